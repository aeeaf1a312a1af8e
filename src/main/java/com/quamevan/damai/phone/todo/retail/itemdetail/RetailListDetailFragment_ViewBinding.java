/*
 * Connects RetailListDetailFragment to its layout. The constructor finds each view by id, requires
 * it to exist with the stated class and stores it in the fragment. Three rows (pay, order detail
 * and supplement member) also get a click listener that forwards to the fragment's onViewClicked.
 * Those three views are also held here so unbind can remove their listeners after nulling the
 * fragment's fields. Construct once per layout and unbind once; a second unbind throws.
 */
package com.quamevan.damai.phone.todo.retail.itemdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;

public class RetailListDetailFragment_ViewBinding<T extends RetailListDetailFragment> implements Unbinder {
  protected T target;

  /**
   * The pay row's view, kept only so unbind can detach its listener; the two fields below serve
   * the same purpose for their rows.
   */
  private View viewRllPay;

  private View viewRllOrderDetail;

  private View viewRllSupplementMember;

  @UiThread
  public RetailListDetailFragment_ViewBinding(final T target, View source) {
    // target is final so the anonymous listeners below can call it.
    this.target = target;

    // view is reused for each clickable row: findRequiredView gets the untyped view that receives
    // the listener, and castView checks its class before the view is stored in the fragment field.
    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MyTopBar.class);
    target.rcyPayWay = Utils.findRequiredViewAsType(source, R.id.rcy_pay_way, "field 'rcyPayWay'", RecyclerView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_pay, "field 'rllPay' and method 'onViewClicked'");
    target.rllPay = Utils.castView(view, R.id.rll_pay, "field 'rllPay'", RelativeLayout.class);
    viewRllPay = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three rows call the same onViewClicked with the clicked view, so the fragment has to
        // tell them apart from the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.rllPayWay = Utils.findRequiredViewAsType(source, R.id.rll_pay_way, "field 'rllPayWay'", RelativeLayout.class);
    target.ivPay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'ivPay'", ImageView.class);
    target.llPayWay = Utils.findRequiredViewAsType(source, R.id.ll_pay_way, "field 'llPayWay'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvCashier = Utils.findRequiredViewAsType(source, R.id.tv_cashier, "field 'tvCashier'", TextView.class);
    target.tvSaleDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_date, "field 'tvSaleDate'", TextView.class);
    target.tvCommitTime = Utils.findRequiredViewAsType(source, R.id.tv_commit_time, "field 'tvCommitTime'", TextView.class);
    target.ivOrderInfo = Utils.findRequiredViewAsType(source, R.id.iv_order_info, "field 'ivOrderInfo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rll_order_detail, "field 'rllOrderDetail' and method 'onViewClicked'");
    target.rllOrderDetail = Utils.castView(view, R.id.rll_order_detail, "field 'rllOrderDetail'", RelativeLayout.class);
    viewRllOrderDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOrderShow = Utils.findRequiredViewAsType(source, R.id.ll_order_show, "field 'llOrderShow'", LinearLayout.class);
    target.llMemberInfo = Utils.findRequiredViewAsType(source, R.id.ll_member_info, "field 'llMemberInfo'", LinearLayout.class);
    target.tvMemberSex = Utils.findRequiredViewAsType(source, R.id.tv_member_sex, "field 'tvMemberSex'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvMemberPhone = Utils.findRequiredViewAsType(source, R.id.tv_member_phone, "field 'tvMemberPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_supplement_member, "field 'rllSupplementMember' and method 'onViewClicked'");
    target.rllSupplementMember = Utils.castView(view, R.id.rll_supplement_member, "field 'rllSupplementMember'", RelativeLayout.class);
    viewRllSupplementMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topBar = null;
    target.rcyPayWay = null;
    target.tvReturn = null;
    target.tvPrint = null;
    target.rllPay = null;
    target.rllPayWay = null;
    target.ivPay = null;
    target.llPayWay = null;
    target.recyclerView = null;
    target.tvOrderNo = null;
    target.tvCashier = null;
    target.tvSaleDate = null;
    target.tvCommitTime = null;
    target.ivOrderInfo = null;
    target.rllOrderDetail = null;
    target.llOrderShow = null;
    target.llMemberInfo = null;
    target.tvMemberSex = null;
    target.tvMemberName = null;
    target.tvMemberPhone = null;
    target.rllSupplementMember = null;
    target.llBottom = null;

    // The listeners capture the fragment, so they are removed here and the held views are dropped;
    // otherwise the views would keep the fragment reachable after its own fields were nulled.
    viewRllPay.setOnClickListener(null);
    viewRllPay = null;
    viewRllOrderDetail.setOnClickListener(null);
    viewRllOrderDetail = null;
    viewRllSupplementMember.setOnClickListener(null);
    viewRllSupplementMember = null;

    this.target = null;
  }
}
