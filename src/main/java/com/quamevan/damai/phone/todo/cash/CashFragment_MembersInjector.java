/*
 * Dagger members injector for a CashFragment that already exists: injectMembers sets the child
 * fragment injector, the presenter and the context on it in the same base-to-subclass order as
 * CashFragment_Factory, which reuses injectMContext from this class.
 */
package com.quamevan.damai.phone.todo.cash;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.pelmemex.commonbase.base.BaseDaggerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CashFragment_MembersInjector implements MembersInjector<CashFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CashPresenter> mPresenterProvider;

  private final Provider<Context> mContextProvider;

  public CashFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CashPresenter> mPresenterProvider,
      Provider<Context> mContextProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<CashFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CashPresenter> mPresenterProvider,
      Provider<Context> mContextProvider) {
    return new CashFragment_MembersInjector(
        childFragmentInjectorProvider, mPresenterProvider, mContextProvider);
  }

  @Override
  public void injectMembers(CashFragment instance) {
    // Each provider is asked again on every injection, so a repeated call may hand the fragment
    // new instances unless the providers are scoped.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMContext(instance, mContextProvider.get());
  }

  /**
   * Writing the field directly means mContext cannot be private in CashFragment and this class has
   * to stay in the same package.
   */
  public static void injectMContext(CashFragment instance, Context mContext) {
    instance.mContext = mContext;
  }
}
