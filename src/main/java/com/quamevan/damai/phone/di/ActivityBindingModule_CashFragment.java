/*
 * Dagger's expanded form of the cashFragment entry. It declares a @FragmentScoped subcomponent for
 * CashFragment and binds its Builder into the support Fragment injector map under the CashFragment
 * class.
 */
package com.quamevan.damai.phone.di;

import android.support.v4.app.Fragment;

import com.quamevan.damai.phone.todo.cash.CashFragment;
import com.pelmemex.commonbase.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_CashFragment.CashFragmentSubcomponent.class)
public abstract class ActivityBindingModule_CashFragment {
  private ActivityBindingModule_CashFragment() {}

  /**
   * The FragmentKey imported here comes from dagger.android.support, which matches the support
   * Fragment type of the map value.
   */
  @Binds
  @IntoMap
  @FragmentKey(CashFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CashFragmentSubcomponent.Builder builder);

  /**
   * The scope on the subcomponent limits scoped objects to a single CashFragment injection.
   */
  @FragmentScoped
  @Subcomponent
  public interface CashFragmentSubcomponent extends AndroidInjector<CashFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CashFragment> {}
  }
}
