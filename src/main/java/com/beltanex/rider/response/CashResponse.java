/*
 * Reply wrapper that adds a CashBean payload to BaseResponse; it has no constructor of its own, so
 * data is null until set.
 */
package com.beltanex.rider.response;

import com.beltanex.rider.base.BaseResponse;
import com.beltanex.rider.entity.CashBean;

public class CashResponse extends BaseResponse {
    private CashBean data;

    public CashBean getData() {
        return data;
    }

    public void setData(CashBean data) {
        this.data = data;
    }
}
