/*
 * Wires SearchStoreActivity into activity injection. It declares an activity-scoped subcomponent
 * with no extra modules and binds its builder into the map keyed by the activity class. Without
 * this map entry, injecting the activity fails at runtime because no injector factory is bound for
 * its class.
 */
package com.quamevan.damai.phone.di;

import android.app.Activity;

import com.quamevan.damai.phone.todo.scan.SearchStoreActivity;
import com.pelmemex.commonbase.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Description:<SearchStoreActivityActvity><br>
 */

@Module(subcomponents = ActivityBindingModule_SearchStoreActivity.SearchStoreActivitySubcomponent.class)
public abstract class ActivityBindingModule_SearchStoreActivity {
    private ActivityBindingModule_SearchStoreActivity() {}

    /**
     * With no modules listed, the subcomponent can only supply the seeded activity and bindings
     * inherited from its parent component.
     */
    @ActivityScoped
    @Subcomponent
    public interface SearchStoreActivitySubcomponent extends AndroidInjector<SearchStoreActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchStoreActivity> {}
    }

    @Binds
    @IntoMap
    @ActivityKey(SearchStoreActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SearchStoreActivitySubcomponent.Builder builder);
}
