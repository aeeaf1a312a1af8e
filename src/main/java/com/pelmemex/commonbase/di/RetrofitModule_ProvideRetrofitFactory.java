/*
 * Dagger factory that yields the Retrofit instance through RetrofitModule.provideRetrofit. get
 * hands both held providers to provideInstance, which resolves the OkHttpClient and then the
 * Retrofit.Builder and passes both to the module. Retrofit therefore sits at the end of the chain
 * interceptor, OkHttpClient, Retrofit, which ApiServiceModule then consumes.
 */
package com.pelmemex.commonbase.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {

    private final RetrofitModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Supplies the builder that provideRetrofit receives together with the client.
     */
    private final Provider<Retrofit.Builder> builderProvider;


    public RetrofitModule_ProvideRetrofitFactory(
            RetrofitModule moudle, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> builderProvider) {
        this.module = moudle;
        this.okHttpClientProvider = okHttpClientProvider;
        this.builderProvider = builderProvider;
    }


    @Override
    public Retrofit get() {
        return provideInstance(module, okHttpClientProvider, builderProvider);
    }

    public static Retrofit provideInstance(
            RetrofitModule module,
            Provider<OkHttpClient> clientProvider,
            Provider<Retrofit.Builder> builderProvider) {
        // The client is resolved before the builder, so the whole interceptor and logging chain is
        // built first.
        return proxyProvideRetrofit(module, clientProvider.get(), builderProvider.get());
    }

    public static RetrofitModule_ProvideRetrofitFactory create(
            RetrofitModule module,
            Provider<OkHttpClient> clientProvider,
            Provider<Retrofit.Builder> builderProvider) {
        return new RetrofitModule_ProvideRetrofitFactory(module, clientProvider, builderProvider);
    }

    public static Retrofit proxyProvideRetrofit(
            RetrofitModule instance, OkHttpClient client, Retrofit.Builder builder) {
        // A null Retrofit from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.provideRetrofit(client, builder),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
