/*
 * Sets the dependencies of a LoginPresenter that already exists, in the same order
 * LoginPresenter_Factory uses: the HTTP service through BasePresenter's injector, then the same
 * service, the context and Retrofit through this class's static setters.
 */
package com.quamevan.damai.phone.todo.login;

import android.content.Context;

import com.pelmemex.commonbase.mvp.BasePresenter_MembersInjector;
import com.pelmemex.commonbase.service.DaMaiHttpService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<DaMaiHttpService> daMaiHttpServiceProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Retrofit> retrofitProvider;

  public LoginPresenter_MembersInjector(
      Provider<DaMaiHttpService> daMaiHttpServiceProvider,
      Provider<Context> mContextProvider,
      Provider<Retrofit> retrofitProvider) {
    this.daMaiHttpServiceProvider = daMaiHttpServiceProvider;
    this.mContextProvider = mContextProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<DaMaiHttpService> daMaiHttpServiceProvider,
      Provider<Context> mContextProvider,
      Provider<Retrofit> retrofitProvider) {
    return new LoginPresenter_MembersInjector(daMaiHttpServiceProvider, mContextProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // The service is written once as seen from BasePresenter and once as seen from LoginPresenter,
    // each with its own get() call, so code in both classes finds it set.
    BasePresenter_MembersInjector.injectDaMaiHttpService(instance, daMaiHttpServiceProvider.get());
    injectDaMaiHttpService(instance, daMaiHttpServiceProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
  }

  /**
   * The static setters assign package-visible fields directly and work without providers, so a
   * field in LoginPresenter made private would break them.
   */
  public static void injectDaMaiHttpService(LoginPresenter instance,
      DaMaiHttpService daMaiHttpService) {
    instance.daMaiHttpService = daMaiHttpService;
  }

  public static void injectMContext(LoginPresenter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectRetrofit(LoginPresenter instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
