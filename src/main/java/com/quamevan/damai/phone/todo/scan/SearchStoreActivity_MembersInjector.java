/*
 * Fills a SearchStoreActivity's injected fields from three providers. The constructor or create
 * only stores the providers. Nothing is fetched until injectMembers runs, which asks each provider
 * for a value at that moment. The two fragment injectors go through
 * DaggerAppCompatActivity_MembersInjector, and the HTTP service is assigned directly to the
 * activity.
 */
package com.quamevan.damai.phone.todo.scan;

import android.support.v4.app.Fragment;

import com.pelmemex.commonbase.service.DaMaiHttpService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the two fragment injectors declared by DaggerAppCompatActivity, then the store search's
 * DaMaiHttpService.
 */
public final class SearchStoreActivity_MembersInjector
    implements MembersInjector<SearchStoreActivity> {
  /**
   * Supplies the injector for support-library fragments. Its get() is called once for each
   * injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<DaMaiHttpService> daMaiHttpServiceProvider;

  /**
   * Keeps the three providers and calls none of them, so building the injector has no side
   * effects.
   */
  public SearchStoreActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<DaMaiHttpService> daMaiHttpServiceProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.daMaiHttpServiceProvider = daMaiHttpServiceProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<SearchStoreActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<DaMaiHttpService> daMaiHttpServiceProvider) {
    return new SearchStoreActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, daMaiHttpServiceProvider);
  }

  /**
   * The base-class fields are set before the activity's own field. The service field is written
   * without any check, so a null from the provider is stored as null.
   */
  @Override
  public void injectMembers(SearchStoreActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectDaMaiHttpService(instance, daMaiHttpServiceProvider.get());
  }

  /**
   * Being static, it can set this one field without an injector instance. It assigns the value
   * exactly as given.
   */
  public static void injectDaMaiHttpService(SearchStoreActivity instance, DaMaiHttpService daMaiHttpService) {
    instance.daMaiHttpService = daMaiHttpService;
  }
}
