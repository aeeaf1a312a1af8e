/*
 * Fills SupplementMemberFragment's top bar, bill-number label and input button from the source
 * view, each found by id and required to exist with that class, and nulls them in unbind. The
 * fragment reaches unbind through its Unbinder in onDestroyView, and a second call throws.
 */
package com.quamevan.damai.phone.todo.retail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;

public class SupplementMemberFragment_ViewBinding<T extends SupplementMemberFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SupplementMemberFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MyTopBar.class);
    target.tvBillNo = Utils.findRequiredViewAsType(source, R.id.tv_bill_no, "field 'tvBillNo'", TextView.class);
    target.btnInputMember = Utils.findRequiredViewAsType(source, R.id.btn_input_member, "field 'btnInputMember'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topBar = null;
    target.tvBillNo = null;
    target.btnInputMember = null;

    this.target = null;
  }
}
