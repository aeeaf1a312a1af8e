/*
 * Sets up injection for SelectReturnProductActivity. It declares an activity-scoped subcomponent
 * with no extra modules and binds its builder into the activity injector map keyed by that class.
 * Lookup happens when the activity asks for injection, and each request builds a new subcomponent
 * seeded with the activity.
 */
package com.quamevan.damai.phone.di;

import android.app.Activity;

import com.quamevan.damai.phone.todo.retail.SelectReturnProductActivity;
import com.pelmemex.commonbase.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Description:<选择退货商品><br>
 */

@Module(subcomponents = ActivityBindingModule_SelectReturnProductActivity.SelectReturnProductActivitySubcomponent.class)
public abstract class ActivityBindingModule_SelectReturnProductActivity {
    private ActivityBindingModule_SelectReturnProductActivity() {
    }

    @ActivityScoped
    @Subcomponent
    public interface SelectReturnProductActivitySubcomponent extends AndroidInjector<SelectReturnProductActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SelectReturnProductActivity> {
        }
    }

    /**
     * The map key must be the activity's exact runtime class; a subclass would find no entry under
     * this key.
     */
    @Binds
    @IntoMap
    @ActivityKey(SelectReturnProductActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SelectReturnProductActivitySubcomponent.Builder builder);
}
