/*
 * Base activity that provides a lazily created UiDelegate, a helper for starting activities,
 * keyboard hiding and a server version check. checkVersion posts the package name and version
 * name. Depending on the reply it calls one VersionListener method, or, when no listener is given
 * and an update is needed, starts the download itself through UpdateUtils.
 */
package com.beltanex.rider.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.beltanex.rider.config.Contants;
import com.beltanex.rider.netutil.RetrofitUtil;
import com.beltanex.rider.response.AppInfoResponse;
import com.beltanex.rider.utils.ToolUtils;
import com.beltanex.rider.utils.UpdateUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseViewModelActivity extends AppCompatActivity {

    protected UiDelegate uiDelegate;

    /**
     * Created on first use with this activity as the context, then reused.
     */
    protected UiDelegate getUiDelegate() {
        if (uiDelegate == null) {
            uiDelegate = UiDelegateBase.create(this);
        }
        return uiDelegate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    public void initData() {

    }

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    public void setListener() {

    }

    /**
     * Only the target class is set on the caller's intent, so extras added beforehand are kept.
     */
    protected void startJxActivity(Class<? extends Activity> clazz, Intent intent) {
        intent.setClass(this, clazz);
        startActivity(intent);
    }

    /**
     * 隐藏键盘
     *
     * @param view 调用隐藏键盘的view
     */
    public void hideSoftInput(EditText view) {
        // The manager is taken from the view's own context, and the keyboard is hidden for the
        // window that holds the view.
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context
                .INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 检查更新
     */
    public void checkVersion(PackageInfo packageInfo, final VersionListener versionListener) {
        // Every path calls exactly one listener method, except a 401 status, which calls none and
        // goes to re-login.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("package", packageInfo.packageName);
            jsonObject.put("version", packageInfo.versionName);

            RequestBody requestBody = RequestBody.create(MediaType
                            .parse("application/json; charset=utf-8"),
                    jsonObject.toString());
            RetrofitUtil.getInstance(this).getApiService().checkVersion(Contants.token, requestBody).enqueue(new Callback<AppInfoResponse>() {
                @Override
                public void onResponse(Call<AppInfoResponse> call, Response<AppInfoResponse> response) {
                    // A 401 status sends the user to log in again, and the listener is not called.
                    if (response.code() == 401) {
                        ToolUtils.ReLogin(BaseViewModelActivity.this, new Intent());
                        return;
                    }
                    AppInfoResponse appInfoResponse = response.body();
                    // No body (an error status) or no data is treated as no update needed.
                    if (appInfoResponse == null || appInfoResponse.getData() == null) {
                        if (versionListener != null)
                            versionListener.UnNeedUpdate();
                        return;
                    }
                    // need_update is read only when the response code is 0; any other code is
                    // reported as no update.
                    if (appInfoResponse.code == 0) {
                        if (appInfoResponse.getData().isNeed_update()) {
                            // With a listener, the download URL and the release notes go to
                            // NeedUpdate. Without one, the package update starts right away from
                            // the URL.
                            if (versionListener != null)
                                versionListener.NeedUpdate(appInfoResponse.getData().getApp_info().getUrl(),appInfoResponse.getData().getApp_info().getContent());
                            else
                            UpdateUtils.UpdatePackage(appInfoResponse.getData().getApp_info().getUrl(), BaseViewModelActivity.this);
                        }else {
                            if (versionListener != null)
                                versionListener.UnNeedUpdate();
                        }
                    } else {
                        if (versionListener != null)
                            versionListener.UnNeedUpdate();
                    }


                }

                @Override
                public void onFailure(Call<AppInfoResponse> call, Throwable t) {
                    // A failed request shows the error and is then reported as no update, so the
                    // caller is not left waiting.
                    getUiDelegate().toastShort(t.getMessage());
                    if (versionListener != null)
                        versionListener.UnNeedUpdate();
                }
            });
        } catch (JSONException e) {
            // A JSON build failure is also reported as no update.
            e.printStackTrace();
            if (versionListener != null)
                versionListener.UnNeedUpdate();
        }
    }

    /**
     * Callbacks for checkVersion: NeedUpdate carries the download URL and release notes, and
     * UnNeedUpdate covers no update, errors and failures.
     */
    public interface VersionListener {
         void NeedUpdate(String url,String content);

        void UnNeedUpdate();
    }
}
