/*
 * Maps SkuBean objects to rows of the PS_C_SKU table through greenDAO's AbstractDao, keyed by the
 * Long id field stored in the ID column. createTable defines five columns, and the bindValues
 * overloads, readKey and the readEntity methods all address those columns by the same position, 0
 * through 4. After an insert, updateKeyAfterInsert writes the new row id back into the bean.
 */
package gen.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelmemex.commonbase.bean.SkuBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PS_C_SKU".
*/
public class SkuBeanDao extends AbstractDao<SkuBean, Long> {

    /**
     * The same quoted name appears in createTable and dropTable, so all three must change
     * together.
     */
    public static final String TABLENAME = "PS_C_SKU";

    /**
     * Properties of entity SkuBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The Java property name is "id", while the column name is "ID". Queries use the Property
         * object, so the two names can differ. Ordinal 0 is read at cursor offset + 0 and bound at
         * index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property PS_C_SPEC2OBJ_ID = new Property(1, Long.class, "PS_C_SPEC2OBJ_ID", false, "PS_C_SPEC2OBJ_ID");
        public final static Property PS_C_PRO_ID = new Property(2, Long.class, "PS_C_PRO_ID", false, "PS_C_PRO_ID");
        public final static Property PS_C_SPEC1OBJ_ID = new Property(3, Long.class, "PS_C_SPEC1OBJ_ID", false, "PS_C_SPEC1OBJ_ID");
        /**
         * SKU_ECODE is the only text column; every other column holds a nullable Long.
         */
        public final static Property SKU_ECODE = new Property(4, String.class, "SKU_ECODE", false, "SKU_ECODE");
    }


    public SkuBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SkuBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The flag picks either an empty prefix or "IF NOT EXISTS ", so a call with true does
        // nothing when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // As an INTEGER PRIMARY KEY, ID acts as the SQLite rowid, so a row inserted with a null id
        // receives a new one.
        db.execSQL("CREATE TABLE " + constraint + "\"PS_C_SKU\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PS_C_SPEC2OBJ_ID\" INTEGER," + // 1: PS_C_SPEC2OBJ_ID
                "\"PS_C_PRO_ID\" INTEGER," + // 2: PS_C_PRO_ID
                "\"PS_C_SPEC1OBJ_ID\" INTEGER," + // 3: PS_C_SPEC1OBJ_ID
                "\"SKU_ECODE\" TEXT);"); // 4: SKU_ECODE
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PS_C_SKU\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SkuBean entity) {
        // Bindings are cleared first, so a null field stays unbound and is written as NULL instead
        // of a value left over from a previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long PS_C_SPEC2OBJ_ID = entity.getPS_C_SPEC2OBJ_ID();
        if (PS_C_SPEC2OBJ_ID != null) {
            stmt.bindLong(2, PS_C_SPEC2OBJ_ID);
        }
 
        Long PS_C_PRO_ID = entity.getPS_C_PRO_ID();
        if (PS_C_PRO_ID != null) {
            stmt.bindLong(3, PS_C_PRO_ID);
        }
 
        Long PS_C_SPEC1OBJ_ID = entity.getPS_C_SPEC1OBJ_ID();
        if (PS_C_SPEC1OBJ_ID != null) {
            stmt.bindLong(4, PS_C_SPEC1OBJ_ID);
        }
 
        String SKU_ECODE = entity.getSKU_ECODE();
        if (SKU_ECODE != null) {
            stmt.bindString(5, SKU_ECODE);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SkuBean entity) {
        // This must match the DatabaseStatement overload index for index: ordinal n binds at n +
        // 1, from id at 1 to SKU_ECODE at 5.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long PS_C_SPEC2OBJ_ID = entity.getPS_C_SPEC2OBJ_ID();
        if (PS_C_SPEC2OBJ_ID != null) {
            stmt.bindLong(2, PS_C_SPEC2OBJ_ID);
        }
 
        Long PS_C_PRO_ID = entity.getPS_C_PRO_ID();
        if (PS_C_PRO_ID != null) {
            stmt.bindLong(3, PS_C_PRO_ID);
        }
 
        Long PS_C_SPEC1OBJ_ID = entity.getPS_C_SPEC1OBJ_ID();
        if (PS_C_SPEC1OBJ_ID != null) {
            stmt.bindLong(4, PS_C_SPEC1OBJ_ID);
        }
 
        String SKU_ECODE = entity.getSKU_ECODE();
        if (SKU_ECODE != null) {
            stmt.bindString(5, SKU_ECODE);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // id is the first column, so the key is read at offset + 0, and NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SkuBean readEntity(Cursor cursor, int offset) {
        // Every column here is nullable, so each one is tested with isNull and SQL NULL maps to
        // Java null. The offset lets these five columns sit partway through a wider row.
        SkuBean entity = new SkuBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // PS_C_SPEC2OBJ_ID
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // PS_C_PRO_ID
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // PS_C_SPEC1OBJ_ID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // SKU_ECODE
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SkuBean entity, int offset) {
        // This refreshes an existing bean in place, using the same offsets and null rules as the
        // constructor variant.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPS_C_SPEC2OBJ_ID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPS_C_PRO_ID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setPS_C_SPEC1OBJ_ID(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setSKU_ECODE(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SkuBean entity, long rowId) {
        // Copies the rowid SQLite assigned back into the bean. For example, an insert with a null
        // id that gets rowid 7 leaves id set to 7 and returns 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SkuBean entity) {
        // A null bean yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SkuBean entity) {
        // A null id means the bean has not been given a row key yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that beans of this type may be changed and written
        // back with update.
        return true;
    }
    
}
