/*
 * Dagger module behind the contributed PayFragment injector. It declares a fragment-scoped
 * subcomponent for PayFragment and binds that subcomponent's builder into the fragment
 * injector-factory map under the PayFragment.class key.
 */
package com.quamevan.damai.phone.todo.pay;

import android.support.v4.app.Fragment;

import com.pelmemex.commonbase.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PayModule_PayFragment.PayFragmentSubcomponent.class)
public abstract class PayModule_PayFragment {
  private PayModule_PayFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(PayFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PayFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent
  public interface PayFragmentSubcomponent extends AndroidInjector<PayFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PayFragment> {}
  }
}
