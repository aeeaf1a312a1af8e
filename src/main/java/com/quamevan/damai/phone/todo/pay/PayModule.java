/*
 * Dagger module that gives PayFragment its own fragment-scoped injector and serves PayPresenter
 * wherever PayContract.Presenter is requested.
 */
package com.quamevan.damai.phone.todo.pay;

import com.pelmemex.commonbase.di.ActivityScoped;
import com.pelmemex.commonbase.di.FragmentScoped;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

@dagger.Module
public interface PayModule {

    @FragmentScoped
    @ContributesAndroidInjector
    PayFragment payFragment();

    @ActivityScoped
    @Binds
    PayContract.Presenter getPresenter(PayPresenter presenter);
}
