/*
 * Fills the injectable fields of a HomePageFragment from four Dagger providers. The child fragment
 * injector and the presenter are set through the injectors of the fragment's base classes, and the
 * Retrofit instance and context are then assigned directly. create and the constructor only store
 * the providers, and nothing is resolved until injectMembers runs. Each injectMembers call asks
 * every provider for a value once.
 */
package com.quamevan.damai.phone.todo.home;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.pelmemex.commonbase.base.BaseDaggerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each provider may return a new or a shared object on each get(), depending on how its binding is
 * scoped.
 */
public final class HomePageFragment_MembersInjector implements MembersInjector<HomePageFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HomePagePresenter> mPresenterProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> mContextProvider;

  public HomePageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HomePagePresenter> mPresenterProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Context> mContextProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.retrofitProvider = retrofitProvider;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<HomePageFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HomePagePresenter> mPresenterProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Context> mContextProvider) {
    return new HomePageFragment_MembersInjector(
        childFragmentInjectorProvider, mPresenterProvider, retrofitProvider, mContextProvider);
  }

  @Override
  public void injectMembers(HomePageFragment instance) {
    // Base-class fields are filled first, DaggerFragment's then BaseDaggerFragment's, before the
    // fields declared on HomePageFragment itself.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
    injectMContext(instance, mContextProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package for the code to
   * compile.
   */
  public static void injectRetrofit(HomePageFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectMContext(HomePageFragment instance, Context mContext) {
    instance.mContext = mContext;
  }
}
