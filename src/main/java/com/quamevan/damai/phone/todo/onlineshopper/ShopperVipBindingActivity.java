package com.quamevan.damai.phone.todo.onlineshopper;

import butterknife.BindView;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.pelmemex.commonbase.base.BaseDaggerActivity;

/**
 * 线上购物 - 会员绑定. It shows its title only: no screen of the app starts it (see README).
 */
public class ShopperVipBindingActivity extends BaseDaggerActivity {

    @BindView(R.id.top_bar)
    MyTopBar topBar;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_shopper_vip_binding;
    }

    @Override
    public void initView() {
        super.initView();
        topBar.getTvTitle().setText(R.string.title_shopper_vip_binding);
    }
}
