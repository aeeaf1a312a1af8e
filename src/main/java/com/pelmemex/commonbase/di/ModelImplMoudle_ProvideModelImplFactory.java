/*
 * Dagger factory for ModelImpl that takes no dependencies. get and provideInstance both route to
 * proxyProvideModelImpl, which calls ModelImplMoudle.provideModelImpl and rejects a null result.
 */
package com.pelmemex.commonbase.di;

import com.pelmemex.commonbase.base.ModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelImplMoudle_ProvideModelImplFactory implements Factory<ModelImpl> {

    private final ModelImplMoudle module;

    public ModelImplMoudle_ProvideModelImplFactory(ModelImplMoudle module) {
        this.module = module;
    }

    @Override
    public ModelImpl get() {
        return provideInstance(module);
    }

    public static ModelImpl provideInstance(ModelImplMoudle moudle) {
        return proxyProvideModelImpl(moudle);
    }

    public static ModelImplMoudle_ProvideModelImplFactory create(ModelImplMoudle moudle) {
        return new ModelImplMoudle_ProvideModelImplFactory(moudle);
    }

    /**
     * A new ModelImpl comes from each call unless the module reuses one. A null result becomes a
     * NullPointerException.
     */
    public static ModelImpl proxyProvideModelImpl(ModelImplMoudle instance) {
        return Preconditions.checkNotNull(
                instance.provideModelImpl(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
