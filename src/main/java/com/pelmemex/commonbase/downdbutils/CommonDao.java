/*
 * Static shortcuts to the CommonDaoService singleton, so callers can read and write the main local
 * database without holding a service instance. Each method forwards its arguments unchanged and
 * returns or throws whatever the service does.
 */
package com.pelmemex.commonbase.downdbutils;

import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * 本地主数据库的静态访问入口，操作都交给 CommonDaoService
 */
public class CommonDao {

    public static <T> void insertOrReplaceDaoBean(T bean) {
        CommonDaoService.getInstance().insertOrReplaceDaoBean(bean);
    }

    public static <T> void insertOrReplaceDaoBeanList(List<T> beans) {
        CommonDaoService.getInstance().insertOrReplaceDaoBeanList(beans);
    }

    public static <T> void deleteDaoBean(T bean) {
        CommonDaoService.getInstance().deleteDaoBean(bean);
    }

    /**
     * Failures arrive as QuamevanDaoException, with the entity class name in the message.
     */
    public static <T> List<T> loadAllDbBean(Class<T> beanClass) throws QuamevanDaoException {
        return CommonDaoService.getInstance().loadAllDbBean(beanClass);
    }

    public static <T> List<T> selectDaoBeanWhereCondition(Class<T> beanClass, WhereCondition condition) throws QuamevanDaoException {
        return CommonDaoService.getInstance().selectDaoBeanWhereCondition(beanClass, condition);
    }
}
