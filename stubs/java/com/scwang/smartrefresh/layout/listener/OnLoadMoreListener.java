/*
 * Stand-in for the OnLoadMoreListener of SmartRefreshLayout 1.x (com.scwang.smartrefresh), which
 * no package registry serves. Written for this project from its callers.
 */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called once when the user pulls the content up past its end and lets go.
 */
public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
