/*
 * Injects every field of a MyBaseFragment in superclass-first order: the child-fragment injector,
 * then the presenter, then the adapter. The first two steps reuse the static helpers of the Dagger
 * support fragment injector and BaseDaggerFragment_MembersInjector. As a result, the presenter is
 * assigned exactly as for a plain BaseDaggerFragment. Each provider is asked once per
 * injectMembers call.
 */
package com.pelmemex.commonbase.base;

import android.support.v4.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelmemex.commonbase.mvp.BasePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MyBaseFragment_MembersInjector<T extends BasePresenter>
    implements MembersInjector<MyBaseFragment<T>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<T> mPresenterProvider;

  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public MyBaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<T> mPresenterProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<MyBaseFragment<T>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<T> mPresenterProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    return new MyBaseFragment_MembersInjector<T>(
        childFragmentInjectorProvider, mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MyBaseFragment<T> instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // Reusing the parent's helper keeps a single place that writes mPresenter.
    BaseDaggerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the protected adapter field directly with no null check, so a null from the provider is
   * stored as is.
   */
  public static <T extends BasePresenter> void injectMAdapter(
      MyBaseFragment<T> instance, BaseQuickAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
