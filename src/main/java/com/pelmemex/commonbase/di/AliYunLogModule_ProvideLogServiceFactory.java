/*
 * Dagger factory that yields the AliYunLogService by calling AliYunLogModule.provideLogService.
 * get passes the two held providers to provideInstance, which resolves the LOGClient and the
 * Context and forwards them to proxyProvideLogService for the null-checked module call. The
 * service can therefore only be built after the client provider can supply a client.
 */
package com.pelmemex.commonbase.di;

import android.content.Context;

import com.aliyun.sls.android.sdk.LOGClient;
import com.pelmemex.commonbase.service.AliYunLogService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AliYunLogModule_ProvideLogServiceFactory implements Factory<AliYunLogService> {
    private final AliYunLogModule module;
    /**
     * Supplies the client that the service wraps. Whether it is shared depends on how this
     * provider was built, not on this class.
     */
    private final Provider<LOGClient> logClientProvider;

    private final Provider<Context> contextProvider;

    public AliYunLogModule_ProvideLogServiceFactory(AliYunLogModule module,
                                                    Provider<LOGClient> logClientProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.logClientProvider = logClientProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AliYunLogService get() {
        // Nothing is stored, so each get yields a fresh service unless the supplied providers or
        // the caller cache it.
        return provideInstance(module, logClientProvider, contextProvider);
    }

    public static AliYunLogService provideInstance(AliYunLogModule module,
                                                   Provider<LOGClient> clientProvider,
                                                   Provider<Context> contextProvider) {
        // The client is resolved before the Context, so building the client, including its own
        // Context lookup, happens first.
        return proxyProvideLogService(module, clientProvider.get(), contextProvider.get());
    }

    public static AliYunLogModule_ProvideLogServiceFactory create(
            AliYunLogModule module,
            Provider<LOGClient> logClientProvider,
            Provider<Context> contextProvider) {
        return new AliYunLogModule_ProvideLogServiceFactory(module, logClientProvider, contextProvider);
    }

    public static AliYunLogService proxyProvideLogService(
            AliYunLogModule instance, LOGClient logClient, Context context) {
        // If the module returns null, a NullPointerException with this message is thrown.
        return Preconditions.checkNotNull(
                instance.provideLogService(logClient, context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
