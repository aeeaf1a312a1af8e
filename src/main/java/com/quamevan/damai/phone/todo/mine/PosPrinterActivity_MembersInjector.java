/*
 * Fills in a PosPrinterActivity's injected members for Dagger. It first sets the two fragment
 * injectors that DaggerAppCompatActivity expects, then sets the activity's DaMaiHttpService field.
 * Each provider is kept from construction and asked for a value only when injectMembers runs, so
 * the provider decides whether the same instance comes back each time. create builds the same
 * injector as the constructor.
 */
package com.quamevan.damai.phone.todo.mine;

import android.support.v4.app.Fragment;

import com.pelmemex.commonbase.service.DaMaiHttpService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers, not values, so one injector can serve any number of activity instances.
 */
public final class PosPrinterActivity_MembersInjector implements MembersInjector<PosPrinterActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DaMaiHttpService> daMaiHttpServiceProvider;

  public PosPrinterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DaMaiHttpService> daMaiHttpServiceProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.daMaiHttpServiceProvider = daMaiHttpServiceProvider;
  }

  public static MembersInjector<PosPrinterActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DaMaiHttpService> daMaiHttpServiceProvider) {
    return new PosPrinterActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        daMaiHttpServiceProvider);
  }

  /**
   * Sets the base-class injectors through DaggerAppCompatActivity's injector first, then the
   * activity's own field. Each call makes exactly one get() on each provider.
   */
  @Override
  public void injectMembers(PosPrinterActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectDaMaiHttpService(instance, daMaiHttpServiceProvider.get());
  }

  /**
   * Static, so the field can be set without building this injector or any provider. It assigns the
   * field directly and does no null check.
   */
  public static void injectDaMaiHttpService(
      PosPrinterActivity instance, DaMaiHttpService daMaiHttpService) {
    instance.daMaiHttpService = daMaiHttpService;
  }
}
