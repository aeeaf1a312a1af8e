/*
 * Fills the injectable members of an existing MemberQueryFragment. injectMembers pulls one value
 * from each of the three providers and assigns the child fragment injector, the presenter and
 * mContext. The factory also calls injectMContext, so both paths set that field the same way.
 */
package com.quamevan.damai.phone.todo.member.query;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.pelmemex.commonbase.base.BaseDaggerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MemberQueryFragment_MembersInjector implements MembersInjector<MemberQueryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MemberQueryPresenter> mPresenterProvider;

  private final Provider<Context> mContextProvider;

  public MemberQueryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberQueryPresenter> mPresenterProvider,
      Provider<Context> mContextProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<MemberQueryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberQueryPresenter> mPresenterProvider,
      Provider<Context> mContextProvider) {
    return new MemberQueryFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider, mContextProvider);
  }

  @Override
  public void injectMembers(MemberQueryFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMContext(instance, mContextProvider.get());
  }

  /**
   * Writes the field directly. This works because mContext is package-private and this class
   * shares its package.
   */
  public static void injectMContext(MemberQueryFragment instance, Context mContext) {
    instance.mContext = mContext;
  }
}
