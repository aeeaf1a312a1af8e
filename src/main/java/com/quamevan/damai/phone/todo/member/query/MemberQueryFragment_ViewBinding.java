/*
 * Binds 31 views of the member query fragment's layout into its fields and releases them again.
 * The constructor resolves each id under the given root and casts it to the declared type. Butter
 * Knife throws if a view is missing or has another type, so every id here must exist in the
 * layout. unbind sets each field back to null and then drops the target, so calling it twice
 * throws.
 */
package com.quamevan.damai.phone.todo.member.query;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;

public class MemberQueryFragment_ViewBinding<T extends MemberQueryFragment> implements Unbinder {
  protected T target;

  /**
   * source is the fragment's inflated root. Fields are set one after another, so a missing id
   * stops binding with the earlier fields already assigned.
   */
  @UiThread
  public MemberQueryFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MyTopBar.class);
    target.rllSearch = Utils.findRequiredViewAsType(source, R.id.rll_search, "field 'rllSearch'", RelativeLayout.class);
    // There are two search pairs: etMemberPhone1 with tvQuery1 here, and etMemberPhone with
    // tvQuery further down. The layout must contain all four ids.
    target.etMemberPhone1 = Utils.findRequiredViewAsType(source, R.id.et_member_phone1, "field 'etMemberPhone1'", EditText.class);
    target.tvQuery1 = Utils.findRequiredViewAsType(source, R.id.tv_query1, "field 'tvQuery1'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.ivMemberHeader = Utils.findRequiredViewAsType(source, R.id.iv_member_header, "field 'ivMemberHeader'", ImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvMemberPhone = Utils.findRequiredViewAsType(source, R.id.tv_member_phone, "field 'tvMemberPhone'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvRegisterDate = Utils.findRequiredViewAsType(source, R.id.tv_register_date, "field 'tvRegisterDate'", TextView.class);
    target.tvMemberState = Utils.findRequiredViewAsType(source, R.id.tv_member_state, "field 'tvMemberState'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvMemberBirthday = Utils.findRequiredViewAsType(source, R.id.tv_member_birthday, "field 'tvMemberBirthday'", TextView.class);
    target.etMemberPhone = Utils.findRequiredViewAsType(source, R.id.et_member_phone, "field 'etMemberPhone'", EditText.class);
    target.tvQuery = Utils.findRequiredViewAsType(source, R.id.tv_query, "field 'tvQuery'", TextView.class);
    target.rllMember = Utils.findRequiredViewAsType(source, R.id.rll_member, "field 'rllMember'", RelativeLayout.class);
    // tvMemberBirthday1 and tvMemberIntegral are separate views from tvMemberBirthday and
    // tvIntegral above, each looked up by its own id.
    target.tvMemberBirthday1 = Utils.findRequiredViewAsType(source, R.id.tv_member_birthday1, "field 'tvMemberBirthday1'", TextView.class);
    target.tvMemberIntegral = Utils.findRequiredViewAsType(source, R.id.tv_member_integral, "field 'tvMemberIntegral'", TextView.class);
    target.tvRegisterStore = Utils.findRequiredViewAsType(source, R.id.tv_register_store, "field 'tvRegisterStore'", TextView.class);
    target.tvConsumCounts = Utils.findRequiredViewAsType(source, R.id.tv_consum_counts, "field 'tvConsumCounts'", TextView.class);
    target.tvConsumNums = Utils.findRequiredViewAsType(source, R.id.tv_consum_nums, "field 'tvConsumNums'", TextView.class);
    target.tvAverageSingleAmount = Utils.findRequiredViewAsType(source, R.id.tv_average_single_amount, "field 'tvAverageSingleAmount'", TextView.class);
    target.tvConsumMoneys = Utils.findRequiredViewAsType(source, R.id.tv_consum_moneys, "field 'tvConsumMoneys'", TextView.class);
    target.tvLastConsumMoney = Utils.findRequiredViewAsType(source, R.id.tv_last_consum_money, "field 'tvLastConsumMoney'", TextView.class);
    target.tvLastConsumerStore = Utils.findRequiredViewAsType(source, R.id.tv_last_consumer_store, "field 'tvLastConsumerStore'", TextView.class);
    target.tvConsumPoints = Utils.findRequiredViewAsType(source, R.id.tv_consum_points, "field 'tvConsumPoints'", TextView.class);
    target.rllPurchaseHistory = Utils.findRequiredViewAsType(source, R.id.rll_purchase_history, "field 'rllPurchaseHistory'", RelativeLayout.class);
    target.rllReceiverAddress = Utils.findRequiredViewAsType(source, R.id.rll_receiver_address, "field 'rllReceiverAddress'", RelativeLayout.class);
    // This id is the camelCase name recyclerView itself, unlike the snake_case ids around it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field ll binds the id ll_, so the field and the id have different names. Renaming one
    // means updating this line to match.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll'", LinearLayout.class);
    // The layout must declare a NestedScrollView here, not a plain ScrollView, or the type check
    // fails.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local gives the null check and the clears one stable reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field releases the fragment's references to the views it was bound to.
    target.topBar = null;
    target.rllSearch = null;
    target.etMemberPhone1 = null;
    target.tvQuery1 = null;
    target.llNoData = null;
    target.ivMemberHeader = null;
    target.tvMemberName = null;
    target.tvMemberPhone = null;
    target.tvGrade = null;
    target.tvRegisterDate = null;
    target.tvMemberState = null;
    target.tvIntegral = null;
    target.tvMemberBirthday = null;
    target.etMemberPhone = null;
    target.tvQuery = null;
    target.rllMember = null;
    target.tvMemberBirthday1 = null;
    target.tvMemberIntegral = null;
    target.tvRegisterStore = null;
    target.tvConsumCounts = null;
    target.tvConsumNums = null;
    target.tvAverageSingleAmount = null;
    target.tvConsumMoneys = null;
    target.tvLastConsumMoney = null;
    target.tvLastConsumerStore = null;
    target.tvConsumPoints = null;
    target.rllPurchaseHistory = null;
    target.rllReceiverAddress = null;
    target.recyclerView = null;
    target.ll = null;
    target.scrollView = null;

    // Dropping the target last is what makes a repeated unbind throw at the check above.
    this.target = null;
  }
}
