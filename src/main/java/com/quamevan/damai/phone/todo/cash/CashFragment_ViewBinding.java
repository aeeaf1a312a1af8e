/*
 * Butter Knife view binding for CashFragment: the constructor looks up each required view inside
 * the given root view by resource id, casts it to the declared widget class and stores it in the
 * matching fragment field, and unbind sets those fields back to null and drops the target. The
 * binding is one-shot, so after unbind a second unbind throws and a new binding object is needed
 * to bind again. Fields are written directly, so none of them can be private in CashFragment.
 */
package com.quamevan.damai.phone.todo.cash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Generic over subclasses of CashFragment, so the same binding can fill fields that a subclass
 * inherits.
 */
public class CashFragment_ViewBinding<T extends CashFragment> implements Unbinder {
  /**
   * Held until unbind; a null value marks that the bindings were already cleared.
   */
  protected T target;

  /**
   * Must run on the main thread, after the fragment's layout has been inflated into source, or the
   * lookups fail.
   */
  @UiThread
  public CashFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class; the quoted field name only goes into that exception's message.
    target.ivGuide = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'ivGuide'", ImageView.class);
    target.rloutTop = Utils.findRequiredViewAsType(source, R.id.rlout_top, "field 'rloutTop'", RelativeLayout.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.rloutInput = Utils.findRequiredViewAsType(source, R.id.rlout_input, "field 'rloutInput'", RelativeLayout.class);
    // All lookups are required, so a layout missing any of these ids fails at bind time instead of
    // leaving a null field for later.
    target.ivMemberHead = Utils.findRequiredViewAsType(source, R.id.iv_member_head, "field 'ivMemberHead'", ImageView.class);
    target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tvVipName'", TextView.class);
    target.tvVipType = Utils.findRequiredViewAsType(source, R.id.tv_vip_type, "field 'tvVipType'", TextView.class);
    target.tvVipPoint = Utils.findRequiredViewAsType(source, R.id.tv_vip_point, "field 'tvVipPoint'", TextView.class);
    target.ivDeleteVip = Utils.findRequiredViewAsType(source, R.id.iv_delete_vip, "field 'ivDeleteVip'", ImageView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.rloutMember = Utils.findRequiredViewAsType(source, R.id.rlout_member, "field 'rloutMember'", RelativeLayout.class);
    target.tvGuideStr = Utils.findRequiredViewAsType(source, R.id.tv_guide_str, "field 'tvGuideStr'", TextView.class);
    target.tvGuide = Utils.findRequiredViewAsType(source, R.id.tv_guide, "field 'tvGuide'", TextView.class);
    target.tvNewOrder = Utils.findRequiredViewAsType(source, R.id.tv_new_order, "field 'tvNewOrder'", TextView.class);
    target.rloutGuide = Utils.findRequiredViewAsType(source, R.id.rlout_guide, "field 'rloutGuide'", RelativeLayout.class);
    target.tvAllStr = Utils.findRequiredViewAsType(source, R.id.tv_all_str, "field 'tvAllStr'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.rloutBottom = Utils.findRequiredViewAsType(source, R.id.rlout_bottom, "field 'rloutBottom'", RelativeLayout.class);
    // The list is requested as SwipeRecyclerView, so the rcvProduct field type must be that class
    // or a supertype, and the layout must declare that widget rather than a plain RecyclerView.
    target.rcvProduct = Utils.findRequiredViewAsType(source, R.id.rcv_product, "field 'rcvProduct'", SwipeRecyclerView.class);
    target.rloutEmpty = Utils.findRequiredViewAsType(source, R.id.rloutEmpty, "field 'rloutEmpty'", RelativeLayout.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    target.rllAddAddress = Utils.findRequiredViewAsType(source, R.id.rll_add_address, "field 'rllAddAddress'", RelativeLayout.class);
    // btnPay, btnToScan, btnSave and btnToTemporary are bound as Button, so each must be a Button
    // or a subclass of it in the layout.
    target.btnToScan = Utils.findRequiredViewAsType(source, R.id.btn_to_scan, "field 'btnToScan'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.btnToTemporary = Utils.findRequiredViewAsType(source, R.id.btn_to_temporary, "field 'btnToTemporary'", Button.class);
    target.ivAddMember = Utils.findRequiredViewAsType(source, R.id.iv_add_member, "field 'ivAddMember'", ImageView.class);
    // text1, text2 and text3 are resolved through this app's R class, not android.R.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.lloutText = Utils.findRequiredViewAsType(source, R.id.llout_text, "field 'lloutText'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    // This binding attaches no click listeners to any view, including ivBillDate and the other
    // image views; any handling has to be set up by CashFragment.
    target.ivBillDate = Utils.findRequiredViewAsType(source, R.id.iv_bill_date, "field 'ivBillDate'", ImageView.class);
    target.tvBilldate = Utils.findRequiredViewAsType(source, R.id.tv_billdate, "field 'tvBilldate'", TextView.class);
    // The discount views include summary and detail containers; rloutDiscountDetail,
    // rloutDisDetail and consDisDetail are three separate ids, each required.
    target.tvDiscountStr = Utils.findRequiredViewAsType(source, R.id.tv_discount_str, "field 'tvDiscountStr'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvDiscountDetail = Utils.findRequiredViewAsType(source, R.id.tv_discount_detail, "field 'tvDiscountDetail'", TextView.class);
    target.ivDiscountDetail = Utils.findRequiredViewAsType(source, R.id.iv_discount_detail, "field 'ivDiscountDetail'", ImageView.class);
    target.rloutDiscountDetail = Utils.findRequiredViewAsType(source, R.id.rlout_discount_detail, "field 'rloutDiscountDetail'", RelativeLayout.class);
    target.rloutDisDetail = Utils.findRequiredViewAsType(source, R.id.rlout_dis_detail, "field 'rloutDisDetail'", RelativeLayout.class);
    // This container is the only ConstraintLayout binding and uses the support-library class
    // imported above, so the layout tag must be that same class.
    target.consDisDetail = Utils.findRequiredViewAsType(source, R.id.cons_dis_detail, "field 'consDisDetail'", ConstraintLayout.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.tvAllDis = Utils.findRequiredViewAsType(source, R.id.tv_all_dis, "field 'tvAllDis'", TextView.class);
    target.lloutDiscountDetailItem = Utils.findRequiredViewAsType(source, R.id.llout_discount_detail_item, "field 'lloutDiscountDetailItem'", LinearLayout.class);
    target.ivCloseDisDetail = Utils.findRequiredViewAsType(source, R.id.iv_close_dis_detail, "field 'ivCloseDisDetail'", ImageView.class);
    // Every field set in this constructor needs a matching null assignment in unbind, or the
    // fragment keeps that view after unbinding.
    target.ivEditPrice = Utils.findRequiredViewAsType(source, R.id.iv_edit_price, "field 'ivEditPrice'", ImageView.class);
  }

  /**
   * Marked CallSuper so an overriding subclass binding still has to run this cleanup.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each field releases the fragment's references to the bound views, so they can be
    // collected even while the fragment object lives on.
    target.ivGuide = null;
    target.rloutTop = null;
    target.etInput = null;
    target.ivScan = null;
    target.rloutInput = null;
    target.ivMemberHead = null;
    target.tvVipName = null;
    target.tvVipType = null;
    target.tvVipPoint = null;
    target.ivDeleteVip = null;
    target.tvPhoneNum = null;
    target.rloutMember = null;
    target.tvGuideStr = null;
    target.tvGuide = null;
    target.tvNewOrder = null;
    target.rloutGuide = null;
    target.tvAllStr = null;
    target.tvAll = null;
    target.rloutBottom = null;
    target.rcvProduct = null;
    target.rloutEmpty = null;
    target.btnPay = null;
    target.tvAddress = null;
    target.ivAddress = null;
    target.rllAddAddress = null;
    target.btnToScan = null;
    target.btnSave = null;
    target.btnToTemporary = null;
    target.ivAddMember = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.lloutText = null;
    target.ivEmpty = null;
    target.ivBillDate = null;
    target.tvBilldate = null;
    target.tvDiscountStr = null;
    target.tvDiscount = null;
    target.tvDiscountDetail = null;
    target.ivDiscountDetail = null;
    target.rloutDiscountDetail = null;
    target.rloutDisDetail = null;
    target.consDisDetail = null;
    target.tvAllPrice = null;
    target.tvAllDis = null;
    target.lloutDiscountDetailItem = null;
    target.ivCloseDisDetail = null;
    target.ivEditPrice = null;

    // Done last, after all fields are cleared; this is what makes a repeated unbind throw.
    this.target = null;
  }
}
