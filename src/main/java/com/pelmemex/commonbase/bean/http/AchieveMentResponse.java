/*
 * Holds performance-board figures with the amounts kept as strings; the two amount getters return
 * "0.0" for a missing or empty value, so callers can show or parse them without a null check.
 */
package com.pelmemex.commonbase.bean.http;

import android.text.TextUtils;

public class AchieveMentResponse {

    private String achieveMent;
    private String planAmt;
    private String sumAmtActual;
    private int sumQtyBill;

    public String getAchieveMent() {
        return achieveMent;
    }

    public void setAchieveMent(String achieveMent) {
        this.achieveMent = achieveMent;
    }

    public String getPlanAmt() {
        // TextUtils.isEmpty is true for both null and "", so either yields "0.0"; a blank string
        // such as " " is returned unchanged.
        if(TextUtils.isEmpty(planAmt)){
            return "0.0";
        }
        return planAmt;
    }

    public void setPlanAmt(String planAmt) {
        this.planAmt = planAmt;
    }

    public String getSumAmtActual() {
        // Same fallback as getPlanAmt: null or "" becomes "0.0".
        if(TextUtils.isEmpty(sumAmtActual)){
            return "0.0";
        }
        return sumAmtActual;
    }

    public void setSumAmtActual(String sumAmtActual) {
        this.sumAmtActual = sumAmtActual;
    }

    public int getSumQtyBill() {
        return sumQtyBill;
    }

    public void setSumQtyBill(int sumQtyBill) {
        this.sumQtyBill = sumQtyBill;
    }
}
