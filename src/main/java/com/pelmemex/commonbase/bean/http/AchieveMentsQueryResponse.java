/*
 * Holds the same four performance figures as AchieveMentResponse, but the two amounts are
 * primitive doubles, so an amount that is never set reads as 0.0 by the Java default instead of
 * through a getter fallback, and the bill count reads as 0.
 */
package com.pelmemex.commonbase.bean.http;

/**
 *Description: 页面中业绩看板的数据
 */
public class AchieveMentsQueryResponse {
    private String achieveMent;
    private double planAmt;
    private double sumAmtActual;
    private int sumQtyBill;

    public String getAchieveMent() {
        return achieveMent;
    }

    public void setAchieveMent(String achieveMent) {
        this.achieveMent = achieveMent;
    }

    public double getPlanAmt() {
        return planAmt;
    }

    public void setPlanAmt(double planAmt) {
        this.planAmt = planAmt;
    }

    public double getSumAmtActual() {
        return sumAmtActual;
    }

    public void setSumAmtActual(double sumAmtActual) {
        this.sumAmtActual = sumAmtActual;
    }

    public int getSumQtyBill() {
        return sumQtyBill;
    }

    public void setSumQtyBill(int sumQtyBill) {
        this.sumQtyBill = sumQtyBill;
    }
}
