/*
 * Fills a PayPresenter's fields from two providers: the HTTP service goes through the base
 * presenter's injector, and the Context is written straight into mContext.
 */
package com.quamevan.damai.phone.todo.pay;

import android.content.Context;

import com.pelmemex.commonbase.mvp.BasePresenter_MembersInjector;
import com.pelmemex.commonbase.service.DaMaiHttpService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayPresenter_MembersInjector implements MembersInjector<PayPresenter> {
    private final Provider<DaMaiHttpService> daMaiHttpServiceProvider;

    private final Provider<Context> mContextProvider;

    public PayPresenter_MembersInjector(Provider<DaMaiHttpService> daMaiHttpServiceProvider, Provider<Context> mContextProvider) {
        this.daMaiHttpServiceProvider = daMaiHttpServiceProvider;
        this.mContextProvider = mContextProvider;
    }

    public static MembersInjector<PayPresenter> create(Provider<DaMaiHttpService> daMaiHttpServiceProvider, Provider<Context> mContextProvider) {
        return new PayPresenter_MembersInjector(daMaiHttpServiceProvider, mContextProvider);
    }

    @Override
    public void injectMembers(PayPresenter instance) {
        // Each provider is asked for a new value on every injectMembers call, and the base-class
        // service field is set before mContext.
        BasePresenter_MembersInjector.injectDaMaiHttpService(instance, daMaiHttpServiceProvider.get());
        injectMContext(instance, mContextProvider.get());
    }

    /**
     * The field is written directly, so mContext must stay visible to this package.
     */
    public static void injectMContext(PayPresenter instance, Context mContext) {
        instance.mContext = mContext;
    }
}
