/*
 * Wraps a list of RetailData entries and a username; iscountvippoints and source keep their fixed
 * defaults "Y" and "POS". Each RetailData bundles one Retail with its pay, sales and item lists,
 * all stored by reference. CP_C_STORE_ID2 starts as an empty string that no code here changes.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;
import com.pelmemex.commonbase.bean.db.Retail;
import com.pelmemex.commonbase.bean.db.RetailItem;
import com.pelmemex.commonbase.bean.db.RetailPayItem;
import com.pelmemex.commonbase.bean.db.RetailSalesItem;

import java.util.List;

public class UploadRetailRequest extends BaseRequestBean {

    List<RetailData> data;

    /**
     * Neither argument is checked; a null list or username is stored as is.
     */
    public UploadRetailRequest(List<RetailData> dataBeanList,String username) {
        this.data = dataBeanList;
        this.username = username;
    }

    String iscountvippoints = "Y";

    String username;

    String source = "POS";

    public static class RetailData{
        Retail retail;

        String CP_C_STORE_ID2 = "";

        List<RetailPayItem> reatilpay_item;

        List<RetailSalesItem> retailsales_item;

        List<RetailItem> retail_item;

        public RetailData(Retail retail, List<RetailPayItem> reatilpay_item, List<RetailSalesItem> retailsales_item, List<RetailItem> retailItemList) {
            this.retail = retail;
            this.reatilpay_item = reatilpay_item;
            this.retailsales_item = retailsales_item;
            this.retail_item = retailItemList;
        }
    }
}
