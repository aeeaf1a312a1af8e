/*
 * Persists RetailBean objects into table RETAIL_BEAN, which has 29 columns, through greenDAO.
 * Writing runs bindValues, which puts property ordinal n at parameter n + 1 and skips null object
 * fields so they stay NULL. Reading runs readEntity, which takes ordinal n from cursor column
 * offset + n. The list of RetailPayItem has no column type of its own, so a
 * RetailPayItemListConverter turns it into one TEXT value on write and back into a list on read.
 * Loaded and inserted beans receive the DaoSession in attachEntity, and the database row id is
 * written back into ID after an insert.
 */
package gen.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelmemex.commonbase.bean.http.RetailBean;
import com.pelmemex.commonbase.bean.db.RetailPayItem;
import com.pelmemex.commonbase.bean.http.RetailPayItemListConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "RETAIL_BEAN".
*/
public class RetailBeanDao extends AbstractDao<RetailBean, Long> {

    /**
     * Kept equal to the quoted literal in createTable and dropTable, which do not read this
     * constant.
     */
    public static final String TABLENAME = "RETAIL_BEAN";

    /**
     * Properties of entity RetailBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The property is named ID in capitals, so the accessors are getID and setID rather than
         * getId.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
        /**
         * Property name BILL_DATE maps to column BILL__DATE with a doubled underscore. Raw SQL
         * must use the column name, which Properties.BILL_DATE.columnName supplies; the property
         * name does not name a column in this table.
         */
        public final static Property BILL_DATE = new Property(1, String.class, "BILL_DATE", false, "BILL__DATE");
        public final static Property BILL_NO = new Property(2, String.class, "BILL_NO", false, "BILL__NO");
        public final static Property CASHMARK = new Property(3, String.class, "CASHMARK", false, "CASHMARK");
        public final static Property CONSUME_SCORE = new Property(4, String.class, "CONSUME_SCORE", false, "CONSUME__SCORE");
        public final static Property CREATIONDATE = new Property(5, String.class, "CREATIONDATE", false, "CREATIONDATE");
        public final static Property DELER_ENAME = new Property(6, String.class, "DELER_ENAME", false, "DELER__ENAME");
        public final static Property INTEGRALMARK = new Property(7, String.class, "INTEGRALMARK", false, "INTEGRALMARK");
        /**
         * int.class makes ORDER_STATUS an INTEGER NOT NULL column that is always bound and read
         * without a null check.
         */
        public final static Property ORDER_STATUS = new Property(8, int.class, "ORDER_STATUS", false, "ORDER__STATUS");
        public final static Property OWNERENAME = new Property(9, String.class, "OWNERENAME", false, "OWNERENAME");
        /**
         * PAY_CHANGE is a primitive double, hence REAL NOT NULL and an unconditional bindDouble.
         */
        public final static Property PAY_CHANGE = new Property(10, double.class, "PAY_CHANGE", false, "PAY__CHANGE");
        public final static Property REMARK = new Property(11, String.class, "REMARK", false, "REMARK");
        public final static Property RETAILID = new Property(12, int.class, "RETAILID", false, "RETAILID");
        public final static Property RETAIL_TYPE = new Property(13, String.class, "RETAIL_TYPE", false, "RETAIL__TYPE");
        public final static Property ROWSTATUS = new Property(14, String.class, "ROWSTATUS", false, "ROWSTATUS");
        public final static Property STATUSENAME = new Property(15, String.class, "STATUSENAME", false, "STATUSENAME");
        public final static Property STATUSTIME = new Property(16, String.class, "STATUSTIME", false, "STATUSTIME");
        /**
         * The property name keeps single underscores while the column name doubles each one:
         * SUM_AMT_ACTUAL becomes SUM__AMT__ACTUAL.
         */
        public final static Property SUM_AMT_ACTUAL = new Property(17, double.class, "SUM_AMT_ACTUAL", false, "SUM__AMT__ACTUAL");
        public final static Property SUM_PAYMENT = new Property(18, double.class, "SUM_PAYMENT", false, "SUM__PAYMENT");
        public final static Property SUM_QTY_BILL = new Property(19, double.class, "SUM_QTY_BILL", false, "SUM__QTY__BILL");
        public final static Property UPLOADMARK = new Property(20, String.class, "UPLOADMARK", false, "UPLOADMARK");
        public final static Property VIP_SCORE = new Property(21, String.class, "VIP_SCORE", false, "VIP__SCORE");
        public final static Property VP_C_VIP_ECODE = new Property(22, String.class, "VP_C_VIP_ECODE", false, "VP__C__VIP__ECODE");
        public final static Property VP_C_VIP_MOBIL = new Property(23, String.class, "VP_C_VIP_MOBIL", false, "VP__C__VIP__MOBIL");
        public final static Property SALE_TYPE = new Property(24, String.class, "SALE_TYPE", false, "SALE__TYPE");
        /**
         * From ordinal 25 the property names are camel case, so their column names gain single
         * underscores instead: sumRealAmt becomes SUM_REAL_AMT.
         */
        public final static Property SumRealAmt = new Property(25, double.class, "sumRealAmt", false, "SUM_REAL_AMT");
        public final static Property RetailJSONstr = new Property(26, String.class, "retailJSONstr", false, "RETAIL_JSONSTR");
        public final static Property Status = new Property(27, int.class, "status", false, "STATUS");
        /**
         * Declared as String because the column holds the converter's text form, while the entity
         * getter returns a List<RetailPayItem>.
         */
        public final static Property RetailUploadpayItems = new Property(28, String.class, "retailUploadpayItems", false, "RETAIL_UPLOADPAY_ITEMS");
    }

    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null,
     * and attachEntity hands that null to each entity.
     */
    private DaoSession daoSession;

    /**
     * One converter instance per DAO, shared by both bindValues variants and both readEntity
     * variants.
     */
    private final RetailPayItemListConverter retailUploadpayItemsConverter = new RetailPayItemListConverter();

    public RetailBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Only this constructor keeps the session for attachEntity; both constructors pass their
     * configuration to the base class.
     */
    public RetailBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, which does
        // nothing when the table already exists. With false, SQLite rejects a second creation.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // There are 29 columns, ordinals 0 to 28. The NOT NULL ones are exactly those backed by
        // int or double properties: ORDER__STATUS, PAY__CHANGE, RETAILID, the three SUM columns,
        // SUM_REAL_AMT and STATUS.
        db.execSQL("CREATE TABLE " + constraint + "\"RETAIL_BEAN\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: ID
                "\"BILL__DATE\" TEXT," + // 1: BILL_DATE
                "\"BILL__NO\" TEXT," + // 2: BILL_NO
                "\"CASHMARK\" TEXT," + // 3: CASHMARK
                "\"CONSUME__SCORE\" TEXT," + // 4: CONSUME_SCORE
                "\"CREATIONDATE\" TEXT," + // 5: CREATIONDATE
                "\"DELER__ENAME\" TEXT," + // 6: DELER_ENAME
                "\"INTEGRALMARK\" TEXT," + // 7: INTEGRALMARK
                "\"ORDER__STATUS\" INTEGER NOT NULL ," + // 8: ORDER_STATUS
                "\"OWNERENAME\" TEXT," + // 9: OWNERENAME
                "\"PAY__CHANGE\" REAL NOT NULL ," + // 10: PAY_CHANGE
                "\"REMARK\" TEXT," + // 11: REMARK
                "\"RETAILID\" INTEGER NOT NULL ," + // 12: RETAILID
                "\"RETAIL__TYPE\" TEXT," + // 13: RETAIL_TYPE
                "\"ROWSTATUS\" TEXT," + // 14: ROWSTATUS
                "\"STATUSENAME\" TEXT," + // 15: STATUSENAME
                "\"STATUSTIME\" TEXT," + // 16: STATUSTIME
                "\"SUM__AMT__ACTUAL\" REAL NOT NULL ," + // 17: SUM_AMT_ACTUAL
                "\"SUM__PAYMENT\" REAL NOT NULL ," + // 18: SUM_PAYMENT
                "\"SUM__QTY__BILL\" REAL NOT NULL ," + // 19: SUM_QTY_BILL
                "\"UPLOADMARK\" TEXT," + // 20: UPLOADMARK
                "\"VIP__SCORE\" TEXT," + // 21: VIP_SCORE
                "\"VP__C__VIP__ECODE\" TEXT," + // 22: VP_C_VIP_ECODE
                "\"VP__C__VIP__MOBIL\" TEXT," + // 23: VP_C_VIP_MOBIL
                "\"SALE__TYPE\" TEXT," + // 24: SALE_TYPE
                "\"SUM_REAL_AMT\" REAL NOT NULL ," + // 25: sumRealAmt
                "\"RETAIL_JSONSTR\" TEXT," + // 26: retailJSONstr
                "\"STATUS\" INTEGER NOT NULL ," + // 27: status
                "\"RETAIL_UPLOADPAY_ITEMS\" TEXT);"); // 28: retailUploadpayItems
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table is an SQLite error; the IF EXISTS form
        // does nothing instead.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RETAIL_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RetailBean entity) {
        // Without this clear, a null field would keep the value bound for the previous bean, since
        // the null branches below bind nothing.
        stmt.clearBindings();
 
        // A null ID leaves parameter 1 unbound, so SQLite assigns the rowid on insert.
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        // Each String field follows the same pattern: it is bound at its ordinal plus one when
        // non-null and left NULL otherwise. BILL_DATE is ordinal 1, so it binds at parameter 2.
        String BILL_DATE = entity.getBILL_DATE();
        if (BILL_DATE != null) {
            stmt.bindString(2, BILL_DATE);
        }
 
        String BILL_NO = entity.getBILL_NO();
        if (BILL_NO != null) {
            stmt.bindString(3, BILL_NO);
        }
 
        String CASHMARK = entity.getCASHMARK();
        if (CASHMARK != null) {
            stmt.bindString(4, CASHMARK);
        }
 
        String CONSUME_SCORE = entity.getCONSUME_SCORE();
        if (CONSUME_SCORE != null) {
            stmt.bindString(5, CONSUME_SCORE);
        }
 
        String CREATIONDATE = entity.getCREATIONDATE();
        if (CREATIONDATE != null) {
            stmt.bindString(6, CREATIONDATE);
        }
 
        String DELER_ENAME = entity.getDELER_ENAME();
        if (DELER_ENAME != null) {
            stmt.bindString(7, DELER_ENAME);
        }
 
        String INTEGRALMARK = entity.getINTEGRALMARK();
        if (INTEGRALMARK != null) {
            stmt.bindString(8, INTEGRALMARK);
        }
        // Ordinal 8 goes to parameter 9, and the int widens to long for bindLong.
        stmt.bindLong(9, entity.getORDER_STATUS());
 
        String OWNERENAME = entity.getOWNERENAME();
        if (OWNERENAME != null) {
            stmt.bindString(10, OWNERENAME);
        }
        // Doubles are bound as they are, so 0.0 is stored as 0.0 and never comes back as null.
        stmt.bindDouble(11, entity.getPAY_CHANGE());
 
        String REMARK = entity.getREMARK();
        if (REMARK != null) {
            stmt.bindString(12, REMARK);
        }
        // RETAILID is an int distinct from the ID key; binding it at 13 keeps the rule of ordinal
        // 12 plus one.
        stmt.bindLong(13, entity.getRETAILID());
 
        // Parameter numbers are plain literals the compiler cannot check, so RETAIL_TYPE's binding
        // must stay at 14, one above its ordinal 13.
        String RETAIL_TYPE = entity.getRETAIL_TYPE();
        if (RETAIL_TYPE != null) {
            stmt.bindString(14, RETAIL_TYPE);
        }
 
        String ROWSTATUS = entity.getROWSTATUS();
        if (ROWSTATUS != null) {
            stmt.bindString(15, ROWSTATUS);
        }
 
        String STATUSENAME = entity.getSTATUSENAME();
        if (STATUSENAME != null) {
            stmt.bindString(16, STATUSENAME);
        }
 
        String STATUSTIME = entity.getSTATUSTIME();
        if (STATUSTIME != null) {
            stmt.bindString(17, STATUSTIME);
        }
        // Three NOT NULL doubles are bound without checks at parameters 18 to 20, for ordinals 17
        // to 19.
        stmt.bindDouble(18, entity.getSUM_AMT_ACTUAL());
        stmt.bindDouble(19, entity.getSUM_PAYMENT());
        stmt.bindDouble(20, entity.getSUM_QTY_BILL());
 
        String UPLOADMARK = entity.getUPLOADMARK();
        if (UPLOADMARK != null) {
            stmt.bindString(21, UPLOADMARK);
        }
 
        String VIP_SCORE = entity.getVIP_SCORE();
        if (VIP_SCORE != null) {
            stmt.bindString(22, VIP_SCORE);
        }
 
        String VP_C_VIP_ECODE = entity.getVP_C_VIP_ECODE();
        if (VP_C_VIP_ECODE != null) {
            stmt.bindString(23, VP_C_VIP_ECODE);
        }
 
        String VP_C_VIP_MOBIL = entity.getVP_C_VIP_MOBIL();
        if (VP_C_VIP_MOBIL != null) {
            stmt.bindString(24, VP_C_VIP_MOBIL);
        }
 
        String SALE_TYPE = entity.getSALE_TYPE();
        if (SALE_TYPE != null) {
            stmt.bindString(25, SALE_TYPE);
        }
        stmt.bindDouble(26, entity.getSumRealAmt());
 
        // retailJSONstr is stored as plain text exactly as the getter returns it, with no
        // converter, unlike retailUploadpayItems.
        String retailJSONstr = entity.getRetailJSONstr();
        if (retailJSONstr != null) {
            stmt.bindString(27, retailJSONstr);
        }
        // status is an int at ordinal 27. Its getter is getStatus, not the all-capitals form,
        // matching the camel-case property name.
        stmt.bindLong(28, entity.getStatus());
 
        // A null list binds nothing and stores NULL. An empty list still goes through the
        // converter and stores whatever text the converter returns for no items.
        List<RetailPayItem> retailUploadpayItems = entity.getRetailUploadpayItems();
        if (retailUploadpayItems != null) {
            // Parameter 29 is the last column. greenDAO's update statement binds the key as the
            // next parameter after the last column, so it depends on this being the final index.
            stmt.bindString(29, retailUploadpayItemsConverter.convertToDatabaseValue(retailUploadpayItems));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RetailBean entity) {
        // Second copy for android.database.sqlite.SQLiteStatement. The base class uses this
        // variant when it holds a raw Android statement, so both variants must bind the same
        // indexes.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String BILL_DATE = entity.getBILL_DATE();
        if (BILL_DATE != null) {
            stmt.bindString(2, BILL_DATE);
        }
 
        String BILL_NO = entity.getBILL_NO();
        if (BILL_NO != null) {
            stmt.bindString(3, BILL_NO);
        }
 
        String CASHMARK = entity.getCASHMARK();
        if (CASHMARK != null) {
            stmt.bindString(4, CASHMARK);
        }
 
        String CONSUME_SCORE = entity.getCONSUME_SCORE();
        if (CONSUME_SCORE != null) {
            stmt.bindString(5, CONSUME_SCORE);
        }
 
        String CREATIONDATE = entity.getCREATIONDATE();
        if (CREATIONDATE != null) {
            stmt.bindString(6, CREATIONDATE);
        }
 
        String DELER_ENAME = entity.getDELER_ENAME();
        if (DELER_ENAME != null) {
            stmt.bindString(7, DELER_ENAME);
        }
 
        String INTEGRALMARK = entity.getINTEGRALMARK();
        if (INTEGRALMARK != null) {
            stmt.bindString(8, INTEGRALMARK);
        }
        stmt.bindLong(9, entity.getORDER_STATUS());
 
        String OWNERENAME = entity.getOWNERENAME();
        if (OWNERENAME != null) {
            stmt.bindString(10, OWNERENAME);
        }
        stmt.bindDouble(11, entity.getPAY_CHANGE());
 
        String REMARK = entity.getREMARK();
        if (REMARK != null) {
            stmt.bindString(12, REMARK);
        }
        stmt.bindLong(13, entity.getRETAILID());
 
        String RETAIL_TYPE = entity.getRETAIL_TYPE();
        if (RETAIL_TYPE != null) {
            stmt.bindString(14, RETAIL_TYPE);
        }
 
        String ROWSTATUS = entity.getROWSTATUS();
        if (ROWSTATUS != null) {
            stmt.bindString(15, ROWSTATUS);
        }
 
        String STATUSENAME = entity.getSTATUSENAME();
        if (STATUSENAME != null) {
            stmt.bindString(16, STATUSENAME);
        }
 
        String STATUSTIME = entity.getSTATUSTIME();
        if (STATUSTIME != null) {
            stmt.bindString(17, STATUSTIME);
        }
        stmt.bindDouble(18, entity.getSUM_AMT_ACTUAL());
        stmt.bindDouble(19, entity.getSUM_PAYMENT());
        stmt.bindDouble(20, entity.getSUM_QTY_BILL());
 
        String UPLOADMARK = entity.getUPLOADMARK();
        if (UPLOADMARK != null) {
            stmt.bindString(21, UPLOADMARK);
        }
 
        String VIP_SCORE = entity.getVIP_SCORE();
        if (VIP_SCORE != null) {
            stmt.bindString(22, VIP_SCORE);
        }
 
        String VP_C_VIP_ECODE = entity.getVP_C_VIP_ECODE();
        if (VP_C_VIP_ECODE != null) {
            stmt.bindString(23, VP_C_VIP_ECODE);
        }
 
        String VP_C_VIP_MOBIL = entity.getVP_C_VIP_MOBIL();
        if (VP_C_VIP_MOBIL != null) {
            stmt.bindString(24, VP_C_VIP_MOBIL);
        }
 
        String SALE_TYPE = entity.getSALE_TYPE();
        if (SALE_TYPE != null) {
            stmt.bindString(25, SALE_TYPE);
        }
        stmt.bindDouble(26, entity.getSumRealAmt());
 
        String retailJSONstr = entity.getRetailJSONstr();
        if (retailJSONstr != null) {
            stmt.bindString(27, retailJSONstr);
        }
        stmt.bindLong(28, entity.getStatus());
 
        List<RetailPayItem> retailUploadpayItems = entity.getRetailUploadpayItems();
        if (retailUploadpayItems != null) {
            // This makes the same converter call as the other variant, so both write paths store
            // identical text for the same list.
            stmt.bindString(29, retailUploadpayItemsConverter.convertToDatabaseValue(retailUploadpayItems));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only column offset + 0. The base class uses this key to look up an already-loaded
        // bean in its identity scope before building a new one.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RetailBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments are positional, in ordinal order 0 to 28. If this list and the
        // RetailBean constructor drift apart, neighbouring fields of the same type would receive
        // each other's values without a compile error.
        RetailBean entity = new RetailBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // BILL_DATE
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // BILL_NO
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // CASHMARK
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // CONSUME_SCORE
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // CREATIONDATE
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // DELER_ENAME
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // INTEGRALMARK
            cursor.getInt(offset + 8), // ORDER_STATUS
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // OWNERENAME
            cursor.getDouble(offset + 10), // PAY_CHANGE
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // REMARK
            cursor.getInt(offset + 12), // RETAILID
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // RETAIL_TYPE
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // ROWSTATUS
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // STATUSENAME
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // STATUSTIME
            cursor.getDouble(offset + 17), // SUM_AMT_ACTUAL
            cursor.getDouble(offset + 18), // SUM_PAYMENT
            cursor.getDouble(offset + 19), // SUM_QTY_BILL
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // UPLOADMARK
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // VIP_SCORE
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // VP_C_VIP_ECODE
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // VP_C_VIP_MOBIL
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // SALE_TYPE
            cursor.getDouble(offset + 25), // sumRealAmt
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // retailJSONstr
            cursor.getInt(offset + 27), // status
            cursor.isNull(offset + 28) ? null : retailUploadpayItemsConverter.convertToEntityProperty(cursor.getString(offset + 28)) // retailUploadpayItems
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RetailBean entity, int offset) {
        // Overwrites every field of an existing bean from the row. The base class uses this to
        // refresh a bean in place rather than build a new one.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBILL_DATE(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBILL_NO(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCASHMARK(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCONSUME_SCORE(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCREATIONDATE(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDELER_ENAME(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setINTEGRALMARK(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // NOT NULL columns are read directly with getInt and getDouble, with no null branch.
        entity.setORDER_STATUS(cursor.getInt(offset + 8));
        entity.setOWNERENAME(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPAY_CHANGE(cursor.getDouble(offset + 10));
        entity.setREMARK(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRETAILID(cursor.getInt(offset + 12));
        entity.setRETAIL_TYPE(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setROWSTATUS(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSTATUSENAME(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSTATUSTIME(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // The three sums come from columns offset + 17 to offset + 19, the same ordinals the
        // binder wrote to parameters 18 to 20.
        entity.setSUM_AMT_ACTUAL(cursor.getDouble(offset + 17));
        entity.setSUM_PAYMENT(cursor.getDouble(offset + 18));
        entity.setSUM_QTY_BILL(cursor.getDouble(offset + 19));
        entity.setUPLOADMARK(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setVIP_SCORE(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setVP_C_VIP_ECODE(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setVP_C_VIP_MOBIL(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setSALE_TYPE(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        // Example: with offset 0, sumRealAmt is read from column 25; with offset 10 in a joined
        // query, it is read from column 35.
        entity.setSumRealAmt(cursor.getDouble(offset + 25));
        entity.setRetailJSONstr(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setStatus(cursor.getInt(offset + 27));
        // NULL text yields a null list, not an empty one; only non-null text is passed to
        // convertToEntityProperty.
        entity.setRetailUploadpayItems(cursor.isNull(offset + 28) ? null : retailUploadpayItemsConverter.convertToEntityProperty(cursor.getString(offset + 28)));
     }
    
    @Override
    protected final void attachEntity(RetailBean entity) {
        // Super runs first so the base class registers the bean. The bean then gets the stored
        // DaoSession, which is null if this DAO was built with the one-argument constructor.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RetailBean entity, long rowId) {
        // Example: inserting a bean with a null ID into a table whose largest rowid is 12 gives
        // rowId 13, and this sets ID to 13 and returns it.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RetailBean entity) {
        // A null entity gives null rather than throwing.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(RetailBean entity) {
        // A bean counts as keyed only once ID is non-null; a null entity throws
        // NullPointerException here.
        return entity.getID() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Always true, so the base class treats this entity type as updateable; no instance state
        // changes that.
        return true;
    }
    
}
