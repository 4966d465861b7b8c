package com.beltanex.rider.response;

import com.beltanex.rider.base.BaseResponse;
import com.beltanex.rider.entity.AccountInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Response type of ApiService.AccountInfo. data carries the AccountInfo payload.
 */
public class AccountInfoResponse extends BaseResponse {
    @SerializedName("data")
    private AccountInfo accountInfo;

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }
}
