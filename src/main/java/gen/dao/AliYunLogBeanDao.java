/*
 * Persists AliYunLogBean log records in the SQLite table ALI_YUN_LOG_BEAN, which has an ID key and
 * ten text columns, through greenDAO's AbstractDao. Properties, createTable, both bindValues
 * methods and both readEntity methods must list the columns in the same order, because each uses a
 * position for every column. A property with ordinal n is column n in the table, bind index n + 1
 * and cursor column offset + n. The base class calls bindValues when writing, readEntity or
 * readKey when reading, and updateKeyAfterInsert after an insert so that the entity carries its
 * new row id.
 */
package gen.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelmemex.commonbase.service.bean.AliYunLogBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ALI_YUN_LOG_BEAN".
*/
public class AliYunLogBeanDao extends AbstractDao<AliYunLogBean, Long> {

    public static final String TABLENAME = "ALI_YUN_LOG_BEAN";

    /**
     * Properties of entity AliYunLogBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Only Id passes true, so it is the single primary-key property; the rest are plain text
         * columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property LogType = new Property(1, String.class, "logType", false, "LOG_TYPE");
        public final static Property Context = new Property(2, String.class, "context", false, "CONTEXT");
        public final static Property DeviceId = new Property(3, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property ShopName = new Property(4, String.class, "shopName", false, "SHOP_NAME");
        public final static Property ShopId = new Property(5, String.class, "shopId", false, "SHOP_ID");
        public final static Property ShopUserName = new Property(6, String.class, "shopUserName", false, "SHOP_USER_NAME");
        public final static Property ShopUserId = new Property(7, String.class, "shopUserId", false, "SHOP_USER_ID");
        public final static Property LogTime = new Property(8, String.class, "logTime", false, "LOG_TIME");
        public final static Property TimeStamp = new Property(9, String.class, "timeStamp", false, "TIME_STAMP");
        /**
         * Example of the position rule: Tag has ordinal 10, is the eleventh column in createTable,
         * is bound at index 11 and is read from offset + 10.
         */
        public final static Property Tag = new Property(10, String.class, "tag", false, "TAG");
    }

    public AliYunLogBeanDao(DaoConfig config) {
        super(config);
    }
    
    public AliYunLogBeanDao(DaoConfig config, DaoSession daoSession) {
        // Hands the session to the base class; the single-argument form above creates the DAO
        // without one.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here fixes the positions that every bind and cursor read below depends
        // on; adding a column means adding it at the same position in Properties, both bindValues
        // methods and both readEntity methods.
        db.execSQL("CREATE TABLE " + constraint + "\"ALI_YUN_LOG_BEAN\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LOG_TYPE\" TEXT," + // 1: logType
                "\"CONTEXT\" TEXT," + // 2: context
                "\"DEVICE_ID\" TEXT," + // 3: deviceId
                "\"SHOP_NAME\" TEXT," + // 4: shopName
                "\"SHOP_ID\" TEXT," + // 5: shopId
                "\"SHOP_USER_NAME\" TEXT," + // 6: shopUserName
                "\"SHOP_USER_ID\" TEXT," + // 7: shopUserId
                "\"LOG_TIME\" TEXT," + // 8: logTime
                "\"TIME_STAMP\" TEXT," + // 9: timeStamp
                "\"TAG\" TEXT);"); // 10: tag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is absent makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALI_YUN_LOG_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AliYunLogBean entity) {
        // Clears bindings left by the previous entity on a reused statement; otherwise a null
        // field here would silently keep that entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes start at 1, so the property with ordinal 0 is bound at 1 and each later
            // field at its ordinal plus one.
            stmt.bindLong(1, id);
        }
 
        String logType = entity.getLogType();
        if (logType != null) {
            // Each null field is skipped and, since the bindings were cleared, is stored as NULL.
            stmt.bindString(2, logType);
        }
 
        String context = entity.getContext();
        if (context != null) {
            stmt.bindString(3, context);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(4, deviceId);
        }
 
        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(5, shopName);
        }
 
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(6, shopId);
        }
 
        String shopUserName = entity.getShopUserName();
        if (shopUserName != null) {
            stmt.bindString(7, shopUserName);
        }
 
        String shopUserId = entity.getShopUserId();
        if (shopUserId != null) {
            stmt.bindString(8, shopUserId);
        }
 
        String logTime = entity.getLogTime();
        if (logTime != null) {
            stmt.bindString(9, logTime);
        }
 
        String timeStamp = entity.getTimeStamp();
        if (timeStamp != null) {
            stmt.bindString(10, timeStamp);
        }
 
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(11, tag);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AliYunLogBean entity) {
        // Works the same as the DatabaseStatement form above for Android's own SQLiteStatement;
        // the two must bind the same fields at the same indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String logType = entity.getLogType();
        if (logType != null) {
            stmt.bindString(2, logType);
        }
 
        String context = entity.getContext();
        if (context != null) {
            stmt.bindString(3, context);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(4, deviceId);
        }
 
        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(5, shopName);
        }
 
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(6, shopId);
        }
 
        String shopUserName = entity.getShopUserName();
        if (shopUserName != null) {
            stmt.bindString(7, shopUserName);
        }
 
        String shopUserId = entity.getShopUserId();
        if (shopUserId != null) {
            stmt.bindString(8, shopUserId);
        }
 
        String logTime = entity.getLogTime();
        if (logTime != null) {
            stmt.bindString(9, logTime);
        }
 
        String timeStamp = entity.getTimeStamp();
        if (timeStamp != null) {
            stmt.bindString(10, timeStamp);
        }
 
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(11, tag);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key, at offset + 0; a NULL ID gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AliYunLogBean readEntity(Cursor cursor, int offset) {
        // The constructor takes the eleven fields in column order, each read from offset plus its
        // ordinal; a NULL column becomes null.
        AliYunLogBean entity = new AliYunLogBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // logType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // context
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // deviceId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // shopName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // shopId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // shopUserName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // shopUserId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // logTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // timeStamp
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // tag
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AliYunLogBean entity, int offset) {
        // Refills an existing object instead of making a new one, using the same offsets and NULL
        // handling as the form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLogType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContext(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeviceId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setShopName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShopId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setShopUserName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setShopUserId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLogTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTimeStamp(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTag(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AliYunLogBean entity, long rowId) {
        // Example: if the insert returns rowid 42, the entity's id becomes 42 and 42 is returned
        // as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AliYunLogBean entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AliYunLogBean entity) {
        // Unlike getKey, this calls getId on the entity directly, so entity must not be null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // The value true is reported to AbstractDao for every AliYunLogBean; the base class reads
        // it when handling these entities.
        return true;
    }
    
}
