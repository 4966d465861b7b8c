/*
 * Declares the rider app's HTTP API as a Retrofit interface. Every endpoint is a POST that takes a
 * prebuilt OkHttp RequestBody, and Retrofit turns each method into a Call that the caller executes
 * or enqueues. Every method except login takes the session token and sends it as the Authorization
 * header, so a login must supply that token before the other calls can be made. Replies parse into
 * BaseResponse or a subclass that adds a typed data field. The paths start with a slash, so they
 * resolve against the host of the base URL and drop any path that the base URL has.
 */
package com.beltanex.rider.netutil;

import com.beltanex.rider.base.BaseResponse;
import com.beltanex.rider.response.AccountInfoResponse;
import com.beltanex.rider.response.AppInfoResponse;
import com.beltanex.rider.response.BrokerResponse;
import com.beltanex.rider.response.CashResponse;
import com.beltanex.rider.response.EvaluateResponse;
import com.beltanex.rider.response.LoginResponse;
import com.beltanex.rider.response.MapInfoResponse;
import com.beltanex.rider.response.OrderInfoResponse;
import com.beltanex.rider.response.OrderListResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * Only login fixes the JSON Content-Type and Accept headers here; the other methods take their
     * content type from the RequestBody's own media type.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/run/rider/login")
    Call<LoginResponse> login(@Body RequestBody Data);

    /**
     * The token string is sent exactly as given, so any scheme prefix must already be part of it.
     */
    @POST("/api/run/rider/info")
    Call<AccountInfoResponse> AccountInfo(@Header("Authorization") String token, @Body RequestBody Data);

    @POST("/api/run/rider/cash/apply")
    Call<BaseResponse> CashApply(@Header("Authorization") String token, @Body RequestBody Data);

    @POST("/api/run/rider/cash/list")
    Call<CashResponse> CashList(@Header("Authorization") String token, @Body RequestBody Data);

    @POST("/api/run/rider/order/info")
    Call<OrderInfoResponse> OrderInfo(@Header("Authorization") String token, @Body RequestBody Data);

    @POST("/api/run/rider/broker/list")
    Call<BrokerResponse> BrokerList(@Header("Authorization") String token, @Body RequestBody Data);

    @POST("/api/run/rider/order/list")
    Call<OrderListResponse> OrderList(@Header("Authorization") String token, @Body RequestBody Data);

    @POST("/api/run/rider/order/map")
    Call<MapInfoResponse> OrderMap(@Header("Authorization") String token, @Body RequestBody Data);

    @POST("/api/run/rider/order/receive")
    Call<BaseResponse> Receive(@Header("Authorization") String token, @Body RequestBody Data);

    @POST("/api/run/rider/pwd/modify")
    Call<BaseResponse> PwdModify(@Header("Authorization") String token, @Body RequestBody Data);

    @POST("/api/run/rider/work")
    Call<BaseResponse> OpenWork(@Header("Authorization") String token, @Body RequestBody Data);

    @POST("/api/run/rider/order/take")
    Call<BaseResponse> OrderTake(@Header("Authorization") String token, @Body RequestBody Data);

    @POST("/api/run/rider/order/giveUpTake")
    Call<BaseResponse> OrderGiveUp(@Header("Authorization") String token, @Body RequestBody Data);

    @POST("/api/run/rider/order/end")
    Call<BaseResponse> OrderEnd(@Header("Authorization") String token, @Body RequestBody Data);

    @POST("/api/run/rider/evaluate/list")
    Call<EvaluateResponse> EvaluateList(@Header("Authorization") String token, @Body RequestBody Data);
    /**
     * The version check sits under /api/app instead of the rider path, but it still carries the
     * token header.
     */
    @POST("/api/app/version")
    Call<AppInfoResponse> checkVersion(@Header("Authorization") String token, @Body RequestBody Data);
}
