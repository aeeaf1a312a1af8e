/*
 * Binds the presenter class to its contract interface in activity scope and contributes a
 * fragment-scoped injector for SelectCouponFragment.
 */
package com.quamevan.damai.phone.todo.selectcoupon;

import com.pelmemex.commonbase.di.ActivityScoped;
import com.pelmemex.commonbase.di.FragmentScoped;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

@dagger.Module
public interface SelectCouponModule {
    @ActivityScoped
    @Binds
    SelectCouponContract.Presenter getPresenter(SelectCouponPresenter presenter);
    @FragmentScoped
    @ContributesAndroidInjector
    SelectCouponFragment select_couponFragment();
}
