package com.pelmemex.commonbase.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.pelmemex.commonbase.bean.http.MasterResponse;
import com.pelmemex.commonbase.service.PayApiService;

import java.util.List;

/**
 * 支付网关
 */
public class PayUtils {

    /**
     * Used when the customer message had no "pay_url".
     */
    private static final String DEFAULT_PAY_URL = "http://pay.example:20070/";

    /**
     * 创建支付接口
     * Each call builds a new client for the gateway saved under "pay_url", so a changed address
     * is used from the next call on.
     */
    public static PayApiService createApiService() {
        String payUrl = SPUtils.getInstance().getString("pay_url", "");
        if (TextUtils.isEmpty(payUrl)) {
            payUrl = DEFAULT_PAY_URL;
        }
        return CommonUtils.createRetrofitService(payUrl, PayApiService.class);
    }

    /**
     * 根据支付方式ID获取支付渠道
     * The channel is the PAY_EXTEND_TYPE of the stored master payment whose ID equals payWayId,
     * the same value startPay is given. Returns "" when no payment matches.
     */
    public static String getPayChanelByPayWayId(String payWayId) {
        if (TextUtils.isEmpty(payWayId)) {
            return "";
        }
        List<MasterResponse.PAYMENTBean> payments = SharedPreferencesUtil.getListData("PAYMENT", MasterResponse.PAYMENTBean.class);
        for (MasterResponse.PAYMENTBean payment : payments) {
            if (payWayId.trim().equals(String.valueOf(payment.getID()))) {
                return payment.getPAY_EXTEND_TYPE() == null ? "" : payment.getPAY_EXTEND_TYPE();
            }
        }
        return "";
    }
}
