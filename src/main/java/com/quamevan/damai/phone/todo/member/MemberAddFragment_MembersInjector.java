/*
 * Fills the injected fields of an existing MemberAddFragment. The constructor or create stores two
 * providers, and injectMembers takes one value from each and passes it to the parent classes'
 * static injectors: first the child-fragment dispatcher, then the presenter. Every injectMembers
 * call asks both providers again, so whether repeated injections share objects depends on how
 * those providers are scoped.
 */
package com.quamevan.damai.phone.todo.member;

import android.support.v4.app.Fragment;

import com.pelmemex.commonbase.base.BaseDaggerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MemberAddFragment_MembersInjector
        implements MembersInjector<MemberAddFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<MemberAddPresenter> mPresenterProvider;

    public MemberAddFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<MemberAddPresenter> mPresenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Does the same as the constructor but returns the interface type, so callers only depend on
     * MembersInjector<MemberAddFragment>.
     */
    public static MembersInjector<MemberAddFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<MemberAddPresenter> mPresenterProvider) {
        return
                new MemberAddFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(MemberAddFragment instance) {
        // The DaggerFragment field is set before the BaseDaggerFragment presenter field, and this
        // order is kept for every call.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        BaseDaggerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
