/*
 * Registers RetailListDetailActivity with Dagger's Android injection. An activity-scoped
 * subcomponent is declared, and its builder is bound into the activity-keyed factory map, where it
 * is found by RetailListDetailActivity's class when that activity is injected.
 */
package com.quamevan.damai.phone.di;

import android.app.Activity;

import com.quamevan.damai.phone.todo.retail.itemdetail.RetailListDetailActivity;
import com.pelmemex.commonbase.di.ActivityScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_RetailListDetailActivity.RetailListDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_RetailListDetailActivity {
  private ActivityBindingModule_RetailListDetailActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(RetailListDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RetailListDetailActivitySubcomponent.Builder builder);

  /**
   * This subcomponent has no module of its own, so the activity can receive only bindings from the
   * parent graph.
   */
  @ActivityScoped
  @Subcomponent
  public interface RetailListDetailActivitySubcomponent extends AndroidInjector<RetailListDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RetailListDetailActivity> {}
  }
}
