/*
 * Dagger module that contributes a fragment-scoped injector for HomePageFragment and binds
 * HomePagePresenter as the implementation of HomePageContract.Presenter.
 */
package com.quamevan.damai.phone.todo.home;

import com.pelmemex.commonbase.di.ActivityScoped;
import com.pelmemex.commonbase.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public interface HomePageModule {

    @FragmentScoped
    @ContributesAndroidInjector()
    HomePageFragment  homepageFragment();

    @ActivityScoped
    @Binds
    HomePageContract.Presenter getPresenter(HomePagePresenter presenter);

}
