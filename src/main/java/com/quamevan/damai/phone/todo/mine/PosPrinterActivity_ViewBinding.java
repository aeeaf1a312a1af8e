/*
 * Uses ButterKnife to copy PosPrinterActivity's four views from a root view into its fields, and
 * clears them again on unbind. The constructor goes through findRequiredViewAsType, which throws
 * if any id is missing or names a view of another type. unbind may run only once: a second call
 * finds target null and throws IllegalStateException.
 */
package com.quamevan.damai.phone.todo.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;

public class PosPrinterActivity_ViewBinding<T extends PosPrinterActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PosPrinterActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.etIp = Utils.findRequiredViewAsType(source, R.id.et_ip, "field 'etIp'", EditText.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MyTopBar.class);
    target.etPort = Utils.findRequiredViewAsType(source, R.id.et_port, "field 'etPort'", EditText.class);
    target.btnTest = Utils.findRequiredViewAsType(source, R.id.btn_test, "field 'btnTest'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etIp = null;
    target.topBar = null;
    target.etPort = null;
    target.btnTest = null;

    this.target = null;
  }
}
