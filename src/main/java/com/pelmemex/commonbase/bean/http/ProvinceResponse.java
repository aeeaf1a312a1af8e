/*
 * Holds a province list split into four lists, each in its own field and each with its own nested
 * entry type. All four entry types have the same shape: an int ECODE and the strings ENAME and
 * SORT. They share no supertype, so code that reads every group must handle each list separately.
 * No list has a default value, so each getter returns null until its setter has run.
 */
package com.pelmemex.commonbase.bean.http;

import java.util.List;

/**
 * 省份
 */
public class ProvinceResponse {

    /**
     * Has no initial value, so getA_G returns null, not an empty list, until setA_G is called. The
     * other three groups behave the same way, and callers must null-check before iterating.
     */
    private List<AGBean> A_G;
    private List<HNBean> H_N;
    private List<OUBean> O_U;
    private List<VZBean> V_Z;

    public List<AGBean> getA_G() {
        return A_G;
    }

    public void setA_G(List<AGBean> A_G) {
        this.A_G = A_G;
    }

    public List<HNBean> getH_N() {
        return H_N;
    }

    public void setH_N(List<HNBean> H_N) {
        this.H_N = H_N;
    }

    public List<OUBean> getO_U() {
        return O_U;
    }

    public void setO_U(List<OUBean> O_U) {
        this.O_U = O_U;
    }

    public List<VZBean> getV_Z() {
        return V_Z;
    }

    public void setV_Z(List<VZBean> V_Z) {
        this.V_Z = V_Z;
    }

    /**
     * Entry type for the A_G list. HNBean, OUBean and VZBean repeat the same three fields, so a
     * change to one shape must be copied to the other three to keep them parallel.
     */
    public static class AGBean {
        /**
         * ECODE : 1
         * ENAME : 河北
         * SORT : 0
         */

        private int ECODE;
        private String ENAME;
        /**
         * Stored as a String even though the sample value is 0, so any ordering by it compares
         * text, not numbers.
         */
        private String SORT;

        public int getECODE() {
            return ECODE;
        }

        public void setECODE(int ECODE) {
            this.ECODE = ECODE;
        }

        public String getENAME() {
            return ENAME;
        }

        public void setENAME(String ENAME) {
            this.ENAME = ENAME;
        }

        public String getSORT() {
            return SORT;
        }

        public void setSORT(String SORT) {
            this.SORT = SORT;
        }
    }

    /**
     * Entry type for the H_N list, with the same fields and types as AGBean.
     */
    public static class HNBean {
        /**
         * ECODE : 2
         * ENAME : 河南
         * SORT : 0
         */

        private int ECODE;
        private String ENAME;
        private String SORT;

        public int getECODE() {
            return ECODE;
        }

        public void setECODE(int ECODE) {
            this.ECODE = ECODE;
        }

        public String getENAME() {
            return ENAME;
        }

        public void setENAME(String ENAME) {
            this.ENAME = ENAME;
        }

        public String getSORT() {
            return SORT;
        }

        public void setSORT(String SORT) {
            this.SORT = SORT;
        }
    }

    /**
     * Entry type for the O_U list, with the same fields and types as AGBean.
     */
    public static class OUBean {
        /**
         * ECODE : 3
         * ENAME : 黑龙江
         * SORT : 0
         */

        private int ECODE;
        private String ENAME;
        private String SORT;

        public int getECODE() {
            return ECODE;
        }

        public void setECODE(int ECODE) {
            this.ECODE = ECODE;
        }

        public String getENAME() {
            return ENAME;
        }

        public void setENAME(String ENAME) {
            this.ENAME = ENAME;
        }

        public String getSORT() {
            return SORT;
        }

        public void setSORT(String SORT) {
            this.SORT = SORT;
        }
    }

    /**
     * Entry type for the V_Z list, with the same fields and types as AGBean.
     */
    public static class VZBean {
        /**
         * ECODE : 4
         * ENAME : 湖北
         * SORT : 0
         */

        private int ECODE;
        private String ENAME;
        private String SORT;

        public int getECODE() {
            return ECODE;
        }

        public void setECODE(int ECODE) {
            this.ECODE = ECODE;
        }

        public String getENAME() {
            return ENAME;
        }

        public void setENAME(String ENAME) {
            this.ENAME = ENAME;
        }

        public String getSORT() {
            return SORT;
        }

        public void setSORT(String SORT) {
            this.SORT = SORT;
        }
    }
}
