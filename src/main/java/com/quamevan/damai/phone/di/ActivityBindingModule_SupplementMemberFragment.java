/*
 * Gives SupplementMemberFragment its own injector. It declares a fragment-scoped subcomponent and
 * puts the builder into the support-library fragment injector map, keyed by the fragment class.
 * The key and the Fragment type come from the support packages, so this entry serves support
 * fragments and not framework fragments.
 */
package com.quamevan.damai.phone.di;

import android.support.v4.app.Fragment;

import com.quamevan.damai.phone.todo.retail.SupplementMemberFragment;
import com.pelmemex.commonbase.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Description:<补单入会><br>
 */

@Module(subcomponents = ActivityBindingModule_SupplementMemberFragment.SupplementMemberFragmentSubcomponent.class)
public abstract class ActivityBindingModule_SupplementMemberFragment {
    private ActivityBindingModule_SupplementMemberFragment() {
    }

    /**
     * FragmentScoped bindings here live once per fragment injection and are separate from any
     * activity-scoped instances.
     */
    @FragmentScoped
    @Subcomponent
    public interface SupplementMemberFragmentSubcomponent extends AndroidInjector<SupplementMemberFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SupplementMemberFragment> {
        }
    }

    @Binds
    @IntoMap
    @FragmentKey(SupplementMemberFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(SupplementMemberFragmentSubcomponent.Builder builder);
}
