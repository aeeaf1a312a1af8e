/*
 * Lets ShopperVipBindingActivity be injected. It declares an unscoped subcomponent with no modules
 * of its own and binds that subcomponent's builder into the activity injector map under the
 * activity class. Each injection builds a fresh subcomponent seeded with the activity instance.
 */
package com.quamevan.damai.phone.di;

import android.app.Activity;

import com.quamevan.damai.phone.todo.onlineshopper.ShopperVipBindingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ShopperVipBindingActivity.ShopperVipBindingActivitySubcomponent.class)
public abstract class ActivityBindingModule_ShopperVipBindingActivity {
    private ActivityBindingModule_ShopperVipBindingActivity() {}

    /**
     * With no scope and no modules, the activity gets only bindings from the parent graph plus
     * itself.
     */
    @Subcomponent
    public interface ShopperVipBindingActivitySubcomponent extends AndroidInjector<ShopperVipBindingActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ShopperVipBindingActivity> {}
    }

    @Binds
    @IntoMap
    @ActivityKey(ShopperVipBindingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ShopperVipBindingActivitySubcomponent.Builder builder);

}
