/*
 * Binds ChooseAddressDialogActivity's top bar, path text and region list to views found by id
 * under source, and nulls them on unbind. A second unbind throws because target is already null.
 */
package com.quamevan.damai.phone.todo.selectaddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;

public class ChooseAddressDialogActivity_ViewBinding<T extends ChooseAddressDialogActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseAddressDialogActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view is of another
    // type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MyTopBar.class);
    target.tvRegionPath = Utils.findRequiredViewAsType(source, R.id.tv_region_path, "field 'tvRegionPath'", TextView.class);
    target.rvRegion = Utils.findRequiredViewAsType(source, R.id.rv_region, "field 'rvRegion'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topBar = null;
    target.tvRegionPath = null;
    target.rvRegion = null;

    // Clearing target is what the null check at the top of unbind detects.
    this.target = null;
  }
}
