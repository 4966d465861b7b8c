package com.beltanex.rider.response;

import com.beltanex.rider.base.BaseResponse;
import com.beltanex.rider.entity.OrderListBean;
import com.google.gson.annotations.SerializedName;

/**
 * Response type of ApiService.OrderList. data carries one page of orders.
 */
public class OrderListResponse extends BaseResponse {
    @SerializedName("data")
    private OrderListBean orderListBean;

    public OrderListBean getOrderListBean() {
        return orderListBean;
    }
}
