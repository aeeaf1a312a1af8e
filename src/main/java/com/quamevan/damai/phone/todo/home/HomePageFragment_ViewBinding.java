/*
 * Binds 27 views of the home page layout to fields of a HomePageFragment, looking each one up by
 * id in the given root view. unbind sets the same 27 fields back to null. The binding must be
 * constructed once on the UI thread before unbind is called, and unbind may run only once.
 */
package com.quamevan.damai.phone.todo.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type parameter lets a subclass of HomePageFragment be bound with the same code, since only
 * the fields declared on HomePageFragment are touched.
 */
public class HomePageFragment_ViewBinding<T extends HomePageFragment> implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  @UiThread
  public HomePageFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.rloutStore = Utils.findRequiredViewAsType(source, R.id.rlout_store, "field 'rloutStore'", RelativeLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.rcvTodo = Utils.findRequiredViewAsType(source, R.id.rcv_todo, "field 'rcvTodo'", RecyclerView.class);
    target.rcvIcon = Utils.findRequiredViewAsType(source, R.id.rcv_icon, "field 'rcvIcon'", RecyclerView.class);
    target.lloutAddMember = Utils.findRequiredViewAsType(source, R.id.llout_add_member, "field 'lloutAddMember'", LinearLayout.class);
    target.lloutQueryMember = Utils.findRequiredViewAsType(source, R.id.llout_query_member, "field 'lloutQueryMember'", LinearLayout.class);
    target.lloutRetail = Utils.findRequiredViewAsType(source, R.id.llout_retail, "field 'lloutRetail'", LinearLayout.class);
    target.lloutQueryProduct = Utils.findRequiredViewAsType(source, R.id.llout_query_product, "field 'lloutQueryProduct'", LinearLayout.class);
    target.tvAchievement = Utils.findRequiredViewAsType(source, R.id.tv_achievement, "field 'tvAchievement'", TextView.class);
    target.tvIndexAmount = Utils.findRequiredViewAsType(source, R.id.tv_index_amount, "field 'tvIndexAmount'", TextView.class);
    target.tvPercentageComplete = Utils.findRequiredViewAsType(source, R.id.tv_percentage_complete, "field 'tvPercentageComplete'", TextView.class);
    target.tvWarehouseDeliver = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_deliver, "field 'tvWarehouseDeliver'", TextView.class);
    target.tvWarehouseConfirm = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_confirm, "field 'tvWarehouseConfirm'", TextView.class);
    target.tvAchievementMore = Utils.findRequiredViewAsType(source, R.id.tv_achievement_more, "field 'tvAchievementMore'", TextView.class);
    // The scroll view and the SmartRefreshLayout below are bound like the plain views; nothing
    // here wires listeners, so any refresh handling has to be set up by the fragment after
    // binding.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.smartLout = Utils.findRequiredViewAsType(source, R.id.smartlout, "field 'smartLout'", SmartRefreshLayout.class);
    target.lloutUploadError = Utils.findRequiredViewAsType(source, R.id.llout_upload_error, "field 'lloutUploadError'", LinearLayout.class);
    target.tvMoreUploadError = Utils.findRequiredViewAsType(source, R.id.tv_more_upload_error, "field 'tvMoreUploadError'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderDescription = Utils.findRequiredViewAsType(source, R.id.tv_order_description, "field 'tvOrderDescription'", TextView.class);
    target.llout_item_error = Utils.findRequiredViewAsType(source, R.id.llout_item_error, "field 'llout_item_error'", LinearLayout.class);
    target.lloutTodo = Utils.findRequiredViewAsType(source, R.id.llout_todo, "field 'lloutTodo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local so the check and the clearing below work on one reference.
    T target = this.target;
    // A second unbind call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each view field lets the fragment outlive its view hierarchy without holding
    // references to the destroyed views.
    target.tvStoreName = null;
    target.tvMore = null;
    target.ivMessage = null;
    target.rloutStore = null;
    target.viewpager = null;
    target.radiogroup = null;
    target.rcvTodo = null;
    target.rcvIcon = null;
    target.lloutAddMember = null;
    target.lloutQueryMember = null;
    target.lloutRetail = null;
    target.lloutQueryProduct = null;
    target.tvAchievement = null;
    target.tvIndexAmount = null;
    target.tvPercentageComplete = null;
    target.tvWarehouseDeliver = null;
    target.tvWarehouseConfirm = null;
    target.tvAchievementMore = null;
    target.scrollView = null;
    target.smartLout = null;
    target.lloutUploadError = null;
    target.tvMoreUploadError = null;
    target.tvOrderNo = null;
    target.tvOrderTime = null;
    target.tvOrderDescription = null;
    target.llout_item_error = null;
    target.lloutTodo = null;

    // Clearing target makes any later unbind call fail at the check above.
    this.target = null;
  }
}
