/*
 * Looks up the five views by id in the given source view and stores them in the activity's fields;
 * findRequiredViewAsType fails if an id is missing or has the wrong type. unbind clears those
 * fields and the target reference.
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

public class AboutAppActivity_ViewBinding<T extends AboutAppActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AboutAppActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'", TextView.class);
    target.tvCheckUpdate = Utils.findRequiredViewAsType(source, R.id.tv_check_update, "field 'tvCheckUpdate'", TextView.class);
    target.tvVersionDes = Utils.findRequiredViewAsType(source, R.id.tv_version_des, "field 'tvVersionDes'", TextView.class);
    target.ivNewVersion = Utils.findRequiredViewAsType(source, R.id.iv_new_version, "field 'ivNewVersion'", ImageView.class);
    target.rloutCheckedVersion = Utils.findRequiredViewAsType(source, R.id.rlout_checked_version, "field 'rloutCheckedVersion'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appVersion = null;
    target.tvCheckUpdate = null;
    target.tvVersionDes = null;
    target.ivNewVersion = null;
    target.rloutCheckedVersion = null;

    this.target = null;
  }
}
