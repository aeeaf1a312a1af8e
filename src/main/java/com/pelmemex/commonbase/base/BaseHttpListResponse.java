/*
 * Holds a list-shaped reply made of a code, a message and a data list. It exposes the code and
 * message through BaseResponse, so callers can check it the same way as the other reply types.
 */
package com.pelmemex.commonbase.base;

import java.util.List;

/**
 * 后台接口的列表返回格式：data 为一组业务数据
 */
public class BaseHttpListResponse<T> implements BaseResponse {

    private int code;

    private String message;

    private List<T> data;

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

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    /**
     * Returns the same field as getCode, so a setCode call changes both.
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
