/*
 * Injects presenters after they are constructed. injectMembers takes a DaMaiHttpService from the
 * provider and hands it, with the presenter, to BasePresenter_MembersInjector. That injector
 * performs the injection declared on the base presenter class.
 */
package com.quamevan.damai.phone.todo.home;

import com.pelmemex.commonbase.mvp.BasePresenter_MembersInjector;
import com.pelmemex.commonbase.service.DaMaiHttpService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageContract_Presenter_MembersInjector implements MembersInjector<HomePageContract.Presenter> {
  private final Provider<DaMaiHttpService> daMaiHttpServiceProvider;

  public HomePageContract_Presenter_MembersInjector(
      Provider<DaMaiHttpService> daMaiHttpServiceProvider) {
    this.daMaiHttpServiceProvider = daMaiHttpServiceProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<HomePageContract.Presenter> create(
      Provider<DaMaiHttpService> daMaiHttpServiceProvider) {
    return new HomePageContract_Presenter_MembersInjector(daMaiHttpServiceProvider);
  }

  @Override
  public void injectMembers(HomePageContract.Presenter instance) {
    // The provider is queried on every call, so whether presenters share one service instance
    // depends on how the provider is scoped.
    BasePresenter_MembersInjector.injectDaMaiHttpService(instance, daMaiHttpServiceProvider.get());
  }
}
