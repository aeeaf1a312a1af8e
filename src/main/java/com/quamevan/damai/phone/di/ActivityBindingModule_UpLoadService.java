/*
 * Lets UpLoadService be injected. It declares an unscoped subcomponent and binds its builder into
 * the service injector map under the UpLoadService key, which is the map consulted when a service
 * requests injection.
 */
package com.quamevan.damai.phone.di;

import android.app.Service;

import com.pelmemex.commonbase.service.UpLoadService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_UpLoadService.UpLoadServiceSubcomponent.class)
public abstract class ActivityBindingModule_UpLoadService {
    private ActivityBindingModule_UpLoadService() {}

    @Subcomponent
    public interface UpLoadServiceSubcomponent extends AndroidInjector<UpLoadService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UpLoadService> {}
    }

    /**
     * ServiceKey routes this entry into the service map rather than the activity or fragment maps.
     */
    @Binds
    @IntoMap
    @ServiceKey(UpLoadService.class)
    abstract AndroidInjector.Factory<? extends Service>
    bindAndroidInjectorFactory(UpLoadServiceSubcomponent.Builder builder);

}
