/*
 * Supplies ApiService instances for dependency injection. get passes the module and the current
 * Retrofit from retrofitProvider to the module's provideApiService and returns the result. This
 * class keeps no instance of its own, so each get calls the module again.
 */
package com.pelmemex.commonbase.di;

import com.pelmemex.commonbase.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideApiServiceFactory implements Factory<ApiService> {
    private final ApiServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceModule_ProvideApiServiceFactory(
            ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiService get() {
        return provideInstance(module, retrofitProvider);
    }

    public static ApiService provideInstance(
            ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
        // retrofitProvider.get runs on every call, so the Retrofit used is whatever the provider
        // returns at that moment.
        return proxyProvideApiService(module, retrofitProvider.get());
    }

    public static ApiServiceModule_ProvideApiServiceFactory create(
            ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiServiceModule_ProvideApiServiceFactory(module, retrofitProvider);
    }

    public static ApiService proxyProvideApiService(ApiServiceModule instance, Retrofit retrofit) {
        // A null from provideApiService throws NullPointerException with this message instead of
        // being injected.
        return Preconditions.checkNotNull(
                instance.provideApiService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
