/*
 * Maps ProdimBean objects to the PS_C_PRODIM_ITEM table through greenDAO's AbstractDao. Each row
 * has a nullable Long id as primary key and three nullable text columns. On write, bindValues
 * binds the entity's fields by index; on read, readKey and readEntity take them back from a cursor
 * at a given offset; after an insert, updateKeyAfterInsert writes the row id into the entity. The
 * four Properties ordinals, the CREATE TABLE column order, the bind indices (ordinal plus one) and
 * the cursor offsets must stay in step.
 */
package gen.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelmemex.commonbase.bean.other.ProdimBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PS_C_PRODIM_ITEM".
*/
public class ProdimBeanDao extends AbstractDao<ProdimBean, Long> {
    /**
     * Repeated literally in the createTable and dropTable SQL strings, so a rename must touch all
     * three places.
     */
    public static final String TABLENAME = "PS_C_PRODIM_ITEM";

    /**
     * Properties of entity ProdimBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Camel-case property names become upper-case column names split at capitals, for example
         * adProcolumnName to AD_PROCOLUMN_NAME and eCode to ECODE.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property ECode = new Property(1, String.class, "eCode", false, "ECODE");
        public final static Property EName = new Property(2, String.class, "eName", false, "ENAME");
        public final static Property AdProcolumnName = new Property(3, String.class, "adProcolumnName", false, "AD_PROCOLUMN_NAME");
    }


    public ProdimBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ProdimBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID INTEGER PRIMARY KEY aliases the SQLite rowid. The three TEXT columns have no NOT
        // NULL, so each field may round-trip as null.
        db.execSQL("CREATE TABLE " + constraint + "\"PS_C_PRODIM_ITEM\" (" +
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ECODE\" TEXT," + // 1: eCode
                "\"ENAME\" TEXT," + // 2: eName
                "\"AD_PROCOLUMN_NAME\" TEXT);"); // 3: adProcolumnName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PS_C_PRODIM_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProdimBean entity) {
        // Clearing first makes every field that is skipped below because it is null bind as SQL
        // NULL, rather than keeping a value from the statement's previous use.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String eCode = entity.getECode();
        if (eCode != null) {
            stmt.bindString(2, eCode);
        }
 
        String eName = entity.getEName();
        if (eName != null) {
            stmt.bindString(3, eName);
        }
 
        String adProcolumnName = entity.getAdProcolumnName();
        if (adProcolumnName != null) {
            stmt.bindString(4, adProcolumnName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProdimBean entity) {
        // Mirrors the DatabaseStatement overload for a raw SQLiteStatement; the indices 1 to 4
        // must match in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String eCode = entity.getECode();
        if (eCode != null) {
            stmt.bindString(2, eCode);
        }
 
        String eName = entity.getEName();
        if (eName != null) {
            stmt.bindString(3, eName);
        }
 
        String adProcolumnName = entity.getAdProcolumnName();
        if (adProcolumnName != null) {
            stmt.bindString(4, adProcolumnName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the id from the entity's first column; NULL becomes a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ProdimBean readEntity(Cursor cursor, int offset) {
        // Every column is nullable, so each read checks isNull before getLong or getString.
        // Argument order follows ordinals 0 to 3.
        ProdimBean entity = new ProdimBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // eCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // eName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // adProcolumnName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ProdimBean entity, int offset) {
        // Refills an existing entity from the row; all four fields are assigned, including nulls.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setECode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAdProcolumnName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ProdimBean entity, long rowId) {
        // Writes the row id SQLite assigned on insert back into the entity and returns it as the
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ProdimBean entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ProdimBean entity) {
        // True once the id has been set by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Allows AbstractDao to update stored rows of this entity.
        return true;
    }

}
