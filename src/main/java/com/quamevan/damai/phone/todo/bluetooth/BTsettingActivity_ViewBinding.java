/*
 * Assigns the four views of BTsettingActivity when constructed from ButterKnife.bind, and clears
 * them on unbind. Each lookup is required and type-checked, and the field name is given for error
 * messages.
 */
package com.quamevan.damai.phone.todo.bluetooth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;

public class BTsettingActivity_ViewBinding<T extends BTsettingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BTsettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MyTopBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView1, "field 'listView'", ListView.class);
    target.tvConnectedBlueBooth = Utils.findRequiredViewAsType(source, R.id.tv_connected_blue_booth, "field 'tvConnectedBlueBooth'", TextView.class);
    target.buttonPrint = Utils.findRequiredViewAsType(source, R.id.buttonPrint, "field 'buttonPrint'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topBar = null;
    target.listView = null;
    target.tvConnectedBlueBooth = null;
    target.buttonPrint = null;

    this.target = null;
  }
}
