/*
 * Dagger factory that obtains a Retrofit.Builder from RetrofitModule.provideBuilder with no
 * inputs. get goes through provideInstance to the null-checked proxyProvideBuilder.
 */
package com.pelmemex.commonbase.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideBuilderFactory implements Factory<Retrofit.Builder> {

    private final RetrofitModule module;

    public RetrofitModule_ProvideBuilderFactory(RetrofitModule module) {
        this.module = module;

    }

    @Override
    public Retrofit.Builder get() {
        return provideInstance(module);
    }

    public static Retrofit.Builder provideInstance(RetrofitModule moudle) {
        return proxyProvideBuilder(moudle);
    }

    public static RetrofitModule_ProvideBuilderFactory create(RetrofitModule moudle) {
        return new RetrofitModule_ProvideBuilderFactory(moudle);
    }

    /**
     * Each call asks the module again, so any sharing of the builder depends on RetrofitModule.
     */
    public static Retrofit.Builder proxyProvideBuilder(RetrofitModule instance) {
        return Preconditions.checkNotNull(
                instance.provideBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
