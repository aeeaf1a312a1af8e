/*
 * Carries the two common pay-gateway reply fields as plain strings. It does not implement
 * BaseResponse, so its status is read through getStatus_code rather than getResponseCode.
 */
package com.pelmemex.commonbase.base;

/**
 * 支付网关返回的公共部分：status_code 为 "SUCCESS" 表示通讯成功，否则 err_msg 为错误信息
 */
public class PayBaseResponse {

    private String status_code;

    private String err_msg;

    public String getStatus_code() {
        return status_code;
    }

    public void setStatus_code(String status_code) {
        this.status_code = status_code;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(String err_msg) {
        this.err_msg = err_msg;
    }
}
