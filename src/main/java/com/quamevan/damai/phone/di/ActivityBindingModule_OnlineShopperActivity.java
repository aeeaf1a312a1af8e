/*
 * Lets Dagger Android inject OnlineShopperActivity through a subcomponent that installs
 * OnlineShopperModule, with that subcomponent's Builder bound into the Activity-keyed injector
 * factory map.
 */
package com.quamevan.damai.phone.di;

import android.app.Activity;

import com.quamevan.damai.phone.todo.onlineshopper.OnlineShopperActivity;
import com.quamevan.damai.phone.todo.onlineshopper.OnlineShopperModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_OnlineShopperActivity.OnlineShopperActivitySubcomponent.class)
public abstract class ActivityBindingModule_OnlineShopperActivity {
  private ActivityBindingModule_OnlineShopperActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(OnlineShopperActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(OnlineShopperActivitySubcomponent.Builder builder);

  /**
   * The subcomponent carries no scope annotation, so any binding in OnlineShopperModule that
   * declares a scope cannot be installed in it.
   */
  @Subcomponent(modules = OnlineShopperModule.class)
  public interface OnlineShopperActivitySubcomponent extends AndroidInjector<OnlineShopperActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OnlineShopperActivity> {}
  }
}
