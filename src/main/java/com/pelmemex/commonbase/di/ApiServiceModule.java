/*
 * Binds the network layer. The ApiService implementation is produced by Retrofit from its
 * interface, and DaMaiHttpService is built around that one implementation. Both are singletons.
 */
package com.pelmemex.commonbase.di;

import com.pelmemex.commonbase.service.ApiService;
import com.pelmemex.commonbase.service.DaMaiHttpService;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class ApiServiceModule {

    @Provides
    @Singleton
    ApiService provideApiService(Retrofit retrofit) {
        // Retrofit creates a proxy implementing ApiService's declared endpoints against the
        // injected Retrofit's configuration.
        return retrofit.create(ApiService.class);
    }

    @Provides
    @Singleton
    DaMaiHttpService provideService(ApiService apiService) {
        return new DaMaiHttpService(apiService);
    }
}
