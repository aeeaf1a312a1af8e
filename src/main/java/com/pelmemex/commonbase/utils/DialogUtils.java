/*
 * Builds modal dialogs on a given Activity and shows them straight away: an enlarged image popup
 * and several two-button hint dialogs. Callers keep no reference to the dialog. Every button
 * callback dismisses its dialog first and then runs its follow-up, if any. The follow-ups are
 * opening settings through SettingUtil, opening the system location settings, calling a retry
 * listener, or finishing the activity.
 */
package com.pelmemex.commonbase.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.pelmemex.commonbase.R;
import com.pelmemex.commonbase.utils.aspectj.util.SettingUtil;

/**
 * 〈功能〉
 * 〈显示dialog〉
 */
public class DialogUtils {

    // 显示大图dialog
    public static void showChangePhotoDialog(Activity activity, String imageUrl) {
        // The plain Dialog uses the no-title style and inflates the big-photo layout so the
        // ImageView can be found before loading.
        Dialog dialog = new Dialog(activity, R.style.common_dialog_NoTitle);
        View view = View.inflate(activity, R.layout.dialog_customer_big_photos, null);
        ImageView iv_photo = view.findViewById(R.id.iv_photo);
        dialog.setContentView(view);
        // The window is sized only after show(), and the edited attributes take effect once they
        // are passed back through setAttributes.
        dialog.show();

        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

        // The width is half the display and the height 60 percent, with the int cast dropping
        // fractions. For example, a 1080x1920 display gives a 540x1152 dialog.
        lp.width = (int) (display.getWidth() * 0.5);

        lp.height = (int) (display.getHeight() * 0.6);
        dialog.getWindow().setAttributes(lp);
        // The image load starts after the dialog is visible and targets the inflated ImageView.
        GlideUtils.loadImg(activity, imageUrl, iv_photo);
    }

    // 弹出跳转设置的dialog
    public static void showSettingDialog(final Activity activity, String text) {
        // The positive button closes the dialog and then hands the activity to
        // SettingUtil.go2Setting. The negative button only closes it.
        new AlertDialog.Builder(activity).setTitle(R.string.hint).setMessage(text)
                .setPositiveButton(R.string.go_set, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SettingUtil.go2Setting(activity);
                    }
                }).setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    // 弹出提示dialog，两个按钮都只关闭dialog
    public static void showNotificationDialog(final Activity activity, String text) {
        // It reuses the title and button labels of showSettingDialog, but neither button navigates
        // anywhere.
        new AlertDialog.Builder(activity).setTitle(R.string.hint).setMessage(text)
                .setPositiveButton(R.string.go_set, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    // 提示错误重试
    public static void showTipDialog(final Activity activity, String str, final OnRetryListenter listenter) {
        // The positive button dismisses the dialog and then calls the listener. With a null
        // listener it just closes.
        new AlertDialog.Builder(activity).setTitle(R.string.hint).setMessage(str)
                .setPositiveButton(R.string.go_again, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listenter != null) {
                            listenter.onRetry();
                        }
                    }
                }).setNegativeButton(R.string.dialog_out, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dismissal and finishing the calling activity both happen only when the activity
                // is non-null.
                if (activity != null) {
                    dialog.dismiss();
                    activity.finish();
                }
            }
        }).create().show();
    }

    // 提示跳转定位设置
    public static void showSetDialog(final Activity activity, String text) {
        // It matches showSettingDialog except that the positive button goes to the system location
        // settings through startAppSettings.
        new AlertDialog.Builder(activity).setTitle(R.string.hint).setMessage(text)
                .setPositiveButton(R.string.go_set, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startAppSettings(activity);
                    }
                }).setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    // 跳转到设置界面开启定位
    private static void startAppSettings(Activity activity) {
        // The intent opens the system location-source settings screen, started from the given
        // activity.
        Intent mIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivity(mIntent);
    }

    // 用户提示  错误重试
    public interface OnRetryListenter {

        /**
         * Called only after the retry dialog has been dismissed.
         */
        void onRetry();
    }
}
