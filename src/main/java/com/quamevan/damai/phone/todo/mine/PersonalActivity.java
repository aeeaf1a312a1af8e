/*
 * Shows a read-only profile screen. onCreate sets the layout, binds the views and fills four text
 * views once: getUserEName and getStoreName from the login info, CommonBaseApplication.getCpu for
 * this context, and a string read from the ACTIVATION_CODE preferences file under the key of the
 * same name.
 */
package com.quamevan.damai.phone.todo.mine;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.pelmemex.commonbase.CommonBaseApplication;
import com.pelmemex.commonbase.base.BaseAppCompatActivity;
import com.pelmemex.commonbase.utils.DaMaiLoginInfoUtils;

public class PersonalActivity extends BaseAppCompatActivity {

    @BindView(R.id.top_bar)
    MyTopBar topBar;

    @BindView(R.id.tv_head_str)
    TextView tvHeadStr;

    @BindView(R.id.rlout_head)
    RelativeLayout rloutHead;

    @BindView(R.id.tv_name_str)
    TextView tvNameStr;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.rlout_name)
    RelativeLayout rloutName;

    @BindView(R.id.tv_store_name_str)
    TextView tvStoreNameStr;

    @BindView(R.id.tv_store_name)
    TextView tvStoreName;

    @BindView(R.id.tv_device)
    TextView tvDevice;

    @BindView(R.id.rlout_store_name)
    RelativeLayout rloutStoreName;

    @BindView(R.id.tv_activation_code)
    TextView tvActivationCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);
        // Binding has to follow setContentView, since the bound ids are looked up in the layout it
        // installs.
        ButterKnife.bind(this);

        // The values are read only here, so changes to the stored login info appear only after the
        // activity is created again.
        tvName.setText(DaMaiLoginInfoUtils.getUserEName());
        tvStoreName.setText(DaMaiLoginInfoUtils.getStoreName());
        tvDevice.setText(CommonBaseApplication.getCpu(this));
        String activationCode = SPUtils.getInstance("ACTIVATION_CODE").getString("ACTIVATION_CODE");
        tvActivationCode.setText(activationCode);
    }

}
