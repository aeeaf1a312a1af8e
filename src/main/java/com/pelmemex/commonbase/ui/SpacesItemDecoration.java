/*
 * Puts a left gap of space pixels before each RecyclerView item and shifts the RecyclerView left
 * by the same amount. The first item then lines up with the parent's edge while neighbouring items
 * stay separated.
 */
package com.pelmemex.commonbase.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 商品适配器空格布局
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpacesItemDecoration(int space, RecyclerView recyclerView) {
        this.space = space;
        getRecyclerViewOffsets(recyclerView);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the left inset is set; top, right and bottom stay 0.
        outRect.left = space;
    }

    private void getRecyclerViewOffsets(RecyclerView recyclerView) {
        // The cast requires the RecyclerView to sit in a RelativeLayout and to already have layout
        // params, otherwise construction throws.
        RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        llp.leftMargin = -space;
        recyclerView.setLayoutParams(llp);
    }
}
