/*
 * Builds one DAO for each of the sixteen entities over a single database and keeps them for the
 * life of the session. The constructor takes the master's shared DaoConfig map and clones each
 * entry. It gives each clone a new identity scope of the requested type, builds the DAO from that
 * clone, and registers the DAO under its entity class so the base class's generic entity methods
 * can find it. Because the scopes belong to the clones, objects cached by one session are never
 * seen by another, and clear() empties only this session's caches.
 */
package gen.dao;

import com.pelmemex.commonbase.bean.BrandInfo;
import com.pelmemex.commonbase.bean.ProductInfo;
import com.pelmemex.commonbase.bean.SkuBean;
import com.pelmemex.commonbase.bean.db.FittingBasketBean;
import com.pelmemex.commonbase.bean.db.Retail;
import com.pelmemex.commonbase.bean.db.RetailItem;
import com.pelmemex.commonbase.bean.db.RetailPayItem;
import com.pelmemex.commonbase.bean.db.RetailSalesItem;
import com.pelmemex.commonbase.bean.db.TemporaryRetail;
import com.pelmemex.commonbase.bean.http.RetailBean;
import com.pelmemex.commonbase.bean.http.RetailItemBean;
import com.pelmemex.commonbase.bean.http.RetailPayBean;
import com.pelmemex.commonbase.bean.other.ProdimBean;
import com.pelmemex.commonbase.service.bean.ACompanyInfo;
import com.pelmemex.commonbase.service.bean.AUserInfo;
import com.pelmemex.commonbase.service.bean.AliYunLogBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* @see org.greenrobot.greendao.AbstractDaoSession
*/
public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies of the master's configs; each holds the identity scope that its
     * DAO uses and that clear() empties.
     */
    private final DaoConfig brandInfoDaoConfig;
    private final DaoConfig fittingBasketBeanDaoConfig;
    private final DaoConfig retailDaoConfig;
    private final DaoConfig retailItemDaoConfig;
    private final DaoConfig retailPayItemDaoConfig;
    private final DaoConfig retailSalesItemDaoConfig;
    private final DaoConfig temporaryRetailDaoConfig;
    private final DaoConfig retailBeanDaoConfig;
    private final DaoConfig retailItemBeanDaoConfig;
    private final DaoConfig retailPayBeanDaoConfig;
    private final DaoConfig prodimBeanDaoConfig;
    private final DaoConfig productInfoDaoConfig;
    private final DaoConfig skuBeanDaoConfig;
    private final DaoConfig aCompanyInfoDaoConfig;
    private final DaoConfig aliYunLogBeanDaoConfig;
    private final DaoConfig aUserInfoDaoConfig;

    /**
     * Built once in the constructor and never replaced, so every getter call on this session
     * returns the same DAO instance.
     */
    private final BrandInfoDao brandInfoDao;
    private final FittingBasketBeanDao fittingBasketBeanDao;
    private final RetailDao retailDao;
    private final RetailItemDao retailItemDao;
    private final RetailPayItemDao retailPayItemDao;
    private final RetailSalesItemDao retailSalesItemDao;
    private final TemporaryRetailDao temporaryRetailDao;
    private final RetailBeanDao retailBeanDao;
    private final RetailItemBeanDao retailItemBeanDao;
    private final RetailPayBeanDao retailPayBeanDao;
    private final ProdimBeanDao prodimBeanDao;
    private final ProductInfoDao productInfoDao;
    private final SkuBeanDao skuBeanDao;
    private final ACompanyInfoDao aCompanyInfoDao;
    private final AliYunLogBeanDao aliYunLogBeanDao;
    private final AUserInfoDao aUserInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Stores db so the base class can run its own queries and transactions against the same
        // connection the DAOs use.
        super(db);

        // clone gives this session its own config, so the scope set up on the next line touches
        // neither the master's map nor any other session. If the master never registered the
        // class, get returns null and this line throws a NullPointerException.
        brandInfoDaoConfig = daoConfigMap.get(BrandInfoDao.class).clone();
        // With IdentityScopeType.Session, loading the same BrandInfo key twice in this session
        // yields the same object; with None, each load builds a new one.
        brandInfoDaoConfig.initIdentityScope(type);

        fittingBasketBeanDaoConfig = daoConfigMap.get(FittingBasketBeanDao.class).clone();
        fittingBasketBeanDaoConfig.initIdentityScope(type);

        retailDaoConfig = daoConfigMap.get(RetailDao.class).clone();
        retailDaoConfig.initIdentityScope(type);

        retailItemDaoConfig = daoConfigMap.get(RetailItemDao.class).clone();
        retailItemDaoConfig.initIdentityScope(type);

        retailPayItemDaoConfig = daoConfigMap.get(RetailPayItemDao.class).clone();
        retailPayItemDaoConfig.initIdentityScope(type);

        retailSalesItemDaoConfig = daoConfigMap.get(RetailSalesItemDao.class).clone();
        retailSalesItemDaoConfig.initIdentityScope(type);

        temporaryRetailDaoConfig = daoConfigMap.get(TemporaryRetailDao.class).clone();
        temporaryRetailDaoConfig.initIdentityScope(type);

        retailBeanDaoConfig = daoConfigMap.get(RetailBeanDao.class).clone();
        retailBeanDaoConfig.initIdentityScope(type);

        retailItemBeanDaoConfig = daoConfigMap.get(RetailItemBeanDao.class).clone();
        retailItemBeanDaoConfig.initIdentityScope(type);

        retailPayBeanDaoConfig = daoConfigMap.get(RetailPayBeanDao.class).clone();
        retailPayBeanDaoConfig.initIdentityScope(type);

        prodimBeanDaoConfig = daoConfigMap.get(ProdimBeanDao.class).clone();
        prodimBeanDaoConfig.initIdentityScope(type);

        productInfoDaoConfig = daoConfigMap.get(ProductInfoDao.class).clone();
        productInfoDaoConfig.initIdentityScope(type);

        skuBeanDaoConfig = daoConfigMap.get(SkuBeanDao.class).clone();
        skuBeanDaoConfig.initIdentityScope(type);

        aCompanyInfoDaoConfig = daoConfigMap.get(ACompanyInfoDao.class).clone();
        aCompanyInfoDaoConfig.initIdentityScope(type);

        aliYunLogBeanDaoConfig = daoConfigMap.get(AliYunLogBeanDao.class).clone();
        aliYunLogBeanDaoConfig.initIdentityScope(type);

        aUserInfoDaoConfig = daoConfigMap.get(AUserInfoDao.class).clone();
        aUserInfoDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its scope, since a DAO takes its identity
        // scope from the config it is given; the second argument ties each DAO to this session.
        brandInfoDao = new BrandInfoDao(brandInfoDaoConfig, this);
        fittingBasketBeanDao = new FittingBasketBeanDao(fittingBasketBeanDaoConfig, this);
        retailDao = new RetailDao(retailDaoConfig, this);
        retailItemDao = new RetailItemDao(retailItemDaoConfig, this);
        retailPayItemDao = new RetailPayItemDao(retailPayItemDaoConfig, this);
        retailSalesItemDao = new RetailSalesItemDao(retailSalesItemDaoConfig, this);
        temporaryRetailDao = new TemporaryRetailDao(temporaryRetailDaoConfig, this);
        retailBeanDao = new RetailBeanDao(retailBeanDaoConfig, this);
        retailItemBeanDao = new RetailItemBeanDao(retailItemBeanDaoConfig, this);
        retailPayBeanDao = new RetailPayBeanDao(retailPayBeanDaoConfig, this);
        prodimBeanDao = new ProdimBeanDao(prodimBeanDaoConfig, this);
        productInfoDao = new ProductInfoDao(productInfoDaoConfig, this);
        skuBeanDao = new SkuBeanDao(skuBeanDaoConfig, this);
        aCompanyInfoDao = new ACompanyInfoDao(aCompanyInfoDaoConfig, this);
        aliYunLogBeanDao = new AliYunLogBeanDao(aliYunLogBeanDaoConfig, this);
        aUserInfoDao = new AUserInfoDao(aUserInfoDaoConfig, this);

        // Maps each entity class to its DAO so that base-class calls taking an entity, such as
        // insert or delete, find the DAO through the entity's class; an unregistered class makes
        // those calls fail.
        registerDao(BrandInfo.class, brandInfoDao);
        registerDao(FittingBasketBean.class, fittingBasketBeanDao);
        registerDao(Retail.class, retailDao);
        registerDao(RetailItem.class, retailItemDao);
        registerDao(RetailPayItem.class, retailPayItemDao);
        registerDao(RetailSalesItem.class, retailSalesItemDao);
        registerDao(TemporaryRetail.class, temporaryRetailDao);
        registerDao(RetailBean.class, retailBeanDao);
        registerDao(RetailItemBean.class, retailItemBeanDao);
        registerDao(RetailPayBean.class, retailPayBeanDao);
        registerDao(ProdimBean.class, prodimBeanDao);
        registerDao(ProductInfo.class, productInfoDao);
        registerDao(SkuBean.class, skuBeanDao);
        registerDao(ACompanyInfo.class, aCompanyInfoDao);
        registerDao(AliYunLogBean.class, aliYunLogBeanDao);
        registerDao(AUserInfo.class, aUserInfoDao);
    }
    
    /**
     * Drops every cached entity in this session's sixteen scopes, so later loads read from the
     * database again; objects already handed out stay with their holders but are no longer
     * returned for their keys.
     */
    public void clear() {
        brandInfoDaoConfig.clearIdentityScope();
        fittingBasketBeanDaoConfig.clearIdentityScope();
        retailDaoConfig.clearIdentityScope();
        retailItemDaoConfig.clearIdentityScope();
        retailPayItemDaoConfig.clearIdentityScope();
        retailSalesItemDaoConfig.clearIdentityScope();
        temporaryRetailDaoConfig.clearIdentityScope();
        retailBeanDaoConfig.clearIdentityScope();
        retailItemBeanDaoConfig.clearIdentityScope();
        retailPayBeanDaoConfig.clearIdentityScope();
        prodimBeanDaoConfig.clearIdentityScope();
        productInfoDaoConfig.clearIdentityScope();
        skuBeanDaoConfig.clearIdentityScope();
        aCompanyInfoDaoConfig.clearIdentityScope();
        aliYunLogBeanDaoConfig.clearIdentityScope();
        aUserInfoDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter hands out the DAO built in the constructor, which shares this session's identity
     * scope for its entity.
     */
    public BrandInfoDao getBrandInfoDao() {
        return brandInfoDao;
    }

    public FittingBasketBeanDao getFittingBasketBeanDao() {
        return fittingBasketBeanDao;
    }

    public RetailDao getRetailDao() {
        return retailDao;
    }

    public RetailItemDao getRetailItemDao() {
        return retailItemDao;
    }

    public RetailPayItemDao getRetailPayItemDao() {
        return retailPayItemDao;
    }

    public RetailSalesItemDao getRetailSalesItemDao() {
        return retailSalesItemDao;
    }

    public TemporaryRetailDao getTemporaryRetailDao() {
        return temporaryRetailDao;
    }

    public RetailBeanDao getRetailBeanDao() {
        return retailBeanDao;
    }

    public RetailItemBeanDao getRetailItemBeanDao() {
        return retailItemBeanDao;
    }

    public RetailPayBeanDao getRetailPayBeanDao() {
        return retailPayBeanDao;
    }

    public ProdimBeanDao getProdimBeanDao() {
        return prodimBeanDao;
    }

    public ProductInfoDao getProductInfoDao() {
        return productInfoDao;
    }

    public SkuBeanDao getSkuBeanDao() {
        return skuBeanDao;
    }

    public ACompanyInfoDao getACompanyInfoDao() {
        return aCompanyInfoDao;
    }

    public AliYunLogBeanDao getAliYunLogBeanDao() {
        return aliYunLogBeanDao;
    }

    /**
     * A DAO from a different session keeps a separate cache, so an AUserInfo loaded there is not
     * the same object as one loaded here.
     */
    public AUserInfoDao getAUserInfoDao() {
        return aUserInfoDao;
    }

}
