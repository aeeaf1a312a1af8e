/*
 * Binds SearchStoreActivity's five view fields to the views with matching ids under source, and
 * clears them on unbind. source must already hold the inflated layout when the constructor runs.
 * unbind works only once: a second call finds target null and throws.
 */
package com.quamevan.damai.phone.todo.scan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;

public class SearchStoreActivity_ViewBinding<T extends SearchStoreActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SearchStoreActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type. The quoted
    // field name is used in that failure message.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MyTopBar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", Button.class);
    target.rcvStore = Utils.findRequiredViewAsType(source, R.id.rcv_store, "field 'rcvStore'", RecyclerView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topBar = null;
    target.etSearch = null;
    target.btnSearch = null;
    target.rcvStore = null;
    target.btnConfirm = null;

    // Dropping target marks the binding as used up. The null check at the top of unbind relies on
    // this.
    this.target = null;
  }
}
