/*
 * Dagger factory that yields the OkHttpClient through RetrofitModule.provideOkHttpClient. get
 * forwards to provideInstance, which resolves an HttpInterceptor from its provider and passes it
 * on. That makes the HTTP client depend on the interceptor, and so on the log service chain behind
 * it.
 */
package com.pelmemex.commonbase.di;

import com.pelmemex.commonbase.utils.HttpInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {

    private final RetrofitModule module;

    private final Provider<HttpInterceptor> interceptorProvider;

    public RetrofitModule_ProvideOkHttpClientFactory(
            RetrofitModule module, Provider<HttpInterceptor> interceptorProvider) {
        this.module = module;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideInstance(module, interceptorProvider);
    }

    public static OkHttpClient provideInstance(
            RetrofitModule module, Provider<HttpInterceptor> interceptorProvider) {
        // The interceptor is resolved before the module is called, so any failure building the log
        // chain surfaces here.
        return proxyProvideOkHttpClient(module, interceptorProvider.get());
    }

    public static RetrofitModule_ProvideOkHttpClientFactory create(
            RetrofitModule module, Provider<HttpInterceptor> interceptorProvider) {
        return new RetrofitModule_ProvideOkHttpClientFactory(module, interceptorProvider);
    }

    public static OkHttpClient proxyProvideOkHttpClient(
            RetrofitModule instance, HttpInterceptor log) {
        // A null from the module turns into a NullPointerException with this message, not a null
        // client.
        return Preconditions.checkNotNull(
                instance.provideOkHttpClient(log),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
