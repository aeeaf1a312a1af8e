/*
 * Maps RetailPayBean entities to and from the SQLite table RETAILPAY_ITEMSBEAN through greenDAO's
 * AbstractDao, keyed by a Long ID. Properties fixes each field's column index, and bindValues,
 * readEntity and createTable all rely on that same order. On insert or update the base class calls
 * bindValues to write one entity into a prepared statement; on load it calls readKey and
 * readEntity to build or refresh an entity from a cursor row. After an insert,
 * updateKeyAfterInsert copies the SQLite row ID back into the entity.
 * _queryRetailBean_RetailPayItems lazily builds one shared query and reuses it to list every
 * payment row whose RETAIL_ID equals a given parent key.
 */
package gen.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelmemex.commonbase.bean.http.RetailPayBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class RetailPayBeanDao extends AbstractDao<RetailPayBean, Long>
{

    /**
     * Every SQL statement in this class, including createTable, dropTable and the base class's
     * generated statements, uses this table name.
     */
    public static final String TABLENAME = "RETAILPAY_ITEMSBEAN";

    /**
     * Properties of entity RetailPayBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties
    {
        /**
         * Each Property's first argument is its column position, counted from 0. It must match
         * bindValues, where the bind index is that number plus 1 (so ID binds at 1), and
         * readEntity, where it is the cursor offset (so ID is read at offset + 0). ID is the only
         * property flagged as primary key.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
        /**
         * A property name with underscores gets each underscore doubled in its column name, so
         * AD_CLIENT_ID is stored in AD__CLIENT__ID. Query code should go through these Property
         * objects rather than spelling column names by hand.
         */
        public final static Property AD_CLIENT_ID = new Property(1, int.class, "AD_CLIENT_ID", false, "AD__CLIENT__ID");
        public final static Property AD_ORG_ID = new Property(2, int.class, "AD_ORG_ID", false, "AD__ORG__ID");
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
        public final static Property PAY_AMT = new Property(16, double.class, "PAY_AMT", false, "PAY__AMT");
        public final static Property PAY_TYPE = new Property(17, String.class, "PAY_TYPE", false, "PAY__TYPE");
        public final static Property PAY_WAY_CODE = new Property(18, String.class, "PAY_WAY_CODE", false, "PAY__WAY__CODE");
        public final static Property PAY_WAY_ID = new Property(19, int.class, "PAY_WAY_ID", false, "PAY__WAY__ID");
        public final static Property PAY_WAY_NAME = new Property(20, String.class, "PAY_WAY_NAME", false, "PAY__WAY__NAME");
        public final static Property STATE = new Property(21, String.class, "STATE", false, "STATE");
        public final static Property OUT_TRADE_NO = new Property(22, String.class, "OUT_TRADE_NO", false, "OUT__TRADE__NO");
        public final static Property PAY_NO = new Property(23, String.class, "PAY_NO", false, "PAY__NO");
        /**
         * Unlike the names above, canReturnMoney is stored in CAN_RETURN_MONEY with single
         * underscores, so its column name cannot be derived from the property name by doubling.
         */
        public final static Property CanReturnMoney = new Property(24, double.class, "canReturnMoney", false, "CAN_RETURN_MONEY");
        /**
         * Nullable parent key; _queryRetailBean_RetailPayItems filters on this column to collect
         * all payments of one parent row.
         */
        public final static Property RETAIL_ID = new Property(25, Long.class, "RETAIL_ID", false, "RETAIL_ID");
    }

    /**
     * Built at most once, on the first call to _queryRetailBean_RetailPayItems, and then shared by
     * all threads; creation is guarded by synchronizing on this DAO.
     */
    private Query<RetailPayBean> retailBean_RetailPayItemsQuery;

    public RetailPayBeanDao(DaoConfig config)
    {
        super(config);
    }

    /**
     * This form links the DAO to a DaoSession, which the base class keeps alongside the config.
     */
    public RetailPayBeanDao(DaoConfig config, DaoSession daoSession)
    {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists)
    {
        // For example, createTable(db, true) issues CREATE TABLE IF NOT EXISTS
        // "RETAILPAY_ITEMSBEAN" (...), which does nothing when the table is already there. With
        // false, creating an existing table makes the statement fail. Columns backed by primitive
        // fields are NOT NULL, while String and Long fields may hold NULL.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"AD__CLIENT__ID\" INTEGER NOT NULL ," + // 1: aD_CLIENT_ID
                "\"AD__ORG__ID\" INTEGER NOT NULL ," + // 2: aD_ORG_ID
                "\"CREATIONDATE\" INTEGER NOT NULL ," + // 3: cREATIONDATE
                "\"DL__B__RETAIL__ID\" INTEGER NOT NULL ," + // 4: dL_B_RETAIL_ID
                "\"ISACTIVE\" TEXT," + // 5: iSACTIVE
                "\"IS__DEPOSIT\" TEXT," + // 6: iS_DEPOSIT
                "\"IS__INTEGRAL\" TEXT," + // 7: iS_INTEGRAL
                "\"MODIFIEDDATE\" INTEGER NOT NULL ," + // 8: mODIFIEDDATE
                "\"MODIFIERENAME\" TEXT," + // 9: mODIFIERENAME
                "\"MODIFIERID\" INTEGER NOT NULL ," + // 10: mODIFIERID
                "\"MODIFIERNAME\" TEXT," + // 11: mODIFIERNAME
                "\"OWNERENAME\" TEXT," + // 12: oWNERENAME
                "\"OWNERID\" INTEGER NOT NULL ," + // 13: oWNERID
                "\"OWNERNAME\" TEXT," + // 14: oWNERNAME
                "\"PAYTYPE\" TEXT," + // 15: pAYTYPE
                "\"PAY__AMT\" REAL NOT NULL ," + // 16: pAY_AMT
                "\"PAY__TYPE\" TEXT," + // 17: pAY_TYPE
                "\"PAY__WAY__CODE\" TEXT," + // 18: pAY_WAY_CODE
                "\"PAY__WAY__ID\" INTEGER NOT NULL ," + // 19: pAY_WAY_ID
                "\"PAY__WAY__NAME\" TEXT," + // 20: pAY_WAY_NAME
                "\"STATE\" TEXT," + // 21: sTATE
                "\"OUT__TRADE__NO\" TEXT," + // 22: oUT_TRADE_NO
                "\"PAY__NO\" TEXT," + // 23: pAY_NO
                "\"CAN_RETURN_MONEY\" REAL NOT NULL ," + // 24: canReturnMoney
                "\"RETAIL_ID\" INTEGER);"); // 25: RETAIL_ID
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists)
    {
        // With ifExists true this becomes DROP TABLE IF EXISTS "RETAILPAY_ITEMSBEAN", which does
        // nothing when the table is absent; with false, dropping a missing table makes the
        // statement fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RetailPayBean entity)
    {
        // Statements are reused across entities, so bindings must be cleared first. Otherwise a
        // null field that is skipped below would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();

        // A null ID leaves parameter 1 as NULL. Because ID is INTEGER PRIMARY KEY, SQLite then
        // assigns a new row ID on insert.
        Long id = entity.getID();
        if (id != null)
        {
            stmt.bindLong(1, id);
        }
        // Primitive fields are always bound, so these NOT NULL columns get 0 rather than NULL when
        // the entity never set them.
        stmt.bindLong(2, entity.getAD_CLIENT_ID());
        stmt.bindLong(3, entity.getAD_ORG_ID());
        stmt.bindLong(4, entity.getCREATIONDATE());
        stmt.bindLong(5, entity.getDL_B_RETAIL_ID());

        // Each String field is bound only when non-null; a skipped field stays NULL because of
        // clearBindings above.
        String iSACTIVE = entity.getISACTIVE();
        if (iSACTIVE != null)
        {
            stmt.bindString(6, iSACTIVE);
        }

        String iS_DEPOSIT = entity.getIS_DEPOSIT();
        if (iS_DEPOSIT != null)
        {
            stmt.bindString(7, iS_DEPOSIT);
        }

        String iS_INTEGRAL = entity.getIS_INTEGRAL();
        if (iS_INTEGRAL != null)
        {
            stmt.bindString(8, iS_INTEGRAL);
        }
        stmt.bindLong(9, entity.getMODIFIEDDATE());

        String mODIFIERENAME = entity.getMODIFIERENAME();
        if (mODIFIERENAME != null)
        {
            stmt.bindString(10, mODIFIERENAME);
        }
        stmt.bindLong(11, entity.getMODIFIERID());

        String mODIFIERNAME = entity.getMODIFIERNAME();
        if (mODIFIERNAME != null)
        {
            stmt.bindString(12, mODIFIERNAME);
        }

        String oWNERENAME = entity.getOWNERENAME();
        if (oWNERENAME != null)
        {
            stmt.bindString(13, oWNERENAME);
        }
        stmt.bindLong(14, entity.getOWNERID());

        String oWNERNAME = entity.getOWNERNAME();
        if (oWNERNAME != null)
        {
            stmt.bindString(15, oWNERNAME);
        }

        String pAYTYPE = entity.getPAYTYPE();
        if (pAYTYPE != null)
        {
            stmt.bindString(16, pAYTYPE);
        }
        // Amounts are stored as REAL doubles in PAY__AMT.
        stmt.bindDouble(17, entity.getPAY_AMT());

        String pAY_TYPE = entity.getPAY_TYPE();
        if (pAY_TYPE != null)
        {
            stmt.bindString(18, pAY_TYPE);
        }

        String pAY_WAY_CODE = entity.getPAY_WAY_CODE();
        if (pAY_WAY_CODE != null)
        {
            stmt.bindString(19, pAY_WAY_CODE);
        }
        stmt.bindLong(20, entity.getPAY_WAY_ID());

        String pAY_WAY_NAME = entity.getPAY_WAY_NAME();
        if (pAY_WAY_NAME != null)
        {
            stmt.bindString(21, pAY_WAY_NAME);
        }

        String sTATE = entity.getSTATE();
        if (sTATE != null)
        {
            stmt.bindString(22, sTATE);
        }

        String oUT_TRADE_NO = entity.getOUT_TRADE_NO();
        if (oUT_TRADE_NO != null)
        {
            stmt.bindString(23, oUT_TRADE_NO);
        }

        String pAY_NO = entity.getPAY_NO();
        if (pAY_NO != null)
        {
            stmt.bindString(24, pAY_NO);
        }
        stmt.bindDouble(25, entity.getCanReturnMoney());

        // The parent key is bound last, at index 26, matching RETAIL_ID's position 25 plus one.
        Long retailBean__resolvedKey = entity.getRETAIL_ID();
        if (retailBean__resolvedKey != null)
        {
            stmt.bindLong(26, retailBean__resolvedKey);
        }
    }

    /**
     * Same binding as the DatabaseStatement version, for callers holding a raw Android
     * SQLiteStatement. Any change to the column order must be made in both methods and in
     * Properties, readEntity and createTable.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RetailPayBean entity)
    {
        stmt.clearBindings();

        Long id = entity.getID();
        if (id != null)
        {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAD_CLIENT_ID());
        stmt.bindLong(3, entity.getAD_ORG_ID());
        stmt.bindLong(4, entity.getCREATIONDATE());
        stmt.bindLong(5, entity.getDL_B_RETAIL_ID());

        String iSACTIVE = entity.getISACTIVE();
        if (iSACTIVE != null)
        {
            stmt.bindString(6, iSACTIVE);
        }

        String iS_DEPOSIT = entity.getIS_DEPOSIT();
        if (iS_DEPOSIT != null)
        {
            stmt.bindString(7, iS_DEPOSIT);
        }

        String iS_INTEGRAL = entity.getIS_INTEGRAL();
        if (iS_INTEGRAL != null)
        {
            stmt.bindString(8, iS_INTEGRAL);
        }
        stmt.bindLong(9, entity.getMODIFIEDDATE());

        String mODIFIERENAME = entity.getMODIFIERENAME();
        if (mODIFIERENAME != null)
        {
            stmt.bindString(10, mODIFIERENAME);
        }
        stmt.bindLong(11, entity.getMODIFIERID());

        String mODIFIERNAME = entity.getMODIFIERNAME();
        if (mODIFIERNAME != null)
        {
            stmt.bindString(12, mODIFIERNAME);
        }

        String oWNERENAME = entity.getOWNERENAME();
        if (oWNERENAME != null)
        {
            stmt.bindString(13, oWNERENAME);
        }
        stmt.bindLong(14, entity.getOWNERID());

        String oWNERNAME = entity.getOWNERNAME();
        if (oWNERNAME != null)
        {
            stmt.bindString(15, oWNERNAME);
        }

        String pAYTYPE = entity.getPAYTYPE();
        if (pAYTYPE != null)
        {
            stmt.bindString(16, pAYTYPE);
        }
        stmt.bindDouble(17, entity.getPAY_AMT());

        String pAY_TYPE = entity.getPAY_TYPE();
        if (pAY_TYPE != null)
        {
            stmt.bindString(18, pAY_TYPE);
        }

        String pAY_WAY_CODE = entity.getPAY_WAY_CODE();
        if (pAY_WAY_CODE != null)
        {
            stmt.bindString(19, pAY_WAY_CODE);
        }
        stmt.bindLong(20, entity.getPAY_WAY_ID());

        String pAY_WAY_NAME = entity.getPAY_WAY_NAME();
        if (pAY_WAY_NAME != null)
        {
            stmt.bindString(21, pAY_WAY_NAME);
        }

        String sTATE = entity.getSTATE();
        if (sTATE != null)
        {
            stmt.bindString(22, sTATE);
        }

        String oUT_TRADE_NO = entity.getOUT_TRADE_NO();
        if (oUT_TRADE_NO != null)
        {
            stmt.bindString(23, oUT_TRADE_NO);
        }

        String pAY_NO = entity.getPAY_NO();
        if (pAY_NO != null)
        {
            stmt.bindString(24, pAY_NO);
        }
        stmt.bindDouble(25, entity.getCanReturnMoney());

        Long retailBean__resolvedKey = entity.getRETAIL_ID();
        if (retailBean__resolvedKey != null)
        {
            stmt.bindLong(26, retailBean__resolvedKey);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset)
    {
        // The key is the first of this entity's columns, so it is read at offset + 0. SQL NULL
        // becomes a null Long rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public RetailPayBean readEntity(Cursor cursor, int offset)
    {
        // offset is the cursor column where this entity's columns begin, so the same code can read
        // rows whose columns do not start at 0. For example, with offset 3, PAY_AMT (position 16)
        // is read from column 19. Primitive columns are read without a NULL check and rely on NOT
        // NULL; nullable columns are tested with isNull so NULL becomes null. The argument order
        // must match the RetailPayBean constructor.
        RetailPayBean entity = new RetailPayBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // aD_CLIENT_ID
                cursor.getInt(offset + 2), // aD_ORG_ID
                cursor.getLong(offset + 3), // cREATIONDATE
                cursor.getInt(offset + 4), // dL_B_RETAIL_ID
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // iSACTIVE
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // iS_DEPOSIT
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // iS_INTEGRAL
                cursor.getLong(offset + 8), // mODIFIEDDATE
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // mODIFIERENAME
                cursor.getInt(offset + 10), // mODIFIERID
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // mODIFIERNAME
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // oWNERENAME
                cursor.getInt(offset + 13), // oWNERID
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // oWNERNAME
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // pAYTYPE
                cursor.getDouble(offset + 16), // pAY_AMT
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // pAY_TYPE
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // pAY_WAY_CODE
                cursor.getInt(offset + 19), // pAY_WAY_ID
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // pAY_WAY_NAME
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // sTATE
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // oUT_TRADE_NO
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // pAY_NO
                cursor.getDouble(offset + 24), // canReturnMoney
                cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25) // RETAIL_ID
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, RetailPayBean entity, int offset)
    {
        // Refreshes an existing instance in place with the same column mapping as the constructor
        // form, so the caller keeps its object reference.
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

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(RetailPayBean entity, long rowId)
    {
        // Since ID is declared INTEGER PRIMARY KEY, it stands for SQLite's rowid, so the row ID
        // returned by the insert is the entity's key.
        entity.setID(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RetailPayBean entity)
    {
        // A null entity yields a null key instead of an exception.
        if (entity != null)
        {
            return entity.getID();
        } else
        {
            return null;
        }
    }

    @Override
    public boolean hasKey(RetailPayBean entity)
    {
        // Unlike getKey, this calls getID directly, so the caller must pass a non-null entity.
        return entity.getID() != null;
    }

    /**
     * Internal query to resolve the "RetailPayItems" to-many relationship of RetailBean.
     */
    public List<RetailPayBean> _queryRetailBean_RetailPayItems(Long retailBeanId)
    {
        // Synchronizing only around the lazy build makes sure a single shared query is created
        // even when several threads make their first call at the same time.
        synchronized (this)
        {
            if (retailBean_RetailPayItemsQuery == null)
            {
                QueryBuilder<RetailPayBean> queryBuilder = queryBuilder();
                // The null here only reserves the parameter slot at index 0; setParameter below
                // fills in the real parent key on every call.
                queryBuilder.where(Properties.RETAIL_ID.eq(null));
                retailBean_RetailPayItemsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy of the query, so setting the parameter
        // here cannot change a list another thread is running at the same moment.
        Query<RetailPayBean> query = retailBean_RetailPayItemsQuery.forCurrentThread();
        // Each call sets the parent key and then lists every RetailPayBean whose RETAIL_ID equals
        // it. A key with no matching payments gives an empty list.
        query.setParameter(0, retailBeanId);
        return query.list();
    }

    @Override
    protected final boolean isEntityUpdateable()
    {
        // Returning true lets the base class write values back into entities after database
        // operations, such as the key set by updateKeyAfterInsert.
        return true;
    }

}
