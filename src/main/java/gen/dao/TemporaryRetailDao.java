/*
 * Maps TemporaryRetail objects to rows of the TEMPORARYRETAIL SQLite table through greenDAO's
 * AbstractDao, keyed by a Long. Most columns are TEXT, several with JSONstr or JsonStr in their
 * names, and this DAO stores and returns them as plain strings without parsing them. Four places
 * describe the same 14 columns in the same order and must change together: the Properties
 * ordinals, the column order in createTable, the 1-based bind indexes in both bindValues
 * overloads, and the cursor offsets in readEntity. Inserting an entity with no ID lets SQLite
 * assign one, and updateKeyAfterInsert copies it back.
 */
package gen.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelmemex.commonbase.bean.db.TemporaryRetail;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TEMPORARYRETAIL".
*/
public class TemporaryRetailDao extends AbstractDao<TemporaryRetail, Long> {

    /**
     * Table name used by greenDAO; createTable and dropTable repeat the quoted name in their SQL,
     * so all three must change together.
     */
    public static final String TABLENAME = "TEMPORARYRETAIL";

    /**
     * Properties of entity TemporaryRetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, property name, primary-key flag and column
         * name. Ordinal N is column N in createTable, cursor column offset+N and bind index N+1.
         * ID is the only property flagged as primary key.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
        /**
         * Property names are camelCase while column names are upper snake case, so billNo maps to
         * BILL_NO; QueryBuilder conditions built from these use the column names.
         */
        public final static Property BillNo = new Property(1, String.class, "billNo", false, "BILL_NO");
        /**
         * billStatus is a boxed Integer over a nullable INTEGER column, so unlike uploadNum it can
         * be stored and read back as null.
         */
        public final static Property BillStatus = new Property(2, Integer.class, "billStatus", false, "BILL_STATUS");
        public final static Property RetailJSONstr = new Property(3, String.class, "retailJSONstr", false, "RETAIL_JSONSTR");
        public final static Property SalesJSONstr = new Property(4, String.class, "salesJSONstr", false, "SALES_JSONSTR");
        public final static Property VipJSONstr = new Property(5, String.class, "vipJSONstr", false, "VIP_JSONSTR");
        public final static Property AddressJSONstr = new Property(6, String.class, "addressJSONstr", false, "ADDRESS_JSONSTR");
        public final static Property ProductsJSONstr = new Property(7, String.class, "productsJSONstr", false, "PRODUCTS_JSONSTR");
        public final static Property EngineResponseJSONstr = new Property(8, String.class, "engineResponseJSONstr", false, "ENGINE_RESPONSE_JSONSTR");
        public final static Property InteJSONstr = new Property(9, String.class, "inteJSONstr", false, "INTE_JSONSTR");
        public final static Property CouponJsonStr = new Property(10, String.class, "couponJsonStr", false, "COUPON_JSON_STR");
        public final static Property ErrorMeaasge = new Property(11, String.class, "errorMeaasge", false, "ERROR_MEAASGE");
        /**
         * uploadNum is a primitive int over an INTEGER NOT NULL column, so it always has a value
         * and is bound and read without a null check.
         */
        public final static Property UploadNum = new Property(12, int.class, "uploadNum", false, "UPLOAD_NUM");
        public final static Property LastOutTradeNo = new Property(13, String.class, "lastOutTradeNo", false, "LAST_OUT_TRADE_NO");
    }

    public TemporaryRetailDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Session-aware constructor; the session is handed to AbstractDao unchanged.
     */
    public TemporaryRetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // on an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is INTEGER PRIMARY KEY, SQLite's row id, so a row inserted with a NULL ID receives a
        // generated one. UPLOAD_NUM is the only column declared NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TEMPORARYRETAIL\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: ID
                "\"BILL_NO\" TEXT," + // 1: billNo
                "\"BILL_STATUS\" INTEGER," + // 2: billStatus
                "\"RETAIL_JSONSTR\" TEXT," + // 3: retailJSONstr
                "\"SALES_JSONSTR\" TEXT," + // 4: salesJSONstr
                "\"VIP_JSONSTR\" TEXT," + // 5: vipJSONstr
                "\"ADDRESS_JSONSTR\" TEXT," + // 6: addressJSONstr
                "\"PRODUCTS_JSONSTR\" TEXT," + // 7: productsJSONstr
                "\"ENGINE_RESPONSE_JSONSTR\" TEXT," + // 8: engineResponseJSONstr
                "\"INTE_JSONSTR\" TEXT," + // 9: inteJSONstr
                "\"COUPON_JSON_STR\" TEXT," + // 10: couponJsonStr
                "\"ERROR_MEAASGE\" TEXT," + // 11: errorMeaasge
                "\"UPLOAD_NUM\" INTEGER NOT NULL ," + // 12: uploadNum
                "\"LAST_OUT_TRADE_NO\" TEXT);"); // 13: lastOutTradeNo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, IF EXISTS is added so dropping an absent table is not an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEMPORARYRETAIL\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO statement for an insert or update, using bind index = ordinal + 1. Null
     * fields are skipped and so stay NULL after clearBindings.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TemporaryRetail entity) {
        // Statements are reused between entities; clearing first stops a value left over from the
        // previous entity from filling a slot this entity leaves null.
        stmt.clearBindings();
 
        // A null ID leaves slot 1 NULL, so SQLite picks the row id on insert and
        // updateKeyAfterInsert stores it in the entity.
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String billNo = entity.getBillNo();
        if (billNo != null) {
            stmt.bindString(2, billNo);
        }
 
        Integer billStatus = entity.getBillStatus();
        if (billStatus != null) {
            // The Integer is unboxed and widened to long for bindLong; a null status leaves slot 3
            // NULL.
            stmt.bindLong(3, billStatus);
        }
 
        String retailJSONstr = entity.getRetailJSONstr();
        if (retailJSONstr != null) {
            stmt.bindString(4, retailJSONstr);
        }
 
        String salesJSONstr = entity.getSalesJSONstr();
        if (salesJSONstr != null) {
            stmt.bindString(5, salesJSONstr);
        }
 
        String vipJSONstr = entity.getVipJSONstr();
        if (vipJSONstr != null) {
            stmt.bindString(6, vipJSONstr);
        }
 
        String addressJSONstr = entity.getAddressJSONstr();
        if (addressJSONstr != null) {
            stmt.bindString(7, addressJSONstr);
        }
 
        String productsJSONstr = entity.getProductsJSONstr();
        if (productsJSONstr != null) {
            stmt.bindString(8, productsJSONstr);
        }
 
        String engineResponseJSONstr = entity.getEngineResponseJSONstr();
        if (engineResponseJSONstr != null) {
            stmt.bindString(9, engineResponseJSONstr);
        }
 
        String inteJSONstr = entity.getInteJSONstr();
        if (inteJSONstr != null) {
            stmt.bindString(10, inteJSONstr);
        }
 
        String couponJsonStr = entity.getCouponJsonStr();
        if (couponJsonStr != null) {
            stmt.bindString(11, couponJsonStr);
        }
 
        String errorMeaasge = entity.getErrorMeaasge();
        if (errorMeaasge != null) {
            stmt.bindString(12, errorMeaasge);
        }
        // Bound unconditionally at index 13 because uploadNum is an int and its column is NOT
        // NULL.
        stmt.bindLong(13, entity.getUploadNum());
 
        String lastOutTradeNo = entity.getLastOutTradeNo();
        if (lastOutTradeNo != null) {
            stmt.bindString(14, lastOutTradeNo);
        }
    }

    /**
     * Same binding for a raw Android SQLiteStatement; keep both overloads in step so both
     * statement types write the same values.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TemporaryRetail entity) {
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String billNo = entity.getBillNo();
        if (billNo != null) {
            stmt.bindString(2, billNo);
        }
 
        Integer billStatus = entity.getBillStatus();
        if (billStatus != null) {
            stmt.bindLong(3, billStatus);
        }
 
        String retailJSONstr = entity.getRetailJSONstr();
        if (retailJSONstr != null) {
            stmt.bindString(4, retailJSONstr);
        }
 
        String salesJSONstr = entity.getSalesJSONstr();
        if (salesJSONstr != null) {
            stmt.bindString(5, salesJSONstr);
        }
 
        String vipJSONstr = entity.getVipJSONstr();
        if (vipJSONstr != null) {
            stmt.bindString(6, vipJSONstr);
        }
 
        String addressJSONstr = entity.getAddressJSONstr();
        if (addressJSONstr != null) {
            stmt.bindString(7, addressJSONstr);
        }
 
        String productsJSONstr = entity.getProductsJSONstr();
        if (productsJSONstr != null) {
            stmt.bindString(8, productsJSONstr);
        }
 
        String engineResponseJSONstr = entity.getEngineResponseJSONstr();
        if (engineResponseJSONstr != null) {
            stmt.bindString(9, engineResponseJSONstr);
        }
 
        String inteJSONstr = entity.getInteJSONstr();
        if (inteJSONstr != null) {
            stmt.bindString(10, inteJSONstr);
        }
 
        String couponJsonStr = entity.getCouponJsonStr();
        if (couponJsonStr != null) {
            stmt.bindString(11, couponJsonStr);
        }
 
        String errorMeaasge = entity.getErrorMeaasge();
        if (errorMeaasge != null) {
            stmt.bindString(12, errorMeaasge);
        }
        stmt.bindLong(13, entity.getUploadNum());
 
        String lastOutTradeNo = entity.getLastOutTradeNo();
        if (lastOutTradeNo != null) {
            stmt.bindString(14, lastOutTradeNo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key, from column offset+0, and returns null for a NULL ID rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TemporaryRetail readEntity(Cursor cursor, int offset) {
        // Builds a new entity with column i read at offset+i; for example, offset 2 puts
        // billStatus at column 4 and uploadNum at column 14. Nullable columns are checked with
        // isNull first so that NULL becomes a Java null. uploadNum is read directly with getInt
        // because its column is NOT NULL. Argument order must follow the ordinals.
        TemporaryRetail entity = new TemporaryRetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // billNo
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // billStatus
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // retailJSONstr
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // salesJSONstr
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // vipJSONstr
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // addressJSONstr
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // productsJSONstr
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // engineResponseJSONstr
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // inteJSONstr
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // couponJsonStr
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // errorMeaasge
            cursor.getInt(offset + 12), // uploadNum
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // lastOutTradeNo
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TemporaryRetail entity, int offset) {
        // Overwrites every field of an existing entity, ID included, using the same offsets as the
        // constructor path.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBillNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // The isNull check keeps a NULL status as null; calling getInt on it directly would not.
        entity.setBillStatus(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setRetailJSONstr(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSalesJSONstr(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVipJSONstr(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAddressJSONstr(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setProductsJSONstr(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEngineResponseJSONstr(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setInteJSONstr(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCouponJsonStr(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setErrorMeaasge(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUploadNum(cursor.getInt(offset + 12));
        entity.setLastOutTradeNo(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TemporaryRetail entity, long rowId) {
        // rowId from the insert equals the stored ID because ID is INTEGER PRIMARY KEY, so it is
        // written into the entity and returned as the key.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TemporaryRetail entity) {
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
    public boolean hasKey(TemporaryRetail entity) {
        // An entity has a key exactly when its ID is non-null; unlike getKey, this method expects
        // a non-null entity.
        return entity.getID() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns true, telling AbstractDao that entities can be changed in place, as the
        // setter-based readEntity overload and updateKeyAfterInsert do.
        return true;
    }
    
}
