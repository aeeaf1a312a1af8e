/*
 * Builds LoginPresenter objects. get passes the stored providers to provideInstance, which calls
 * the no-argument constructor and then sets each field, so the presenter is complete before it is
 * returned.
 */
package com.quamevan.damai.phone.todo.login;

import android.content.Context;

import com.pelmemex.commonbase.mvp.BasePresenter_MembersInjector;
import com.pelmemex.commonbase.service.DaMaiHttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<DaMaiHttpService> daMaiHttpServiceProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Retrofit> retrofitProvider;

  public LoginPresenter_Factory(
      Provider<DaMaiHttpService> daMaiHttpServiceProvider,
      Provider<Context> mContextProvider,
      Provider<Retrofit> retrofitProvider) {
    this.daMaiHttpServiceProvider = daMaiHttpServiceProvider;
    this.mContextProvider = mContextProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(daMaiHttpServiceProvider, mContextProvider, retrofitProvider);
  }

  public static LoginPresenter provideInstance(
      Provider<DaMaiHttpService> daMaiHttpServiceProvider,
      Provider<Context> mContextProvider,
      Provider<Retrofit> retrofitProvider) {
    LoginPresenter instance = new LoginPresenter();
    // daMaiHttpServiceProvider.get() is called twice, once for the base-class setter and once for
    // LoginPresenter's own setter. An unscoped provider can therefore hand out two different
    // service objects.
    BasePresenter_MembersInjector.injectDaMaiHttpService(instance, daMaiHttpServiceProvider.get());
    LoginPresenter_MembersInjector.injectDaMaiHttpService(instance, daMaiHttpServiceProvider.get());
    LoginPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    LoginPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(
      Provider<DaMaiHttpService> daMaiHttpServiceProvider,
      Provider<Context> mContextProvider,
      Provider<Retrofit> retrofitProvider) {
    return new LoginPresenter_Factory(daMaiHttpServiceProvider, mContextProvider, retrofitProvider);
  }

  /**
   * Returns a presenter with no fields set, which needs a members injector run on it before use.
   */
  public static LoginPresenter newLoginPresenter() {
    return new LoginPresenter();
  }
}
