/*
 * Carries an address-edit request: one member id plus a list of address entries. Each entry is an
 * inner bean of strings for receiver, phone, address text, region ids, its own id and a default
 * flag. The outer object is built through its constructor and can be changed later through
 * setters, on top of whatever the base request bean supplies.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

import java.util.List;

public class EditAddrRequest extends BaseRequestBean {

    private String VP_C_VIP_ID;
    private List<VPCVIPADDRBean> VP_C_VIP_ADDR;

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * up in this request; a null list stays null.
     */
    public EditAddrRequest(String VP_C_VIP_ID, List<VPCVIPADDRBean> VP_C_VIP_ADDR) {
        this.VP_C_VIP_ID = VP_C_VIP_ID;
        this.VP_C_VIP_ADDR = VP_C_VIP_ADDR;
    }

    public String getVP_C_VIP_ID() {
        return VP_C_VIP_ID;
    }

    public void setVP_C_VIP_ID(String VP_C_VIP_ID) {
        this.VP_C_VIP_ID = VP_C_VIP_ID;
    }

    public List<VPCVIPADDRBean> getVP_C_VIP_ADDR() {
        return VP_C_VIP_ADDR;
    }

    public void setVP_C_VIP_ADDR(List<VPCVIPADDRBean> VP_C_VIP_ADDR) {
        this.VP_C_VIP_ADDR = VP_C_VIP_ADDR;
    }

    /**
     * One address entry; it has only the implicit no-argument constructor, so callers fill it
     * field by field through setters.
     */
    public static class VPCVIPADDRBean {

        private String RECEIVER;
        private String CP_C_DIST_ID;
        private String MOBIL;
        private String ADDRESS;
        /**
         * Starts as "N" instead of null, so an entry built without calling setISDEFAULT still
         * carries that value.
         */
        private String ISDEFAULT = "N";

        private String CP_C_CITY_ID;
        private String ID;
        private String CP_C_PRO_ID;

        public String getRECEIVER() {
            return RECEIVER;
        }

        public void setRECEIVER(String RECEIVER) {
            this.RECEIVER = RECEIVER;
        }

        public String getCP_C_DIST_ID() {
            return CP_C_DIST_ID;
        }

        public void setCP_C_DIST_ID(String CP_C_DIST_ID) {
            this.CP_C_DIST_ID = CP_C_DIST_ID;
        }

        public String getMOBIL() {
            return MOBIL;
        }

        public void setMOBIL(String MOBIL) {
            this.MOBIL = MOBIL;
        }

        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        public String getISDEFAULT() {
            return ISDEFAULT;
        }

        public void setISDEFAULT(String ISDEFAULT) {
            this.ISDEFAULT = ISDEFAULT;
        }

        public String getCP_C_CITY_ID() {
            return CP_C_CITY_ID;
        }

        public void setCP_C_CITY_ID(String CP_C_CITY_ID) {
            this.CP_C_CITY_ID = CP_C_CITY_ID;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getCP_C_PRO_ID() {
            return CP_C_PRO_ID;
        }

        public void setCP_C_PRO_ID(String CP_C_PRO_ID) {
            this.CP_C_PRO_ID = CP_C_PRO_ID;
        }
    }
}
