/*
 * Injects into a MemberAddPresenter that already exists, using the same provider set as the
 * factory. injectMembers sets the base presenter's service field first, then this class's service,
 * context and client fields. The static inject methods are also called directly by
 * MemberAddPresenter_Factory.provideInstance, so both paths write these fields the same way.
 */
package com.quamevan.damai.phone.todo.member;

import android.content.Context;

import com.pelmemex.commonbase.mvp.BasePresenter_MembersInjector;
import com.pelmemex.commonbase.service.DaMaiHttpService;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MemberAddPresenter_MembersInjector
    implements MembersInjector<MemberAddPresenter> {
  private final Provider<DaMaiHttpService> daMaiHttpServiceProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public MemberAddPresenter_MembersInjector(
      Provider<DaMaiHttpService> daMaiHttpServiceProvider,
      Provider<Context> mContextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.daMaiHttpServiceProvider = daMaiHttpServiceProvider;
    this.mContextProvider = mContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<MemberAddPresenter> create(
      Provider<DaMaiHttpService> daMaiHttpServiceProvider,
      Provider<Context> mContextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new MemberAddPresenter_MembersInjector(daMaiHttpServiceProvider, mContextProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(MemberAddPresenter instance) {
    // Each provider is asked separately for each field, and the service provider is asked twice,
    // once for the base field and once for the subclass field.
    BasePresenter_MembersInjector.injectDaMaiHttpService(instance, daMaiHttpServiceProvider.get());
    injectDaMaiHttpService(instance, daMaiHttpServiceProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  /**
   * These are plain field assignments that need package access to MemberAddPresenter's fields.
   * They are static so the factory can call them without holding an injector instance.
   */
  public static void injectDaMaiHttpService(MemberAddPresenter instance,
      DaMaiHttpService daMaiHttpService) {
    instance.daMaiHttpService = daMaiHttpService;
  }

  public static void injectMContext(MemberAddPresenter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectOkHttpClient(MemberAddPresenter instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
