/*
 * Stores SymbolKLine objects as rows of the SYMBOL_KLINE SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. bindValues writes an entity's sixteen
 * fields into a statement that is reused for each insert. The two readEntity methods turn a cursor
 * row back into an entity. All four depend on one column order, fixed in Properties. The table's
 * key spans three columns, so every key hook returns null and rows are reached through queries
 * rather than by key.
 */
package ix.db.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import ix.db.bean.SymbolKLine;

/**
 * DAO for table "SYMBOL_KLINE".
*/
public class SymbolKLineDao extends AbstractDao<SymbolKLine, Long> {

    /**
     * DaoConfig reads this field to name the table in the statements it prepares, so it must match
     * the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "SYMBOL_KLINE";

    /**
     * Properties of entity SymbolKLine.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal is the column's position in createTable and the cursor offset used in
         * readEntity. It is also one less than the bind index in bindValues, so reordering one of
         * these means reordering all of them. None is flagged as primary key: the table key spans
         * SYMBOL_ID, K_LINE_TYPE and LONG1970_TIME, and greenDAO keys an entity by one column only,
         * so loading, updating and deleting one bar by key are refused rather than applied to
         * every bar of the symbol.
         */
        public final static Property SymbolId = new Property(0, Long.class, "symbolId", false, "SYMBOL_ID");
        public final static Property NOpen = new Property(1, Integer.class, "nOpen", false, "N_OPEN");
        public final static Property NHigh = new Property(2, Integer.class, "nHigh", false, "N_HIGH");
        public final static Property NLow = new Property(3, Integer.class, "nLow", false, "N_LOW");
        public final static Property NClose = new Property(4, Integer.class, "nClose", false, "N_CLOSE");
        public final static Property NVolume = new Property(5, Long.class, "nVolume", false, "N_VOLUME");
        public final static Property NAmount = new Property(6, Long.class, "nAmount", false, "N_AMOUNT");
        public final static Property Long1970Time = new Property(7, Long.class, "long1970Time", false, "LONG1970_TIME");
        public final static Property Long1970Munite = new Property(8, Long.class, "long1970Munite", false, "LONG1970_MUNITE");
        public final static Property LastTimeMunite = new Property(9, Long.class, "lastTimeMunite", false, "LAST_TIME_MUNITE");
        public final static Property NNow = new Property(10, Integer.class, "nNow", false, "N_NOW");
        public final static Property NAvergePrice = new Property(11, Integer.class, "nAvergePrice", false, "N_AVERGE_PRICE");
        /**
         * The only fractional column: it is stored as REAL, bound with bindDouble and read back
         * with getFloat.
         */
        public final static Property Position = new Property(12, Float.class, "position", false, "POSITION");
        public final static Property Digit = new Property(13, Integer.class, "digit", false, "DIGIT");
        /**
         * One of the three columns of the table key, with SymbolId and Long1970Time.
         */
        public final static Property KLineTYPE = new Property(14, Integer.class, "kLineTYPE", false, "K_LINE_TYPE");
        /**
         * The only text column; it is bound with bindString and read with getString.
         */
        public final static Property N1970Time = new Property(15, String.class, "n1970Time", false, "N1970_TIME");
    }


    /**
     * The config supplies the database, the column list and the prepared statements that the
     * inherited insert and query methods use.
     */
    public SymbolKLineDao(DaoConfig config) {
        super(config);
    }
    
    public SymbolKLineDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists set, an existing table is left as it is, even if its columns differ
        // from the ones below.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The composite key rejects a second row with the same symbol, type and time. For example,
        // inserting symbol 7, type 1, time 1000 twice fails on the second plain insert, while
        // insertOrReplace leaves one row holding the later values. SQLite lets these non-integer
        // key columns hold NULL, and rows with NULL in a key column never count as duplicates.
        db.execSQL("CREATE TABLE " + constraint + "'SYMBOL_KLINE' (" + //
                "'SYMBOL_ID' INTEGER ," + // 0: symbolId
                "'N_OPEN' INTEGER," + // 1: nOpen
                "'N_HIGH' INTEGER," + // 2: nHigh
                "'N_LOW' INTEGER," + // 3: nLow
                "'N_CLOSE' INTEGER," + // 4: nClose
                "'N_VOLUME' INTEGER," + // 5: nVolume
                "'N_AMOUNT' INTEGER," + // 6: nAmount
                "'LONG1970_TIME' INTEGER," + // 7: long1970Time
                "'LONG1970_MUNITE' INTEGER," + // 8: long1970Munite
                "'LAST_TIME_MUNITE' INTEGER," + // 9: lastTimeMunite
                "'N_NOW' INTEGER," + // 10: nNow
                "'N_AVERGE_PRICE' INTEGER," + // 11: nAvergePrice
                "'POSITION' REAL," + // 12: position
                "'DIGIT' INTEGER," + // 13: digit
                "'K_LINE_TYPE' INTEGER," + // 14: kLineTYPE
                "'N1970_TIME' TEXT," + // 15: n1970Time
                "PRIMARY KEY(SYMBOL_ID,K_LINE_TYPE,LONG1970_TIME));");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Removes the table together with every bar stored in it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SYMBOL_KLINE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SymbolKLine entity) {
        // The statement is reused from one entity to the next, so old bindings are cleared first.
        // Without this, a field that is null here would be written with the previous entity's
        // value instead of NULL.
        stmt.clearBindings();
 
        // A null field is simply left unbound, which SQLite stores as NULL. The same pattern holds
        // for every field below.
        Long symbolId = entity.getSymbolId();
        if (symbolId != null) {
            stmt.bindLong(1, symbolId);
        }
 
        Integer nOpen = entity.getNOpen();
        if (nOpen != null) {
            // Integer values widen to long for bindLong. Index 2 is ordinal 1 plus one, because
            // statement parameters count from 1.
            stmt.bindLong(2, nOpen);
        }
 
        Integer nHigh = entity.getNHigh();
        if (nHigh != null) {
            stmt.bindLong(3, nHigh);
        }
 
        Integer nLow = entity.getNLow();
        if (nLow != null) {
            stmt.bindLong(4, nLow);
        }
 
        Integer nClose = entity.getNClose();
        if (nClose != null) {
            stmt.bindLong(5, nClose);
        }
 
        Long nVolume = entity.getNVolume();
        if (nVolume != null) {
            stmt.bindLong(6, nVolume);
        }
 
        Long nAmount = entity.getNAmount();
        if (nAmount != null) {
            stmt.bindLong(7, nAmount);
        }
 
        Long long1970Time = entity.getLong1970Time();
        if (long1970Time != null) {
            stmt.bindLong(8, long1970Time);
        }
 
        Long long1970Munite = entity.getLong1970Munite();
        if (long1970Munite != null) {
            stmt.bindLong(9, long1970Munite);
        }
 
        Long lastTimeMunite = entity.getLastTimeMunite();
        if (lastTimeMunite != null) {
            stmt.bindLong(10, lastTimeMunite);
        }
 
        Integer nNow = entity.getNNow();
        if (nNow != null) {
            stmt.bindLong(11, nNow);
        }
 
        Integer nAvergePrice = entity.getNAvergePrice();
        if (nAvergePrice != null) {
            stmt.bindLong(12, nAvergePrice);
        }
 
        Float position = entity.getPosition();
        if (position != null) {
            // The float widens to double without loss. For example, 1.5f is stored as 1.5 and
            // getFloat returns 1.5f.
            stmt.bindDouble(13, position);
        }
 
        Integer digit = entity.getDigit();
        if (digit != null) {
            stmt.bindLong(14, digit);
        }
 
        Integer kLineTYPE = entity.getKLineTYPE();
        if (kLineTYPE != null) {
            // A null kLineTYPE leaves this key column NULL, so the composite key will not reject
            // such a row as a duplicate.
            stmt.bindLong(15, kLineTYPE);
        }
 
        String n1970Time = entity.getN1970Time();
        if (n1970Time != null) {
            stmt.bindString(16, n1970Time);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A row has no single-column key (see Properties), so none is read and the identity
        // scope never hands one bar out for another of the same symbol.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public SymbolKLine readEntity(Cursor cursor, int offset) {
        // Arguments are passed in the entity constructor's order, which matches the column order.
        // Each isNull check keeps SQL NULL as a Java null instead of the 0 that getInt or getLong
        // would return.
        SymbolKLine entity = new SymbolKLine( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // symbolId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // nOpen
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // nHigh
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // nLow
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // nClose
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // nVolume
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // nAmount
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // long1970Time
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // long1970Munite
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // lastTimeMunite
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // nNow
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // nAvergePrice
            cursor.isNull(offset + 12) ? null : cursor.getFloat(offset + 12), // position
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // digit
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // kLineTYPE
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // n1970Time
        );
        // offset is where this entity's columns start in the cursor. It is 0 for a plain query and
        // larger when the columns follow others in a joined row.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SymbolKLine entity, int offset) {
        // Fills an existing object instead of creating one. Every field is overwritten, so a NULL
        // column clears whatever value the object held.
        entity.setSymbolId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNOpen(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setNHigh(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setNLow(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setNClose(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setNVolume(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setNAmount(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setLong1970Time(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setLong1970Munite(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setLastTimeMunite(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setNNow(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setNAvergePrice(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        // getFloat narrows the stored REAL. A value written through bindValues comes back
        // unchanged, because it began as a float.
        entity.setPosition(cursor.isNull(offset + 12) ? null : cursor.getFloat(offset + 12));
        entity.setDigit(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setKLineTYPE(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setN1970Time(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(SymbolKLine entity, long rowId) {
        // No single-column key to set (see Properties).
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SymbolKLine entity) {
        // No single-column key (see Properties): the symbol id alone does not name one bar.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Updates are allowed in principle, but an update also needs the key that getKey supplies,
        // and here that is always null.
        return true;
    }
}
