/*
 * Builds one shared ApiService lazily. The first getApiService call creates an OkHttp client whose
 * interceptor stamps every request, points Retrofit at baseUrl, and caches the result. Every later
 * call returns that same instance.
 */
package com.example.yuzishun.housekeeping.net;

import com.example.yuzishun.housekeeping.utils.Constant;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 的创建：Gson 解析，RxJava2 回调，每个请求在 access-key 头里带上 Constant.Token。
 */
public class ApiStrategy {

    //服务器地址的设置：系统属性 housekeeping.server，默认是应用所连的服务器
    public static final String SERVER = "housekeeping.server";
    /**
     * Built once, so baseUrl is read only on the first call; changing the property later has no
     * effect.
     */
    private static ApiService apiService;

    public static String baseUrl() {
        // Retrofit rejects a base URL that does not end in a slash, so an override set through the
        // property must keep one.
        return System.getProperty(SERVER, "http://203.0.113.10:7070/ald/v2/");
    }

    /**
     * synchronized so two threads calling at once cannot build two clients.
     */
    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // Constant.Token is read each time a request is sent, not when the
                            // client is built, so a token set after login applies to every later
                            // call.
                            return chain.proceed(chain.request().newBuilder()
                                    .addHeader("access-key", Constant.Token)
                                    .build());
                        }
                    })
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            apiService = retrofit.create(ApiService.class);
        }
        return apiService;
    }
}
