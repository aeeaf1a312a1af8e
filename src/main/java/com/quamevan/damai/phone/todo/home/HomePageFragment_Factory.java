/*
 * Builds HomePageFragment instances for Dagger. get() creates a fragment with the no-arg
 * constructor, then sets the child-fragment injector, the presenter, Retrofit and Context, each
 * taken from its provider on every call. create only wraps the four providers, and
 * newHomePageFragment returns a fragment with no injection at all.
 */
package com.quamevan.damai.phone.todo.home;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.pelmemex.commonbase.base.BaseDaggerFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomePageFragment_Factory implements Factory<HomePageFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HomePagePresenter> mPresenterProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> mContextProvider;

  public HomePageFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HomePagePresenter> mPresenterProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Context> mContextProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.retrofitProvider = retrofitProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public HomePageFragment get() {
    return provideInstance(childFragmentInjectorProvider, mPresenterProvider, retrofitProvider, mContextProvider);
  }

  /**
   * The injections run after construction, so none of these fields is set while the constructor
   * runs.
   */
  public static HomePageFragment provideInstance(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HomePagePresenter> mPresenterProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Context> mContextProvider) {
    HomePageFragment instance = new HomePageFragment();
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    HomePageFragment_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    HomePageFragment_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static HomePageFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HomePagePresenter> mPresenterProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Context> mContextProvider) {
    return new HomePageFragment_Factory(childFragmentInjectorProvider, mPresenterProvider, retrofitProvider, mContextProvider);
  }

  /**
   * The fields mPresenter, retrofit and mContext stay null until something injects them.
   */
  public static HomePageFragment newHomePageFragment() {
    return new HomePageFragment();
  }
}
