/*
 * Builds MinePresenter instances for Dagger. get delegates to provideInstance, which constructs a
 * presenter and then sets its DaMaiHttpService through the BasePresenter member injector, taking a
 * new value from the provider on every call. create wraps a provider in a factory, while
 * newMinePresenter returns a presenter with no service set.
 */
package com.quamevan.damai.phone.todo.mine;

import com.pelmemex.commonbase.mvp.BasePresenter_MembersInjector;
import com.pelmemex.commonbase.service.DaMaiHttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<DaMaiHttpService> daMaiHttpServiceProvider;

  public MinePresenter_Factory(Provider<DaMaiHttpService> daMaiHttpServiceProvider) {
    this.daMaiHttpServiceProvider = daMaiHttpServiceProvider;
  }

  @Override
  public MinePresenter get() {
    return provideInstance(daMaiHttpServiceProvider);
  }

  public static MinePresenter provideInstance(Provider<DaMaiHttpService> daMaiHttpServiceProvider) {
    MinePresenter instance = new MinePresenter();
    BasePresenter_MembersInjector.injectDaMaiHttpService(instance, daMaiHttpServiceProvider.get());
    return instance;
  }

  public static MinePresenter_Factory create(
      Provider<DaMaiHttpService> daMaiHttpServiceProvider) {
    return new MinePresenter_Factory(daMaiHttpServiceProvider);
  }

  public static MinePresenter newMinePresenter() {
    return new MinePresenter();
  }
}
