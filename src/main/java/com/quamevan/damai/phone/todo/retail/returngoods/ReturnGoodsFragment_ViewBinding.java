/*
 * Binds nine views of the return fragment into its fields and attaches click listeners to two
 * rows, both of which call the fragment's onViewClicked with the clicked view. The two clicked
 * views are also kept in this object, so unbind can detach their listeners after nulling the
 * fields; a second unbind throws.
 */
package com.quamevan.damai.phone.todo.retail.returngoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;

public class ReturnGoodsFragment_ViewBinding<T extends ReturnGoodsFragment> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can still reach this view after the fragment's rllReturnInfo field is nulled.
   */
  private View viewRllReturnInfo;

  /**
   * rll_pay is bound only for its click, with no field on the fragment, so this is the only
   * reference unbind has to it.
   */
  private View viewRllPay;

  /**
   * target is final because the anonymous listeners below capture it.
   */
  @UiThread
  public ReturnGoodsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.btnReturn = Utils.findRequiredViewAsType(source, R.id.btn_return, "field 'btnReturn'", Button.class);
    target.rcvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.rcv_goods_info, "field 'rcvGoodsInfo'", RecyclerView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.ivPay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'ivPay'", ImageView.class);
    // The same view found here is both cast into rllReturnInfo and given the listener; castView
    // throws if it is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rll_return_info, "field 'rllReturnInfo' and method 'onViewClicked'");
    target.rllReturnInfo = Utils.castView(view, R.id.rll_return_info, "field 'rllReturnInfo'", RelativeLayout.class);
    viewRllReturnInfo = view;
    // The debouncing listener drops a quick repeat tap, so one double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPayWay = Utils.findRequiredViewAsType(source, R.id.ll_pay_way, "field 'llPayWay'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MyTopBar.class);
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.rll_pay, "method 'onViewClicked'");
    viewRllPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnReturn = null;
    target.rcvGoodsInfo = null;
    target.ivGoods = null;
    target.ivPay = null;
    target.rllReturnInfo = null;
    target.llPayWay = null;
    target.recyclerView = null;
    target.topBar = null;
    target.viewLine = null;

    // Removing the listeners stops the views from holding the fragment through the captured
    // target.
    viewRllReturnInfo.setOnClickListener(null);
    viewRllReturnInfo = null;
    viewRllPay.setOnClickListener(null);
    viewRllPay = null;

    this.target = null;
  }
}
