/*
 * Mutable carrier for one progress snapshot: an overall message with a position out of a size, and
 * the current table's message with records done out of its record count. It stores only what its
 * setters were given, with no arithmetic or checks.
 */
package com.pelmemex.commonbase.downdbutils;

/**
 * 数据升级进度的提示信息，用于把进度从升级线程带到界面线程
 */
public class UpgradeDataHintInfo {
    /**
     * 总的提示信息
     */
    private String totalMessage;
    /**
     * 总的数量
     */
    private int totalSize;
    /**
     * 总的当前位置
     */
    private int totalPos;
    /**
     * 当前表的提示信息
     */
    private String detailMessage;
    /**
     * 当前表的记录数
     */
    private int detailSize;
    /**
     * 当前表已处理的记录数
     */
    private int detailPos;

    /**
     * Each getter returns the last value set, or null or 0 before any set.
     */
    public String getTotalMessage() {
        return totalMessage;
    }

    public void setTotalMessage(String totalMessage) {
        this.totalMessage = totalMessage;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public int getTotalPos() {
        return totalPos;
    }

    public void setTotalPos(int totalPos) {
        this.totalPos = totalPos;
    }

    public String getDetailMessage() {
        return detailMessage;
    }

    public void setDetailMessage(String detailMessage) {
        this.detailMessage = detailMessage;
    }

    public int getDetailSize() {
        return detailSize;
    }

    public void setDetailSize(int detailSize) {
        this.detailSize = detailSize;
    }

    public int getDetailPos() {
        return detailPos;
    }

    public void setDetailPos(int detailPos) {
        this.detailPos = detailPos;
    }
}
