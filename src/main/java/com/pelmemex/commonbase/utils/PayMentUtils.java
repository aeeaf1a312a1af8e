package com.pelmemex.commonbase.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.pelmemex.commonbase.bean.http.MasterResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店支付方式
 */
public class PayMentUtils {

    /**
     * 门店可用的支付方式
     * Payment ways come from the stored master data ("PAYMENT"), filtered and ordered by the
     * store's C_PAYWAY_IDS. When that setting is empty or matches none of them, every stored way
     * is returned. The list is empty when no master data was saved.
     */
    public static List<MasterResponse.PAYMENTBean> getStorePayMents() {
        List<MasterResponse.PAYMENTBean> paymentBeans = SharedPreferencesUtil.getListData("PAYMENT", MasterResponse.PAYMENTBean.class);
        List<MasterResponse.PAYMENTBean> storePayMents = new ArrayList<>();
        String paywayIds = SPUtils.getInstance().getString("C_PAYWAY_IDS", "");
        if (!TextUtils.isEmpty(paywayIds)) {
            for (String payId : paywayIds.split(",")) {
                for (MasterResponse.PAYMENTBean paymentBean : paymentBeans) {
                    // 非数字的ID跳过
                    if (payId.trim().equals(String.valueOf(paymentBean.getID()))) {
                        if (!storePayMents.contains(paymentBean)) {
                            storePayMents.add(paymentBean);
                        }
                        break;
                    }
                }
            }
        }
        if (storePayMents.size() == 0) {
            storePayMents.addAll(paymentBeans);
        }
        return storePayMents;
    }
}
