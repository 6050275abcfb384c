/*
 * Maps the Company entity to the SQLite table COMPANY through greenDAO's AbstractDao, keyed by
 * companyId. Properties, createTable, bindValues and both readEntity methods share one column
 * layout: column i is Property ordinal i, cursor column offset + i, and statement parameter i + 1.
 * The base class calls bindValues to fill insert and update statements, readEntity to turn cursor
 * rows back into objects, and updateKeyAfterInsert to store the new row id on the inserted object.
 * Reordering or adding a column means changing every one of these places together.
 */
package ix.db.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import ix.db.bean.Company;

/** 
 * DAO for table "COMPANY".
*/
public class CompanyDao extends AbstractDao<Company, Long> {

    public static final String TABLENAME = "COMPANY";

    /**
     * Properties of entity Company.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 together with the true flag marks companyId as the primary key. Every ordinal
         * must equal the column position used by createTable and by the read and bind methods.
         */
        public final static Property CompanyId = new Property(0, Long.class, "companyId", true, "COMPANY_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property CompanyToken = new Property(2, String.class, "companyToken", false, "COMPANY_TOKEN");
        public final static Property Uuid = new Property(3, Long.class, "uuid", false, "UUID");
        public final static Property Uutime = new Property(4, Long.class, "uutime", false, "UUTIME");
        public final static Property MessageUser = new Property(5, String.class, "messageUser", false, "MESSAGE_USER");
        public final static Property Status = new Property(6, Integer.class, "status", false, "STATUS");
        public final static Property Timezone = new Property(7, Integer.class, "timezone", false, "TIMEZONE");
    };


    public CompanyDao(DaoConfig config) {
        super(config);
    }
    
    public CompanyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // COMPANY_ID is declared INTEGER PRIMARY KEY, which in SQLite makes it the row id, so an
        // insert that leaves it unbound gets an id assigned by SQLite. With ifNotExists false,
        // this statement fails if the table already exists.
        db.execSQL("CREATE TABLE " + constraint + "'COMPANY' (" + //
                "'COMPANY_ID' INTEGER PRIMARY KEY ," + // 0: companyId
                "'NAME' TEXT," + // 1: name
                "'COMPANY_TOKEN' TEXT," + // 2: companyToken
                "'UUID' INTEGER," + // 3: uuid
                "'UUTIME' INTEGER," + // 4: uutime
                "'MESSAGE_USER' TEXT," + // 5: messageUser
                "'STATUS' INTEGER," + // 6: status
                "'TIMEZONE' INTEGER);"); // 7: timezone
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'COMPANY'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Company entity) {
        // Clearing first matters because the statement is reused. A null field below skips its
        // bind, and without the clear that parameter would keep the previous entity's value
        // instead of going in as NULL.
        stmt.clearBindings();
 
        Long companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindLong(1, companyId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String companyToken = entity.getCompanyToken();
        if (companyToken != null) {
            stmt.bindString(3, companyToken);
        }
 
        Long uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindLong(4, uuid);
        }
 
        Long uutime = entity.getUutime();
        if (uutime != null) {
            stmt.bindLong(5, uutime);
        }
 
        String messageUser = entity.getMessageUser();
        if (messageUser != null) {
            stmt.bindString(6, messageUser);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            // Integer values are widened to long for binding; SQLite stores them as INTEGER either
            // way.
            stmt.bindLong(7, status);
        }
 
        Integer timezone = entity.getTimezone();
        if (timezone != null) {
            stmt.bindLong(8, timezone);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Company readEntity(Cursor cursor, int offset) {
        // Arguments must stay in the order of the Company all-fields constructor. Each column is
        // read at offset + index, so with offset 8, for example, name comes from cursor column 9.
        // NULL columns become null rather than 0.
        Company entity = new Company( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // companyId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // companyToken
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // uuid
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // uutime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // messageUser
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // status
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // timezone
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Company entity, int offset) {
        // Overwrites every field of an existing object, setting a field to null wherever the row
        // holds NULL.
        entity.setCompanyId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCompanyToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUuid(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setUutime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setMessageUser(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStatus(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTimezone(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Company entity, long rowId) {
        // Because COMPANY_ID aliases the row id, rowId is the new key. Writing it back lets later
        // updates and deletes on this object find the row.
        entity.setCompanyId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Company entity) {
        if(entity != null) {
            return entity.getCompanyId();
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
