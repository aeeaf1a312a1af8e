/*
 * Registers the injector for MemberAddressActivity with Dagger Android: an activity-scoped
 * subcomponent is declared and its Builder is added to the Activity-keyed map of injector
 * factories.
 */
package com.quamevan.damai.phone.di;

import android.app.Activity;

import com.quamevan.damai.phone.todo.member.query.MemberAddressActivity;
import com.pelmemex.commonbase.di.ActivityScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_MemberAddressActivity.MemberAddressActivitySubcomponent.class)
public abstract class ActivityBindingModule_MemberAddressActivity {
  private ActivityBindingModule_MemberAddressActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MemberAddressActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MemberAddressActivitySubcomponent.Builder builder);

  /**
   * Without listed modules, this subcomponent only sees bindings its parent component provides.
   */
  @ActivityScoped
  @Subcomponent
  public interface MemberAddressActivitySubcomponent extends AndroidInjector<MemberAddressActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MemberAddressActivity> {}
  }
}
