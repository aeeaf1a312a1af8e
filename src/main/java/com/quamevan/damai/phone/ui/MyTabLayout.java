/*
 * Builds a horizontal row of tabs from a list and keeps it in step with a ViewPager.
 * setupWithViewPager creates one child per tab and registers a page-change listener. A tap only
 * moves the pager; the listener then calls select, which recolours the labels and shows one
 * indicator. Tab i must match page i. select expects each child to be a LinearLayout holding a
 * TextView and then an indicator, as createTabView builds them.
 */
package com.quamevan.damai.phone.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quamevan.damai.phone.R;

import java.util.List;

/**
 * 与ViewPager联动的标签栏：每个标签等宽，选中的标签文字变色并显示下划线
 */
public class MyTabLayout extends LinearLayout {

    /**
     * The index last passed to select. It stays 0 until setupWithViewPager runs.
     */
    private int selectPosition = 0;
    /**
     * Kept so tab taps can move the pager.
     */
    private ViewPager viewPager;

    public MyTabLayout(Context context) {
        this(context, null);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Builds one tab per entry, in list order, so tab i shows page i. The pager's current page is
     * selected first.
     */
    public void setupWithViewPager(ViewPager viewPager, List<Tab> tabs) {
        this.viewPager = viewPager;
        // Clears any earlier tabs so a repeated call does not append to them.
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            addView(createTabView(tabs.get(i), i));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Marks the pager's current page now, because the listener fires only on later page
        // changes.
        select(viewPager.getCurrentItem());
    }

    private View createTabView(Tab tab, final int position) {
        LinearLayout tabView = new LinearLayout(getContext());
        tabView.setOrientation(VERTICAL);
        tabView.setGravity(Gravity.CENTER_HORIZONTAL);
        // Width 0 with weight 1 divides the bar's width evenly among the tabs.
        tabView.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

        TextView tvName = new TextView(getContext());
        tvName.setGravity(Gravity.CENTER);
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvName.setText(tab.getName());
        // Height 0 with weight 1 gives the label all the height the indicator leaves.
        tabView.addView(tvName, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        View indicator = new View(getContext());
        indicator.setBackgroundColor(getResources().getColor(R.color.color_FF7490D8));
        // Converts 2dp and 40dp to pixels, and the int cast truncates. For example, 2dp at density
        // 2.625 is 5.25, which becomes 5px.
        int indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        int indicatorWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        tabView.addView(indicator, new LayoutParams(indicatorWidth, indicatorHeight));

        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pager's listener then marks the tab.
                viewPager.setCurrentItem(position);
            }
        });
        return tabView;
    }

    /**
     * A position outside the tab range leaves every tab unmarked, because no index matches it.
     */
    private void select(int position) {
        selectPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tabView = (LinearLayout) getChildAt(i);
            TextView tvName = (TextView) tabView.getChildAt(0);
            View indicator = tabView.getChildAt(1);
            if (i == position) {
                tvName.setTextColor(getResources().getColor(R.color.color_FF7490D8));
                indicator.setVisibility(VISIBLE);
            } else {
                tvName.setTextColor(getResources().getColor(R.color.color_FF666666));
                // INVISIBLE rather than GONE keeps the indicator's space, so the label does not
                // shift when the selection changes.
                indicator.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * 当前选中的标签位置
     */
    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Holds only the label text that a tab displays.
     */
    public static class Tab {
        private String name;

        public Tab(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
