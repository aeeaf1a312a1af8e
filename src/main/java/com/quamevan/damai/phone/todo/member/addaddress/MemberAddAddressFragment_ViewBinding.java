/*
 * Binds the eight view fields of MemberAddAddressFragment to the views of its inflated layout and
 * later clears them. The fragment keeps the Unbinder returned by ButterKnife.bind and calls unbind
 * in onDestroyView, so the fields are set only while its view exists.
 */
package com.quamevan.damai.phone.todo.member.addaddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.CheckBox;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;

public class MemberAddAddressFragment_ViewBinding<T extends MemberAddAddressFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MemberAddAddressFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Every view is required: a missing id, or a view of another type, makes the lookup throw,
    // with the quoted field name in the message.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MyTopBar.class);
    target.etReceiver = Utils.findRequiredViewAsType(source, R.id.et_receiver, "field 'etReceiver'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cbDefault'", CheckBox.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so calling unbind twice throws rather than clearing an already
    // cleared fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topBar = null;
    target.etReceiver = null;
    target.etMobile = null;
    target.tvRegion = null;
    target.etAddress = null;
    target.cbDefault = null;
    target.btnSave = null;
    target.btnDelete = null;

    this.target = null;
  }
}
