/*
 * Lets the user choose camera or PDA as the scan source and saves the choice as the boolean
 * USE_PDA. The two radio buttons are kept mutually exclusive by hand: each button's check listener
 * unchecks the other, and a click on either surrounding row checks that row's button. Nothing is
 * stored until the confirm button is tapped; that writes rbPda's checked state and closes the
 * screen.
 */
package com.quamevan.damai.phone.todo.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.jakewharton.rxbinding.view.RxView;
import com.pelmemex.commonbase.base.BaseAppCompatActivity;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ScanSettingActivity extends BaseAppCompatActivity {
    @BindView(R.id.my_top_bar)
    MyTopBar myTopBar;
    @BindView(R.id.rb_camera)
    RadioButton rbCamera;
    @BindView(R.id.rlout_use_camera)
    RelativeLayout rloutUseCamera;
    @BindView(R.id.rb_pda)
    RadioButton rbPda;
    @BindView(R.id.rlout_use_pda)
    RelativeLayout rloutUsePda;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_setting);
        ButterKnife.bind(this);

        // USE_PDA defaults to false, so with nothing stored the camera option starts selected.
        if (SPUtils.getInstance().getBoolean("USE_PDA", false)) {
            rbPda.setChecked(true);
            rbCamera.setChecked(false);
        } else {
            rbPda.setChecked(false);
            rbCamera.setChecked(true);
        }

        // The listeners are attached only after the initial state is set above, so that setup does
        // not trigger them. Only a check reacts here; an uncheck changes nothing.
        rbCamera.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbPda.setChecked(false);
                }
            }
        });

        rbPda.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbCamera.setChecked(false);
                }
            }
        });

        rloutUseCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard skips the work when the camera option is already selected. Checking
                // rbCamera also fires its listener, which already unchecks rbPda.
                if (!rbCamera.isChecked()) {
                    rbCamera.setChecked(true);
                    rbPda.setChecked(false);
                }
            }
        });

        rloutUsePda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!rbPda.isChecked()) {
                    rbCamera.setChecked(false);
                    rbPda.setChecked(true);
                }
            }
        });
        RxView.clicks(btnConfirm)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Stores true exactly when the PDA button is checked at the moment of the
                        // tap. Further taps within 2 seconds are dropped by throttleFirst.
                        SPUtils.getInstance().put("USE_PDA", rbPda.isChecked());
                        finish();
                    }
                });
    }


    /**
     * Starts this screen from the given context with no extras.
     */
    public final static void launch(Context context) {
        context.startActivity(new Intent(context, ScanSettingActivity.class));
    }
}
