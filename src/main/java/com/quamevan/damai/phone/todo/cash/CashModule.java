/*
 * Dagger module that makes dagger.android generate a FragmentScoped injector subcomponent for
 * CashFragment.
 */
package com.quamevan.damai.phone.todo.cash;

import com.pelmemex.commonbase.di.FragmentScoped;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public interface CashModule {

    @FragmentScoped
    @ContributesAndroidInjector
    CashFragment cashFragment();
}
