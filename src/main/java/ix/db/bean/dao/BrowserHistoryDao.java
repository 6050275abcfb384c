/*
 * Stores BrowserHistory entities in a two-column SQLite table through greenDAO's AbstractDao,
 * keyed by symbol id, with a browse time for each symbol. The static methods manage the table,
 * bindValues fills insert or update statements, and the read methods turn cursor rows back into
 * entities. Column order 0 and 1 is shared by the CREATE statement, the bind indices minus one and
 * the cursor offsets.
 */
package ix.db.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import ix.db.bean.BrowserHistory;

/** 
 * DAO for table "BROWSER_HISTORY".
*/
public class BrowserHistoryDao extends AbstractDao<BrowserHistory, Long> {

	public static final String TABLENAME = "BROWSER_HISTORY";

	/**
	 * Properties of entity BrowserHistory.<br/>
	 * Can be used for QueryBuilder and for referencing column names.
	 */
	public static class Properties {
		/**
		 * The symbol id itself is the primary key, so the table holds at most one row per symbol,
		 * and a second insert for the same symbol id breaks the key.
		 */
		public final static Property SymbolId = new Property(0, Long.class,
				"symbolId", true, "SYMBOL_ID");
		public final static Property BrowserTime = new Property(1, Long.class,
				"browserTime", false, "BROWSER_TIME");
	};

	public BrowserHistoryDao(DaoConfig config) {
		super(config);
	}

	public BrowserHistoryDao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
	}

	/** Creates the underlying database table. */
	public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
		String constraint = ifNotExists ? "IF NOT EXISTS " : "";
		// SYMBOL_ID as INTEGER PRIMARY KEY is the rowid, so a null symbol id on insert gets an id
		// assigned by SQLite.
		db.execSQL("CREATE TABLE " + constraint + "'BROWSER_HISTORY' ("
				+ "'SYMBOL_ID' INTEGER PRIMARY KEY ,"
				+ "'BROWSER_TIME' INTEGER);");
	}

	/** Drops the underlying database table. */
	public static void dropTable(SQLiteDatabase db, boolean ifExists) {
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "")
				+ "'BROWSER_HISTORY'";
		db.execSQL(sql);
	}

	/** @inheritdoc */
	@Override
	protected void bindValues(SQLiteStatement stmt, BrowserHistory entity) {
		// Clears the previous entity's parameters so that a null browse time is stored as NULL and
		// not as a stale value.
		stmt.clearBindings();

		Long symbolId = entity.getSymbolId();
		if (symbolId != null) {
			stmt.bindLong(1, symbolId);
		}

		Long browserTime = entity.getBrowserTime();
		if (browserTime != null) {
			stmt.bindLong(2, browserTime);
		}
	}

	/** @inheritdoc */
	@Override
	public Long readKey(Cursor cursor, int offset) {
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}

	/** @inheritdoc */
	@Override
	public BrowserHistory readEntity(Cursor cursor, int offset) {
		BrowserHistory entity = new BrowserHistory(//
				cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // symbolId
				cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1) // browserTime
		);
		return entity;
	}

	/** @inheritdoc */
	@Override
	public void readEntity(Cursor cursor, BrowserHistory entity, int offset) {
		entity.setSymbolId(cursor.isNull(offset + 0) ? null : cursor
				.getLong(offset + 0));
		entity.setBrowserTime(cursor.isNull(offset + 1) ? null : cursor
				.getLong(offset + 1));
	}

	/** @inheritdoc */
	@Override
	protected Long updateKeyAfterInsert(BrowserHistory entity, long rowId) {
		// The rowid written back here is the symbol id, so inserting with a null symbol id leaves
		// the entity holding whatever id SQLite chose.
		entity.setSymbolId(rowId);
		return rowId;
	}

	/** @inheritdoc */
	@Override
	public Long getKey(BrowserHistory entity) {
		// A null entity gives a null key.
		return entity != null ? entity.getSymbolId() : null;
	}

	/** @inheritdoc */
	@Override
	protected boolean isEntityUpdateable() {
		return true;
	}
}
