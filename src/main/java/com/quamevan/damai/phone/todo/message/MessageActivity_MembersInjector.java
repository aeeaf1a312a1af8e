/*
 * Dagger members injector for MessageActivity. It holds one provider per injected dependency and,
 * for each instance, first sets the two fragment injectors of the DaggerAppCompatActivity base and
 * then the activity's own DaMaiHttpService field. Every get call happens at injection time, so the
 * bindings' scopes decide whether instances are shared.
 */
package com.quamevan.damai.phone.todo.message;

import android.support.v4.app.Fragment;

import com.pelmemex.commonbase.service.DaMaiHttpService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * The framework Fragment type is written out in full because the import already maps Fragment to
   * the support class.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<DaMaiHttpService> daMaiHttpServiceProvider;

  public MessageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DaMaiHttpService> daMaiHttpServiceProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.daMaiHttpServiceProvider = daMaiHttpServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the same three providers.
   */
  public static MembersInjector<MessageActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DaMaiHttpService> daMaiHttpServiceProvider) {
    return new MessageActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        daMaiHttpServiceProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    // The base class fields are set before the subclass field, following Dagger's superclass-first
    // order.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectDaMaiHttpService(instance, daMaiHttpServiceProvider.get());
  }

  /**
   * Writes the package-private field directly, which requires this class to live in
   * MessageActivity's package.
   */
  public static void injectDaMaiHttpService(MessageActivity instance, DaMaiHttpService daMaiHttpService) {
    instance.daMaiHttpService = daMaiHttpService;
  }
}
