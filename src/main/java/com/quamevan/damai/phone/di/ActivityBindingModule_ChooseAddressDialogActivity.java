/*
 * Dagger's expanded form of the chooseAddressDialogActivity entry. It declares an @ActivityScoped
 * subcomponent with ChooseAddressDialogModule installed, and binds its Builder into the activity
 * injector map under the ChooseAddressDialogActivity class.
 */
package com.quamevan.damai.phone.di;

import android.app.Activity;

import com.quamevan.damai.phone.todo.selectaddress.ChooseAddressDialogActivity;
import com.quamevan.damai.phone.todo.selectaddress.ChooseAddressDialogModule;
import com.pelmemex.commonbase.di.ActivityScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBindingModule_ChooseAddressDialogActivity.ChooseAddressDialogActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ChooseAddressDialogActivity {
  private ActivityBindingModule_ChooseAddressDialogActivity() {}

  /**
   * When the activity injects itself, its class is looked up in the map and this Builder creates a
   * new subcomponent for that instance.
   */
  @Binds
  @IntoMap
  @ActivityKey(ChooseAddressDialogActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
  bindAndroidInjectorFactory(ChooseAddressDialogActivitySubcomponent.Builder builder);

  /**
   * ChooseAddressDialogModule appears only in this subcomponent, so its bindings reach
   * ChooseAddressDialogActivity and nothing else.
   */
  @ActivityScoped
  @Subcomponent(modules = ChooseAddressDialogModule.class)
  public interface ChooseAddressDialogActivitySubcomponent
      extends AndroidInjector<ChooseAddressDialogActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChooseAddressDialogActivity> {}
  }
}
