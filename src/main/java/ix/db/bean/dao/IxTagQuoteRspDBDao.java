/*
 * Maps IxTagQuoteRspDB objects to rows of the SQLite table IX_TAG_QUOTE_RSP_DB and back, for
 * greenDAO's AbstractDao, which calls these overrides during inserts, updates and queries.
 * createTable and dropTable manage the schema, bindValues writes an entity's eleven fields into a
 * prepared statement, and the readKey/readEntity methods rebuild keys and entities from cursor
 * columns. The same column order is hard-coded in four places: the Properties ordinals, the CREATE
 * TABLE column list, the bind indexes (ordinal + 1) and the cursor offsets. A change to any one of
 * them must be made in all four. The Long CodeId doubles as the SQLite row id, so inserts can
 * leave it null and have it filled in.
 */
package ix.db.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import ix.db.bean.IxTagQuoteRspDB;

/** 
 * DAO for table IX_TAG_QUOTE_RSP_DB.
*/
public class IxTagQuoteRspDBDao extends AbstractDao<IxTagQuoteRspDB, Long> {

    /**
     * createTable and dropTable repeat this name as a literal rather than using the constant, so
     * renaming the table means changing all three.
     */
    public static final String TABLENAME = "IX_TAG_QUOTE_RSP_DB";

    /**
     * Properties of entity IxTagQuoteRspDB.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives its column position, Java type, field name, whether it is the
         * primary key, and its SQL column name. The position must equal the index the column has
         * in createTable and readEntity, or queries built from these properties will read the
         * wrong column.
         */
        public final static Property CodeId = new Property(0, Long.class, "CodeId", true, "CODE_ID");
        public final static Property ExchID = new Property(1, String.class, "ExchID", false, "EXCH_ID");
        public final static Property Time = new Property(2, Long.class, "Time", false, "TIME");
        public final static Property Open = new Property(3, Integer.class, "Open", false, "OPEN");
        public final static Property High = new Property(4, Integer.class, "High", false, "HIGH");
        public final static Property Low = new Property(5, Integer.class, "Low", false, "LOW");
        public final static Property Price = new Property(6, Integer.class, "Price", false, "PRICE");
        public final static Property Volume = new Property(7, Long.class, "Volume", false, "VOLUME");
        public final static Property Amount = new Property(8, Long.class, "Amount", false, "AMOUNT");
        public final static Property Tick = new Property(9, Integer.class, "Tick", false, "TICK");
        public final static Property ItemStr = new Property(10, String.class, "ItemStr", false, "ITEM_STR");
    }


    public IxTagQuoteRspDBDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session on to AbstractDao; use this constructor when the DAO belongs to a
     * DaoSession, and the config-only one when it does not.
     */
    public IxTagQuoteRspDBDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With true, creating a table that already exists does nothing; with false, SQLite rejects
        // the statement and execSQL throws.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'IX_TAG_QUOTE_RSP_DB' (" +
                "'CODE_ID' INTEGER PRIMARY KEY ," + // 0: CodeId
                "'EXCH_ID' TEXT," + // 1: ExchID
                "'TIME' INTEGER," + // 2: Time
                "'OPEN' INTEGER," + // 3: Open
                "'HIGH' INTEGER," + // 4: High
                "'LOW' INTEGER," + // 5: Low
                "'PRICE' INTEGER," + // 6: Price
                "'VOLUME' INTEGER," + // 7: Volume
                "'AMOUNT' INTEGER," + // 8: Amount
                "'TICK' INTEGER," + // 9: Tick
                "'ITEM_STR' TEXT);"); // 10: ItemStr
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'IX_TAG_QUOTE_RSP_DB'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, IxTagQuoteRspDB entity) {
        // The statement is reused across entities, so old bindings are cleared first. Without
        // this, a null field would keep the previous entity's value instead of being written as
        // NULL.
        stmt.clearBindings();
 
        Long CodeId = entity.getCodeId();
        if (CodeId != null) {
            // CODE_ID is an INTEGER PRIMARY KEY, which SQLite treats as the row id. A null CodeId
            // leaves the parameter NULL, so SQLite picks the id, and updateKeyAfterInsert then
            // copies it back into the entity.
            stmt.bindLong(1, CodeId);
        }
 
        String ExchID = entity.getExchID();
        if (ExchID != null) {
            stmt.bindString(2, ExchID);
        }
 
        Long Time = entity.getTime();
        if (Time != null) {
            stmt.bindLong(3, Time);
        }
 
        Integer Open = entity.getOpen();
        if (Open != null) {
            stmt.bindLong(4, Open);
        }
 
        Integer High = entity.getHigh();
        if (High != null) {
            stmt.bindLong(5, High);
        }
 
        Integer Low = entity.getLow();
        if (Low != null) {
            stmt.bindLong(6, Low);
        }
 
        Integer Price = entity.getPrice();
        if (Price != null) {
            stmt.bindLong(7, Price);
        }
 
        Long Volume = entity.getVolume();
        if (Volume != null) {
            stmt.bindLong(8, Volume);
        }
 
        Long Amount = entity.getAmount();
        if (Amount != null) {
            stmt.bindLong(9, Amount);
        }
 
        Integer Tick = entity.getTick();
        if (Tick != null) {
            stmt.bindLong(10, Tick);
        }
 
        String ItemStr = entity.getItemStr();
        if (ItemStr != null) {
            stmt.bindString(11, ItemStr);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, so AbstractDao can look up a cached entity before building a
        // new one; a NULL key yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public IxTagQuoteRspDB readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so one row can hold several
        // entities side by side. For example, with offset 3, CodeId is read from column 3 and
        // ItemStr from column 13. A NULL column becomes null rather than 0 or an empty string.
        IxTagQuoteRspDB entity = new IxTagQuoteRspDB(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // CodeId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ExchID
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // Time
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // Open
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // High
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // Low
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // Price
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // Volume
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // Amount
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // Tick
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // ItemStr
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, IxTagQuoteRspDB entity, int offset) {
        // Same mapping as the constructor-based readEntity, but it overwrites every field of an
        // existing instance, including fields whose column is NULL.
        entity.setCodeId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setExchID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setOpen(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setHigh(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setLow(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setPrice(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setVolume(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setAmount(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setTick(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setItemStr(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    @Override
    protected Long updateKeyAfterInsert(IxTagQuoteRspDB entity, long rowId) {
        // rowId is the id SQLite gave the new row, which for this table is CODE_ID itself, so the
        // entity's key now matches the stored row.
        entity.setCodeId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(IxTagQuoteRspDB entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getCodeId();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that instances of this entity can be changed, so it may
        // write keys and re-read fields into existing objects.
        return true;
    }
    
}
