/*
 * Looks up the fragment's four views by id in the inflated layout and assigns them to its fields,
 * then clears those fields again on unbind so the fragment does not keep views after they are
 * released.
 */
package com.quamevan.damai.phone.todo.selectcoupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;

public class SelectCouponFragment_ViewBinding<T extends SelectCouponFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SelectCouponFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when a view with this id is missing or has
    // a different type.
    target.etCouponNum = Utils.findRequiredViewAsType(source, R.id.et_coupon_num, "field 'etCouponNum'", EditText.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    target.rloutCouponNum = Utils.findRequiredViewAsType(source, R.id.rlout_coupon_num, "field 'rloutCouponNum'", RelativeLayout.class);
    target.rcvCoupon = Utils.findRequiredViewAsType(source, R.id.rcv_coupon, "field 'rcvCoupon'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etCouponNum = null;
    target.tvUse = null;
    target.rloutCouponNum = null;
    target.rcvCoupon = null;

    this.target = null;
  }
}
