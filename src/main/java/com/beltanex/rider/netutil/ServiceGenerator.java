package com.beltanex.rider.netutil;

import com.cm.retrofit2.converter.file.FileConverterFactory;
import com.cm.retrofit2.converter.file.body.ProgressResponseListener;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Builds services whose File answers are streamed into the path of their savePath header, with
 * progress reported to the listener on the main looper.
 */
public class ServiceGenerator {

    public static <S> S createResponseService(Class<S> serviceClass, final ProgressResponseListener listener) {
        ProgressResponseListener onMain = (bytesRead, contentLength, done) ->
                RetrofitUtil.MAIN_THREAD.execute(() -> listener.onResponseProgress(bytesRead, contentLength, done));
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(FileConverterFactory.saveInterceptor(onMain))
                .build();
        return new Retrofit.Builder()
                .baseUrl(RetrofitUtil.getHost() + "/")
                .client(client)
                .addConverterFactory(FileConverterFactory.create())
                .callbackExecutor(RetrofitUtil.MAIN_THREAD)
                .build()
                .create(serviceClass);
    }
}
