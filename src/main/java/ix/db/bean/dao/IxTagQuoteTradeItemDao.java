package ix.db.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import ix.db.bean.IxTagQuoteTradeItem;

/** 
 * DAO for table IX_TAG_QUOTE_TRADE_ITEM.
*/
public class IxTagQuoteTradeItemDao extends AbstractDao<IxTagQuoteTradeItem, Long> {

    public static final String TABLENAME = "IX_TAG_QUOTE_TRADE_ITEM";

    /**
     * Properties of entity IxTagQuoteTradeItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key uses the column name "_id" rather than an upper-case name, so queries must refer
         * to it through this property or by that exact name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * CodeId is an ordinary column with no index, uniqueness rule or constraint in this
         * schema, so many rows can share one CodeId value.
         */
        public final static Property CodeId = new Property(1, Long.class, "CodeId", false, "CODE_ID");
        public final static Property BuyPrc = new Property(2, Integer.class, "BuyPrc", false, "BUY_PRC");
        public final static Property BuyVol = new Property(3, Integer.class, "BuyVol", false, "BUY_VOL");
        public final static Property SellPrc = new Property(4, Integer.class, "SellPrc", false, "SELL_PRC");
        public final static Property SellVol = new Property(5, Integer.class, "SellVol", false, "SELL_VOL");
    }


    public IxTagQuoteTradeItemDao(DaoConfig config) {
        super(config);
    }
    
    public IxTagQuoteTradeItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With AUTOINCREMENT, SQLite never reuses the id of a deleted row, so ids keep rising even
        // after deletions.
        db.execSQL("CREATE TABLE " + constraint + "'IX_TAG_QUOTE_TRADE_ITEM' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'CODE_ID' INTEGER," + // 1: CodeId
                "'BUY_PRC' INTEGER," + // 2: BuyPrc
                "'BUY_VOL' INTEGER," + // 3: BuyVol
                "'SELL_PRC' INTEGER," + // 4: SellPrc
                "'SELL_VOL' INTEGER);"); // 5: SellVol
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'IX_TAG_QUOTE_TRADE_ITEM'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, IxTagQuoteTradeItem entity) {
        // The reused statement is cleared first so that a null field is stored as NULL rather than
        // as the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves the parameter NULL, so SQLite assigns the next id; an entity that
            // already has an id binds it, which AbstractDao relies on for updates.
            stmt.bindLong(1, id);
        }
 
        Long CodeId = entity.getCodeId();
        if (CodeId != null) {
            stmt.bindLong(2, CodeId);
        }
 
        Integer BuyPrc = entity.getBuyPrc();
        if (BuyPrc != null) {
            stmt.bindLong(3, BuyPrc);
        }
 
        Integer BuyVol = entity.getBuyVol();
        if (BuyVol != null) {
            stmt.bindLong(4, BuyVol);
        }
 
        Integer SellPrc = entity.getSellPrc();
        if (SellPrc != null) {
            stmt.bindLong(5, SellPrc);
        }
 
        Integer SellVol = entity.getSellVol();
        if (SellVol != null) {
            stmt.bindLong(6, SellVol);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only column offset + 0 is read; a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public IxTagQuoteTradeItem readEntity(Cursor cursor, int offset) {
        // Columns offset to offset + 5 follow Properties order. For example, with offset 6,
        // SellVol comes from column 11.
        IxTagQuoteTradeItem entity = new IxTagQuoteTradeItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // CodeId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // BuyPrc
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // BuyVol
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // SellPrc
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // SellVol
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, IxTagQuoteTradeItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCodeId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setBuyPrc(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setBuyVol(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setSellPrc(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setSellVol(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
     }
    
    @Override
    protected Long updateKeyAfterInsert(IxTagQuoteTradeItem entity, long rowId) {
        // Copies the id SQLite generated into the entity, so a later update or delete of the same
        // object finds its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(IxTagQuoteTradeItem entity) {
        // A null entity returns null instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        // Tells AbstractDao that entities can be changed in place, which the key assignment in
        // updateKeyAfterInsert depends on.
        return true;
    }
    
}
