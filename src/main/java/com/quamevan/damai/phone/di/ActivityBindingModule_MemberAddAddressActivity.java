/*
 * Gives MemberAddAddressActivity its own activity-scoped subcomponent and binds the subcomponent's
 * Builder into the Activity-keyed map of injector factories, so the activity can be injected
 * through Dagger Android.
 */
package com.quamevan.damai.phone.di;

import android.app.Activity;

import com.quamevan.damai.phone.todo.member.addaddress.MemberAddAddressActivity;
import com.pelmemex.commonbase.di.ActivityScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_MemberAddAddressActivity.MemberAddAddressActivitySubcomponent.class)
public abstract class ActivityBindingModule_MemberAddAddressActivity {
  private ActivityBindingModule_MemberAddAddressActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MemberAddAddressActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MemberAddAddressActivitySubcomponent.Builder builder);

  /**
   * The subcomponent lists no modules, so its bindings come from the parent component it is
   * attached to.
   */
  @ActivityScoped
  @Subcomponent
  public interface MemberAddAddressActivitySubcomponent extends AndroidInjector<MemberAddAddressActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MemberAddAddressActivity> {}
  }
}
