/*
 * Registers the support-library fragment RetailListFragment with Dagger's Android injection. A
 * fragment-scoped subcomponent is declared, and its builder is bound into the map of factories
 * keyed by support Fragment classes.
 */
package com.quamevan.damai.phone.di;

import android.support.v4.app.Fragment;

import com.quamevan.damai.phone.todo.retail.retaillist.RetailListFragment;
import com.pelmemex.commonbase.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_RetailListFragment.RetailListFragmentSubcomponent.class)
public abstract class ActivityBindingModule_RetailListFragment {
  private ActivityBindingModule_RetailListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(RetailListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RetailListFragmentSubcomponent.Builder builder);

  /**
   * FragmentScoped ties scoped bindings to one injected fragment instance; this subcomponent adds
   * no module of its own.
   */
  @FragmentScoped
  @Subcomponent
  public interface RetailListFragmentSubcomponent extends AndroidInjector<RetailListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RetailListFragment> {}
  }
}
