/*
 * Registers SelectAddressActivity for injection. It declares an activity-scoped subcomponent whose
 * builder becomes the map value under the SelectAddressActivity key. The injection machinery reads
 * that map when the activity asks to be injected, then builds a fresh subcomponent for that
 * activity instance.
 */
package com.quamevan.damai.phone.di;

import android.app.Activity;

import com.quamevan.damai.phone.todo.member.addaddress.SelectAddressActivity;
import com.pelmemex.commonbase.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Description:<SelectAddressActivityActvity><br>
 */

@Module(subcomponents = ActivityBindingModule_SelectAddressActivity.SelectAddressActivitySubcomponent.class)
public abstract class ActivityBindingModule_SelectAddressActivity {
    private ActivityBindingModule_SelectAddressActivity() {}

    @ActivityScoped
    @Subcomponent
    public interface SelectAddressActivitySubcomponent extends AndroidInjector<SelectAddressActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SelectAddressActivity> {}
    }

    @Binds
    @IntoMap
    @ActivityKey(SelectAddressActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SelectAddressActivitySubcomponent.Builder builder);

}
