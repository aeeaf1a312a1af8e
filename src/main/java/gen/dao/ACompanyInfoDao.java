/*
 * Stores ACompanyInfo objects in the SQLite table ACOMPANY_INFO, whose single column is the ID
 * key, through greenDAO's AbstractDao. createTable and dropTable manage the table itself. The base
 * class calls bindValues to fill insert and update statements, and calls readKey and readEntity to
 * turn cursor rows back into objects. After an insert, updateKeyAfterInsert copies the new row id
 * into the entity, so getKey and hasKey see it from then on.
 */
package gen.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelmemex.commonbase.service.bean.ACompanyInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ACOMPANY_INFO".
*/
public class ACompanyInfoDao extends AbstractDao<ACompanyInfo, Long> {

    public static final String TABLENAME = "ACOMPANY_INFO";

    /**
     * Properties of entity ACompanyInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal 0 must match this column's place in createTable and the cursor offsets used
         * below; true marks it as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
    }

    public ACompanyInfoDao(DaoConfig config) {
        super(config);
    }
    
    public ACompanyInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite, ID INTEGER PRIMARY KEY is the rowid itself, so a row inserted with no bound
        // ID gets a fresh number.
        db.execSQL("CREATE TABLE " + constraint + "\"ACOMPANY_INFO\" (" + //
                "\"ID\" INTEGER PRIMARY KEY);"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACOMPANY_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ACompanyInfo entity) {
        // A statement may be reused, so old bindings are cleared first; a null id then stays
        // unbound and is written as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ACompanyInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor row; the isNull check turns a
        // NULL ID into null instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ACompanyInfo readEntity(Cursor cursor, int offset) {
        ACompanyInfo entity = new ACompanyInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ACompanyInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ACompanyInfo entity, long rowId) {
        // Example: inserting an entity whose id is null and that gets rowid 7 sets its id to 7 and
        // returns 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ACompanyInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ACompanyInfo entity) {
        // entity is dereferenced here, so it must not be null, unlike getKey above.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
