/*
 * Dagger's expanded form of the couponActivity entry. It declares an @ActivityScoped subcomponent
 * for CouponActivity with no modules, bound into the activity injector map under its class.
 */
package com.quamevan.damai.phone.di;

import android.app.Activity;

import com.quamevan.damai.phone.todo.pay.CouponActivity;
import com.pelmemex.commonbase.di.ActivityScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_CouponActivity.CouponActivitySubcomponent.class)
public abstract class ActivityBindingModule_CouponActivity {
  private ActivityBindingModule_CouponActivity() {}

  /**
   * This map key must be the exact runtime class; a subclass of CouponActivity would find no
   * factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(CouponActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CouponActivitySubcomponent.Builder builder);

  /**
   * Scoped objects live for one CouponActivity instance.
   */
  @ActivityScoped
  @Subcomponent
  public interface CouponActivitySubcomponent extends AndroidInjector<CouponActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CouponActivity> {}
  }
}
