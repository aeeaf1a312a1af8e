/*
 * Price-edit event with three values set once by the constructor and only read afterward; a
 * receiver checks type first to know whether position names one row or price covers the whole
 * order.
 */
package com.pelmemex.commonbase.bean.event;

/**
 * Description : 编辑价格
 * type 为 0 时修改 position 这一行商品的价格，否则把 price 分摊到整单
 */
public class EditPriceEvent {

    private int type;
    private int position;
    private double price;

    public EditPriceEvent(int type, int position, double price) {
        this.type = type;
        this.position = position;
        this.price = price;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public double getPrice() {
        return price;
    }
}
