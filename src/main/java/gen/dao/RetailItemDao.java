/*
 * Maps RetailItem objects to rows of the RETAILITEM SQLite table through greenDAO's AbstractDao,
 * which calls the overridden hooks here during inserts, updates, loads and refreshes. createTable
 * and dropTable manage the schema, bindValues copies an entity's 52 fields into statement
 * parameters 1 to 52, and the two readEntity methods read cursor columns offset+0 to offset+51
 * back into an object. These hooks only work because four orders agree: the Properties ordinals,
 * the column list in createTable, the bind indexes (ordinal plus one) and the cursor offsets
 * (offset plus ordinal). The Long ID is the primary key; after an insert the new row id is written
 * back into the entity. _queryRetail_RetailItems lists the rows whose DL_B_RETAIL_ID equals a
 * given value, reusing one lazily built query held in the class's only mutable field.
 */
package gen.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelmemex.commonbase.bean.db.RetailItem;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "RETAILITEM".
 */
public class RetailItemDao extends AbstractDao<RetailItem, Long> {

    /**
     * Table name as used in SQL. createTable and dropTable write the quoted literal themselves
     * instead of reading this constant, so renaming the table means changing all three places
     * together.
     */
    public static final String TABLENAME = "RETAILITEM";

    /**
     * Properties of entity RetailItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes, in order, the ordinal, the Java type, the property name, the
         * primary-key flag and the column name. The ordinal is the column's cursor offset in
         * readEntity and one less than its parameter index in bindValues. ID is the only property
         * with the primary-key flag set.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
        /**
         * Primitive double properties such as this one map to REAL NOT NULL columns, and
         * bindValues binds them without a null check, because a double getter has no null to
         * report.
         */
        public final static Property AMOUNT = new Property(1, double.class, "AMOUNT", false, "AMOUNT");
        public final static Property AMT_ACTUAL = new Property(2, double.class, "AMT_ACTUAL", false, "AMT_ACTUAL");
        public final static Property AMT_LIST = new Property(3, double.class, "AMT_LIST", false, "AMT_LIST");
        /**
         * Like the other AMT and AMOUNT properties, this is a double, so every stored row carries
         * a number here and never NULL.
         */
        public final static Property AMT_RECEIVABLE = new Property(4, double.class, "AMT_RECEIVABLE", false, "AMT_RECEIVABLE");
        public final static Property AMT_RETAIL = new Property(5, double.class, "AMT_RETAIL", false, "AMT_RETAIL");
        /**
         * String properties such as this one map to nullable TEXT columns; a null field is simply
         * left unbound, so the column is stored as NULL.
         */
        public final static Property AUTHORIZED_USER = new Property(6, String.class, "AUTHORIZED_USER", false, "AUTHORIZED_USER");
        public final static Property CONSUME_SCORE = new Property(7, String.class, "CONSUME_SCORE", false, "CONSUME_SCORE");
        public final static Property CP_C_SALER_ECODE = new Property(8, String.class, "CP_C_SALER_ECODE", false, "CP_C_SALER_ECODE");
        public final static Property CP_C_SALER_ENAME = new Property(9, String.class, "CP_C_SALER_ENAME", false, "CP_C_SALER_ENAME");
        public final static Property CP_C_SALER_ENUMNO = new Property(10, String.class, "CP_C_SALER_ENUMNO", false, "CP_C_SALER_ENUMNO");
        public final static Property CP_C_SALER_ID = new Property(11, String.class, "CP_C_SALER_ID", false, "CP_C_SALER_ID");
        /**
         * Stored as plain TEXT with no date type or conversion, so any query that filters or sorts
         * on this column compares the strings character by character.
         */
        public final static Property CREATIONDATE = new Property(12, String.class, "CREATIONDATE", false, "CREATIONDATE");
        /**
         * DISCOUNT is a double at ordinal 13, so it is bound as parameter 14 and read from cursor
         * offset+13.
         */
        public final static Property DISCOUNT = new Property(13, double.class, "DISCOUNT", false, "DISCOUNT");
        /**
         * The only nullable Long besides ID. It maps to a nullable INTEGER column and is the
         * property that _queryRetail_RetailItems filters on.
         */
        public final static Property DL_B_RETAIL_ID = new Property(14, Long.class, "DL_B_RETAIL_ID", false, "DL_B_RETAIL_ID");
        /**
         * DMAL1 and DMAL2 are doubles like AMOUNT, so their columns are REAL NOT NULL.
         */
        public final static Property DMAL1 = new Property(15, double.class, "DMAL1", false, "DMAL1");
        public final static Property DMAL2 = new Property(16, double.class, "DMAL2", false, "DMAL2");
        public final static Property FROM_BILL_BILLDATE = new Property(17, String.class, "FROM_BILL_BILLDATE", false, "FROM_BILL_BILLDATE");
        public final static Property FROM_BILL_ID = new Property(18, String.class, "FROM_BILL_ID", false, "FROM_BILL_ID");
        public final static Property FROM_BILL_NO = new Property(19, String.class, "FROM_BILL_NO", false, "FROM_BILL_NO");
        public final static Property FROM_BILL_TIEM_ID = new Property(20, String.class, "FROM_BILL_TIEM_ID", false, "FROM_BILL_TIEM_ID");
        public final static Property FROM_RETAIL_TYPE = new Property(21, String.class, "FROM_RETAIL_TYPE", false, "FROM_RETAIL_TYPE");
        public final static Property POS_NO = new Property(22, String.class, "POS_NO", false, "POS_NO");
        /**
         * The PRICE and QTY properties are typed String, so their columns are TEXT; a QueryBuilder
         * comparison on them compares text, where "10" sorts before "9".
         */
        public final static Property PRICE_ACTUAL = new Property(23, String.class, "PRICE_ACTUAL", false, "PRICE_ACTUAL");
        public final static Property PRICE_LIST = new Property(24, String.class, "PRICE_LIST", false, "PRICE_LIST");
        public final static Property PRICE_RECEIVABLE = new Property(25, String.class, "PRICE_RECEIVABLE", false, "PRICE_RECEIVABLE");
        public final static Property PROMOTION_ID = new Property(26, String.class, "PROMOTION_ID", false, "PROMOTION_ID");
        public final static Property PS_C_BRAND_ID = new Property(27, String.class, "PS_C_BRAND_ID", false, "PS_C_BRAND_ID");
        public final static Property PS_C_CLR_ECODE = new Property(28, String.class, "PS_C_CLR_ECODE", false, "PS_C_CLR_ECODE");
        public final static Property PS_C_CLR_ENAME = new Property(29, String.class, "PS_C_CLR_ENAME", false, "PS_C_CLR_ENAME");
        public final static Property PS_C_CLR_ID = new Property(30, String.class, "PS_C_CLR_ID", false, "PS_C_CLR_ID");
        public final static Property PS_C_PRO_ECODE = new Property(31, String.class, "PS_C_PRO_ECODE", false, "PS_C_PRO_ECODE");
        public final static Property PS_C_PRO_ENAME = new Property(32, String.class, "PS_C_PRO_ENAME", false, "PS_C_PRO_ENAME");
        public final static Property PS_C_PRO_ID = new Property(33, String.class, "PS_C_PRO_ID", false, "PS_C_PRO_ID");
        public final static Property PS_C_PRO_PROMOTIONTYPE = new Property(34, String.class, "PS_C_PRO_PROMOTIONTYPE", false, "PS_C_PRO_PROMOTIONTYPE");
        public final static Property PS_C_PRO_PRONATURE = new Property(35, String.class, "PS_C_PRO_PRONATURE", false, "PS_C_PRO_PRONATURE");
        public final static Property PS_C_SIZE_ECODE = new Property(36, String.class, "PS_C_SIZE_ECODE", false, "PS_C_SIZE_ECODE");
        public final static Property PS_C_SIZE_ENAME = new Property(37, String.class, "PS_C_SIZE_ENAME", false, "PS_C_SIZE_ENAME");
        public final static Property PS_C_SIZE_ID = new Property(38, String.class, "PS_C_SIZE_ID", false, "PS_C_SIZE_ID");
        public final static Property PS_C_SKU_ECODE = new Property(39, String.class, "PS_C_SKU_ECODE", false, "PS_C_SKU_ECODE");
        public final static Property PS_C_SKU_ID = new Property(40, String.class, "PS_C_SKU_ID", false, "PS_C_SKU_ID");
        /**
         * Quantity kept as String, so it reaches the database as TEXT, exactly as the entity holds
         * it.
         */
        public final static Property QTY_BILL = new Property(41, String.class, "QTY_BILL", false, "QTY_BILL");
        public final static Property QTY_ORDER = new Property(42, String.class, "QTY_ORDER", false, "QTY_ORDER");
        public final static Property REMARK = new Property(43, String.class, "REMARK", false, "REMARK");
        public final static Property RETAIL_PRICE = new Property(44, String.class, "RETAIL_PRICE", false, "RETAIL_PRICE");
        public final static Property RETURN_CASE = new Property(45, String.class, "RETURN_CASE", false, "RETURN_CASE");
        public final static Property SALES_RATIO = new Property(46, String.class, "SALES_RATIO", false, "SALES_RATIO");
        public final static Property SALE_TYPE = new Property(47, String.class, "SALE_TYPE", false, "SALE_TYPE");
        public final static Property SEX_ECODE = new Property(48, String.class, "SEX_ECODE", false, "SEX_ECODE");
        public final static Property VARCHAR15 = new Property(49, String.class, "VARCHAR15", false, "VARCHAR15");
        public final static Property VIP_SCORE = new Property(50, String.class, "VIP_SCORE", false, "VIP_SCORE");
        /**
         * Last property, ordinal 51, which gives 52 properties in all; a new property must take
         * ordinal 52 and be added in the same position in createTable, both bindValues methods and
         * both readEntity methods.
         */
        public final static Property VP_C_VIP_ECODE = new Property(51, String.class, "VP_C_VIP_ECODE", false, "VP_C_VIP_ECODE");
    }

    /**
     * Query cached by _queryRetail_RetailItems. It starts null, is built on the first call under
     * synchronized(this) and is then shared by every thread, each of which takes its own copy
     * through forCurrentThread.
     */
    private Query<RetailItem> retail_RetailItemsQuery;


    /**
     * Builds the DAO from the table configuration only, without a session.
     */
    public RetailItemDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with a session as well as the table configuration; the session is handed on
     * to AbstractDao.
     */
    public RetailItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the prefix makes the statement do nothing when the table already
        // exists instead of failing; with false, an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column types follow the Java types: double becomes REAL NOT NULL, Long becomes nullable
        // INTEGER and String becomes nullable TEXT. Because ID is declared INTEGER PRIMARY KEY,
        // SQLite treats it as an alias for the rowid, so inserting a row with NULL there gives it
        // a fresh row id. There is no AUTOINCREMENT, so the id of a deleted row with the highest
        // value may be handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"RETAILITEM\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: ID
                "\"AMOUNT\" REAL NOT NULL ," + // 1: AMOUNT
                "\"AMT_ACTUAL\" REAL NOT NULL ," + // 2: AMT_ACTUAL
                "\"AMT_LIST\" REAL NOT NULL ," + // 3: AMT_LIST
                "\"AMT_RECEIVABLE\" REAL NOT NULL ," + // 4: AMT_RECEIVABLE
                "\"AMT_RETAIL\" REAL NOT NULL ," + // 5: AMT_RETAIL
                "\"AUTHORIZED_USER\" TEXT," + // 6: AUTHORIZED_USER
                "\"CONSUME_SCORE\" TEXT," + // 7: CONSUME_SCORE
                "\"CP_C_SALER_ECODE\" TEXT," + // 8: CP_C_SALER_ECODE
                "\"CP_C_SALER_ENAME\" TEXT," + // 9: CP_C_SALER_ENAME
                "\"CP_C_SALER_ENUMNO\" TEXT," + // 10: CP_C_SALER_ENUMNO
                "\"CP_C_SALER_ID\" TEXT," + // 11: CP_C_SALER_ID
                "\"CREATIONDATE\" TEXT," + // 12: CREATIONDATE
                "\"DISCOUNT\" REAL NOT NULL ," + // 13: DISCOUNT
                "\"DL_B_RETAIL_ID\" INTEGER," + // 14: DL_B_RETAIL_ID
                "\"DMAL1\" REAL NOT NULL ," + // 15: DMAL1
                "\"DMAL2\" REAL NOT NULL ," + // 16: DMAL2
                "\"FROM_BILL_BILLDATE\" TEXT," + // 17: FROM_BILL_BILLDATE
                "\"FROM_BILL_ID\" TEXT," + // 18: FROM_BILL_ID
                "\"FROM_BILL_NO\" TEXT," + // 19: FROM_BILL_NO
                "\"FROM_BILL_TIEM_ID\" TEXT," + // 20: FROM_BILL_TIEM_ID
                "\"FROM_RETAIL_TYPE\" TEXT," + // 21: FROM_RETAIL_TYPE
                "\"POS_NO\" TEXT," + // 22: POS_NO
                "\"PRICE_ACTUAL\" TEXT," + // 23: PRICE_ACTUAL
                "\"PRICE_LIST\" TEXT," + // 24: PRICE_LIST
                "\"PRICE_RECEIVABLE\" TEXT," + // 25: PRICE_RECEIVABLE
                "\"PROMOTION_ID\" TEXT," + // 26: PROMOTION_ID
                "\"PS_C_BRAND_ID\" TEXT," + // 27: PS_C_BRAND_ID
                "\"PS_C_CLR_ECODE\" TEXT," + // 28: PS_C_CLR_ECODE
                "\"PS_C_CLR_ENAME\" TEXT," + // 29: PS_C_CLR_ENAME
                "\"PS_C_CLR_ID\" TEXT," + // 30: PS_C_CLR_ID
                "\"PS_C_PRO_ECODE\" TEXT," + // 31: PS_C_PRO_ECODE
                "\"PS_C_PRO_ENAME\" TEXT," + // 32: PS_C_PRO_ENAME
                "\"PS_C_PRO_ID\" TEXT," + // 33: PS_C_PRO_ID
                "\"PS_C_PRO_PROMOTIONTYPE\" TEXT," + // 34: PS_C_PRO_PROMOTIONTYPE
                "\"PS_C_PRO_PRONATURE\" TEXT," + // 35: PS_C_PRO_PRONATURE
                "\"PS_C_SIZE_ECODE\" TEXT," + // 36: PS_C_SIZE_ECODE
                "\"PS_C_SIZE_ENAME\" TEXT," + // 37: PS_C_SIZE_ENAME
                "\"PS_C_SIZE_ID\" TEXT," + // 38: PS_C_SIZE_ID
                "\"PS_C_SKU_ECODE\" TEXT," + // 39: PS_C_SKU_ECODE
                "\"PS_C_SKU_ID\" TEXT," + // 40: PS_C_SKU_ID
                "\"QTY_BILL\" TEXT," + // 41: QTY_BILL
                "\"QTY_ORDER\" TEXT," + // 42: QTY_ORDER
                "\"REMARK\" TEXT," + // 43: REMARK
                "\"RETAIL_PRICE\" TEXT," + // 44: RETAIL_PRICE
                "\"RETURN_CASE\" TEXT," + // 45: RETURN_CASE
                "\"SALES_RATIO\" TEXT," + // 46: SALES_RATIO
                "\"SALE_TYPE\" TEXT," + // 47: SALE_TYPE
                "\"SEX_ECODE\" TEXT," + // 48: SEX_ECODE
                "\"VARCHAR15\" TEXT," + // 49: VARCHAR15
                "\"VIP_SCORE\" TEXT," + // 50: VIP_SCORE
                "\"VP_C_VIP_ECODE\" TEXT);"); // 51: VP_C_VIP_ECODE
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, the IF EXISTS clause makes dropping a missing table do nothing; with
        // false, a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RETAILITEM\"";
        // Dropping the table deletes every stored RetailItem row along with the schema.
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity through greenDAO's Database abstraction.
     * Parameters are 1-based, so each index is the Property ordinal plus one: DISCOUNT, ordinal
     * 13, goes to parameter 14 and VP_C_VIP_ECODE, ordinal 51, to parameter 52.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RetailItem entity) {
        // Statements are reused between entities, and null fields below are skipped rather than
        // bound. Without clearing, a null field would keep the previous entity's value; after
        // clearing, each unbound parameter is NULL.
        stmt.clearBindings();
 
        // A null ID leaves parameter 1 as NULL, so on insert SQLite picks the row id, which
        // updateKeyAfterInsert then stores back into the entity.
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
        // The double fields are bound on every call with no null check, so their NOT NULL columns
        // always get a value.
        stmt.bindDouble(2, entity.getAMOUNT());
        stmt.bindDouble(3, entity.getAMT_ACTUAL());
        stmt.bindDouble(4, entity.getAMT_LIST());
        stmt.bindDouble(5, entity.getAMT_RECEIVABLE());
        stmt.bindDouble(6, entity.getAMT_RETAIL());
 
        // Every String field follows the same pattern: fetch it once, bind it only when non-null,
        // and otherwise leave the cleared NULL in place.
        String AUTHORIZED_USER = entity.getAUTHORIZED_USER();
        if (AUTHORIZED_USER != null) {
            stmt.bindString(7, AUTHORIZED_USER);
        }
 
        String CONSUME_SCORE = entity.getCONSUME_SCORE();
        if (CONSUME_SCORE != null) {
            stmt.bindString(8, CONSUME_SCORE);
        }
 
        String CP_C_SALER_ECODE = entity.getCP_C_SALER_ECODE();
        if (CP_C_SALER_ECODE != null) {
            stmt.bindString(9, CP_C_SALER_ECODE);
        }
 
        String CP_C_SALER_ENAME = entity.getCP_C_SALER_ENAME();
        if (CP_C_SALER_ENAME != null) {
            stmt.bindString(10, CP_C_SALER_ENAME);
        }
 
        String CP_C_SALER_ENUMNO = entity.getCP_C_SALER_ENUMNO();
        if (CP_C_SALER_ENUMNO != null) {
            stmt.bindString(11, CP_C_SALER_ENUMNO);
        }
 
        String CP_C_SALER_ID = entity.getCP_C_SALER_ID();
        if (CP_C_SALER_ID != null) {
            stmt.bindString(12, CP_C_SALER_ID);
        }
 
        // The date text is bound exactly as the entity holds it, with no parsing or formatting.
        String CREATIONDATE = entity.getCREATIONDATE();
        if (CREATIONDATE != null) {
            stmt.bindString(13, CREATIONDATE);
        }
        // DISCOUNT sits between the String fields, which is why its index, 14, breaks the run of
        // string bindings.
        stmt.bindDouble(14, entity.getDISCOUNT());
 
        // The Long is bound only when present, so an item with no value here is stored with NULL
        // in DL_B_RETAIL_ID and is never returned by _queryRetail_RetailItems.
        Long DL_B_RETAIL_ID = entity.getDL_B_RETAIL_ID();
        if (DL_B_RETAIL_ID != null) {
            stmt.bindLong(15, DL_B_RETAIL_ID);
        }
        // DMAL1 and DMAL2 take parameters 16 and 17, just after DL_B_RETAIL_ID at 15, matching
        // their ordinals 15 and 16.
        stmt.bindDouble(16, entity.getDMAL1());
        stmt.bindDouble(17, entity.getDMAL2());
 
        String FROM_BILL_BILLDATE = entity.getFROM_BILL_BILLDATE();
        if (FROM_BILL_BILLDATE != null) {
            stmt.bindString(18, FROM_BILL_BILLDATE);
        }
 
        String FROM_BILL_ID = entity.getFROM_BILL_ID();
        if (FROM_BILL_ID != null) {
            stmt.bindString(19, FROM_BILL_ID);
        }
 
        String FROM_BILL_NO = entity.getFROM_BILL_NO();
        if (FROM_BILL_NO != null) {
            stmt.bindString(20, FROM_BILL_NO);
        }
 
        String FROM_BILL_TIEM_ID = entity.getFROM_BILL_TIEM_ID();
        if (FROM_BILL_TIEM_ID != null) {
            stmt.bindString(21, FROM_BILL_TIEM_ID);
        }
 
        String FROM_RETAIL_TYPE = entity.getFROM_RETAIL_TYPE();
        if (FROM_RETAIL_TYPE != null) {
            stmt.bindString(22, FROM_RETAIL_TYPE);
        }
 
        // From here to the end, each String field takes the next parameter index in the same order
        // as the Properties list.
        String POS_NO = entity.getPOS_NO();
        if (POS_NO != null) {
            stmt.bindString(23, POS_NO);
        }
 
        String PRICE_ACTUAL = entity.getPRICE_ACTUAL();
        if (PRICE_ACTUAL != null) {
            stmt.bindString(24, PRICE_ACTUAL);
        }
 
        String PRICE_LIST = entity.getPRICE_LIST();
        if (PRICE_LIST != null) {
            stmt.bindString(25, PRICE_LIST);
        }
 
        String PRICE_RECEIVABLE = entity.getPRICE_RECEIVABLE();
        if (PRICE_RECEIVABLE != null) {
            stmt.bindString(26, PRICE_RECEIVABLE);
        }
 
        String PROMOTION_ID = entity.getPROMOTION_ID();
        if (PROMOTION_ID != null) {
            stmt.bindString(27, PROMOTION_ID);
        }
 
        String PS_C_BRAND_ID = entity.getPS_C_BRAND_ID();
        if (PS_C_BRAND_ID != null) {
            stmt.bindString(28, PS_C_BRAND_ID);
        }
 
        String PS_C_CLR_ECODE = entity.getPS_C_CLR_ECODE();
        if (PS_C_CLR_ECODE != null) {
            stmt.bindString(29, PS_C_CLR_ECODE);
        }
 
        String PS_C_CLR_ENAME = entity.getPS_C_CLR_ENAME();
        if (PS_C_CLR_ENAME != null) {
            stmt.bindString(30, PS_C_CLR_ENAME);
        }
 
        String PS_C_CLR_ID = entity.getPS_C_CLR_ID();
        if (PS_C_CLR_ID != null) {
            stmt.bindString(31, PS_C_CLR_ID);
        }
 
        String PS_C_PRO_ECODE = entity.getPS_C_PRO_ECODE();
        if (PS_C_PRO_ECODE != null) {
            stmt.bindString(32, PS_C_PRO_ECODE);
        }
 
        String PS_C_PRO_ENAME = entity.getPS_C_PRO_ENAME();
        if (PS_C_PRO_ENAME != null) {
            stmt.bindString(33, PS_C_PRO_ENAME);
        }
 
        String PS_C_PRO_ID = entity.getPS_C_PRO_ID();
        if (PS_C_PRO_ID != null) {
            stmt.bindString(34, PS_C_PRO_ID);
        }
 
        String PS_C_PRO_PROMOTIONTYPE = entity.getPS_C_PRO_PROMOTIONTYPE();
        if (PS_C_PRO_PROMOTIONTYPE != null) {
            stmt.bindString(35, PS_C_PRO_PROMOTIONTYPE);
        }
 
        String PS_C_PRO_PRONATURE = entity.getPS_C_PRO_PRONATURE();
        if (PS_C_PRO_PRONATURE != null) {
            stmt.bindString(36, PS_C_PRO_PRONATURE);
        }
 
        String PS_C_SIZE_ECODE = entity.getPS_C_SIZE_ECODE();
        if (PS_C_SIZE_ECODE != null) {
            stmt.bindString(37, PS_C_SIZE_ECODE);
        }
 
        String PS_C_SIZE_ENAME = entity.getPS_C_SIZE_ENAME();
        if (PS_C_SIZE_ENAME != null) {
            stmt.bindString(38, PS_C_SIZE_ENAME);
        }
 
        String PS_C_SIZE_ID = entity.getPS_C_SIZE_ID();
        if (PS_C_SIZE_ID != null) {
            stmt.bindString(39, PS_C_SIZE_ID);
        }
 
        String PS_C_SKU_ECODE = entity.getPS_C_SKU_ECODE();
        if (PS_C_SKU_ECODE != null) {
            stmt.bindString(40, PS_C_SKU_ECODE);
        }
 
        String PS_C_SKU_ID = entity.getPS_C_SKU_ID();
        if (PS_C_SKU_ID != null) {
            stmt.bindString(41, PS_C_SKU_ID);
        }
 
        String QTY_BILL = entity.getQTY_BILL();
        if (QTY_BILL != null) {
            stmt.bindString(42, QTY_BILL);
        }
 
        String QTY_ORDER = entity.getQTY_ORDER();
        if (QTY_ORDER != null) {
            stmt.bindString(43, QTY_ORDER);
        }
 
        String REMARK = entity.getREMARK();
        if (REMARK != null) {
            stmt.bindString(44, REMARK);
        }
 
        String RETAIL_PRICE = entity.getRETAIL_PRICE();
        if (RETAIL_PRICE != null) {
            stmt.bindString(45, RETAIL_PRICE);
        }
 
        String RETURN_CASE = entity.getRETURN_CASE();
        if (RETURN_CASE != null) {
            stmt.bindString(46, RETURN_CASE);
        }
 
        String SALES_RATIO = entity.getSALES_RATIO();
        if (SALES_RATIO != null) {
            stmt.bindString(47, SALES_RATIO);
        }
 
        String SALE_TYPE = entity.getSALE_TYPE();
        if (SALE_TYPE != null) {
            stmt.bindString(48, SALE_TYPE);
        }
 
        String SEX_ECODE = entity.getSEX_ECODE();
        if (SEX_ECODE != null) {
            stmt.bindString(49, SEX_ECODE);
        }
 
        String VARCHAR15 = entity.getVARCHAR15();
        if (VARCHAR15 != null) {
            stmt.bindString(50, VARCHAR15);
        }
 
        String VIP_SCORE = entity.getVIP_SCORE();
        if (VIP_SCORE != null) {
            stmt.bindString(51, VIP_SCORE);
        }
 
        // Parameter 52 is the last one and matches the 52nd column in createTable; a statement
        // with fewer columns would reject an index this high.
        String VP_C_VIP_ECODE = entity.getVP_C_VIP_ECODE();
        if (VP_C_VIP_ECODE != null) {
            stmt.bindString(52, VP_C_VIP_ECODE);
        }
    }

    /**
     * Does the same job as the DatabaseStatement overload, but for Android's SQLiteStatement.
     * AbstractDao may use either overload, so the two must keep the same field order and indexes,
     * or rows written by one path would come back scrambled.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RetailItem entity) {
        // Cleared for the same reason as in the other overload: the skipped nulls must not keep
        // values from an earlier entity.
        stmt.clearBindings();
 
        // A null ID stays NULL here too, so SQLite assigns the row id on insert.
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
        // Same double bindings as the other overload, parameters 2 to 6 for ordinals 1 to 5.
        stmt.bindDouble(2, entity.getAMOUNT());
        stmt.bindDouble(3, entity.getAMT_ACTUAL());
        stmt.bindDouble(4, entity.getAMT_LIST());
        stmt.bindDouble(5, entity.getAMT_RECEIVABLE());
        stmt.bindDouble(6, entity.getAMT_RETAIL());
 
        String AUTHORIZED_USER = entity.getAUTHORIZED_USER();
        if (AUTHORIZED_USER != null) {
            stmt.bindString(7, AUTHORIZED_USER);
        }
 
        String CONSUME_SCORE = entity.getCONSUME_SCORE();
        if (CONSUME_SCORE != null) {
            stmt.bindString(8, CONSUME_SCORE);
        }
 
        String CP_C_SALER_ECODE = entity.getCP_C_SALER_ECODE();
        if (CP_C_SALER_ECODE != null) {
            stmt.bindString(9, CP_C_SALER_ECODE);
        }
 
        String CP_C_SALER_ENAME = entity.getCP_C_SALER_ENAME();
        if (CP_C_SALER_ENAME != null) {
            stmt.bindString(10, CP_C_SALER_ENAME);
        }
 
        String CP_C_SALER_ENUMNO = entity.getCP_C_SALER_ENUMNO();
        if (CP_C_SALER_ENUMNO != null) {
            stmt.bindString(11, CP_C_SALER_ENUMNO);
        }
 
        String CP_C_SALER_ID = entity.getCP_C_SALER_ID();
        if (CP_C_SALER_ID != null) {
            stmt.bindString(12, CP_C_SALER_ID);
        }
 
        String CREATIONDATE = entity.getCREATIONDATE();
        if (CREATIONDATE != null) {
            stmt.bindString(13, CREATIONDATE);
        }
        // DISCOUNT at parameter 14, in line with the DatabaseStatement overload.
        stmt.bindDouble(14, entity.getDISCOUNT());
 
        // A null value leaves DL_B_RETAIL_ID as NULL, which no equality filter will ever match.
        Long DL_B_RETAIL_ID = entity.getDL_B_RETAIL_ID();
        if (DL_B_RETAIL_ID != null) {
            stmt.bindLong(15, DL_B_RETAIL_ID);
        }
        stmt.bindDouble(16, entity.getDMAL1());
        stmt.bindDouble(17, entity.getDMAL2());
 
        String FROM_BILL_BILLDATE = entity.getFROM_BILL_BILLDATE();
        if (FROM_BILL_BILLDATE != null) {
            stmt.bindString(18, FROM_BILL_BILLDATE);
        }
 
        String FROM_BILL_ID = entity.getFROM_BILL_ID();
        if (FROM_BILL_ID != null) {
            stmt.bindString(19, FROM_BILL_ID);
        }
 
        String FROM_BILL_NO = entity.getFROM_BILL_NO();
        if (FROM_BILL_NO != null) {
            stmt.bindString(20, FROM_BILL_NO);
        }
 
        String FROM_BILL_TIEM_ID = entity.getFROM_BILL_TIEM_ID();
        if (FROM_BILL_TIEM_ID != null) {
            stmt.bindString(21, FROM_BILL_TIEM_ID);
        }
 
        String FROM_RETAIL_TYPE = entity.getFROM_RETAIL_TYPE();
        if (FROM_RETAIL_TYPE != null) {
            stmt.bindString(22, FROM_RETAIL_TYPE);
        }
 
        String POS_NO = entity.getPOS_NO();
        if (POS_NO != null) {
            stmt.bindString(23, POS_NO);
        }
 
        String PRICE_ACTUAL = entity.getPRICE_ACTUAL();
        if (PRICE_ACTUAL != null) {
            stmt.bindString(24, PRICE_ACTUAL);
        }
 
        String PRICE_LIST = entity.getPRICE_LIST();
        if (PRICE_LIST != null) {
            stmt.bindString(25, PRICE_LIST);
        }
 
        String PRICE_RECEIVABLE = entity.getPRICE_RECEIVABLE();
        if (PRICE_RECEIVABLE != null) {
            stmt.bindString(26, PRICE_RECEIVABLE);
        }
 
        String PROMOTION_ID = entity.getPROMOTION_ID();
        if (PROMOTION_ID != null) {
            stmt.bindString(27, PROMOTION_ID);
        }
 
        String PS_C_BRAND_ID = entity.getPS_C_BRAND_ID();
        if (PS_C_BRAND_ID != null) {
            stmt.bindString(28, PS_C_BRAND_ID);
        }
 
        String PS_C_CLR_ECODE = entity.getPS_C_CLR_ECODE();
        if (PS_C_CLR_ECODE != null) {
            stmt.bindString(29, PS_C_CLR_ECODE);
        }
 
        String PS_C_CLR_ENAME = entity.getPS_C_CLR_ENAME();
        if (PS_C_CLR_ENAME != null) {
            stmt.bindString(30, PS_C_CLR_ENAME);
        }
 
        String PS_C_CLR_ID = entity.getPS_C_CLR_ID();
        if (PS_C_CLR_ID != null) {
            stmt.bindString(31, PS_C_CLR_ID);
        }
 
        String PS_C_PRO_ECODE = entity.getPS_C_PRO_ECODE();
        if (PS_C_PRO_ECODE != null) {
            stmt.bindString(32, PS_C_PRO_ECODE);
        }
 
        String PS_C_PRO_ENAME = entity.getPS_C_PRO_ENAME();
        if (PS_C_PRO_ENAME != null) {
            stmt.bindString(33, PS_C_PRO_ENAME);
        }
 
        String PS_C_PRO_ID = entity.getPS_C_PRO_ID();
        if (PS_C_PRO_ID != null) {
            stmt.bindString(34, PS_C_PRO_ID);
        }
 
        String PS_C_PRO_PROMOTIONTYPE = entity.getPS_C_PRO_PROMOTIONTYPE();
        if (PS_C_PRO_PROMOTIONTYPE != null) {
            stmt.bindString(35, PS_C_PRO_PROMOTIONTYPE);
        }
 
        String PS_C_PRO_PRONATURE = entity.getPS_C_PRO_PRONATURE();
        if (PS_C_PRO_PRONATURE != null) {
            stmt.bindString(36, PS_C_PRO_PRONATURE);
        }
 
        String PS_C_SIZE_ECODE = entity.getPS_C_SIZE_ECODE();
        if (PS_C_SIZE_ECODE != null) {
            stmt.bindString(37, PS_C_SIZE_ECODE);
        }
 
        String PS_C_SIZE_ENAME = entity.getPS_C_SIZE_ENAME();
        if (PS_C_SIZE_ENAME != null) {
            stmt.bindString(38, PS_C_SIZE_ENAME);
        }
 
        String PS_C_SIZE_ID = entity.getPS_C_SIZE_ID();
        if (PS_C_SIZE_ID != null) {
            stmt.bindString(39, PS_C_SIZE_ID);
        }
 
        String PS_C_SKU_ECODE = entity.getPS_C_SKU_ECODE();
        if (PS_C_SKU_ECODE != null) {
            stmt.bindString(40, PS_C_SKU_ECODE);
        }
 
        String PS_C_SKU_ID = entity.getPS_C_SKU_ID();
        if (PS_C_SKU_ID != null) {
            stmt.bindString(41, PS_C_SKU_ID);
        }
 
        String QTY_BILL = entity.getQTY_BILL();
        if (QTY_BILL != null) {
            stmt.bindString(42, QTY_BILL);
        }
 
        String QTY_ORDER = entity.getQTY_ORDER();
        if (QTY_ORDER != null) {
            stmt.bindString(43, QTY_ORDER);
        }
 
        String REMARK = entity.getREMARK();
        if (REMARK != null) {
            stmt.bindString(44, REMARK);
        }
 
        String RETAIL_PRICE = entity.getRETAIL_PRICE();
        if (RETAIL_PRICE != null) {
            stmt.bindString(45, RETAIL_PRICE);
        }
 
        String RETURN_CASE = entity.getRETURN_CASE();
        if (RETURN_CASE != null) {
            stmt.bindString(46, RETURN_CASE);
        }
 
        String SALES_RATIO = entity.getSALES_RATIO();
        if (SALES_RATIO != null) {
            stmt.bindString(47, SALES_RATIO);
        }
 
        String SALE_TYPE = entity.getSALE_TYPE();
        if (SALE_TYPE != null) {
            stmt.bindString(48, SALE_TYPE);
        }
 
        String SEX_ECODE = entity.getSEX_ECODE();
        if (SEX_ECODE != null) {
            stmt.bindString(49, SEX_ECODE);
        }
 
        String VARCHAR15 = entity.getVARCHAR15();
        if (VARCHAR15 != null) {
            stmt.bindString(50, VARCHAR15);
        }
 
        String VIP_SCORE = entity.getVIP_SCORE();
        if (VIP_SCORE != null) {
            stmt.bindString(51, VIP_SCORE);
        }
 
        // Final parameter 52, matching the DatabaseStatement overload.
        String VP_C_VIP_ECODE = entity.getVP_C_VIP_ECODE();
        if (VP_C_VIP_ECODE != null) {
            stmt.bindString(52, VP_C_VIP_ECODE);
        }
    }

    /**
     * Reads only the primary key. The offset is where this entity's first column sits in the
     * cursor row, which is nonzero when the row holds columns from several tables.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL ID column yields null rather than 0, because getLong on its own would not tell
        // "no key" apart from a key of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RetailItem readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing all 52 columns to the constructor in ordinal order, so
        // the constructor's parameter order must match the Properties order. With offset 10, for
        // example, AMOUNT is read from column 11 and DISCOUNT from column 23.
        RetailItem entity = new RetailItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.getDouble(offset + 1), // AMOUNT
            cursor.getDouble(offset + 2), // AMT_ACTUAL
            cursor.getDouble(offset + 3), // AMT_LIST
            cursor.getDouble(offset + 4), // AMT_RECEIVABLE
            cursor.getDouble(offset + 5), // AMT_RETAIL
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // AUTHORIZED_USER
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // CONSUME_SCORE
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // CP_C_SALER_ECODE
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // CP_C_SALER_ENAME
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // CP_C_SALER_ENUMNO
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // CP_C_SALER_ID
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // CREATIONDATE
            cursor.getDouble(offset + 13), // DISCOUNT
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // DL_B_RETAIL_ID
            cursor.getDouble(offset + 15), // DMAL1
            cursor.getDouble(offset + 16), // DMAL2
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // FROM_BILL_BILLDATE
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // FROM_BILL_ID
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // FROM_BILL_NO
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // FROM_BILL_TIEM_ID
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // FROM_RETAIL_TYPE
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // POS_NO
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // PRICE_ACTUAL
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // PRICE_LIST
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // PRICE_RECEIVABLE
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // PROMOTION_ID
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // PS_C_BRAND_ID
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // PS_C_CLR_ECODE
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // PS_C_CLR_ENAME
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // PS_C_CLR_ID
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // PS_C_PRO_ECODE
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // PS_C_PRO_ENAME
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // PS_C_PRO_ID
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // PS_C_PRO_PROMOTIONTYPE
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // PS_C_PRO_PRONATURE
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // PS_C_SIZE_ECODE
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // PS_C_SIZE_ENAME
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // PS_C_SIZE_ID
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // PS_C_SKU_ECODE
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // PS_C_SKU_ID
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // QTY_BILL
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // QTY_ORDER
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // REMARK
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // RETAIL_PRICE
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // RETURN_CASE
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // SALES_RATIO
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // SALE_TYPE
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // SEX_ECODE
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // VARCHAR15
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // VIP_SCORE
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51) // VP_C_VIP_ECODE
        );
        // Returns a new object on every call; caching entities by key, if any, is done by
        // AbstractDao and not here.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RetailItem entity, int offset) {
        // Overwrites every field of an existing entity from the cursor instead of creating a new
        // one. This lets AbstractDao refresh an object the caller already holds.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // The double columns are read without an isNull check, which relies on their NOT NULL
        // constraint in createTable.
        entity.setAMOUNT(cursor.getDouble(offset + 1));
        entity.setAMT_ACTUAL(cursor.getDouble(offset + 2));
        entity.setAMT_LIST(cursor.getDouble(offset + 3));
        entity.setAMT_RECEIVABLE(cursor.getDouble(offset + 4));
        entity.setAMT_RETAIL(cursor.getDouble(offset + 5));
        // Nullable TEXT columns go through isNull first so that a NULL column sets the field to
        // null.
        entity.setAUTHORIZED_USER(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCONSUME_SCORE(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCP_C_SALER_ECODE(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCP_C_SALER_ENAME(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCP_C_SALER_ENUMNO(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCP_C_SALER_ID(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCREATIONDATE(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDISCOUNT(cursor.getDouble(offset + 13));
        // A NULL DL_B_RETAIL_ID becomes null, not 0, keeping "no value" distinct from an id of 0.
        entity.setDL_B_RETAIL_ID(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setDMAL1(cursor.getDouble(offset + 15));
        entity.setDMAL2(cursor.getDouble(offset + 16));
        entity.setFROM_BILL_BILLDATE(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setFROM_BILL_ID(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setFROM_BILL_NO(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setFROM_BILL_TIEM_ID(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setFROM_RETAIL_TYPE(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setPOS_NO(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setPRICE_ACTUAL(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setPRICE_LIST(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setPRICE_RECEIVABLE(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setPROMOTION_ID(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setPS_C_BRAND_ID(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setPS_C_CLR_ECODE(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setPS_C_CLR_ENAME(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setPS_C_CLR_ID(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setPS_C_PRO_ECODE(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setPS_C_PRO_ENAME(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setPS_C_PRO_ID(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setPS_C_PRO_PROMOTIONTYPE(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setPS_C_PRO_PRONATURE(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setPS_C_SIZE_ECODE(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setPS_C_SIZE_ENAME(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setPS_C_SIZE_ID(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setPS_C_SKU_ECODE(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setPS_C_SKU_ID(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setQTY_BILL(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setQTY_ORDER(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setREMARK(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setRETAIL_PRICE(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setRETURN_CASE(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setSALES_RATIO(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setSALE_TYPE(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setSEX_ECODE(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setVARCHAR15(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setVIP_SCORE(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        // Column offset+51 is the last one this entity uses; anything after it in the cursor row
        // belongs to other entities.
        entity.setVP_C_VIP_ECODE(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RetailItem entity, long rowId) {
        // rowId is the SQLite row id of the new row, which equals ID because of the INTEGER
        // PRIMARY KEY alias. If an entity was inserted with a null ID and SQLite picked row id 7,
        // the entity now holds ID 7, so a later update or delete finds the same row.
        entity.setID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RetailItem entity) {
        // A null entity gives a null key instead of throwing, so callers can pass a missing entity
        // here.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RetailItem entity) {
        // Unlike getKey, this dereferences entity directly, so the caller must pass a non-null
        // entity. A null ID means the entity has no row key yet.
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows AbstractDao to run update and refresh on these entities, both of
        // which find the row through the ID key.
        return true;
    }
    
    /** Internal query to resolve the "retailItems" to-many relationship of Retail. */
    public List<RetailItem> _queryRetail_RetailItems(Long DL_B_RETAIL_ID) {
        // Locks on the DAO so that two threads calling at the same time cannot both see null and
        // build the query twice; only the lazy build is locked.
        synchronized (this) {
            if (retail_RetailItemsQuery == null) {
                QueryBuilder<RetailItem> queryBuilder = queryBuilder();
                // eq(null) reserves parameter slot 0 in the WHERE clause. The real value is set on
                // each call, so one built query serves every id.
                queryBuilder.where(Properties.DL_B_RETAIL_ID.eq(null));
                retail_RetailItemsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy tied to the calling thread, so the setParameter call
        // below cannot overwrite the value another thread is using at the same moment.
        Query<RetailItem> query = retail_RetailItemsQuery.forCurrentThread();
        // Slot 0 is the DL_B_RETAIL_ID condition reserved above. The filter is an equality
        // comparison, and in SQL a comparison with NULL is never true, so a null argument returns
        // an empty list rather than the items that have no value here.
        query.setParameter(0, DL_B_RETAIL_ID);
        // Runs the query and loads every matching row into a list. There is no orderBy, so the
        // order of the results is whatever SQLite returns.
        return query.list();
    }

}
