/*
 * Lazily created singleton whose DAO session is DbManager's main session, so BaseDaoService
 * operations always run against that database.
 */
package com.pelmemex.commonbase.downdbutils;

import com.pelmemex.commonbase.manager.DbManager;

import gen.dao.DaoSession;

/**
 * 基础功能数据库的访问入口
 */
public class CommonDaoService extends BaseDaoService {
    /**
     * volatile so the double-checked lock in getInstance publishes a fully constructed instance to
     * other threads.
     */
    private static volatile CommonDaoService instance = null;

    public static CommonDaoService getInstance() {
        if (instance == null) {
            synchronized (CommonDaoService.class) {
                if (instance == null) {
                    instance = new CommonDaoService();
                }
            }
        }
        return instance;
    }

    @Override
    public DaoSession getDaoSession() {
        return DbManager.getMdaoSession();
    }
}
