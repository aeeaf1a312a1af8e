/*
 * Dagger factory that yields DaMaiHttpService through ApiServiceModule.provideService. get hands
 * the held ApiService provider to provideInstance, which resolves it and passes the result to the
 * null-checked proxyProvideService.
 */
package com.pelmemex.commonbase.di;

import com.pelmemex.commonbase.service.ApiService;
import com.pelmemex.commonbase.service.DaMaiHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiServiceModule_ProvideServiceFactory implements Factory<DaMaiHttpService> {
    private final ApiServiceModule module;
    private final Provider<ApiService> apiServiceProvider;

    public ApiServiceModule_ProvideServiceFactory(
            ApiServiceModule module, Provider<ApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public DaMaiHttpService get() {
        return provideInstance(module, apiServiceProvider);
    }

    public static DaMaiHttpService provideInstance(
            ApiServiceModule module, Provider<ApiService> apiServiceProvider) {
        // The ApiService is looked up on every call, so its lifetime is decided by the provider
        // passed to create.
        return proxyProvideService(module, apiServiceProvider.get());
    }

    public static ApiServiceModule_ProvideServiceFactory create(
            ApiServiceModule module, Provider<ApiService> apiServiceProvider) {
        return new ApiServiceModule_ProvideServiceFactory(module, apiServiceProvider);
    }

    public static DaMaiHttpService proxyProvideService(
            ApiServiceModule instance, ApiService apiService) {
        // A null return is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.provideService(apiService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
