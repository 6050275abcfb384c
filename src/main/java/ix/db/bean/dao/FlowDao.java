/*
 * Maps Flow entities to the FLOW table through greenDAO: it manages the schema, binds an entity's
 * three fields into statements and reads cursor rows back into keys or entities. TIME is both the
 * key and SQLite's rowid, which updateKeyAfterInsert copies back after an insert.
 */
package ix.db.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import ix.db.bean.Flow;

/** 
 * DAO for table "FLOW".
*/
public class FlowDao extends AbstractDao<Flow, Long> {

    public static final String TABLENAME = "FLOW";

    /**
     * Properties of entity Flow.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 follow the column order of createTable and the cursor offsets used
         * below. Time is the primary key.
         */
        public final static Property Time = new Property(0, Long.class, "time", true, "TIME");
        public final static Property FlowLength = new Property(1, Integer.class, "flowLength", false, "FLOW_LENGTH");
        public final static Property Direction = new Property(2, Integer.class, "direction", false, "DIRECTION");
    };


    public FlowDao(DaoConfig config) {
        super(config);
    }
    
    public FlowDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS 'FLOW' (...), so it
        // does nothing when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'FLOW' (" +
                "'TIME' INTEGER PRIMARY KEY ," + // 0: time
                "'FLOW_LENGTH' INTEGER," + // 1: flowLength
                "'DIRECTION' INTEGER);"); // 2: direction
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'FLOW'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Flow entity) {
        // Clearing first matters because greenDAO reuses the statement. A null field is simply not
        // bound, so without this step it would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        Long time = entity.getTime();
        if (time != null) {
            // Bind indexes start at 1, while Property ordinals start at 0. A Flow with time null,
            // flowLength 512 and direction 1 binds only indexes 2 and 3, leaving TIME NULL so
            // SQLite assigns the next rowid.
            stmt.bindLong(1, time);
        }
 
        Integer flowLength = entity.getFlowLength();
        if (flowLength != null) {
            stmt.bindLong(2, flowLength);
        }
 
        Integer direction = entity.getDirection();
        if (direction != null) {
            stmt.bindLong(3, direction);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column. It is non-zero when the row
        // comes from a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Flow readEntity(Cursor cursor, int offset) {
        Flow entity = new Flow(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // time
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // flowLength
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // direction
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Flow entity, int offset) {
        entity.setTime(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFlowLength(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setDirection(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Flow entity, long rowId) {
        // Because TIME is INTEGER PRIMARY KEY, the rowid SQLite reports is the stored TIME. If
        // SQLite assigned 7, the entity's time becomes 7.
        entity.setTime(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Flow entity) {
        if(entity != null) {
            return entity.getTime();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
