/*
 * Fills the DaMaiHttpService member of an already built MinePresenter by delegating to the
 * BasePresenter member injector. Each injectMembers call takes one fresh value from the provider,
 * and create only wraps that provider in a new injector.
 */
package com.quamevan.damai.phone.todo.mine;

import com.pelmemex.commonbase.mvp.BasePresenter_MembersInjector;
import com.pelmemex.commonbase.service.DaMaiHttpService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
  private final Provider<DaMaiHttpService> daMaiHttpServiceProvider;

  public MinePresenter_MembersInjector(Provider<DaMaiHttpService> daMaiHttpServiceProvider) {
    this.daMaiHttpServiceProvider = daMaiHttpServiceProvider;
  }

  public static MembersInjector<MinePresenter> create(
      Provider<DaMaiHttpService> daMaiHttpServiceProvider) {
    return new MinePresenter_MembersInjector(daMaiHttpServiceProvider);
  }

  @Override
  public void injectMembers(MinePresenter instance) {
    BasePresenter_MembersInjector.injectDaMaiHttpService(instance, daMaiHttpServiceProvider.get());
  }
}
