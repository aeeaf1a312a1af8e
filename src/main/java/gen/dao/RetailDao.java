/*
 * Persists Retail objects into table RETAIL, which has 69 columns with ordinals 0 to 68, through
 * greenDAO's AbstractDao. A write runs one of the two bindValues variants, which put ordinal n at
 * statement parameter n + 1 and leave null String fields unbound so they store NULL. A read runs
 * readEntity, which takes ordinal n from cursor column offset + n. Five fields are Java primitives
 * and therefore NOT NULL columns, bound and read without null checks. Loaded and inserted objects
 * receive the DaoSession through attachEntity, and the row id SQLite assigns on insert is written
 * back into ID.
 */
package gen.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelmemex.commonbase.bean.db.Retail;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "RETAIL".
*/
public class RetailDao extends AbstractDao<Retail, Long> {

    /**
     * Equal to the literal table name written in createTable and dropTable, so renaming the table
     * means changing all three together.
     */
    public static final String TABLENAME = "RETAIL";

    /**
     * Properties of entity Retail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Here property and column names are identical, so raw SQL can use a property name as its
         * column name. The accessors for this key are getID and setID.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
        /**
         * AMOUNT is a primitive double, stored as REAL NOT NULL and bound and read without a null
         * check.
         */
        public final static Property AMOUNT = new Property(1, double.class, "AMOUNT", false, "AMOUNT");
        /**
         * BIGINT3 is an int property. It is widened to long by bindLong and narrowed back by
         * getInt, so its values stay within the 32-bit int range.
         */
        public final static Property BIGINT3 = new Property(2, int.class, "BIGINT3", false, "BIGINT3");
        /**
         * BILL_DATE is stored as TEXT with no date type involved, so the column holds whatever
         * string the object carries.
         */
        public final static Property BILL_DATE = new Property(3, String.class, "BILL_DATE", false, "BILL_DATE");
        public final static Property BILL_NO = new Property(4, String.class, "BILL_NO", false, "BILL_NO");
        public final static Property BOOKER = new Property(5, String.class, "BOOKER", false, "BOOKER");
        public final static Property CONSUME_SCORE = new Property(6, String.class, "CONSUME_SCORE", false, "CONSUME_SCORE");
        public final static Property CONTACT_NO = new Property(7, String.class, "CONTACT_NO", false, "CONTACT_NO");
        public final static Property CP_C_EMP_ECODE = new Property(8, String.class, "CP_C_EMP_ECODE", false, "CP_C_EMP_ECODE");
        public final static Property CP_C_EMP_ENAME = new Property(9, String.class, "CP_C_EMP_ENAME", false, "CP_C_EMP_ENAME");
        public final static Property CP_C_EMP_ENUMNO = new Property(10, String.class, "CP_C_EMP_ENUMNO", false, "CP_C_EMP_ENUMNO");
        /**
         * CP_C_EMP_ID and the other _ID fields up to VP_C_VIP_ACC_ID are Strings in TEXT columns,
         * not integers, and are stored exactly as their text.
         */
        public final static Property CP_C_EMP_ID = new Property(11, String.class, "CP_C_EMP_ID", false, "CP_C_EMP_ID");
        public final static Property CP_C_SALER_ID = new Property(12, String.class, "CP_C_SALER_ID", false, "CP_C_SALER_ID");
        public final static Property CP_C_STORE_ECODE = new Property(13, String.class, "CP_C_STORE_ECODE", false, "CP_C_STORE_ECODE");
        public final static Property CP_C_STORE_ENAME = new Property(14, String.class, "CP_C_STORE_ENAME", false, "CP_C_STORE_ENAME");
        public final static Property CP_C_STORE_ID = new Property(15, String.class, "CP_C_STORE_ID", false, "CP_C_STORE_ID");
        public final static Property CP_C_STORE_ID2 = new Property(16, String.class, "CP_C_STORE_ID2", false, "CP_C_STORE_ID2");
        public final static Property CREATIONDATE = new Property(17, String.class, "CREATIONDATE", false, "CREATIONDATE");
        public final static Property DELER_ENAME = new Property(18, String.class, "DELER_ENAME", false, "DELER_ENAME");
        public final static Property DELER_ID = new Property(19, String.class, "DELER_ID", false, "DELER_ID");
        public final static Property DELER_NAME = new Property(20, String.class, "DELER_NAME", false, "DELER_NAME");
        public final static Property DEL_TIME = new Property(21, String.class, "DEL_TIME", false, "DEL_TIME");
        /**
         * IS_ABNORMAL and IS_HOLD are Strings, not booleans, so any flag value is stored as the
         * text the object holds.
         */
        public final static Property IS_ABNORMAL = new Property(22, String.class, "IS_ABNORMAL", false, "IS_ABNORMAL");
        public final static Property IS_HOLD = new Property(23, String.class, "IS_HOLD", false, "IS_HOLD");
        public final static Property MARKET_SETTLE_CODE = new Property(24, String.class, "MARKET_SETTLE_CODE", false, "MARKET_SETTLE_CODE");
        /**
         * ORDER_STATUS is a String in a TEXT column here, whereas RetailBeanDao maps its
         * ORDER_STATUS as an int. The two tables therefore store this field with different types.
         */
        public final static Property ORDER_STATUS = new Property(25, String.class, "ORDER_STATUS", false, "ORDER_STATUS");
        public final static Property OWNERENAME = new Property(26, String.class, "OWNERENAME", false, "OWNERENAME");
        public final static Property OWNERID = new Property(27, String.class, "OWNERID", false, "OWNERID");
        public final static Property OWNERNAME = new Property(28, String.class, "OWNERNAME", false, "OWNERNAME");
        /**
         * PAY_CHANGE is the second primitive double, so its column is REAL NOT NULL.
         */
        public final static Property PAY_CHANGE = new Property(29, double.class, "PAY_CHANGE", false, "PAY_CHANGE");
        public final static Property PICK_UP_DATE = new Property(30, String.class, "PICK_UP_DATE", false, "PICK_UP_DATE");
        public final static Property POS_NO = new Property(31, String.class, "POS_NO", false, "POS_NO");
        public final static Property PROCESS_STATUS = new Property(32, String.class, "PROCESS_STATUS", false, "PROCESS_STATUS");
        public final static Property REMARK = new Property(33, String.class, "REMARK", false, "REMARK");
        public final static Property RETAIL_TYPE = new Property(34, String.class, "RETAIL_TYPE", false, "RETAIL_TYPE");
        public final static Property SERIAL_NUMBER = new Property(35, String.class, "SERIAL_NUMBER", false, "SERIAL_NUMBER");
        public final static Property STATUS = new Property(36, String.class, "STATUS", false, "STATUS");
        public final static Property STATUSENAME = new Property(37, String.class, "STATUSENAME", false, "STATUSENAME");
        public final static Property STATUSID = new Property(38, String.class, "STATUSID", false, "STATUSID");
        public final static Property STATUSNAME = new Property(39, String.class, "STATUSNAME", false, "STATUSNAME");
        public final static Property STATUSTIME = new Property(40, String.class, "STATUSTIME", false, "STATUSTIME");
        /**
         * The SUM_AMT fields and SUM_PAYMENT are Strings in TEXT columns, so SQL comparisons and
         * ORDER BY on them follow text order. For example, '10.0' sorts before '9.0'.
         */
        public final static Property SUM_AMT_ACTUAL = new Property(41, String.class, "SUM_AMT_ACTUAL", false, "SUM_AMT_ACTUAL");
        public final static Property SUM_AMT_COST = new Property(42, String.class, "SUM_AMT_COST", false, "SUM_AMT_COST");
        public final static Property SUM_AMT_LIST = new Property(43, String.class, "SUM_AMT_LIST", false, "SUM_AMT_LIST");
        public final static Property SUM_AMT_RECEIVABLE = new Property(44, String.class, "SUM_AMT_RECEIVABLE", false, "SUM_AMT_RECEIVABLE");
        public final static Property SUM_AMT_RETAIL = new Property(45, String.class, "SUM_AMT_RETAIL", false, "SUM_AMT_RETAIL");
        public final static Property SUM_PAYMENT = new Property(46, String.class, "SUM_PAYMENT", false, "SUM_PAYMENT");
        /**
         * SUM_QTY_BILL, unlike the amount sums beside it, is an int stored in an INTEGER NOT NULL
         * column.
         */
        public final static Property SUM_QTY_BILL = new Property(47, int.class, "SUM_QTY_BILL", false, "SUM_QTY_BILL");
        public final static Property TRANS_TIME = new Property(48, String.class, "TRANS_TIME", false, "TRANS_TIME");
        public final static Property VIP_ADDRESS = new Property(49, String.class, "VIP_ADDRESS", false, "VIP_ADDRESS");
        public final static Property VIP_ADDRESS_REMARK = new Property(50, String.class, "VIP_ADDRESS_REMARK", false, "VIP_ADDRESS_REMARK");
        public final static Property VIP_CITY = new Property(51, String.class, "VIP_CITY", false, "VIP_CITY");
        public final static Property VIP_CITY_ID = new Property(52, String.class, "VIP_CITY_ID", false, "VIP_CITY_ID");
        public final static Property VIP_DIST = new Property(53, String.class, "VIP_DIST", false, "VIP_DIST");
        public final static Property VIP_DIST_ID = new Property(54, String.class, "VIP_DIST_ID", false, "VIP_DIST_ID");
        public final static Property VIP_ENAME = new Property(55, String.class, "VIP_ENAME", false, "VIP_ENAME");
        public final static Property VIP_EXPRESS_TYPE = new Property(56, String.class, "VIP_EXPRESS_TYPE", false, "VIP_EXPRESS_TYPE");
        public final static Property VIP_GET_TYPE = new Property(57, String.class, "VIP_GET_TYPE", false, "VIP_GET_TYPE");
        public final static Property VIP_INTE = new Property(58, String.class, "VIP_INTE", false, "VIP_INTE");
        public final static Property VIP_LEVEL = new Property(59, String.class, "VIP_LEVEL", false, "VIP_LEVEL");
        public final static Property VIP_PRO = new Property(60, String.class, "VIP_PRO", false, "VIP_PRO");
        public final static Property VIP_PRO_ID = new Property(61, String.class, "VIP_PRO_ID", false, "VIP_PRO_ID");
        public final static Property VIP_RECEIVER = new Property(62, String.class, "VIP_RECEIVER", false, "VIP_RECEIVER");
        /**
         * VIP_SCORE is an int, while CONSUME_SCORE at ordinal 6 is a String, so the two scores are
         * stored with different types.
         */
        public final static Property VIP_SCORE = new Property(63, int.class, "VIP_SCORE", false, "VIP_SCORE");
        public final static Property VIP_TEL = new Property(64, String.class, "VIP_TEL", false, "VIP_TEL");
        public final static Property VP_C_VIP_ACC_ID = new Property(65, String.class, "VP_C_VIP_ACC_ID", false, "VP_C_VIP_ACC_ID");
        public final static Property VP_C_VIP_ECODE = new Property(66, String.class, "VP_C_VIP_ECODE", false, "VP_C_VIP_ECODE");
        public final static Property VP_C_VIP_MOBIL = new Property(67, String.class, "VP_C_VIP_MOBIL", false, "VP_C_VIP_MOBIL");
        /**
         * WEATHER has the last ordinal, 68, so it is bound at parameter 69 and read at offset +
         * 68. A new property would take ordinal 69.
         */
        public final static Property WEATHER = new Property(68, String.class, "WEATHER", false, "WEATHER");
    }

    /**
     * Filled only by the two-argument constructor. attachEntity passes it to every attached
     * Retail, and it is null if the one-argument constructor was used.
     */
    private DaoSession daoSession;

    public RetailDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Besides passing the session to the base class, this keeps it for attachEntity.
     */
    public RetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes repeated creation do nothing; without it, SQLite raises an error
        // when RETAIL already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order. The bind indexes and cursor positions elsewhere in
        // this class depend on that order, not on the names, so inserting a column in the middle
        // shifts every later index.
        db.execSQL("CREATE TABLE " + constraint + "\"RETAIL\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: ID
                "\"AMOUNT\" REAL NOT NULL ," + // 1: AMOUNT
                "\"BIGINT3\" INTEGER NOT NULL ," + // 2: BIGINT3
                "\"BILL_DATE\" TEXT," + // 3: BILL_DATE
                "\"BILL_NO\" TEXT," + // 4: BILL_NO
                "\"BOOKER\" TEXT," + // 5: BOOKER
                "\"CONSUME_SCORE\" TEXT," + // 6: CONSUME_SCORE
                "\"CONTACT_NO\" TEXT," + // 7: CONTACT_NO
                "\"CP_C_EMP_ECODE\" TEXT," + // 8: CP_C_EMP_ECODE
                "\"CP_C_EMP_ENAME\" TEXT," + // 9: CP_C_EMP_ENAME
                "\"CP_C_EMP_ENUMNO\" TEXT," + // 10: CP_C_EMP_ENUMNO
                "\"CP_C_EMP_ID\" TEXT," + // 11: CP_C_EMP_ID
                "\"CP_C_SALER_ID\" TEXT," + // 12: CP_C_SALER_ID
                "\"CP_C_STORE_ECODE\" TEXT," + // 13: CP_C_STORE_ECODE
                "\"CP_C_STORE_ENAME\" TEXT," + // 14: CP_C_STORE_ENAME
                "\"CP_C_STORE_ID\" TEXT," + // 15: CP_C_STORE_ID
                "\"CP_C_STORE_ID2\" TEXT," + // 16: CP_C_STORE_ID2
                "\"CREATIONDATE\" TEXT," + // 17: CREATIONDATE
                "\"DELER_ENAME\" TEXT," + // 18: DELER_ENAME
                "\"DELER_ID\" TEXT," + // 19: DELER_ID
                "\"DELER_NAME\" TEXT," + // 20: DELER_NAME
                "\"DEL_TIME\" TEXT," + // 21: DEL_TIME
                "\"IS_ABNORMAL\" TEXT," + // 22: IS_ABNORMAL
                "\"IS_HOLD\" TEXT," + // 23: IS_HOLD
                "\"MARKET_SETTLE_CODE\" TEXT," + // 24: MARKET_SETTLE_CODE
                "\"ORDER_STATUS\" TEXT," + // 25: ORDER_STATUS
                "\"OWNERENAME\" TEXT," + // 26: OWNERENAME
                "\"OWNERID\" TEXT," + // 27: OWNERID
                "\"OWNERNAME\" TEXT," + // 28: OWNERNAME
                "\"PAY_CHANGE\" REAL NOT NULL ," + // 29: PAY_CHANGE
                "\"PICK_UP_DATE\" TEXT," + // 30: PICK_UP_DATE
                "\"POS_NO\" TEXT," + // 31: POS_NO
                "\"PROCESS_STATUS\" TEXT," + // 32: PROCESS_STATUS
                "\"REMARK\" TEXT," + // 33: REMARK
                "\"RETAIL_TYPE\" TEXT," + // 34: RETAIL_TYPE
                "\"SERIAL_NUMBER\" TEXT," + // 35: SERIAL_NUMBER
                "\"STATUS\" TEXT," + // 36: STATUS
                "\"STATUSENAME\" TEXT," + // 37: STATUSENAME
                "\"STATUSID\" TEXT," + // 38: STATUSID
                "\"STATUSNAME\" TEXT," + // 39: STATUSNAME
                "\"STATUSTIME\" TEXT," + // 40: STATUSTIME
                "\"SUM_AMT_ACTUAL\" TEXT," + // 41: SUM_AMT_ACTUAL
                "\"SUM_AMT_COST\" TEXT," + // 42: SUM_AMT_COST
                "\"SUM_AMT_LIST\" TEXT," + // 43: SUM_AMT_LIST
                "\"SUM_AMT_RECEIVABLE\" TEXT," + // 44: SUM_AMT_RECEIVABLE
                "\"SUM_AMT_RETAIL\" TEXT," + // 45: SUM_AMT_RETAIL
                "\"SUM_PAYMENT\" TEXT," + // 46: SUM_PAYMENT
                "\"SUM_QTY_BILL\" INTEGER NOT NULL ," + // 47: SUM_QTY_BILL
                "\"TRANS_TIME\" TEXT," + // 48: TRANS_TIME
                "\"VIP_ADDRESS\" TEXT," + // 49: VIP_ADDRESS
                "\"VIP_ADDRESS_REMARK\" TEXT," + // 50: VIP_ADDRESS_REMARK
                "\"VIP_CITY\" TEXT," + // 51: VIP_CITY
                "\"VIP_CITY_ID\" TEXT," + // 52: VIP_CITY_ID
                "\"VIP_DIST\" TEXT," + // 53: VIP_DIST
                "\"VIP_DIST_ID\" TEXT," + // 54: VIP_DIST_ID
                "\"VIP_ENAME\" TEXT," + // 55: VIP_ENAME
                "\"VIP_EXPRESS_TYPE\" TEXT," + // 56: VIP_EXPRESS_TYPE
                "\"VIP_GET_TYPE\" TEXT," + // 57: VIP_GET_TYPE
                "\"VIP_INTE\" TEXT," + // 58: VIP_INTE
                "\"VIP_LEVEL\" TEXT," + // 59: VIP_LEVEL
                "\"VIP_PRO\" TEXT," + // 60: VIP_PRO
                "\"VIP_PRO_ID\" TEXT," + // 61: VIP_PRO_ID
                "\"VIP_RECEIVER\" TEXT," + // 62: VIP_RECEIVER
                "\"VIP_SCORE\" INTEGER NOT NULL ," + // 63: VIP_SCORE
                "\"VIP_TEL\" TEXT," + // 64: VIP_TEL
                "\"VP_C_VIP_ACC_ID\" TEXT," + // 65: VP_C_VIP_ACC_ID
                "\"VP_C_VIP_ECODE\" TEXT," + // 66: VP_C_VIP_ECODE
                "\"VP_C_VIP_MOBIL\" TEXT," + // 67: VP_C_VIP_MOBIL
                "\"WEATHER\" TEXT);"); // 68: WEATHER
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping an absent table does nothing instead of raising an
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Retail entity) {
        // Resets every parameter to NULL first. Each nullable String below is bound only when
        // present, so without this a reused statement would keep the previous object's text in
        // those slots.
        stmt.clearBindings();
 
        // A null ID leaves parameter 1 NULL. Because ID is INTEGER PRIMARY KEY, SQLite then
        // assigns a rowid on insert.
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
        // AMOUNT and BIGINT3, ordinals 1 and 2, take parameters 2 and 3 with no null check,
        // because their getters return primitives.
        stmt.bindDouble(2, entity.getAMOUNT());
        stmt.bindLong(3, entity.getBIGINT3());
 
        // From here each String field is bound at its ordinal plus one, and only when non-null.
        // BILL_DATE is ordinal 3, so it binds at parameter 4.
        String BILL_DATE = entity.getBILL_DATE();
        if (BILL_DATE != null) {
            stmt.bindString(4, BILL_DATE);
        }
 
        String BILL_NO = entity.getBILL_NO();
        if (BILL_NO != null) {
            stmt.bindString(5, BILL_NO);
        }
 
        String BOOKER = entity.getBOOKER();
        if (BOOKER != null) {
            stmt.bindString(6, BOOKER);
        }
 
        String CONSUME_SCORE = entity.getCONSUME_SCORE();
        if (CONSUME_SCORE != null) {
            stmt.bindString(7, CONSUME_SCORE);
        }
 
        String CONTACT_NO = entity.getCONTACT_NO();
        if (CONTACT_NO != null) {
            stmt.bindString(8, CONTACT_NO);
        }
 
        // The CP_C_EMP fields occupy ordinals 8 to 11, which bind at parameters 9 to 12.
        String CP_C_EMP_ECODE = entity.getCP_C_EMP_ECODE();
        if (CP_C_EMP_ECODE != null) {
            stmt.bindString(9, CP_C_EMP_ECODE);
        }
 
        String CP_C_EMP_ENAME = entity.getCP_C_EMP_ENAME();
        if (CP_C_EMP_ENAME != null) {
            stmt.bindString(10, CP_C_EMP_ENAME);
        }
 
        String CP_C_EMP_ENUMNO = entity.getCP_C_EMP_ENUMNO();
        if (CP_C_EMP_ENUMNO != null) {
            stmt.bindString(11, CP_C_EMP_ENUMNO);
        }
 
        String CP_C_EMP_ID = entity.getCP_C_EMP_ID();
        if (CP_C_EMP_ID != null) {
            stmt.bindString(12, CP_C_EMP_ID);
        }
 
        String CP_C_SALER_ID = entity.getCP_C_SALER_ID();
        if (CP_C_SALER_ID != null) {
            stmt.bindString(13, CP_C_SALER_ID);
        }
 
        // The CP_C_STORE fields occupy ordinals 13 to 16, which bind at parameters 14 to 17.
        String CP_C_STORE_ECODE = entity.getCP_C_STORE_ECODE();
        if (CP_C_STORE_ECODE != null) {
            stmt.bindString(14, CP_C_STORE_ECODE);
        }
 
        String CP_C_STORE_ENAME = entity.getCP_C_STORE_ENAME();
        if (CP_C_STORE_ENAME != null) {
            stmt.bindString(15, CP_C_STORE_ENAME);
        }
 
        String CP_C_STORE_ID = entity.getCP_C_STORE_ID();
        if (CP_C_STORE_ID != null) {
            stmt.bindString(16, CP_C_STORE_ID);
        }
 
        String CP_C_STORE_ID2 = entity.getCP_C_STORE_ID2();
        if (CP_C_STORE_ID2 != null) {
            stmt.bindString(17, CP_C_STORE_ID2);
        }
 
        String CREATIONDATE = entity.getCREATIONDATE();
        if (CREATIONDATE != null) {
            stmt.bindString(18, CREATIONDATE);
        }
 
        // The three DELER fields, ordinals 18 to 20, bind at parameters 19 to 21.
        String DELER_ENAME = entity.getDELER_ENAME();
        if (DELER_ENAME != null) {
            stmt.bindString(19, DELER_ENAME);
        }
 
        String DELER_ID = entity.getDELER_ID();
        if (DELER_ID != null) {
            stmt.bindString(20, DELER_ID);
        }
 
        String DELER_NAME = entity.getDELER_NAME();
        if (DELER_NAME != null) {
            stmt.bindString(21, DELER_NAME);
        }
 
        String DEL_TIME = entity.getDEL_TIME();
        if (DEL_TIME != null) {
            stmt.bindString(22, DEL_TIME);
        }
 
        // IS_ABNORMAL and IS_HOLD, ordinals 22 and 23, bind as text at parameters 23 and 24.
        String IS_ABNORMAL = entity.getIS_ABNORMAL();
        if (IS_ABNORMAL != null) {
            stmt.bindString(23, IS_ABNORMAL);
        }
 
        String IS_HOLD = entity.getIS_HOLD();
        if (IS_HOLD != null) {
            stmt.bindString(24, IS_HOLD);
        }
 
        String MARKET_SETTLE_CODE = entity.getMARKET_SETTLE_CODE();
        if (MARKET_SETTLE_CODE != null) {
            stmt.bindString(25, MARKET_SETTLE_CODE);
        }
 
        // ORDER_STATUS is bound with bindString, so a value such as "1" is stored as that string,
        // not as a number.
        String ORDER_STATUS = entity.getORDER_STATUS();
        if (ORDER_STATUS != null) {
            stmt.bindString(26, ORDER_STATUS);
        }
 
        String OWNERENAME = entity.getOWNERENAME();
        if (OWNERENAME != null) {
            stmt.bindString(27, OWNERENAME);
        }
 
        String OWNERID = entity.getOWNERID();
        if (OWNERID != null) {
            stmt.bindString(28, OWNERID);
        }
 
        String OWNERNAME = entity.getOWNERNAME();
        if (OWNERNAME != null) {
            stmt.bindString(29, OWNERNAME);
        }
        // Parameter 30 takes PAY_CHANGE unconditionally, so zero is stored as 0.0.
        stmt.bindDouble(30, entity.getPAY_CHANGE());
 
        String PICK_UP_DATE = entity.getPICK_UP_DATE();
        if (PICK_UP_DATE != null) {
            stmt.bindString(31, PICK_UP_DATE);
        }
 
        String POS_NO = entity.getPOS_NO();
        if (POS_NO != null) {
            stmt.bindString(32, POS_NO);
        }
 
        // Ordinals 32 to 40, PROCESS_STATUS through STATUSTIME, map to parameters 33 to 41 by the
        // same plus-one rule.
        String PROCESS_STATUS = entity.getPROCESS_STATUS();
        if (PROCESS_STATUS != null) {
            stmt.bindString(33, PROCESS_STATUS);
        }
 
        String REMARK = entity.getREMARK();
        if (REMARK != null) {
            stmt.bindString(34, REMARK);
        }
 
        String RETAIL_TYPE = entity.getRETAIL_TYPE();
        if (RETAIL_TYPE != null) {
            stmt.bindString(35, RETAIL_TYPE);
        }
 
        String SERIAL_NUMBER = entity.getSERIAL_NUMBER();
        if (SERIAL_NUMBER != null) {
            stmt.bindString(36, SERIAL_NUMBER);
        }
 
        String STATUS = entity.getSTATUS();
        if (STATUS != null) {
            stmt.bindString(37, STATUS);
        }
 
        String STATUSENAME = entity.getSTATUSENAME();
        if (STATUSENAME != null) {
            stmt.bindString(38, STATUSENAME);
        }
 
        String STATUSID = entity.getSTATUSID();
        if (STATUSID != null) {
            stmt.bindString(39, STATUSID);
        }
 
        String STATUSNAME = entity.getSTATUSNAME();
        if (STATUSNAME != null) {
            stmt.bindString(40, STATUSNAME);
        }
 
        String STATUSTIME = entity.getSTATUSTIME();
        if (STATUSTIME != null) {
            stmt.bindString(41, STATUSTIME);
        }
 
        // The amount sums are bound with bindString, so the text is stored exactly as the getter
        // returns it, including any formatting such as trailing zeros.
        String SUM_AMT_ACTUAL = entity.getSUM_AMT_ACTUAL();
        if (SUM_AMT_ACTUAL != null) {
            stmt.bindString(42, SUM_AMT_ACTUAL);
        }
 
        String SUM_AMT_COST = entity.getSUM_AMT_COST();
        if (SUM_AMT_COST != null) {
            stmt.bindString(43, SUM_AMT_COST);
        }
 
        String SUM_AMT_LIST = entity.getSUM_AMT_LIST();
        if (SUM_AMT_LIST != null) {
            stmt.bindString(44, SUM_AMT_LIST);
        }
 
        String SUM_AMT_RECEIVABLE = entity.getSUM_AMT_RECEIVABLE();
        if (SUM_AMT_RECEIVABLE != null) {
            stmt.bindString(45, SUM_AMT_RECEIVABLE);
        }
 
        String SUM_AMT_RETAIL = entity.getSUM_AMT_RETAIL();
        if (SUM_AMT_RETAIL != null) {
            stmt.bindString(46, SUM_AMT_RETAIL);
        }
 
        String SUM_PAYMENT = entity.getSUM_PAYMENT();
        if (SUM_PAYMENT != null) {
            stmt.bindString(47, SUM_PAYMENT);
        }
        // SUM_QTY_BILL at parameter 48 breaks the run of Strings: it is an int that is always
        // bound and is never stored as NULL.
        stmt.bindLong(48, entity.getSUM_QTY_BILL());
 
        String TRANS_TIME = entity.getTRANS_TIME();
        if (TRANS_TIME != null) {
            stmt.bindString(49, TRANS_TIME);
        }
 
        // The VIP fields from ordinal 49 to 62 bind at parameters 50 to 63, and each is skipped
        // when null.
        String VIP_ADDRESS = entity.getVIP_ADDRESS();
        if (VIP_ADDRESS != null) {
            stmt.bindString(50, VIP_ADDRESS);
        }
 
        String VIP_ADDRESS_REMARK = entity.getVIP_ADDRESS_REMARK();
        if (VIP_ADDRESS_REMARK != null) {
            stmt.bindString(51, VIP_ADDRESS_REMARK);
        }
 
        String VIP_CITY = entity.getVIP_CITY();
        if (VIP_CITY != null) {
            stmt.bindString(52, VIP_CITY);
        }
 
        String VIP_CITY_ID = entity.getVIP_CITY_ID();
        if (VIP_CITY_ID != null) {
            stmt.bindString(53, VIP_CITY_ID);
        }
 
        String VIP_DIST = entity.getVIP_DIST();
        if (VIP_DIST != null) {
            stmt.bindString(54, VIP_DIST);
        }
 
        String VIP_DIST_ID = entity.getVIP_DIST_ID();
        if (VIP_DIST_ID != null) {
            stmt.bindString(55, VIP_DIST_ID);
        }
 
        String VIP_ENAME = entity.getVIP_ENAME();
        if (VIP_ENAME != null) {
            stmt.bindString(56, VIP_ENAME);
        }
 
        String VIP_EXPRESS_TYPE = entity.getVIP_EXPRESS_TYPE();
        if (VIP_EXPRESS_TYPE != null) {
            stmt.bindString(57, VIP_EXPRESS_TYPE);
        }
 
        String VIP_GET_TYPE = entity.getVIP_GET_TYPE();
        if (VIP_GET_TYPE != null) {
            stmt.bindString(58, VIP_GET_TYPE);
        }
 
        String VIP_INTE = entity.getVIP_INTE();
        if (VIP_INTE != null) {
            stmt.bindString(59, VIP_INTE);
        }
 
        String VIP_LEVEL = entity.getVIP_LEVEL();
        if (VIP_LEVEL != null) {
            stmt.bindString(60, VIP_LEVEL);
        }
 
        String VIP_PRO = entity.getVIP_PRO();
        if (VIP_PRO != null) {
            stmt.bindString(61, VIP_PRO);
        }
 
        String VIP_PRO_ID = entity.getVIP_PRO_ID();
        if (VIP_PRO_ID != null) {
            stmt.bindString(62, VIP_PRO_ID);
        }
 
        String VIP_RECEIVER = entity.getVIP_RECEIVER();
        if (VIP_RECEIVER != null) {
            stmt.bindString(63, VIP_RECEIVER);
        }
        // Example of the index rule: VIP_SCORE is ordinal 63, so it binds at parameter 64 here and
        // is read from offset + 63.
        stmt.bindLong(64, entity.getVIP_SCORE());
 
        // After the primitive at parameter 64, the String pattern resumes with VIP_TEL at 65
        // through VP_C_VIP_MOBIL at 68.
        String VIP_TEL = entity.getVIP_TEL();
        if (VIP_TEL != null) {
            stmt.bindString(65, VIP_TEL);
        }
 
        String VP_C_VIP_ACC_ID = entity.getVP_C_VIP_ACC_ID();
        if (VP_C_VIP_ACC_ID != null) {
            stmt.bindString(66, VP_C_VIP_ACC_ID);
        }
 
        String VP_C_VIP_ECODE = entity.getVP_C_VIP_ECODE();
        if (VP_C_VIP_ECODE != null) {
            stmt.bindString(67, VP_C_VIP_ECODE);
        }
 
        String VP_C_VIP_MOBIL = entity.getVP_C_VIP_MOBIL();
        if (VP_C_VIP_MOBIL != null) {
            stmt.bindString(68, VP_C_VIP_MOBIL);
        }
 
        // WEATHER at parameter 69 is the final binding. greenDAO's update statement binds the key
        // right after the last column, at 70, so this count must match the column list.
        String WEATHER = entity.getWEATHER();
        if (WEATHER != null) {
            stmt.bindString(69, WEATHER);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Retail entity) {
        // Same binding sequence for the Android SQLiteStatement. The base class uses this variant
        // when it holds a raw Android statement, so both copies must bind identical indexes.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
        // The primitive bindings sit at the same indexes as in the other variant: 2 and 3 here,
        // then 30, 48 and 64 further on.
        stmt.bindDouble(2, entity.getAMOUNT());
        stmt.bindLong(3, entity.getBIGINT3());
 
        String BILL_DATE = entity.getBILL_DATE();
        if (BILL_DATE != null) {
            stmt.bindString(4, BILL_DATE);
        }
 
        String BILL_NO = entity.getBILL_NO();
        if (BILL_NO != null) {
            stmt.bindString(5, BILL_NO);
        }
 
        String BOOKER = entity.getBOOKER();
        if (BOOKER != null) {
            stmt.bindString(6, BOOKER);
        }
 
        String CONSUME_SCORE = entity.getCONSUME_SCORE();
        if (CONSUME_SCORE != null) {
            stmt.bindString(7, CONSUME_SCORE);
        }
 
        String CONTACT_NO = entity.getCONTACT_NO();
        if (CONTACT_NO != null) {
            stmt.bindString(8, CONTACT_NO);
        }
 
        String CP_C_EMP_ECODE = entity.getCP_C_EMP_ECODE();
        if (CP_C_EMP_ECODE != null) {
            stmt.bindString(9, CP_C_EMP_ECODE);
        }
 
        String CP_C_EMP_ENAME = entity.getCP_C_EMP_ENAME();
        if (CP_C_EMP_ENAME != null) {
            stmt.bindString(10, CP_C_EMP_ENAME);
        }
 
        String CP_C_EMP_ENUMNO = entity.getCP_C_EMP_ENUMNO();
        if (CP_C_EMP_ENUMNO != null) {
            stmt.bindString(11, CP_C_EMP_ENUMNO);
        }
 
        String CP_C_EMP_ID = entity.getCP_C_EMP_ID();
        if (CP_C_EMP_ID != null) {
            stmt.bindString(12, CP_C_EMP_ID);
        }
 
        String CP_C_SALER_ID = entity.getCP_C_SALER_ID();
        if (CP_C_SALER_ID != null) {
            stmt.bindString(13, CP_C_SALER_ID);
        }
 
        String CP_C_STORE_ECODE = entity.getCP_C_STORE_ECODE();
        if (CP_C_STORE_ECODE != null) {
            stmt.bindString(14, CP_C_STORE_ECODE);
        }
 
        String CP_C_STORE_ENAME = entity.getCP_C_STORE_ENAME();
        if (CP_C_STORE_ENAME != null) {
            stmt.bindString(15, CP_C_STORE_ENAME);
        }
 
        String CP_C_STORE_ID = entity.getCP_C_STORE_ID();
        if (CP_C_STORE_ID != null) {
            stmt.bindString(16, CP_C_STORE_ID);
        }
 
        String CP_C_STORE_ID2 = entity.getCP_C_STORE_ID2();
        if (CP_C_STORE_ID2 != null) {
            stmt.bindString(17, CP_C_STORE_ID2);
        }
 
        String CREATIONDATE = entity.getCREATIONDATE();
        if (CREATIONDATE != null) {
            stmt.bindString(18, CREATIONDATE);
        }
 
        String DELER_ENAME = entity.getDELER_ENAME();
        if (DELER_ENAME != null) {
            stmt.bindString(19, DELER_ENAME);
        }
 
        String DELER_ID = entity.getDELER_ID();
        if (DELER_ID != null) {
            stmt.bindString(20, DELER_ID);
        }
 
        String DELER_NAME = entity.getDELER_NAME();
        if (DELER_NAME != null) {
            stmt.bindString(21, DELER_NAME);
        }
 
        String DEL_TIME = entity.getDEL_TIME();
        if (DEL_TIME != null) {
            stmt.bindString(22, DEL_TIME);
        }
 
        String IS_ABNORMAL = entity.getIS_ABNORMAL();
        if (IS_ABNORMAL != null) {
            stmt.bindString(23, IS_ABNORMAL);
        }
 
        String IS_HOLD = entity.getIS_HOLD();
        if (IS_HOLD != null) {
            stmt.bindString(24, IS_HOLD);
        }
 
        String MARKET_SETTLE_CODE = entity.getMARKET_SETTLE_CODE();
        if (MARKET_SETTLE_CODE != null) {
            stmt.bindString(25, MARKET_SETTLE_CODE);
        }
 
        String ORDER_STATUS = entity.getORDER_STATUS();
        if (ORDER_STATUS != null) {
            stmt.bindString(26, ORDER_STATUS);
        }
 
        String OWNERENAME = entity.getOWNERENAME();
        if (OWNERENAME != null) {
            stmt.bindString(27, OWNERENAME);
        }
 
        String OWNERID = entity.getOWNERID();
        if (OWNERID != null) {
            stmt.bindString(28, OWNERID);
        }
 
        String OWNERNAME = entity.getOWNERNAME();
        if (OWNERNAME != null) {
            stmt.bindString(29, OWNERNAME);
        }
        stmt.bindDouble(30, entity.getPAY_CHANGE());
 
        String PICK_UP_DATE = entity.getPICK_UP_DATE();
        if (PICK_UP_DATE != null) {
            stmt.bindString(31, PICK_UP_DATE);
        }
 
        String POS_NO = entity.getPOS_NO();
        if (POS_NO != null) {
            stmt.bindString(32, POS_NO);
        }
 
        String PROCESS_STATUS = entity.getPROCESS_STATUS();
        if (PROCESS_STATUS != null) {
            stmt.bindString(33, PROCESS_STATUS);
        }
 
        String REMARK = entity.getREMARK();
        if (REMARK != null) {
            stmt.bindString(34, REMARK);
        }
 
        String RETAIL_TYPE = entity.getRETAIL_TYPE();
        if (RETAIL_TYPE != null) {
            stmt.bindString(35, RETAIL_TYPE);
        }
 
        String SERIAL_NUMBER = entity.getSERIAL_NUMBER();
        if (SERIAL_NUMBER != null) {
            stmt.bindString(36, SERIAL_NUMBER);
        }
 
        String STATUS = entity.getSTATUS();
        if (STATUS != null) {
            stmt.bindString(37, STATUS);
        }
 
        String STATUSENAME = entity.getSTATUSENAME();
        if (STATUSENAME != null) {
            stmt.bindString(38, STATUSENAME);
        }
 
        String STATUSID = entity.getSTATUSID();
        if (STATUSID != null) {
            stmt.bindString(39, STATUSID);
        }
 
        String STATUSNAME = entity.getSTATUSNAME();
        if (STATUSNAME != null) {
            stmt.bindString(40, STATUSNAME);
        }
 
        String STATUSTIME = entity.getSTATUSTIME();
        if (STATUSTIME != null) {
            stmt.bindString(41, STATUSTIME);
        }
 
        String SUM_AMT_ACTUAL = entity.getSUM_AMT_ACTUAL();
        if (SUM_AMT_ACTUAL != null) {
            stmt.bindString(42, SUM_AMT_ACTUAL);
        }
 
        String SUM_AMT_COST = entity.getSUM_AMT_COST();
        if (SUM_AMT_COST != null) {
            stmt.bindString(43, SUM_AMT_COST);
        }
 
        String SUM_AMT_LIST = entity.getSUM_AMT_LIST();
        if (SUM_AMT_LIST != null) {
            stmt.bindString(44, SUM_AMT_LIST);
        }
 
        String SUM_AMT_RECEIVABLE = entity.getSUM_AMT_RECEIVABLE();
        if (SUM_AMT_RECEIVABLE != null) {
            stmt.bindString(45, SUM_AMT_RECEIVABLE);
        }
 
        String SUM_AMT_RETAIL = entity.getSUM_AMT_RETAIL();
        if (SUM_AMT_RETAIL != null) {
            stmt.bindString(46, SUM_AMT_RETAIL);
        }
 
        String SUM_PAYMENT = entity.getSUM_PAYMENT();
        if (SUM_PAYMENT != null) {
            stmt.bindString(47, SUM_PAYMENT);
        }
        // If a property changes from int to Integer, both variants need a null check added and the
        // column loses NOT NULL. Changing only one variant leaves the two write paths storing
        // different rows.
        stmt.bindLong(48, entity.getSUM_QTY_BILL());
 
        String TRANS_TIME = entity.getTRANS_TIME();
        if (TRANS_TIME != null) {
            stmt.bindString(49, TRANS_TIME);
        }
 
        String VIP_ADDRESS = entity.getVIP_ADDRESS();
        if (VIP_ADDRESS != null) {
            stmt.bindString(50, VIP_ADDRESS);
        }
 
        String VIP_ADDRESS_REMARK = entity.getVIP_ADDRESS_REMARK();
        if (VIP_ADDRESS_REMARK != null) {
            stmt.bindString(51, VIP_ADDRESS_REMARK);
        }
 
        String VIP_CITY = entity.getVIP_CITY();
        if (VIP_CITY != null) {
            stmt.bindString(52, VIP_CITY);
        }
 
        String VIP_CITY_ID = entity.getVIP_CITY_ID();
        if (VIP_CITY_ID != null) {
            stmt.bindString(53, VIP_CITY_ID);
        }
 
        String VIP_DIST = entity.getVIP_DIST();
        if (VIP_DIST != null) {
            stmt.bindString(54, VIP_DIST);
        }
 
        String VIP_DIST_ID = entity.getVIP_DIST_ID();
        if (VIP_DIST_ID != null) {
            stmt.bindString(55, VIP_DIST_ID);
        }
 
        String VIP_ENAME = entity.getVIP_ENAME();
        if (VIP_ENAME != null) {
            stmt.bindString(56, VIP_ENAME);
        }
 
        String VIP_EXPRESS_TYPE = entity.getVIP_EXPRESS_TYPE();
        if (VIP_EXPRESS_TYPE != null) {
            stmt.bindString(57, VIP_EXPRESS_TYPE);
        }
 
        String VIP_GET_TYPE = entity.getVIP_GET_TYPE();
        if (VIP_GET_TYPE != null) {
            stmt.bindString(58, VIP_GET_TYPE);
        }
 
        String VIP_INTE = entity.getVIP_INTE();
        if (VIP_INTE != null) {
            stmt.bindString(59, VIP_INTE);
        }
 
        String VIP_LEVEL = entity.getVIP_LEVEL();
        if (VIP_LEVEL != null) {
            stmt.bindString(60, VIP_LEVEL);
        }
 
        String VIP_PRO = entity.getVIP_PRO();
        if (VIP_PRO != null) {
            stmt.bindString(61, VIP_PRO);
        }
 
        String VIP_PRO_ID = entity.getVIP_PRO_ID();
        if (VIP_PRO_ID != null) {
            stmt.bindString(62, VIP_PRO_ID);
        }
 
        String VIP_RECEIVER = entity.getVIP_RECEIVER();
        if (VIP_RECEIVER != null) {
            stmt.bindString(63, VIP_RECEIVER);
        }
        stmt.bindLong(64, entity.getVIP_SCORE());
 
        String VIP_TEL = entity.getVIP_TEL();
        if (VIP_TEL != null) {
            stmt.bindString(65, VIP_TEL);
        }
 
        String VP_C_VIP_ACC_ID = entity.getVP_C_VIP_ACC_ID();
        if (VP_C_VIP_ACC_ID != null) {
            stmt.bindString(66, VP_C_VIP_ACC_ID);
        }
 
        String VP_C_VIP_ECODE = entity.getVP_C_VIP_ECODE();
        if (VP_C_VIP_ECODE != null) {
            stmt.bindString(67, VP_C_VIP_ECODE);
        }
 
        String VP_C_VIP_MOBIL = entity.getVP_C_VIP_MOBIL();
        if (VP_C_VIP_MOBIL != null) {
            stmt.bindString(68, VP_C_VIP_MOBIL);
        }
 
        // This is the last binding in this variant too; both methods end at index 69.
        String WEATHER = entity.getWEATHER();
        if (WEATHER != null) {
            stmt.bindString(69, WEATHER);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0. The base class uses it to find an
        // already-loaded Retail in its identity scope before building a new one.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Retail readEntity(Cursor cursor, int offset) {
        // Builds a new Retail from 69 positional constructor arguments in ordinal order. String
        // columns go through isNull so that NULL becomes null, while the five primitive columns
        // are read directly. With offset 5 in a joined query, ID is read from column 5 and WEATHER
        // from column 73.
        Retail entity = new Retail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.getDouble(offset + 1), // AMOUNT
            cursor.getInt(offset + 2), // BIGINT3
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // BILL_DATE
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // BILL_NO
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // BOOKER
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // CONSUME_SCORE
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // CONTACT_NO
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // CP_C_EMP_ECODE
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // CP_C_EMP_ENAME
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // CP_C_EMP_ENUMNO
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // CP_C_EMP_ID
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // CP_C_SALER_ID
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // CP_C_STORE_ECODE
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // CP_C_STORE_ENAME
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // CP_C_STORE_ID
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // CP_C_STORE_ID2
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // CREATIONDATE
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // DELER_ENAME
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // DELER_ID
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // DELER_NAME
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // DEL_TIME
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // IS_ABNORMAL
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // IS_HOLD
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // MARKET_SETTLE_CODE
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // ORDER_STATUS
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // OWNERENAME
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // OWNERID
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // OWNERNAME
            cursor.getDouble(offset + 29), // PAY_CHANGE
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // PICK_UP_DATE
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // POS_NO
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // PROCESS_STATUS
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // REMARK
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // RETAIL_TYPE
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // SERIAL_NUMBER
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // STATUS
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // STATUSENAME
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // STATUSID
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // STATUSNAME
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // STATUSTIME
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // SUM_AMT_ACTUAL
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // SUM_AMT_COST
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // SUM_AMT_LIST
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // SUM_AMT_RECEIVABLE
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // SUM_AMT_RETAIL
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // SUM_PAYMENT
            cursor.getInt(offset + 47), // SUM_QTY_BILL
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // TRANS_TIME
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // VIP_ADDRESS
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // VIP_ADDRESS_REMARK
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // VIP_CITY
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // VIP_CITY_ID
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // VIP_DIST
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // VIP_DIST_ID
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // VIP_ENAME
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // VIP_EXPRESS_TYPE
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // VIP_GET_TYPE
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // VIP_INTE
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // VIP_LEVEL
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // VIP_PRO
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // VIP_PRO_ID
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // VIP_RECEIVER
            cursor.getInt(offset + 63), // VIP_SCORE
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // VIP_TEL
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // VP_C_VIP_ACC_ID
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // VP_C_VIP_ECODE
            cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67), // VP_C_VIP_MOBIL
            cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68) // WEATHER
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Retail entity, int offset) {
        // Overwrites every field of an existing Retail from the row, in the same ordinal order as
        // the constructor call. The base class uses this to refresh an object in place.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Primitive columns have no null branch and rely on NOT NULL in the table definition.
        entity.setAMOUNT(cursor.getDouble(offset + 1));
        entity.setBIGINT3(cursor.getInt(offset + 2));
        entity.setBILL_DATE(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBILL_NO(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBOOKER(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCONSUME_SCORE(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCONTACT_NO(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Each setter reads its own fixed column, so reordering these lines would not change the
        // result, while changing any offset would.
        entity.setCP_C_EMP_ECODE(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCP_C_EMP_ENAME(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCP_C_EMP_ENUMNO(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCP_C_EMP_ID(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCP_C_SALER_ID(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCP_C_STORE_ECODE(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCP_C_STORE_ENAME(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCP_C_STORE_ID(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCP_C_STORE_ID2(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCREATIONDATE(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setDELER_ENAME(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDELER_ID(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDELER_NAME(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setDEL_TIME(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setIS_ABNORMAL(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setIS_HOLD(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setMARKET_SETTLE_CODE(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        // ORDER_STATUS is read with getString, matching its TEXT column and the bindString that
        // wrote it.
        entity.setORDER_STATUS(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setOWNERENAME(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setOWNERID(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setOWNERNAME(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setPAY_CHANGE(cursor.getDouble(offset + 29));
        entity.setPICK_UP_DATE(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setPOS_NO(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setPROCESS_STATUS(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setREMARK(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setRETAIL_TYPE(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setSERIAL_NUMBER(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setSTATUS(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setSTATUSENAME(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setSTATUSID(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setSTATUSNAME(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setSTATUSTIME(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        // Amount sums come back as Strings, exactly as stored; nothing here parses them into
        // numbers.
        entity.setSUM_AMT_ACTUAL(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setSUM_AMT_COST(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setSUM_AMT_LIST(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setSUM_AMT_RECEIVABLE(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setSUM_AMT_RETAIL(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setSUM_PAYMENT(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        // SUM_QTY_BILL is read with getInt at offset + 47, matching the bindLong at parameter 48.
        entity.setSUM_QTY_BILL(cursor.getInt(offset + 47));
        entity.setTRANS_TIME(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setVIP_ADDRESS(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setVIP_ADDRESS_REMARK(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setVIP_CITY(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setVIP_CITY_ID(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setVIP_DIST(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setVIP_DIST_ID(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setVIP_ENAME(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setVIP_EXPRESS_TYPE(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setVIP_GET_TYPE(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setVIP_INTE(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setVIP_LEVEL(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setVIP_PRO(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setVIP_PRO_ID(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setVIP_RECEIVER(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        // VIP_SCORE likewise is read with getInt at offset + 63.
        entity.setVIP_SCORE(cursor.getInt(offset + 63));
        entity.setVIP_TEL(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setVP_C_VIP_ACC_ID(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setVP_C_VIP_ECODE(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setVP_C_VIP_MOBIL(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        // This is the last setter; a property added after WEATHER would be read from offset + 69
        // here.
        entity.setWEATHER(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
     }
    
    @Override
    protected final void attachEntity(Retail entity) {
        // The base class registers the object first. The stored session is then set on it, and
        // that session is null when this DAO came from the one-argument constructor.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Retail entity, long rowId) {
        // Example: inserting a Retail whose ID is null when the largest rowid is 41 yields rowId
        // 42, which this stores in ID and returns as the key.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Retail entity) {
        // A null entity returns null here rather than throwing.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Retail entity) {
        // A Retail counts as keyed only when ID is non-null; passing null throws
        // NullPointerException.
        return entity.getID() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Always true for every instance, so the base class treats Retail as updateable.
        return true;
    }
    
}
