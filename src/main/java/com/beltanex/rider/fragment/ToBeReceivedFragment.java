/*
 * Lists orders of type 0 and lets the rider accept one. A row's second button opens the
 * beReceivedDialog from BaseFragment with a listener bound to that order. On Agree, if location
 * info is present, OrderReceive posts the order id and current coordinates through the Receive API
 * call, and a code 0 reply calls RefreshList. The third button opens order details through
 * OrderInfo.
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
 * description: 待接单
 */
public class ToBeReceivedFragment extends BaseFragment {

    private MainRcAdapter mainRcAdapter;

    @Override
    public int getType() {
        return 0;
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
                    // The dialog is shared by all rows, so a fresh listener is set on every tap;
                    // without it, Agree would accept an earlier tap's order. Nothing is shown
                    // while the dialog is null or the activity is destroyed.
                    if (beReceivedDialog != null && !getActivity().isDestroyed()) {
                        beReceivedDialog.setCommonListener(new CommonDialog.CommonListener() {
                            @Override
                            public void Agree() {
                                // Coordinates come from Contants.mTencentLocation at confirmation
                                // time; if hasLocationInfo returns false, no request is made from
                                // here.
                                if (!ToolUtils.hasLocationInfo(getContext())) {
                                    return;
                                }
                                OrderReceive(order.getId(), Contants.mTencentLocation.getLatitude(), Contants.mTencentLocation.getLongitude());
                            }

                            @Override
                            public void DisAgree() {

                            }
                        });
                        beReceivedDialog.show();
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

    //骑手接单
    public void OrderReceive(int order_id, double latitude, double longitude) {
        try {
            JSONObject mJSONObject = new JSONObject();
            mJSONObject.put("order_id", order_id);
            mJSONObject.put("latitude", latitude);
            mJSONObject.put("longitude", longitude);
            // For order 17 at 31.2, 121.5 the body is
            // {"order_id":17,"latitude":31.2,"longitude":121.5}. A NaN or infinite coordinate
            // makes org.json throw JSONException, so the catch prints the trace and no request is
            // sent.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mJSONObject.toString());
            RetrofitUtil.getInstance(getContext()).getApiService().Receive(Contants.token, body)
                    .enqueue(new Callback<BaseResponse>() {
                        @Override
                        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                            // A 401 calls ReLogin. Any other non-2xx status leaves Retrofit's body
                            // null and shows the data error toast. Code 0 calls RefreshList before
                            // showing the server message, and any other code only shows the
                            // message.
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
    public static ToBeReceivedFragment newInstance() {
        return new ToBeReceivedFragment();
    }

    public void Refresh() {

    }
}
