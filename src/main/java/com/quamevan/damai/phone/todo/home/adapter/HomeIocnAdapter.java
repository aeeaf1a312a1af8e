/*
 * Renders each function name as a text label plus an icon. convert sets the text directly and gets
 * the drawable from getIconRes, which compares the name with six string resources in order and
 * returns the first match.
 */
package com.quamevan.damai.phone.todo.home.adapter;

import android.support.annotation.Nullable;

import com.quamevan.damai.phone.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 首页功能按钮：名称来自系统参数pos.DmFunctionButton，图标按名称匹配
 * A name that matches no known function shows its text without an icon.
 */
public class HomeIocnAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HomeIocnAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_icon_name, item);
        helper.setImageResource(R.id.iv_icon, getIconRes(item));
    }

    /**
     * The name is compared with strings resolved through mContext at bind time, so it must equal
     * the current locale's text exactly, spaces included. A null name matches nothing and falls
     * through to 0.
     */
    private int getIconRes(String name) {
        if (mContext.getString(R.string.home_menber_add).equals(name)) {
            return R.drawable.home_member_add;
        }
        if (mContext.getString(R.string.home_menber_query).equals(name)) {
            return R.drawable.home_member_query;
        }
        if (mContext.getString(R.string.home_retail).equals(name)) {
            return R.drawable.home_retail;
        }
        if (mContext.getString(R.string.home_product_query).equals(name)) {
            return R.drawable.home_product_query;
        }
        if (mContext.getString(R.string.cloud_warehouse_deliver).equals(name)) {
            return R.drawable.home_warehouse_deliver;
        }
        if (mContext.getString(R.string.cloud_warehouse_confirmation).equals(name)) {
            return R.drawable.home_warehouse_confirm;
        }
        // A zero id passed to setImageResource leaves the ImageView without a drawable.
        return 0;
    }
}
