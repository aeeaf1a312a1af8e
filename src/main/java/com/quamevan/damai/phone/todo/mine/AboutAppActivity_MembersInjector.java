/*
 * Fills AboutAppActivity's injected members: the fragment injector through DaggerActivity's own
 * injector, and the httpInterceptor field directly. Each value is fetched from its Provider at the
 * moment injectMembers runs, not when the injector is built.
 */
package com.quamevan.damai.phone.todo.mine;

import android.app.Fragment;

import com.pelmemex.commonbase.utils.HttpInterceptor;

import dagger.MembersInjector;
import dagger.android.DaggerActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AboutAppActivity_MembersInjector implements MembersInjector<AboutAppActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<HttpInterceptor> httpInterceptorProvider;

  public AboutAppActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<HttpInterceptor> httpInterceptorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.httpInterceptorProvider = httpInterceptorProvider;
  }

  public static MembersInjector<AboutAppActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<HttpInterceptor> httpInterceptorProvider) {
    return new AboutAppActivity_MembersInjector(fragmentInjectorProvider, httpInterceptorProvider);
  }

  @Override
  public void injectMembers(AboutAppActivity instance) {
    DaggerActivity_MembersInjector.<Fragment>injectFragmentInjector(
        instance, fragmentInjectorProvider.get());
    injectHttpInterceptor(instance, httpInterceptorProvider.get());
  }

  public static void injectHttpInterceptor(
      AboutAppActivity instance, HttpInterceptor httpInterceptor) {
    // The field is written directly, which requires httpInterceptor to be non-private in the
    // activity and in the same package.
    instance.httpInterceptor = httpInterceptor;
  }
}
