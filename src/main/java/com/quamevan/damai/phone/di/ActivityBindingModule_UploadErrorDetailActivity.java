/*
 * Makes UploadErrorDetailActivity injectable. It declares an unscoped subcomponent and places that
 * subcomponent's builder in the activity injector map keyed by the activity class. Because it is
 * unscoped, each dependency requested during injection is created fresh unless the parent graph
 * scopes it.
 */
package com.quamevan.damai.phone.di;

import android.app.Activity;

import com.quamevan.damai.phone.todo.other.UploadErrorDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Description:<UploadErrorDetailActivityActvity><br>
 */

@Module(subcomponents = ActivityBindingModule_UploadErrorDetailActivity.UploadErrorDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_UploadErrorDetailActivity {
    private ActivityBindingModule_UploadErrorDetailActivity() {}

    /**
     * With no modules or scope, this subcomponent only adds the seeded activity to what the parent
     * graph already offers.
     */
    @Subcomponent
    public interface UploadErrorDetailActivitySubcomponent extends AndroidInjector<UploadErrorDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UploadErrorDetailActivity> {}
    }

    @Binds
    @IntoMap
    @ActivityKey(UploadErrorDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(UploadErrorDetailActivitySubcomponent.Builder builder);

}
