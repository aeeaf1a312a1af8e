/*
 * Lets LoginFragment get its own injector in a fragment scope, and serves LoginPresenter wherever
 * LoginContract.Presenter is requested, in activity scope.
 */
package com.quamevan.damai.phone.todo.login;

import com.pelmemex.commonbase.di.ActivityScoped;
import com.pelmemex.commonbase.di.FragmentScoped;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

@dagger.Module
public interface LoginModule {

    @FragmentScoped
    @ContributesAndroidInjector
    LoginFragment loginFragment();

    @ActivityScoped
    @Binds
    LoginContract.Presenter getPresenter(LoginPresenter loginPresenter);
}
