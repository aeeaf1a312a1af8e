/*
 * Binds the top bar, shopper list and no-data text of the online shopper layout into an
 * OnlineShopperActivity's fields. Each id is cast to its field's type, and Butter Knife throws if
 * a view is missing or of another type. unbind nulls all three fields and drops the target, so a
 * second call throws.
 */
package com.quamevan.damai.phone.todo.onlineshopper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;

public class OnlineShopperActivity_ViewBinding<T extends OnlineShopperActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OnlineShopperActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MyTopBar.class);
    target.rcvShopper = Utils.findRequiredViewAsType(source, R.id.rcv_shopper, "field 'rcvShopper'", RecyclerView.class);
    // tv_no_data must be a TextView in the layout.
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topBar = null;
    target.rcvShopper = null;
    target.tvNoData = null;

    this.target = null;
  }
}
