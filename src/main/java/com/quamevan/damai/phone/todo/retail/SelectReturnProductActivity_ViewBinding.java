/*
 * Binds SelectReturnProductActivity's four view fields to views found by id under the source view,
 * and nulls them in unbind. Each lookup requires the view to exist and to have the stated class.
 * unbind may run only once, because the cleared target makes a second call throw.
 */
package com.quamevan.damai.phone.todo.retail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;

public class SelectReturnProductActivity_ViewBinding<T extends SelectReturnProductActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelectReturnProductActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MyTopBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_return_all_money, "field 'tvAllMoney'", TextView.class);
    target.btnReturn = Utils.findRequiredViewAsType(source, R.id.btn_return, "field 'btnReturn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topBar = null;
    target.recyclerView = null;
    target.tvAllMoney = null;
    target.btnReturn = null;

    this.target = null;
  }
}
