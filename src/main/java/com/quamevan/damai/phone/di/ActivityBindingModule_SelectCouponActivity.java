/*
 * Lets SelectCouponActivity be injected. It declares an activity-scoped subcomponent that installs
 * SelectCouponModule and contributes the subcomponent's builder to the activity injector map under
 * the activity's class. The module's bindings therefore become available only while this activity
 * is being injected, on top of everything the parent graph provides.
 */
package com.quamevan.damai.phone.di;

import android.app.Activity;

import com.quamevan.damai.phone.todo.selectcoupon.SelectCouponActivity;
import com.quamevan.damai.phone.todo.selectcoupon.SelectCouponModule;
import com.pelmemex.commonbase.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Description:<SelectCouponActivityActvity><br>
 */
@Module(subcomponents = ActivityBindingModule_SelectCouponActivity.SelectCouponActivitySubcomponent.class)
public abstract class ActivityBindingModule_SelectCouponActivity {
    private ActivityBindingModule_SelectCouponActivity() {}

    /**
     * ActivityScoped bindings from SelectCouponModule are created once per subcomponent, which
     * means once per injected SelectCouponActivity instance.
     */
    @ActivityScoped
    @Subcomponent(modules = SelectCouponModule.class)
    public interface SelectCouponActivitySubcomponent extends AndroidInjector<SelectCouponActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SelectCouponActivity> {}
    }

    @Binds
    @IntoMap
    @ActivityKey(SelectCouponActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SelectCouponActivitySubcomponent.Builder builder);

}
