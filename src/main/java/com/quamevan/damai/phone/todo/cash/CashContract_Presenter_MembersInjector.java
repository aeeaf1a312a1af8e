/*
 * Dagger members injector for CashContract.Presenter that fills only the DaMaiHttpService
 * dependency, handing the field assignment to BasePresenter_MembersInjector.
 */
package com.quamevan.damai.phone.todo.cash;

import com.pelmemex.commonbase.mvp.BasePresenter_MembersInjector;
import com.pelmemex.commonbase.service.DaMaiHttpService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashContract_Presenter_MembersInjector implements MembersInjector<CashContract.Presenter> {
  private final Provider<DaMaiHttpService> daMaiHttpServiceProvider;

  public CashContract_Presenter_MembersInjector(Provider<DaMaiHttpService> daMaiHttpServiceProvider) {
    this.daMaiHttpServiceProvider = daMaiHttpServiceProvider;
  }

  public static MembersInjector<CashContract.Presenter> create(Provider<DaMaiHttpService> daMaiHttpServiceProvider) {
    return new CashContract_Presenter_MembersInjector(daMaiHttpServiceProvider);
  }

  @Override
  public void injectMembers(CashContract.Presenter instance) {
    // The provider is asked again on each injection, so whether presenters share one service
    // depends on that provider's scope.
    BasePresenter_MembersInjector.injectDaMaiHttpService(instance, daMaiHttpServiceProvider.get());
  }
}
