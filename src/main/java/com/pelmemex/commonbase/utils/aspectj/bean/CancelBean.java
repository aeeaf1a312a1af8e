package com.pelmemex.commonbase.utils.aspectj.bean;

/**
 * 权限被取消（可以再次申请）
 */
public class CancelBean {

    /**
     * The requestCode of the NeedPermission annotation whose request was cancelled.
     */
    private int requestCode;

    public CancelBean(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
