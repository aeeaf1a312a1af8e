/*
 * Injects the log service into an HttpResponseObserver. injectMembers takes one value from the
 * provider and writes it through the static injectAliYunLogService, which other injectors can call
 * directly.
 */
package com.pelmemex.commonbase.base;

import com.pelmemex.commonbase.service.AliYunLogService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class HttpResponseObserver_MembersInjector<T> implements MembersInjector<HttpResponseObserver<T>> {
  private final Provider<AliYunLogService> aliYunLogServiceProvider;

  public HttpResponseObserver_MembersInjector(Provider<AliYunLogService> aliYunLogServiceProvider) {
    this.aliYunLogServiceProvider = aliYunLogServiceProvider;
  }

  public static <T> MembersInjector<HttpResponseObserver<T>> create(Provider<AliYunLogService> aliYunLogServiceProvider) {
    return new HttpResponseObserver_MembersInjector<T>(aliYunLogServiceProvider);
  }

  @Override
  public void injectMembers(HttpResponseObserver<T> instance) {
    injectAliYunLogService(instance, aliYunLogServiceProvider.get());
  }

  /**
   * Assigns the package-visible field with no null check. A null service means onError logs
   * nothing.
   */
  public static <T> void injectAliYunLogService(HttpResponseObserver<T> instance, AliYunLogService aliYunLogService) {
    instance.aliYunLogService = aliYunLogService;
  }
}
