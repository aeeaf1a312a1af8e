/*
 * Registers PaySuccessActivity with Dagger's Android injection. An activity-scoped subcomponent is
 * declared, and its builder is bound into the activity-keyed factory map under
 * PaySuccessActivity's class.
 */
package com.quamevan.damai.phone.di;

import android.app.Activity;

import com.quamevan.damai.phone.todo.pay.PaySuccessActivity;
import com.pelmemex.commonbase.di.ActivityScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_PaySuccessActivity.PaySuccessActivitySubcomponent.class)
public abstract class ActivityBindingModule_PaySuccessActivity {
  private ActivityBindingModule_PaySuccessActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(PaySuccessActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PaySuccessActivitySubcomponent.Builder builder);

  /**
   * No module is listed here, so PaySuccessActivity receives only the bindings it can see from the
   * parent graph.
   */
  @ActivityScoped
  @Subcomponent
  public interface PaySuccessActivitySubcomponent extends AndroidInjector<PaySuccessActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaySuccessActivity> {}
  }
}
