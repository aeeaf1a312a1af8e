/*
 * Declares the activity-scoped subcomponent for ModifyPasswordActivity and binds its Builder into
 * the Activity-keyed injector factory map, which Dagger Android uses to inject that activity.
 */
package com.quamevan.damai.phone.di;

import android.app.Activity;

import com.quamevan.damai.phone.todo.mine.ModifyPasswordActivity;
import com.pelmemex.commonbase.di.ActivityScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_ModifyPasswordActivity.ModifyPasswordActivitySubcomponent.class)
public abstract class ActivityBindingModule_ModifyPasswordActivity {
  private ActivityBindingModule_ModifyPasswordActivity() {}

  /**
   * The factory stored is the Builder; Dagger Android calls it to create a fresh subcomponent for
   * each activity instance.
   */
  @Binds
  @IntoMap
  @ActivityKey(ModifyPasswordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ModifyPasswordActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent
  public interface ModifyPasswordActivitySubcomponent extends AndroidInjector<ModifyPasswordActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ModifyPasswordActivity> {}
  }
}
