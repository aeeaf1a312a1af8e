/*
 * Binds and clears the four view fields of EditePriceActivity. The constructor looks each view up
 * by id in source and assigns it to the matching field on the target. findRequiredViewAsType fails
 * if a view is missing or has the wrong type, and the quoted field name identifies it in that
 * error. unbind nulls the same fields and drops the target.
 */
package com.quamevan.damai.phone.todo.cash.editprice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.ui.MyTabLayout;
import com.quamevan.damai.phone.utils.MyTopBar;

public class EditePriceActivity_ViewBinding<T extends EditePriceActivity> implements Unbinder {
    protected T target;

    @UiThread
    public EditePriceActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MyTopBar.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.my_tablayout, "field 'tablayout'", MyTabLayout.class);
        target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
        target.vpEditPrice = Utils.findRequiredViewAsType(source, R.id.vp_edit_price, "field 'vpEditPrice'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields means the activity no longer holds these views after unbinding.
        target.topBar = null;
        target.tablayout = null;
        target.tvLine = null;
        target.vpEditPrice = null;

        this.target = null;
    }
}
