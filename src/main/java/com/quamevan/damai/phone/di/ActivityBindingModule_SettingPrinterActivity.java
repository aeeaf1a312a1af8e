/*
 * Makes PosPrinterActivity injectable. It declares an activity-scoped subcomponent and places its
 * builder in the activity injector map. The key is PosPrinterActivity, not the class named in the
 * module's title, so that is the class whose injection uses this entry.
 */
package com.quamevan.damai.phone.di;

import android.app.Activity;

import com.quamevan.damai.phone.todo.mine.PosPrinterActivity;
import com.pelmemex.commonbase.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Description:<SettingPrinterActivityActvity><br>
 */

@Module(subcomponents = ActivityBindingModule_SettingPrinterActivity.PosPrinterActivitySubcomponent.class)
public abstract class ActivityBindingModule_SettingPrinterActivity {
    private ActivityBindingModule_SettingPrinterActivity() {}

    @ActivityScoped
    @Subcomponent
    public interface PosPrinterActivitySubcomponent extends AndroidInjector<PosPrinterActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PosPrinterActivity> {}
    }

    /**
     * If the key here and the subcomponent's type argument differ, the factory would be handed an
     * activity of the wrong type, so both name PosPrinterActivity.
     */
    @Binds
    @IntoMap
    @ActivityKey(PosPrinterActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(PosPrinterActivitySubcomponent.Builder builder);

}
