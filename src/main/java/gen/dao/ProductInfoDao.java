/*
 * Stores ProductInfo objects in table PS_C_PRO through greenDAO, with six columns mapped by
 * property ordinal. Each write passes through bindValues, where ordinal n becomes parameter n + 1.
 * Each read passes through readEntity, where ordinal n comes from cursor column offset + n. Both
 * prices are primitive doubles in NOT NULL columns, so they are bound and read without a null
 * check, while the id, codes, name and series may be null. After an insert, updateKeyAfterInsert
 * copies SQLite's row id into the object.
 */
package gen.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelmemex.commonbase.bean.ProductInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PS_C_PRO".
*/
public class ProductInfoDao extends AbstractDao<ProductInfo, Long> {

    /**
     * The table name differs from the entity class name, so any raw SQL must use PS_C_PRO, as
     * createTable and dropTable do.
     */
    public static final String TABLENAME = "PS_C_PRO";

    /**
     * Properties of entity ProductInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property ECode = new Property(1, String.class, "eCode", false, "ECODE");
        public final static Property EName = new Property(2, String.class, "eName", false, "ENAME");
        /**
         * double.class here, unlike Long.class for id and series, is what makes this column REAL
         * NOT NULL and removes the null checks on write and read.
         */
        public final static Property Pricelist = new Property(3, double.class, "pricelist", false, "PRICELIST");
        public final static Property Pricelower = new Property(4, double.class, "pricelower", false, "PRICELOWER");
        public final static Property Series = new Property(5, Long.class, "series", false, "SERIES");
    }

    public ProductInfoDao(DaoConfig config) {
        super(config);
    }
    
    public ProductInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must equal the Properties ordinals, because bindValues and readEntity
        // address columns by position, not by name.
        db.execSQL("CREATE TABLE " + constraint + "\"PS_C_PRO\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ECODE\" TEXT," + // 1: eCode
                "\"ENAME\" TEXT," + // 2: eName
                "\"PRICELIST\" REAL NOT NULL ," + // 3: pricelist
                "\"PRICELOWER\" REAL NOT NULL ," + // 4: pricelower
                "\"SERIES\" INTEGER);"); // 5: series
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PS_C_PRO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductInfo entity) {
        // Each nullable field is bound only when non-null, so this clear is what turns a null
        // field into SQL NULL on a reused statement.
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
        // Prices are bound unconditionally, so a price of 0.0 is stored as 0.0 and never as NULL.
        stmt.bindDouble(4, entity.getPricelist());
        stmt.bindDouble(5, entity.getPricelower());
 
        Long series = entity.getSeries();
        if (series != null) {
            stmt.bindLong(6, series);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductInfo entity) {
        // Mirrors the DatabaseStatement version for the Android statement type. A change in one
        // must be made in the other, or the two write paths will store different rows.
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
        stmt.bindDouble(4, entity.getPricelist());
        stmt.bindDouble(5, entity.getPricelower());
 
        Long series = entity.getSeries();
        if (series != null) {
            stmt.bindLong(6, series);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ProductInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow the ProductInfo constructor's parameter order, which must stay in line
        // with the ordinals. The offset shifts every column when the entity is read from a wider
        // joined row.
        ProductInfo entity = new ProductInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // eCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // eName
            cursor.getDouble(offset + 3), // pricelist
            cursor.getDouble(offset + 4), // pricelower
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // series
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ProductInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setECode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // There is no isNull check because the column is declared NOT NULL, so every row written
        // by this DAO holds a bound double here.
        entity.setPricelist(cursor.getDouble(offset + 3));
        entity.setPricelower(cursor.getDouble(offset + 4));
        entity.setSeries(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ProductInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ProductInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ProductInfo entity) {
        // Unlike getKey, this dereferences entity, so a null argument throws NullPointerException.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
