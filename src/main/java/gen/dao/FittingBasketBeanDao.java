/*
 * Maps FittingBasketBean objects to a one-column SQLite table that holds only an integer key,
 * through greenDAO's AbstractDao. On a write, bindValues puts the id into statement parameter 1.
 * On a read, readKey or readEntity take it from cursor column offset + 0. After an insert with no
 * id, updateKeyAfterInsert copies the row id SQLite assigned back into the object.
 */
package gen.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelmemex.commonbase.bean.db.FittingBasketBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "FITTING_BASKET_BEAN".
*/
public class FittingBasketBeanDao extends AbstractDao<FittingBasketBean, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable, which repeat it as a literal
     * rather than reading this constant.
     */
    public static final String TABLENAME = "FITTING_BASKET_BEAN";

    /**
     * Properties of entity FittingBasketBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 ties the id to bind parameter 1 and to cursor column offset + 0, and true
         * marks it as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
    }

    public FittingBasketBeanDao(DaoConfig config) {
        super(config);
    }
    
    public FittingBasketBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes ID the SQLite rowid, so an insert with a null id lets SQLite
        // choose one, normally one above the current largest rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"FITTING_BASKET_BEAN\" (" + //
                "\"ID\" INTEGER PRIMARY KEY);"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FITTING_BASKET_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FittingBasketBean entity) {
        // Clearing first matters because greenDAO reuses statements: a null id then leaves
        // parameter 1 as NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FittingBasketBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FittingBasketBean readEntity(Cursor cursor, int offset) {
        FittingBasketBean entity = new FittingBasketBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FittingBasketBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FittingBasketBean entity, long rowId) {
        // Example: a new bean with a null id, inserted when the largest rowid is 4, gets rowid 5,
        // and this sets getId() to 5.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FittingBasketBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(FittingBasketBean entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
