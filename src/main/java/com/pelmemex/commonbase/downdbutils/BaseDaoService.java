/*
 * Shared greenDAO helpers for insert, replace, delete and query against whatever DaoSession a
 * subclass returns from getDaoSession, which every method calls afresh. The query methods wrap any
 * failure in QuamevanDaoException, with the entity's simple class name at the start of the
 * message. The write methods let exceptions propagate unchanged.
 */
package com.pelmemex.commonbase.downdbutils;

import gen.dao.DaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * 数据库访问的公共操作，子类给出所用数据库的会话
 */
public abstract class BaseDaoService {

    /**
     * Invoked by every method here; a null return fails with NullPointerException at the call
     * site.
     */
    public abstract DaoSession getDaoSession();

    /**
     * 新增一条记录，主键已存在时替换
     */
    public <T> void insertOrReplaceDaoBean(T bean) {
        getDaoSession().insertOrReplace(bean);
    }

    /**
     * 在一个事务中新增或替换一组同类记录
     */
    @SuppressWarnings("unchecked")
    public <T> void insertOrReplaceDaoBeanList(List<T> beans) {
        // A null or empty list does nothing, which also keeps beans.get(0) below from failing.
        if (beans == null || beans.size() == 0) {
            return;
        }
        // The DAO is chosen from the first element's runtime class, so every element must be that
        // same entity type.
        AbstractDao<T, ?> dao = (AbstractDao<T, ?>) getDaoSession().getDao(beans.get(0).getClass());
        dao.insertOrReplaceInTx(beans);
    }

    /**
     * 按主键删除一条记录
     */
    public <T> void deleteDaoBean(T bean) {
        getDaoSession().delete(bean);
    }

    /**
     * 查询表中的全部记录
     */
    public <T> List<T> loadAllDbBean(Class<T> beanClass) throws QuamevanDaoException {
        try {
            return getDaoSession().loadAll(beanClass);
        } catch (Exception e) {
            throw new QuamevanDaoException(beanClass.getSimpleName() + " 查询失败：" + e.getMessage());
        }
    }

    /**
     * 按条件查询，多个条件之间为并且关系；没有条件时查询全部记录
     */
    public <T> List<T> loadAllDbBeanWithConditions(Class<T> beanClass, List<WhereCondition> conditions) throws QuamevanDaoException {
        try {
            QueryBuilder<T> queryBuilder = getDaoSession().queryBuilder(beanClass);
            if (conditions != null && conditions.size() > 0) {
                // greenDAO's where takes one condition plus varargs, so the first condition goes
                // alone and the rest become the array; three conditions give one plus an array of
                // two, all joined by AND.
                WhereCondition[] more = conditions.subList(1, conditions.size()).toArray(new WhereCondition[0]);
                queryBuilder.where(conditions.get(0), more);
            }
            return queryBuilder.list();
        } catch (Exception e) {
            throw new QuamevanDaoException(beanClass.getSimpleName() + " 查询失败：" + e.getMessage());
        }
    }

    /**
     * 按一个条件查询
     */
    public <T> List<T> selectDaoBeanWhereCondition(Class<T> beanClass, WhereCondition condition) throws QuamevanDaoException {
        try {
            return getDaoSession().queryBuilder(beanClass).where(condition).list();
        } catch (Exception e) {
            throw new QuamevanDaoException(beanClass.getSimpleName() + " 查询失败：" + e.getMessage());
        }
    }
}
