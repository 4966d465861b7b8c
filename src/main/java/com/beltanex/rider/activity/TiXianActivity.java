/*
 * Withdrawal form: max_amount, taken from the balance extra, caps what the user can request. A
 * text watcher keeps amount in step with the input field, and the all button fills in the full
 * balance. The submit button checks the input against max_amount before calling CashApply, which
 * shows a loading overlay until the server answers. A successful reply opens RecordActivity on the
 * type 1 list and closes this screen. getAccountInfo can refresh max_amount and the balance label
 * from the server.
 */
package com.beltanex.rider.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.beltanex.rider.R;
import com.beltanex.rider.base.BaseResponse;
import com.beltanex.rider.base.BaseViewModelActivity;
import com.beltanex.rider.config.Contants;
import com.beltanex.rider.databinding.ActivityTxLayoutBinding;
import com.beltanex.rider.netutil.RetrofitUtil;
import com.beltanex.rider.response.AccountInfoResponse;
import com.beltanex.rider.utils.ToolUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TiXianActivity extends BaseViewModelActivity {
    private ActivityTxLayoutBinding activityTxLayoutBinding;

    private float amount;       // 提现金额
    private float max_amount;   // 最大可提现金额

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityTxLayoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_tx_layout);
        if (getIntent() != null) {
            // Falls back to 0.00f when the extra is absent; the label then shows the float as
            // text, so 12.5f appears as "12.5".
            max_amount = getIntent().getFloatExtra("balance", 0.00f);
            activityTxLayoutBinding.tvAccountBanlance.setText("" + max_amount);
        }
        setListener();
    }

    @Override
    public void setListener() {
        super.setListener();
        // Submit: empty input only toasts. Input above max_amount is clamped, so with max_amount
        // 50 an entry of "80" becomes "50.0" and amount 50.0, with no request sent. Otherwise the
        // overlay is shown and CashApply sends the field amount, which the watcher already set
        // from the text. Text that fails to parse ends in the empty catch with no message.
        activityTxLayoutBinding.tvTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (activityTxLayoutBinding.etInputAmount.getText().toString().isEmpty()) {
                        getUiDelegate().toastShort("请输入提现金额");
                    } else {
                        if (Float.parseFloat(activityTxLayoutBinding.etInputAmount.getText().toString()) > max_amount) {
                            getUiDelegate().toastShort("提现金额大于余额");
                            amount = max_amount;
                            activityTxLayoutBinding.etInputAmount.setText("" + amount);
                            // setText moves the cursor to the start, so it is put back at the end
                            // of the new text.
                            activityTxLayoutBinding.etInputAmount.setSelection(activityTxLayoutBinding.etInputAmount.getText().toString().length());
                        } else {
                            activityTxLayoutBinding.rlLoading.setVisibility(View.VISIBLE);
                            CashApply(amount);
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
        activityTxLayoutBinding.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText also fires afterTextChanged, which parses the same value back into
                // amount.
                amount = max_amount;
                activityTxLayoutBinding.etInputAmount.setText("" + amount);
            }
        });
        activityTxLayoutBinding.etInputAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps amount equal to the field on every edit; text that doesn't parse, such as
                // "" or ".", leaves amount at its last parsed value.
                try {
                    amount = Float.parseFloat(activityTxLayoutBinding.etInputAmount.getText().toString());
                } catch (Exception e) {

                }

            }
        });
    }

    /**
     * Posts {"type":2,"amount":cashAmount} as JSON.
     */
    public void CashApply(float cashAmount) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", 2);
            jsonObject.put("amount", cashAmount);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            RetrofitUtil.getInstance(this).getApiService().CashApply(Contants.token, body).enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    // The overlay is hidden before any branch, so the 401, error and success paths
                    // all release the form.
                    activityTxLayoutBinding.rlLoading.setVisibility(View.GONE);
                    if (response.code() == 401) {
                        ToolUtils.ReLogin(TiXianActivity.this, new Intent());
                        return;
                    }
                    BaseResponse baseResponse = response.body();
                    // Shows the server's msg when a body arrived, otherwise a generic data-error
                    // toast.
                    getUiDelegate().toastShort(baseResponse != null ? baseResponse.msg : "数据异常");
                    // Only an applied withdrawal (code 0) opens the cash record list (type 1) and
                    // closes this screen; otherwise, an error status without a body included, the
                    // rider stays on the form.
                    if (baseResponse == null || baseResponse.getCode() != 0) {
                        return;
                    }
                    Intent intent = new Intent();
                    // record_type 1 makes RecordActivity use CashAdapter and CashList, so the new
                    // withdrawal appears in that list.
                    intent.putExtra("record_type", 1);
                    startJxActivity(RecordActivity.class, intent);
                    finish();
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    activityTxLayoutBinding.rlLoading.setVisibility(View.GONE);
                    // On network failure the overlay is hidden and the throwable's message is
                    // shown; the form keeps its input.
                    getUiDelegate().toastShort(t.getMessage());
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            // No request was enqueued, so the overlay has to be hidden here or it would stay
            // visible.
            activityTxLayoutBinding.rlLoading.setVisibility(View.GONE);
        }

    }

    /**
     * Sends the token both as the call's own argument and inside the JSON body under
     * "Authorization". On code 0 it replaces max_amount with the server balance and updates the
     * label, so later submits are checked against the new value; any other code shows the server's
     * message.
     */
    public void getAccountInfo() {
        try {
            JSONObject paramJson = new JSONObject();
            paramJson.put("Authorization", Contants.token);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramJson.toString());
            RetrofitUtil.getInstance(this).getApiService().AccountInfo(Contants.token, body).enqueue(new Callback<AccountInfoResponse>() {
                @Override
                public void onResponse(Call<AccountInfoResponse> call, Response<AccountInfoResponse> response) {
                    if (response.code() == 401) {
                        ToolUtils.ReLogin(TiXianActivity.this, new Intent());
                        return;
                    }
                    AccountInfoResponse accountInfoResponse = response.body();
                    // A missing body ends the callback silently, keeping the current max_amount.
                    if (accountInfoResponse == null) {
                        return;
                    }
                    if (accountInfoResponse.getCode() == 0) {
                        max_amount = accountInfoResponse.getAccountInfo().getBalance();
                        activityTxLayoutBinding.tvAccountBanlance.setText("" + max_amount);
                    } else {
                        getUiDelegate().toastShort(accountInfoResponse.getMsg());
                    }
                }

                @Override
                public void onFailure(Call<AccountInfoResponse> call, Throwable t) {
                    getUiDelegate().toastShort(t.getMessage());
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
