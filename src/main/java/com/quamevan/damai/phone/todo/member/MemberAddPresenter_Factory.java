/*
 * Creates MemberAddPresenter instances. get passes its providers to provideInstance, which calls
 * the empty constructor and then fills the base presenter's service field and this class's three
 * fields from the providers. newMemberAddPresenter returns a bare instance with no field set, so
 * whoever calls it must inject it before any request method runs.
 */
package com.quamevan.damai.phone.todo.member;

import android.content.Context;

import com.pelmemex.commonbase.mvp.BasePresenter_MembersInjector;
import com.pelmemex.commonbase.service.DaMaiHttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MemberAddPresenter_Factory implements Factory<MemberAddPresenter> {
  private final Provider<DaMaiHttpService> daMaiHttpServiceProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public MemberAddPresenter_Factory(
      Provider<DaMaiHttpService> daMaiHttpServiceProvider,
      Provider<Context> mContextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.daMaiHttpServiceProvider = daMaiHttpServiceProvider;
    this.mContextProvider = mContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MemberAddPresenter get() {
    // Each get call builds a new presenter and asks every provider again, so no presenter is
    // cached here.
    return provideInstance(daMaiHttpServiceProvider, mContextProvider, okHttpClientProvider);
  }

  public static MemberAddPresenter provideInstance(
      Provider<DaMaiHttpService> daMaiHttpServiceProvider,
      Provider<Context> mContextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    MemberAddPresenter instance = new MemberAddPresenter();
    // The base field and this class's own field each get their own get() call, so they hold the
    // same object only if that provider returns the same one.
    BasePresenter_MembersInjector.injectDaMaiHttpService(instance, daMaiHttpServiceProvider.get());
    MemberAddPresenter_MembersInjector.injectDaMaiHttpService(instance, daMaiHttpServiceProvider.get());
    MemberAddPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    MemberAddPresenter_MembersInjector.injectOkHttpClient(instance, okHttpClientProvider.get());
    return instance;
  }

  /**
   * Keeps the providers so the factory can be created once and get called many times later.
   */
  public static MemberAddPresenter_Factory create(
      Provider<DaMaiHttpService> daMaiHttpServiceProvider,
      Provider<Context> mContextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new MemberAddPresenter_Factory(daMaiHttpServiceProvider, mContextProvider, okHttpClientProvider);
  }

  public static MemberAddPresenter newMemberAddPresenter() {
    return new MemberAddPresenter();
  }
}
