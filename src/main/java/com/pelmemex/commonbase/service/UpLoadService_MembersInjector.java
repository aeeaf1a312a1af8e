/*
 * A Dagger members injector that fills UpLoadService's package-private daMaiHttpService field.
 * create builds it from a provider, and injectMembers asks that provider on each call, then passes
 * the result to the static setter.
 */
package com.pelmemex.commonbase.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpLoadService_MembersInjector implements MembersInjector<UpLoadService> {
  private final Provider<DaMaiHttpService> daMaiHttpServiceProvider;

  public UpLoadService_MembersInjector(Provider<DaMaiHttpService> daMaiHttpServiceProvider) {
    this.daMaiHttpServiceProvider = daMaiHttpServiceProvider;
  }

  public static MembersInjector<UpLoadService> create(
      Provider<DaMaiHttpService> daMaiHttpServiceProvider) {
    return new UpLoadService_MembersInjector(daMaiHttpServiceProvider);
  }

  @Override
  public void injectMembers(UpLoadService instance) {
    injectDaMaiHttpService(instance, daMaiHttpServiceProvider.get());
  }

  public static void injectDaMaiHttpService(
      UpLoadService instance, DaMaiHttpService daMaiHttpService) {
    instance.daMaiHttpService = daMaiHttpService;
  }
}
