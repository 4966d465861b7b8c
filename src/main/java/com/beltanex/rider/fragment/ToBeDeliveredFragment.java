/*
 * Lists orders of type 2 and lets the rider finish delivering one. Tapping a row's second button
 * binds that order to the beDeliveredDialog from BaseFragment and shows it. On Agree, once
 * location info is present, OrderEnd posts the order id with the current coordinates. A code 0
 * reply calls RefreshList.
 */
package com.beltanex.rider.fragment;

import android.content.Intent;

import com.beltanex.rider.adapter.MainRcAdapter;
import com.beltanex.rider.base.BaseFragment;
import com.beltanex.rider.base.BaseResponse;
import com.beltanex.rider.config.Contants;
import com.beltanex.rider.entity.OrderListBean;
import com.beltanex.rider.netutil.RetrofitUtil;
import com.beltanex.rider.utils.ToolUtils;
import com.beltanex.rider.weight.basedialog.CommonDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * description: 待配送
 */
public class ToBeDeliveredFragment extends BaseFragment {

    private MainRcAdapter mainRcAdapter;

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public MainRcAdapter getAdapter() {
        // Lazy creation keeps one adapter per fragment, and the type given to it is the same value
        // getType reports.
        if (mainRcAdapter == null) {
            mainRcAdapter = new MainRcAdapter(getContext());
            mainRcAdapter.setType(getType());
            mainRcAdapter.setMainRcClickListener(new MainRcAdapter.MainRcClickListener() {
                @Override
                public void FirstClick(OrderListBean.Order order) {

                }

                @Override
                public void SecondClick(OrderListBean.Order order) {
                    // One dialog serves every row, so a new listener is set on each tap; otherwise
                    // Agree would act on an earlier tap's order. Nothing is shown while the dialog
                    // is null or the activity is destroyed.
                    if (beDeliveredDialog != null && !getActivity().isDestroyed()) {
                        beDeliveredDialog.setCommonListener(new CommonDialog.CommonListener() {
                            @Override
                            public void Agree() {
                                // Coordinates are read from Contants.mTencentLocation when the
                                // rider confirms, not when the row was tapped; without location
                                // info no request is made here.
                                if (!ToolUtils.hasLocationInfo(getContext())) {
                                    return;
                                }
                                OrderEnd(order.getId(), Contants.mTencentLocation.getLatitude(), Contants.mTencentLocation.getLongitude());
                            }

                            @Override
                            public void DisAgree() {

                            }
                        });
                        beDeliveredDialog.show();
                    }
                }

                @Override
                public void ThirdClick(OrderListBean.Order order) {
                    OrderInfo(order.getId());
                }
            });
        }
        return mainRcAdapter;
    }

    //骑手完成配送订单
    public void OrderEnd(int order_id, double latitude, double longitude) {
        try {
            JSONObject mJSONObject = new JSONObject();
            mJSONObject.put("order_id", order_id);
            mJSONObject.put("latitude", latitude);
            mJSONObject.put("longitude", longitude);
            // For order 17 at 31.2, 121.5 the body is
            // {"order_id":17,"latitude":31.2,"longitude":121.5}. org.json rejects a NaN or
            // infinite double with JSONException, which reaches the catch below, so nothing is
            // sent.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mJSONObject.toString());
            RetrofitUtil.getInstance(getContext()).getApiService().OrderEnd(Contants.token, body)
                    .enqueue(new Callback<BaseResponse>() {
                        @Override
                        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                            // A 401 calls ReLogin. Retrofit gives a null body for other non-2xx
                            // statuses, so a 500 shows the data error toast. Code 0 calls
                            // RefreshList before showing the server message, and any other code
                            // only shows the message.
                            if (response.code() == 401) {
                                ToolUtils.ReLogin(getActivity(), new Intent());
                            } else {
                                BaseResponse body = response.body();
                                if (body == null) {
                                    getUiDelegate().toastShort("数据异常");
                                } else if (body.getCode() == 0) {
                                    RefreshList();
                                    getUiDelegate().toastShort(body.getMsg());
                                } else {
                                    getUiDelegate().toastShort(body.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseResponse> call, Throwable t) {
                            getUiDelegate().toastShort(t.getMessage());
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 实例化片段
     */
    public static ToBeDeliveredFragment newInstance() {
        return new ToBeDeliveredFragment();
    }
}
