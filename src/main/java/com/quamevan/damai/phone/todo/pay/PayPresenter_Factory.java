/*
 * Builds PayPresenter instances for Dagger. get() delegates to provideInstance, which first
 * creates the presenter with its no-argument constructor and then sets daMaiHttpService through
 * BasePresenter_MembersInjector and mContext through PayPresenter_MembersInjector, taking a value
 * from each Provider on every call.
 */
package com.quamevan.damai.phone.todo.pay;

import android.content.Context;

import com.pelmemex.commonbase.mvp.BasePresenter_MembersInjector;
import com.pelmemex.commonbase.service.DaMaiHttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
  private final Provider<DaMaiHttpService> daMaiHttpServiceProvider;

  private final Provider<Context> mContextProvider;

  public PayPresenter_Factory(
      Provider<DaMaiHttpService> daMaiHttpServiceProvider, Provider<Context> mContextProvider) {
    this.daMaiHttpServiceProvider = daMaiHttpServiceProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public PayPresenter get() {
    return provideInstance(daMaiHttpServiceProvider, mContextProvider);
  }

  public static PayPresenter provideInstance(
      Provider<DaMaiHttpService> daMaiHttpServiceProvider, Provider<Context> mContextProvider) {
    PayPresenter instance = new PayPresenter();
    BasePresenter_MembersInjector.injectDaMaiHttpService(
        instance, daMaiHttpServiceProvider.get());
    PayPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static PayPresenter_Factory create(
      Provider<DaMaiHttpService> daMaiHttpServiceProvider, Provider<Context> mContextProvider) {
    return new PayPresenter_Factory(daMaiHttpServiceProvider, mContextProvider);
  }

  /**
   * Returns a presenter with nothing injected, so its service and context fields are null until
   * the caller injects them.
   */
  public static PayPresenter newPayPresenter() {
    return new PayPresenter();
  }
}
