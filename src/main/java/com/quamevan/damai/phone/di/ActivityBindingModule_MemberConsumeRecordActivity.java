/*
 * Lets MemberConsumeRecordActivity be injected through Dagger Android by declaring an
 * activity-scoped subcomponent for it and binding that subcomponent's Builder under its class in
 * the Activity factory map.
 */
package com.quamevan.damai.phone.di;

import android.app.Activity;

import com.quamevan.damai.phone.todo.member.MemberConsumeRecordActivity;
import com.pelmemex.commonbase.di.ActivityScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_MemberConsumeRecordActivity.MemberConsumeRecordActivitySubcomponent.class)
public abstract class ActivityBindingModule_MemberConsumeRecordActivity {
  /**
   * The private constructor keeps the abstract module from being instantiated; Dagger only reads
   * its annotations.
   */
  private ActivityBindingModule_MemberConsumeRecordActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MemberConsumeRecordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MemberConsumeRecordActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent
  public interface MemberConsumeRecordActivitySubcomponent extends AndroidInjector<MemberConsumeRecordActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MemberConsumeRecordActivity> {}
  }
}
