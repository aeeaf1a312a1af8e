package com.quamevan.damai.phone.todo.onlineshopper;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.pelmemex.commonbase.base.BaseDaggerActivity;

/**
 * 线上购物. For now the screen shows only its title.
 */
public class OnlineShopperActivity extends BaseDaggerActivity {

    @BindView(R.id.top_bar)
    MyTopBar topBar;

    public static void launch(Context context) {
        Intent intent = new Intent(context, OnlineShopperActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_online_shopper;
    }

    @Override
    public void initView() {
        super.initView();
        topBar.getTvTitle().setText(R.string.title_online_shopper);
    }
}
