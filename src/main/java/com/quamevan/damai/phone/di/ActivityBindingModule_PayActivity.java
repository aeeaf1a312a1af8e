/*
 * Registers PayActivity with Dagger's Android injection. The module declares an activity-scoped
 * subcomponent that installs PayModule, and binds that subcomponent's builder into the
 * activity-keyed map of injector factories, where the framework looks it up when PayActivity is
 * injected.
 */
package com.quamevan.damai.phone.di;

import android.app.Activity;

import com.quamevan.damai.phone.todo.pay.PayActivity;
import com.quamevan.damai.phone.todo.pay.PayModule;
import com.pelmemex.commonbase.di.ActivityScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_PayActivity.PayActivitySubcomponent.class)
public abstract class ActivityBindingModule_PayActivity {
  /**
   * The module is only read through its annotations, so it is never instantiated.
   */
  private ActivityBindingModule_PayActivity() {}

  /**
   * The builder serves as the factory; map keys must be unique, so each activity class can have
   * only one such binding.
   */
  @Binds
  @IntoMap
  @ActivityKey(PayActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PayActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(modules = PayModule.class)
  public interface PayActivitySubcomponent extends AndroidInjector<PayActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PayActivity> {}
  }
}
