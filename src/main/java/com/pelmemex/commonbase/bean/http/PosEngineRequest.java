/*
 * Builds a request listing a store's product lines and an optional user. When at least one line is
 * present, the constructor also derives an OtherParam from the list size. Every field has a getter
 * and setter except other_param, which only the constructor sets. promotion_list stays null unless
 * its setter is called. The nested beans hold one product line, the line count and the user.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

import java.util.List;

public class PosEngineRequest extends BaseRequestBean {

    private String store_id;
    private List<?> promotion_list;
    private List<ProductListBean> product_list;
    /**
     * Stays null for a null or empty product list. Otherwise max_lineno is the list size rather
     * than the items' lineno values, e.g. three lines numbered 1, 5 and 9 give 3. With no
     * accessor, a later setProduct_list call leaves it unchanged.
     */
    OtherParam other_param;
    private UserBean user = null;

    public PosEngineRequest(String store_id, List<ProductListBean> product_list, UserBean userBean) {
        this.store_id = store_id;
        this.product_list = product_list;
        if (userBean != null) {
            this.user = userBean;
        }
        if ((product_list != null) && product_list.size() != 0) {
            other_param = new OtherParam(product_list.size());
        }
    }


    /**
     * Its initializer runs before the constructor body even though it is declared after the
     * constructor, so every instance starts with "1".
     */
    private String retail_carryway = "1";

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public String getRetail_carryway() {
        return retail_carryway;
    }

    public void setRetail_carryway(String retail_carryway) {
        this.retail_carryway = retail_carryway;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public List<?> getPromotion_list() {
        return promotion_list;
    }

    public void setPromotion_list(List<?> promotion_list) {
        this.promotion_list = promotion_list;
    }

    public List<ProductListBean> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<ProductListBean> product_list) {
        this.product_list = product_list;
    }

    /**
     * The constructor's parameters are not in field order: productName and lineno come before
     * qtty, and the three amounts follow sku. RetailType is not a parameter and starts as "1".
     */
    public static class ProductListBean {

        private String ecode;
        private int qtty;
        private String sku;
        private double amt_receivable;
        private double amt_retail;
        private String ProductName;
        private int lineno;
        private double amt_list;
        private String RetailType = "1";

        public ProductListBean(String ecode, String productName, int lineno, int qtty, String sku, double amt_receivable, double amt_retail, double amt_list) {
            this.ecode = ecode;
            ProductName = productName;
            this.lineno = lineno;
            this.qtty = qtty;
            this.sku = sku;
            this.amt_receivable = amt_receivable;
            this.amt_retail = amt_retail;
            this.amt_list = amt_list;
        }

        public String getEcode() {
            return ecode;
        }

        public void setEcode(String ecode) {
            this.ecode = ecode;
        }

        public double getAmt_receivable() {
            return amt_receivable;
        }

        public void setAmt_receivable(double amt_receivable) {
            this.amt_receivable = amt_receivable;
        }

        public double getAmt_retail() {
            return amt_retail;
        }

        public void setAmt_retail(double amt_retail) {
            this.amt_retail = amt_retail;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String productName) {
            ProductName = productName;
        }

        public int getLineno() {
            return lineno;
        }

        public void setLineno(int lineno) {
            this.lineno = lineno;
        }

        public double getAmt_list() {
            return amt_list;
        }

        public void setAmt_list(double amt_list) {
            this.amt_list = amt_list;
        }

        public String getRetailType() {
            return RetailType;
        }

        public void setRetailType(String retailType) {
            RetailType = retailType;
        }

        public int getQtty() {
            return qtty;
        }

        public void setQtty(int qtty) {
            this.qtty = qtty;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

    }

    public static class OtherParam {
        private int max_lineno;

        public OtherParam(int max_lineno) {
            this.max_lineno = max_lineno;
        }
    }


    /**
     * Both fields are package-private with no accessors, so code outside this package can set them
     * only through the constructor.
     */
    public static class UserBean {
        String id;
        String discount;

        public UserBean(String id, String discount) {
            this.id = id;
            this.discount = discount;
        }
    }
}
