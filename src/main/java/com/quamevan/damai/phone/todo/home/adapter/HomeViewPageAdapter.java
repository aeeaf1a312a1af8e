/*
 * Backs a ViewPager with one full-size ImageView per picture URL. instantiateItem builds the view,
 * adds it to the container and returns it as the page key; isViewFromObject matches that key by
 * identity; destroyItem removes it again. Together with POSITION_NONE, every notify tears down and
 * rebuilds all pages.
 */
package com.quamevan.damai.phone.todo.home.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelmemex.commonbase.utils.GlideUtils;

import java.util.List;

/**
 * 首页广告轮播，每页一张图片
 * The list is held, not copied, so the fragment refills it and then notifies.
 */
public class HomeViewPageAdapter extends PagerAdapter {

    private Activity activity;
    private List<String> picList;

    public HomeViewPageAdapter(Activity activity, List<String> picList) {
        this.activity = activity;
        this.picList = picList;
    }

    @Override
    public int getCount() {
        // An empty list gives a pager with no pages.
        return picList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the ImageView itself, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A fresh view is built on every call and nothing is recycled, so each rebuild calls
        // GlideUtils again for its URL.
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideUtils.loadImageLoding(activity, picList.get(position), imageView);
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the ImageView returned by instantiateItem, so the cast always holds.
        container.removeView((View) object);
    }

    /**
     * Pages are rebuilt on every notify, since the pictures can change in place.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
