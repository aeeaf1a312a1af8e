/*
 * Maps RetailPayBean objects to rows of the RETAILPAY_ITEMSBEAN SQLite table for greenDAO's
 * AbstractDao, which calls the methods here. createTable and dropTable manage the table itself. On
 * write, bindValues fills a prepared statement's 26 parameters from the entity. On read, readKey
 * and the two readEntity methods rebuild the key or the whole entity from a cursor row, starting
 * at a given column offset. Column order is one shared contract: the Properties ordinals, the
 * CREATE TABLE column list, the bind indices (ordinal plus one) and the cursor offsets must all
 * move together whenever a column is added, removed or reordered.
 */
package gen.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelmemex.commonbase.bean.http.RetailPayBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RETAILPAY_ITEMSBEAN".
*/
public class ITEMSBeanDao extends AbstractDao<RetailPayBean, Long> {
    /**
     * The same table name is written out literally in the createTable and dropTable SQL, so
     * renaming the table means changing all three strings.
     */
    public static final String TABLENAME = "RETAILPAY_ITEMSBEAN";

    /**
     * Properties of entity RetailPayBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * ID is the only property flagged as primary key. Its boxed Long type lets an entity that
         * has not been saved carry null, so SQLite assigns the row id on insert.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
        /**
         * Underscores in the property name appear doubled in the column name (AD_CLIENT_ID becomes
         * AD__CLIENT__ID), so any raw SQL or query text must use the doubled form. The Property
         * constants hide this for QueryBuilder use.
         */
        public final static Property AD_CLIENT_ID = new Property(1, int.class, "AD_CLIENT_ID", false, "AD__CLIENT__ID");
        public final static Property AD_ORG_ID = new Property(2, int.class, "AD_ORG_ID", false, "AD__ORG__ID");
        /**
         * CREATIONDATE is a primitive long and maps to an INTEGER NOT NULL column, so an entity
         * always stores some value here, 0 if it was never set.
         */
        public final static Property CREATIONDATE = new Property(3, long.class, "CREATIONDATE", false, "CREATIONDATE");
        public final static Property DL_B_RETAIL_ID = new Property(4, int.class, "DL_B_RETAIL_ID", false, "DL__B__RETAIL__ID");
        public final static Property ISACTIVE = new Property(5, String.class, "ISACTIVE", false, "ISACTIVE");
        public final static Property IS_DEPOSIT = new Property(6, String.class, "IS_DEPOSIT", false, "IS__DEPOSIT");
        public final static Property IS_INTEGRAL = new Property(7, String.class, "IS_INTEGRAL", false, "IS__INTEGRAL");
        public final static Property MODIFIEDDATE = new Property(8, long.class, "MODIFIEDDATE", false, "MODIFIEDDATE");
        public final static Property MODIFIERENAME = new Property(9, String.class, "MODIFIERENAME", false, "MODIFIERENAME");
        public final static Property MODIFIERID = new Property(10, int.class, "MODIFIERID", false, "MODIFIERID");
        public final static Property MODIFIERNAME = new Property(11, String.class, "MODIFIERNAME", false, "MODIFIERNAME");
        public final static Property OWNERENAME = new Property(12, String.class, "OWNERENAME", false, "OWNERENAME");
        public final static Property OWNERID = new Property(13, int.class, "OWNERID", false, "OWNERID");
        public final static Property OWNERNAME = new Property(14, String.class, "OWNERNAME", false, "OWNERNAME");
        public final static Property PAYTYPE = new Property(15, String.class, "PAYTYPE", false, "PAYTYPE");
        /**
         * PAY_AMT is a primitive double stored as REAL NOT NULL. The amount is kept as a
         * floating-point number, not a scaled integer.
         */
        public final static Property PAY_AMT = new Property(16, double.class, "PAY_AMT", false, "PAY__AMT");
        public final static Property PAY_TYPE = new Property(17, String.class, "PAY_TYPE", false, "PAY__TYPE");
        public final static Property PAY_WAY_CODE = new Property(18, String.class, "PAY_WAY_CODE", false, "PAY__WAY__CODE");
        public final static Property PAY_WAY_ID = new Property(19, int.class, "PAY_WAY_ID", false, "PAY__WAY__ID");
        public final static Property PAY_WAY_NAME = new Property(20, String.class, "PAY_WAY_NAME", false, "PAY__WAY__NAME");
        public final static Property STATE = new Property(21, String.class, "STATE", false, "STATE");
        public final static Property OUT_TRADE_NO = new Property(22, String.class, "OUT_TRADE_NO", false, "OUT__TRADE__NO");
        public final static Property PAY_NO = new Property(23, String.class, "PAY_NO", false, "PAY__NO");
        /**
         * Unlike the other fields, the camel-case name canReturnMoney maps to CAN_RETURN_MONEY
         * with single underscores, and the constant's Java name differs from the property string.
         */
        public final static Property CanReturnMoney = new Property(24, double.class, "canReturnMoney", false, "CAN_RETURN_MONEY");
        /**
         * RETAIL_ID keeps single underscores in its column name. It is a boxed Long, so it is the
         * only nullable integer column besides ID.
         */
        public final static Property RETAIL_ID = new Property(25, Long.class, "RETAIL_ID", false, "RETAIL_ID");
    }


    /**
     * Constructs the DAO from a DaoConfig alone, with no session attached.
     */
    public ITEMSBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Constructs the DAO bound to a DaoSession, passed through to AbstractDao with the config.
     */
    public ITEMSBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists = true yields CREATE TABLE IF NOT EXISTS "RETAILPAY_ITEMSBEAN"
        // (...), which does nothing if the table is already there. With false, a second call fails
        // because the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns backed by Java primitives are declared NOT NULL, while String and boxed Long
        // columns allow NULL. ID INTEGER PRIMARY KEY makes ID an alias of SQLite's rowid, so a
        // NULL ID on insert gets a fresh row id.
        db.execSQL("CREATE TABLE " + constraint + "\"RETAILPAY_ITEMSBEAN\" (" +
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: ID
                "\"AD__CLIENT__ID\" INTEGER NOT NULL ," + // 1: AD_CLIENT_ID
                "\"AD__ORG__ID\" INTEGER NOT NULL ," + // 2: AD_ORG_ID
                "\"CREATIONDATE\" INTEGER NOT NULL ," + // 3: CREATIONDATE
                "\"DL__B__RETAIL__ID\" INTEGER NOT NULL ," + // 4: DL_B_RETAIL_ID
                "\"ISACTIVE\" TEXT," + // 5: ISACTIVE
                "\"IS__DEPOSIT\" TEXT," + // 6: IS_DEPOSIT
                "\"IS__INTEGRAL\" TEXT," + // 7: IS_INTEGRAL
                "\"MODIFIEDDATE\" INTEGER NOT NULL ," + // 8: MODIFIEDDATE
                "\"MODIFIERENAME\" TEXT," + // 9: MODIFIERENAME
                "\"MODIFIERID\" INTEGER NOT NULL ," + // 10: MODIFIERID
                "\"MODIFIERNAME\" TEXT," + // 11: MODIFIERNAME
                "\"OWNERENAME\" TEXT," + // 12: OWNERENAME
                "\"OWNERID\" INTEGER NOT NULL ," + // 13: OWNERID
                "\"OWNERNAME\" TEXT," + // 14: OWNERNAME
                "\"PAYTYPE\" TEXT," + // 15: PAYTYPE
                "\"PAY__AMT\" REAL NOT NULL ," + // 16: PAY_AMT
                "\"PAY__TYPE\" TEXT," + // 17: PAY_TYPE
                "\"PAY__WAY__CODE\" TEXT," + // 18: PAY_WAY_CODE
                "\"PAY__WAY__ID\" INTEGER NOT NULL ," + // 19: PAY_WAY_ID
                "\"PAY__WAY__NAME\" TEXT," + // 20: PAY_WAY_NAME
                "\"STATE\" TEXT," + // 21: STATE
                "\"OUT__TRADE__NO\" TEXT," + // 22: OUT_TRADE_NO
                "\"PAY__NO\" TEXT," + // 23: PAY_NO
                "\"CAN_RETURN_MONEY\" REAL NOT NULL ," + // 24: canReturnMoney
                "\"RETAIL_ID\" INTEGER);"); // 25: RETAIL_ID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists = false the statement is DROP TABLE "RETAILPAY_ITEMSBEAN", and execSQL
        // fails if the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RETAILPAY_ITEMSBEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RetailPayBean entity) {
        // Nullable fields are simply skipped when null, so clearing first is what turns them into
        // SQL NULL. Without it, a reused statement would keep the previous entity's value at that
        // index.
        stmt.clearBindings();
 
        // A null ID leaves parameter 1 unbound, so it is NULL after clearBindings and SQLite
        // chooses the row id on insert.
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
        // Primitive fields are bound unconditionally, matching their NOT NULL columns. Parameter
        // index is ordinal plus one, so AD_CLIENT_ID (ordinal 1) goes to index 2.
        stmt.bindLong(2, entity.getAD_CLIENT_ID());
        stmt.bindLong(3, entity.getAD_ORG_ID());
        stmt.bindLong(4, entity.getCREATIONDATE());
        stmt.bindLong(5, entity.getDL_B_RETAIL_ID());
 
        // Each nullable String follows the same rule: bound only when non-null, otherwise left
        // NULL by the earlier clearBindings.
        String ISACTIVE = entity.getISACTIVE();
        if (ISACTIVE != null) {
            stmt.bindString(6, ISACTIVE);
        }
 
        String IS_DEPOSIT = entity.getIS_DEPOSIT();
        if (IS_DEPOSIT != null) {
            stmt.bindString(7, IS_DEPOSIT);
        }
 
        String IS_INTEGRAL = entity.getIS_INTEGRAL();
        if (IS_INTEGRAL != null) {
            stmt.bindString(8, IS_INTEGRAL);
        }
        stmt.bindLong(9, entity.getMODIFIEDDATE());
 
        String MODIFIERENAME = entity.getMODIFIERENAME();
        if (MODIFIERENAME != null) {
            stmt.bindString(10, MODIFIERENAME);
        }
        stmt.bindLong(11, entity.getMODIFIERID());
 
        String MODIFIERNAME = entity.getMODIFIERNAME();
        if (MODIFIERNAME != null) {
            stmt.bindString(12, MODIFIERNAME);
        }
 
        String OWNERENAME = entity.getOWNERENAME();
        if (OWNERENAME != null) {
            stmt.bindString(13, OWNERENAME);
        }
        stmt.bindLong(14, entity.getOWNERID());
 
        String OWNERNAME = entity.getOWNERNAME();
        if (OWNERNAME != null) {
            stmt.bindString(15, OWNERNAME);
        }
 
        String PAYTYPE = entity.getPAYTYPE();
        if (PAYTYPE != null) {
            stmt.bindString(16, PAYTYPE);
        }
        // The double amount binds at index 17, which is PAY_AMT's ordinal 16 plus one.
        stmt.bindDouble(17, entity.getPAY_AMT());
 
        String PAY_TYPE = entity.getPAY_TYPE();
        if (PAY_TYPE != null) {
            stmt.bindString(18, PAY_TYPE);
        }
 
        String PAY_WAY_CODE = entity.getPAY_WAY_CODE();
        if (PAY_WAY_CODE != null) {
            stmt.bindString(19, PAY_WAY_CODE);
        }
        stmt.bindLong(20, entity.getPAY_WAY_ID());
 
        String PAY_WAY_NAME = entity.getPAY_WAY_NAME();
        if (PAY_WAY_NAME != null) {
            stmt.bindString(21, PAY_WAY_NAME);
        }
 
        String STATE = entity.getSTATE();
        if (STATE != null) {
            stmt.bindString(22, STATE);
        }
 
        String OUT_TRADE_NO = entity.getOUT_TRADE_NO();
        if (OUT_TRADE_NO != null) {
            stmt.bindString(23, OUT_TRADE_NO);
        }
 
        String PAY_NO = entity.getPAY_NO();
        if (PAY_NO != null) {
            stmt.bindString(24, PAY_NO);
        }
        // canReturnMoney binds at index 25, matching ordinal 24 and the CAN_RETURN_MONEY REAL NOT
        // NULL column.
        stmt.bindDouble(25, entity.getCanReturnMoney());
 
        // RETAIL_ID is the last parameter (index 26). When null it stays NULL, which the nullable
        // INTEGER column accepts.
        Long RETAIL_ID = entity.getRETAIL_ID();
        if (RETAIL_ID != null) {
            stmt.bindLong(26, RETAIL_ID);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement. Both
     * bodies must list identical indices and null checks, or the two statement paths would write
     * different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RetailPayBean entity) {
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
        stmt.bindLong(2, entity.getAD_CLIENT_ID());
        stmt.bindLong(3, entity.getAD_ORG_ID());
        stmt.bindLong(4, entity.getCREATIONDATE());
        stmt.bindLong(5, entity.getDL_B_RETAIL_ID());
 
        String ISACTIVE = entity.getISACTIVE();
        if (ISACTIVE != null) {
            stmt.bindString(6, ISACTIVE);
        }
 
        String IS_DEPOSIT = entity.getIS_DEPOSIT();
        if (IS_DEPOSIT != null) {
            stmt.bindString(7, IS_DEPOSIT);
        }
 
        String IS_INTEGRAL = entity.getIS_INTEGRAL();
        if (IS_INTEGRAL != null) {
            stmt.bindString(8, IS_INTEGRAL);
        }
        stmt.bindLong(9, entity.getMODIFIEDDATE());
 
        String MODIFIERENAME = entity.getMODIFIERENAME();
        if (MODIFIERENAME != null) {
            stmt.bindString(10, MODIFIERENAME);
        }
        stmt.bindLong(11, entity.getMODIFIERID());
 
        String MODIFIERNAME = entity.getMODIFIERNAME();
        if (MODIFIERNAME != null) {
            stmt.bindString(12, MODIFIERNAME);
        }
 
        String OWNERENAME = entity.getOWNERENAME();
        if (OWNERENAME != null) {
            stmt.bindString(13, OWNERENAME);
        }
        stmt.bindLong(14, entity.getOWNERID());
 
        String OWNERNAME = entity.getOWNERNAME();
        if (OWNERNAME != null) {
            stmt.bindString(15, OWNERNAME);
        }
 
        String PAYTYPE = entity.getPAYTYPE();
        if (PAYTYPE != null) {
            stmt.bindString(16, PAYTYPE);
        }
        stmt.bindDouble(17, entity.getPAY_AMT());
 
        String PAY_TYPE = entity.getPAY_TYPE();
        if (PAY_TYPE != null) {
            stmt.bindString(18, PAY_TYPE);
        }
 
        String PAY_WAY_CODE = entity.getPAY_WAY_CODE();
        if (PAY_WAY_CODE != null) {
            stmt.bindString(19, PAY_WAY_CODE);
        }
        stmt.bindLong(20, entity.getPAY_WAY_ID());
 
        String PAY_WAY_NAME = entity.getPAY_WAY_NAME();
        if (PAY_WAY_NAME != null) {
            stmt.bindString(21, PAY_WAY_NAME);
        }
 
        String STATE = entity.getSTATE();
        if (STATE != null) {
            stmt.bindString(22, STATE);
        }
 
        String OUT_TRADE_NO = entity.getOUT_TRADE_NO();
        if (OUT_TRADE_NO != null) {
            stmt.bindString(23, OUT_TRADE_NO);
        }
 
        String PAY_NO = entity.getPAY_NO();
        if (PAY_NO != null) {
            stmt.bindString(24, PAY_NO);
        }
        stmt.bindDouble(25, entity.getCanReturnMoney());
 
        Long RETAIL_ID = entity.getRETAIL_ID();
        if (RETAIL_ID != null) {
            stmt.bindLong(26, RETAIL_ID);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is always the first entity column (offset + 0). A NULL there yields null rather
        // than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RetailPayBean readEntity(Cursor cursor, int offset) {
        // Column offset + k holds the property with ordinal k. The offset lets a caller read an
        // entity whose columns do not start at cursor column 0. Nullable columns are checked with
        // isNull first. NOT NULL primitive columns are read directly, and the constructor argument
        // order must match the ordinals exactly.
        RetailPayBean entity = new RetailPayBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.getInt(offset + 1), // AD_CLIENT_ID
            cursor.getInt(offset + 2), // AD_ORG_ID
            cursor.getLong(offset + 3), // CREATIONDATE
            cursor.getInt(offset + 4), // DL_B_RETAIL_ID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ISACTIVE
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // IS_DEPOSIT
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // IS_INTEGRAL
            cursor.getLong(offset + 8), // MODIFIEDDATE
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // MODIFIERENAME
            cursor.getInt(offset + 10), // MODIFIERID
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // MODIFIERNAME
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // OWNERENAME
            cursor.getInt(offset + 13), // OWNERID
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // OWNERNAME
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // PAYTYPE
            cursor.getDouble(offset + 16), // PAY_AMT
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // PAY_TYPE
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // PAY_WAY_CODE
            cursor.getInt(offset + 19), // PAY_WAY_ID
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // PAY_WAY_NAME
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // STATE
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // OUT_TRADE_NO
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // PAY_NO
            cursor.getDouble(offset + 24), // canReturnMoney
            cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25) // RETAIL_ID
        );
        // Returns a new instance each call; nothing is cached here.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RetailPayBean entity, int offset) {
        // Overwrites an existing instance in place from the row at the given offset. Every field
        // is assigned, including nulls, so no value from the entity's previous state survives.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAD_CLIENT_ID(cursor.getInt(offset + 1));
        entity.setAD_ORG_ID(cursor.getInt(offset + 2));
        entity.setCREATIONDATE(cursor.getLong(offset + 3));
        entity.setDL_B_RETAIL_ID(cursor.getInt(offset + 4));
        entity.setISACTIVE(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIS_DEPOSIT(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIS_INTEGRAL(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMODIFIEDDATE(cursor.getLong(offset + 8));
        entity.setMODIFIERENAME(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMODIFIERID(cursor.getInt(offset + 10));
        entity.setMODIFIERNAME(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOWNERENAME(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOWNERID(cursor.getInt(offset + 13));
        entity.setOWNERNAME(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPAYTYPE(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPAY_AMT(cursor.getDouble(offset + 16));
        entity.setPAY_TYPE(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPAY_WAY_CODE(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPAY_WAY_ID(cursor.getInt(offset + 19));
        entity.setPAY_WAY_NAME(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSTATE(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setOUT_TRADE_NO(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setPAY_NO(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setCanReturnMoney(cursor.getDouble(offset + 24));
        entity.setRETAIL_ID(cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RetailPayBean entity, long rowId) {
        // Stores SQLite's new row id as the entity's ID after an insert, so a later hasKey returns
        // true and updates target this row. The same value is returned boxed as the key.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RetailPayBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(RetailPayBean entity) {
        // True once an ID is present, either set by the caller or written back by
        // updateKeyAfterInsert.
        return entity.getID() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that rows of this table may be changed with update
        // after insertion.
        return true;
    }

}
