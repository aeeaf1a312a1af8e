/*
 * Holds a product query result: a brand name, two code strings, size and color lists, and a
 * two-level list of ProductInfoBean rows. eCode has two accessor pairs, geteCode/seteCode and
 * getECode/setECode. Both pairs read and write the same field, so a change made through one name
 * is seen through the other. Each ProductInfoBean holds size, color and store ids and codes plus
 * four int quantity counts. No list has a default, so each getter returns null until set.
 */
package com.pelmemex.commonbase.bean.http;

import java.util.List;

public class QueryProductResponse {

    private String brandName;

    private String eValue;

    private String eCode;

    private List<String> sizeList;

    private List<String> colorList;

    /**
     * A list of lists with no default, so getProductInfo returns null until setProductInfo runs. A
     * caller walking it must check the outer list first.
     */
    private List<List<ProductInfoBean>> productInfo;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String geteValue() {
        return eValue;
    }

    public void seteValue(String eValue) {
        this.eValue = eValue;
    }

    /**
     * Shares the eCode field with getECode below. After seteCode("A"), both geteCode() and
     * getECode() return "A".
     */
    public String geteCode() {
        return eCode;
    }

    public void seteCode(String eCode) {
        this.eCode = eCode;
    }

    /**
     * A second accessor for the same eCode field. A value written through setECode is returned by
     * geteCode, and the reverse also holds.
     */
    public String getECode() {
        return eCode;
    }

    public void setECode(String eCode) {
        this.eCode = eCode;
    }

    public List<String> getSizeList() {
        return sizeList;
    }

    public void setSizeList(List<String> sizeList) {
        this.sizeList = sizeList;
    }

    public List<String> getColorList() {
        return colorList;
    }

    public void setColorList(List<String> colorList) {
        this.colorList = colorList;
    }

    public List<List<ProductInfoBean>> getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(List<List<ProductInfoBean>> productInfo) {
        this.productInfo = productInfo;
    }

    /**
     * One row of the productInfo lists. Its quantities are ints, so they hold whole units only,
     * unlike the double quantities in QueryStorageResponse.DatarowBean.
     */
    public static class ProductInfoBean {
        /**
         * SIZE_ID : 8
         * COLOR_CODE : 26021-CH-01
         * STORE_NAME :
         * COLOR_ID : 2201
         * SIZENAME : 4
         * STORE_ID : 107
         * COLOR_NAME : 母婴用品-纸品-小纸抽
         * SIZE_CODE : 26021-01-04
         * QTY : 0
         * QTY_AVAILABLE : 0
         * QTY_PREIN : 0
         * QTY_PREOUT : 0
         */

        private int SIZE_ID;
        private String COLOR_CODE;
        /**
         * The sample shows this as empty, so display code should expect blank store names.
         */
        private String STORE_NAME;
        private int COLOR_ID;
        /**
         * Kept as a String although the sample value is 4, so size names sort and compare as text.
         */
        private String SIZENAME;
        private int STORE_ID;
        private String COLOR_NAME;
        private String SIZE_CODE;
        /**
         * QTY and the three counts below are primitive ints, so a count that is never set reads as
         * 0, not as missing.
         */
        private int QTY;
        private int QTY_AVAILABLE;
        private int QTY_PREIN;
        private int QTY_PREOUT;

        public int getSIZE_ID() {
            return SIZE_ID;
        }

        public void setSIZE_ID(int SIZE_ID) {
            this.SIZE_ID = SIZE_ID;
        }

        public String getCOLOR_CODE() {
            return COLOR_CODE;
        }

        public void setCOLOR_CODE(String COLOR_CODE) {
            this.COLOR_CODE = COLOR_CODE;
        }

        public String getSTORE_NAME() {
            return STORE_NAME;
        }

        public void setSTORE_NAME(String STORE_NAME) {
            this.STORE_NAME = STORE_NAME;
        }

        public int getCOLOR_ID() {
            return COLOR_ID;
        }

        public void setCOLOR_ID(int COLOR_ID) {
            this.COLOR_ID = COLOR_ID;
        }

        public String getSIZENAME() {
            return SIZENAME;
        }

        public void setSIZENAME(String SIZENAME) {
            this.SIZENAME = SIZENAME;
        }

        public int getSTORE_ID() {
            return STORE_ID;
        }

        public void setSTORE_ID(int STORE_ID) {
            this.STORE_ID = STORE_ID;
        }

        public String getCOLOR_NAME() {
            return COLOR_NAME;
        }

        public void setCOLOR_NAME(String COLOR_NAME) {
            this.COLOR_NAME = COLOR_NAME;
        }

        public String getSIZE_CODE() {
            return SIZE_CODE;
        }

        public void setSIZE_CODE(String SIZE_CODE) {
            this.SIZE_CODE = SIZE_CODE;
        }

        public int getQTY() {
            return QTY;
        }

        public void setQTY(int QTY) {
            this.QTY = QTY;
        }

        public int getQTY_AVAILABLE() {
            return QTY_AVAILABLE;
        }

        public void setQTY_AVAILABLE(int QTY_AVAILABLE) {
            this.QTY_AVAILABLE = QTY_AVAILABLE;
        }

        public int getQTY_PREIN() {
            return QTY_PREIN;
        }

        public void setQTY_PREIN(int QTY_PREIN) {
            this.QTY_PREIN = QTY_PREIN;
        }

        public int getQTY_PREOUT() {
            return QTY_PREOUT;
        }

        public void setQTY_PREOUT(int QTY_PREOUT) {
            this.QTY_PREOUT = QTY_PREOUT;
        }
    }
}
