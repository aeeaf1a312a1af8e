/*
 * Holds the code and message of a third-party login reply and exposes them through BaseResponse,
 * so it can be checked the same way as BaseHttpResponse.
 */
package com.pelmemex.commonbase.bean;

import com.pelmemex.commonbase.base.BaseResponse;

/**
 * 第三方登录的返回，没有 BaseHttpResponse 包装，code 为 0 表示成功
 */
public class ThridLoginResponse implements BaseResponse {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the same field as getCode.
     */
    @Override
    public int getResponseCode() {
        return code;
    }

    @Override
    public String getResponseMessage() {
        return message;
    }
}
