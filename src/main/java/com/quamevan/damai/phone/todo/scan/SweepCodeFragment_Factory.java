/*
 * Builds injected SweepCodeFragment instances for Dagger from three providers. Each get() creates
 * a new fragment and fills, in order, the child fragment injector, the presenter and mContext.
 * provideInstance does the same work as a static method, create wraps the providers in a factory,
 * and newSweepCodeFragment returns an instance with nothing injected.
 */
package com.quamevan.damai.phone.todo.scan;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.pelmemex.commonbase.base.BaseDaggerFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SweepCodeFragment_Factory implements Factory<SweepCodeFragment>{
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<SweepCodePresenter> mPresenterProvider;
    private final Provider<Context> mContextProvider;

    public SweepCodeFragment_Factory(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<SweepCodePresenter> mPresenterProvider, Provider<Context> mContextProvider){

        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mContextProvider = mContextProvider;
    }

    @Override
    public SweepCodeFragment get() {
        // Each call asks every provider again, so each new fragment gets whatever instance each
        // provider hands out at that moment.
        return provideInstance(childFragmentInjectorProvider, mPresenterProvider, mContextProvider);
    }

    public static SweepCodeFragment provideInstance(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<SweepCodePresenter> mPresenterProvider, Provider<Context> mContextProvider){

        // The constructor does nothing, so mContext stays null until the last injector call below
        // sets it.
        SweepCodeFragment sweepCodeFragment = new SweepCodeFragment();

        DaggerFragment_MembersInjector.injectChildFragmentInjector(
                sweepCodeFragment, childFragmentInjectorProvider.get());

        BaseDaggerFragment_MembersInjector.injectMPresenter(
                sweepCodeFragment, mPresenterProvider.get());

        SweepCodeFragment_MembersInjector.injectMContext(
                sweepCodeFragment, mContextProvider.get());

        return sweepCodeFragment;
    }

    public static SweepCodeFragment_Factory create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<SweepCodePresenter> mPresenterProvider,
            Provider<Context> mContextProvider){

        return new SweepCodeFragment_Factory(childFragmentInjectorProvider,
                mPresenterProvider, mContextProvider);
    }

    /**
     * Nothing is injected here; the caller must inject the fields before initView uses mContext
     * and initEvent uses mPresenter.
     */
    public static SweepCodeFragment newSweepCodeFragment() {
        return new SweepCodeFragment();
    }


}
