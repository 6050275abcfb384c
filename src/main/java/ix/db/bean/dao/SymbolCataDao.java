/*
 * Persists SymbolCata objects as rows of a twelve-column SQLite table keyed by SYMBOLCATA_ID,
 * through greenDAO's AbstractDao with a Long key. Each field's ordinal in Properties is used in
 * four places: its column position in createTable, its bind index minus one in bindValues, and its
 * cursor offset in both readEntity methods. Adding or moving a column therefore means changing all
 * four in step. Long and Integer fields are stored as SQL INTEGER, String fields as TEXT and the
 * Double fee as REAL. Every non-key column may be NULL, and a null Java field is written and read
 * back as NULL.
 */
package ix.db.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import ix.db.bean.SymbolCata;

/** 
 * DAO for table "SYMBOL_CATA".
*/
public class SymbolCataDao extends AbstractDao<SymbolCata, Long> {

    public static final String TABLENAME = "SYMBOL_CATA";

    /**
     * Properties of entity SymbolCata.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set. readKey, getKey and updateKeyAfterInsert all
         * work on this property.
         */
        public final static Property SymbolcataId = new Property(0, Long.class, "symbolcataId", true, "SYMBOLCATA_ID");
        public final static Property Parentid = new Property(1, Long.class, "parentid", false, "PARENTID");
        public final static Property Uuid = new Property(2, Long.class, "uuid", false, "UUID");
        public final static Property Uutime = new Property(3, Long.class, "uutime", false, "UUTIME");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Sequence = new Property(5, Long.class, "sequence", false, "SEQUENCE");
        /**
         * Status, Marketid and the two delay fields are Integer. They are bound with bindLong
         * after widening and read back with getInt.
         */
        public final static Property Status = new Property(6, Integer.class, "status", false, "STATUS");
        public final static Property Marketid = new Property(7, Integer.class, "marketid", false, "MARKETID");
        public final static Property QuoteDelayMinutes = new Property(8, Integer.class, "quoteDelayMinutes", false, "QUOTE_DELAY_MINUTES");
        public final static Property ScheduleDelayMinutes = new Property(9, Integer.class, "scheduleDelayMinutes", false, "SCHEDULE_DELAY_MINUTES");
        /**
         * The only floating-point property. It is bound with bindDouble, read with getDouble and
         * stored in a REAL column.
         */
        public final static Property QuoteSubFee = new Property(10, Double.class, "quoteSubFee", false, "QUOTE_SUB_FEE");
        public final static Property QuoteSubCurrency = new Property(11, String.class, "quoteSubCurrency", false, "QUOTE_SUB_CURRENCY");
    };


    public SymbolCataDao(DaoConfig config) {
        super(config);
    }
    
    public SymbolCataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY without AUTOINCREMENT makes the key an alias of SQLite's rowid. A
        // null key on insert gets one more than the largest key in the table, so if the last row
        // is deleted its key can be used again. When ifNotExists is true, an existing table keeps
        // its old columns.
        db.execSQL("CREATE TABLE " + constraint + "'SYMBOL_CATA' (" + //
                "'SYMBOLCATA_ID' INTEGER PRIMARY KEY ," + // 0: symbolcataId
                "'PARENTID' INTEGER," + // 1: parentid
                "'UUID' INTEGER," + // 2: uuid
                "'UUTIME' INTEGER," + // 3: uutime
                "'NAME' TEXT," + // 4: name
                "'SEQUENCE' INTEGER," + // 5: sequence
                "'STATUS' INTEGER," + // 6: status
                "'MARKETID' INTEGER," + // 7: marketid
                "'QUOTE_DELAY_MINUTES' INTEGER," + // 8: quoteDelayMinutes
                "'SCHEDULE_DELAY_MINUTES' INTEGER," + // 9: scheduleDelayMinutes
                "'QUOTE_SUB_FEE' REAL," + // 10: quoteSubFee
                "'QUOTE_SUB_CURRENCY' TEXT);"); // 11: quoteSubCurrency
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // When ifExists is false and SYMBOL_CATA is absent, execSQL throws an SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SYMBOL_CATA'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SymbolCata entity) {
        // Resets all twelve parameters to NULL first. Each null field below is then skipped and
        // stays NULL, instead of keeping a value bound on this statement before.
        stmt.clearBindings();
 
        Long symbolcataId = entity.getSymbolcataId();
        if (symbolcataId != null) {
            // The bind index is the ordinal plus one: the key binds at 1, and quoteSubCurrency,
            // ordinal 11, binds at 12.
            stmt.bindLong(1, symbolcataId);
        }
 
        Long parentid = entity.getParentid();
        if (parentid != null) {
            stmt.bindLong(2, parentid);
        }
 
        Long uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindLong(3, uuid);
        }
 
        Long uutime = entity.getUutime();
        if (uutime != null) {
            stmt.bindLong(4, uutime);
        }
 
        String name = entity.getName();
        if (name != null) {
            // Text fields use bindString, while numeric fields use bindLong or bindDouble. This
            // matches the TEXT, INTEGER and REAL types declared in createTable.
            stmt.bindString(5, name);
        }
 
        Long sequence = entity.getSequence();
        if (sequence != null) {
            stmt.bindLong(6, sequence);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            // The Integer is unboxed and widened to long for bindLong. For example, status 2 is
            // bound as 2L at index 7.
            stmt.bindLong(7, status);
        }
 
        Integer marketid = entity.getMarketid();
        if (marketid != null) {
            stmt.bindLong(8, marketid);
        }
 
        Integer quoteDelayMinutes = entity.getQuoteDelayMinutes();
        if (quoteDelayMinutes != null) {
            stmt.bindLong(9, quoteDelayMinutes);
        }
 
        Integer scheduleDelayMinutes = entity.getScheduleDelayMinutes();
        if (scheduleDelayMinutes != null) {
            stmt.bindLong(10, scheduleDelayMinutes);
        }
 
        Double quoteSubFee = entity.getQuoteSubFee();
        if (quoteSubFee != null) {
            // Binds the fee as a double at index 11, into the REAL column QUOTE_SUB_FEE.
            stmt.bindDouble(11, quoteSubFee);
        }
 
        String quoteSubCurrency = entity.getQuoteSubCurrency();
        if (quoteSubCurrency != null) {
            stmt.bindString(12, quoteSubCurrency);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, returning null when it is SQL NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SymbolCata readEntity(Cursor cursor, int offset) {
        // The constructor arguments must follow the column order. At offset 0, name comes from
        // column 4 and quoteSubFee from column 10. At offset 3, the same fields come from columns
        // 7 and 13.
        SymbolCata entity = new SymbolCata( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // symbolcataId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // parentid
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // uuid
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // uutime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // sequence
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // status
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // marketid
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // quoteDelayMinutes
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // scheduleDelayMinutes
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // quoteSubFee
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // quoteSubCurrency
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SymbolCata entity, int offset) {
        // Sets all twelve fields of an existing instance in place, using the same offsets and
        // getters as the constructor call above, so a held object can be refreshed without
        // creating a new one.
        entity.setSymbolcataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setParentid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUuid(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setUutime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSequence(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setStatus(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setMarketid(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setQuoteDelayMinutes(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setScheduleDelayMinutes(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setQuoteSubFee(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setQuoteSubCurrency(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(SymbolCata entity, long rowId) {
        // Stores the row id SQLite returned for the insert as the key. For an INTEGER PRIMARY KEY
        // column, the row id and the key are the same value.
        entity.setSymbolcataId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SymbolCata entity) {
        // Returns null for a null entity, and also for one whose key has not yet been set.
        if(entity != null) {
            return entity.getSymbolcataId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Reports that the entity's fields can be set, which updateKeyAfterInsert and the in-place
        // readEntity both depend on.
        return true;
    }
    
}
