/*
 * Holds the app's database sessions. The main database is opened on first use through greenDAO's
 * DevOpenHelper. Sessions on downloaded package files are cached by file name and opened directly
 * on the file. These must be closed through closeOutsideDaoSession before their files are deleted
 * or replaced.
 */
package com.pelmemex.commonbase.manager;

import android.database.sqlite.SQLiteDatabase;

import com.pelmemex.commonbase.CommonBaseApplication;

import gen.dao.DaoMaster;
import gen.dao.DaoSession;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * 数据库管理：本地主数据库，以及下载的数据包（外部数据库）
 */
public class DbManager {

    /**
     * 本地主数据库的文件名
     */
    public static final String DB_NAME = "damai.db";

    /**
     * 下载的数据包（外部数据库）的默认文件名，放在应用的数据库目录下
     */
    public static final String OUTSIDE_DB_NAME = "damai_package.db";

    /**
     * Assigned once, inside the same locked block that creates mDaoSession.
     */
    private static DaoMaster.DevOpenHelper mHelper;
    /**
     * Volatile for the double-checked locking in getMdaoSession.
     */
    private static volatile DaoSession mDaoSession;

    /**
     * 已打开的外部数据库，按文件名保存
     */
    private static final Map<String, DaoSession> outsideDaoSessions = new HashMap<>();

    /**
     * 本地主数据库的会话，第一次使用时打开
     */
    public static DaoSession getMdaoSession() {
        if (mDaoSession == null) {
            synchronized (DbManager.class) {
                if (mDaoSession == null) {
                    mHelper = new DaoMaster.DevOpenHelper(CommonBaseApplication.getInstance(), DB_NAME);
                    mDaoSession = new DaoMaster(mHelper.getWritableDb()).newSession();
                }
            }
        }
        return mDaoSession;
    }

    /**
     * 外部数据库的会话。数据库文件按原样打开，不经过 OpenHelper，所以不会在其中建表或删表。
     *
     * @param outSideDbFileName 数据库目录下的文件名，为空时使用 OUTSIDE_DB_NAME
     */
    public static synchronized DaoSession getOutsideDaoSession(String outSideDbFileName) {
        // Null and "" both map to OUTSIDE_DB_NAME, so callers passing either share one cached
        // session.
        String fileName = outSideDbFileName == null || outSideDbFileName.length() == 0 ? OUTSIDE_DB_NAME : outSideDbFileName;
        DaoSession daoSession = outsideDaoSessions.get(fileName);
        if (daoSession == null) {
            String path = CommonBaseApplication.getInstance().getDatabasePath(fileName).getPath();
            // Read-write because UpgradeDataEngine adds missing columns to the package; without
            // CREATE_IF_NECESSARY, opening fails if the file does not exist.
            SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
            // 数据包只读一遍，不需要缓存读出的对象
            daoSession = new DaoMaster(db).newSession(IdentityScopeType.None);
            outsideDaoSessions.put(fileName, daoSession);
        }
        return daoSession;
    }

    /**
     * 关闭外部数据库，之后可以删除或替换它的文件
     */
    public static synchronized void closeOutsideDaoSession(String outSideDbFileName) {
        String fileName = outSideDbFileName == null || outSideDbFileName.length() == 0 ? OUTSIDE_DB_NAME : outSideDbFileName;
        // Removed before closing, so a later getOutsideDaoSession opens the file again instead of
        // returning a closed session; an unknown name does nothing.
        DaoSession daoSession = outsideDaoSessions.remove(fileName);
        if (daoSession != null) {
            daoSession.getDatabase().close();
        }
    }

    /**
     * 清空本地主数据库：删除全部表后重新建表
     */
    public static void reCreatDb() {
        DaoSession daoSession = getMdaoSession();
        Database db = daoSession.getDatabase();
        // true drops with IF EXISTS, so tables that are absent do not fail; false creates without
        // IF NOT EXISTS, because every table was just dropped.
        DaoMaster.dropAllTables(db, true);
        DaoMaster.createAllTables(db, false);
        // 清掉会话中缓存的旧对象
        daoSession.clear();
    }
}
