/*
 * Retrofit interface that streams a file from an absolute URL and passes the target save path
 * along as a request header.
 */
package com.beltanex.rider.netutil;

import java.io.File;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {
    @Streaming
    @GET
    Call<File> download(@Url String url,
                        @Header("savePath2016050433191") String savePath);
    //  @Streaming + @Header + @GET 一起使用
}
