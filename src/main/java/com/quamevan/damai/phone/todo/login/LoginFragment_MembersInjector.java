/*
 * Fills the injectable fields of a LoginFragment from four providers held by this object. Each
 * injectMembers call takes one fresh get() from every provider and writes the values in a fixed
 * order: the child fragment injector through the DaggerFragment helper, then the presenter through
 * the BaseDaggerFragment helper, then retrofit and mContext through this class's own static
 * setters.
 */
package com.quamevan.damai.phone.todo.login;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.pelmemex.commonbase.base.BaseDaggerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> mContextProvider;

  public LoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LoginPresenter> mPresenterProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Context> mContextProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.retrofitProvider = retrofitProvider;
    this.mContextProvider = mContextProvider;
  }

  /**
   * Static factory with the same effect as the constructor, typed as the MembersInjector interface
   * so callers do not depend on this class.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LoginPresenter> mPresenterProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Context> mContextProvider) {
    return new LoginFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider, retrofitProvider, mContextProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Nothing is cached here, so whether two fragments share a value depends only on how each
    // provider is scoped.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
    injectMContext(instance, mContextProvider.get());
  }

  /**
   * The static setters write straight to LoginFragment's fields, so those fields must stay visible
   * to this package; they can also be called by hand without any provider.
   */
  public static void injectRetrofit(LoginFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectMContext(LoginFragment instance, Context mContext) {
    instance.mContext = mContext;
  }
}
