/*
 * Declares the Dagger bindings for this screen: MinePresenter serves wherever the contract
 * presenter is requested, in activity scope, and an injector is contributed for MineFragment in
 * fragment scope.
 */
package com.quamevan.damai.phone.todo.mine;

import com.pelmemex.commonbase.di.ActivityScoped;
import com.pelmemex.commonbase.di.FragmentScoped;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

@dagger.Module
public interface MineModule {

    @ActivityScoped
    @Binds
    MineContract.Presenter getPresenter(MinePresenter presenter);

    @FragmentScoped
    @ContributesAndroidInjector
    MineFragment mineFragment();
}
