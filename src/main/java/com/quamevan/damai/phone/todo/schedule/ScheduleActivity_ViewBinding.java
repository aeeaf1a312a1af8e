/*
 * Binds ScheduleActivity's top bar and list to views found by id under source, and clears both on
 * unbind. unbind throws if called a second time.
 */
package com.quamevan.damai.phone.todo.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;

public class ScheduleActivity_ViewBinding<T extends ScheduleActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ScheduleActivity_ViewBinding(T target, View source) {
    this.target = target;

    // This fails with the quoted field name if the id is missing or the view has another type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MyTopBar.class);
    target.rcvSchedule = Utils.findRequiredViewAsType(source, R.id.rcv_schedule, "field 'rcvSchedule'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topBar = null;
    target.rcvSchedule = null;

    // Nulling target is what makes a second unbind throw.
    this.target = null;
  }
}
