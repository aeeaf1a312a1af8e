/*
 * Static entry points for saving, deleting and querying records in the main local database. Each
 * call forwards to the CommonDaoService singleton and returns or throws whatever it does. Unlike
 * CommonDao, it has no batch insert and no load-all.
 */
package com.pelmemex.commonbase.service;

import com.pelmemex.commonbase.downdbutils.CommonDaoService;
import com.pelmemex.commonbase.downdbutils.QuamevanDaoException;

import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * 业务单据（暂存单、零售单、日志等）在本地主数据库中的存取
 */
public class DaoService {

    /**
     * 新增一条记录，主键已存在时替换
     */
    public static <T> void insertOrReplaceDaoBean(T bean) {
        CommonDaoService.getInstance().insertOrReplaceDaoBean(bean);
    }

    /**
     * 按主键删除一条记录
     */
    public static <T> void deleteDaoBean(T bean) {
        CommonDaoService.getInstance().deleteDaoBean(bean);
    }

    /**
     * 按条件查询
     */
    public static <T> List<T> selectDaoBeanWhereCondition(Class<T> beanClass, WhereCondition condition) throws QuamevanDaoException {
        return CommonDaoService.getInstance().selectDaoBeanWhereCondition(beanClass, condition);
    }
}
