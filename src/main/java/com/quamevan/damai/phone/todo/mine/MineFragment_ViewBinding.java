/*
 * Connects MineFragment's twelve view fields to views looked up by id in an inflated layout, and
 * later clears them. The constructor assigns every field in one pass. unbind sets them back to
 * null and drops the target, so each binding can be released once.
 */
package com.quamevan.damai.phone.todo.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  /**
   * Must run on the UI thread. Each lookup is required and checked for type, and the quoted field
   * name appears in the failure message when an id is missing or has a different view class.
   */
  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPersonalInfo = Utils.findRequiredViewAsType(source, R.id.tv_personal_info, "field 'tvPersonalInfo'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.rloutSettingPrinter = Utils.findRequiredViewAsType(source, R.id.rlout_setting_printer, "field 'rloutSettingPrinter'", RelativeLayout.class);
    target.rloutDownload = Utils.findRequiredViewAsType(source, R.id.rlout_download, "field 'rloutDownload'", RelativeLayout.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.rloutAboutUs = Utils.findRequiredViewAsType(source, R.id.rlout_about_us, "field 'rloutAboutUs'", RelativeLayout.class);
    target.rloutOnlineShopper = Utils.findRequiredViewAsType(source, R.id.rlout_online_shopper, "field 'rloutOnlineShopper'", RelativeLayout.class);
    target.rloutBluetoothSet = Utils.findRequiredViewAsType(source, R.id.rlout_bluetooth_set, "field 'rloutBluetoothSet'", RelativeLayout.class);
    target.rloutWifiSet = Utils.findRequiredViewAsType(source, R.id.rlout_wifi_set, "field 'rloutWifiSet'", RelativeLayout.class);
    target.rloutUsePda = Utils.findRequiredViewAsType(source, R.id.rlout_use_pda, "field 'rloutUsePda'", RelativeLayout.class);
    target.rloutSetOss = Utils.findRequiredViewAsType(source, R.id.rlout_set_oss, "field 'rloutSetOss'", RelativeLayout.class);
  }

  /**
   * A second call finds target null and throws IllegalStateException. Nulling rloutDownload here
   * is what lets MineFragment's posted visibility update return early once the view is gone.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvPersonalInfo = null;
    target.tvStoreName = null;
    target.rloutSettingPrinter = null;
    target.rloutDownload = null;
    target.ivSetting = null;
    target.rloutAboutUs = null;
    target.rloutOnlineShopper = null;
    target.rloutBluetoothSet = null;
    target.rloutWifiSet = null;
    target.rloutUsePda = null;
    target.rloutSetOss = null;

    this.target = null;
  }
}
