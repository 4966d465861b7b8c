package com.beltanex.rider.response;

import com.beltanex.rider.base.BaseResponse;

/**
 * Response type of ApiService.login. data carries the token.
 */
public class LoginResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String token;

        public String gettoken() {
            return token;
        }
    }
}
