/*
 * Fills the injectable fields of a BaseDaggerFragment. injectMembers first hands the
 * child-fragment injector to the Dagger support fragment's own helper, and then sets mPresenter
 * from its provider. Each call takes a value from each provider, so the provider's scope decides
 * whether fragments share a presenter. The static injectMPresenter lets subclass injectors reuse
 * the presenter step.
 */
package com.pelmemex.commonbase.base;

import android.support.v4.app.Fragment;

import com.pelmemex.commonbase.mvp.BasePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class BaseDaggerFragment_MembersInjector<T extends BasePresenter>
    implements MembersInjector<BaseDaggerFragment<T>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<T> mPresenterProvider;

  public BaseDaggerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<T> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseDaggerFragment<T>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<T> mPresenterProvider) {
    return new BaseDaggerFragment_MembersInjector<T>(
        childFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseDaggerFragment<T> instance) {
    // Superclass fields are filled first: the child-fragment injector, then the presenter.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly with no null check, so a null from the provider is
   * stored as is.
   */
  public static <T extends BasePresenter> void injectMPresenter(
      BaseDaggerFragment<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
