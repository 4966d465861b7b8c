package com.beltanex.rider.netutil;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.beltanex.rider.config.Contants;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the rider API. The host is the production one of Contants.url unless the
 * setting rider.api (a system property such as http://127.0.0.1:8080) names another.
 */
public class RetrofitUtil {
    private static final String DEFAULT_HOST = Contants.url.substring(0, Contants.url.indexOf('/', "https://".length()));
    /**
     * Callbacks run on the main looper, where the activities touch their views.
     */
    static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);
    private static RetrofitUtil instance;
    private final String host;
    private final ApiService apiService;

    private RetrofitUtil(String host) {
        this.host = host;
        apiService = new Retrofit.Builder()
                .baseUrl(host + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(MAIN_THREAD)
                .build()
                .create(ApiService.class);
    }

    public static String getHost() {
        return System.getProperty("rider.api", DEFAULT_HOST);
    }

    public static synchronized RetrofitUtil getInstance(Context context) {
        String host = getHost();
        if (instance == null || !instance.host.equals(host)) {
            instance = new RetrofitUtil(host);
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }
}
