/*
 * Registers RetailListActivity with Dagger's Android injection. The module declares an
 * activity-scoped subcomponent and binds its builder into the activity-keyed map of injector
 * factories under RetailListActivity's class.
 */
package com.quamevan.damai.phone.di;

import android.app.Activity;

import com.quamevan.damai.phone.todo.retail.retaillist.RetailListActivity;
import com.pelmemex.commonbase.di.ActivityScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_RetailListActivity.RetailListActivitySubcomponent.class)
public abstract class ActivityBindingModule_RetailListActivity {
  private ActivityBindingModule_RetailListActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(RetailListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RetailListActivitySubcomponent.Builder builder);

  /**
   * This subcomponent installs no module of its own, so injection draws only on the parent graph.
   */
  @ActivityScoped
  @Subcomponent
  public interface RetailListActivitySubcomponent extends AndroidInjector<RetailListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RetailListActivity> {}
  }
}
