/*
 * Dagger's expanded form of the homePageFragment entry. It declares a @FragmentScoped subcomponent
 * for HomePageFragment, bound into the support Fragment injector map under its class.
 */
package com.quamevan.damai.phone.di;

import android.support.v4.app.Fragment;

import com.quamevan.damai.phone.todo.home.HomePageFragment;
import com.pelmemex.commonbase.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_HomePageFragment.HomePageFragmentSubcomponent.class)
public abstract class ActivityBindingModule_HomePageFragment {
  private ActivityBindingModule_HomePageFragment() {}

  /**
   * A second binding with the same HomePageFragment key in the same map would be a duplicate-key
   * error at compile time.
   */
  @Binds
  @IntoMap
  @FragmentKey(HomePageFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HomePageFragmentSubcomponent.Builder builder);

  /**
   * With no modules, the subcomponent draws only on bindings from its parent component.
   */
  @FragmentScoped
  @Subcomponent
  public interface HomePageFragmentSubcomponent extends AndroidInjector<HomePageFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomePageFragment> {}
  }
}
