/*
 * Declares an activity-scoped subcomponent for MemberQueryActivity and puts its Builder into the
 * Activity-keyed factory map, so Dagger Android can inject that activity.
 */
package com.quamevan.damai.phone.di;

import android.app.Activity;

import com.quamevan.damai.phone.todo.member.query.MemberQueryActivity;
import com.pelmemex.commonbase.di.ActivityScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_MemberQueryActivity.MemberQueryActivitySubcomponent.class)
public abstract class ActivityBindingModule_MemberQueryActivity {
  private ActivityBindingModule_MemberQueryActivity() {}

  /**
   * A second binding under the same MemberQueryActivity key would be a duplicate map key error in
   * Dagger.
   */
  @Binds
  @IntoMap
  @ActivityKey(MemberQueryActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MemberQueryActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent
  public interface MemberQueryActivitySubcomponent extends AndroidInjector<MemberQueryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MemberQueryActivity> {}
  }
}
