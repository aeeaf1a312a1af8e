/*
 * Fills the injectable fields of an existing SweepCodeFragment from three providers: the child
 * fragment injector and the presenter through the base-class injectors, then mContext directly. It
 * uses the same order as SweepCodeFragment_Factory, which calls injectMContext from here.
 */
package com.quamevan.damai.phone.todo.scan;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.pelmemex.commonbase.base.BaseDaggerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SweepCodeFragment_MembersInjector implements MembersInjector<SweepCodeFragment>{
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<SweepCodePresenter> mPresenterProvider;
    private final Provider<Context> mContextProvider;

    public SweepCodeFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<SweepCodePresenter> mPresenterProvider,
            Provider<Context> mContextProvider){

        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mContextProvider = mContextProvider;
    }

    public static MembersInjector<SweepCodeFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<SweepCodePresenter> mPresenterProvider,
            Provider<Context> mContextProvider){

        return new SweepCodeFragment_MembersInjector(childFragmentInjectorProvider,
                mPresenterProvider, mContextProvider);
    }

    /**
     * Each call takes a fresh value from every provider; calling it again on the same fragment
     * overwrites all three fields.
     */
    @Override
    public void injectMembers(SweepCodeFragment instance) {

        DaggerFragment_MembersInjector.injectChildFragmentInjector(
                instance, childFragmentInjectorProvider.get());

        BaseDaggerFragment_MembersInjector.injectMPresenter(
                instance, mPresenterProvider.get());

        injectMContext(instance, mContextProvider.get());

    }

    /**
     * Static so SweepCodeFragment_Factory can reuse it; the direct write works because mContext is
     * package-visible and this class is in the same package.
     */
    public static void injectMContext(SweepCodeFragment instance, Context mContext) {

        instance.mContext = mContext;
    }
}
