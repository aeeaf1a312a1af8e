package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.PayBaseResponse;

/**
 * 生成二维码(pay/precreate)的返回，只用到公共部分 status_code 和 err_msg
 */
public class PayGetQrCodeResponse extends PayBaseResponse {
}
