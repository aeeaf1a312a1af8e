/*
 * Registers SweepCodeFragment for injection. It declares a fragment-scoped subcomponent and adds
 * its builder to the support fragment injector map under the fragment class. Injection of that
 * fragment looks up this entry, builds a subcomponent seeded with the fragment, and injects it.
 */
package com.quamevan.damai.phone.di;

import android.support.v4.app.Fragment;

import com.quamevan.damai.phone.todo.scan.SweepCodeFragment;
import com.pelmemex.commonbase.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Description:<扫码模块><br>
 */
@Module(subcomponents = ActivityBindingModule_SweepCodeFragment.SweepCodeFragmentSubcomponent.class)
public abstract class ActivityBindingModule_SweepCodeFragment {
    private ActivityBindingModule_SweepCodeFragment() {
    }

    @FragmentScoped
    @Subcomponent
    public interface SweepCodeFragmentSubcomponent extends AndroidInjector<SweepCodeFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SweepCodeFragment> {
        }
    }

    /**
     * FragmentKey and Fragment both come from the support packages, which matches the support
     * fragment map the component installs.
     */
    @Binds
    @IntoMap
    @FragmentKey(SweepCodeFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(SweepCodeFragmentSubcomponent.Builder builder);
}
