/*
 * Connects UploadErrorActivity's two annotated fields to views found by id in the given root view,
 * and clears them again on unbind. ButterKnife.bind in the activity's onCreate creates it.
 */
package com.quamevan.damai.phone.todo.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;

public class UploadErrorActivity_ViewBinding<T extends UploadErrorActivity> implements Unbinder {
    protected T target;

    @UiThread
    public UploadErrorActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // names the field in the message.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MyTopBar.class);
        target.rcvUploadError = Utils.findRequiredViewAsType(source, R.id.rcv_upload_error, "field 'rcvUploadError'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.topBar = null;
        target.rcvUploadError = null;

        this.target = null;
    }
}
