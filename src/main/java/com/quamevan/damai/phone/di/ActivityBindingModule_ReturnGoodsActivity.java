/*
 * Registers ReturnGoodsActivity with Dagger's Android injection. The module declares an
 * activity-scoped subcomponent and binds its builder into the activity-keyed map of injector
 * factories under ReturnGoodsActivity's class.
 */
package com.quamevan.damai.phone.di;

import android.app.Activity;

import com.quamevan.damai.phone.todo.retail.returngoods.ReturnGoodsActivity;
import com.pelmemex.commonbase.di.ActivityScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_ReturnGoodsActivity.ReturnGoodsActivitySubcomponent.class)
public abstract class ActivityBindingModule_ReturnGoodsActivity {
  private ActivityBindingModule_ReturnGoodsActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ReturnGoodsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ReturnGoodsActivitySubcomponent.Builder builder);

  /**
   * This subcomponent has no module of its own, so ActivityScoped bindings are shared only within
   * one ReturnGoodsActivity instance.
   */
  @ActivityScoped
  @Subcomponent
  public interface ReturnGoodsActivitySubcomponent extends AndroidInjector<ReturnGoodsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReturnGoodsActivity> {}
  }
}
