/*
 * Holds one selectable question entry as a title plus a selection flag.
 */
package com.pelmemex.commonbase.bean;

/**
 * 可选的问题项：标题和是否选中
 */
public class QuestionBean {

    private String title;
    /**
     * Defaults to false, so a new entry starts unselected until setSelect(true) is called.
     */
    private boolean isSelect;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
