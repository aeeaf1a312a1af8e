/*
 * Static helpers that show a simple alert with a fixed Chinese title (error, hint or warning) and
 * a single confirm button that only dismisses it.
 */
package com.pelmemex.commonbase.downdbutils;

import android.app.AlertDialog;
import android.content.Context;

public class CommonDialog {
    /**
     * Shows only the exception's message, so an exception created without one produces a dialog
     * with no body text.
     */
    public static void showErrorDialog(Context context, Exception exception) {
        showErrorDialog(context, exception.getMessage());
    }

    public static void showErrorDialog(Context context, String exception) {
        new AlertDialog.Builder(context)
                .setTitle("错误")
                .setMessage(exception)
                .setPositiveButton("确定", null)
                .show();
    }

    public static void showHintDialog(Context context, String msg) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .show();
    }

    public static void showWarningDialog(Context context, String msg) {
        new AlertDialog.Builder(context)
                .setTitle("警告")
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .show();
    }
}
