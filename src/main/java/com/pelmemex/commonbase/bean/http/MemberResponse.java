/*
 * Wraps a single member record holding birth date, name, id, phone and sex, reached through
 * getVP_C_VIP. The wrapper is null until setVP_C_VIP runs, so callers check it before reading the
 * inner fields.
 */
package com.pelmemex.commonbase.bean.http;

public class MemberResponse {

    private VPCVIPBean VP_C_VIP;

    public VPCVIPBean getVP_C_VIP() {
        return VP_C_VIP;
    }

    public void setVP_C_VIP(VPCVIPBean VP_C_VIP) {
        this.VP_C_VIP = VP_C_VIP;
    }

    public static class VPCVIPBean {

        /**
         * The birth date stays an unparsed String, so date checks or arithmetic must parse it
         * first; ID is an int and reads 0 when never set.
         */
        private String BIRTHDATE;
        private String ENAME;
        private int ID;
        private String MOBIL;
        private String SEX;

        public String getBIRTHDATE() {
            return BIRTHDATE;
        }

        public void setBIRTHDATE(String BIRTHDATE) {
            this.BIRTHDATE = BIRTHDATE;
        }

        public String getENAME() {
            return ENAME;
        }

        public void setENAME(String ENAME) {
            this.ENAME = ENAME;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getMOBIL() {
            return MOBIL;
        }

        public void setMOBIL(String MOBIL) {
            this.MOBIL = MOBIL;
        }

        public String getSEX() {
            return SEX;
        }

        public void setSEX(String SEX) {
            this.SEX = SEX;
        }
    }
}
