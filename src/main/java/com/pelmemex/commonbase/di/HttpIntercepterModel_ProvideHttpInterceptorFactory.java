/*
 * Dagger factory that yields the HttpInterceptor through
 * HttpIntercepterModel.provideHttpInterceptor. get forwards to provideInstance, which resolves the
 * AliYunLogService from its provider and passes it to proxyProvideHttpInterceptor. Resolving that
 * service in turn requires a LOGClient and a Context, so this factory sits downstream of the log
 * factories.
 */
package com.pelmemex.commonbase.di;

import com.pelmemex.commonbase.service.AliYunLogService;
import com.pelmemex.commonbase.utils.HttpInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpIntercepterModel_ProvideHttpInterceptorFactory implements Factory<HttpInterceptor> {

    private final HttpIntercepterModel module;

    /**
     * The log service provider is resolved anew on each get, so whether interceptors share one
     * service depends on this provider.
     */
    private final Provider<AliYunLogService> aliYunLogServiceProvider;

    public HttpIntercepterModel_ProvideHttpInterceptorFactory(
            HttpIntercepterModel module, Provider<AliYunLogService> aliYunLogServiceProvider) {
        this.module = module;
        this.aliYunLogServiceProvider = aliYunLogServiceProvider;
    }

    @Override
    public HttpInterceptor get() {
        return provideInstance(module, aliYunLogServiceProvider);
    }

    public static HttpInterceptor provideInstance(HttpIntercepterModel module,
                                                  Provider<AliYunLogService> logServiceProvider) {
        // No caching happens here, so every call creates a new interceptor around the resolved
        // service.
        return proxyProvideHttpInterceptor(module, logServiceProvider.get());
    }

    public static HttpIntercepterModel_ProvideHttpInterceptorFactory create(HttpIntercepterModel module,
                                                                            Provider<AliYunLogService> logServiceProvider) {
        return new HttpIntercepterModel_ProvideHttpInterceptorFactory(module, logServiceProvider);
    }

    public static HttpInterceptor proxyProvideHttpInterceptor(
            HttpIntercepterModel instance, AliYunLogService aliYunLogService) {
        // A null from the module fails with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                instance.provideHttpInterceptor(aliYunLogService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
