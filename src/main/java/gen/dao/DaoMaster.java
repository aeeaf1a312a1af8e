/*
 * Defines the SQLite schema, at version 3, for sixteen entity tables and hands out sessions over
 * it. The static create and drop methods call each DAO's table routine from one fixed list. The
 * constructor registers the same DAO classes so their configs land in daoConfigMap, and newSession
 * passes that map to DaoSession, which looks each class up again. A new entity has to be added to
 * all four lists here and in DaoSession.
 */
package gen.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Both helpers pass this number to Android's SQLiteOpenHelper, which compares it with the
     * version stored in the file; a file at 2 opened with 3 triggers onUpgrade(db, 2, 3), and
     * under DevOpenHelper that wipes every table.
     */
    public static final int SCHEMA_VERSION = 3;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        BrandInfoDao.createTable(db, ifNotExists);
        FittingBasketBeanDao.createTable(db, ifNotExists);
        RetailDao.createTable(db, ifNotExists);
        RetailItemDao.createTable(db, ifNotExists);
        RetailPayItemDao.createTable(db, ifNotExists);
        RetailSalesItemDao.createTable(db, ifNotExists);
        TemporaryRetailDao.createTable(db, ifNotExists);
        RetailBeanDao.createTable(db, ifNotExists);
        RetailItemBeanDao.createTable(db, ifNotExists);
        RetailPayBeanDao.createTable(db, ifNotExists);
        ProdimBeanDao.createTable(db, ifNotExists);
        ProductInfoDao.createTable(db, ifNotExists);
        SkuBeanDao.createTable(db, ifNotExists);
        ACompanyInfoDao.createTable(db, ifNotExists);
        AliYunLogBeanDao.createTable(db, ifNotExists);
        AUserInfoDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        BrandInfoDao.dropTable(db, ifExists);
        FittingBasketBeanDao.dropTable(db, ifExists);
        RetailDao.dropTable(db, ifExists);
        RetailItemDao.dropTable(db, ifExists);
        RetailPayItemDao.dropTable(db, ifExists);
        RetailSalesItemDao.dropTable(db, ifExists);
        TemporaryRetailDao.dropTable(db, ifExists);
        RetailBeanDao.dropTable(db, ifExists);
        RetailItemBeanDao.dropTable(db, ifExists);
        RetailPayBeanDao.dropTable(db, ifExists);
        ProdimBeanDao.dropTable(db, ifExists);
        ProductInfoDao.dropTable(db, ifExists);
        SkuBeanDao.dropTable(db, ifExists);
        ACompanyInfoDao.dropTable(db, ifExists);
        AliYunLogBeanDao.dropTable(db, ifExists);
        AUserInfoDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Each call builds a new DevOpenHelper and opens the file for writing, which creates or
        // upgrades it first as the version check requires; the helper is not kept after this call.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The base class stores db and the version. Each registerDaoClass then builds a DaoConfig
        // for that DAO class and files it in daoConfigMap under the class. DaoSession fetches
        // configs by the same keys, so a DAO left out here makes its lookup return null and its
        // clone call throw.
        super(db, SCHEMA_VERSION);
        registerDaoClass(BrandInfoDao.class);
        registerDaoClass(FittingBasketBeanDao.class);
        registerDaoClass(RetailDao.class);
        registerDaoClass(RetailItemDao.class);
        registerDaoClass(RetailPayItemDao.class);
        registerDaoClass(RetailSalesItemDao.class);
        registerDaoClass(TemporaryRetailDao.class);
        registerDaoClass(RetailBeanDao.class);
        registerDaoClass(RetailItemBeanDao.class);
        registerDaoClass(RetailPayBeanDao.class);
        registerDaoClass(ProdimBeanDao.class);
        registerDaoClass(ProductInfoDao.class);
        registerDaoClass(SkuBeanDao.class);
        registerDaoClass(ACompanyInfoDao.class);
        registerDaoClass(AliYunLogBeanDao.class);
        registerDaoClass(AUserInfoDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Every session receives the same shared map; DaoSession clones each entry, so sessions
        // never share cached entities.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // For example, IdentityScopeType.None gives a session whose loads build a new object each
        // time instead of reusing a cached one.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false asks for plain creation with no existence guard; this runs only when
            // the file has no stored version yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Every row in all sixteen tables is lost here; onCreate then rebuilds them empty at
            // the current version, whatever oldVersion was.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
