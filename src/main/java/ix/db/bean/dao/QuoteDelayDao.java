/*
 * Maps QuoteDelay objects to rows of the QUOTE_DELAY table through greenDAO's AbstractDao. Unlike
 * the other tables here, the key is a surrogate _id column declared AUTOINCREMENT, while
 * QUOTE_DELAY_ID is an ordinary data column with no uniqueness. The nine columns appear in one
 * fixed order in Properties, the DDL, bindValues and both readEntity methods, so ordinal n is
 * parameter n + 1 and cursor position offset + n. The base class binds on write, reads key and
 * entity from a cursor on load, and stores the assigned row id through updateKeyAfterInsert after
 * an insert.
 */
package ix.db.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import ix.db.bean.QuoteDelay;

/** 
 * DAO for table "QUOTE_DELAY".
*/
public class QuoteDelayDao extends AbstractDao<QuoteDelay, Long> {

    /**
     * Must match the name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "QUOTE_DELAY";

    /**
     * Properties of entity QuoteDelay.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property with the primary-key flag, so identity, getKey and readKey all
         * use the _id column, not QUOTE_DELAY_ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Not a key: the DDL puts no UNIQUE or NOT NULL on QUOTE_DELAY_ID, so several rows may
         * share one value or hold NULL.
         */
        public final static Property QuoteDelayId = new Property(1, Long.class, "quoteDelayId", false, "QUOTE_DELAY_ID");
        public final static Property LimitDate = new Property(2, Long.class, "limitDate", false, "LIMIT_DATE");
        public final static Property Status = new Property(3, Integer.class, "status", false, "STATUS");
        public final static Property SymbolCataid = new Property(4, Long.class, "symbolCataid", false, "SYMBOL_CATAID");
        public final static Property Type = new Property(5, Integer.class, "type", false, "TYPE");
        public final static Property Userid = new Property(6, Long.class, "userid", false, "USERID");
        public final static Property Uuid = new Property(7, Long.class, "uuid", false, "UUID");
        /**
         * Last ordinal, 8; it maps to parameter 9 in bindValues and offset + 8 when reading.
         */
        public final static Property Uutime = new Property(8, Long.class, "uutime", false, "UUTIME");
    };


    public QuoteDelayDao(DaoConfig config) {
        super(config);
    }
    
    public QuoteDelayDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // True yields CREATE TABLE IF NOT EXISTS, so a repeated call on an existing schema is a
        // no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ids larger than any ever used in this table, so the
        // id of a deleted row is not given to a new one; SQLite records the high mark in its
        // sqlite_sequence table.
        db.execSQL("CREATE TABLE " + constraint + "'QUOTE_DELAY' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'QUOTE_DELAY_ID' INTEGER," + // 1: quoteDelayId
                "'LIMIT_DATE' INTEGER," + // 2: limitDate
                "'STATUS' INTEGER," + // 3: status
                "'SYMBOL_CATAID' INTEGER," + // 4: symbolCataid
                "'TYPE' INTEGER," + // 5: type
                "'USERID' INTEGER," + // 6: userid
                "'UUID' INTEGER," + // 7: uuid
                "'UUTIME' INTEGER);"); // 8: uutime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'QUOTE_DELAY'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, QuoteDelay entity) {
        // Clears values left from the previous entity on this reused statement, so each null field
        // below is written as NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so SQLite assigns the next AUTOINCREMENT value on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long quoteDelayId = entity.getQuoteDelayId();
        if (quoteDelayId != null) {
            stmt.bindLong(2, quoteDelayId);
        }
 
        Long limitDate = entity.getLimitDate();
        if (limitDate != null) {
            stmt.bindLong(3, limitDate);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            // Integer fields such as status and type are widened and bound with bindLong, the only
            // integer binder SQLiteStatement offers.
            stmt.bindLong(4, status);
        }
 
        Long symbolCataid = entity.getSymbolCataid();
        if (symbolCataid != null) {
            stmt.bindLong(5, symbolCataid);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(6, type);
        }
 
        Long userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(7, userid);
        }
 
        Long uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindLong(8, uuid);
        }
 
        Long uutime = entity.getUutime();
        if (uutime != null) {
            stmt.bindLong(9, uutime);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The _id key is the first column of this entity, read at offset + 0; NULL gives a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public QuoteDelay readEntity(Cursor cursor, int offset) {
        // With offset 2 the entity spans cursor columns 2 to 10: id at 2, status at 5, uutime at
        // 10; isNull keeps SQL NULL as Java null instead of 0.
        QuoteDelay entity = new QuoteDelay( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // quoteDelayId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // limitDate
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // status
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // symbolCataid
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // type
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // userid
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // uuid
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // uutime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, QuoteDelay entity, int offset) {
        // Refills an existing instance in place; a NULL column sets that field to null rather than
        // keeping its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQuoteDelayId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setLimitDate(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setStatus(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setSymbolCataid(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setUserid(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setUuid(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setUutime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(QuoteDelay entity, long rowId) {
        // For an INTEGER PRIMARY KEY the row id is the _id value: an insert with null id that
        // SQLite numbers 5 leaves id 5 on the entity, and quoteDelayId is not touched.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(QuoteDelay entity) {
        // A null entity gives a null key rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Marks the entity as modifiable, which the base class checks before storing the new id
        // through updateKeyAfterInsert.
        return true;
    }
    
}
