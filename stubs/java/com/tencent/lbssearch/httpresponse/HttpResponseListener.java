// Stand-in for com.tencent.lbssearch.httpresponse.HttpResponseListener (Tencent search SDK, a web
// service that cannot be reached here): the answer to a search request.
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T> {

    void onSuccess(int statusCode, T object);

    void onFailure(int statusCode, String responseString, Throwable throwable);
}
