/*
 * Looks up fourteen views of the login layout and stores them in fields of a LoginFragment, then
 * clears them again on unbind. The constructor must run after the fragment's view exists, and
 * unbind must run at most once for each binding.
 */
package com.quamevan.damai.phone.todo.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;

public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LoginFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Adding a bound view means adding a line both here and in unbind, or the fragment keeps a
    // reference to a destroyed view.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvMachineNumber = Utils.findRequiredViewAsType(source, R.id.tv_machine_number, "field 'tvMachineNumber'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.loginEtAccount = Utils.findRequiredViewAsType(source, R.id.login_et_account, "field 'loginEtAccount'", EditText.class);
    target.loginEtPwd = Utils.findRequiredViewAsType(source, R.id.login_et_pwd, "field 'loginEtPwd'", EditText.class);
    target.loginCbEye = Utils.findRequiredViewAsType(source, R.id.login_cb_eye, "field 'loginCbEye'", CheckBox.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.rllContainer = Utils.findRequiredViewAsType(source, R.id.rll_container, "field 'rllContainer'", RelativeLayout.class);
    target.llStore = Utils.findRequiredViewAsType(source, R.id.ll_store, "field 'llStore'", LinearLayout.class);
    target.rllEye = Utils.findRequiredViewAsType(source, R.id.rll_eye, "field 'rllEye'", RelativeLayout.class);
    target.ivEye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    target.tvActivationCode = Utils.findRequiredViewAsType(source, R.id.tv_activation_code, "field 'tvActivationCode'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version so these fields are still cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end, a second unbind on the same binding throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvVersion = null;
    target.tvMachineNumber = null;
    target.tvCompany = null;
    target.tvStore = null;
    target.ivLogo = null;
    target.loginEtAccount = null;
    target.loginEtPwd = null;
    target.loginCbEye = null;
    target.btnLogin = null;
    target.rllContainer = null;
    target.llStore = null;
    target.rllEye = null;
    target.ivEye = null;
    target.tvActivationCode = null;

    // Drops the reference to the fragment, which also arms the check above for any later call.
    this.target = null;
  }
}
