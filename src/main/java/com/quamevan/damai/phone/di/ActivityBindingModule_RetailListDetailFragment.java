/*
 * Registers the support-library fragment RetailListDetailFragment with Dagger's Android injection.
 * A fragment-scoped subcomponent is declared, and its builder is bound into the map keyed by
 * support Fragment classes, which the support fragment injector reads.
 */
package com.quamevan.damai.phone.di;

import android.support.v4.app.Fragment;

import com.quamevan.damai.phone.todo.retail.itemdetail.RetailListDetailFragment;
import com.pelmemex.commonbase.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_RetailListDetailFragment.RetailListDetailFragmentSubcomponent.class)
public abstract class ActivityBindingModule_RetailListDetailFragment {
  private ActivityBindingModule_RetailListDetailFragment() {}

  /**
   * FragmentKey comes from dagger.android.support, so this entry lands in the support Fragment map
   * and not in the framework Fragment map.
   */
  @Binds
  @IntoMap
  @FragmentKey(RetailListDetailFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RetailListDetailFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent
  public interface RetailListDetailFragmentSubcomponent extends AndroidInjector<RetailListDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RetailListDetailFragment> {}
  }
}
