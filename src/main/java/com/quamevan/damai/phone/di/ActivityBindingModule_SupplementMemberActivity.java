/*
 * Registers SupplementMemberActivity for injection. It declares an activity-scoped subcomponent
 * and contributes its builder to the activity injector map keyed by that class. The matching
 * fragment registration lives in a separate module, so the activity and its fragment each get
 * their own injector.
 */
package com.quamevan.damai.phone.di;

import android.app.Activity;

import com.quamevan.damai.phone.todo.retail.SupplementMemberActivity;
import com.pelmemex.commonbase.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Description:<补单入会><br>
 */

@Module(subcomponents = ActivityBindingModule_SupplementMemberActivity.SupplementMemberActivitySubcomponent.class)
public abstract class ActivityBindingModule_SupplementMemberActivity {
    private ActivityBindingModule_SupplementMemberActivity() {
    }

    @ActivityScoped
    @Subcomponent
    public interface SupplementMemberActivitySubcomponent extends AndroidInjector<SupplementMemberActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SupplementMemberActivity> {
        }
    }

    /**
     * Removing this binding leaves the subcomponent declared but unreachable, and injecting the
     * activity then fails because no factory is bound for its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(SupplementMemberActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SupplementMemberActivitySubcomponent.Builder builder);
}
