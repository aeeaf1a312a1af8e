/*
 * Maps RetailSalesItem objects to rows of the RETAILSALESITEM table through greenDAO's
 * AbstractDao, with the ID column as the Long key. createTable and dropTable manage the table
 * schema, the bindValues overloads write an entity's fields into insert and update statements, and
 * the readEntity methods rebuild entities from cursor rows. All of these rely on one shared column
 * order, fixed by the Properties ordinals and the createTable column list.
 * _queryRetail_RetailSalesItems loads every item whose DL_B_RETAIL_ID equals a given parent id,
 * using one cached query shared by all threads.
 */
package gen.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelmemex.commonbase.bean.db.RetailSalesItem;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "RETAILSALESITEM".
*/
public class RetailSalesItemDao extends AbstractDao<RetailSalesItem, Long> {

    /**
     * The same quoted name appears in createTable and dropTable, so a rename has to change all
     * three places together.
     */
    public static final String TABLENAME = "RETAILSALESITEM";

    /**
     * Properties of entity RetailSalesItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column position, and it is the same in createTable, in the
         * cursor offsets of readEntity, and in bindValues. Statement bind indexes start at 1, so
         * ordinal 0 (ID) binds at index 1 and ordinal 9 binds at index 10. Only ID passes true as
         * the primary-key flag.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
        public final static Property SALES_WAY_ID = new Property(1, Long.class, "SALES_WAY_ID", false, "SALES_WAY_ID");
        public final static Property SALES_WAY_NAME = new Property(2, String.class, "SALES_WAY_NAME", false, "SALES_WAY_NAME");
        /**
         * QTY is a primitive int and its column is NOT NULL, so it is always bound and read
         * without a null check.
         */
        public final static Property QTY = new Property(3, int.class, "QTY", false, "QTY");
        public final static Property PS_C_PRO_ECODE = new Property(4, String.class, "PS_C_PRO_ECODE", false, "PS_C_PRO_ECODE");
        public final static Property DISCOUNT_AMT = new Property(5, String.class, "DISCOUNT_AMT", false, "DISCOUNT_AMT");
        public final static Property PS_C_SKU_ECODE = new Property(6, String.class, "PS_C_SKU_ECODE", false, "PS_C_SKU_ECODE");
        public final static Property SALES_WAY_CODE = new Property(7, String.class, "SALES_WAY_CODE", false, "SALES_WAY_CODE");
        public final static Property CREATIONDATE = new Property(8, String.class, "CREATIONDATE", false, "CREATIONDATE");
        /**
         * This is the parent id that _queryRetail_RetailSalesItems filters on.
         */
        public final static Property DL_B_RETAIL_ID = new Property(9, Long.class, "DL_B_RETAIL_ID", false, "DL_B_RETAIL_ID");
    }

    /**
     * Built on the first call to _queryRetail_RetailSalesItems and reused after that; it is
     * created inside synchronized (this) so that only one instance is ever stored.
     */
    private Query<RetailSalesItem> retail_RetailSalesItemsQuery;

    public RetailSalesItemDao(DaoConfig config) {
        super(config);
    }
    
    public RetailSalesItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The flag picks either an empty prefix or "IF NOT EXISTS ", so a call with true does
        // nothing when the table already exists, instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY column acts as the SQLite rowid, so inserting with a null ID
        // gives the row a fresh id, and updateKeyAfterInsert then copies that id back into the
        // entity.
        db.execSQL("CREATE TABLE " + constraint + "\"RETAILSALESITEM\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: ID
                "\"SALES_WAY_ID\" INTEGER," + // 1: SALES_WAY_ID
                "\"SALES_WAY_NAME\" TEXT," + // 2: SALES_WAY_NAME
                "\"QTY\" INTEGER NOT NULL ," + // 3: QTY
                "\"PS_C_PRO_ECODE\" TEXT," + // 4: PS_C_PRO_ECODE
                "\"DISCOUNT_AMT\" TEXT," + // 5: DISCOUNT_AMT
                "\"PS_C_SKU_ECODE\" TEXT," + // 6: PS_C_SKU_ECODE
                "\"SALES_WAY_CODE\" TEXT," + // 7: SALES_WAY_CODE
                "\"CREATIONDATE\" TEXT," + // 8: CREATIONDATE
                "\"DL_B_RETAIL_ID\" INTEGER);"); // 9: DL_B_RETAIL_ID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is missing raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RETAILSALESITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RetailSalesItem entity) {
        // The statement may be reused across entities, so bindings are cleared first. A field that
        // is null is then simply left unbound and stored as NULL, rather than keeping the value
        // bound for the previous entity.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        Long SALES_WAY_ID = entity.getSALES_WAY_ID();
        if (SALES_WAY_ID != null) {
            stmt.bindLong(2, SALES_WAY_ID);
        }
 
        String SALES_WAY_NAME = entity.getSALES_WAY_NAME();
        if (SALES_WAY_NAME != null) {
            stmt.bindString(3, SALES_WAY_NAME);
        }
        // No null check is needed here, because getQTY returns a primitive.
        stmt.bindLong(4, entity.getQTY());
 
        String PS_C_PRO_ECODE = entity.getPS_C_PRO_ECODE();
        if (PS_C_PRO_ECODE != null) {
            stmt.bindString(5, PS_C_PRO_ECODE);
        }
 
        String DISCOUNT_AMT = entity.getDISCOUNT_AMT();
        if (DISCOUNT_AMT != null) {
            stmt.bindString(6, DISCOUNT_AMT);
        }
 
        String PS_C_SKU_ECODE = entity.getPS_C_SKU_ECODE();
        if (PS_C_SKU_ECODE != null) {
            stmt.bindString(7, PS_C_SKU_ECODE);
        }
 
        String SALES_WAY_CODE = entity.getSALES_WAY_CODE();
        if (SALES_WAY_CODE != null) {
            stmt.bindString(8, SALES_WAY_CODE);
        }
 
        String CREATIONDATE = entity.getCREATIONDATE();
        if (CREATIONDATE != null) {
            stmt.bindString(9, CREATIONDATE);
        }
 
        Long DL_B_RETAIL_ID = entity.getDL_B_RETAIL_ID();
        if (DL_B_RETAIL_ID != null) {
            stmt.bindLong(10, DL_B_RETAIL_ID);
        }
    }

    /**
     * This overload does the same job for Android's SQLiteStatement. Its indexes and null handling
     * must stay identical to the DatabaseStatement version, or the two write paths would store
     * different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RetailSalesItem entity) {
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        Long SALES_WAY_ID = entity.getSALES_WAY_ID();
        if (SALES_WAY_ID != null) {
            stmt.bindLong(2, SALES_WAY_ID);
        }
 
        String SALES_WAY_NAME = entity.getSALES_WAY_NAME();
        if (SALES_WAY_NAME != null) {
            stmt.bindString(3, SALES_WAY_NAME);
        }
        stmt.bindLong(4, entity.getQTY());
 
        String PS_C_PRO_ECODE = entity.getPS_C_PRO_ECODE();
        if (PS_C_PRO_ECODE != null) {
            stmt.bindString(5, PS_C_PRO_ECODE);
        }
 
        String DISCOUNT_AMT = entity.getDISCOUNT_AMT();
        if (DISCOUNT_AMT != null) {
            stmt.bindString(6, DISCOUNT_AMT);
        }
 
        String PS_C_SKU_ECODE = entity.getPS_C_SKU_ECODE();
        if (PS_C_SKU_ECODE != null) {
            stmt.bindString(7, PS_C_SKU_ECODE);
        }
 
        String SALES_WAY_CODE = entity.getSALES_WAY_CODE();
        if (SALES_WAY_CODE != null) {
            stmt.bindString(8, SALES_WAY_CODE);
        }
 
        String CREATIONDATE = entity.getCREATIONDATE();
        if (CREATIONDATE != null) {
            stmt.bindString(9, CREATIONDATE);
        }
 
        Long DL_B_RETAIL_ID = entity.getDL_B_RETAIL_ID();
        if (DL_B_RETAIL_ID != null) {
            stmt.bindLong(10, DL_B_RETAIL_ID);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // ID is the first column, so the key sits at offset + 0, and SQL NULL becomes a null Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RetailSalesItem readEntity(Cursor cursor, int offset) {
        // The offset lets the entity's ten columns begin partway through a wider row, for example
        // in a joined query. Each nullable column is tested with isNull, so SQL NULL becomes a
        // Java null rather than a numeric default.
        RetailSalesItem entity = new RetailSalesItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // SALES_WAY_ID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // SALES_WAY_NAME
            cursor.getInt(offset + 3), // QTY
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // PS_C_PRO_ECODE
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // DISCOUNT_AMT
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // PS_C_SKU_ECODE
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // SALES_WAY_CODE
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // CREATIONDATE
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9) // DL_B_RETAIL_ID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RetailSalesItem entity, int offset) {
        // This refills an existing instance instead of creating one, using the same offsets and
        // null rules as the constructor variant above.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSALES_WAY_ID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setSALES_WAY_NAME(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // QTY is read without isNull, which relies on the NOT NULL constraint in createTable.
        entity.setQTY(cursor.getInt(offset + 3));
        entity.setPS_C_PRO_ECODE(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDISCOUNT_AMT(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPS_C_SKU_ECODE(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSALES_WAY_CODE(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCREATIONDATE(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDL_B_RETAIL_ID(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RetailSalesItem entity, long rowId) {
        // rowId is the id SQLite assigned on insert. For example, if an entity is inserted with a
        // null ID and gets rowid 42, its ID becomes 42 and 42 is returned as the key.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RetailSalesItem entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(RetailSalesItem entity) {
        // A null ID marks an entity that has no row yet; a non-null ID marks one that already has
        // a key.
        return entity.getID() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type may be changed and
        // written back with update.
        return true;
    }
    
    /** Internal query to resolve the "retail_RetailSalesItems" to-many relationship. */
    public List<RetailSalesItem> _queryRetail_RetailSalesItems(Long DL_B_RETAIL_ID) {
        // The lock covers only the lazy build, so concurrent first callers cannot each build and
        // store their own query.
        synchronized (this) {
            if (retail_RetailSalesItemsQuery == null) {
                QueryBuilder<RetailSalesItem> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0 of the query; each call supplies the real
                // value through setParameter.
                queryBuilder.where(Properties.DL_B_RETAIL_ID.eq(null));
                retail_RetailSalesItemsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns an instance tied to the calling thread, so setParameter in one
        // thread does not change the parameter another thread is running with.
        Query<RetailSalesItem> query = retail_RetailSalesItemsQuery.forCurrentThread();
        query.setParameter(0, DL_B_RETAIL_ID);
        // Runs the query and returns all items whose DL_B_RETAIL_ID equals the given value, or an
        // empty list if none match.
        return query.list();
    }

}
