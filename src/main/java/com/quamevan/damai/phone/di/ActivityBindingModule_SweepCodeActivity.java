/*
 * Makes SweepCodeActivity injectable. It declares an activity-scoped subcomponent without extra
 * modules and binds its builder into the activity injector map under the SweepCodeActivity key.
 * When the activity requests injection, the builder is seeded with that activity and the resulting
 * injector fills its fields.
 */
package com.quamevan.damai.phone.di;

import android.app.Activity;

import com.quamevan.damai.phone.todo.scan.SweepCodeActivity;
import com.pelmemex.commonbase.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Description:<SweepCodeActivityActvity><br>
 */

@Module(subcomponents = ActivityBindingModule_SweepCodeActivity.SweepCodeActivitySubcomponent.class)
public abstract class ActivityBindingModule_SweepCodeActivity {
    private ActivityBindingModule_SweepCodeActivity() {}

    /**
     * Bindings with the activity scope resolve to one instance per subcomponent, and therefore one
     * per injected SweepCodeActivity.
     */
    @ActivityScoped
    @Subcomponent
    public interface SweepCodeActivitySubcomponent extends AndroidInjector<SweepCodeActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SweepCodeActivity> {}
    }

    @Binds
    @IntoMap
    @ActivityKey(SweepCodeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SweepCodeActivitySubcomponent.Builder builder);

}
