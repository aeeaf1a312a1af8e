/*
 * Gathers one retail sale into a single request object for receipt printing: a sale header, its
 * line items, its payment entries, store data and member data. PrintRetail, PrintRetailItem and
 * PrintRetailPayItem each extend a stored record type and have two copyValue overloads. One
 * overload reads the typed record, the other reads a bean whose money and counts arrive as text,
 * and both fill inherited fields and bring money values to two decimals. Each copyValue writes
 * only the fields it lists, so constructor defaults and skipped fields keep their earlier values.
 * VipInfo flattens a member lookup response into strings, and StoreInfo is a plain holder of store
 * fields.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;
import com.pelmemex.commonbase.base.httpbean.CpuResponse;
import com.pelmemex.commonbase.bean.db.Retail;
import com.pelmemex.commonbase.bean.db.RetailItem;
import com.pelmemex.commonbase.bean.db.RetailPayItem;
import com.pelmemex.commonbase.utils.DecimalFormatUtils;

import java.text.DecimalFormat;
import java.util.List;

//打印小票购物单bean
public class PrintRetailRequest extends BaseRequestBean {
    /**
     * The five fields are package-private and this class declares no getters or setters for them,
     * so only the constructor and code in the same package can set them.
     */
    List<PrintRetailPayItem> reatilpay_item;
    PrintRetail retail;
    List<PrintRetailItem> retail_item;
    CpuResponse storeinfo;
    VipInfo vipinfo;

    /**
     * Stores each argument as given, without copying and without null checks. The lists stay
     * shared with the caller, so later changes the caller makes to them are seen by this request.
     */
    public PrintRetailRequest(List<PrintRetailPayItem> reatilpay_item, PrintRetail retail, List<PrintRetailItem> retail_item, CpuResponse storeinfo, VipInfo vipinfo) {
        this.reatilpay_item = reatilpay_item;
        this.retail = retail;
        this.retail_item = retail_item;
        this.storeinfo = storeinfo;
        this.vipinfo = vipinfo;
    }


    /**
     * Sale header for printing. On top of the inherited Retail fields it adds two label strings
     * for the no-cloud-warehouse amount and quantity, and a reprint marker.
     */
    public static class PrintRetail extends Retail {
        private String AMT_TOT_NO_CLOUDWAREHOUSE;//非云仓下单金额
        private String QTY_NO_CLOUDWAREHOUSE;//非云仓下单数量
        /**
         * Starts as an empty string rather than null, so a header built without setReprint still
         * carries a value; setReprint may set it to null.
         */
        private String reprint = "";//补打标识(可null)

        /**
         * Seeds the two no-cloud-warehouse fields with fixed label texts. Neither copyValue
         * overload touches them, so they keep these texts unless their setters are called.
         */
        public PrintRetail() {
            AMT_TOT_NO_CLOUDWAREHOUSE = "非云仓下单金额";
            QTY_NO_CLOUDWAREHOUSE = "非云仓下单数量";
        }

        /**
         * Copies a typed Retail header into this one. Plain fields are copied as they are, and
         * PAY_CHANGE is rounded to two decimals but stays a double. SUM_AMT_ACTUAL, SUM_AMT_LIST
         * and SUM_PAYMENT are parsed from text and stored back as grouped display text. Inherited
         * fields not listed, such as the CP_C_EMP_* values, keep what they held before.
         */
        public void copyValue(Retail retail) {
            // This pattern groups thousands and always shows two decimals, so 1234.5 formats as
            // 1,234.50 and 0 as 0.00. Built this way, DecimalFormat takes its separator symbols
            // from the default locale.
            DecimalFormat df = new DecimalFormat("##,##0.00");
            AMOUNT = retail.AMOUNT;//当前零售单金额
            BIGINT3 = retail.BIGINT3;//零售小票序列号
            BILL_DATE = retail.BILL_DATE;
            BILL_NO = retail.BILL_NO;//零售单号
            BOOKER = retail.BOOKER;//当前PDA用户的ENAME
            CONSUME_SCORE = retail.CONSUME_SCORE;
            CONTACT_NO = retail.CONTACT_NO;//领料单号
            CP_C_SALER_ID = retail.CP_C_SALER_ID;
            CP_C_STORE_ECODE = retail.CP_C_STORE_ECODE;
            CP_C_STORE_ENAME = retail.CP_C_STORE_ENAME;
            CP_C_STORE_ID = retail.CP_C_STORE_ID;
            CP_C_STORE_ID2 = retail.CP_C_STORE_ID2;//收货门店
            CREATIONDATE = retail.CREATIONDATE;
            DELER_ENAME = retail.DELER_ENAME;
            DELER_ID = retail.DELER_ID;
            DELER_NAME = retail.DELER_NAME;
            DEL_TIME = retail.DEL_TIME;
            ID = retail.ID;
            IS_ABNORMAL = retail.IS_ABNORMAL;//未完成标识
            IS_HOLD = retail.IS_HOLD;
            MARKET_SETTLE_CODE = retail.MARKET_SETTLE_CODE;//零售单抵用券核销验证码(可空SELECT)
            ORDER_STATUS = retail.ORDER_STATUS;//如果下单时需更新零售单单状态， 其他环节业务逻辑无关（对ONLINESTATUS的ID）
            OWNERENAME = retail.OWNERENAME;
            OWNERID = retail.OWNERID;
            OWNERNAME = retail.OWNERNAME;
            // 去掉千位分隔符后再解析，避免金额过千时解析失败
            PAY_CHANGE = Double.parseDouble(df.format(retail.PAY_CHANGE).replace(",", ""));
            PICK_UP_DATE = retail.PICK_UP_DATE;//送货日期
            POS_NO = retail.POS_NO;// 产生款台号
            PROCESS_STATUS = retail.PROCESS_STATUS;//零售单流程状态
            REMARK = retail.REMARK;//ASM线上导购员ENAME
            RETAIL_TYPE = retail.RETAIL_TYPE;//默认零售，退货等
            SERIAL_NUMBER = retail.SERIAL_NUMBER;
            STATUS = retail.STATUS; //零售单状态，1生成单据，2进入补货系统，3,补货系统推送，4工厂反馈信息，5反馈当日无货，6等待出货,7零售单工單完成,8訂單成交，9，终结单据
            STATUSENAME = retail.STATUSENAME;//状态ENAME
            STATUSID = retail.STATUSID;//状态ID
            STATUSNAME = retail.STATUSNAME;// 对应ONLINESTATUS的ENAME）
            STATUSTIME = retail.STATUSTIME;//状态时间
            // Here the source is text. A value such as 1234.5 is parsed and stored as 1,234.50
            // with the grouping comma kept, so the field becomes display text that
            // Double.parseDouble would reject unchanged. A null source throws NullPointerException
            // and a non-numeric one NumberFormatException.
            SUM_AMT_ACTUAL = df.format(Double.parseDouble(retail.SUM_AMT_ACTUAL));//零售单实际收款金额 （为负数为退货）
            SUM_AMT_COST = retail.SUM_AMT_COST;//零售单总成本
            SUM_AMT_LIST = df.format(Double.parseDouble(retail.SUM_AMT_LIST));//零售单吊牌金额
            // Copied without reformatting, so in this overload both this field and SUM_AMT_RETAIL
            // keep whatever text form the source held.
            SUM_AMT_RECEIVABLE = retail.SUM_AMT_RECEIVABLE;//SELECT 零售单应收款金额
            SUM_AMT_RETAIL = retail.SUM_AMT_RETAIL;// SELECT 零售单零售金额
            SUM_PAYMENT = df.format(Double.parseDouble(retail.SUM_PAYMENT));//零售单付款总额
            SUM_QTY_BILL = retail.SUM_QTY_BILL;//零售单总数量
            TRANS_TIME = retail.TRANS_TIME;// （是否标识历史单）
            VIP_ADDRESS = retail.VIP_ADDRESS;//(线上客户地址+县级地址+配送店铺地址+快递)
            VIP_ADDRESS_REMARK = retail.VIP_ADDRESS_REMARK;//地址备注
            VIP_CITY = retail.VIP_CITY;//市级地址
            VIP_DIST = retail.VIP_DIST;// 县级地址
            VIP_ENAME = retail.VIP_ENAME;//零售单对应VIPENAME
            VIP_EXPRESS_TYPE = retail.VIP_EXPRESS_TYPE;//快递方式的ENAME
            VIP_GET_TYPE = retail.VIP_GET_TYPE;//补货地址的VP_C_DELIVAR_TYPE表ID ,SP_C_SAFEAREA_ADDRESS
            VIP_PRO = retail.VIP_PRO;//省级地址
            VIP_RECEIVER = retail.VIP_RECEIVER;//收货人
            VIP_SCORE = retail.VIP_SCORE;//零售单对应VIP积分
            VIP_TEL = retail.VIP_TEL;//地址电话
            VP_C_VIP_ACC_ID = retail.VP_C_VIP_ACC_ID;//零售单对应VIP
            VP_C_VIP_ECODE = retail.VP_C_VIP_ECODE;//零售单对应VIPECODE
            VP_C_VIP_MOBIL = retail.VP_C_VIP_MOBIL;//零售单对应会员卡电话
            WEATHER = retail.WEATHER;//零售单天气
        }

        /**
         * Copies from a bean in which money, scores and quantities arrive as text, so they are
         * parsed here. A null or non-numeric value throws partway through, and the fields above it
         * stay written. Some fields copied by the Retail overload are not set here, for example
         * AMOUNT, BOOKER, PROCESS_STATUS and WEATHER, so they keep their earlier values.
         */
        public void copyValue(com.pelmemex.commonbase.bean.PrintRetail.RetailBean bean) {
            DecimalFormat df = new DecimalFormat("##,##0.00");
            BILL_DATE = bean.BILL_DATE;//零售单日期
            BILL_NO = bean.BILL_NO;//零售单号
            CONSUME_SCORE = bean.CONSUME_SCORE;
            CP_C_SALER_ID = bean.CP_C_SALER_ID;
            CP_C_STORE_ECODE = bean.CP_C_STORE_ECODE;
            CP_C_STORE_ENAME = bean.CP_C_STORE_ENAME;
            CP_C_STORE_ID = bean.CP_C_STORE_ID;
            CREATIONDATE = bean.CREATIONDATE;
            DELER_ENAME = bean.DELER_ENAME;//结账人ENAME
            DELER_ID = bean.DELER_ID;//结账人ID
            DELER_NAME = bean.DELER_NAME;//结账人name
            DEL_TIME = bean.DEL_TIME;//确认结账时间
            ID = Long.valueOf(bean.ID);
            IS_HOLD = bean.IS_HOLD;//挂单标识
            ORDER_STATUS = bean.ORDER_STATUS;//如果下单时需更新零售单单状态， 其他环节业务逻辑无关
            OWNERENAME = bean.OWNERENAME;//当前PDA用户的ENAME
            OWNERID = bean.OWNERID;// 当前PDA用户的ID
            OWNERNAME = bean.OWNERNAME;//当前PDA用户的NAME
            // Unlike the Retail overload, the change amount is parsed without the two-decimal
            // rounding step, so it keeps every digit the text had.
            PAY_CHANGE = Double.parseDouble(bean.getPAY_CHANGE());//找零金额
            POS_NO = bean.POS_NO;//款台号
            REMARK = bean.REMARK;//ASM线上导购员ENAME
            RETAIL_TYPE = bean.RETAIL_TYPE;//默认零售，退货等
            SERIAL_NUMBER = bean.SERIAL_NUMBER;
            STATUS = bean.STATUS;//零售单状态，如1生成单据，2进入补货系统
            STATUSENAME = bean.STATUSENAME;//状态ENAME
            STATUSID = bean.STATUSID;//对应ONLINESTATUS的ID
            STATUSNAME = bean.STATUSNAME;//对应ONLINESTATUS的ENAME）
            STATUSTIME = bean.STATUSTIME;//状态时间
            SUM_AMT_ACTUAL = df.format(Double.parseDouble(bean.SUM_AMT_ACTUAL));//零售单实际收款金额 （为负数为退货）
            SUM_AMT_COST = bean.SUM_AMT_COST;//零售单总成本
            SUM_AMT_LIST = df.format(Double.parseDouble(bean.SUM_AMT_LIST));//零售单吊牌金额
            // Both the receivable and retail totals are reformatted in this overload. They come
            // out as grouped two-decimal text such as 1,234.50, while the Retail overload leaves
            // them as the source had them.
            SUM_AMT_RECEIVABLE = df.format(Double.parseDouble(bean.SUM_AMT_RECEIVABLE));//SELECT 零售单应收款金额
            SUM_AMT_RETAIL = df.format(Double.parseDouble(bean.SUM_AMT_RETAIL));//SELECT 零售单零售金额
            SUM_PAYMENT = df.format(Double.parseDouble(bean.SUM_PAYMENT));//零售单付款总额
            // The quantity text is parsed as a double and then cast, which truncates toward zero:
            // "3.0" gives 3 and "2.9" gives 2. A value beyond the int range is clamped to
            // Integer.MAX_VALUE or Integer.MIN_VALUE.
            SUM_QTY_BILL = (int) Double.parseDouble(bean.getSUM_QTY_BILL());//零售单总数量
            TRANS_TIME = bean.TRANS_TIME;//（是否标识历史单）
            VIP_ADDRESS = bean.VIP_ADDRESS;//(线上客户地址+县级地址+配送店铺地址+快递)
            VIP_ADDRESS_REMARK = bean.VIP_ADDRESS_REMARK;//地址备注
            VIP_CITY = bean.VIP_CITY;//市级地址
            VIP_DIST = bean.VIP_DIST;// 县级地址
            VIP_ENAME = bean.VIP_ENAME;//零售单对应VIPENAME
            VIP_EXPRESS_TYPE = bean.VIP_EXPRESS_TYPE;//快递方式的ENAME
            VIP_GET_TYPE = bean.VIP_GET_TYPE;// 线上零售单添加vip补货地址方式表ID ,SP_C_SAFEAREA_ADDRESS
            VIP_PRO = bean.VIP_PRO;// 省级地址
            VIP_RECEIVER = bean.VIP_RECEIVER;// 收货人
            // Uses the same truncating cast as SUM_QTY_BILL, so a score text of "150.8" is stored
            // as 150.
            VIP_SCORE = (int) Double.parseDouble(bean.getVIP_SCORE());
            VIP_TEL = bean.VIP_TEL;// 地址电话
            VP_C_VIP_ACC_ID = bean.VP_C_VIP_ACC_ID;// 零售单对应VIP
            VP_C_VIP_ECODE = bean.VP_C_VIP_ECODE;// 零售单对应VIPECODE
            VP_C_VIP_MOBIL = bean.VP_C_VIP_MOBIL;// 零售单对应会员卡电话
        }

        public String getAMT_TOT_NO_CLOUDWAREHOUSE() {
            return AMT_TOT_NO_CLOUDWAREHOUSE;
        }

        public void setAMT_TOT_NO_CLOUDWAREHOUSE(String AMT_TOT_NO_CLOUDWAREHOUSE) {
            this.AMT_TOT_NO_CLOUDWAREHOUSE = AMT_TOT_NO_CLOUDWAREHOUSE;
        }

        public String getQTY_NO_CLOUDWAREHOUSE() {
            return QTY_NO_CLOUDWAREHOUSE;
        }

        public void setQTY_NO_CLOUDWAREHOUSE(String QTY_NO_CLOUDWAREHOUSE) {
            this.QTY_NO_CLOUDWAREHOUSE = QTY_NO_CLOUDWAREHOUSE;
        }

        /**
         * These four overrides only read and write the inherited CP_C_EMP_* fields and add no
         * logic. Neither copyValue overload fills those fields, so they must be set through these
         * setters.
         */
        @Override
        public String getCP_C_EMP_ECODE() {
            return CP_C_EMP_ECODE;
        }

        @Override
        public void setCP_C_EMP_ECODE(String CP_C_EMP_ECODE) {
            this.CP_C_EMP_ECODE = CP_C_EMP_ECODE;
        }

        @Override
        public String getCP_C_EMP_ENAME() {
            return CP_C_EMP_ENAME;
        }

        @Override
        public void setCP_C_EMP_ENAME(String CP_C_EMP_ENAME) {
            this.CP_C_EMP_ENAME = CP_C_EMP_ENAME;
        }

        @Override
        public String getCP_C_EMP_ENUMNO() {
            return CP_C_EMP_ENUMNO;
        }

        @Override
        public void setCP_C_EMP_ENUMNO(String CP_C_EMP_ENUMNO) {
            this.CP_C_EMP_ENUMNO = CP_C_EMP_ENUMNO;
        }

        @Override
        public String getCP_C_EMP_ID() {
            return CP_C_EMP_ID;
        }

        @Override
        public void setCP_C_EMP_ID(String CP_C_EMP_ID) {
            this.CP_C_EMP_ID = CP_C_EMP_ID;
        }

        /**
         * Returns the reprint marker, which stays an empty string unless setReprint has been
         * called.
         */
        public String getReprint() {
            return reprint;
        }

        public void setReprint(String reprint) {
            this.reprint = reprint;
        }
    }

    /**
     * Payment line for printing. It adds DM_CODE and IS_INTEGRAL to the inherited RetailPayItem
     * fields.
     */
    public static class PrintRetailPayItem extends RetailPayItem {
        String DM_CODE;//SELECT 对应支付方式的对应集团码表中的码值（EPOS对应**）
        String IS_INTEGRAL;//是否记入积分（默认Y）

        /**
         * DM_CODE starts empty and IS_INTEGRAL starts as "Y". Neither copyValue overload sets
         * them, so a copied entry keeps "Y" unless setIS_INTEGRAL changes it.
         */
        public PrintRetailPayItem() {
            DM_CODE = "";
            IS_INTEGRAL = "Y";
        }

        /**
         * Copies the listed payment fields one to one, with no parsing, rounding or formatting, so
         * values such as PAY_AMT keep exactly what the record held.
         */
        public void copyValue(RetailPayItem payItem) {
            this.CHARGE_CARD_ID = payItem.CHARGE_CARD_ID;
            this.CHARGE_CARD_NO = payItem.CHARGE_CARD_NO;
            this.CHEQUE_NO = payItem.CHEQUE_NO;
            this.COUPON_AMT = payItem.COUPON_AMT;
            this.COUPON_NO = payItem.COUPON_NO;
            this.CREATIONDATE = payItem.CREATIONDATE;
            this.DL_B_RETAIL_ID = payItem.DL_B_RETAIL_ID;
            this.ID = payItem.ID;
            this.IS_DEPOSIT = payItem.IS_DEPOSIT;
            this.OUT_TRADE_NO = payItem.OUT_TRADE_NO;
            this.PAY_ACC = payItem.PAY_ACC;
            this.PAY_AMT = payItem.PAY_AMT;
            this.PAY_NO = payItem.PAY_NO;
            this.PAY_TYPE = payItem.PAY_TYPE;
            this.PAY_WAY_CODE = payItem.PAY_WAY_CODE;
            this.PAY_WAY_ID = payItem.PAY_WAY_ID;
            this.PAY_WAY_NAME = payItem.PAY_WAY_NAME;
            this.RECHARGE_CARD_DIS_AMT = payItem.RECHARGE_CARD_DIS_AMT;
            this.REMARK = payItem.REMARK;
            this.STATE = payItem.STATE;
        }

        public String getIS_INTEGRAL() {
            return IS_INTEGRAL;
        }

        public void setIS_INTEGRAL(String IS_INTEGRAL) {
            this.IS_INTEGRAL = IS_INTEGRAL;
        }


        /**
         * Reads from the text-based bean. DL_B_RETAIL_ID and ID are converted with Long.valueOf
         * and PAY_AMT is parsed with Double.parseDouble. An unconvertible value in any of these
         * stops the copy with an exception after the fields above it have been written.
         */
        public void copyValue(com.pelmemex.commonbase.bean.PrintRetail.ReatilpayItemBean payItem) {
            CHARGE_CARD_ID = payItem.CHARGE_CARD_ID;
            CHARGE_CARD_NO = payItem.CHARGE_CARD_NO;
            CHEQUE_NO = payItem.CHEQUE_NO;
            COUPON_AMT = payItem.COUPON_AMT;
            COUPON_NO = payItem.COUPON_NO;
            CREATIONDATE = payItem.CREATIONDATE;
            DL_B_RETAIL_ID = Long.valueOf(payItem.getDL_B_RETAIL_ID());
            ID = Long.valueOf(payItem.ID);
            IS_DEPOSIT = payItem.IS_DEPOSIT;
            OUT_TRADE_NO = payItem.OUT_TRADE_NO;
            PAY_ACC = payItem.PAY_ACC;
            // The parsed amount is kept as a double with no rounding, so "12.5" becomes 12.5 and
            // "12.345" stays 12.345.
            PAY_AMT = Double.parseDouble(payItem.getPAY_AMT());
            PAY_NO = payItem.PAY_NO;
            PAY_TYPE = payItem.PAY_TYPE;
            PAY_WAY_CODE = payItem.PAY_WAY_CODE;
            PAY_WAY_ID = payItem.PAY_WAY_ID;
            PAY_WAY_NAME = payItem.PAY_WAY_NAME;
            RECHARGE_CARD_DIS_AMT = payItem.RECHARGE_CARD_DIS_AMT;
            REMARK = payItem.REMARK;
            STATE = payItem.STATE;
        }
    }


    /**
     * Line item for printing. On top of RetailItem it adds a charge-card discount, an integral
     * type code and an original line discount, all held as text.
     */
    public static class PrintRetailItem extends RetailItem {
        String AMT_CHARGECARD_DISCOUNT;//充值卡优惠
        String DM_INTEGRAL_ID;//集团积分类型码 DM
        String PRICE_TOT_DISCOUNT;//原始明細折扣

        /**
         * The two discounts start as "0.0" and the code starts empty. Neither copyValue overload
         * sets them, and only PRICE_TOT_DISCOUNT has a setter in this class.
         */
        public PrintRetailItem() {
            AMT_CHARGECARD_DISCOUNT = "0.0";
            DM_INTEGRAL_ID = "";
            PRICE_TOT_DISCOUNT = "0.0";
        }

        /**
         * Copies a typed RetailItem. AMT_ACTUAL, AMT_LIST and AMT_RECEIVABLE stay doubles but are
         * rounded to two decimals, while AMT_RETAIL is copied unrounded. The four price fields are
         * text and come out as grouped display text. Fields such as AMOUNT, DMAL1, SALES_RATIO and
         * VARCHAR15 are set only by this overload.
         */
        public void copyValue(RetailItem item) {
            DecimalFormat df = new DecimalFormat("##,##0.00");
            AMOUNT = item.AMOUNT;// 数量
            // 去掉千位分隔符后再解析，避免金额过千时解析失败
            AMT_ACTUAL = Double.parseDouble(df.format(item.AMT_ACTUAL).replace(",", ""));//实销金额
            // Works the same as AMT_ACTUAL: 2500.456 becomes 2,500.46 as text and then 2500.46
            // once the comma is removed and the text is parsed.
            AMT_LIST = Double.parseDouble(df.format(item.AMT_LIST).replace(",", ""));//吊牌金额
            AMT_RECEIVABLE = Double.parseDouble(df.format(item.AMT_RECEIVABLE).replace(",", ""));//应收款
            AMT_RETAIL = item.AMT_RETAIL;//零售合计金额
            AUTHORIZED_USER = item.AUTHORIZED_USER;//手工调价(线下)
            CONSUME_SCORE = item.CONSUME_SCORE;//可以为空
            CP_C_SALER_ECODE = item.CP_C_SALER_ECODE;//实际营业员
            CP_C_SALER_ENAME = item.CP_C_SALER_ENAME;//实际营业员名称(线下)
            CP_C_SALER_ENUMNO = item.CP_C_SALER_ENUMNO;//线上零售单导购工号
            CP_C_SALER_ID = item.CP_C_SALER_ID;//营业员
            CREATIONDATE = item.CREATIONDATE;//创建时间
            DISCOUNT = item.DISCOUNT;//折扣价
            DL_B_RETAIL_ID = item.DL_B_RETAIL_ID;//零售单ID
            DMAL1 = item.DMAL1;//DMAL1 退换货籤核按钮的选中与否 选中为Y
            DMAL2 = item.DMAL2;
            FROM_BILL_BILLDATE = item.FROM_BILL_BILLDATE;//来源单据日期(可空)
            FROM_BILL_ID = item.FROM_BILL_ID;//来源单据ID(用于退货)(可空)
            FROM_BILL_NO = item.FROM_BILL_NO;//来源单据编码(用于退货)(可空)
            FROM_BILL_TIEM_ID = item.FROM_BILL_TIEM_ID;// 来源单据明细ID(用于退货)(可空)
            FROM_RETAIL_TYPE = item.FROM_RETAIL_TYPE;//小票类型 如：销售+  销售- 退货+  退货-
            ID = item.ID;//主健
            POS_NO = item.POS_NO;// 款台号
            // Prices go the other way: the text is parsed, then formatted, so "1500" is stored as
            // "1,500.00". A null price throws NullPointerException and a non-numeric one
            // NumberFormatException.
            PRICE_ACTUAL = df.format(Double.parseDouble(item.PRICE_ACTUAL));//实销价格
            PRICE_LIST = df.format(Double.parseDouble(item.PRICE_LIST));//吊牌价格
            PRICE_RECEIVABLE = df.format(Double.parseDouble(item.PRICE_RECEIVABLE));//应收
            PROMOTION_ID = item.PROMOTION_ID;// 打折货品券的券码(vip线上不填)
            PS_C_BRAND_ID = item.PS_C_BRAND_ID;//品牌代碼表ID
            PS_C_CLR_ECODE = item.PS_C_CLR_ECODE;//颜色编码
            PS_C_CLR_ENAME = item.PS_C_CLR_ENAME;
            PS_C_CLR_ID = item.PS_C_CLR_ID;
            PS_C_PRO_ECODE = item.PS_C_PRO_ECODE;// 商品代碼(編號)(如無SKUID，則此為必填項)
            PS_C_PRO_ENAME = item.PS_C_PRO_ENAME;//商品名称
            PS_C_PRO_ID = item.PS_C_PRO_ID;//商品ID
            PS_C_PRO_PROMOTIONTYPE = item.PS_C_PRO_PROMOTIONTYPE;//商品促销类型DM
            PS_C_PRO_PRONATURE = item.PS_C_PRO_PRONATURE;//商品性质码值(DMNANME)
            PS_C_SIZE_ECODE = item.PS_C_SIZE_ECODE;//尺寸编码
            PS_C_SIZE_ENAME = item.PS_C_SIZE_ENAME;
            PS_C_SIZE_ID = item.PS_C_SIZE_ID;
            PS_C_SKU_ECODE = item.PS_C_SKU_ECODE;//货品条码
            PS_C_SKU_ID = item.PS_C_SKU_ID;//货品条码ID
            QTY_BILL = item.QTY_BILL;// 实际销售数量
            QTY_ORDER = item.QTY_ORDER;// 下单数量,- 由预约单转成零售单时使用
            REMARK = item.REMARK;//clouderp 仓库代碼(可無)，storecode 产生零售单款台号
            // RETAIL_PRICE gets the same parse-then-format handling, so all four price fields end
            // up in the same grouped two-decimal form.
            RETAIL_PRICE = df.format(Double.parseDouble(item.RETAIL_PRICE));//零售单价
            RETURN_CASE = item.RETURN_CASE;// 退货原因
            SALES_RATIO = item.SALES_RATIO;//扣率
            SALE_TYPE = item.SALE_TYPE;//销售方式 （退货补换）
            SEX_ECODE = item.SEX_ECODE;//性别编码
            VARCHAR15 = item.VARCHAR15;//No.1系列
            VIP_SCORE = item.VIP_SCORE;//vip卡积分
            VP_C_VIP_ECODE = item.VP_C_VIP_ECODE;//零售单对应VIPECODE
        }

        /**
         * Copies from the text-based item bean. Amounts and prices are parsed, then passed through
         * DecimalFormatUtils.deformat. For the four AMT fields the returned text is parsed again,
         * so it must be text Double.parseDouble accepts, while the price fields keep the returned
         * text as it is. This overload does not set AMOUNT, AUTHORIZED_USER, DMAL1, DMAL2,
         * FROM_BILL_BILLDATE, FROM_RETAIL_TYPE, PS_C_BRAND_ID, SALES_RATIO, SEX_ECODE, VARCHAR15
         * or VP_C_VIP_ECODE.
         */
        public void copyValue(com.pelmemex.commonbase.bean.PrintRetail.RetailItemBean item) {
            AMT_ACTUAL = Double.parseDouble(DecimalFormatUtils.deformat(Double.parseDouble(item.getAMT_ACTUAL())));//实销金额
            AMT_LIST = Double.parseDouble(DecimalFormatUtils.deformat(Double.parseDouble(item.getAMT_LIST())));//吊牌金额
            AMT_RECEIVABLE = Double.parseDouble(DecimalFormatUtils.deformat(Double.parseDouble(item.getAMT_RECEIVABLE())));//应收款
            // Unlike the RetailItem overload, AMT_RETAIL is put through the same deformat and
            // parse steps as the other three amounts.
            AMT_RETAIL = Double.parseDouble(DecimalFormatUtils.deformat(Double.parseDouble(item.getAMT_RETAIL())));//零售合计金额
            CONSUME_SCORE = item.getCONSUME_SCORE();//可以为空
            CP_C_SALER_ECODE = item.getCP_C_SALER_ECODE();// 实际营业员
            CP_C_SALER_ENAME = item.getCP_C_SALER_ENAME();// 实际营业员名称(线下)
            CP_C_SALER_ENUMNO = item.getCP_C_SALER_ENUMNO();//线上零售单导购工号
            CP_C_SALER_ID = item.getCP_C_SALER_ID();//营业员
            CREATIONDATE = item.getCREATIONDATE();//创建时间
            // The discount is parsed straight from text with no deformat step, so "0.85" is stored
            // as 0.85. A null or non-numeric discount throws and leaves the fields above already
            // written.
            DISCOUNT = Double.parseDouble(item.getDISCOUNT());//折扣价
            DL_B_RETAIL_ID = Long.valueOf(item.getDL_B_RETAIL_ID());// 零售单ID
            FROM_BILL_ID = item.getFROM_BILL_ID();// 来源单据ID(用于退货)(可空)
            FROM_BILL_NO = item.getFROM_BILL_NO();// 来源单据编码(用于退货)(可空)
            FROM_BILL_TIEM_ID = item.getFROM_BILL_TIEM_ID();// 来源单据明细ID(用于退货)(可空)
            ID = Long.valueOf(item.getID());// 主健
            POS_NO = item.getPOS_NO();// 款台号
            PRICE_ACTUAL = DecimalFormatUtils.deformat(Double.parseDouble(item.getPRICE_ACTUAL()));// 实销价格
            // Goes through deformat, the same as PRICE_ACTUAL and PRICE_RECEIVABLE.
            PRICE_LIST = DecimalFormatUtils.deformat(Double.parseDouble(item.getPRICE_LIST()));// 吊牌价格
            PRICE_RECEIVABLE = DecimalFormatUtils.deformat(Double.parseDouble(item.getPRICE_RECEIVABLE()));// 应收
            PROMOTION_ID = item.getPROMOTION_ID();// 打折货品券的券码(vip线上不填)
            PS_C_CLR_ECODE = item.getPS_C_CLR_ECODE();// 颜色编码
            PS_C_CLR_ENAME = item.getPS_C_CLR_ENAME();
            PS_C_CLR_ID = item.getPS_C_CLR_ID();
            PS_C_PRO_ECODE = item.PS_C_PRO_ECODE;// 商品代碼(編號)(如無SKUID，則此為必填項)
            PS_C_PRO_ENAME = item.PS_C_PRO_ENAME;// 商品名称
            PS_C_PRO_ID = item.PS_C_PRO_ID;// 商品ID
            PS_C_PRO_PROMOTIONTYPE = item.PS_C_PRO_PROMOTIONTYPE;// 商品促销类型DM
            PS_C_PRO_PRONATURE = item.PS_C_PRO_PRONATURE;// 商品性质码值(DMNANME)
            PS_C_SIZE_ECODE = item.PS_C_SIZE_ECODE;// 尺寸编码
            PS_C_SIZE_ENAME = item.PS_C_SIZE_ENAME;
            PS_C_SIZE_ID = item.PS_C_SIZE_ID;
            PS_C_SKU_ECODE = item.PS_C_SKU_ECODE;// 货品条码 ECODE
            PS_C_SKU_ID = item.PS_C_SKU_ID;// 货品条码ID
            QTY_BILL = item.QTY_BILL;// 实际销售数量
            QTY_ORDER = item.QTY_ORDER;// 下单数量,- 由预约单转成零售单时使用
            REMARK = item.REMARK;// clouderp 仓库代碼(可無)，storecode 产生零售单款台号
            // RETAIL_PRICE is read from the bean field directly rather than through a getter, but
            // it goes through the same parse and deformat steps as the other prices.
            RETAIL_PRICE = DecimalFormatUtils.deformat(Double.parseDouble(item.RETAIL_PRICE));// 零售单价
            RETURN_CASE = item.RETURN_CASE;// 退货原因
            SALE_TYPE = item.SALE_TYPE;// 销售方式
            VIP_SCORE = item.VIP_SCORE;// VIP卡积分
        }

        /**
         * The only setter for the three extra fields. AMT_CHARGECARD_DISCOUNT and DM_INTEGRAL_ID
         * are package-private and can only be changed from code in the same package.
         */
        public void setPRICE_TOT_DISCOUNT(String PRICE_TOT_DISCOUNT) {
            this.PRICE_TOT_DISCOUNT = PRICE_TOT_DISCOUNT;
        }
    }


    /**
     * Member summary for the receipt, with every field held as text. It is filled either by
     * copyValue from a member lookup response or field by field through the setters.
     */
    public static class VipInfo {

        private String AMT_ACTUAL;
        private String AVG_TIME_ACTUAL;
        private String BIRTHDATE;
        private String CONSUMER_STORE;
        private String CP_C_STORE_ID;
        private String ECODE;
        private String ENAME;
        private String ID;
        private String INTE;
        private String LASTDATE;
        private String MOBIL;
        private String OPENDATE;
        private String SEX;
        private String VP_C_VIPTYPE_ENAME;
        private String VP_C_VIP_ACC_ID;

        public String getAMT_ACTUAL() {
            return AMT_ACTUAL;
        }

        public void setAMT_ACTUAL(String AMT_ACTUAL) {
            this.AMT_ACTUAL = AMT_ACTUAL;
        }

        public String getAVG_TIME_ACTUAL() {
            return AVG_TIME_ACTUAL;
        }

        public void setAVG_TIME_ACTUAL(String AVG_TIME_ACTUAL) {
            this.AVG_TIME_ACTUAL = AVG_TIME_ACTUAL;
        }

        public String getBIRTHDATE() {
            return BIRTHDATE;
        }

        public void setBIRTHDATE(String BIRTHDATE) {
            this.BIRTHDATE = BIRTHDATE;
        }

        public String getCONSUMER_STORE() {
            return CONSUMER_STORE;
        }

        public void setCONSUMER_STORE(String CONSUMER_STORE) {
            this.CONSUMER_STORE = CONSUMER_STORE;
        }

        public String getCP_C_STORE_ID() {
            return CP_C_STORE_ID;
        }

        public void setCP_C_STORE_ID(String CP_C_STORE_ID) {
            this.CP_C_STORE_ID = CP_C_STORE_ID;
        }

        public String getECODE() {
            return ECODE;
        }

        public void setECODE(String ECODE) {
            this.ECODE = ECODE;
        }

        public String getENAME() {
            return ENAME;
        }

        public void setENAME(String ENAME) {
            this.ENAME = ENAME;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getINTE() {
            return INTE;
        }

        public void setINTE(String INTE) {
            this.INTE = INTE;
        }

        public String getLASTDATE() {
            return LASTDATE;
        }

        public void setLASTDATE(String LASTDATE) {
            this.LASTDATE = LASTDATE;
        }

        public String getMOBIL() {
            return MOBIL;
        }

        public void setMOBIL(String MOBIL) {
            this.MOBIL = MOBIL;
        }

        public String getOPENDATE() {
            return OPENDATE;
        }

        public void setOPENDATE(String OPENDATE) {
            this.OPENDATE = OPENDATE;
        }

        public String getSEX() {
            return SEX;
        }

        public void setSEX(String SEX) {
            this.SEX = SEX;
        }

        public String getVP_C_VIPTYPE_ENAME() {
            return VP_C_VIPTYPE_ENAME;
        }

        public void setVP_C_VIPTYPE_ENAME(String VP_C_VIPTYPE_ENAME) {
            this.VP_C_VIPTYPE_ENAME = VP_C_VIPTYPE_ENAME;
        }

        public String getVP_C_VIP_ACC_ID() {
            return VP_C_VIP_ACC_ID;
        }

        public void setVP_C_VIP_ACC_ID(String VP_C_VIP_ACC_ID) {
            this.VP_C_VIP_ACC_ID = VP_C_VIP_ACC_ID;
        }

        /**
         * Flattens a member lookup response. Personal data comes from getVP_C_VIP(), and card data
         * comes from the first entry of getVP_C_VIP_ACC(), so when there are several cards only
         * the first is read. AMT_ACTUAL, AVG_TIME_ACTUAL, CONSUMER_STORE and LASTDATE are reset to
         * empty strings on every call.
         */
        public void copyValue(SelectMemberResponse vipinfo) {
            AMT_ACTUAL = "";//上次消费金额
            AVG_TIME_ACTUAL = ""; //单次平均消费金额
            // When a getter here returns a null object, String.valueOf produces the text "null"
            // rather than null. MOBIL and SEX are assigned directly, so they can stay null.
            BIRTHDATE = String.valueOf(vipinfo.getVP_C_VIP().getBIRTHDATE());//生日
            CONSUMER_STORE = "";//经常消费店铺
            CP_C_STORE_ID = String.valueOf(vipinfo.getVP_C_VIP_ACC().get(0).getCP_C_STORE_ID());//购卡店铺
            ECODE = String.valueOf(vipinfo.getVP_C_VIP_ACC().get(0).getECODE());//vip卡号
            ENAME = String.valueOf(vipinfo.getVP_C_VIP().getENAME());//姓名
            ID = String.valueOf(vipinfo.getVP_C_VIP().getID());//会员ID
            INTE = String.valueOf(vipinfo.getVP_C_VIP_ACC().get(0).getINTE());//积分
            LASTDATE = "";//上次消费时间
            MOBIL = vipinfo.getVP_C_VIP().getMOBIL();//会员手机号
            OPENDATE = String.valueOf(vipinfo.getVP_C_VIP_ACC().get(0).getOPENDATE());//开卡日期
            SEX = vipinfo.getVP_C_VIP().getSEX();//性别
            // A card with no type object gives an empty string here instead of failing on the null
            // type.
            VP_C_VIPTYPE_ENAME = vipinfo.getVP_C_VIP_ACC().get(0).getVP_C_VIPTYPE() == null ? "" : vipinfo.getVP_C_VIP_ACC().get(0).getVP_C_VIPTYPE().getVP_C_VIPTYPE_ENAME();//会员卡类型VP_C_VIP_ACC->VP_C_VIPTYPE->VP_C_VIPTYPE_ENAME
            VP_C_VIP_ACC_ID = String.valueOf(vipinfo.getVP_C_VIP_ACC().get(0).getID());//会员卡id
        }
    }

    /**
     * Plain holder of store data with a nested address and no copy logic. Its int ids are 0 until
     * set.
     */
    public static class StoreInfo {

        private String ACCOUNT_NAME;
        private String ADDRESS;
        private ADDRESSINFOBean ADDRESSINFO;
        private String BILLBANK;
        private String BRAND_ECODE;
        private String CHECK_STATUS;
        private int CP_C_CUSTOMER_ID;
        private int CP_C_DISTRIB_ID;
        private String CP_C_STORE_ECODE;
        private String CP_C_STORE_ENAME;
        private int CP_C_STORE_ID;
        private String DIM3NAME;
        private String ERP_ACCOUNT;
        private int MANAGE_TYPE;
        private String POS_CODE;
        private String PS_C_BRAND_IDS;
        private String SHARED_INVENTORY;

        public String getACCOUNT_NAME() {
            return ACCOUNT_NAME;
        }

        public void setACCOUNT_NAME(String ACCOUNT_NAME) {
            this.ACCOUNT_NAME = ACCOUNT_NAME;
        }

        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        public ADDRESSINFOBean getADDRESSINFO() {
            return ADDRESSINFO;
        }

        public void setADDRESSINFO(ADDRESSINFOBean ADDRESSINFO) {
            this.ADDRESSINFO = ADDRESSINFO;
        }

        public String getBILLBANK() {
            return BILLBANK;
        }

        public void setBILLBANK(String BILLBANK) {
            this.BILLBANK = BILLBANK;
        }

        public String getBRAND_ECODE() {
            return BRAND_ECODE;
        }

        public void setBRAND_ECODE(String BRAND_ECODE) {
            this.BRAND_ECODE = BRAND_ECODE;
        }

        public String getCHECK_STATUS() {
            return CHECK_STATUS;
        }

        public void setCHECK_STATUS(String CHECK_STATUS) {
            this.CHECK_STATUS = CHECK_STATUS;
        }

        public int getCP_C_CUSTOMER_ID() {
            return CP_C_CUSTOMER_ID;
        }

        public void setCP_C_CUSTOMER_ID(int CP_C_CUSTOMER_ID) {
            this.CP_C_CUSTOMER_ID = CP_C_CUSTOMER_ID;
        }

        public int getCP_C_DISTRIB_ID() {
            return CP_C_DISTRIB_ID;
        }

        public void setCP_C_DISTRIB_ID(int CP_C_DISTRIB_ID) {
            this.CP_C_DISTRIB_ID = CP_C_DISTRIB_ID;
        }

        public String getCP_C_STORE_ECODE() {
            return CP_C_STORE_ECODE;
        }

        public void setCP_C_STORE_ECODE(String CP_C_STORE_ECODE) {
            this.CP_C_STORE_ECODE = CP_C_STORE_ECODE;
        }

        public String getCP_C_STORE_ENAME() {
            return CP_C_STORE_ENAME;
        }

        public void setCP_C_STORE_ENAME(String CP_C_STORE_ENAME) {
            this.CP_C_STORE_ENAME = CP_C_STORE_ENAME;
        }

        public int getCP_C_STORE_ID() {
            return CP_C_STORE_ID;
        }

        public void setCP_C_STORE_ID(int CP_C_STORE_ID) {
            this.CP_C_STORE_ID = CP_C_STORE_ID;
        }

        public String getDIM3NAME() {
            return DIM3NAME;
        }

        public void setDIM3NAME(String DIM3NAME) {
            this.DIM3NAME = DIM3NAME;
        }

        public String getERP_ACCOUNT() {
            return ERP_ACCOUNT;
        }

        public void setERP_ACCOUNT(String ERP_ACCOUNT) {
            this.ERP_ACCOUNT = ERP_ACCOUNT;
        }

        public int getMANAGE_TYPE() {
            return MANAGE_TYPE;
        }

        public void setMANAGE_TYPE(int MANAGE_TYPE) {
            this.MANAGE_TYPE = MANAGE_TYPE;
        }

        public String getPOS_CODE() {
            return POS_CODE;
        }

        public void setPOS_CODE(String POS_CODE) {
            this.POS_CODE = POS_CODE;
        }

        public String getPS_C_BRAND_IDS() {
            return PS_C_BRAND_IDS;
        }

        public void setPS_C_BRAND_IDS(String PS_C_BRAND_IDS) {
            this.PS_C_BRAND_IDS = PS_C_BRAND_IDS;
        }

        public String getSHARED_INVENTORY() {
            return SHARED_INVENTORY;
        }

        public void setSHARED_INVENTORY(String SHARED_INVENTORY) {
            this.SHARED_INVENTORY = SHARED_INVENTORY;
        }

        public static class ADDRESSINFOBean {

            private String CP_C_CITY_ENAME;
            private String CP_C_DIST_ENAME;
            private String CP_C_PRO_ENAME;

            public String getCP_C_CITY_ENAME() {
                return CP_C_CITY_ENAME;
            }

            public void setCP_C_CITY_ENAME(String CP_C_CITY_ENAME) {
                this.CP_C_CITY_ENAME = CP_C_CITY_ENAME;
            }

            public String getCP_C_DIST_ENAME() {
                return CP_C_DIST_ENAME;
            }

            public void setCP_C_DIST_ENAME(String CP_C_DIST_ENAME) {
                this.CP_C_DIST_ENAME = CP_C_DIST_ENAME;
            }

            public String getCP_C_PRO_ENAME() {
                return CP_C_PRO_ENAME;
            }

            public void setCP_C_PRO_ENAME(String CP_C_PRO_ENAME) {
                this.CP_C_PRO_ENAME = CP_C_PRO_ENAME;
            }

            /**
             * The only constructor takes the city, district and province names in that order, so
             * this class has no no-argument constructor.
             */
            public ADDRESSINFOBean(String CP_C_CITY_ENAME, String CP_C_DIST_ENAME, String CP_C_PRO_ENAME) {
                this.CP_C_CITY_ENAME = CP_C_CITY_ENAME;
                this.CP_C_DIST_ENAME = CP_C_DIST_ENAME;
                this.CP_C_PRO_ENAME = CP_C_PRO_ENAME;
            }


        }
    }
}
