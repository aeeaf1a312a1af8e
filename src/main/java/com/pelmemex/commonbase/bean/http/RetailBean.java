/*
 * A retail bill record that serves both as a REST payload, through BaseRestBean, and as a greenDAO
 * entity. Bill header data sits in public fields that the getters and setters mirror, while the
 * bill's line items and payment rows are loaded from the database on first access. Those lookups,
 * and delete, refresh and update, rely on the session handed in through __setDaoSession and throw
 * DaoException when it is absent. compareTo sorts bills by STATUSTIME, newest first, with bills
 * lacking a time placed last. A separate list of RetailPayItem objects and a status code sit
 * beside the persisted relations.
 */
package com.pelmemex.commonbase.bean.http;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.quamevan.framework.restapi.model.BaseRestBean;
import com.pelmemex.commonbase.bean.DbBean;
import com.pelmemex.commonbase.bean.db.RetailPayItem;

import gen.dao.DaoSession;
import gen.dao.RetailBeanDao;
import gen.dao.RetailItemBeanDao;
import gen.dao.RetailPayBeanDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Description is:零售单
 */
public class RetailBean extends BaseRestBean implements DbBean,Comparable<RetailBean> {
    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient RetailBeanDao myDao;

    public int status=0;//0-未上传；1-已上传成功 2-上传失败,问题单
    /**
     * Starts as an empty list, so a bill built with the no-argument constructor never returns null
     * here. The full constructor replaces it with whatever reference it is given, including null.
     * It is distinct from retailPayItems, which holds RetailPayBean rows read from the database.
     */
    private List<RetailPayItem> retailUploadpayItems= new ArrayList<RetailPayItem>();

    public Long ID;  //id
    public String BILL_DATE;//单据日期
    public String BILL_NO;//单号
    public String CASHMARK;//0-未结账；1-已结账
    public String CONSUME_SCORE;//VIP 积分
    public String CREATIONDATE;//创单日期
    public String DELER_ENAME;//营业员工号
    public String INTEGRALMARK;//是否是积分单
    public int ORDER_STATUS;//单据状态 0 未提交 1 已提交
    public String OWNERENAME;//店铺工号
    public double PAY_CHANGE;
    public String REMARK; // 备注
    public int RETAILID;
    public String RETAIL_TYPE;
    public String ROWSTATUS;
    public String STATUSENAME;
    public String STATUSTIME;
    public double SUM_AMT_ACTUAL;
    public double SUM_PAYMENT;
    public double SUM_QTY_BILL;
    public String UPLOADMARK;
    public String VIP_SCORE;
    public String VP_C_VIP_ECODE;
    public String VP_C_VIP_MOBIL;
    public String SALE_TYPE;
    public double sumRealAmt; // 该单据实际支付的总金额
    /**
     * Null means the rows have not been loaded yet; getRetailItems fills the list from the
     * database and resetRetailItems sets it back to null. Because the field is public, assigning
     * it directly skips that lazy load.
     */
    public List<RetailItemBean> retailItems;

    /**
     * Same lazy-load contract as retailItems, but driven by getRetailPayItems and
     * resetRetailPayItems.
     */
    public List<RetailPayBean> retailPayItems;

    public String retailJSONstr;

    /**
     * Gives a descending time order: for example, this bill at 10:00 and o at 12:00 yield
     * Long.compare(12:00, 10:00) = 1, so this bill sorts after o. Both times are parsed by
     * TimeUtils.string2Millis with its default pattern, so the strings must match that pattern to
     * order correctly.
     */
    @Override
    public int compareTo(@NonNull RetailBean o) {

        if(o.getSTATUSTIME()!=null && this.getSTATUSTIME()!=null){
            int date= Long.compare(TimeUtils.string2Millis(o.getSTATUSTIME()), TimeUtils.string2Millis(this.getSTATUSTIME()));
            return date;
        }else {
            // A bill with a null STATUSTIME sorts after every bill that has one. Two bills with null
            // STATUSTIME compare as equal, so a stable sort leaves them in their existing relative order.
            return Boolean.compare(this.getSTATUSTIME()==null, o.getSTATUSTIME()==null);
        }
    }

    public List<RetailPayItem> getRetailUploadpayItems() {
        return retailUploadpayItems;
    }

    public void setRetailUploadpayItems(List<RetailPayItem> retailUploadpayItems) {
        this.retailUploadpayItems = retailUploadpayItems;
    }

    /**
     * Copies every argument straight into its field and keeps the caller's list reference rather
     * than a copy. It leaves daoSession, myDao, retailItems and retailPayItems null, so the
     * relations stay unloaded until a session is attached.
     */
    public RetailBean(Long ID, String BILL_DATE, String BILL_NO, String CASHMARK, String CONSUME_SCORE,
            String CREATIONDATE, String DELER_ENAME, String INTEGRALMARK, int ORDER_STATUS,
            String OWNERENAME, double PAY_CHANGE, String REMARK, int RETAILID,
            String RETAIL_TYPE, String ROWSTATUS, String STATUSENAME, String STATUSTIME,
            double SUM_AMT_ACTUAL, double SUM_PAYMENT, double SUM_QTY_BILL, String UPLOADMARK,
            String VIP_SCORE, String VP_C_VIP_ECODE, String VP_C_VIP_MOBIL, String SALE_TYPE,
            double sumRealAmt, String retailJSONstr, int status, List<RetailPayItem> retailUploadpayItems) {
        this.ID = ID;
        this.BILL_DATE = BILL_DATE;
        this.BILL_NO = BILL_NO;
        this.CASHMARK = CASHMARK;
        this.CONSUME_SCORE = CONSUME_SCORE;
        this.CREATIONDATE = CREATIONDATE;
        this.DELER_ENAME = DELER_ENAME;
        this.INTEGRALMARK = INTEGRALMARK;
        this.ORDER_STATUS = ORDER_STATUS;
        this.OWNERENAME = OWNERENAME;
        this.PAY_CHANGE = PAY_CHANGE;
        this.REMARK = REMARK;
        this.RETAILID = RETAILID;
        this.RETAIL_TYPE = RETAIL_TYPE;
        this.ROWSTATUS = ROWSTATUS;
        this.STATUSENAME = STATUSENAME;
        this.STATUSTIME = STATUSTIME;
        this.SUM_AMT_ACTUAL = SUM_AMT_ACTUAL;
        this.SUM_PAYMENT = SUM_PAYMENT;
        this.SUM_QTY_BILL = SUM_QTY_BILL;
        this.UPLOADMARK = UPLOADMARK;
        this.VIP_SCORE = VIP_SCORE;
        this.VP_C_VIP_ECODE = VP_C_VIP_ECODE;
        this.VP_C_VIP_MOBIL = VP_C_VIP_MOBIL;
        this.SALE_TYPE = SALE_TYPE;
        this.sumRealAmt = sumRealAmt;
        this.retailJSONstr = retailJSONstr;
        this.status = status;
        this.retailUploadpayItems = retailUploadpayItems;
    }

    /**
     * Keeps the field initializers, so status is 0 and retailUploadpayItems is an empty list.
     */
    public RetailBean() {
    }

    public Long getID() {
        return this.ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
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

    public String getCASHMARK() {
        return this.CASHMARK;
    }

    public void setCASHMARK(String CASHMARK) {
        this.CASHMARK = CASHMARK;
    }

    public String getCONSUME_SCORE() {
        return this.CONSUME_SCORE;
    }

    public void setCONSUME_SCORE(String CONSUME_SCORE) {
        this.CONSUME_SCORE = CONSUME_SCORE;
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

    public String getINTEGRALMARK() {
        return this.INTEGRALMARK;
    }

    public void setINTEGRALMARK(String INTEGRALMARK) {
        this.INTEGRALMARK = INTEGRALMARK;
    }

    public int getORDER_STATUS() {
        return this.ORDER_STATUS;
    }

    public void setORDER_STATUS(int ORDER_STATUS) {
        this.ORDER_STATUS = ORDER_STATUS;
    }

    public String getOWNERENAME() {
        return this.OWNERENAME;
    }

    public void setOWNERENAME(String OWNERENAME) {
        this.OWNERENAME = OWNERENAME;
    }

    public double getPAY_CHANGE() {
        return this.PAY_CHANGE;
    }

    public void setPAY_CHANGE(double PAY_CHANGE) {
        this.PAY_CHANGE = PAY_CHANGE;
    }

    public String getREMARK() {
        return this.REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public int getRETAILID() {
        return this.RETAILID;
    }

    public void setRETAILID(int RETAILID) {
        this.RETAILID = RETAILID;
    }

    public String getRETAIL_TYPE() {
        return this.RETAIL_TYPE;
    }

    public void setRETAIL_TYPE(String RETAIL_TYPE) {
        this.RETAIL_TYPE = RETAIL_TYPE;
    }

    public String getROWSTATUS() {
        return this.ROWSTATUS;
    }

    public void setROWSTATUS(String ROWSTATUS) {
        this.ROWSTATUS = ROWSTATUS;
    }

    public String getSTATUSENAME() {
        return this.STATUSENAME;
    }

    public void setSTATUSENAME(String STATUSENAME) {
        this.STATUSENAME = STATUSENAME;
    }

    public String getSTATUSTIME() {
        return this.STATUSTIME;
    }

    public void setSTATUSTIME(String STATUSTIME) {
        this.STATUSTIME = STATUSTIME;
    }

    public double getSUM_AMT_ACTUAL() {
        return this.SUM_AMT_ACTUAL;
    }

    public void setSUM_AMT_ACTUAL(double SUM_AMT_ACTUAL) {
        this.SUM_AMT_ACTUAL = SUM_AMT_ACTUAL;
    }

    public double getSUM_PAYMENT() {
        return this.SUM_PAYMENT;
    }

    public void setSUM_PAYMENT(double SUM_PAYMENT) {
        this.SUM_PAYMENT = SUM_PAYMENT;
    }

    public double getSUM_QTY_BILL() {
        return this.SUM_QTY_BILL;
    }

    public void setSUM_QTY_BILL(double SUM_QTY_BILL) {
        this.SUM_QTY_BILL = SUM_QTY_BILL;
    }

    public String getUPLOADMARK() {
        return this.UPLOADMARK;
    }

    public void setUPLOADMARK(String UPLOADMARK) {
        this.UPLOADMARK = UPLOADMARK;
    }

    public String getVIP_SCORE() {
        return this.VIP_SCORE;
    }

    public void setVIP_SCORE(String VIP_SCORE) {
        this.VIP_SCORE = VIP_SCORE;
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

    public String getSALE_TYPE() {
        return this.SALE_TYPE;
    }

    public void setSALE_TYPE(String SALE_TYPE) {
        this.SALE_TYPE = SALE_TYPE;
    }

    public double getSumRealAmt() {
        return sumRealAmt;
    }

    public void setSumRealAmt(double sumRealAmt) {
        this.sumRealAmt = sumRealAmt;
    }

    public String getRetailJSONstr() {
        return retailJSONstr;
    }

    public void setRetailJSONstr(String retailJSONstr) {
        this.retailJSONstr = retailJSONstr;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<RetailItemBean> getRetailItems() {
        // The null check makes the query run once; later calls return the cached list until
        // resetRetailItems clears it. A list that is already loaded is returned even when no
        // session is attached.
        if (retailItems == null) {
            // The session is read into a local first so that a concurrent __setDaoSession(null)
            // cannot change it between the null check and its use.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            RetailItemBeanDao targetDao = daoSession.getRetailItemBeanDao();
            // Rows are selected by this bill's ID, so the bill must already have its key set for
            // the query to match its items.
            List<RetailItemBean> retailItemsNew = targetDao
                    ._queryRetailBean_RetailItems(ID);
            // The query runs outside the lock, so two threads may both query. Only the first
            // result is stored under the lock, and the later one is discarded, so every caller
            // sees the same list instance.
            synchronized (this) {
                if (retailItems == null) {
                    retailItems = retailItemsNew;
                }
            }
        }
        return retailItems;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetRetailItems() {
        // Only drops the cache. The next getRetailItems call queries again, which then needs an
        // attached session.
        retailItems = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<RetailPayBean> getRetailPayItems() {
        // Works like getRetailItems, loading payment rows by this bill's ID on first access and
        // caching them until resetRetailPayItems.
        if (retailPayItems == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            RetailPayBeanDao targetDao = daoSession.getRetailPayBeanDao();
            List<RetailPayBean> retailPayItemsNew = targetDao
                    ._queryRetailBean_RetailPayItems(ID);
            // The same check-again-under-lock step as in getRetailItems keeps one list instance
            // when two threads load at once.
            synchronized (this) {
                if (retailPayItems == null) {
                    retailPayItems = retailPayItemsNew;
                }
            }
        }
        return retailPayItems;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetRetailPayItems() {
        // The next getRetailPayItems call will query the database again.
        retailPayItems = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is set only by __setDaoSession, so a bill created with new and never loaded or
        // inserted through a DAO fails here.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads this object's fields from its stored row through the entity's own DAO.
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes the current field values back to the stored row through the entity's own DAO.
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the bill by clearing both references. After that, delete, refresh
        // and update throw, and the lazy getters throw whenever their list is still null.
        myDao = daoSession != null ? daoSession.getRetailBeanDao() : null;
    }



}
