/*
 * Registers a HomePageFragment subcomponent builder in Dagger's fragment-injector map under the
 * HomePageFragment class key. A DispatchingAndroidInjector can then look it up and build a
 * fragment-scoped subcomponent that injects the fragment. The private constructor means the module
 * is never instantiated; Dagger only reads its declarations.
 */
package com.quamevan.damai.phone.todo.home;

import android.support.v4.app.Fragment;

import com.pelmemex.commonbase.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomePageModule_HomepageFragment.HomePageFragmentSubcomponent.class)
public abstract class HomePageModule_HomepageFragment {
  private HomePageModule_HomepageFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(HomePageFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      HomePageFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface HomePageFragmentSubcomponent extends AndroidInjector<HomePageFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomePageFragment> {}
  }
}
