/*
 * Connects BindOssActivity's view fields to the views under a root view and clears them again
 * later. The constructor looks up each view by id and type, and unbind sets every field and the
 * held target to null, so it can run only once.
 */
package com.quamevan.damai.phone.todo.speechrecognize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;

public class BindOssActivity_ViewBinding<T extends BindOssActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BindOssActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the string
    // names the field in that error.
    target.etProductkey = Utils.findRequiredViewAsType(source, R.id.et_productkey, "field 'etProductkey'", EditText.class);
    target.etDeviceName = Utils.findRequiredViewAsType(source, R.id.et_device_name, "field 'etDeviceName'", EditText.class);
    target.etDeviceSecret = Utils.findRequiredViewAsType(source, R.id.et_device_secret, "field 'etDeviceSecret'", EditText.class);
    target.btnBind = Utils.findRequiredViewAsType(source, R.id.btn_bind, "field 'btnBind'", Button.class);
    target.btnUnbind = Utils.findRequiredViewAsType(source, R.id.btn_unbind, "field 'btnUnbind'", Button.class);
    target.checkboxChange = Utils.findRequiredViewAsType(source, R.id.checkbox_change, "field 'checkboxChange'", CheckBox.class);
    target.etIp = Utils.findRequiredViewAsType(source, R.id.et_ip, "field 'etIp'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etProductkey = null;
    target.etDeviceName = null;
    target.etDeviceSecret = null;
    target.btnBind = null;
    target.btnUnbind = null;
    target.checkboxChange = null;
    target.etIp = null;

    // Dropping the target reference lets the activity be collected and marks this binding as
    // spent.
    this.target = null;
  }
}
