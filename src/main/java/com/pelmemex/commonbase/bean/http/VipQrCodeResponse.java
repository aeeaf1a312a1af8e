/*
 * Plain holder for the QR-code reply, with a getter and setter for each of code, message and data.
 */
package com.pelmemex.commonbase.bean.http;

/**
 * Description : 会员注册二维码，没有 BaseHttpResponse 包装；code 为 0 时 data 为二维码内容
 */
public class VipQrCodeResponse {

    /**
     * As an int, code reads 0 until it is set, the same value the class comment gives for success.
     */
    private int code;
    private String message;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
