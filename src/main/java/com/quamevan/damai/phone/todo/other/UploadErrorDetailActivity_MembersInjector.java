/*
 * Sets the dependencies of UploadErrorDetailActivity from three Dagger providers: the two fragment
 * injectors its DaggerAppCompatActivity ancestry needs, and the DaMaiHttpService used by
 * uploadRetail. create builds an instance. injectMembers must run before uploadRetail is called,
 * since that method dereferences daMaiHttpService.
 */
package com.quamevan.damai.phone.todo.other;

import android.support.v4.app.Fragment;

import com.pelmemex.commonbase.service.DaMaiHttpService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class UploadErrorDetailActivity_MembersInjector implements MembersInjector<UploadErrorDetailActivity> {
    /**
     * Providers are kept rather than values, so each injectMembers call asks for a fresh get().
     * Whether that returns a shared instance depends on the provider's scope.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<DaMaiHttpService> daMaiHttpServiceProvider;

    public UploadErrorDetailActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<DaMaiHttpService> daMaiHttpServiceProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.daMaiHttpServiceProvider = daMaiHttpServiceProvider;
    }

    public static MembersInjector<UploadErrorDetailActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<DaMaiHttpService> daMaiHttpServiceProvider) {
        return new UploadErrorDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, daMaiHttpServiceProvider);
    }

    @Override
    public void injectMembers(UploadErrorDetailActivity instance) {
        // Superclass fields are set first and this class's own field last, following the type
        // hierarchy.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        injectDaMaiHttpService(instance, daMaiHttpServiceProvider.get());
    }

    /**
     * Assigns directly to the activity's field, so that field must not be private and this class
     * must stay in the same package.
     */
    public static void injectDaMaiHttpService(UploadErrorDetailActivity instance, DaMaiHttpService daMaiHttpService) {
        instance.daMaiHttpService = daMaiHttpService;
    }
}
