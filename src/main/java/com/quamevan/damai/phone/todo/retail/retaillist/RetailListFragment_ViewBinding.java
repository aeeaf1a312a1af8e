/*
 * Copies sixteen views from the fragment's root view into its fields and, on unbind, sets each of
 * those fields back to null. Every lookup is a required one, so a layout lacking any of these ids
 * fails at bind time rather than later through a null field. No click listener is attached here;
 * only fields are set.
 */
package com.quamevan.damai.phone.todo.retail.retaillist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * T is bounded by RetailListFragment, so one binding also serves a subclass of the fragment;
 * target stays set until unbind.
 */
public class RetailListFragment_ViewBinding<T extends RetailListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RetailListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType also checks the view's class, so an id that points at a different
    // widget type throws here; the quoted text names the field in that error.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MyTopBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // vbNodata receives the ViewStub itself, not the layout it inflates later.
    target.vbNodata = Utils.findRequiredViewAsType(source, R.id.vb_nodata, "field 'vbNodata'", ViewStub.class);
    // viewBg and the three indicateLine fields below use findRequiredView, which returns a plain
    // View with no type check.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.tvSevenDay = Utils.findRequiredViewAsType(source, R.id.tv_seven_day, "field 'tvSevenDay'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.indicateLineOne = Utils.findRequiredView(source, R.id.indicate_line_one, "field 'indicateLineOne'");
    target.indicateLineTwo = Utils.findRequiredView(source, R.id.indicate_line_two, "field 'indicateLineTwo'");
    target.indicateLineThree = Utils.findRequiredView(source, R.id.indicate_line_three, "field 'indicateLineThree'");
    target.rllToday = Utils.findRequiredViewAsType(source, R.id.rll_today, "field 'rllToday'", LinearLayout.class);
    target.rllSevenToday = Utils.findRequiredViewAsType(source, R.id.rll_seven_today, "field 'rllSevenToday'", LinearLayout.class);
    target.rllMore = Utils.findRequiredViewAsType(source, R.id.rll_more, "field 'rllMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so a second unbind call throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topBar = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.tvType = null;
    target.etSearch = null;
    target.vbNodata = null;
    target.viewBg = null;
    target.tvToday = null;
    target.tvSevenDay = null;
    target.tvMore = null;
    target.indicateLineOne = null;
    target.indicateLineTwo = null;
    target.indicateLineThree = null;
    target.rllToday = null;
    target.rllSevenToday = null;
    target.rllMore = null;

    this.target = null;
  }
}
