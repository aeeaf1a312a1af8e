/*
 * Registers MessageActivity with Dagger Android through an activity-scoped subcomponent whose
 * bindings come from MessageModule, and adds the subcomponent's Builder to the Activity-keyed
 * factory map.
 */
package com.quamevan.damai.phone.di;

import android.app.Activity;

import com.quamevan.damai.phone.todo.message.MessageActivity;
import com.quamevan.damai.phone.todo.message.MessageModule;
import com.pelmemex.commonbase.di.ActivityScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_MessageActivity.MessageActivitySubcomponent.class)
public abstract class ActivityBindingModule_MessageActivity {
  private ActivityBindingModule_MessageActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MessageActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MessageActivitySubcomponent.Builder builder);

  /**
   * MessageModule is installed only in this subcomponent, so its bindings are visible to
   * MessageActivity and not to other activities.
   */
  @ActivityScoped
  @Subcomponent(modules = MessageModule.class)
  public interface MessageActivitySubcomponent extends AndroidInjector<MessageActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MessageActivity> {}
  }
}
