/*
 * Lists orders of type 1 and gives each row two actions, each behind its own confirmation dialog
 * from BaseFragment. The first button leads to OrderGiveUp and the second to OrderTake with the
 * current location. Both post JSON with Contants.token and handle the reply the same way, calling
 * RefreshList only when the server returns code 0. The third button opens order details through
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
 * description: 待取货
 */
public class ToBePickedUpFragment extends BaseFragment {

    private MainRcAdapter mainRcAdapter;

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public MainRcAdapter getAdapter() {
        // Built once and cached, so the listener below is attached a single time and the adapter's
        // type matches getType.
        if (mainRcAdapter == null) {
            mainRcAdapter = new MainRcAdapter(getContext());
            mainRcAdapter.setType(getType());
            mainRcAdapter.setMainRcClickListener(new MainRcAdapter.MainRcClickListener() {
                @Override
                public void FirstClick(OrderListBean.Order order) {
                    // bePickedDialog1 serves every row, so its listener is replaced on each tap to
                    // bind this order. The dialog is skipped when it is null or the activity is
                    // destroyed.
                    if (bePickedDialog1 != null && !getActivity().isDestroyed()) {
                        bePickedDialog1.setCommonListener(new CommonDialog.CommonListener() {
                            @Override
                            public void Agree() {
                                // Giving up sends only the order id and, unlike taking, needs no
                                // location.
                                OrderGiveUp(order.getId());
                            }

                            @Override
                            public void DisAgree() {

                            }
                        });
                        bePickedDialog1.show();
                    }
                }

                @Override
                public void SecondClick(OrderListBean.Order order) {
                    // This follows the same shared-dialog pattern as the first button, but uses
                    // bePickedDialog2 for the pickup action.
                    if (bePickedDialog2 != null && !getActivity().isDestroyed()) {
                        bePickedDialog2.setCommonListener(new CommonDialog.CommonListener() {
                            @Override
                            public void Agree() {
                                // Location is checked and read at confirmation time; if
                                // hasLocationInfo returns false, no request is made from here.
                                if (!ToolUtils.hasLocationInfo(getContext())) {
                                    return;
                                }
                                OrderTake(order.getId(), Contants.mTencentLocation.getLatitude(), Contants.mTencentLocation.getLongitude());
                            }

                            @Override
                            public void DisAgree() {

                            }
                        });
                        bePickedDialog2.show();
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

    //骑手放弃订单
    public void OrderGiveUp(int order_id) {
        try {
            JSONObject mJSONObject = new JSONObject();
            mJSONObject.put("order_id", order_id);
            // For order 17 the body is {"order_id":17}, and Contants.token is passed as a separate
            // argument to the API call.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mJSONObject.toString());
            RetrofitUtil.getInstance(getContext()).getApiService().OrderGiveUp(Contants.token, body)
                    .enqueue(new Callback<BaseResponse>() {
                        @Override
                        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                            // A 401 calls ReLogin. Otherwise a null body, which Retrofit gives for
                            // non-2xx statuses, shows the data error toast. Code 0 calls
                            // RefreshList and shows the server message, and any other code shows
                            // only the message.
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

    //骑手取货
    public void OrderTake(int order_id, double latitude, double longitude) {
        try {
            JSONObject mJSONObject = new JSONObject();
            mJSONObject.put("order_id", order_id);
            mJSONObject.put("latitude", latitude);
            mJSONObject.put("longitude", longitude);
            // Adds the coordinates to the order id, e.g.
            // {"order_id":17,"latitude":31.2,"longitude":121.5}. A NaN or infinite coordinate
            // makes org.json throw, so the catch prints the trace and nothing is sent.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mJSONObject.toString());
            RetrofitUtil.getInstance(getContext()).getApiService().OrderTake(Contants.token, body)
                    .enqueue(new Callback<BaseResponse>() {
                        @Override
                        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                            // Reply handling matches OrderGiveUp: ReLogin on 401, the data error
                            // toast on a missing body, and RefreshList only on code 0.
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
    public static ToBePickedUpFragment newInstance() {
        return new ToBePickedUpFragment();
    }
}
