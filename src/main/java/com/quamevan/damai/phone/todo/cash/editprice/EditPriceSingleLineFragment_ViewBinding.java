/*
 * Binds and clears the three view fields of EditPriceSingleLineFragment for ButterKnife. The
 * constructor looks each view up by id in the inflated layout and casts it to the field's type;
 * unbind nulls the fields and drops the target.
 */
package com.quamevan.damai.phone.todo.cash.editprice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;

public class EditPriceSingleLineFragment_ViewBinding<T extends EditPriceSingleLineFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EditPriceSingleLineFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rcvProduct = Utils.findRequiredViewAsType(source, R.id.rcv_product, "field 'rcvProduct'", RecyclerView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast instead of doing nothing; the fragment calls it once, in
    // onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rcvProduct = null;
    target.etPrice = null;
    target.btnConfirm = null;

    this.target = null;
  }
}
