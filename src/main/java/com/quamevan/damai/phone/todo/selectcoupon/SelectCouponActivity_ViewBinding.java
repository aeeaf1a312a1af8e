/*
 * Uses ButterKnife to find the top bar, pager and tab layout in the given view and assign them to
 * the activity's fields. unbind clears those fields and drops the target, so it may run only once.
 */
package com.quamevan.damai.phone.todo.selectcoupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.ui.MyTabLayout;
import com.quamevan.damai.phone.utils.MyTopBar;

public class SelectCouponActivity_ViewBinding<T extends SelectCouponActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelectCouponActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A required lookup fails if the id is missing or the view is of the wrong type; the quoted
    // field name is what gets reported.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MyTopBar.class);
    target.vpCoupon = Utils.findRequiredViewAsType(source, R.id.vp_coupon, "field 'vpCoupon'", ViewPager.class);
    target.myTablayout = Utils.findRequiredViewAsType(source, R.id.my_tablayout, "field 'myTablayout'", MyTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topBar = null;
    target.vpCoupon = null;
    target.myTablayout = null;

    this.target = null;
  }
}
