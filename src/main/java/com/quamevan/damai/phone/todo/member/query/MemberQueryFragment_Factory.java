/*
 * Builds a ready MemberQueryFragment. Each get() makes a new fragment with the no-argument
 * constructor, then fills its child fragment injector, its presenter and its mContext from the
 * three providers, in that order. create wraps the providers into a factory, and
 * newMemberQueryFragment returns a fragment with none of these members set.
 */
package com.quamevan.damai.phone.todo.member.query;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.pelmemex.commonbase.base.BaseDaggerFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberQueryFragment_Factory implements Factory<MemberQueryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MemberQueryPresenter> mPresenterProvider;

  private final Provider<Context> mContextProvider;

  public MemberQueryFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberQueryPresenter> mPresenterProvider,
      Provider<Context> mContextProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public MemberQueryFragment get() {
    return provideInstance(childFragmentInjectorProvider, mPresenterProvider, mContextProvider);
  }

  /**
   * Each provider is asked once per instance, so a provider that makes new objects gives each
   * fragment its own presenter and context.
   */
  public static MemberQueryFragment provideInstance(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberQueryPresenter> mPresenterProvider,
      Provider<Context> mContextProvider) {
    MemberQueryFragment instance = new MemberQueryFragment();
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    MemberQueryFragment_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static MemberQueryFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberQueryPresenter> mPresenterProvider,
      Provider<Context> mContextProvider) {
    return new MemberQueryFragment_Factory(childFragmentInjectorProvider, mPresenterProvider, mContextProvider);
  }

  /**
   * The result has no presenter or context. They must be injected before initView or initEvent use
   * them.
   */
  public static MemberQueryFragment newMemberQueryFragment() {
    return new MemberQueryFragment();
  }
}
