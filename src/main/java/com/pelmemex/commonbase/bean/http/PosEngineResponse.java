/*
 * Holds a response made of a status code, several lists of nested beans and one OtherParamBean,
 * each reached through a plain getter and setter pair. No constructor is declared, so instances
 * come from the implicit no-argument constructor. Until set, numbers are 0, booleans false and
 * every list and object null. Getters return the stored list references themselves, so changes
 * made through a returned list show up in this object. Lists typed List<?> carry no element type,
 * so their contents can only be read as Object.
 */
package com.pelmemex.commonbase.bean.http;

import java.util.List;

public class PosEngineResponse {

    private OtherParamBean other_param;
    /**
     * A primitive int, so a response that never sets it reads as 0, which looks the same as an
     * explicit 0.
     */
    private int status;
    private List<DisProitemsBean> dis_proitems;
    private List<OptimalDisBean> optimal_dis;
    /**
     * dis_couponitems, fullgit_dis, swap_products and fullgit_disgroup are all List<?>; nothing in
     * this class types their elements.
     */
    private List<?> dis_couponitems;
    private List<AlldisBean> alldis;
    private List<?> fullgit_dis;
    private List<?> swap_products;
    private List<?> fullgit_disgroup;
    /**
     * ProductsBean reuses the request line's field names lineno, sku, ecode, qtty, amt_receivable,
     * amt_retail and amt_list, and adds ori_lineno next to lineno.
     */
    private List<ProductsBean> products;

    public OtherParamBean getOther_param() {
        return other_param;
    }

    public void setOther_param(OtherParamBean other_param) {
        this.other_param = other_param;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DisProitemsBean> getDis_proitems() {
        return dis_proitems;
    }

    public void setDis_proitems(List<DisProitemsBean> dis_proitems) {
        this.dis_proitems = dis_proitems;
    }

    public List<OptimalDisBean> getOptimal_dis() {
        return optimal_dis;
    }

    public void setOptimal_dis(List<OptimalDisBean> optimal_dis) {
        this.optimal_dis = optimal_dis;
    }

    public List<?> getDis_couponitems() {
        return dis_couponitems;
    }

    public void setDis_couponitems(List<?> dis_couponitems) {
        this.dis_couponitems = dis_couponitems;
    }

    public List<AlldisBean> getAlldis() {
        return alldis;
    }

    public void setAlldis(List<AlldisBean> alldis) {
        this.alldis = alldis;
    }

    public List<?> getFullgit_dis() {
        return fullgit_dis;
    }

    public void setFullgit_dis(List<?> fullgit_dis) {
        this.fullgit_dis = fullgit_dis;
    }

    public List<?> getSwap_products() {
        return swap_products;
    }

    public void setSwap_products(List<?> swap_products) {
        this.swap_products = swap_products;
    }

    public List<?> getFullgit_disgroup() {
        return fullgit_disgroup;
    }

    public void setFullgit_disgroup(List<?> fullgit_disgroup) {
        this.fullgit_disgroup = fullgit_disgroup;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public static class OtherParamBean {

        /**
         * The request's OtherParam keeps max_lineno as an int, but this one is an Object. Callers
         * must check its runtime type before treating it as a number.
         */
        private Object max_lineno;

        public Object getMax_lineno() {
            return max_lineno;
        }

        public void setMax_lineno(Object max_lineno) {
            this.max_lineno = max_lineno;
        }
    }

    /**
     * Shares lineno, sku, ecode, qtty and amt_receivable with the product beans, and adds dis_amt
     * as a separate double beside amt_receivable.
     */
    public static class DisProitemsBean {

        private int dis_id;
        private String dis_type_one;
        private int lineno;
        private double amt_receivable;
        private double dis_amt;
        private String sku;
        private String dis_ename;
        private int qtty;
        private String ecode;
        /**
         * Held as a String, unlike ProductsBean's is_taken_off, which is a boolean; its value can
         * only be checked as text.
         */
        private String isfullgift;
        private String dis_type_one_ename;

        public String getIsfullgift() {
            return isfullgift;
        }

        public void setIsfullgift(String isfullgift) {
            this.isfullgift = isfullgift;
        }

        public int getLineno() {
            return lineno;
        }

        public void setLineno(int lineno) {
            this.lineno = lineno;
        }

        public double getAmt_receivable() {
            return amt_receivable;
        }

        public void setAmt_receivable(double amt_receivable) {
            this.amt_receivable = amt_receivable;
        }

        public String getDis_type_one() {
            return dis_type_one;
        }

        public void setDis_type_one(String dis_type_one) {
            this.dis_type_one = dis_type_one;
        }


        public double getDis_amt() {
            return dis_amt;
        }

        public void setDis_amt(double dis_amt) {
            this.dis_amt = dis_amt;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public int getDis_id() {
            return dis_id;
        }

        public void setDis_id(int dis_id) {
            this.dis_id = dis_id;
        }

        public String getDis_ename() {
            return dis_ename;
        }

        public void setDis_ename(String dis_ename) {
            this.dis_ename = dis_ename;
        }

        public int getQtty() {
            return qtty;
        }

        public void setQtty(int qtty) {
            this.qtty = qtty;
        }

        public String getDis_type_one_ename() {
            return dis_type_one_ename;
        }

        public void setDis_type_one_ename(String dis_type_one_ename) {
            this.dis_type_one_ename = dis_type_one_ename;
        }

        public String getEcode() {
            return ecode;
        }

        public void setEcode(String ecode) {
            this.ecode = ecode;
        }
    }

    /**
     * Has every field of AlldisBean with the same types, plus disamt, products, qtty and
     * ticket_list. The two classes are unrelated by inheritance, so code handling both has to read
     * each one separately.
     */
    public static class OptimalDisBean {

        private int id;
        private long publish_date;
        private String type_three_ename;
        private String type_one_ename;
        private String type_three;
        private String ename;
        /**
         * type_two is the only int among the three type fields; type_one and type_three are
         * Strings.
         */
        private int type_two;
        private String type_one;
        private double disamt;
        private String type_two_ename;
        /**
         * products and qtty are two separate lists, one of Strings and one of Integers, and
         * nothing in this class keeps their sizes equal.
         */
        private List<String> products;
        private List<Integer> qtty;
        private List<?> ticket_list;

        public String getType_three_ename() {
            return type_three_ename;
        }

        public void setType_three_ename(String type_three_ename) {
            this.type_three_ename = type_three_ename;
        }

        public String getType_one_ename() {
            return type_one_ename;
        }

        public void setType_one_ename(String type_one_ename) {
            this.type_one_ename = type_one_ename;
        }

        public String getType_three() {
            return type_three;
        }

        public void setType_three(String type_three) {
            this.type_three = type_three;
        }

        public String getEname() {
            return ename;
        }

        public void setEname(String ename) {
            this.ename = ename;
        }

        public int getType_two() {
            return type_two;
        }

        public void setType_two(int type_two) {
            this.type_two = type_two;
        }

        public String getType_one() {
            return type_one;
        }

        public void setType_one(String type_one) {
            this.type_one = type_one;
        }

        public double getDisamt() {
            return disamt;
        }

        public void setDisamt(double disamt) {
            this.disamt = disamt;
        }

        public String getType_two_ename() {
            return type_two_ename;
        }

        public void setType_two_ename(String type_two_ename) {
            this.type_two_ename = type_two_ename;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getPublish_date() {
            return publish_date;
        }

        public void setPublish_date(long publish_date) {
            this.publish_date = publish_date;
        }

        public List<String> getProducts() {
            return products;
        }

        public void setProducts(List<String> products) {
            this.products = products;
        }

        public List<?> getTicket_list() {
            return ticket_list;
        }

        public void setTicket_list(List<?> ticket_list) {
            this.ticket_list = ticket_list;
        }

        public List<Integer> getQtty() {
            return qtty;
        }

        public void setQtty(List<Integer> qtty) {
            this.qtty = qtty;
        }
    }

    /**
     * Holds only the descriptive fields also found in OptimalDisBean, without the amount, product
     * and quantity lists.
     */
    public static class AlldisBean {

        private String ename;
        private String type_three_ename;
        private int id;
        private long publish_date;
        private String type_one;
        private String type_one_ename;
        private int type_two;
        private String type_three;
        private String type_two_ename;

        public String getType_three() {
            return type_three;
        }

        public void setType_three(String type_three) {
            this.type_three = type_three;
        }

        public String getType_one_ename() {
            return type_one_ename;
        }

        public void setType_one_ename(String type_one_ename) {
            this.type_one_ename = type_one_ename;
        }

        public int getType_two() {
            return type_two;
        }

        public void setType_two(int type_two) {
            this.type_two = type_two;
        }

        public String getEname() {
            return ename;
        }

        public void setEname(String ename) {
            this.ename = ename;
        }

        public String getType_one() {
            return type_one;
        }

        public void setType_one(String type_one) {
            this.type_one = type_one;
        }

        public String getType_three_ename() {
            return type_three_ename;
        }

        public void setType_three_ename(String type_three_ename) {
            this.type_three_ename = type_three_ename;
        }

        public String getType_two_ename() {
            return type_two_ename;
        }

        public void setType_two_ename(String type_two_ename) {
            this.type_two_ename = type_two_ename;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getPublish_date() {
            return publish_date;
        }

        public void setPublish_date(long publish_date) {
            this.publish_date = publish_date;
        }
    }

    public static class ProductsBean {

        private double amt_retail;
        /**
         * discount is text while the amounts are doubles, so it has to be parsed before any
         * arithmetic with them.
         */
        private String discount;
        /**
         * ori_lineno and lineno are separate ints, and nothing in this class sets one from the
         * other.
         */
        private int ori_lineno;
        private double amt_list;
        private String ecode;
        private int pitem_id;
        private String isfullgift;
        private int lineno;
        private double amt_receivable;
        private int pcond_id;
        private String sku;
        private int qtty;
        /**
         * As a boolean property it gets the getter isIs_taken_off, which is the is prefix followed
         * by the capitalized field name.
         */
        private boolean is_taken_off;
        /**
         * pa_dis is an untyped List<?>, while ga_dis is declared to hold Integers.
         */
        private List<?> pa_dis;
        private List<Integer> ga_dis;

        public double getAmt_retail() {
            return amt_retail;
        }

        public void setAmt_retail(double amt_retail) {
            this.amt_retail = amt_retail;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public int getOri_lineno() {
            return ori_lineno;
        }

        public void setOri_lineno(int ori_lineno) {
            this.ori_lineno = ori_lineno;
        }

        public double getAmt_list() {
            return amt_list;
        }

        public void setAmt_list(double amt_list) {
            this.amt_list = amt_list;
        }

        public String getEcode() {
            return ecode;
        }

        public void setEcode(String ecode) {
            this.ecode = ecode;
        }

        public int getPitem_id() {
            return pitem_id;
        }

        public void setPitem_id(int pitem_id) {
            this.pitem_id = pitem_id;
        }

        public String getIsfullgift() {
            return isfullgift;
        }

        public void setIsfullgift(String isfullgift) {
            this.isfullgift = isfullgift;
        }

        public int getLineno() {
            return lineno;
        }

        public void setLineno(int lineno) {
            this.lineno = lineno;
        }

        public double getAmt_receivable() {
            return amt_receivable;
        }

        public void setAmt_receivable(double amt_receivable) {
            this.amt_receivable = amt_receivable;
        }

        public int getPcond_id() {
            return pcond_id;
        }

        public void setPcond_id(int pcond_id) {
            this.pcond_id = pcond_id;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public int getQtty() {
            return qtty;
        }

        public void setQtty(int qtty) {
            this.qtty = qtty;
        }

        public boolean isIs_taken_off() {
            return is_taken_off;
        }

        public void setIs_taken_off(boolean is_taken_off) {
            this.is_taken_off = is_taken_off;
        }

        public List<?> getPa_dis() {
            return pa_dis;
        }

        public void setPa_dis(List<?> pa_dis) {
            this.pa_dis = pa_dis;
        }

        public List<Integer> getGa_dis() {
            return ga_dis;
        }

        public void setGa_dis(List<Integer> ga_dis) {
            this.ga_dis = ga_dis;
        }
    }
}
