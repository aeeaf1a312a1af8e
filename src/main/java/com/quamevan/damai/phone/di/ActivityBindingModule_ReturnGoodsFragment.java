/*
 * Gives ReturnGoodsFragment its injected dependencies. The module declares a fragment-scoped
 * subcomponent and puts that subcomponent's builder into the fragment injector map, keyed by the
 * fragment class. When the fragment asks for injection, that map entry is looked up by class and
 * used to build the subcomponent that fills the fragment's fields.
 */
package com.quamevan.damai.phone.di;

import android.support.v4.app.Fragment;

import com.quamevan.damai.phone.todo.retail.returngoods.ReturnGoodsFragment;
import com.pelmemex.commonbase.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Description:<ReturnGoodFragment><br>
 */

@Module(subcomponents = ActivityBindingModule_ReturnGoodsFragment.ReturnGoodsFragmentSubcomponent.class)
public abstract class ActivityBindingModule_ReturnGoodsFragment {
    /**
     * The private constructor blocks instantiation and subclassing, so the module is only read for
     * its annotations.
     */
    private ActivityBindingModule_ReturnGoodsFragment() {
    }

    /**
     * FragmentScoped bindings in this subcomponent exist once per subcomponent instance, and one
     * instance is built for each injected fragment.
     */
    @FragmentScoped
    @Subcomponent
    public interface ReturnGoodsFragmentSubcomponent extends AndroidInjector<ReturnGoodsFragment> {
        /**
         * The builder receives the fragment through seedInstance when the factory creates the
         * injector, so the fragment itself can be injected inside this subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ReturnGoodsFragment> {
        }
    }

    @Binds
    @IntoMap
    @FragmentKey(ReturnGoodsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(ReturnGoodsFragmentSubcomponent.Builder builder);
}
