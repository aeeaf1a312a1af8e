/*
 * Dagger module that registers CashFragmentSubcomponent and binds its Builder into the map of
 * fragment injector factories under CashFragment.class, so a DispatchingAndroidInjector can create
 * the fragment's injector; the subcomponent carries FragmentScoped.
 */
package com.quamevan.damai.phone.todo.cash;

import android.support.v4.app.Fragment;

import com.pelmemex.commonbase.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CashModule_CashFragment.CashFragmentSubcomponent.class)
public abstract class CashModule_CashFragment {
  /**
   * The private constructor keeps this bindings-only class from being instantiated elsewhere.
   */
  private CashModule_CashFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(CashFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CashFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent
  public interface CashFragmentSubcomponent extends AndroidInjector<CashFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CashFragment> {}
  }
}
