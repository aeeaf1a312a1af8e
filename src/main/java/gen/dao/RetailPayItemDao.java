/*
 * Maps RetailPayItem objects to rows of the RETAILPAYITEM SQLite table through greenDAO's
 * AbstractDao, keyed by a Long. Four places describe the same 21 columns in the same order: the
 * Properties ordinals, the column order in createTable, the 1-based bind indexes in both
 * bindValues overloads, and the cursor offsets in readEntity. A column change must therefore be
 * made in all four. On insert the base class binds the entity, and updateKeyAfterInsert copies the
 * new row id back into ID. _queryRetail_RetailPayItems lists the items whose DL_B_RETAIL_ID
 * matches a given retail id, reusing one query that is built lazily.
 */
package gen.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelmemex.commonbase.bean.db.RetailPayItem;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "RETAILPAYITEM".
*/
public class RetailPayItemDao extends AbstractDao<RetailPayItem, Long> {

    /**
     * Table name used by greenDAO; the SQL strings in createTable and dropTable spell the quoted
     * name out separately, so all of them must change together.
     */
    public static final String TABLENAME = "RETAILPAYITEM";

    /**
     * Properties of entity RetailPayItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, property name, primary-key flag and column
         * name. Ordinal N is column N in createTable, cursor column offset+N in readEntity and
         * bind index N+1 in bindValues. ID is the only property flagged as primary key.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
        public final static Property CHARGE_CARD_ID = new Property(1, String.class, "CHARGE_CARD_ID", false, "CHARGE_CARD_ID");
        public final static Property CHARGE_CARD_NO = new Property(2, String.class, "CHARGE_CARD_NO", false, "CHARGE_CARD_NO");
        public final static Property CHEQUE_NO = new Property(3, String.class, "CHEQUE_NO", false, "CHEQUE_NO");
        public final static Property COUPON_AMT = new Property(4, String.class, "COUPON_AMT", false, "COUPON_AMT");
        public final static Property COUPON_NO = new Property(5, String.class, "COUPON_NO", false, "COUPON_NO");
        public final static Property CREATIONDATE = new Property(6, String.class, "CREATIONDATE", false, "CREATIONDATE");
        public final static Property DL_B_RETAIL_ID = new Property(7, Long.class, "DL_B_RETAIL_ID", false, "DL_B_RETAIL_ID");
        public final static Property IS_DEPOSIT = new Property(8, String.class, "IS_DEPOSIT", false, "IS_DEPOSIT");
        public final static Property OUT_TRADE_NO = new Property(9, String.class, "OUT_TRADE_NO", false, "OUT_TRADE_NO");
        public final static Property PAY_NO = new Property(10, String.class, "PAY_NO", false, "PAY_NO");
        public final static Property PAY_ACC = new Property(11, String.class, "PAY_ACC", false, "PAY_ACC");
        /**
         * PAY_AMT is declared as primitive double to match the REAL NOT NULL column, so it is
         * bound and read without a null check.
         */
        public final static Property PAY_AMT = new Property(12, double.class, "PAY_AMT", false, "PAY_AMT");
        public final static Property PAY_TYPE = new Property(13, String.class, "PAY_TYPE", false, "PAY_TYPE");
        public final static Property PAY_WAY_CODE = new Property(14, String.class, "PAY_WAY_CODE", false, "PAY_WAY_CODE");
        public final static Property PAY_WAY_ID = new Property(15, String.class, "PAY_WAY_ID", false, "PAY_WAY_ID");
        public final static Property PAY_WAY_NAME = new Property(16, String.class, "PAY_WAY_NAME", false, "PAY_WAY_NAME");
        public final static Property RECHARGE_CARD_DIS_AMT = new Property(17, String.class, "RECHARGE_CARD_DIS_AMT", false, "RECHARGE_CARD_DIS_AMT");
        public final static Property REMARK = new Property(18, String.class, "REMARK", false, "REMARK");
        /**
         * STATE is a primitive int backed by an INTEGER NOT NULL column; it is written with
         * bindLong, which widens the int.
         */
        public final static Property STATE = new Property(19, int.class, "STATE", false, "STATE");
        /**
         * The only property whose Java name (realTypeName) differs from its column name
         * (REAL_TYPE_NAME); a Property carries both, so QueryBuilder conditions built from it use
         * REAL_TYPE_NAME.
         */
        public final static Property RealTypeName = new Property(20, String.class, "realTypeName", false, "REAL_TYPE_NAME");
    }

    /**
     * Cached query behind _queryRetail_RetailPayItems; it is null until the first call, then built
     * once and kept for the life of this DAO, with the build guarded by synchronized(this).
     */
    private Query<RetailPayItem> retail_RetailPayItemsQuery;

    public RetailPayItemDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Session-aware constructor; the session is handed to AbstractDao unchanged.
     */
    public RetailPayItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // on an existing table does nothing instead of failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is INTEGER PRIMARY KEY, which SQLite treats as the row id, so inserting a row whose
        // ID is NULL makes SQLite assign one. Only PAY_AMT and STATE are declared NOT NULL; every
        // other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"RETAILPAYITEM\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: ID
                "\"CHARGE_CARD_ID\" TEXT," + // 1: CHARGE_CARD_ID
                "\"CHARGE_CARD_NO\" TEXT," + // 2: CHARGE_CARD_NO
                "\"CHEQUE_NO\" TEXT," + // 3: CHEQUE_NO
                "\"COUPON_AMT\" TEXT," + // 4: COUPON_AMT
                "\"COUPON_NO\" TEXT," + // 5: COUPON_NO
                "\"CREATIONDATE\" TEXT," + // 6: CREATIONDATE
                "\"DL_B_RETAIL_ID\" INTEGER," + // 7: DL_B_RETAIL_ID
                "\"IS_DEPOSIT\" TEXT," + // 8: IS_DEPOSIT
                "\"OUT_TRADE_NO\" TEXT," + // 9: OUT_TRADE_NO
                "\"PAY_NO\" TEXT," + // 10: PAY_NO
                "\"PAY_ACC\" TEXT," + // 11: PAY_ACC
                "\"PAY_AMT\" REAL NOT NULL ," + // 12: PAY_AMT
                "\"PAY_TYPE\" TEXT," + // 13: PAY_TYPE
                "\"PAY_WAY_CODE\" TEXT," + // 14: PAY_WAY_CODE
                "\"PAY_WAY_ID\" TEXT," + // 15: PAY_WAY_ID
                "\"PAY_WAY_NAME\" TEXT," + // 16: PAY_WAY_NAME
                "\"RECHARGE_CARD_DIS_AMT\" TEXT," + // 17: RECHARGE_CARD_DIS_AMT
                "\"REMARK\" TEXT," + // 18: REMARK
                "\"STATE\" INTEGER NOT NULL ," + // 19: STATE
                "\"REAL_TYPE_NAME\" TEXT);"); // 20: realTypeName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, IF EXISTS is added so dropping an absent table is not an SQL
        // error; without it, execSQL fails on a missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RETAILPAYITEM\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO statement for an insert or update, using bind index = property ordinal + 1.
     * Fields that are null are skipped, which after clearBindings leaves their slot NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RetailPayItem entity) {
        // Prepared statements are reused from one entity to the next. Clearing first stops a value
        // bound for the previous entity from staying in a slot that this entity leaves null.
        stmt.clearBindings();
 
        // A null ID leaves slot 1 NULL, so an insert lets SQLite choose the row id, which
        // updateKeyAfterInsert then writes back into the entity.
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String CHARGE_CARD_ID = entity.getCHARGE_CARD_ID();
        if (CHARGE_CARD_ID != null) {
            stmt.bindString(2, CHARGE_CARD_ID);
        }
 
        String CHARGE_CARD_NO = entity.getCHARGE_CARD_NO();
        if (CHARGE_CARD_NO != null) {
            stmt.bindString(3, CHARGE_CARD_NO);
        }
 
        String CHEQUE_NO = entity.getCHEQUE_NO();
        if (CHEQUE_NO != null) {
            stmt.bindString(4, CHEQUE_NO);
        }
 
        String COUPON_AMT = entity.getCOUPON_AMT();
        if (COUPON_AMT != null) {
            stmt.bindString(5, COUPON_AMT);
        }
 
        String COUPON_NO = entity.getCOUPON_NO();
        if (COUPON_NO != null) {
            stmt.bindString(6, COUPON_NO);
        }
 
        String CREATIONDATE = entity.getCREATIONDATE();
        if (CREATIONDATE != null) {
            stmt.bindString(7, CREATIONDATE);
        }
 
        Long DL_B_RETAIL_ID = entity.getDL_B_RETAIL_ID();
        if (DL_B_RETAIL_ID != null) {
            stmt.bindLong(8, DL_B_RETAIL_ID);
        }
 
        String IS_DEPOSIT = entity.getIS_DEPOSIT();
        if (IS_DEPOSIT != null) {
            stmt.bindString(9, IS_DEPOSIT);
        }
 
        String OUT_TRADE_NO = entity.getOUT_TRADE_NO();
        if (OUT_TRADE_NO != null) {
            stmt.bindString(10, OUT_TRADE_NO);
        }
 
        String PAY_NO = entity.getPAY_NO();
        if (PAY_NO != null) {
            stmt.bindString(11, PAY_NO);
        }
 
        String PAY_ACC = entity.getPAY_ACC();
        if (PAY_ACC != null) {
            stmt.bindString(12, PAY_ACC);
        }
        // Bound unconditionally at index 13 because the column is NOT NULL and the property is a
        // primitive double.
        stmt.bindDouble(13, entity.getPAY_AMT());
 
        String PAY_TYPE = entity.getPAY_TYPE();
        if (PAY_TYPE != null) {
            stmt.bindString(14, PAY_TYPE);
        }
 
        String PAY_WAY_CODE = entity.getPAY_WAY_CODE();
        if (PAY_WAY_CODE != null) {
            stmt.bindString(15, PAY_WAY_CODE);
        }
 
        String PAY_WAY_ID = entity.getPAY_WAY_ID();
        if (PAY_WAY_ID != null) {
            stmt.bindString(16, PAY_WAY_ID);
        }
 
        String PAY_WAY_NAME = entity.getPAY_WAY_NAME();
        if (PAY_WAY_NAME != null) {
            stmt.bindString(17, PAY_WAY_NAME);
        }
 
        String RECHARGE_CARD_DIS_AMT = entity.getRECHARGE_CARD_DIS_AMT();
        if (RECHARGE_CARD_DIS_AMT != null) {
            stmt.bindString(18, RECHARGE_CARD_DIS_AMT);
        }
 
        String REMARK = entity.getREMARK();
        if (REMARK != null) {
            stmt.bindString(19, REMARK);
        }
        // STATE is bound unconditionally at index 20, with the int widened to long.
        stmt.bindLong(20, entity.getSTATE());
 
        String realTypeName = entity.getRealTypeName();
        if (realTypeName != null) {
            stmt.bindString(21, realTypeName);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement. Keep
     * the two identical, or stored rows would differ depending on which statement type the base
     * class uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RetailPayItem entity) {
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String CHARGE_CARD_ID = entity.getCHARGE_CARD_ID();
        if (CHARGE_CARD_ID != null) {
            stmt.bindString(2, CHARGE_CARD_ID);
        }
 
        String CHARGE_CARD_NO = entity.getCHARGE_CARD_NO();
        if (CHARGE_CARD_NO != null) {
            stmt.bindString(3, CHARGE_CARD_NO);
        }
 
        String CHEQUE_NO = entity.getCHEQUE_NO();
        if (CHEQUE_NO != null) {
            stmt.bindString(4, CHEQUE_NO);
        }
 
        String COUPON_AMT = entity.getCOUPON_AMT();
        if (COUPON_AMT != null) {
            stmt.bindString(5, COUPON_AMT);
        }
 
        String COUPON_NO = entity.getCOUPON_NO();
        if (COUPON_NO != null) {
            stmt.bindString(6, COUPON_NO);
        }
 
        String CREATIONDATE = entity.getCREATIONDATE();
        if (CREATIONDATE != null) {
            stmt.bindString(7, CREATIONDATE);
        }
 
        Long DL_B_RETAIL_ID = entity.getDL_B_RETAIL_ID();
        if (DL_B_RETAIL_ID != null) {
            stmt.bindLong(8, DL_B_RETAIL_ID);
        }
 
        String IS_DEPOSIT = entity.getIS_DEPOSIT();
        if (IS_DEPOSIT != null) {
            stmt.bindString(9, IS_DEPOSIT);
        }
 
        String OUT_TRADE_NO = entity.getOUT_TRADE_NO();
        if (OUT_TRADE_NO != null) {
            stmt.bindString(10, OUT_TRADE_NO);
        }
 
        String PAY_NO = entity.getPAY_NO();
        if (PAY_NO != null) {
            stmt.bindString(11, PAY_NO);
        }
 
        String PAY_ACC = entity.getPAY_ACC();
        if (PAY_ACC != null) {
            stmt.bindString(12, PAY_ACC);
        }
        stmt.bindDouble(13, entity.getPAY_AMT());
 
        String PAY_TYPE = entity.getPAY_TYPE();
        if (PAY_TYPE != null) {
            stmt.bindString(14, PAY_TYPE);
        }
 
        String PAY_WAY_CODE = entity.getPAY_WAY_CODE();
        if (PAY_WAY_CODE != null) {
            stmt.bindString(15, PAY_WAY_CODE);
        }
 
        String PAY_WAY_ID = entity.getPAY_WAY_ID();
        if (PAY_WAY_ID != null) {
            stmt.bindString(16, PAY_WAY_ID);
        }
 
        String PAY_WAY_NAME = entity.getPAY_WAY_NAME();
        if (PAY_WAY_NAME != null) {
            stmt.bindString(17, PAY_WAY_NAME);
        }
 
        String RECHARGE_CARD_DIS_AMT = entity.getRECHARGE_CARD_DIS_AMT();
        if (RECHARGE_CARD_DIS_AMT != null) {
            stmt.bindString(18, RECHARGE_CARD_DIS_AMT);
        }
 
        String REMARK = entity.getREMARK();
        if (REMARK != null) {
            stmt.bindString(19, REMARK);
        }
        stmt.bindLong(20, entity.getSTATE());
 
        String realTypeName = entity.getRealTypeName();
        if (realTypeName != null) {
            stmt.bindString(21, realTypeName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the primary key, from column offset+0, and returns null for a NULL ID rather
        // than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RetailPayItem readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the cursor row that starts at offset; this table's column i is
        // read at offset+i. For example, with offset 3, ID comes from column 3 and PAY_AMT from
        // column 15. Nullable columns are checked with isNull first so that NULL becomes a Java
        // null. PAY_AMT and STATE are read directly because their columns are NOT NULL.
        // Constructor argument order must follow the ordinals.
        RetailPayItem entity = new RetailPayItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // CHARGE_CARD_ID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // CHARGE_CARD_NO
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // CHEQUE_NO
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // COUPON_AMT
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // COUPON_NO
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // CREATIONDATE
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // DL_B_RETAIL_ID
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // IS_DEPOSIT
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // OUT_TRADE_NO
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // PAY_NO
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // PAY_ACC
            cursor.getDouble(offset + 12), // PAY_AMT
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // PAY_TYPE
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // PAY_WAY_CODE
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // PAY_WAY_ID
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // PAY_WAY_NAME
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // RECHARGE_CARD_DIS_AMT
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // REMARK
            cursor.getInt(offset + 19), // STATE
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // realTypeName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RetailPayItem entity, int offset) {
        // Refills an existing entity in place, using the same column layout as the constructor
        // path and overwriting every field, ID included.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCHARGE_CARD_ID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCHARGE_CARD_NO(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCHEQUE_NO(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCOUPON_AMT(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCOUPON_NO(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCREATIONDATE(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDL_B_RETAIL_ID(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setIS_DEPOSIT(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOUT_TRADE_NO(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPAY_NO(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPAY_ACC(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPAY_AMT(cursor.getDouble(offset + 12));
        entity.setPAY_TYPE(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPAY_WAY_CODE(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPAY_WAY_ID(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPAY_WAY_NAME(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRECHARGE_CARD_DIS_AMT(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setREMARK(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSTATE(cursor.getInt(offset + 19));
        entity.setRealTypeName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RetailPayItem entity, long rowId) {
        // rowId is the SQLite row id of the insert; because ID is INTEGER PRIMARY KEY it equals
        // the stored ID, so it is copied into the entity and returned as the key.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RetailPayItem entity) {
        // A null entity yields a null key instead of an exception, as does an entity whose ID is
        // null.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(RetailPayItem entity) {
        // An entity has a key exactly when its ID is non-null; unlike getKey, this method expects
        // a non-null entity.
        return entity.getID() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns true, telling AbstractDao that objects of this type can be changed in place, as
        // the setter-based readEntity overload and updateKeyAfterInsert do.
        return true;
    }
    
    /** Internal query to resolve the "retailPayItems" to-many relationship of Retail. */
    public List<RetailPayItem> _queryRetail_RetailPayItems(Long DL_B_RETAIL_ID) {
        // The lock guards only the one-time build of the shared query, so two threads making the
        // first call together do not both build it; running the query happens outside the lock.
        synchronized (this) {
            if (retail_RetailPayItemsQuery == null) {
                QueryBuilder<RetailPayItem> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0 in the WHERE clause; the real value is set on
                // each call below.
                queryBuilder.where(Properties.DL_B_RETAIL_ID.eq(null));
                retail_RetailPayItemsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives the calling thread its own query instance, so setting parameter 0
        // here does not change the parameter another thread is using.
        Query<RetailPayItem> query = retail_RetailPayItemsQuery.forCurrentThread();
        query.setParameter(0, DL_B_RETAIL_ID);
        // Runs the query and returns every matching row as a list; for example, a call with 42
        // returns all items whose DL_B_RETAIL_ID is 42.
        return query.list();
    }

}
