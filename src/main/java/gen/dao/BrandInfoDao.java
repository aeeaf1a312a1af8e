/*
 * Maps BrandInfo objects, each an ID and an ENAME text, to rows of the SQLite table PS_C_BRAND
 * through greenDAO's AbstractDao. The Properties ordinals, the column order in createTable, the
 * bind indexes and the cursor offsets all follow the same order: id first, then eName. The base
 * class writes with bindValues, reads with readKey and readEntity, and calls updateKeyAfterInsert
 * after an insert to store the new row id in the entity.
 */
package gen.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelmemex.commonbase.bean.BrandInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PS_C_BRAND".
*/
public class BrandInfoDao extends AbstractDao<BrandInfo, Long> {

    public static final String TABLENAME = "PS_C_BRAND";

    /**
     * Properties of entity BrandInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        /**
         * Ordinal 1 means ENAME is the second column, is bound at index 2 and is read from offset
         * + 1.
         */
        public final static Property EName = new Property(1, String.class, "eName", false, "ENAME");
    }

    public BrandInfoDao(DaoConfig config) {
        super(config);
    }
    
    public BrandInfoDao(DaoConfig config, DaoSession daoSession) {
        // Passes the session to the base class; the constructor above leaves it out.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY column is SQLite's rowid, so inserting a BrandInfo whose id is
        // null gets a new id.
        db.execSQL("CREATE TABLE " + constraint + "\"PS_C_BRAND\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ENAME\" TEXT);"); // 1: eName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The IF EXISTS clause is added only when ifExists is true; otherwise a missing table
        // causes an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PS_C_BRAND\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BrandInfo entity) {
        // Statements can be reused between entities, so earlier bindings are cleared; fields that
        // are null below stay unbound and are written as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String eName = entity.getEName();
        if (eName != null) {
            // For example, a brand with id null and eName "X" binds only index 2, and SQLite
            // assigns the ID.
            stmt.bindString(2, eName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BrandInfo entity) {
        // Must match the DatabaseStatement form above field for field, because the base class may
        // use either kind of statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String eName = entity.getEName();
        if (eName != null) {
            stmt.bindString(2, eName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the column where this entity starts in the cursor row; a NULL ID is returned
        // as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BrandInfo readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the column order: id from offset + 0 and eName from
        // offset + 1.
        BrandInfo entity = new BrandInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // eName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BrandInfo entity, int offset) {
        // Overwrites both fields of an existing object, so a NULL ENAME sets eName to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BrandInfo entity, long rowId) {
        // The rowid returned by the insert becomes the key, e.g. rowid 3 sets id to 3.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BrandInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(BrandInfo entity) {
        // The entity must not be null, since getId is called on it without a check.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
