/*
 * Fills the injected fields of a SelectCouponFragment that already exists, using the same two
 * providers and the same order as the factory: child fragment injector first, then presenter.
 * create only wraps the providers, and each injectMembers call reads them again.
 */
package com.quamevan.damai.phone.todo.selectcoupon;

import android.support.v4.app.Fragment;

import com.pelmemex.commonbase.base.BaseDaggerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SelectCouponFragment_MembersInjector
    implements MembersInjector<SelectCouponFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SelectCouponPresenter> mPresenterProvider;

  public SelectCouponFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SelectCouponPresenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectCouponFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SelectCouponPresenter> mPresenterProvider) {
    return new SelectCouponFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectCouponFragment instance) {
    // Setting the child injector before the presenter matches the factory, so fragments injected
    // either way end up with the same fields.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
