/*
 * Builds SelectCouponFragment instances for Dagger. get() creates the fragment with its
 * no-argument constructor, then injects the child fragment injector and the presenter from the two
 * providers. create only wraps the providers, while newSelectCouponFragment returns a bare
 * fragment with nothing injected.
 */
package com.quamevan.damai.phone.todo.selectcoupon;

import android.support.v4.app.Fragment;

import com.pelmemex.commonbase.base.BaseDaggerFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCouponFragment_Factory implements Factory<SelectCouponFragment> {
  /**
   * Each provider is asked again on every get(), so every instance gets whatever the provider
   * returns at that time.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SelectCouponPresenter> mPresenterProvider;

  public SelectCouponFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SelectCouponPresenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public SelectCouponFragment get() {
    return provideInstance(childFragmentInjectorProvider, mPresenterProvider);
  }

  public static SelectCouponFragment provideInstance(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SelectCouponPresenter> mPresenterProvider) {
    // The constructor takes nothing, so both dependencies go into fields after construction; a
    // fragment from newSelectCouponFragment skips this step and has no presenter.
    SelectCouponFragment instance = new SelectCouponFragment();
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    return instance;
  }

  public static SelectCouponFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SelectCouponPresenter> mPresenterProvider) {
    return new SelectCouponFragment_Factory(childFragmentInjectorProvider, mPresenterProvider);
  }

  public static SelectCouponFragment newSelectCouponFragment() {
    return new SelectCouponFragment();
  }
}
