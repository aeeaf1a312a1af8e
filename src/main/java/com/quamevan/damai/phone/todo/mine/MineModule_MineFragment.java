/*
 * Registers a fragment-scoped subcomponent that injects MineFragment. Its builder goes into the
 * map of fragment injector factories under the MineFragment key, so dispatching injection for that
 * class finds this builder.
 */
package com.quamevan.damai.phone.todo.mine;

import android.support.v4.app.Fragment;

import com.pelmemex.commonbase.di.FragmentScoped;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MineModule_MineFragment.MineFragmentSubcomponent.class)
public abstract class MineModule_MineFragment {
  private MineModule_MineFragment() {}

  @FragmentScoped
  @dagger.Subcomponent
  public interface MineFragmentSubcomponent extends AndroidInjector<MineFragment> {
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MineFragment> {}
  }

  /**
   * The builder is bound as the injector factory for the MineFragment key; a second binding under
   * the same key would clash in the map.
   */
  @Binds
  @IntoMap
  @FragmentKey(MineFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MineFragmentSubcomponent.Builder builder);
}
