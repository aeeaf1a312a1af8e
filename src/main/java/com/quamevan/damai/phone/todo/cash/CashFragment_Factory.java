/*
 * Dagger factory that builds a fully injected CashFragment: provideInstance constructs the
 * fragment with its no-argument constructor, then injects the child fragment injector, the
 * presenter and the context, reusing the members-injector helpers of DaggerFragment,
 * BaseDaggerFragment and CashFragment for each field.
 */
package com.quamevan.damai.phone.todo.cash;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.pelmemex.commonbase.base.BaseDaggerFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashFragment_Factory implements Factory<CashFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Typed as the concrete CashPresenter, which is what BaseDaggerFragment's presenter injection
   * receives here.
   */
  private final Provider<CashPresenter> mPresenterProvider;

  private final Provider<Context> mContextProvider;

  public CashFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CashPresenter> mPresenterProvider,
      Provider<Context> mContextProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public CashFragment get() {
    // Each get() builds a new fragment and calls every provider again.
    return provideInstance(childFragmentInjectorProvider, mPresenterProvider, mContextProvider);
  }

  public static CashFragment provideInstance(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CashPresenter> mPresenterProvider,
      Provider<Context> mContextProvider) {
    CashFragment instance = new CashFragment();
    // Injection runs base class first, then subclass: the child injector, then the presenter, then
    // the context.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    CashFragment_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static CashFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CashPresenter> mPresenterProvider,
      Provider<Context> mContextProvider) {
    return new CashFragment_Factory(childFragmentInjectorProvider, mPresenterProvider, mContextProvider);
  }

  /**
   * Bare construction with no injection; the caller has to inject members before the fragment
   * relies on them.
   */
  public static CashFragment newCashFragment() {
    return new CashFragment();
  }
}
