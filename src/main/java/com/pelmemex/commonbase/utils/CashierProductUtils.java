/*
 * Totals a cart of CashierProductBean items by either the SKU list price or the current price.
 * Each item's price times its quantity is added to the running total through BigDecimalUtils, and
 * the total is rounded half-up to 2 places after every item.
 */
package com.pelmemex.commonbase.utils;

import com.pelmemex.commonbase.bean.other.CashierProductBean;

import java.math.BigDecimal;
import java.util.List;

public class CashierProductUtils {
    /**
     * 计算购物车中商品总价（按priceList）
     */
    public static double  getAllPrice(List<CashierProductBean> datalist){
        double productall=0.00;
        // A null or empty list gives 0.0.
        if (datalist==null || datalist.size()==0) {
            return productall;
        }

        for (CashierProductBean cashierProductBean: datalist
                ) {
            // The product is added as an unrounded double and only the running sum is rounded. For
            // example, price 19.9 with qty 3 adds about 59.7, and the total is stored as 59.7.
            productall=BigDecimalUtils.add(productall, BigDecimalUtils.multiply(cashierProductBean.getSku().getPriceList(),cashierProductBean.getQty()).doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        return productall;
    }

    /**
     * 计算购物车中商品总价（按currentPrice）
     */
    public static double getAllCurrentPrice(List<CashierProductBean> datalist) {
        double productall=0.00;
        if (datalist==null || datalist.size()==0) {
            return productall;
        }

        for (CashierProductBean cashierProductBean: datalist
                ) {
            productall=BigDecimalUtils.add(productall, BigDecimalUtils.multiply(cashierProductBean.getSku().getCurrentPrice(),cashierProductBean.getQty()).doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        return productall;
    }
}
