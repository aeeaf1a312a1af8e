package com.pelmemex.commonbase.bean.db;

import com.pelmemex.commonbase.bean.DbBean;

import gen.dao.DaoSession;
import gen.dao.RetailDao;
import gen.dao.RetailItemDao;
import gen.dao.RetailPayItemDao;
import gen.dao.RetailSalesItemDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.annotation.ToMany;

/**
 * 零售单(小票)头
 * 字段都是 public，PrintRetailRequest.PrintRetail 直接复制这些字段
 */
@Entity(nameInDb = "RETAIL")
public class Retail implements DbBean {

    @Id
    @Property(nameInDb = "ID")
    public Long ID;//主键

    @Property(nameInDb = "AMOUNT")
    public double AMOUNT;//当前零售单金额

    @Property(nameInDb = "BIGINT3")
    public int BIGINT3;//零售小票序列号

    @Property(nameInDb = "BILL_DATE")
    public String BILL_DATE;//零售单日期

    @Property(nameInDb = "BILL_NO")
    public String BILL_NO;//零售单号

    @Property(nameInDb = "BOOKER")
    public String BOOKER;//当前PDA用户的ENAME

    @Property(nameInDb = "CONSUME_SCORE")
    public String CONSUME_SCORE;//消费积分

    @Property(nameInDb = "CONTACT_NO")
    public String CONTACT_NO;//领料单号

    @Property(nameInDb = "CP_C_EMP_ECODE")
    public String CP_C_EMP_ECODE;//导购员编号

    @Property(nameInDb = "CP_C_EMP_ENAME")
    public String CP_C_EMP_ENAME;//导购员名称

    @Property(nameInDb = "CP_C_EMP_ENUMNO")
    public String CP_C_EMP_ENUMNO;//导购员工号

    @Property(nameInDb = "CP_C_EMP_ID")
    public String CP_C_EMP_ID;//导购员ID

    @Property(nameInDb = "CP_C_SALER_ID")
    public String CP_C_SALER_ID;//营业员ID

    @Property(nameInDb = "CP_C_STORE_ECODE")
    public String CP_C_STORE_ECODE;//门店编码

    @Property(nameInDb = "CP_C_STORE_ENAME")
    public String CP_C_STORE_ENAME;//门店名称

    @Property(nameInDb = "CP_C_STORE_ID")
    public String CP_C_STORE_ID;//门店ID

    @Property(nameInDb = "CP_C_STORE_ID2")
    public String CP_C_STORE_ID2;//收货门店

    @Property(nameInDb = "CREATIONDATE")
    public String CREATIONDATE;//创建时间

    @Property(nameInDb = "DELER_ENAME")
    public String DELER_ENAME;//结账人ENAME

    @Property(nameInDb = "DELER_ID")
    public String DELER_ID;//结账人ID

    @Property(nameInDb = "DELER_NAME")
    public String DELER_NAME;//结账人name

    @Property(nameInDb = "DEL_TIME")
    public String DEL_TIME;//确认结账时间

    @Property(nameInDb = "IS_ABNORMAL")
    public String IS_ABNORMAL;//未完成标识

    @Property(nameInDb = "IS_HOLD")
    public String IS_HOLD;//挂单标识

    @Property(nameInDb = "MARKET_SETTLE_CODE")
    public String MARKET_SETTLE_CODE;//零售单抵用券核销验证码(可空SELECT)

    @Property(nameInDb = "ORDER_STATUS")
    public String ORDER_STATUS;//如果下单时需更新零售单单状态， 其他环节业务逻辑无关（对ONLINESTATUS的ID）

    @Property(nameInDb = "OWNERENAME")
    public String OWNERENAME;//当前PDA用户的ENAME

    @Property(nameInDb = "OWNERID")
    public String OWNERID;//当前PDA用户的ID

    @Property(nameInDb = "OWNERNAME")
    public String OWNERNAME;//当前PDA用户的NAME

    @Property(nameInDb = "PAY_CHANGE")
    public double PAY_CHANGE;//找零金额

    @Property(nameInDb = "PICK_UP_DATE")
    public String PICK_UP_DATE;//送货日期

    @Property(nameInDb = "POS_NO")
    public String POS_NO;//产生款台号

    @Property(nameInDb = "PROCESS_STATUS")
    public String PROCESS_STATUS;//零售单流程状态

    @Property(nameInDb = "REMARK")
    public String REMARK;//ASM线上导购员ENAME

    @Property(nameInDb = "RETAIL_TYPE")
    public String RETAIL_TYPE;//默认零售，退货等

    @Property(nameInDb = "SERIAL_NUMBER")
    public String SERIAL_NUMBER;//流水号(单号后四位)

    @Property(nameInDb = "STATUS")
    public String STATUS;//零售单状态，1生成单据，2进入补货系统，3,补货系统推送，4工厂反馈信息，5反馈当日无货，6等待出货,7零售单工單完成,8訂單成交，9，终结单据

    @Property(nameInDb = "STATUSENAME")
    public String STATUSENAME;//状态ENAME

    @Property(nameInDb = "STATUSID")
    public String STATUSID;//状态ID

    @Property(nameInDb = "STATUSNAME")
    public String STATUSNAME;//对应ONLINESTATUS的ENAME）

    @Property(nameInDb = "STATUSTIME")
    public String STATUSTIME;//状态时间

    @Property(nameInDb = "SUM_AMT_ACTUAL")
    public String SUM_AMT_ACTUAL;//零售单实际收款金额 （为负数为退货）

    @Property(nameInDb = "SUM_AMT_COST")
    public String SUM_AMT_COST;//零售单总成本

    @Property(nameInDb = "SUM_AMT_LIST")
    public String SUM_AMT_LIST;//零售单吊牌金额

    @Property(nameInDb = "SUM_AMT_RECEIVABLE")
    public String SUM_AMT_RECEIVABLE;//SELECT 零售单应收款金额

    @Property(nameInDb = "SUM_AMT_RETAIL")
    public String SUM_AMT_RETAIL;//SELECT 零售单零售金额

    @Property(nameInDb = "SUM_PAYMENT")
    public String SUM_PAYMENT;//零售单付款总额

    @Property(nameInDb = "SUM_QTY_BILL")
    public int SUM_QTY_BILL;//零售单总数量

    @Property(nameInDb = "TRANS_TIME")
    public String TRANS_TIME;//（是否标识历史单）

    @Property(nameInDb = "VIP_ADDRESS")
    public String VIP_ADDRESS;//(线上客户地址+县级地址+配送店铺地址+快递)

    @Property(nameInDb = "VIP_ADDRESS_REMARK")
    public String VIP_ADDRESS_REMARK;//地址备注

    @Property(nameInDb = "VIP_CITY")
    public String VIP_CITY;//市级地址

    @Property(nameInDb = "VIP_CITY_ID")
    public String VIP_CITY_ID;//市级地址ID

    @Property(nameInDb = "VIP_DIST")
    public String VIP_DIST;//县级地址

    @Property(nameInDb = "VIP_DIST_ID")
    public String VIP_DIST_ID;//县级地址ID

    @Property(nameInDb = "VIP_ENAME")
    public String VIP_ENAME;//零售单对应VIPENAME

    @Property(nameInDb = "VIP_EXPRESS_TYPE")
    public String VIP_EXPRESS_TYPE;//快递方式的ENAME

    @Property(nameInDb = "VIP_GET_TYPE")
    public String VIP_GET_TYPE;//补货地址的VP_C_DELIVAR_TYPE表ID ,SP_C_SAFEAREA_ADDRESS

    @Property(nameInDb = "VIP_INTE")
    public String VIP_INTE;//会员积分(打印用，不上传)

    @Property(nameInDb = "VIP_LEVEL")
    public String VIP_LEVEL;//会员卡类型(打印用，不上传)

    @Property(nameInDb = "VIP_PRO")
    public String VIP_PRO;//省级地址

    @Property(nameInDb = "VIP_PRO_ID")
    public String VIP_PRO_ID;//省级地址ID

    @Property(nameInDb = "VIP_RECEIVER")
    public String VIP_RECEIVER;//收货人

    @Property(nameInDb = "VIP_SCORE")
    public int VIP_SCORE;//零售单对应VIP积分

    @Property(nameInDb = "VIP_TEL")
    public String VIP_TEL;//地址电话

    @Property(nameInDb = "VP_C_VIP_ACC_ID")
    public String VP_C_VIP_ACC_ID;//零售单对应VIP

    @Property(nameInDb = "VP_C_VIP_ECODE")
    public String VP_C_VIP_ECODE;//零售单对应VIPECODE

    @Property(nameInDb = "VP_C_VIP_MOBIL")
    public String VP_C_VIP_MOBIL;//零售单对应会员卡电话

    @Property(nameInDb = "WEATHER")
    public String WEATHER;//零售单天气

    /**
     * 商品明细、付款明细、销售方式明细，按 DL_B_RETAIL_ID 关联；第一次 get 时从数据库查询
     */
    @ToMany(referencedJoinProperty = "DL_B_RETAIL_ID")
    private List<RetailItem> retailItems;

    @ToMany(referencedJoinProperty = "DL_B_RETAIL_ID")
    private List<RetailPayItem> retailPayItems;

    @ToMany(referencedJoinProperty = "DL_B_RETAIL_ID")
    private List<RetailSalesItem> retailSalesItems;

    /** Used to resolve relations */
    @Generated
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated
    private transient RetailDao myDao;

    @Generated
    public Retail() {
    }

    @Generated
    public Retail(Long ID, double AMOUNT, int BIGINT3, String BILL_DATE, String BILL_NO, String BOOKER,
                  String CONSUME_SCORE, String CONTACT_NO, String CP_C_EMP_ECODE, String CP_C_EMP_ENAME,
                  String CP_C_EMP_ENUMNO, String CP_C_EMP_ID, String CP_C_SALER_ID,
                  String CP_C_STORE_ECODE, String CP_C_STORE_ENAME, String CP_C_STORE_ID,
                  String CP_C_STORE_ID2, String CREATIONDATE, String DELER_ENAME, String DELER_ID,
                  String DELER_NAME, String DEL_TIME, String IS_ABNORMAL, String IS_HOLD,
                  String MARKET_SETTLE_CODE, String ORDER_STATUS, String OWNERENAME, String OWNERID,
                  String OWNERNAME, double PAY_CHANGE, String PICK_UP_DATE, String POS_NO,
                  String PROCESS_STATUS, String REMARK, String RETAIL_TYPE, String SERIAL_NUMBER,
                  String STATUS, String STATUSENAME, String STATUSID, String STATUSNAME, String STATUSTIME,
                  String SUM_AMT_ACTUAL, String SUM_AMT_COST, String SUM_AMT_LIST,
                  String SUM_AMT_RECEIVABLE, String SUM_AMT_RETAIL, String SUM_PAYMENT, int SUM_QTY_BILL,
                  String TRANS_TIME, String VIP_ADDRESS, String VIP_ADDRESS_REMARK, String VIP_CITY,
                  String VIP_CITY_ID, String VIP_DIST, String VIP_DIST_ID, String VIP_ENAME,
                  String VIP_EXPRESS_TYPE, String VIP_GET_TYPE, String VIP_INTE, String VIP_LEVEL,
                  String VIP_PRO, String VIP_PRO_ID, String VIP_RECEIVER, int VIP_SCORE, String VIP_TEL,
                  String VP_C_VIP_ACC_ID, String VP_C_VIP_ECODE, String VP_C_VIP_MOBIL, String WEATHER) {
        this.ID = ID;
        this.AMOUNT = AMOUNT;
        this.BIGINT3 = BIGINT3;
        this.BILL_DATE = BILL_DATE;
        this.BILL_NO = BILL_NO;
        this.BOOKER = BOOKER;
        this.CONSUME_SCORE = CONSUME_SCORE;
        this.CONTACT_NO = CONTACT_NO;
        this.CP_C_EMP_ECODE = CP_C_EMP_ECODE;
        this.CP_C_EMP_ENAME = CP_C_EMP_ENAME;
        this.CP_C_EMP_ENUMNO = CP_C_EMP_ENUMNO;
        this.CP_C_EMP_ID = CP_C_EMP_ID;
        this.CP_C_SALER_ID = CP_C_SALER_ID;
        this.CP_C_STORE_ECODE = CP_C_STORE_ECODE;
        this.CP_C_STORE_ENAME = CP_C_STORE_ENAME;
        this.CP_C_STORE_ID = CP_C_STORE_ID;
        this.CP_C_STORE_ID2 = CP_C_STORE_ID2;
        this.CREATIONDATE = CREATIONDATE;
        this.DELER_ENAME = DELER_ENAME;
        this.DELER_ID = DELER_ID;
        this.DELER_NAME = DELER_NAME;
        this.DEL_TIME = DEL_TIME;
        this.IS_ABNORMAL = IS_ABNORMAL;
        this.IS_HOLD = IS_HOLD;
        this.MARKET_SETTLE_CODE = MARKET_SETTLE_CODE;
        this.ORDER_STATUS = ORDER_STATUS;
        this.OWNERENAME = OWNERENAME;
        this.OWNERID = OWNERID;
        this.OWNERNAME = OWNERNAME;
        this.PAY_CHANGE = PAY_CHANGE;
        this.PICK_UP_DATE = PICK_UP_DATE;
        this.POS_NO = POS_NO;
        this.PROCESS_STATUS = PROCESS_STATUS;
        this.REMARK = REMARK;
        this.RETAIL_TYPE = RETAIL_TYPE;
        this.SERIAL_NUMBER = SERIAL_NUMBER;
        this.STATUS = STATUS;
        this.STATUSENAME = STATUSENAME;
        this.STATUSID = STATUSID;
        this.STATUSNAME = STATUSNAME;
        this.STATUSTIME = STATUSTIME;
        this.SUM_AMT_ACTUAL = SUM_AMT_ACTUAL;
        this.SUM_AMT_COST = SUM_AMT_COST;
        this.SUM_AMT_LIST = SUM_AMT_LIST;
        this.SUM_AMT_RECEIVABLE = SUM_AMT_RECEIVABLE;
        this.SUM_AMT_RETAIL = SUM_AMT_RETAIL;
        this.SUM_PAYMENT = SUM_PAYMENT;
        this.SUM_QTY_BILL = SUM_QTY_BILL;
        this.TRANS_TIME = TRANS_TIME;
        this.VIP_ADDRESS = VIP_ADDRESS;
        this.VIP_ADDRESS_REMARK = VIP_ADDRESS_REMARK;
        this.VIP_CITY = VIP_CITY;
        this.VIP_CITY_ID = VIP_CITY_ID;
        this.VIP_DIST = VIP_DIST;
        this.VIP_DIST_ID = VIP_DIST_ID;
        this.VIP_ENAME = VIP_ENAME;
        this.VIP_EXPRESS_TYPE = VIP_EXPRESS_TYPE;
        this.VIP_GET_TYPE = VIP_GET_TYPE;
        this.VIP_INTE = VIP_INTE;
        this.VIP_LEVEL = VIP_LEVEL;
        this.VIP_PRO = VIP_PRO;
        this.VIP_PRO_ID = VIP_PRO_ID;
        this.VIP_RECEIVER = VIP_RECEIVER;
        this.VIP_SCORE = VIP_SCORE;
        this.VIP_TEL = VIP_TEL;
        this.VP_C_VIP_ACC_ID = VP_C_VIP_ACC_ID;
        this.VP_C_VIP_ECODE = VP_C_VIP_ECODE;
        this.VP_C_VIP_MOBIL = VP_C_VIP_MOBIL;
        this.WEATHER = WEATHER;
    }

    public Long getID() {
        return this.ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public double getAMOUNT() {
        return this.AMOUNT;
    }

    public void setAMOUNT(double AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public int getBIGINT3() {
        return this.BIGINT3;
    }

    public void setBIGINT3(int BIGINT3) {
        this.BIGINT3 = BIGINT3;
    }

    public String getBILL_DATE() {
        return this.BILL_DATE;
    }

    public void setBILL_DATE(String BILL_DATE) {
        this.BILL_DATE = BILL_DATE;
    }

    public String getBILL_NO() {
        return this.BILL_NO;
    }

    public void setBILL_NO(String BILL_NO) {
        this.BILL_NO = BILL_NO;
    }

    public String getBOOKER() {
        return this.BOOKER;
    }

    public void setBOOKER(String BOOKER) {
        this.BOOKER = BOOKER;
    }

    public String getCONSUME_SCORE() {
        return this.CONSUME_SCORE;
    }

    public void setCONSUME_SCORE(String CONSUME_SCORE) {
        this.CONSUME_SCORE = CONSUME_SCORE;
    }

    public String getCONTACT_NO() {
        return this.CONTACT_NO;
    }

    public void setCONTACT_NO(String CONTACT_NO) {
        this.CONTACT_NO = CONTACT_NO;
    }

    public String getCP_C_EMP_ECODE() {
        return this.CP_C_EMP_ECODE;
    }

    public void setCP_C_EMP_ECODE(String CP_C_EMP_ECODE) {
        this.CP_C_EMP_ECODE = CP_C_EMP_ECODE;
    }

    public String getCP_C_EMP_ENAME() {
        return this.CP_C_EMP_ENAME;
    }

    public void setCP_C_EMP_ENAME(String CP_C_EMP_ENAME) {
        this.CP_C_EMP_ENAME = CP_C_EMP_ENAME;
    }

    public String getCP_C_EMP_ENUMNO() {
        return this.CP_C_EMP_ENUMNO;
    }

    public void setCP_C_EMP_ENUMNO(String CP_C_EMP_ENUMNO) {
        this.CP_C_EMP_ENUMNO = CP_C_EMP_ENUMNO;
    }

    public String getCP_C_EMP_ID() {
        return this.CP_C_EMP_ID;
    }

    public void setCP_C_EMP_ID(String CP_C_EMP_ID) {
        this.CP_C_EMP_ID = CP_C_EMP_ID;
    }

    public String getCP_C_SALER_ID() {
        return this.CP_C_SALER_ID;
    }

    public void setCP_C_SALER_ID(String CP_C_SALER_ID) {
        this.CP_C_SALER_ID = CP_C_SALER_ID;
    }

    public String getCP_C_STORE_ECODE() {
        return this.CP_C_STORE_ECODE;
    }

    public void setCP_C_STORE_ECODE(String CP_C_STORE_ECODE) {
        this.CP_C_STORE_ECODE = CP_C_STORE_ECODE;
    }

    public String getCP_C_STORE_ENAME() {
        return this.CP_C_STORE_ENAME;
    }

    public void setCP_C_STORE_ENAME(String CP_C_STORE_ENAME) {
        this.CP_C_STORE_ENAME = CP_C_STORE_ENAME;
    }

    public String getCP_C_STORE_ID() {
        return this.CP_C_STORE_ID;
    }

    public void setCP_C_STORE_ID(String CP_C_STORE_ID) {
        this.CP_C_STORE_ID = CP_C_STORE_ID;
    }

    public String getCP_C_STORE_ID2() {
        return this.CP_C_STORE_ID2;
    }

    public void setCP_C_STORE_ID2(String CP_C_STORE_ID2) {
        this.CP_C_STORE_ID2 = CP_C_STORE_ID2;
    }

    public String getCREATIONDATE() {
        return this.CREATIONDATE;
    }

    public void setCREATIONDATE(String CREATIONDATE) {
        this.CREATIONDATE = CREATIONDATE;
    }

    public String getDELER_ENAME() {
        return this.DELER_ENAME;
    }

    public void setDELER_ENAME(String DELER_ENAME) {
        this.DELER_ENAME = DELER_ENAME;
    }

    public String getDELER_ID() {
        return this.DELER_ID;
    }

    public void setDELER_ID(String DELER_ID) {
        this.DELER_ID = DELER_ID;
    }

    public String getDELER_NAME() {
        return this.DELER_NAME;
    }

    public void setDELER_NAME(String DELER_NAME) {
        this.DELER_NAME = DELER_NAME;
    }

    public String getDEL_TIME() {
        return this.DEL_TIME;
    }

    public void setDEL_TIME(String DEL_TIME) {
        this.DEL_TIME = DEL_TIME;
    }

    public String getIS_ABNORMAL() {
        return this.IS_ABNORMAL;
    }

    public void setIS_ABNORMAL(String IS_ABNORMAL) {
        this.IS_ABNORMAL = IS_ABNORMAL;
    }

    public String getIS_HOLD() {
        return this.IS_HOLD;
    }

    public void setIS_HOLD(String IS_HOLD) {
        this.IS_HOLD = IS_HOLD;
    }

    public String getMARKET_SETTLE_CODE() {
        return this.MARKET_SETTLE_CODE;
    }

    public void setMARKET_SETTLE_CODE(String MARKET_SETTLE_CODE) {
        this.MARKET_SETTLE_CODE = MARKET_SETTLE_CODE;
    }

    public String getORDER_STATUS() {
        return this.ORDER_STATUS;
    }

    public void setORDER_STATUS(String ORDER_STATUS) {
        this.ORDER_STATUS = ORDER_STATUS;
    }

    public String getOWNERENAME() {
        return this.OWNERENAME;
    }

    public void setOWNERENAME(String OWNERENAME) {
        this.OWNERENAME = OWNERENAME;
    }

    public String getOWNERID() {
        return this.OWNERID;
    }

    public void setOWNERID(String OWNERID) {
        this.OWNERID = OWNERID;
    }

    public String getOWNERNAME() {
        return this.OWNERNAME;
    }

    public void setOWNERNAME(String OWNERNAME) {
        this.OWNERNAME = OWNERNAME;
    }

    public double getPAY_CHANGE() {
        return this.PAY_CHANGE;
    }

    public void setPAY_CHANGE(double PAY_CHANGE) {
        this.PAY_CHANGE = PAY_CHANGE;
    }

    public String getPICK_UP_DATE() {
        return this.PICK_UP_DATE;
    }

    public void setPICK_UP_DATE(String PICK_UP_DATE) {
        this.PICK_UP_DATE = PICK_UP_DATE;
    }

    public String getPOS_NO() {
        return this.POS_NO;
    }

    public void setPOS_NO(String POS_NO) {
        this.POS_NO = POS_NO;
    }

    public String getPROCESS_STATUS() {
        return this.PROCESS_STATUS;
    }

    public void setPROCESS_STATUS(String PROCESS_STATUS) {
        this.PROCESS_STATUS = PROCESS_STATUS;
    }

    public String getREMARK() {
        return this.REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getRETAIL_TYPE() {
        return this.RETAIL_TYPE;
    }

    public void setRETAIL_TYPE(String RETAIL_TYPE) {
        this.RETAIL_TYPE = RETAIL_TYPE;
    }

    public String getSERIAL_NUMBER() {
        return this.SERIAL_NUMBER;
    }

    public void setSERIAL_NUMBER(String SERIAL_NUMBER) {
        this.SERIAL_NUMBER = SERIAL_NUMBER;
    }

    public String getSTATUS() {
        return this.STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getSTATUSENAME() {
        return this.STATUSENAME;
    }

    public void setSTATUSENAME(String STATUSENAME) {
        this.STATUSENAME = STATUSENAME;
    }

    public String getSTATUSID() {
        return this.STATUSID;
    }

    public void setSTATUSID(String STATUSID) {
        this.STATUSID = STATUSID;
    }

    public String getSTATUSNAME() {
        return this.STATUSNAME;
    }

    public void setSTATUSNAME(String STATUSNAME) {
        this.STATUSNAME = STATUSNAME;
    }

    public String getSTATUSTIME() {
        return this.STATUSTIME;
    }

    public void setSTATUSTIME(String STATUSTIME) {
        this.STATUSTIME = STATUSTIME;
    }

    public String getSUM_AMT_ACTUAL() {
        return this.SUM_AMT_ACTUAL;
    }

    public void setSUM_AMT_ACTUAL(String SUM_AMT_ACTUAL) {
        this.SUM_AMT_ACTUAL = SUM_AMT_ACTUAL;
    }

    public String getSUM_AMT_COST() {
        return this.SUM_AMT_COST;
    }

    public void setSUM_AMT_COST(String SUM_AMT_COST) {
        this.SUM_AMT_COST = SUM_AMT_COST;
    }

    public String getSUM_AMT_LIST() {
        return this.SUM_AMT_LIST;
    }

    public void setSUM_AMT_LIST(String SUM_AMT_LIST) {
        this.SUM_AMT_LIST = SUM_AMT_LIST;
    }

    public String getSUM_AMT_RECEIVABLE() {
        return this.SUM_AMT_RECEIVABLE;
    }

    public void setSUM_AMT_RECEIVABLE(String SUM_AMT_RECEIVABLE) {
        this.SUM_AMT_RECEIVABLE = SUM_AMT_RECEIVABLE;
    }

    public String getSUM_AMT_RETAIL() {
        return this.SUM_AMT_RETAIL;
    }

    public void setSUM_AMT_RETAIL(String SUM_AMT_RETAIL) {
        this.SUM_AMT_RETAIL = SUM_AMT_RETAIL;
    }

    public String getSUM_PAYMENT() {
        return this.SUM_PAYMENT;
    }

    public void setSUM_PAYMENT(String SUM_PAYMENT) {
        this.SUM_PAYMENT = SUM_PAYMENT;
    }

    public int getSUM_QTY_BILL() {
        return this.SUM_QTY_BILL;
    }

    public void setSUM_QTY_BILL(int SUM_QTY_BILL) {
        this.SUM_QTY_BILL = SUM_QTY_BILL;
    }

    public String getTRANS_TIME() {
        return this.TRANS_TIME;
    }

    public void setTRANS_TIME(String TRANS_TIME) {
        this.TRANS_TIME = TRANS_TIME;
    }

    public String getVIP_ADDRESS() {
        return this.VIP_ADDRESS;
    }

    public void setVIP_ADDRESS(String VIP_ADDRESS) {
        this.VIP_ADDRESS = VIP_ADDRESS;
    }

    public String getVIP_ADDRESS_REMARK() {
        return this.VIP_ADDRESS_REMARK;
    }

    public void setVIP_ADDRESS_REMARK(String VIP_ADDRESS_REMARK) {
        this.VIP_ADDRESS_REMARK = VIP_ADDRESS_REMARK;
    }

    public String getVIP_CITY() {
        return this.VIP_CITY;
    }

    public void setVIP_CITY(String VIP_CITY) {
        this.VIP_CITY = VIP_CITY;
    }

    public String getVIP_CITY_ID() {
        return this.VIP_CITY_ID;
    }

    public void setVIP_CITY_ID(String VIP_CITY_ID) {
        this.VIP_CITY_ID = VIP_CITY_ID;
    }

    public String getVIP_DIST() {
        return this.VIP_DIST;
    }

    public void setVIP_DIST(String VIP_DIST) {
        this.VIP_DIST = VIP_DIST;
    }

    public String getVIP_DIST_ID() {
        return this.VIP_DIST_ID;
    }

    public void setVIP_DIST_ID(String VIP_DIST_ID) {
        this.VIP_DIST_ID = VIP_DIST_ID;
    }

    public String getVIP_ENAME() {
        return this.VIP_ENAME;
    }

    public void setVIP_ENAME(String VIP_ENAME) {
        this.VIP_ENAME = VIP_ENAME;
    }

    public String getVIP_EXPRESS_TYPE() {
        return this.VIP_EXPRESS_TYPE;
    }

    public void setVIP_EXPRESS_TYPE(String VIP_EXPRESS_TYPE) {
        this.VIP_EXPRESS_TYPE = VIP_EXPRESS_TYPE;
    }

    public String getVIP_GET_TYPE() {
        return this.VIP_GET_TYPE;
    }

    public void setVIP_GET_TYPE(String VIP_GET_TYPE) {
        this.VIP_GET_TYPE = VIP_GET_TYPE;
    }

    public String getVIP_INTE() {
        return this.VIP_INTE;
    }

    public void setVIP_INTE(String VIP_INTE) {
        this.VIP_INTE = VIP_INTE;
    }

    public String getVIP_LEVEL() {
        return this.VIP_LEVEL;
    }

    public void setVIP_LEVEL(String VIP_LEVEL) {
        this.VIP_LEVEL = VIP_LEVEL;
    }

    public String getVIP_PRO() {
        return this.VIP_PRO;
    }

    public void setVIP_PRO(String VIP_PRO) {
        this.VIP_PRO = VIP_PRO;
    }

    public String getVIP_PRO_ID() {
        return this.VIP_PRO_ID;
    }

    public void setVIP_PRO_ID(String VIP_PRO_ID) {
        this.VIP_PRO_ID = VIP_PRO_ID;
    }

    public String getVIP_RECEIVER() {
        return this.VIP_RECEIVER;
    }

    public void setVIP_RECEIVER(String VIP_RECEIVER) {
        this.VIP_RECEIVER = VIP_RECEIVER;
    }

    public int getVIP_SCORE() {
        return this.VIP_SCORE;
    }

    public void setVIP_SCORE(int VIP_SCORE) {
        this.VIP_SCORE = VIP_SCORE;
    }

    public String getVIP_TEL() {
        return this.VIP_TEL;
    }

    public void setVIP_TEL(String VIP_TEL) {
        this.VIP_TEL = VIP_TEL;
    }

    public String getVP_C_VIP_ACC_ID() {
        return this.VP_C_VIP_ACC_ID;
    }

    public void setVP_C_VIP_ACC_ID(String VP_C_VIP_ACC_ID) {
        this.VP_C_VIP_ACC_ID = VP_C_VIP_ACC_ID;
    }

    public String getVP_C_VIP_ECODE() {
        return this.VP_C_VIP_ECODE;
    }

    public void setVP_C_VIP_ECODE(String VP_C_VIP_ECODE) {
        this.VP_C_VIP_ECODE = VP_C_VIP_ECODE;
    }

    public String getVP_C_VIP_MOBIL() {
        return this.VP_C_VIP_MOBIL;
    }

    public void setVP_C_VIP_MOBIL(String VP_C_VIP_MOBIL) {
        this.VP_C_VIP_MOBIL = VP_C_VIP_MOBIL;
    }

    public String getWEATHER() {
        return this.WEATHER;
    }

    public void setWEATHER(String WEATHER) {
        this.WEATHER = WEATHER;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated
    public List<RetailItem> getRetailItems() {
        if (retailItems == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            RetailItemDao targetDao = daoSession.getRetailItemDao();
            List<RetailItem> retailItemsNew = targetDao._queryRetail_RetailItems(ID);
            synchronized (this) {
                if (retailItems == null) {
                    retailItems = retailItemsNew;
                }
            }
        }
        return retailItems;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated
    public List<RetailPayItem> getRetailPayItems() {
        if (retailPayItems == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            RetailPayItemDao targetDao = daoSession.getRetailPayItemDao();
            List<RetailPayItem> retailPayItemsNew = targetDao._queryRetail_RetailPayItems(ID);
            synchronized (this) {
                if (retailPayItems == null) {
                    retailPayItems = retailPayItemsNew;
                }
            }
        }
        return retailPayItems;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated
    public List<RetailSalesItem> getRetailSalesItems() {
        if (retailSalesItems == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            RetailSalesItemDao targetDao = daoSession.getRetailSalesItemDao();
            List<RetailSalesItem> retailSalesItemsNew = targetDao._queryRetail_RetailSalesItems(ID);
            synchronized (this) {
                if (retailSalesItems == null) {
                    retailSalesItems = retailSalesItemsNew;
                }
            }
        }
        return retailSalesItems;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getRetailDao() : null;
    }
}
