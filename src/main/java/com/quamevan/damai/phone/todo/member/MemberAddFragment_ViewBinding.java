/*
 * Connects the views of a member-add layout to fields of a MemberAddFragment and sets up their
 * clicks. The constructor looks up each view by id in source and casts it to the type of its
 * field. Four row containers (birthday, sales, address, skin files) get a debouncing listener that
 * forwards to the fragment's single onViewClicked. unbind undoes this: it nulls every field,
 * removes the four listeners and clears target, and it may run only once per binding.
 */
package com.quamevan.damai.phone.todo.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;

/**
 * The type parameter lets a subclass of MemberAddFragment reuse this binding, since every access
 * goes through fields declared on MemberAddFragment.
 */
public class MemberAddFragment_ViewBinding<T extends MemberAddFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the birthday row so unbind can remove its listener. The next three fields keep the
   * sales, address and skin-files rows in the same way.
   */
  private View view2131231161;

  private View view2131231196;

  private View view2131231160;

  private View view2131231200;

  @UiThread
  public MemberAddFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view has a different
    // type, and the quoted description names the field in that error.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MyTopBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.rloutPhoneNum = Utils.findRequiredViewAsType(source, R.id.rlout_phone_num, "field 'rloutPhoneNum'", RelativeLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.rloutName = Utils.findRequiredViewAsType(source, R.id.rlout_name, "field 'rloutName'", RelativeLayout.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    target.rloutSex = Utils.findRequiredViewAsType(source, R.id.rlout_sex, "field 'rloutSex'", RelativeLayout.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    // The view is looked up once and used for both the field and the click listener, so the
    // description names both the field and the method it serves.
    view = Utils.findRequiredView(source, R.id.rlout_birthday, "field 'rloutBirthday' and method 'onViewClicked'");
    target.rloutBirthday = Utils.castView(view, R.id.rlout_birthday, "field 'rloutBirthday'", RelativeLayout.class);
    view2131231161 = view;
    // The debouncing listener ignores a click that comes before the previous one has reset, so a
    // quick double tap reaches onViewClicked only once. All four rows share onViewClicked, so the
    // fragment has to tell them apart by the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlout_sales, "field 'rloutSales' and method 'onViewClicked'");
    target.rloutSales = Utils.castView(view, R.id.rlout_sales, "field 'rloutSales'", RelativeLayout.class);
    view2131231196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rlout_address, "field 'rloutAddress' and method 'onViewClicked'");
    target.rloutAddress = Utils.castView(view, R.id.rlout_address, "field 'rloutAddress'", RelativeLayout.class);
    view2131231160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSkinFiles = Utils.findRequiredViewAsType(source, R.id.tv_skin_files, "field 'tvSkinFiles'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlout_skin_files, "field 'rloutSkinFiles' and method 'onViewClicked'");
    target.rloutSkinFiles = Utils.castView(view, R.id.rlout_skin_files, "field 'rloutSkinFiles'", RelativeLayout.class);
    view2131231200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewLine is declared as a plain View, so no cast or type check is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.rvSkinFiles = Utils.findRequiredViewAsType(source, R.id.rv_skin_files, "field 'rvSkinFiles'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topBar = null;
    target.etPhone = null;
    target.rloutPhoneNum = null;
    target.etName = null;
    target.rloutName = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.rloutSex = null;
    target.tvBirthday = null;
    target.rloutBirthday = null;
    target.tvSales = null;
    target.rloutSales = null;
    target.btnRegister = null;
    target.rgSex = null;
    target.rvAddress = null;
    target.rloutAddress = null;
    target.tvSkinFiles = null;
    target.rloutSkinFiles = null;
    target.viewLine = null;
    target.tvAddress = null;
    target.tvLine = null;
    target.rvSkinFiles = null;

    // The rows are still reachable through these private fields after the target fields are
    // nulled, which lets their listeners be removed here so no callback keeps the fragment alive.
    view2131231161.setOnClickListener(null);
    view2131231161 = null;
    view2131231196.setOnClickListener(null);
    view2131231196 = null;
    view2131231160.setOnClickListener(null);
    view2131231160 = null;
    view2131231200.setOnClickListener(null);
    view2131231200 = null;

    // Clearing target last is what makes a later unbind call throw.
    this.target = null;
  }
}
