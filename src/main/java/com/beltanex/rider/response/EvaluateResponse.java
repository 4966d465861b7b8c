package com.beltanex.rider.response;

import com.beltanex.rider.base.BaseResponse;
import com.beltanex.rider.entity.EvaluateBean;

/**
 * Response type of ApiService.EvaluateList. data carries the EvaluateBean payload.
 */
public class EvaluateResponse extends BaseResponse {
    private EvaluateBean data;

    public EvaluateBean getData() {
        return data;
    }
}
