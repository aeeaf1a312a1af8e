/*
 * Connects the eleven views of PersonalActivity (top bar, labels, rows and value texts) to its
 * fields. The constructor looks up each id under the given root as a required view of the declared
 * type, and unbind sets all of them and the stored target to null. A second unbind throws
 * IllegalStateException because target has been cleared.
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

public class PersonalActivity_ViewBinding<T extends PersonalActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PersonalActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is not of the expected
    // type, so a layout change that drops any of these ids fails when the activity binds.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MyTopBar.class);
    target.tvHeadStr = Utils.findRequiredViewAsType(source, R.id.tv_head_str, "field 'tvHeadStr'", TextView.class);
    target.rloutHead = Utils.findRequiredViewAsType(source, R.id.rlout_head, "field 'rloutHead'", RelativeLayout.class);
    target.tvNameStr = Utils.findRequiredViewAsType(source, R.id.tv_name_str, "field 'tvNameStr'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rloutName = Utils.findRequiredViewAsType(source, R.id.rlout_name, "field 'rloutName'", RelativeLayout.class);
    target.tvStoreNameStr = Utils.findRequiredViewAsType(source, R.id.tv_store_name_str, "field 'tvStoreNameStr'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tvDevice'", TextView.class);
    target.rloutStoreName = Utils.findRequiredViewAsType(source, R.id.rlout_store_name, "field 'rloutStoreName'", RelativeLayout.class);
    target.tvActivationCode = Utils.findRequiredViewAsType(source, R.id.tv_activation_code, "field 'tvActivationCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Checking target first turns a repeated unbind into an explicit error instead of a silent
    // second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topBar = null;
    target.tvHeadStr = null;
    target.rloutHead = null;
    target.tvNameStr = null;
    target.tvName = null;
    target.rloutName = null;
    target.tvStoreNameStr = null;
    target.tvStoreName = null;
    target.tvDevice = null;
    target.rloutStoreName = null;
    target.tvActivationCode = null;

    this.target = null;
  }
}
