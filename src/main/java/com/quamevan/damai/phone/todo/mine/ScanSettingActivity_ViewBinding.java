/*
 * Uses ButterKnife to copy ScanSettingActivity's six views into the activity's fields: the top
 * bar, the camera and PDA radio buttons with their rows, and the confirm button. Each lookup
 * throws at bind time if the id is absent from the layout or the view has another type. unbind
 * nulls all six fields and the target. It may run only once, since a second call finds target null
 * and throws IllegalStateException.
 */
package com.quamevan.damai.phone.todo.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;

public class ScanSettingActivity_ViewBinding<T extends ScanSettingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ScanSettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.myTopBar = Utils.findRequiredViewAsType(source, R.id.my_top_bar, "field 'myTopBar'", MyTopBar.class);
    target.rbCamera = Utils.findRequiredViewAsType(source, R.id.rb_camera, "field 'rbCamera'", RadioButton.class);
    target.rloutUseCamera = Utils.findRequiredViewAsType(source, R.id.rlout_use_camera, "field 'rloutUseCamera'", RelativeLayout.class);
    target.rbPda = Utils.findRequiredViewAsType(source, R.id.rb_pda, "field 'rbPda'", RadioButton.class);
    target.rloutUsePda = Utils.findRequiredViewAsType(source, R.id.rlout_use_pda, "field 'rloutUsePda'", RelativeLayout.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means this binding has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myTopBar = null;
    target.rbCamera = null;
    target.rloutUseCamera = null;
    target.rbPda = null;
    target.rloutUsePda = null;
    target.btnConfirm = null;

    this.target = null;
  }
}
