/*
 * Holds a storage query result: a total count, a brand name, two code strings and a list of
 * DatarowBean rows. The three string getters on this outer class turn null into "", so callers can
 * display or join them directly. getDatarow and every DatarowBean getter return the stored value
 * as it is, including null. Each DatarowBean carries price and amount values, double quantity
 * counts, product and SKU codes, two spec slots with an id, code and name each, and store codes.
 */
package com.pelmemex.commonbase.bean.http;

import java.util.List;

public class QueryStorageResponse {

    /**
     * total : 2
     * brandName :
     * eCode :
     * eValue :
     */

    private int total;
    /**
     * brandName, eCode and eValue may hold null internally. Only their getters replace null with
     * "", so the fields themselves are never changed by a read.
     */
    private String brandName;
    private String eCode;
    private String eValue;
    /**
     * Has no default, and its getter does not replace null, so callers must check it before
     * iterating. Nothing in this class ties total to datarow.size(); the two are set separately.
     */
    private List<DatarowBean> datarow;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DatarowBean> getDatarow() {
        return datarow;
    }

    public void setDatarow(List<DatarowBean> datarow) {
        this.datarow = datarow;
    }

    public String getBrandName() {
        // For example, after setBrandName(null), getBrandName() returns "" and the field still
        // holds null.
        if (brandName == null) {
            return "";
        }
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String geteCode() {
        // The same rule applies here: after seteCode(null), geteCode() returns "", while a
        // non-null value such as "X" is returned unchanged.
        if (eCode == null) {
            return "";
        }
        return eCode;
    }

    public void seteCode(String eCode) {
        this.eCode = eCode;
    }

    public String geteValue() {
        // Same null-to-empty rule as the other two string getters of this class.
        if (eValue == null) {
            return "";
        }
        return eValue;
    }

    public void seteValue(String eValue) {
        this.eValue = eValue;
    }

    /**
     * One stock row of a storage result. Unlike the outer class, its string getters return null as
     * it is, so a missing storeEname or spec code reaches the caller as null.
     */
    public static class DatarowBean {
        /**
         * amtCost : 0.0
         * amtList : 2780.0
         * id : 10
         * priceList : 350.0
         * proEcode : wy100
         * proEname : 好吃
         * psCBrandId : 0
         * qtyAvailable : 1.0
         * qtyPrein : 0.0
         * qtyPreout : 0.0
         * qtyStorage : 1.0
         * skuEcode : wy100-369-abc
         * spec1Ecode :
         * spec1Ename : abc
         * spec1Id : 8369
         * spec2Ecode :
         * spec2Ename : 369
         * spec2Id : 8368
         * storeEcode : pal
         * storeEname :
         */

        private double amtCost;
        private double amtList;
        private int id;
        /**
         * Prices and amounts are doubles, as in the sample values 350.0 and 2780.0. The class does
         * not compute one from another.
         */
        private double priceList;
        private String proEcode;
        private String proEname;
        /**
         * A primitive int, so an unset brand id reads as 0, the same value the sample shows.
         */
        private int psCBrandId;
        /**
         * Quantities are doubles here, as in the sample value 1.0, unlike the int counts in
         * QueryProductResponse.ProductInfoBean.
         */
        private double qtyAvailable;
        private double qtyPrein;
        private double qtyPreout;
        private double qtyStorage;
        /**
         * In the sample, skuEcode "wy100-369-abc" begins with proEcode "wy100" and contains the
         * two spec names. This class neither builds nor checks that link.
         */
        private String skuEcode;
        private String spec1Ecode;
        private String spec1Ename;
        /**
         * spec1Id, spec1Ecode and spec1Ename describe the first spec slot, and the spec2 fields
         * describe the second. The sample shows the codes empty while the names and ids are
         * filled.
         */
        private int spec1Id;
        private String spec2Ecode;
        private String spec2Ename;
        private int spec2Id;
        /**
         * The sample has storeEcode set and storeEname empty, so code that shows a store should
         * not rely on the name alone.
         */
        private String storeEcode;
        private String storeEname;

        public double getAmtCost() {
            return amtCost;
        }

        public void setAmtCost(double amtCost) {
            this.amtCost = amtCost;
        }

        public double getAmtList() {
            return amtList;
        }

        public void setAmtList(double amtList) {
            this.amtList = amtList;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getPriceList() {
            return priceList;
        }

        public void setPriceList(double priceList) {
            this.priceList = priceList;
        }

        public String getProEcode() {
            return proEcode;
        }

        public void setProEcode(String proEcode) {
            this.proEcode = proEcode;
        }

        public String getProEname() {
            return proEname;
        }

        public void setProEname(String proEname) {
            this.proEname = proEname;
        }

        public int getPsCBrandId() {
            return psCBrandId;
        }

        public void setPsCBrandId(int psCBrandId) {
            this.psCBrandId = psCBrandId;
        }

        public double getQtyAvailable() {
            return qtyAvailable;
        }

        public void setQtyAvailable(double qtyAvailable) {
            this.qtyAvailable = qtyAvailable;
        }

        public double getQtyPrein() {
            return qtyPrein;
        }

        public void setQtyPrein(double qtyPrein) {
            this.qtyPrein = qtyPrein;
        }

        public double getQtyPreout() {
            return qtyPreout;
        }

        public void setQtyPreout(double qtyPreout) {
            this.qtyPreout = qtyPreout;
        }

        public double getQtyStorage() {
            return qtyStorage;
        }

        public void setQtyStorage(double qtyStorage) {
            this.qtyStorage = qtyStorage;
        }

        public String getSkuEcode() {
            return skuEcode;
        }

        public void setSkuEcode(String skuEcode) {
            this.skuEcode = skuEcode;
        }

        public String getSpec1Ecode() {
            return spec1Ecode;
        }

        public void setSpec1Ecode(String spec1Ecode) {
            this.spec1Ecode = spec1Ecode;
        }

        public String getSpec1Ename() {
            return spec1Ename;
        }

        public void setSpec1Ename(String spec1Ename) {
            this.spec1Ename = spec1Ename;
        }

        public int getSpec1Id() {
            return spec1Id;
        }

        public void setSpec1Id(int spec1Id) {
            this.spec1Id = spec1Id;
        }

        public String getSpec2Ecode() {
            return spec2Ecode;
        }

        public void setSpec2Ecode(String spec2Ecode) {
            this.spec2Ecode = spec2Ecode;
        }

        public String getSpec2Ename() {
            return spec2Ename;
        }

        public void setSpec2Ename(String spec2Ename) {
            this.spec2Ename = spec2Ename;
        }

        public int getSpec2Id() {
            return spec2Id;
        }

        public void setSpec2Id(int spec2Id) {
            this.spec2Id = spec2Id;
        }

        public String getStoreEcode() {
            return storeEcode;
        }

        public void setStoreEcode(String storeEcode) {
            this.storeEcode = storeEcode;
        }

        public String getStoreEname() {
            return storeEname;
        }

        public void setStoreEname(String storeEname) {
            this.storeEname = storeEname;
        }
    }
}
