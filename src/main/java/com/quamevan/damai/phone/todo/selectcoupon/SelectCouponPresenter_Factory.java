/*
 * Builds SelectCouponPresenter instances for Dagger. It uses the empty constructor, then fills
 * both the base presenter's and the subclass's HTTP service fields from one provider.
 */
package com.quamevan.damai.phone.todo.selectcoupon;

import com.pelmemex.commonbase.mvp.BasePresenter_MembersInjector;
import com.pelmemex.commonbase.service.DaMaiHttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCouponPresenter_Factory implements Factory<SelectCouponPresenter> {
  private final Provider<DaMaiHttpService> daMaiHttpServiceProvider;

  public SelectCouponPresenter_Factory(Provider<DaMaiHttpService> daMaiHttpServiceProvider) {
    this.daMaiHttpServiceProvider = daMaiHttpServiceProvider;
  }

  @Override
  public SelectCouponPresenter get() {
    return provideInstance(daMaiHttpServiceProvider);
  }

  public static SelectCouponPresenter provideInstance(
      Provider<DaMaiHttpService> daMaiHttpServiceProvider) {
    SelectCouponPresenter instance = new SelectCouponPresenter();
    // The provider is asked twice, once per field. Whether both calls return the same service
    // depends on the binding's scope.
    BasePresenter_MembersInjector.injectDaMaiHttpService(instance, daMaiHttpServiceProvider.get());
    SelectCouponPresenter_MembersInjector.injectDaMaiHttpService(instance, daMaiHttpServiceProvider.get());
    return instance;
  }

  public static SelectCouponPresenter_Factory create(
      Provider<DaMaiHttpService> daMaiHttpServiceProvider) {
    return new SelectCouponPresenter_Factory(daMaiHttpServiceProvider);
  }

  /**
   * Returns a presenter with no service set, so it must be injected before any request is made.
   */
  public static SelectCouponPresenter newSelectCouponPresenter() {
    return new SelectCouponPresenter();
  }
}
