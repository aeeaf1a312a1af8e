/*
 * Lets Dagger Android inject MemberAddAddressFragment, a support library Fragment, by declaring a
 * fragment-scoped subcomponent and adding its Builder to the factory map keyed by support Fragment
 * class.
 */
package com.quamevan.damai.phone.di;

import android.support.v4.app.Fragment;

import com.quamevan.damai.phone.todo.member.addaddress.MemberAddAddressFragment;
import com.pelmemex.commonbase.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_MemberAddAddressFragment.MemberAddAddressFragmentSubcomponent.class)
public abstract class ActivityBindingModule_MemberAddAddressFragment {
  private ActivityBindingModule_MemberAddAddressFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MemberAddAddressFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MemberAddAddressFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent
  public interface MemberAddAddressFragmentSubcomponent extends AndroidInjector<MemberAddAddressFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MemberAddAddressFragment> {}
  }
}
