/*
 * Looks up the nine annotated views of UploadErrorDetailActivity by id in the given root view and
 * assigns them to its fields. unbind nulls them all so the views can be released with the
 * activity.
 */
package com.quamevan.damai.phone.todo.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;

/**
 * The type parameter lets a subclass of the activity reuse this binding.
 */
public class UploadErrorDetailActivity_ViewBinding<T extends UploadErrorDetailActivity> implements Unbinder {
    protected T target;

    @UiThread
    public UploadErrorDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from source or the view has another type. The
        // quoted text names the field in that error.
        target.line1 = Utils.findRequiredViewAsType(source, R.id.line_1, "field 'line1'", TextView.class);
        target.tvBillNo = Utils.findRequiredViewAsType(source, R.id.tv_bill_no, "field 'tvBillNo'", TextView.class);
        target.tvBillMoney = Utils.findRequiredViewAsType(source, R.id.tv_bill_money, "field 'tvBillMoney'", TextView.class);
        target.tvBillTime = Utils.findRequiredViewAsType(source, R.id.tv_bill_time, "field 'tvBillTime'", TextView.class);
        target.tvUploadNum = Utils.findRequiredViewAsType(source, R.id.tv_upload_num, "field 'tvUploadNum'", TextView.class);
        target.tvUploadErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_upload_error_msg, "field 'tvUploadErrorMsg'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.btnUpload = Utils.findRequiredViewAsType(source, R.id.btn_upload, "field 'btnUpload'", Button.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local and this.target is nulled last, so a repeated unbind hits
        // the IllegalStateException instead of clearing the fields twice.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.line1 = null;
        target.tvBillNo = null;
        target.tvBillMoney = null;
        target.tvBillTime = null;
        target.tvUploadNum = null;
        target.tvUploadErrorMsg = null;
        target.scrollView = null;
        target.btnUpload = null;
        target.btnDelete = null;

        this.target = null;
    }
}
