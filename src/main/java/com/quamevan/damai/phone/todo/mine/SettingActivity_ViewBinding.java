/*
 * Looks up six views by id in the root view and assigns them to SettingActivity's fields when
 * constructed. findRequiredViewAsType throws if an id is missing or the view has the wrong type,
 * so the layout must contain all six. unbind() nulls every field and releases the target.
 */
package com.quamevan.damai.phone.todo.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rloutModifyPassword = Utils.findRequiredViewAsType(source, R.id.rlout_modify_password, "field 'rloutModifyPassword'", RelativeLayout.class);
    target.rloutClearCash = Utils.findRequiredViewAsType(source, R.id.rlout_clear_cash, "field 'rloutClearCash'", RelativeLayout.class);
    target.rloutRegisterAgain = Utils.findRequiredViewAsType(source, R.id.rlout_register_again, "field 'rloutRegisterAgain'", RelativeLayout.class);
    target.btnLogout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'btnLogout'", Button.class);
    target.tvClearCash = Utils.findRequiredViewAsType(source, R.id.tv_clear_cash, "field 'tvClearCash'", TextView.class);
    target.tvCashSize = Utils.findRequiredViewAsType(source, R.id.tv_cash_size, "field 'tvCashSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target at the end makes any second unbind() fail here instead of silently nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rloutModifyPassword = null;
    target.rloutClearCash = null;
    target.rloutRegisterAgain = null;
    target.btnLogout = null;
    target.tvClearCash = null;
    target.tvCashSize = null;

    this.target = null;
  }
}
