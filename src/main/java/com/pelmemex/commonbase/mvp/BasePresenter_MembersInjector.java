/*
 * Dagger member injector for BasePresenter. injectMembers asks the provider for a DaMaiHttpService
 * on every call and writes it into the public field, and the static helper sets that field from an
 * instance the caller already holds.
 */
package com.pelmemex.commonbase.mvp;

import com.pelmemex.commonbase.service.DaMaiHttpService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector<T extends BaseView> implements MembersInjector<BasePresenter<T>> {
  private final Provider<DaMaiHttpService> daMaiHttpServiceProvider;

  public BasePresenter_MembersInjector(Provider<DaMaiHttpService> daMaiHttpServiceProvider) {
    this.daMaiHttpServiceProvider = daMaiHttpServiceProvider;
  }

  public static <T extends BaseView> MembersInjector<BasePresenter<T>> create(
      Provider<DaMaiHttpService> daMaiHttpServiceProvider) {
    return new BasePresenter_MembersInjector<T>(daMaiHttpServiceProvider);
  }

  @Override
  public void injectMembers(BasePresenter<T> instance) {
    // A fresh get() runs for each injection, so whether presenters share one service depends on
    // the provider's scope.
    injectDaMaiHttpService(instance, daMaiHttpServiceProvider.get());
  }

  public static <T extends BaseView> void injectDaMaiHttpService(BasePresenter<T> instance,
      DaMaiHttpService daMaiHttpService) {
    instance.daMaiHttpService = daMaiHttpService;
  }
}
