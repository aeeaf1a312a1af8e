/*
 * Root Singleton graph for PhoneBaseApplication. It combines the listed application, HTTP, API
 * service, logging and model modules with AndroidSupportInjectionModule, which supplies the
 * injector maps that the per-class binding modules contribute to. Singleton bindings from those
 * modules live as long as this component, and every screen or service subcomponent inherits them.
 */
package com.quamevan.damai.phone.di;

import android.app.Application;

import com.quamevan.damai.phone.base.PhoneBaseApplication;
import com.pelmemex.commonbase.di.AliYunLogModule;
import com.pelmemex.commonbase.di.ApiServiceModule;
import com.pelmemex.commonbase.di.ApplicationModule;
import com.pelmemex.commonbase.di.HttpIntercepterModel;
import com.pelmemex.commonbase.di.ModelImplMoudle;
import com.pelmemex.commonbase.di.RetrofitModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * Description:<Android端应用级组件><br>
 */

 @Singleton
 @Component(modules = {ApplicationModule.class,
                       AndroidSupportInjectionModule.class,
                       ActivityBindingModule.class,
                       HttpIntercepterModel.class,
                       RetrofitModule.class,
                       ApiServiceModule.class,
                       AliYunLogModule.class,
                       ModelImplMoudle.class
})
public interface PhoneAppComponent extends AndroidInjector<PhoneBaseApplication> {

    // The Application must be passed through application() before build(); BindsInstance then
    // exposes that object as a binding throughout the graph, including every subcomponent.
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);
        PhoneAppComponent build();
    }
}
