/*
 * Builds a small dialog in code, with no layout file: a title, a horizontal progress bar and a
 * right-aligned percentage label, stacked vertically. Callers show it and push values through
 * setProgress, which updates the bar and the label together.
 */
package com.pelmemex.commonbase.down;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 安装包下载进度框，进度为 0-100
 */
public class DownloadDialog extends Dialog {

    private ProgressBar progressBar;
    private TextView tvProgress;

    public DownloadDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back-press cancel and outside touches are both disabled, so the dialog stays until the
        // caller dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Converts 20dp to pixels; at density 2.0 this is 40px of padding, and the bar sits 20px
        // below the title.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        TextView tvTitle = new TextView(context);
        tvTitle.setText("正在下载新版本");
        tvTitle.setTextSize(16);
        layout.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // The horizontal style attribute gives a determinate bar; the default ProgressBar style is
        // an indeterminate spinner.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        barParams.topMargin = padding / 2;
        layout.addView(progressBar, barParams);

        tvProgress = new TextView(context);
        tvProgress.setGravity(Gravity.END);
        tvProgress.setText("0%");
        layout.addView(tvProgress, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(layout);
    }

    /**
     * 设置下载进度
     *
     * @param progress 0-100
     */
    public void setProgress(int progress) {
        // The bar clamps to its 0..100 range, but the label prints the raw number, so 120 fills
        // the bar and shows "120%".
        progressBar.setProgress(progress);
        tvProgress.setText(progress + "%");
    }
}
