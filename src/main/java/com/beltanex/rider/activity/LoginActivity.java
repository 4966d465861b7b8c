/*
 * Implements a phone-and-password login screen using data binding. onCreate inflates the binding,
 * rounds the logo, adds icons to both input fields and then attaches listeners. The text watchers
 * keep the login button's selected state in line with whether both fields have text. Login()
 * checks the input, swaps the button text for a progress bar, shows a loading dialog and posts a
 * JSON body through Retrofit's asynchronous enqueue. Each callback path puts the button text back
 * and closes the dialog, and only a code-0 reply stores the token and leaves the screen.
 */
package com.beltanex.rider.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.databinding.DataBindingUtil;

import com.beltanex.rider.R;
import com.beltanex.rider.base.BaseViewModelActivity;
import com.beltanex.rider.config.Contants;
import com.beltanex.rider.databinding.ActivityLoginBinding;
import com.beltanex.rider.netutil.RetrofitUtil;
import com.beltanex.rider.response.LoginResponse;
import com.beltanex.rider.utils.ToolUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Phone and password login screen; on success it keeps the token in Contants.token and in the
 * "beltanex" preferences, opens MainActivity and closes itself.
 */
public class LoginActivity extends BaseViewModelActivity {

    /**
     * Assigned in onCreate; every other method dereferences it, so none of them may run before
     * onCreate has set it.
     */
    private ActivityLoginBinding loginBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginBinding= DataBindingUtil.setContentView(this,R.layout.activity_login);
        // Hands this activity to the layout's binding so that binding expressions in the layout
        // can reach its public methods.
        loginBinding.setActivity(this);

        //Logo
        ImageView logo = findViewById(R.id.logo);
        Bitmap bitmap= BitmapFactory.decodeResource(getResources(),R.drawable.logo);
        //圆角头像
        RoundedBitmapDrawable roundedBitmapDrawable=RoundedBitmapDrawableFactory.create(getResources(),bitmap);
        // Rounds the corners with a radius of 500 pixels; for a bitmap whose shorter side is at
        // most 1000 pixels, its short edges come out fully round.
        roundedBitmapDrawable.setCornerRadius(500);
        roundedBitmapDrawable.setAntiAlias(true);
        logo.setImageDrawable(roundedBitmapDrawable);

        //手机号图标
        EditText editText=findViewById(R.id.et_InputPhoneNum);
        // setCompoundDrawables draws with the drawable's own bounds, which start empty, so
        // setBounds must run first or the icon is not shown.
        Drawable mobile= ResourcesCompat.getDrawable(getResources(),R.drawable.mobile,null);
        mobile.setBounds(0,0,40,50);//第一0是距左边距离，第二0是距上边距离，40、50分别是宽高
        editText.setCompoundDrawables(mobile,null,null,null);//只放左边

        EditText editText2=findViewById(R.id.et_PassWord);
        Drawable pwd= ResourcesCompat.getDrawable(getResources(),R.drawable.pwd,null);
        // Uses the same 40 by 50 pixel size as the phone icon so that both fields line up.
        pwd.setBounds(0,0,40,50);
        editText2.setCompoundDrawables(pwd,null,null,null);

        //白名单
        if (!ToolUtils.isIgnoringBatteryOptimizations(this)) {
            // Called only when ToolUtils reports that the app is not already ignoring battery
            // optimizations, so the request is not repeated once it has been granted.
            ToolUtils.AddWhiteName(this);
        }

        // Runs last in onCreate because the listeners reach the binding's views.
        setListener();
    }
    @Override
    public void setListener(){
        super.setListener();
        // afterTextChanged fires after each edit, so the button state is recomputed on every
        // keystroke in either field.
        loginBinding.etInputPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                LoginEnable();
            }
        });

        loginBinding.etPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                LoginEnable();
            }
        });

        // 用户协议点击
        loginBinding.tvUserAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Passes Contants.url to WebViewActivity under the "url" extra.
                intent.putExtra("url", Contants.url);
                startJxActivity(WebViewActivity.class,intent);
            }
        });

        // 是否同意协议点击选中
        loginBinding.llChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the checkbox so that a tap anywhere on the row toggles agreement.
                loginBinding.cbLogin.setChecked(!loginBinding.cbLogin.isChecked());
            }
        });
    }
    /**
     * Only sets the visual selected state; Login() still runs its own checks. For example, phone
     * "138" with an empty password gives false.
     */
    public void LoginEnable() {
        if (loginBinding.etInputPhoneNum.getText().toString().length() > 0 && loginBinding.etPassWord.getText().toString().length()>0) {
            loginBinding.llLogin.setSelected(true);
        } else {
            loginBinding.llLogin.setSelected(false);
        }
    }
    public void Login(){
        //收起键盘
        if(loginBinding.etPassWord.hasFocus()){
            hideSoftInput(loginBinding.etPassWord);
        } else{
            hideSoftInput(loginBinding.etInputPhoneNum);
        }

        // Checks run in order: phone, then password, then agreement. The first that fails shows a
        // toast and returns before any request is made.
        if (loginBinding.etInputPhoneNum.getText().toString().length() <= 0) {
            getUiDelegate().toastShort("请输入手机号");
            return;
        }
        if (loginBinding.etPassWord.getText().toString().length() <= 0) {
            getUiDelegate().toastShort("请输入密码");
            return;
        }
        if (!loginBinding.cbLogin.isChecked()) {
            getUiDelegate().toastShort("请先勾选《隐私政策》");
            return;
        }
        // 加载弹窗
        LoadingDialog loading = getUiDelegate().loading();

        // Replaces the button text with the progress bar; each callback below reverses this.
        loginBinding.tvLogin.setVisibility(View.GONE);
        loginBinding.pb.setVisibility(View.VISIBLE);

        //判断哪个焦点
        if(loginBinding.etPassWord.hasFocus()){
            hideSoftInput(loginBinding.etPassWord);
        } else {
            if(loginBinding.etInputPhoneNum.hasFocus()){
                hideSoftInput(loginBinding.etInputPhoneNum);
            }
        }
        //点击后按钮无响应，显示等待动画
        loading.show();

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("phone",loginBinding.etInputPhoneNum.getText().toString());
            jsonObject.put("password",loginBinding.etPassWord.getText().toString());
            // Sends a body such as {"phone":"...","password":"..."} with a UTF-8 JSON content
            // type.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
            //将请求后的数据引用解析数据模型
            RetrofitUtil.getInstance(this).getApiService()
                    .login(requestBody).enqueue(new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    // Restores the button before inspecting the body so that every outcome of the
                    // response resets it.
                    loginBinding.tvLogin.setVisibility(View.VISIBLE);
                    loginBinding.pb.setVisibility(View.GONE);

                    LoginResponse loginResponse = response.body();
                    // Code 0 is success; any other code shows the server's message and stays on
                    // this screen. An error status has no body.
                    if (loginResponse == null) {
                        loading.close();
                        getUiDelegate().toastShort("数据异常");
                    } else if (loginResponse.getCode() == 0) {

                        // Sets the static token first so later screens can read it at once,
                        // without waiting on the preference write below.
                        Contants.token = loginResponse.getData().gettoken();
                        //token写入
                        SharedPreferences preferences = getSharedPreferences("beltanex", MODE_PRIVATE);
                        SharedPreferences.Editor edit = preferences.edit();
                        edit.putString("token", Contants.token);
                        // apply() writes the preference in the background and does not block the
                        // callback.
                        edit.apply();

                        startJxActivity(MainActivity.class, new Intent());
                        // Finishing here removes the login screen from the back stack, so Back
                        // from MainActivity does not return to it.
                        LoginActivity.this.finish();

                        loading.close();
                    } else {
                        //按钮取消禁止
                        loading.close();
                        getUiDelegate().toastShort(loginResponse.getMsg());
                    }
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    loginBinding.tvLogin.setVisibility(View.VISIBLE);
                    loginBinding.pb.setVisibility(View.GONE);

                    loading.close();
                    // Network or conversion failures show the throwable's message as a toast.
                    getUiDelegate().toastShort(t.getMessage());
                }
            });
        } catch (JSONException e) {
            // Puts the button text back and hides the progress bar if building the JSON body
            // throws.
            loginBinding.tvLogin.setVisibility(View.VISIBLE);
            loginBinding.pb.setVisibility(View.GONE);

            e.printStackTrace();
        }
    }
}
