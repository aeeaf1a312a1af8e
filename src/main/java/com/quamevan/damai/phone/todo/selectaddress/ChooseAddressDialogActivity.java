package com.quamevan.damai.phone.todo.selectaddress;

import butterknife.BindView;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.pelmemex.commonbase.base.BaseDaggerActivity;

/**
 * 地址列表 - 新增地址 - 省市区级联选择. For now the screen shows only its title.
 */
public class ChooseAddressDialogActivity extends BaseDaggerActivity {

    @BindView(R.id.top_bar)
    MyTopBar topBar;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_choose_address_dialog;
    }

    @Override
    public void initView() {
        super.initView();
        topBar.getTvTitle().setText(R.string.title_choose_address);
    }
}
