/*
 * Builds the networking stack that is injected elsewhere. An OkHttpClient gets 30-second connect,
 * read and write timeouts and the injected HttpInterceptor. A Retrofit uses that client with
 * FastJson conversion and RxJava2 call adapters. The base URL is read from LoginInfoUtils once,
 * when the singleton Retrofit is first created.
 */
package com.pelmemex.commonbase.di;

import android.text.TextUtils;

import com.pelmemex.commonbase.utils.HttpInterceptor;
import com.pelmemex.commonbase.utils.LoginInfoUtils;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

@dagger.Module
public class RetrofitModule {

    /**
     * 超时时间，单位：秒
     */
    public static final int CONNECT_TIMEOUT = 30;
    public static final int READ_TIMEOUT = 30;
    public static final int WRITE_TIMEOUT = 30;

    /**
     * 还没有保存服务地址时（未激活）使用激活服务的地址，登录页在请求前会重新设置
     */
    private static final String DEFAULT_BASE_URL = "http://activation-server.example:20070";

    /**
     * Unscoped, so each injection gets a fresh builder, and provideRetrofit configures the one it
     * receives.
     */
    @Provides
    public Retrofit.Builder provideBuilder() {
        return new Retrofit.Builder();
    }

    /**
     * Singleton, so every request goes through one client and the same interceptor.
     */
    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(HttpInterceptor interceptor) {
        return new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .retryOnConnectionFailure(true)
                .build();
    }

    /**
     * One Retrofit for the whole app: the screens that switch servers change the base URL of this
     * same instance.
     */
    @Provides
    @Singleton
    public Retrofit provideRetrofit(OkHttpClient client, Retrofit.Builder builder) {
        String baseUrl = LoginInfoUtils.getBaseUrl();
        // TextUtils.isEmpty treats null and "" alike, so a device with nothing saved uses
        // DEFAULT_BASE_URL.
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = DEFAULT_BASE_URL;
        }
        // Retrofit needs the base URL to end with "/" when it has a path
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        return builder.baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
