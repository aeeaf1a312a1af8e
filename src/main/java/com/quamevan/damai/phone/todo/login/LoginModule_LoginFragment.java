/*
 * Declares a LoginFragment subcomponent and puts its builder into the map of fragment injector
 * factories under the LoginFragment class key, so a dispatching injector can find it when the
 * fragment asks to be injected.
 */
package com.quamevan.damai.phone.todo.login;

import android.support.v4.app.Fragment;

import com.pelmemex.commonbase.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@SuppressWarnings("unchecked")
@dagger.Module(subcomponents = {LoginModule_LoginFragment.LoginFragmentSubcomponent.class})
public abstract class LoginModule_LoginFragment {
  // A private constructor blocks instantiation; the class is used only through its annotations.
  private LoginModule_LoginFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(LoginFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginFragment> {}
  }
}
