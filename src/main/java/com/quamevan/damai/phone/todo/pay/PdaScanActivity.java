/*
 * Shows an amount due and waits for a code entered into a focused text field, then returns that
 * code to its caller. launch passes the amount under PAYNUM and routes the result to a fragment.
 * Releasing Enter finishes the screen with RESULT_OK and the code under "result_string".
 */
package com.quamevan.damai.phone.todo.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.pelmemex.commonbase.base.BaseAppCompatActivity;
import com.pelmemex.commonbase.utils.DecimalFormatUtils;

public class PdaScanActivity extends BaseAppCompatActivity {

    private String getPaynum = "";
    public static final String PAYNUM = "PAYNUM";

    @BindView(R.id.top_bar)
    MyTopBar topBar;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.et_code)
    EditText etCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pda_scan);
        ButterKnife.bind(this);
        // A missing extra reads as 0, so the label then shows a formatted zero.
        double payPrice =getIntent().getDoubleExtra(PAYNUM,0);
        tvPrice.setText("¥" + DecimalFormatUtils.deformat(payPrice));
        etCode.requestFocus();
        etCode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
                // Only the key release is handled, so one Enter press finishes the screen once.
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        //处理事件
                        String etStr = etCode.getText().toString();
                        if (etStr.contains("\n")){
                            etStr = etStr.replace("\n","");
                        }

                        Intent intent = new Intent();
                        intent.putExtra("result_string", etStr);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                        // Returning true consumes Enter; other keys return false and keep their
                        // normal editing effect.
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * The result arrives in the fragment's onActivityResult under requestCode; the activity serves
     * only as the Intent's context.
     */
    public static final void launch(Activity activity, Fragment fragment, double paynum, int requestCode) {
        Intent intent = new Intent(activity, PdaScanActivity.class);
        intent.putExtra(PAYNUM, paynum);
        fragment.startActivityForResult(intent, requestCode);
    }
}
