package com.pelmemex.commonbase.utils;

import com.pelmemex.commonbase.di.RetrofitModule;
import com.pelmemex.commonbase.service.PrintApiService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

/**
 * 云POS打印
 */
public class PrintUtils {

    /**
     * 创建打印接口
     * url is the printer's address, e.g. "http://192.168.1.20:8686". A trailing slash is added
     * when missing because the paths of PrintApiService are relative. An address Retrofit cannot
     * parse throws IllegalArgumentException.
     */
    public static PrintApiService createApiService(String url) {
        String baseUrl = url == null ? "" : url.trim();
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(RetrofitModule.CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(RetrofitModule.READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(RetrofitModule.WRITE_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(PrintApiService.class);
    }
}
