/*
 * Centred progress dialog with two bars and two text lines: one pair for overall progress and one
 * for the current detail step. The views are looked up only in onCreate. Setters called before
 * then keep the message in a field but update no view, and the bar setters do nothing.
 */
package com.pelmemex.commonbase.downdbutils;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quamevan.framework.common.util.CommonStringUtil;
import com.pelmemex.commonbase.R;

public class UpgradeDataDialog extends com.pelmemex.commonbase.ui.TransparentDialog {

    ProgressBar prgUpgradeDetail;
    ProgressBar prgUpgradeTotal;
    TextView tvUpgradeTotalMsg;
    TextView tvUpgradeDetailMsg;
    private String totalMessage;
    private String detailMessage;
    private Context mContext;

    public UpgradeDataDialog(Context context) {
        super(context);
        mContext = context;
        // Overrides the parent's layout-param gravity so this dialog sits in the centre.
        this.getAttr().gravity = Gravity.CENTER;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_upgrade_data);
        prgUpgradeDetail = findViewById(R.id.prgUpgradeDetail);
        prgUpgradeTotal = findViewById(R.id.prgUpgradeTotal);

        tvUpgradeTotalMsg = findViewById(R.id.tvUpgradeTotalMsg);
        tvUpgradeDetailMsg = findViewById(R.id.tvUpgradeDetailMsg);
    }

    public void setTotalMessage(String totalMessage) {
        this.totalMessage = totalMessage;
        if(tvUpgradeTotalMsg != null) {
            tvUpgradeTotalMsg.setText(this.totalMessage);
        }
    }

    public void setDetailMessage(String detailMessage) {
        // Makes the detail text visible only for a non-empty message; an empty or null message
        // leaves its visibility unchanged.
        if(tvUpgradeDetailMsg != null && !CommonStringUtil.isNullOrEmpty(detailMessage)){
            tvUpgradeDetailMsg.setVisibility(View.VISIBLE);
        }
        this.detailMessage = detailMessage;
        if(tvUpgradeDetailMsg != null) {
            tvUpgradeDetailMsg.setText(this.detailMessage);
        }
    }

    public void setTotalProgressBar(int max, int value) {
        if(prgUpgradeTotal != null) {
            prgUpgradeTotal.setMax(max);
            prgUpgradeTotal.setProgress(value);
        }
    }

    public void setDetailProgressBar(int max, int value) {
        if (prgUpgradeDetail != null) {
            // The bar becomes visible once max is positive; a max of zero or less leaves
            // visibility as it was while still setting max and progress.
            if (max > 0)
                prgUpgradeDetail.setVisibility(View.VISIBLE);
            prgUpgradeDetail.setMax(max);
            prgUpgradeDetail.setProgress(value);
        }
    }
}
