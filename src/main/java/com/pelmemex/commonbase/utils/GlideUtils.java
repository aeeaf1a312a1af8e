/*
 * Loads an image URL into an ImageView with Glide. One method loads it with no placeholder, and
 * another sets a loading image and an error image from given resource ids. The default-placeholder
 * method passes the same drawable for both to that one.
 */
package com.pelmemex.commonbase.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelmemex.commonbase.R;

/**
 * 图片加载
 */
public class GlideUtils {

    /**
     * 加载图片，不带占位图
     */
    public static void loadImg(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle, so it stops when the
        // screen is destroyed.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载图片，加载中与失败时显示默认占位图
     */
    public static void loadImageLoding(Context context, String url, ImageView imageView) {
        loadImageViewLoding(context, url, imageView, R.drawable.image_placeholder, R.drawable.image_placeholder);
    }

    /**
     * 加载图片，指定加载中与失败时的图片
     * A null or empty url shows errorResId.
     */
    public static void loadImageViewLoding(Context context, String url, ImageView imageView, int loadingResId, int errorResId) {
        // The placeholder shows until the load finishes, and error replaces it when the load
        // fails.
        RequestOptions options = new RequestOptions()
                .placeholder(loadingResId)
                .error(errorResId)
                .fallback(errorResId);
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
