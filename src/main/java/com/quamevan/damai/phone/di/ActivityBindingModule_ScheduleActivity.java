/*
 * Makes ScheduleActivity injectable. It declares an activity-scoped subcomponent that also
 * installs ScheduleModule, then publishes that subcomponent's builder in the activity injector map
 * under the ScheduleActivity key. When the activity requests injection, the builder is found
 * through that key, seeded with the activity, and used to inject it.
 */
package com.quamevan.damai.phone.di;

import android.app.Activity;

import com.quamevan.damai.phone.todo.schedule.ScheduleActivity;
import com.quamevan.damai.phone.todo.schedule.ScheduleModule;
import com.pelmemex.commonbase.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Description:<ScheduleActivityActvity><br>
 */

@Module(subcomponents = ActivityBindingModule_ScheduleActivity.ScheduleActivitySubcomponent.class)
public abstract class ActivityBindingModule_ScheduleActivity {
    private ActivityBindingModule_ScheduleActivity() {}

    /**
     * ScheduleModule is installed only here, so its bindings resolve for ScheduleActivity
     * injection and are not visible in sibling subcomponents or the parent graph.
     */
    @ActivityScoped
    @Subcomponent(modules = ScheduleModule.class)
    public interface ScheduleActivitySubcomponent extends AndroidInjector<ScheduleActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ScheduleActivity> {}
    }

    @Binds
    @IntoMap
    @ActivityKey(ScheduleActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ScheduleActivitySubcomponent.Builder builder);

}
