/*
 * Lets Dagger Android inject MemberAddActivity by declaring an activity-scoped subcomponent for it
 * and putting that subcomponent's Builder into the factory map keyed by Activity class.
 */
package com.quamevan.damai.phone.di;

import android.app.Activity;

import com.quamevan.damai.phone.todo.member.MemberAddActivity;
import com.pelmemex.commonbase.di.ActivityScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_MemberAddActivity.MemberAddActivitySubcomponent.class)
public abstract class ActivityBindingModule_MemberAddActivity {
  private ActivityBindingModule_MemberAddActivity() {}

  /**
   * The map entry is keyed by MemberAddActivity.class, the class an injector lookup asks for.
   */
  @Binds
  @IntoMap
  @ActivityKey(MemberAddActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MemberAddActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent
  public interface MemberAddActivitySubcomponent extends AndroidInjector<MemberAddActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MemberAddActivity> {}
  }
}
