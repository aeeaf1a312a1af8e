/*
 * Sets up the visitor list screen. initView sets the title, attaches an OnlineShopperAdapter over
 * the visitors list and shows the no-data text when that list is empty.
 */
package com.quamevan.damai.phone.todo.onlineshopper;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.pelmemex.commonbase.base.BaseDaggerActivity;
import com.pelmemex.commonbase.bean.other.FaceDetail;
import com.quamevan.damai.phone.todo.onlineshopper.adapter.OnlineShopperAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 线上购物 (mine 在线导购): the store's visitors as FaceDetail rows in OnlineShopperAdapter. No
 * part of the app supplies the visitor records, so the list stays empty (see README).
 */
public class OnlineShopperActivity extends BaseDaggerActivity {

    @BindView(R.id.top_bar)
    MyTopBar topBar;
    @BindView(R.id.rcv_shopper)
    RecyclerView rcvShopper;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    private final List<FaceDetail> visitors = new ArrayList<>();

    /**
     * Starts the screen with no extras, since nothing here reads any.
     */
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
        rcvShopper.setLayoutManager(new LinearLayoutManager(this));
        rcvShopper.setAdapter(new OnlineShopperAdapter(visitors));
        // Visibility is decided once, during setup. If visitors were added later, tvNoData would
        // stay visible unless this check ran again.
        tvNoData.setVisibility(visitors.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
