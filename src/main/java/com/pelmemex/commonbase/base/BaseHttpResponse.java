/*
 * Holds a reply made of a code, a message and one generic data payload. The BaseResponse methods
 * return the same code and message fields, so either pair of accessors may be used.
 */
package com.pelmemex.commonbase.base;

/**
 * 后台接口的统一返回格式：code 为 0 表示成功，message 为提示信息，data 为业务数据
 */
public class BaseHttpResponse<T> implements BaseResponse {

    private int code;

    private String message;

    private T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Mirrors getCode, so setCode changes both.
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
