/*
 * Stand-in for the OnRefreshListener of SmartRefreshLayout 1.x (com.scwang.smartrefresh), which
 * no package registry serves. Written for this project from its callers.
 */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called once when the user pulls the content down far enough and lets go.
 */
public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
