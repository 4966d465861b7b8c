/*
 * Password-change screen built on the activity_psd_layout binding. Two text watchers keep the
 * update button enabled only while both the old and new password fields hold text. A click shows
 * the rlLoading overlay, hides the keyboard and calls ChangePsd, which posts both passwords as
 * JSON to PwdModify with Contants.token. Every outcome of the request hides the overlay again,
 * then either starts ToolUtils.ReLogin on HTTP 401 or toasts a message.
 */
package com.beltanex.rider.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.beltanex.rider.R;
import com.beltanex.rider.base.BaseViewModelActivity;
import com.beltanex.rider.base.BaseResponse;
import com.beltanex.rider.config.Contants;
import com.beltanex.rider.databinding.ActivityPsdLayoutBinding;
import com.beltanex.rider.netutil.RetrofitUtil;
import com.beltanex.rider.utils.ToolUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePassWordActivity extends BaseViewModelActivity {

    /**
     * Assigned in onCreate; every listener and callback reaches the views through it, so it must
     * be set before setListener runs.
     */
    private ActivityPsdLayoutBinding activityPsdLayoutBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityPsdLayoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_psd_layout);
        // Runs after setContentView because the listeners dereference the binding field.
        setListener();
    }

    @Override
    public void setListener() {
        super.setListener();
        // Both watchers apply the same rule and read both fields, since an edit to either one can
        // flip it: old "abc" with new "" disables the button, and typing "x" into new enables it.
        activityPsdLayoutBinding.editPasswordNew.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (activityPsdLayoutBinding.editPasswordNew.getText().toString().length() > 0 && activityPsdLayoutBinding.editPasswordOld.getText().toString().length() > 0) {
                    activityPsdLayoutBinding.btUpdatepassword.setEnabled(true);
                } else {
                    activityPsdLayoutBinding.btUpdatepassword.setEnabled(false);
                }

            }
        });

        activityPsdLayoutBinding.editPasswordOld.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (activityPsdLayoutBinding.editPasswordNew.getText().toString().length() > 0 && activityPsdLayoutBinding.editPasswordOld.getText().toString().length() > 0) {
                    activityPsdLayoutBinding.btUpdatepassword.setEnabled(true);
                } else {
                    activityPsdLayoutBinding.btUpdatepassword.setEnabled(false);
                }

            }
        });

        activityPsdLayoutBinding.btUpdatepassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click only acts while the button is enabled, that is, while both fields are
                // non-empty.
                if (activityPsdLayoutBinding.btUpdatepassword.isEnabled()) {
                    // The overlay is shown before the request starts; onResponse, onFailure and
                    // the JSONException branch each set it back to GONE.
                    activityPsdLayoutBinding.rlLoading.setVisibility(View.VISIBLE);
                    ChangePsd();
                    // Only the field that has focus is passed to hideSoftInput; if neither has
                    // focus nothing is hidden.
                    if (activityPsdLayoutBinding.editPasswordOld.hasFocus()) {
                        hideSoftInput(activityPsdLayoutBinding.editPasswordOld);
                    } else if (activityPsdLayoutBinding.editPasswordNew.hasFocus()) {
                        hideSoftInput(activityPsdLayoutBinding.editPasswordNew);

                    }
                }
            }
        });

    }

    /**
     * Builds a JSON body such as {"old_password":"a","new_password":"b"} from the two fields and
     * sends it asynchronously with the stored token.
     */
    public void ChangePsd() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("old_password", activityPsdLayoutBinding.editPasswordOld.getText().toString());
            jsonObject.put("new_password", activityPsdLayoutBinding.editPasswordNew.getText().toString());
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            // enqueue returns at once; Retrofit on Android delivers the callbacks on the main
            // thread, which lets them change views directly.
            RetrofitUtil.getInstance(this).getApiService().PwdModify(Contants.token, requestBody).enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    // Hidden first so the overlay goes away for every status code, including the
                    // 401 path that returns early.
                    activityPsdLayoutBinding.rlLoading.setVisibility(View.GONE);
                    // HTTP 401 starts the re-login flow with an empty Intent and returns before
                    // the body is read.
                    if (response.code() == 401) {
                        ToolUtils.ReLogin(ChangePassWordActivity.this, new Intent());
                        return;
                    }
                    // Retrofit's body() is null for non-2xx responses, so for example a 500 shows
                    // the fixed fallback toast, while any parsed body shows its msg text whatever
                    // it says.
                    BaseResponse baseResponse = response.body();
                    if (baseResponse != null) {
                        getUiDelegate().toastShort(baseResponse.getMsg());
                    } else {
                        getUiDelegate().toastShort("数据异常");
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    activityPsdLayoutBinding.rlLoading.setVisibility(View.GONE);
                    // Network or parsing failures show the throwable's own message.
                    getUiDelegate().toastShort(t.getMessage());

                }
            });

        } catch (JSONException e) {
            // JSONException can only come from the put calls, so no request was sent and the
            // overlay is simply hidden.
            e.printStackTrace();
            activityPsdLayoutBinding.rlLoading.setVisibility(View.GONE);

        }
    }
}
