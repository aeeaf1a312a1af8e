/*
 * Sets the DaMaiHttpService on any SelectCouponContract.Presenter through BasePresenter's own
 * injection helper. Each injectMembers call reads the provider again.
 */
package com.quamevan.damai.phone.todo.selectcoupon;

import com.pelmemex.commonbase.mvp.BasePresenter_MembersInjector;
import com.pelmemex.commonbase.service.DaMaiHttpService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCouponContract_Presenter_MembersInjector
    implements MembersInjector<SelectCouponContract.Presenter> {
  private final Provider<DaMaiHttpService> daMaiHttpServiceProvider;

  public SelectCouponContract_Presenter_MembersInjector(
      Provider<DaMaiHttpService> daMaiHttpServiceProvider) {
    this.daMaiHttpServiceProvider = daMaiHttpServiceProvider;
  }

  public static MembersInjector<SelectCouponContract.Presenter> create(
      Provider<DaMaiHttpService> daMaiHttpServiceProvider) {
    return new SelectCouponContract_Presenter_MembersInjector(daMaiHttpServiceProvider);
  }

  @Override
  public void injectMembers(SelectCouponContract.Presenter instance) {
    // Only the base presenter's service field is filled; the contract presenter declares no
    // injected members of its own.
    BasePresenter_MembersInjector.injectDaMaiHttpService(instance, daMaiHttpServiceProvider.get());
  }
}
