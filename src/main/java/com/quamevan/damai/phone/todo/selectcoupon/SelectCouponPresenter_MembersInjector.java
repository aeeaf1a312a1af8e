/*
 * Injects an existing SelectCouponPresenter by setting the base presenter's service field and then
 * this class's own field, each from a separate provider get().
 */
package com.quamevan.damai.phone.todo.selectcoupon;

import com.pelmemex.commonbase.mvp.BasePresenter_MembersInjector;
import com.pelmemex.commonbase.service.DaMaiHttpService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCouponPresenter_MembersInjector
    implements MembersInjector<SelectCouponPresenter> {
  private final Provider<DaMaiHttpService> daMaiHttpServiceProvider;

  public SelectCouponPresenter_MembersInjector(
      Provider<DaMaiHttpService> daMaiHttpServiceProvider) {
    this.daMaiHttpServiceProvider = daMaiHttpServiceProvider;
  }

  /**
   * Same as the constructor. The provider is stored and read only when injectMembers runs.
   */
  public static MembersInjector<SelectCouponPresenter> create(
      Provider<DaMaiHttpService> daMaiHttpServiceProvider) {
    return new SelectCouponPresenter_MembersInjector(daMaiHttpServiceProvider);
  }

  @Override
  public void injectMembers(SelectCouponPresenter instance) {
    BasePresenter_MembersInjector.injectDaMaiHttpService(instance, daMaiHttpServiceProvider.get());
    injectDaMaiHttpService(instance, daMaiHttpServiceProvider.get());
  }

  /**
   * Writes the package-private field directly, which this class can do because it sits in the
   * presenter's package.
   */
  public static void injectDaMaiHttpService(SelectCouponPresenter instance,
      DaMaiHttpService daMaiHttpService) {
    instance.daMaiHttpService = daMaiHttpService;
  }
}
