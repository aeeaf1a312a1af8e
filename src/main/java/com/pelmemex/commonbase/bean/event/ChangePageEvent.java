/*
 * Event holding one tab index, set only by its constructor since there is no setter.
 */
package com.pelmemex.commonbase.bean.event;

/**
 * Description : 切换主页面的页签
 */
public class ChangePageEvent {

    private int pagePosition;

    public ChangePageEvent(int pagePosition) {
        this.pagePosition = pagePosition;
    }

    public int getPagePosition() {
        return pagePosition;
    }
}
