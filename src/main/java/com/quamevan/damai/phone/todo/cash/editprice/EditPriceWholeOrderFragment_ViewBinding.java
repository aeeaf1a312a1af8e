/*
 * Binds and clears the two view fields of EditPriceWholeOrderFragment for ButterKnife. The
 * constructor finds and casts each view by id, and unbind nulls the fields and forgets the target.
 */
package com.quamevan.damai.phone.todo.cash.editprice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;

public class EditPriceWholeOrderFragment_ViewBinding<T extends EditPriceWholeOrderFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EditPriceWholeOrderFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing twice; the fragment calls it once per
    // onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etAmount = null;
    target.btnConfirm = null;

    this.target = null;
  }
}
