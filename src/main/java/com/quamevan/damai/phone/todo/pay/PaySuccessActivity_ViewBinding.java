/*
 * Binds the eleven view fields of a PaySuccessActivity to views found under a source view, and
 * clears them again under ButterKnife's Unbinder contract. The constructor looks up each field by
 * its layout id and must run on the UI thread once the layout holding those ids is in place.
 * unbind reverses this by nulling the same fields. Each instance serves a single bind and unbind
 * cycle, because unbind drops the target and a second call then fails.
 */
package com.quamevan.damai.phone.todo.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;

public class PaySuccessActivity_ViewBinding<T extends PaySuccessActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in. It is null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  @UiThread
  public PaySuccessActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of another type, stops binding with an
    // exception whose message carries the quoted field description.
    target.tvSuccessSign = Utils.findRequiredViewAsType(source, R.id.tv_success_sign, "field 'tvSuccessSign'", TextView.class);
    target.paySuccessMoney = Utils.findRequiredViewAsType(source, R.id.pay_success_money, "field 'paySuccessMoney'", TextView.class);
    target.tvNewOrder = Utils.findRequiredViewAsType(source, R.id.tv_new_order, "field 'tvNewOrder'", TextView.class);
    target.tvPrintSmallTicket = Utils.findRequiredViewAsType(source, R.id.tv_print_small_ticket, "field 'tvPrintSmallTicket'", TextView.class);
    target.tvBackHome = Utils.findRequiredViewAsType(source, R.id.tv_back_home, "field 'tvBackHome'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSuccessSign = null;
    target.paySuccessMoney = null;
    target.tvNewOrder = null;
    target.tvPrintSmallTicket = null;
    target.tvBackHome = null;
    target.tvContent = null;
    target.tvName = null;
    target.tvOrder = null;
    target.tvTip = null;
    target.tvCopy = null;
    target.ivBack = null;

    this.target = null;
  }
}
