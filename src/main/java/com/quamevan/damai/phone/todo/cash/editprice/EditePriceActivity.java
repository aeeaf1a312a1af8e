/*
 * Opens a price-editing screen with two tabbed pages, one for unit price and one for the
 * whole-order amount. launch serializes the cashier product list to JSON and puts it in the
 * intent. onCreate passes that same string to both fragments and shows them as pages of a
 * ViewPager. The fragments and the tab titles are added in the same order, so page index and tab
 * index line up.
 */
package com.quamevan.damai.phone.todo.cash.editprice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.main.MainPageAdapter;
import com.quamevan.damai.phone.ui.MyTabLayout;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.google.gson.Gson;
import com.pelmemex.commonbase.base.BaseAppCompatActivity;
import com.pelmemex.commonbase.bean.other.CashierProductBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 : 修改价格界面，分为单价和整单金额两个标签页
 */
public class EditePriceActivity extends BaseAppCompatActivity {

    @BindView(R.id.top_bar)
    MyTopBar topBar;
    @BindView(R.id.my_tablayout)
    MyTabLayout tablayout;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.vp_edit_price)
    ViewPager vpEditPrice;
    List<MyTabLayout.Tab> tabList = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    public static final String PRODUCTINFO = "PRODUCTINFO";

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Pan mode stops the window from resizing when the soft keyboard opens; the focused field
        // is scrolled into view instead.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_edite_price);
        // Must run after setContentView, because binding looks the views up in the inflated
        // layout; before this call the bound fields are null.
        ButterKnife.bind(this);
        EditPriceSingleLineFragment editPriceSingleLineFragment = new EditPriceSingleLineFragment();
        Bundle bundle = new Bundle();
        // Copies the JSON from launch unchanged; if the activity was started without this extra,
        // both fragments receive null under PRODUCTINFO.
        bundle.putString(PRODUCTINFO,getIntent().getStringExtra(PRODUCTINFO));
        editPriceSingleLineFragment.setArguments(bundle);
        EditPriceWholeOrderFragment editPriceWholeOrderFragment = new EditPriceWholeOrderFragment();
        // The same Bundle object is given to both fragments rather than a copy each.
        editPriceWholeOrderFragment.setArguments(bundle);
        fragments.add(editPriceSingleLineFragment);
        fragments.add(editPriceWholeOrderFragment);
        // Tab order must match the fragments list (single-line first, whole-order second) or
        // titles will label the wrong pages.
        tabList.add(new MyTabLayout.Tab("单价"));
        tabList.add(new MyTabLayout.Tab("整单金额"));
        MainPageAdapter adapter = new MainPageAdapter(getSupportFragmentManager(), fragments);
        vpEditPrice.setAdapter(adapter);
        tablayout.setupWithViewPager(vpEditPrice,tabList);
    }

    /**
     * Static entry point; Gson turns the product list into a String so it can travel as an intent
     * extra under PRODUCTINFO.
     */
    public final static void launch(Context context, List<CashierProductBean> productBeans) {
        Intent intent = new Intent(context, EditePriceActivity.class);
        intent.putExtra(PRODUCTINFO,new Gson().toJson(productBeans));
        context.startActivity(intent);
    }
}
