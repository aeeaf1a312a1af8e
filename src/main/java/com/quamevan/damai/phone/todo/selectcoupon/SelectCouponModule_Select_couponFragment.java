/*
 * Registers the fragment's subcomponent builder in Dagger's injector-factory map, keyed by
 * SelectCouponFragment.class, so a dispatching injector can find it and inject that fragment.
 */
package com.quamevan.damai.phone.todo.selectcoupon;

import android.support.v4.app.Fragment;

import com.pelmemex.commonbase.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SelectCouponModule_Select_couponFragment.SelectCouponFragmentSubcomponent.class
)
public abstract class SelectCouponModule_Select_couponFragment {
  /**
   * The private constructor allows no instances; the class only carries binding declarations.
   */
  private SelectCouponModule_Select_couponFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SelectCouponFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SelectCouponFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent carries FragmentScoped, so objects in that scope live as long as one injected
   * fragment.
   */
  @Subcomponent
  @FragmentScoped
  public interface SelectCouponFragmentSubcomponent extends AndroidInjector<SelectCouponFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectCouponFragment> {}
  }
}
