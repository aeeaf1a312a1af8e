/*
 * Declares a fragment-scoped subcomponent for MemberAddFragment and binds its Builder into the map
 * of support Fragment injector factories, which is how Dagger Android finds the fragment's
 * injector.
 */
package com.quamevan.damai.phone.di;

import android.support.v4.app.Fragment;

import com.quamevan.damai.phone.todo.member.MemberAddFragment;
import com.pelmemex.commonbase.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_MemberAddFragment.MemberAddFragmentSubcomponent.class)
public abstract class ActivityBindingModule_MemberAddFragment {
  private ActivityBindingModule_MemberAddFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MemberAddFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MemberAddFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent
  public interface MemberAddFragmentSubcomponent extends AndroidInjector<MemberAddFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MemberAddFragment> {}
  }
}
