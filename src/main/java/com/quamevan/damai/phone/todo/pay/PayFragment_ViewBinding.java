/*
 * Connects PayFragment's view fields to the views of its inflated layout and clears them again.
 * The constructor looks up each id under the source view with Utils.findRequiredViewAsType and
 * stores the result in the fragment field of the same name. unbind later sets every one of those
 * fields to null and drops the target. The two calls pair up: construct once when the layout
 * exists, then unbind once when it goes away, because a second unbind throws.
 */
package com.quamevan.damai.phone.todo.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;

public class PayFragment_ViewBinding<T extends PayFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled. It is non-null from construction until unbind and null
   * afterwards, and unbind uses that to catch a repeat call.
   */
  protected T target;

  @UiThread
  public PayFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, naming the quoted
    // field in the message. Fields bound before the failure stay set and later ones are never
    // reached.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvRemainingTime = Utils.findRequiredViewAsType(source, R.id.tv_remaining_time, "field 'tvRemainingTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rloutTop = Utils.findRequiredViewAsType(source, R.id.rlout_top, "field 'rloutTop'", RelativeLayout.class);
    target.rloutMoney = Utils.findRequiredViewAsType(source, R.id.rlout_money, "field 'rloutMoney'", RelativeLayout.class);
    target.lloutTime = Utils.findRequiredViewAsType(source, R.id.llout_time, "field 'lloutTime'", LinearLayout.class);
    target.rcvPayment = Utils.findRequiredViewAsType(source, R.id.rcv_payment, "field 'rcvPayment'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
    target.rloutBtn = Utils.findRequiredViewAsType(source, R.id.rlout_btn, "field 'rloutBtn'", RelativeLayout.class);
    target.lloutPayTop = Utils.findRequiredViewAsType(source, R.id.llout_pay_top, "field 'lloutPayTop'", LinearLayout.class);
    target.lloutPayInfo = Utils.findRequiredViewAsType(source, R.id.llout_pay_info, "field 'lloutPayInfo'", LinearLayout.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvDiscountDetail = Utils.findRequiredViewAsType(source, R.id.tv_discount_detail, "field 'tvDiscountDetail'", TextView.class);
    target.ivCoupon = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'ivCoupon'", ImageView.class);
    target.ivIntegral = Utils.findRequiredViewAsType(source, R.id.iv_integral, "field 'ivIntegral'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a second call lands here and throws instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the fragment drop references to the views of a torn-down layout
    // while the fragment object itself lives on.
    target.ivBack = null;
    target.tvLine = null;
    target.tvMoney = null;
    target.tvRemainingTime = null;
    target.tvContent = null;
    target.rloutTop = null;
    target.rloutMoney = null;
    target.lloutTime = null;
    target.rcvPayment = null;
    target.scrollView = null;
    target.btnPay = null;
    target.rloutBtn = null;
    target.lloutPayTop = null;
    target.lloutPayInfo = null;
    target.tvDiscount = null;
    target.tvDiscountDetail = null;
    target.ivCoupon = null;
    target.ivIntegral = null;

    this.target = null;
  }
}
