/*
 * Holds a response with a retail amount, an int INTEGRAL, a member code, a double DISCOUNT, the
 * same member type group bean as the request, and a list of InteTypeBean options. The only logic
 * is InteTypeBean's identity: two options are equal when their ID values match, and hashCode
 * returns that ID. Lists, sets and maps therefore treat options with the same ID as the same
 * option.
 */
package com.pelmemex.commonbase.bean.http;

import java.util.List;

public class SelectInteTypeResponse {
    private String RETAIL_AMOUNT;
    private int INTEGRAL;

    public String getRETAIL_AMOUNT() {
        return RETAIL_AMOUNT;
    }

    public void setRETAIL_AMOUNT(String RETAIL_AMOUNT) {
        this.RETAIL_AMOUNT = RETAIL_AMOUNT;
    }

    public int getINTEGRAL() {
        return INTEGRAL;
    }

    public void setINTEGRAL(int INTEGRAL) {
        this.INTEGRAL = INTEGRAL;
    }

    /**
     * VP_C_VIPTYPEGROUP is declared further down; its accessors work regardless of declaration
     * order.
     */
    public SelectMemberResponse.VPCVIPACCBean.VPCVIPTYPEGROUPBean getVP_C_VIPTYPEGROUP() {
        return VP_C_VIPTYPEGROUP;
    }

    public void setVP_C_VIPTYPEGROUP(SelectMemberResponse.VPCVIPACCBean.VPCVIPTYPEGROUPBean VP_C_VIPTYPEGROUP) {
        this.VP_C_VIPTYPEGROUP = VP_C_VIPTYPEGROUP;
    }

    /**
     * inteType : [{"ID":1,"ENAME":"1:1","INTE":0,"MAX_NUMBER":5},{"ID":2,"ENAME":"1:1","INTE":0.1,"MAX_NUMBER":5}]
     * ECODE : 12306
     * DISCOUNT : 0.5
     * VP_C_VIPTYPEGROUP : {"ID":"C5D0D0DE13FF6F61E050BE94D401574D","ECODE":"BLUEPACKAGE","ENAME":"Blue"}
     */

    private SelectMemberResponse.VPCVIPACCBean.VPCVIPTYPEGROUPBean VP_C_VIPTYPEGROUP;

    private String ECODE;
    /**
     * A double here, whereas the request carries DISCOUNT as a String, so moving a value between
     * them needs a conversion.
     */
    private double DISCOUNT;
    private List<InteTypeBean> inteType;

    public String getECODE() {
        return ECODE;
    }

    public void setECODE(String ECODE) {
        this.ECODE = ECODE;
    }

    public double getDISCOUNT() {
        return DISCOUNT;
    }

    public void setDISCOUNT(double DISCOUNT) {
        this.DISCOUNT = DISCOUNT;
    }

    public List<InteTypeBean> getInteType() {
        return inteType;
    }

    public void setInteType(List<InteTypeBean> inteType) {
        this.inteType = inteType;
    }

    public static class InteTypeBean {
        /**
         * ID : 1
         * ENAME : 1:1
         * INTE : 0.0
         * MAX_NUMBER : 5
         */

        private int ID;
        private String ENAME;
        private double INTE;
        private int MAX_NUMBER;
        /**
         * Neither DISAMT nor MAX_AMOUNT appears in the sample above. They read 0 and 0.0 when
         * never set.
         */
        private int DISAMT;
        private double MAX_AMOUNT;

        public int getDISAMT() {
            return DISAMT;
        }

        public void setDISAMT(int DISAMT) {
            this.DISAMT = DISAMT;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public double getMAX_AMOUNT(){
            return MAX_AMOUNT;
        }

        public void setMAX_AMOUNT(double MAX_AMOUNT){
            this.MAX_AMOUNT = MAX_AMOUNT;
        }

        public String getENAME() {
            return ENAME;
        }

        public void setENAME(String ENAME) {
            this.ENAME = ENAME;
        }

        public double getINTE() {
            return INTE;
        }

        public void setINTE(double INTE) {
            this.INTE = INTE;
        }

        public int getMAX_NUMBER() {
            return MAX_NUMBER;
        }

        public void setMAX_NUMBER(int MAX_NUMBER) {
            this.MAX_NUMBER = MAX_NUMBER;
        }


        /**
         * Compares ID only and ignores every other field. For example, two options with ID 2 but
         * INTE 0.0 and 0.1 are equal, so list.contains or indexOf matches either one. A null or
         * non-InteTypeBean argument returns false, because instanceof is false for null.
         */
        @Override
        public boolean equals(Object obj) {
            InteTypeBean inteType = null;
            if (obj instanceof InteTypeBean) {
                inteType = (InteTypeBean) obj;
                return inteType.getID() == getID();
            }
            return false;
        }

        /**
         * Returns ID itself. This stays consistent with equals because equal objects always share
         * the same ID.
         */
        @Override
        public int hashCode() {
            return getID();
        }
    }
}
