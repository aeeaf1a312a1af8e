/*
 * Forms the middle level of a colour, store and size tree: ProductColor lists these stores, and
 * each store lists size and quantity pairs.
 */
package com.pelmemex.commonbase.bean;

import java.util.List;

/**
 * 一个门店里某个颜色的各尺码及数量
 */
public class ProductStore {

    /**
     * Null until setProductSizeAndNumberList is called.
     */
    private List<ProductSizeAndNumber> productSizeAndNumberList;

    public List<ProductSizeAndNumber> getProductSizeAndNumberList() {
        return productSizeAndNumberList;
    }

    public void setProductSizeAndNumberList(List<ProductSizeAndNumber> productSizeAndNumberList) {
        this.productSizeAndNumberList = productSizeAndNumberList;
    }

    /**
     * 尺码和该尺码的数量
     */
    public static class ProductSizeAndNumber {

        /**
         * size is kept as a string, so size labels need not be numeric; number is 0 until it is
         * set.
         */
        private String size;
        private int number;

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}
