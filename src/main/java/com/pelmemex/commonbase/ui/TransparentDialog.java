/*
 * A title-less dialog with a transparent background, sized to full window height. The first two
 * constructors use full opacity and bottom gravity. The third takes the alpha and gravity from its
 * arguments.
 */
package com.pelmemex.commonbase.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.pelmemex.commonbase.R;

/**
 * <p>
 * 自定义透明底对话框
 */
public class TransparentDialog extends Dialog {

    /**
     * The window's own attribute object, not a copy. Height and gravity written here are applied
     * when the dialog is shown, so callers can adjust it through getAttr before show().
     */
    private WindowManager.LayoutParams attr;

    public WindowManager.LayoutParams getAttr() {
        return attr;
    }



    public TransparentDialog(Context context) {
        super(context);
        // The title feature must be requested before any content is set, which is why this comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.transparent_bg);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // An alpha of 1.0 keeps the dialog content fully opaque over the transparent background
        // drawable.
        lp.alpha = 1.0f;
        window.setAttributes(lp);
        attr= getWindow().getAttributes();
        // Height and gravity are written only when the window returns attributes.
        if (attr != null) {
            attr.height = ViewGroup.LayoutParams.MATCH_PARENT;
            attr.gravity = Gravity.BOTTOM;
        }
    }

    public TransparentDialog(Activity activity){
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.transparent_bg);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        window.setAttributes(lp);
        attr= getWindow().getAttributes();
        if (attr != null) {
            attr.height = ViewGroup.LayoutParams.MATCH_PARENT;
            attr.gravity = Gravity.BOTTOM;
        }
    }

    public TransparentDialog(Context context,float f,final int layoutType){
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.transparent_bg);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // f is the window alpha, where 0 is invisible and 1 is opaque.
        lp.alpha = f;
        window.setAttributes(lp);
        attr= getWindow().getAttributes();
        if (attr != null) {
            attr.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // layoutType is used directly as a Gravity value, for example Gravity.CENTER in place
            // of the default bottom placement.
            attr.gravity = layoutType;
        }
    }
}
