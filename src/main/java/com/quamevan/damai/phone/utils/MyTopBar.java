/*
 * Inflates its own layout into itself, looks up the back, title and right views, and applies the
 * two XML attributes once, all inside the two-argument constructor. After construction the bar
 * changes only through the two click setters, which replace the current listener on their view,
 * and through the getters that hand out the title and right views.
 */
package com.quamevan.damai.phone.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quamevan.damai.phone.R;

/**
 * 页面顶部标题栏：左侧返回，中间标题，右侧可选图标
 * The title comes from android:text and the right icon from android:src in the layout. Without
 * android:src the right icon is hidden. Back finishes the hosting activity until setOnBackClick
 * replaces that.
 */
public class MyTopBar extends RelativeLayout {

    /**
     * Must stay in ascending id order for obtainStyledAttributes.
     */
    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.text};

    private ImageView ivBack;
    private TextView tvTitle;
    private ImageView ivRight;

    public MyTopBar(Context context) {
        this(context, null);
    }

    public MyTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated views to this layout, so the findViewById calls below
        // can find them; those lookups must run after this line.
        LayoutInflater.from(context).inflate(R.layout.layout_my_top_bar, this, true);
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        ivRight = findViewById(R.id.iv_right);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, ATTRS);
        // Index 0 is src and index 1 is text because they follow the order of ATTRS, so reordering
        // ATTRS means swapping these indexes.
        Drawable rightIcon = typedArray.getDrawable(0);
        CharSequence title = typedArray.getText(1);
        // Both values were read before recycling, so the TypedArray is not touched again.
        typedArray.recycle();

        if (title != null) {
            tvTitle.setText(title);
        }
        if (rightIcon != null) {
            ivRight.setImageDrawable(rightIcon);
            ivRight.setVisibility(VISIBLE);
        } else {
            ivRight.setVisibility(GONE);
        }

        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the context is not an Activity, such as a wrapper around one, the default
                // back click does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    public void setOnBackClick(OnClickListener listener) {
        ivBack.setOnClickListener(listener);
    }

    public void setOnRightIvClick(OnClickListener listener) {
        // When no src was set the icon is GONE, so this listener only fires after a caller makes
        // the view visible through getIvRight.
        ivRight.setOnClickListener(listener);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public ImageView getIvRight() {
        return ivRight;
    }
}
