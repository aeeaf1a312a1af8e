/*
 * Binds the top bar, price label and code field of a PdaScanActivity by layout id, and nulls them
 * again on unbind, following ButterKnife's Unbinder contract.
 */
package com.quamevan.damai.phone.todo.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;

public class PdaScanActivity_ViewBinding<T extends PdaScanActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PdaScanActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view of a mismatched type, stops binding with an exception naming the
    // quoted field.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MyTopBar.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing twice is refused, because the first unbind drops the target reference at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topBar = null;
    target.tvPrice = null;
    target.etCode = null;

    this.target = null;
  }
}
