/*
 * Dagger factory that yields the LOGClient by calling AliYunLogModule.provideLogClient. get
 * delegates to the static provideInstance, which resolves the Context from its provider at call
 * time and hands it to proxyProvideLogClient. create is the static constructor entry point.
 */
package com.pelmemex.commonbase.di;

import android.content.Context;

import com.aliyun.sls.android.sdk.LOGClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AliYunLogModule_ProvideLogClientFactory implements Factory<LOGClient> {
    private final AliYunLogModule module;

    private final Provider<Context> contextProvider;

    public AliYunLogModule_ProvideLogClientFactory(AliYunLogModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LOGClient get() {
        return provideInstance(module, contextProvider);
    }

    public static LOGClient provideInstance(
            AliYunLogModule module, Provider<Context> contextProvider) {
        // The factory caches nothing itself, so every call builds a new client from the module.
        return proxyProvideLogClient(module, contextProvider.get());
    }

    public static AliYunLogModule_ProvideLogClientFactory create(
            AliYunLogModule module, Provider<Context> contextProvider) {
        return new AliYunLogModule_ProvideLogClientFactory(module, contextProvider);
    }

    public static LOGClient proxyProvideLogClient(AliYunLogModule module, Context context) {
        // A null from the module becomes a NullPointerException carrying this message, never a
        // null binding.
        return Preconditions.checkNotNull(
                module.provideLogClient(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
