/*
 * Connects the three view fields of MemberConsumeRecordActivity to the views of a given layout and
 * clears them again. The constructor fills the fields and unbind empties them, after which this
 * binding cannot be used again.
 */
package com.quamevan.damai.phone.todo.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;

public class MemberConsumeRecordActivity_ViewBinding<T extends MemberConsumeRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MemberConsumeRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type, and the quoted
    // field name appears in the message.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MyTopBar.class);
    target.elvRecord = Utils.findRequiredViewAsType(source, R.id.elv_record, "field 'elvRecord'", ExpandableListView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topBar = null;
    target.elvRecord = null;
    target.tvNoData = null;

    this.target = null;
  }
}
