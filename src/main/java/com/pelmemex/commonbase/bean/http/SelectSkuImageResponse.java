/*
 * Response holding a list of IMAGE_SKU entries, each with a name, code, numeric ID, URL and two
 * color values. Only plain accessors exist: the list is null until set, and the setters store
 * exactly what they receive without checking or copying it.
 */
package com.pelmemex.commonbase.bean.http;

import java.util.List;

public class SelectSkuImageResponse {
    private List<IMAGESKUBean> IMAGE_SKU;

    public List<IMAGESKUBean> getIMAGE_SKU() {
        return IMAGE_SKU;
    }

    public void setIMAGE_SKU(List<IMAGESKUBean> IMAGE_SKU) {
        this.IMAGE_SKU = IMAGE_SKU;
    }

    public static class IMAGESKUBean {

        private String ENAME;
        /**
         * FABCOLOR and MAINCOLOR are typed Object, so whatever value is bound to them arrives
         * untyped, and callers must check its runtime type before casting.
         */
        private Object FABCOLOR;
        private String ECODE;
        private int ID;
        private Object MAINCOLOR;
        private String URL;

        public String getENAME() {
            return ENAME;
        }

        public void setENAME(String ENAME) {
            this.ENAME = ENAME;
        }

        public Object getFABCOLOR() {
            return FABCOLOR;
        }

        public void setFABCOLOR(Object FABCOLOR) {
            this.FABCOLOR = FABCOLOR;
        }

        public String getECODE() {
            return ECODE;
        }

        public void setECODE(String ECODE) {
            this.ECODE = ECODE;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public Object getMAINCOLOR() {
            return MAINCOLOR;
        }

        public void setMAINCOLOR(Object MAINCOLOR) {
            this.MAINCOLOR = MAINCOLOR;
        }

        public String getURL() {
            return URL;
        }

        public void setURL(String URL) {
            this.URL = URL;
        }
    }
}
