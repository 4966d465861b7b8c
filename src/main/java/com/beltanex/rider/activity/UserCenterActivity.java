/*
 * Shows the rider's account center: it binds an AccountInfoViewModel to the layout, gives each
 * menu row a title and icon, and wires each row to open another screen. Account data first comes
 * from the "accountInfo" intent extra in onCreate. getAccountInfo then refreshes it on every
 * onResume, and a code 0 reply replaces both the accountInfo field and the view model's value. The
 * withdrawal row reads the accountInfo field, so it uses whichever copy was set last. The update
 * check runs through checkVersion and the single versionCheckDialog built in initDialog. Logging
 * out and a 401 reply both go through ToolUtils.ReLogin.
 */
package com.beltanex.rider.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.beltanex.rider.R;
import com.beltanex.rider.base.BaseViewModelActivity;
import com.beltanex.rider.base.LViewModelProviders;
import com.beltanex.rider.config.Contants;
import com.beltanex.rider.databinding.ActivityUsercenterBinding;
import com.beltanex.rider.entity.AccountInfo;
import com.beltanex.rider.entity.AccountInfoViewModel;
import com.beltanex.rider.netutil.RetrofitUtil;
import com.beltanex.rider.response.AccountInfoResponse;
import com.beltanex.rider.utils.ToolUtils;
import com.beltanex.rider.utils.UpdateUtils;
import com.beltanex.rider.weight.TwoButtonDialog;
import com.beltanex.rider.weight.basedialog.CommonDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserCenterActivity extends BaseViewModelActivity {

    /**
     * Created in onCreate; every view access below goes through it, so it must exist before
     * initLayout and setListenerNew run.
     */
    private ActivityUsercenterBinding activityUsercenterBinding;

    /**
     * Filled from the package manager in onCreate and stays null if that lookup throws; the
     * version label and checkVersion both read it.
     */
    private PackageInfo packageInfo;
    /**
     * One dialog reused for every update check; each NeedUpdate call resets its content and
     * listener instead of building a new dialog.
     */
    private TwoButtonDialog versionCheckDialog;

    /**
     * Latest known account data: set from the intent extra, then replaced by each successful
     * getAccountInfo reply.
     */
    private AccountInfo accountInfo;
    private AccountInfoViewModel accountInfoViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityUsercenterBinding = DataBindingUtil.setContentView(UserCenterActivity.this, R.layout.activity_usercenter);
        try {
            // Flag 0 asks for the basic package data only, which is enough for versionName.
            packageInfo = getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Order matters: initLayout reads packageInfo set just above, and the update listener uses
        // the dialog built by initDialog.
        initDialog();
        initLayout();
        setListenerNew();

        // The factory builds the view model with its no-argument constructor, scoped to this
        // activity through LViewModelProviders.of.
        accountInfoViewModel = LViewModelProviders.of(this, AccountInfoViewModel.class, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new AccountInfoViewModel();
            }
        });

        // Giving the binding a lifecycle owner lets it observe lifecycle-aware data in the view
        // model while this activity is active.
        activityUsercenterBinding.setLifecycleOwner(UserCenterActivity.this);
        activityUsercenterBinding.setViewmodel(accountInfoViewModel);

        // The extra gives the screen a first value before the onResume request returns; if the
        // extra is absent, null is passed to setModelValue.
        if (getIntent() != null) {
            accountInfo = (AccountInfo) getIntent().getSerializableExtra("accountInfo");
            accountInfoViewModel.setModelValue(accountInfo);
        }

    }

    private void initDialog() {
        // Content starts empty and is filled by NeedUpdate with the text the version check
        // returns.
        versionCheckDialog = new TwoButtonDialog(UserCenterActivity.this, "版本更新", "取消", "确认更新", "");
        versionCheckDialog.initLayoutSize(UserCenterActivity.this, 0.8f);
    }

    /**
     * Each menu row is an included layout exposing tvTitle, ivIcon and rlItem; this sets the title
     * and icon, and setListenerNew attaches clicks to rlItem.
     */
    private void initLayout() {
        try {
            activityUsercenterBinding.withDrawal.tvTitle.setText("提现");
            activityUsercenterBinding.withDrawal.ivIcon.setImageResource(R.drawable.icon_record);

            activityUsercenterBinding.withDrawalRecord.tvTitle.setText("提现记录");
            activityUsercenterBinding.withDrawalRecord.ivIcon.setImageResource(R.drawable.icon_record);

            activityUsercenterBinding.commissionRecord.tvTitle.setText("佣金记录");
            activityUsercenterBinding.commissionRecord.ivIcon.setImageResource(R.drawable.icon_record);

            activityUsercenterBinding.evaluateRecord.tvTitle.setText("我的评价");
            activityUsercenterBinding.evaluateRecord.ivIcon.setImageResource(R.drawable.icon_pingjia);

            // Prefixes the package versionName with "v", so "1.2.0" is shown as "v1.2.0".
            activityUsercenterBinding.tvVersion.setText("v" + packageInfo.versionName);
            activityUsercenterBinding.setPassWord.tvTitle.setText("修改密码");
            activityUsercenterBinding.setPassWord.ivIcon.setImageResource(R.drawable.icon_psd);

            activityUsercenterBinding.feedBack.tvTitle.setText("意见反馈");
            activityUsercenterBinding.feedBack.ivIcon.setImageResource(R.drawable.feed_back);

            // The settings label sits in the shared toolbar and is found by id; it is made visible
            // and labelled here, and its click handler is set in setListenerNew.
            activityUsercenterBinding.toolbar.findViewById(R.id.tv_Setting).setVisibility(View.VISIBLE);

            ((TextView) activityUsercenterBinding.toolbar.findViewById(R.id.tv_Setting)).setText("设置");
        } catch (Exception e) {
        }
    }

    /**
     * Sets one click handler per row; the rows open screens through startJxActivity, the update
     * row runs checkVersion, and the logout row ends the session.
     */
    public void setListenerNew() {

        //提现
        activityUsercenterBinding.withDrawal.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A balance of 0 or less only shows a toast; a positive balance is passed to
                // TiXianActivity as the "balance" extra.
                if (accountInfo.getBalance() <= 0) {
                    getUiDelegate().toastShort("无余额可提现");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("balance", accountInfo.getBalance());
                    startJxActivity(TiXianActivity.class, intent);

                }
            }
        });
        //提现记录
        activityUsercenterBinding.withDrawalRecord.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // RecordActivity serves three lists picked by record_type: 1 from the withdrawal
                // record row, 2 from the commission row and 3 from the evaluation row.
                intent.putExtra("record_type", 1);
                startJxActivity(RecordActivity.class, intent);

            }
        });
        //佣金记录
        activityUsercenterBinding.commissionRecord.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("record_type", 2);
                startJxActivity(RecordActivity.class, intent);
            }
        });

        //我的评价
        activityUsercenterBinding.evaluateRecord.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("record_type", 3);
                startJxActivity(RecordActivity.class, intent);
            }
        });

        //设置
        activityUsercenterBinding.toolbar.findViewById(R.id.tv_Setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startJxActivity(SettingActivity.class, new Intent());
            }
        });
        //检查更新
        activityUsercenterBinding.rlVersionCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only NeedUpdate acts. It puts the returned content in the dialog and passes
                // url to UpdateUtils.download once the user agrees.
                checkVersion(packageInfo, new VersionListener() {
                    @Override
                    public void UnNeedUpdate() {

                    }

                    @Override
                    public void NeedUpdate(String url, String content) {
                        // Content and listener are set before show so the dialog displays this
                        // check's text and downloads this check's url.
                        versionCheckDialog.setContent(content);
                        versionCheckDialog.setCommonListener(new CommonDialog.CommonListener() {
                            @Override
                            public void Agree() {
                                // Storage permissions are asked for only after the user agrees,
                                // and the download starts only when the combined request reports
                                // true.
                                RxPermissions rxPermissions = new RxPermissions(UserCenterActivity.this);
                                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean granted) throws Exception {
                                                Log.i("判断", "权限逻辑");
                                                if (!granted) {
                                                    getUiDelegate().toastShort("未授权");
                                                } else {
                                                    UpdateUtils.download(UserCenterActivity.this, url);
                                                }
                                            }
                                        });
                            }

                            @Override
                            public void DisAgree() {

                            }
                        });
                        // Keeps a repeated tap from showing the dialog again while it is open, and
                        // keeps it from being shown on an activity that is finishing.
                        if (versionCheckDialog != null && !versionCheckDialog.isShowing()) {
                            if (!isFinishing()) {
                                versionCheckDialog.show();
                            }
                        }
                    }
                });
            }
        });
        //修改密码
        activityUsercenterBinding.setPassWord.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startJxActivity(ChangePassWordActivity.class, new Intent());
            }
        });
        //意见反馈
        activityUsercenterBinding.feedBack.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startJxActivity(FeedBackActivity.class, new Intent());
            }
        });
        //退出登录
        activityUsercenterBinding.llLogOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing after ReLogin removes this screen, so back does not return to the
                // signed-out account center.
                ToolUtils.ReLogin(UserCenterActivity.this,new Intent());
                finish();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取用户信息
        getAccountInfo();

    }

    /**
     * Sends the token both as the AccountInfo argument and inside the JSON body under
     * "Authorization". enqueue runs the call asynchronously, and Retrofit delivers the callbacks
     * on the Android main thread, so the view model and toasts can be updated directly.
     */
    public void getAccountInfo() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Authorization", Contants.token);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            RetrofitUtil.getInstance(UserCenterActivity.this).getApiService()
                    .AccountInfo(Contants.token, requestBody).enqueue(new Callback<AccountInfoResponse>() {
                @Override
                public void onResponse(Call<AccountInfoResponse> call, Response<AccountInfoResponse> response) {
                    // token expired: back to login
                    if (response.code() == 401){
                        ToolUtils.ReLogin(UserCenterActivity.this,new Intent());
                        return;
                    }
                    // Retrofit gives a null body for non-2xx replies other than the 401 handled
                    // above and for empty replies; nothing is shown in that case.
                    AccountInfoResponse accountInfoResponse = response.body();
                    if (accountInfoResponse == null) {
                        return;
                    }
                    // Code 0 marks success; any other code shows the server's msg and keeps the
                    // previous account data.
                    if (accountInfoResponse.getCode() == 0) {
                        accountInfo = accountInfoResponse.getAccountInfo();
                        accountInfoViewModel.setModelValue(accountInfo);
                    } else {
                        getUiDelegate().toastShort(accountInfoResponse.getMsg());
                    }
                }

                @Override
                public void onFailure(Call<AccountInfoResponse> call, Throwable t) {
                    // Network or conversion failures land here and show the exception message as a
                    // toast.
                    getUiDelegate().toastShort(t.getMessage());
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
