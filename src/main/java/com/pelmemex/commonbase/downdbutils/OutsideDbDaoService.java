/*
 * Supplies BaseDaoService with a DbManager session for the database file named at construction, so
 * each instance can target a different external database.
 */
package com.pelmemex.commonbase.downdbutils;

import com.pelmemex.commonbase.manager.DbManager;

import gen.dao.DaoSession;

/**
 * 外部数据库的访问入口
 */
public class OutsideDbDaoService extends BaseDaoService {

    private String outSideDbFileName;

    public OutsideDbDaoService() {
    }

    public OutsideDbDaoService(String outSideDbFileName) {
        this.outSideDbFileName = outSideDbFileName;
    }

    @Override
    public DaoSession getDaoSession() {
        return DbManager.getOutsideDaoSession(outSideDbFileName);
    }
}
