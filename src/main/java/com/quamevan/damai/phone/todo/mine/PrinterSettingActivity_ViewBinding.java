/*
 * Uses ButterKnife to copy PrinterSettingActivity's nine views from a root view into the
 * activity's fields. These are the top bar, the three printer rows with their default markers, and
 * the print-count row and label. Each lookup goes through findRequiredViewAsType, which throws if
 * the id is missing or the view has another type, so a layout lacking any of these ids fails at
 * bind time. unbind nulls every field and then the target. PrinterSettingActivity calls unbind
 * only from onDestroy, after checking it holds a binder.
 */
package com.quamevan.damai.phone.todo.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;

public class PrinterSettingActivity_ViewBinding<T extends PrinterSettingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PrinterSettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MyTopBar.class);
    target.tvPosDefalut = Utils.findRequiredViewAsType(source, R.id.tv_pos_defalut, "field 'tvPosDefalut'", TextView.class);
    target.rloutPosPrint = Utils.findRequiredViewAsType(source, R.id.rlout_pos_print, "field 'rloutPosPrint'", RelativeLayout.class);
    target.tvBluetoothDefalut = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_defalut, "field 'tvBluetoothDefalut'", TextView.class);
    target.rloutBluetoothPrint = Utils.findRequiredViewAsType(source, R.id.rlout_bluetooth_print, "field 'rloutBluetoothPrint'", RelativeLayout.class);
    target.tvWifiDefalut = Utils.findRequiredViewAsType(source, R.id.tv_wifi_defalut, "field 'tvWifiDefalut'", TextView.class);
    target.rloutWifiPrint = Utils.findRequiredViewAsType(source, R.id.rlout_wifi_print, "field 'rloutWifiPrint'", RelativeLayout.class);
    target.rloutPrintNumber = Utils.findRequiredViewAsType(source, R.id.rlout_print_number, "field 'rloutPrintNumber'", RelativeLayout.class);
    target.tvPrintTimes = Utils.findRequiredViewAsType(source, R.id.tv_print_times, "field 'tvPrintTimes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topBar = null;
    target.tvPosDefalut = null;
    target.rloutPosPrint = null;
    target.tvBluetoothDefalut = null;
    target.rloutBluetoothPrint = null;
    target.tvWifiDefalut = null;
    target.rloutWifiPrint = null;
    target.rloutPrintNumber = null;
    target.tvPrintTimes = null;

    // Clearing target last is what makes any later unbind fail the check above.
    this.target = null;
  }
}
