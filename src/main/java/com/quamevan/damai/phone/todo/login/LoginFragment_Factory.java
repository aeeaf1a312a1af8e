/*
 * Builds a LoginFragment through its injectable constructor, then sets its injected members from
 * the four providers. It sets the child fragment injector and the presenter first, then retrofit
 * and the context; each call takes a fresh value from every provider. get and provideInstance give
 * the same result; newLoginFragment only constructs the fragment and sets no members.
 */
package com.quamevan.damai.phone.todo.login;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.pelmemex.commonbase.base.BaseDaggerFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginFragment_Factory implements Factory<LoginFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> mContextProvider;

  public LoginFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LoginPresenter> mPresenterProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Context> mContextProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.retrofitProvider = retrofitProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public LoginFragment get() {
    return provideInstance(
        childFragmentInjectorProvider, mPresenterProvider, retrofitProvider, mContextProvider);
  }

  public static LoginFragment provideInstance(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LoginPresenter> mPresenterProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Context> mContextProvider) {
    // Members are set after construction, so they are not available inside the constructor.
    LoginFragment instance = new LoginFragment();
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    LoginFragment_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    LoginFragment_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static LoginFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LoginPresenter> mPresenterProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Context> mContextProvider) {
    return new LoginFragment_Factory(
        childFragmentInjectorProvider, mPresenterProvider, retrofitProvider, mContextProvider);
  }

  /**
   * The fragment returned has no presenter, retrofit or context set.
   */
  public static LoginFragment newLoginFragment() {
    return new LoginFragment();
  }
}
