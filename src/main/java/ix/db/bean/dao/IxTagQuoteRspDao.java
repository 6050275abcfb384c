/*
 * Maps IxTagQuoteRsp objects to the SQLite table IX_TAG_QUOTE_RSP for greenDAO's AbstractDao. It
 * has the same ten columns, in the same order, as the IX_TAG_QUOTE_RSP_DB table but lacks
 * ITEM_STR, and its key is a Short rather than a Long. createTable and dropTable manage the
 * schema, bindValues writes fields into a prepared statement, and readKey/readEntity read them
 * back from a cursor. AbstractDao supplies the statements and cursors. Unlike the other DAOs here,
 * the insert path never copies the SQLite row id into the entity, so the key is whatever CodeId
 * the entity already held.
 */
package ix.db.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import ix.db.bean.IxTagQuoteRsp;

/** 
 * DAO for table IX_TAG_QUOTE_RSP.
*/
public class IxTagQuoteRspDao extends AbstractDao<IxTagQuoteRsp, Short> {

    /**
     * createTable and dropTable repeat this name as a literal, so a rename has to touch all three
     * places.
     */
    public static final String TABLENAME = "IX_TAG_QUOTE_RSP";

    /**
     * Properties of entity IxTagQuoteRsp.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key is declared as a Short while the column is a plain SQLite INTEGER. Ordinals 0 to
         * 9 must match the column order in createTable and the cursor offsets in readEntity.
         */
        public final static Property CodeId = new Property(0, Short.class, "CodeId", true, "CODE_ID");
        public final static Property ExchID = new Property(1, String.class, "ExchID", false, "EXCH_ID");
        public final static Property Time = new Property(2, Long.class, "Time", false, "TIME");
        public final static Property Open = new Property(3, Integer.class, "Open", false, "OPEN");
        public final static Property High = new Property(4, Integer.class, "High", false, "HIGH");
        public final static Property Low = new Property(5, Integer.class, "Low", false, "LOW");
        public final static Property Price = new Property(6, Integer.class, "Price", false, "PRICE");
        public final static Property Volume = new Property(7, Long.class, "Volume", false, "VOLUME");
        public final static Property Amount = new Property(8, Long.class, "Amount", false, "AMOUNT");
        public final static Property Tick = new Property(9, Integer.class, "Tick", false, "TICK");
    }


    public IxTagQuoteRspDao(DaoConfig config) {
        super(config);
    }
    
    public IxTagQuoteRspDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CODE_ID is an INTEGER PRIMARY KEY, so SQLite uses it as the row id; the Java side still
        // reads it as a short.
        db.execSQL("CREATE TABLE " + constraint + "'IX_TAG_QUOTE_RSP' (" +
                "'CODE_ID' INTEGER PRIMARY KEY ," + // 0: CodeId
                "'EXCH_ID' TEXT," + // 1: ExchID
                "'TIME' INTEGER," + // 2: Time
                "'OPEN' INTEGER," + // 3: Open
                "'HIGH' INTEGER," + // 4: High
                "'LOW' INTEGER," + // 5: Low
                "'PRICE' INTEGER," + // 6: Price
                "'VOLUME' INTEGER," + // 7: Volume
                "'AMOUNT' INTEGER," + // 8: Amount
                "'TICK' INTEGER);"); // 9: Tick
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'IX_TAG_QUOTE_RSP'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, IxTagQuoteRsp entity) {
        // Clears the previous entity's values from the reused statement, so any null field here is
        // stored as NULL instead of an old value.
        stmt.clearBindings();
 
        Short CodeId = entity.getCodeId();
        if (CodeId != null) {
            // The Short is widened to long for binding. If CodeId is null the parameter stays NULL
            // and SQLite picks the row id itself.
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
    }

    @Override
    public Short readKey(Cursor cursor, int offset) {
        // The key is read with getShort to match the Short key type; a NULL column gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getShort(offset + 0);
    }    

    @Override
    public IxTagQuoteRsp readEntity(Cursor cursor, int offset) {
        // Columns are read from offset to offset + 9 in Properties order. For example, with offset
        // 0, Tick comes from column 9. NULL columns become null fields.
        IxTagQuoteRsp entity = new IxTagQuoteRsp(
            cursor.isNull(offset + 0) ? null : cursor.getShort(offset + 0), // CodeId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ExchID
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // Time
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // Open
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // High
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // Low
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // Price
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // Volume
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // Amount
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // Tick
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, IxTagQuoteRsp entity, int offset) {
        // Refreshes an existing instance in place; each field is overwritten, and NULL columns set
        // the field to null.
        entity.setCodeId(cursor.isNull(offset + 0) ? null : cursor.getShort(offset + 0));
        entity.setExchID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setOpen(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setHigh(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setLow(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setPrice(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setVolume(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setAmount(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setTick(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
     }
    
    @Override
    protected Short updateKeyAfterInsert(IxTagQuoteRsp entity, long rowId) {
        // rowId is ignored and the entity's CodeId is returned unchanged. A key SQLite assigns to
        // a null CodeId is therefore not copied back into the object.
        return entity.getCodeId();
    }
    
    @Override
    public Short getKey(IxTagQuoteRsp entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getCodeId();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        // Marks the entity as mutable for AbstractDao, allowing refreshes and updates of existing
        // instances.
        return true;
    }
    
}
