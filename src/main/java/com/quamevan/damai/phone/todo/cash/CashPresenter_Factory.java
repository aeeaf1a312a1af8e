/*
 * Supplies CashPresenter to Dagger. Each get() calls the empty constructor, then sets the HTTP
 * service and context fields through the members injectors, with a fresh provider value for each
 * field.
 */
package com.quamevan.damai.phone.todo.cash;

import android.content.Context;

import com.pelmemex.commonbase.mvp.BasePresenter_MembersInjector;
import com.pelmemex.commonbase.service.DaMaiHttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashPresenter_Factory implements Factory<CashPresenter> {
  private final Provider<DaMaiHttpService> daMaiHttpServiceProvider;

  private final Provider<Context> mContextProvider;

  public CashPresenter_Factory(
      Provider<DaMaiHttpService> daMaiHttpServiceProvider,
      Provider<Context> mContextProvider) {
    this.daMaiHttpServiceProvider = daMaiHttpServiceProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public CashPresenter get() {
    return provideInstance(daMaiHttpServiceProvider, mContextProvider);
  }

  public static CashPresenter provideInstance(
      Provider<DaMaiHttpService> daMaiHttpServiceProvider,
      Provider<Context> mContextProvider) {
    CashPresenter instance = new CashPresenter();
    // The service is set twice, into the base presenter's field and into this class's own, each
    // from a separate provider call.
    BasePresenter_MembersInjector.injectDaMaiHttpService(instance, daMaiHttpServiceProvider.get());
    CashPresenter_MembersInjector.injectDaMaiHttpService(instance, daMaiHttpServiceProvider.get());
    CashPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static CashPresenter_Factory create(
      Provider<DaMaiHttpService> daMaiHttpServiceProvider,
      Provider<Context> mContextProvider) {
    return new CashPresenter_Factory(daMaiHttpServiceProvider, mContextProvider);
  }

  /**
   * Returns a presenter with no fields set, so its caller must inject them.
   */
  public static CashPresenter newCashPresenter() {
    return new CashPresenter();
  }
}
