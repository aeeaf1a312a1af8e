/*
 * Stand-in for the RefreshLayout interface of SmartRefreshLayout 1.x (com.scwang.smartrefresh),
 * which no package registry serves. Written for this project from its callers; it holds only the
 * members the project calls.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * A pull-to-refresh container as handed to the refresh and load-more listeners.
 */
public interface RefreshLayout {

    /**
     * Ends a running refresh.
     */
    void finishRefresh();

    /**
     * Ends a running load-more.
     */
    void finishLoadMore();

    /**
     * Ends a running load-more and blocks further ones until setNoMoreData(false).
     */
    void finishLoadMoreWithNoMoreData();

    /**
     * true stops load-more from starting; false allows it again.
     */
    void setNoMoreData(boolean noMoreData);
}
