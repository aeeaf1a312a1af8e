/*
 * Request body that pairs a USER block (NAME, CODE, ID) with a VP_C_VIP block (ID, MOBIL and a
 * list of VP_C_VIP_ACC entries). All nested beans are static and every value is a String. USERBean
 * and VPCVIPBean each have only an all-arguments constructor, so their values are supplied at
 * creation, with nulls accepted. VPCVIPACCBean has only the implicit no-arg constructor and is
 * filled through setters.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

import java.util.List;

public class SendMsmRequest extends BaseRequestBean {
    /**
     * Both start null, and nothing here requires them to be set before the request is used.
     */
    private USERBean USER;
    private VPCVIPBean VP_C_VIP;

    public USERBean getUSER() {
        return USER;
    }

    public void setUSER(USERBean USER) {
        this.USER = USER;
    }

    public VPCVIPBean getVP_C_VIP() {
        return VP_C_VIP;
    }

    public void setVP_C_VIP(VPCVIPBean VP_C_VIP) {
        this.VP_C_VIP = VP_C_VIP;
    }

    public static class USERBean {

        private String NAME;
        private String CODE;
        private String ID;

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getCODE() {
            return CODE;
        }

        public void setCODE(String CODE) {
            this.CODE = CODE;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public USERBean(String NAME, String CODE, String ID) {
            this.NAME = NAME;
            this.CODE = CODE;
            this.ID = ID;
        }
    }

    /**
     * The VP_C_VIP_ACC list passed to the constructor or setter is kept by reference, so later
     * changes the caller makes to that list show up in this request, and a null list stays null.
     */
    public static class VPCVIPBean {

        private String ID;
        private String MOBIL;
        private List<VPCVIPACCBean> VP_C_VIP_ACC;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getMOBIL() {
            return MOBIL;
        }

        public void setMOBIL(String MOBIL) {
            this.MOBIL = MOBIL;
        }

        public List<VPCVIPACCBean> getVP_C_VIP_ACC() {
            return VP_C_VIP_ACC;
        }

        public void setVP_C_VIP_ACC(List<VPCVIPACCBean> VP_C_VIP_ACC) {
            this.VP_C_VIP_ACC = VP_C_VIP_ACC;
        }

        public VPCVIPBean(String ID, String MOBIL, List<VPCVIPACCBean> VP_C_VIP_ACC) {
            this.ID = ID;
            this.MOBIL = MOBIL;
            this.VP_C_VIP_ACC = VP_C_VIP_ACC;
        }

        /**
         * Has no explicit constructor, so it gets the default one, and all four String fields
         * start null until their setters are called.
         */
        public static class VPCVIPACCBean {

            private String VP_C_VIP_ID;
            private String ECODE;
            private String VP_C_VIP_ACC_ID;
            private String VP_C_VIPTYPEGROUP_ID;

            public String getVP_C_VIP_ID() {
                return VP_C_VIP_ID;
            }

            public void setVP_C_VIP_ID(String VP_C_VIP_ID) {
                this.VP_C_VIP_ID = VP_C_VIP_ID;
            }

            public String getECODE() {
                return ECODE;
            }

            public void setECODE(String ECODE) {
                this.ECODE = ECODE;
            }

            public String getVP_C_VIP_ACC_ID() {
                return VP_C_VIP_ACC_ID;
            }

            public void setVP_C_VIP_ACC_ID(String VP_C_VIP_ACC_ID) {
                this.VP_C_VIP_ACC_ID = VP_C_VIP_ACC_ID;
            }

            public String getVP_C_VIPTYPEGROUP_ID() {
                return VP_C_VIPTYPEGROUP_ID;
            }

            public void setVP_C_VIPTYPEGROUP_ID(String VP_C_VIPTYPEGROUP_ID) {
                this.VP_C_VIPTYPEGROUP_ID = VP_C_VIPTYPEGROUP_ID;
            }
        }
    }
}
