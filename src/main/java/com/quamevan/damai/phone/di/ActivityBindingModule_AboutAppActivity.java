/*
 * Dagger's expanded form of the aboutAppActivity entry. It declares a subcomponent for
 * AboutAppActivity with no scope and no modules, and puts its Builder into the activity injector
 * map under the AboutAppActivity class.
 */
package com.quamevan.damai.phone.di;

import android.app.Activity;

import com.quamevan.damai.phone.todo.mine.AboutAppActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_AboutAppActivity.AboutAppActivitySubcomponent.class)
public abstract class ActivityBindingModule_AboutAppActivity {
  /**
   * The private constructor keeps the module from being created; Dagger only reads its
   * declarations.
   */
  private ActivityBindingModule_AboutAppActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(AboutAppActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AboutAppActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AboutAppActivitySubcomponent extends AndroidInjector<AboutAppActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AboutAppActivity> {}
  }
}
