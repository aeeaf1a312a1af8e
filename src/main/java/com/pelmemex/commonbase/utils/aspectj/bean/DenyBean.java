package com.pelmemex.commonbase.utils.aspectj.bean;

/**
 * 权限被拒绝（不再询问）
 */
public class DenyBean {

    /**
     * The requestCode of the NeedPermission annotation whose request was denied.
     */
    private int requestCode;

    public DenyBean(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
