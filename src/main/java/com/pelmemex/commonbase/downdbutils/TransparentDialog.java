/*
 * Untitled dialog with a transparent background drawable, a chosen window alpha and a window
 * height that fills its parent, placed at the bottom unless a gravity is passed. The window's
 * layout params are kept in attr after the alpha is applied, and height and gravity are written
 * into them. getAttr exposes them so callers or subclasses can change them further.
 */
package com.pelmemex.commonbase.downdbutils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.pelmemex.commonbase.R;

public class TransparentDialog extends Dialog {

    /**
     * The window's layout params after the alpha is set; may be null, in which case height and
     * gravity are not set.
     */
    private WindowManager.LayoutParams attr;

    public WindowManager.LayoutParams getAttr() {
        return attr;
    }

    public TransparentDialog(Context context) {
        super(context);
        // Must run before any content view is set, which is why each constructor does it first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawableResource(R.drawable.transparent_bg);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 1.0f; //透明度
        dialogWindow.setAttributes(lp);
        attr = dialogWindow.getAttributes();
        if (attr != null) {
            attr.height = WindowManager.LayoutParams.MATCH_PARENT;
            attr.gravity = Gravity.BOTTOM;
        }
    }

    /**
     * Same setup as the Context constructor, selected at compile time when the argument is typed
     * as an Activity.
     */
    public TransparentDialog(Activity context) {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawableResource(R.drawable.transparent_bg);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 1.0f; //透明度
        dialogWindow.setAttributes(lp);
        attr = dialogWindow.getAttributes();
        if (attr != null) {
            attr.height = WindowManager.LayoutParams.MATCH_PARENT;
            attr.gravity = Gravity.BOTTOM;
        }
    }

    /**
     * Lets callers choose the alpha, from 0 (fully transparent) to 1 (opaque), and any Gravity
     * value in place of bottom.
     */
    public TransparentDialog(Context context, float alpha, int gravity) {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawableResource(R.drawable.transparent_bg);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = alpha; //透明度
        dialogWindow.setAttributes(lp);
        attr = dialogWindow.getAttributes();
        if (attr != null) {
            attr.height = WindowManager.LayoutParams.MATCH_PARENT;
            attr.gravity = gravity;
        }
    }
}
