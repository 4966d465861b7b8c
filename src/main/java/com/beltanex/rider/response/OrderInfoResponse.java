package com.beltanex.rider.response;

import com.beltanex.rider.base.BaseResponse;
import com.beltanex.rider.entity.OrderInfo;

/**
 * Response type of ApiService.OrderInfo. data carries the OrderInfo payload.
 */
public class OrderInfoResponse extends BaseResponse {
    private OrderInfo data;

    public OrderInfo getData() {
        return data;
    }
}
