/*
 * Connects the fragment's layout to its fields: the constructor looks up seven views by id, stores
 * them on the target and sends clicks on tvStore and tvMustCode to onViewClicked. unbind undoes
 * this by nulling the fields and removing the two listeners, and it can run only once.
 */
package com.quamevan.damai.phone.todo.scan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views and click listeners of {@link com.quamevan.damai.phone.todo.scan.SweepCodeFragment}.
 */
public class SweepCodeFragment_ViewBinding<T extends SweepCodeFragment> implements Unbinder {
     protected T target;

    /**
     * Kept so unbind can remove the click listeners after the target's fields are cleared.
     */
    private View tvStoreView;
    private View tvMustCodeView;

    @UiThread
    public SweepCodeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or has another type;
        // the quoted text names the field in that error.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MyTopBar.class);

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        target.vbNodata = Utils.findRequiredViewAsType(source, R.id.vb_nodata, "field 'vbNodata'", ViewStub.class);

        // Looked up as a plain View so the same reference can hold the listener and be cast to
        // TextView for the field.
        View storeView = Utils.findRequiredView(source, R.id.tv_store, "field 'tvStore' and method 'onViewClicked'");
         target.tvStore = Utils.castView(storeView, R.id.tv_store, "field 'tvStore'", TextView.class);
        tvStoreView = storeView;
        // DebouncingOnClickListener ignores quick repeat clicks, so a double tap opens only one
        // search screen.
        storeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        View mustCodeView = Utils.findRequiredView(source, R.id.tv_must_code, "field 'tvMustCode' and method 'onViewClicked'");
        target.tvMustCode = Utils.castView(mustCodeView, R.id.tv_must_code, "field 'tvMustCode'", TextView.class);
        tvMustCodeView = mustCodeView;
        mustCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.refreshLayout =  Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

        target.etPadCode = Utils.findRequiredViewAsType(source, R.id.et_pad, "field 'etPadCode'", EditText.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        T t = this.target;
        // A second unbind fails here because the first one set target to null.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");

        t.topBar = null;
        t.recyclerView = null;
        t.vbNodata = null;
        t.tvStore = null;
        t.tvMustCode = null;
        t.refreshLayout = null;
        t.etPadCode = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // call back into the fragment.
        tvStoreView.setOnClickListener(null);
        tvStoreView = null;

        tvMustCodeView.setOnClickListener(null);
        tvMustCodeView = null;

        this.target = null;
    }
}
