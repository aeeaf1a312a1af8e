/*
 * Supplies one ModelImpl per singleton-scoped component, built with its no-argument constructor.
 */
package com.pelmemex.commonbase.di;

import com.pelmemex.commonbase.base.ModelImpl;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ModelImplMoudle {

    @Provides
    @Singleton
    public ModelImpl provideModelImpl() {
        return new ModelImpl();
    }
}
