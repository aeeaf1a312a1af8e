/*
 * Password-change body that adds three string fields to BaseRequestBean; they are set only by the
 * constructor and have no accessors.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

/**
 * 修改密码：PASSWORD 为 MD5 后的旧密码，NEWPASSWORD 为新密码，NAME 为登录用户名
 */
public class ModifyPasswordRequest extends BaseRequestBean {

    /**
     * The caller must hash this value before passing it in, because this class does no hashing of
     * its own.
     */
    private String PASSWORD;
    private String NEWPASSWORD;
    private String NAME;

    public ModifyPasswordRequest(String PASSWORD, String NEWPASSWORD, String NAME) {
        this.PASSWORD = PASSWORD;
        this.NEWPASSWORD = NEWPASSWORD;
        this.NAME = NAME;
    }
}
