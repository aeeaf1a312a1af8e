/*
 * Creates ReturnGoodsPresenter instances for Dagger. Each get() call builds a new presenter with
 * the empty constructor, then sets its fields through member injectors, so the fields are filled
 * only after construction. The HTTP service is fetched from its provider twice, once for the base
 * presenter's field and once for this presenter's own field.
 */
package com.quamevan.damai.phone.todo.retail.returngoods;

import android.content.Context;

import com.pelmemex.commonbase.mvp.BasePresenter_MembersInjector;
import com.pelmemex.commonbase.service.DaMaiHttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnGoodsPresenter_Factory implements Factory<ReturnGoodsPresenter> {
  private final Provider<DaMaiHttpService> daMaiHttpServiceProvider;

  private final Provider<Context> mContextProvider;

  public ReturnGoodsPresenter_Factory(
      Provider<DaMaiHttpService> daMaiHttpServiceProvider, Provider<Context> mContextProvider) {
    this.daMaiHttpServiceProvider = daMaiHttpServiceProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public ReturnGoodsPresenter get() {
    return provideInstance(daMaiHttpServiceProvider, mContextProvider);
  }

  /**
   * The base-class field is injected first, then this class's fields. The providers are queried on
   * every call, so whether instances are shared depends on them.
   */
  public static ReturnGoodsPresenter provideInstance(
      Provider<DaMaiHttpService> daMaiHttpServiceProvider, Provider<Context> mContextProvider) {
    ReturnGoodsPresenter instance = new ReturnGoodsPresenter();
    BasePresenter_MembersInjector.injectDaMaiHttpService(instance, daMaiHttpServiceProvider.get());
    ReturnGoodsPresenter_MembersInjector.injectDaMaiHttpService(
        instance, daMaiHttpServiceProvider.get());
    ReturnGoodsPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static ReturnGoodsPresenter_Factory create(
      Provider<DaMaiHttpService> daMaiHttpServiceProvider, Provider<Context> mContextProvider) {
    return new ReturnGoodsPresenter_Factory(daMaiHttpServiceProvider, mContextProvider);
  }

  /**
   * Returns a presenter with no fields injected, so it must be injected before use.
   */
  public static ReturnGoodsPresenter newReturnGoodsPresenter() {
    return new ReturnGoodsPresenter();
  }
}
