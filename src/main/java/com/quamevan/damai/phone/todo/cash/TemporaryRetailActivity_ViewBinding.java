/*
 * Binds TemporaryRetailActivity's annotated view fields. The constructor looks up each required
 * view in source by its id and casts it to the field's type; the quoted field name labels the
 * error raised if the view is missing. unbind nulls every field and the target, so a second call
 * throws IllegalStateException.
 */
package com.quamevan.damai.phone.todo.cash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;

public class TemporaryRetailActivity_ViewBinding<T extends TemporaryRetailActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the binding as already released.
     */
    protected T target;

    @UiThread
    public TemporaryRetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MyTopBar.class);
        target.rcvRetail = Utils.findRequiredViewAsType(source, R.id.rcv_retail, "field 'rcvRetail'", RecyclerView.class);
        target.btnHandle = Utils.findRequiredViewAsType(source, R.id.btn_handle, "field 'btnHandle'", Button.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
        target.tvAllStr = Utils.findRequiredViewAsType(source, R.id.tv_all_str, "field 'tvAllStr'", TextView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.tvAllQty = Utils.findRequiredViewAsType(source, R.id.tv_all_qty, "field 'tvAllQty'", TextView.class);
        target.rloutBottom = Utils.findRequiredViewAsType(source, R.id.rlout_bottom, "field 'rloutBottom'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.topBar = null;
        target.rcvRetail = null;
        target.btnHandle = null;
        target.btnDelete = null;
        target.tvAllStr = null;
        target.tvAll = null;
        target.tvAllQty = null;
        target.rloutBottom = null;
        // Clearing the target also stops this binding from holding on to the activity.
        this.target = null;
    }
}
