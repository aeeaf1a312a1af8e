/*
 * Gives MemberQueryFragment, a support library Fragment, a fragment-scoped subcomponent and binds
 * that subcomponent's Builder into the support Fragment injector map used by Dagger Android.
 */
package com.quamevan.damai.phone.di;

import android.support.v4.app.Fragment;

import com.quamevan.damai.phone.todo.member.query.MemberQueryFragment;
import com.pelmemex.commonbase.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_MemberQueryFragment.MemberQueryFragmentSubcomponent.class)
public abstract class ActivityBindingModule_MemberQueryFragment {
  private ActivityBindingModule_MemberQueryFragment() {}

  /**
   * The support FragmentKey and support Fragment type must match, or the entry lands in a
   * different map.
   */
  @Binds
  @IntoMap
  @FragmentKey(MemberQueryFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MemberQueryFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent
  public interface MemberQueryFragmentSubcomponent extends AndroidInjector<MemberQueryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MemberQueryFragment> {}
  }
}
