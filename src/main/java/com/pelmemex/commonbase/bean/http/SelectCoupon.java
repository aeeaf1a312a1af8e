/*
 * Records a chosen coupon together with an amount, the cart positions it applies to and a pay
 * channel, and can be cloned so the copy shares neither the coupon nor the position objects with
 * the original. ExceteProduct marks one cart entry by its index in a list.
 */
package com.pelmemex.commonbase.bean.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 已经选择好的优惠券
 */

public class SelectCoupon implements Serializable, Cloneable {

    /**
     * PAY_AMT : 金额
     * VOU : 优惠券
     * exceteProducts: 使用到的购物车商品
     * realDis:实际使用折扣
     */

    private double PAY_AMT;
    private SelectCouponResponse.Coupon VOU;
    private List<ExceteProduct> exceteProducts;
    private double realDis;


    /**
     * Starts at 1 for every new instance; the constructor leaves it alone and only
     * setWriteOffStatus changes it.
     */
    private int writeOffStatus = 1;


    private String name;


    /**
     * realDis stays 0.0 and name stays null until their setters run.
     */
    public SelectCoupon(double PAY_AMT, SelectCouponResponse.Coupon VOU, List<ExceteProduct> exceteProducts, String payChannel) {
        this.PAY_AMT = PAY_AMT;
        this.VOU = VOU;
        this.exceteProducts = exceteProducts;
        this.payChannel = payChannel;
    }

    public double getPAY_AMT() {
        return PAY_AMT;
    }

    public void setPAY_AMT(double PAY_AMT) {
        this.PAY_AMT = PAY_AMT;
    }

    public SelectCouponResponse.Coupon getVOU() {
        return VOU;
    }

    public void setVOU(SelectCouponResponse.Coupon VOU) {
        this.VOU = VOU;
    }

    public List<ExceteProduct> getExceteProducts() {
        return exceteProducts;
    }

    public void setExceteProducts(List<ExceteProduct> exceteProducts) {
        this.exceteProducts = exceteProducts;
    }

    public double getRealDis() {
        return realDis;
    }

    public void setRealDis(double realDis) {
        this.realDis = realDis;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getWriteOffStatus() {
        return writeOffStatus;
    }

    public void setWriteOffStatus(int writeOffStatus) {
        this.writeOffStatus = writeOffStatus;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    /**
     * 支付渠道
     */
    String payChannel;


    /**
     * 优惠券优惠的商品
     */
    public static class ExceteProduct implements Serializable, Cloneable {
        int positionInList = -1;

        public ExceteProduct(int positionInList) {
            this.positionInList = positionInList;
        }

        public int getPositionInList() {
            return positionInList;
        }

        public void setPositionInList(int positionInList) {
            this.positionInList = positionInList;
        }

        /**
         * A field-wise copy through Object.clone is enough here because the only field is an int.
         */
        @Override
        protected ExceteProduct clone() throws CloneNotSupportedException {
            return (ExceteProduct) super.clone();
        }
    }


    /**
     * 克隆对象,优惠券和商品列表也一并克隆
     */
    @Override
    public SelectCoupon clone() throws CloneNotSupportedException {

        // super.clone copies every field shallowly, so the amount, realDis, status, name and
        // payChannel come over by value or as shared immutable Strings, while VOU and the list
        // still point at the original's objects until replaced below.
        SelectCoupon selectCoupon = (SelectCoupon) super.clone();

        // Throws NullPointerException when VOU is null; otherwise the copy gets whatever VOU's own
        // clone returns.
        selectCoupon.setVOU(getVOU().clone());

        // A fresh ArrayList keeps the original order but is always an ArrayList whatever list type
        // was set; a null exceteProducts throws NullPointerException in the loop.
        List<ExceteProduct> list = new ArrayList<>();
        for (ExceteProduct exceteProduct : exceteProducts) {
            list.add(exceteProduct.clone());
        }
        selectCoupon.setExceteProducts(list);

        return selectCoupon;

    }
}
