package com.pelmemex.commonbase.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelmemex.commonbase.R;

/**
 * 加载中对话框
 * layoutResId is the dialog's content; its R.id.tv_loading_message shows msg. A layout without
 * that view shows no text.
 */
public class BaseLoadingDialog extends Dialog {

    public BaseLoadingDialog(Context context, String msg, int layoutResId) {
        super(context, R.style.AlertDialogStyle);
        View view = LayoutInflater.from(context).inflate(layoutResId, null);
        TextView tvMessage = view.findViewById(R.id.tv_loading_message);
        if (tvMessage != null) {
            if (TextUtils.isEmpty(msg)) {
                tvMessage.setVisibility(View.GONE);
            } else {
                tvMessage.setText(msg);
            }
        }
        setContentView(view);
    }
}
