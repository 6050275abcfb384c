/*
 * Ties every table DAO of the schema to one SQLite database at SCHEMA_VERSION 11. The static
 * methods create or drop every table by calling each DAO's own createTable or dropTable.
 * OpenHelper builds the full schema when the database file is new, and DevOpenHelper handles any
 * version change by dropping and recreating everything. A DaoMaster registers each DAO class once,
 * and each newSession call gives a DaoSession that shares those configs and the same database.
 */
package ix.db.bean.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/** 
 * Master of DAO (schema version 11): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
	/**
	 * Passed to SQLiteOpenHelper, so opening a database stored with a different version makes
	 * Android call onUpgrade. Raising it after a column change is what triggers a rebuild.
	 */
	public static final int SCHEMA_VERSION = 11;

	/** Creates underlying database table using DAOs. */
	public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
		// A DAO added to the schema must be listed here, in dropAllTables and in the constructor.
		// A table missing from any one of these lists is not created, not dropped on upgrade, or
		// has no config for sessions.
		UserDao.createTable(db, ifNotExists);
		AccountDao.createTable(db, ifNotExists);
		SymbolCataDao.createTable(db, ifNotExists);
		SymbolDao.createTable(db, ifNotExists);
		CompanyDao.createTable(db, ifNotExists);
		HolidayCataDao.createTable(db, ifNotExists);
		HolidayDao.createTable(db, ifNotExists);
		SymbolSubDao.createTable(db, ifNotExists);
		ScheduleCataDao.createTable(db, ifNotExists);
		SymbolHotDao.createTable(db, ifNotExists);
		BrowserHistoryDao.createTable(db, ifNotExists);
		FlowDao.createTable(db, ifNotExists);
		AccountGroupDao.createTable(db, ifNotExists);
		SymbolMarginSetDao.createTable(db, ifNotExists);
		LanguageDao.createTable(db, ifNotExists);
		SearchHistoryRecordDao.createTable(db, ifNotExists);
		ScheduleDao.createTable(db, ifNotExists);
		ScheduleMarginDao.createTable(db, ifNotExists);
		SymbolLabelDao.createTable(db, ifNotExists);
		HolidayMarginDao.createTable(db, ifNotExists);
		IXTagLastCloseRspDao.createTable(db, ifNotExists);
		IxTagQuoteRspDBDao.createTable(db, ifNotExists);
		IxTagQuoteTradeItemDao.createTable(db, ifNotExists);
		AccountGroupSymbolCataDao.createTable(db, ifNotExists);
		QuoteDelayDao.createTable(db, ifNotExists);
		GroupSymbolDao.createTable(db, ifNotExists);
		GroupSymbolCataDao.createTable(db, ifNotExists);
		SymbolKLineDao.createTable(db, ifNotExists);
		KlineRepairDao.createTable(db, ifNotExists);
	}

	/** Drops underlying database table using DAOs. */
	public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
		// With ifExists true, tables that an older schema version never had are skipped instead of
		// raising an error.
		UserDao.dropTable(db, ifExists);
		AccountDao.dropTable(db, ifExists);
		SymbolCataDao.dropTable(db, ifExists);
		SymbolDao.dropTable(db, ifExists);
		CompanyDao.dropTable(db, ifExists);
		HolidayCataDao.dropTable(db, ifExists);
		HolidayDao.dropTable(db, ifExists);
		SymbolSubDao.dropTable(db, ifExists);
		ScheduleCataDao.dropTable(db, ifExists);
		SymbolHotDao.dropTable(db, ifExists);
		BrowserHistoryDao.dropTable(db, ifExists);
		FlowDao.dropTable(db, ifExists);
		AccountGroupDao.dropTable(db, ifExists);
		SymbolMarginSetDao.dropTable(db, ifExists);
		LanguageDao.dropTable(db, ifExists);
		SearchHistoryRecordDao.dropTable(db, ifExists);
		ScheduleDao.dropTable(db, ifExists);
		ScheduleMarginDao.dropTable(db, ifExists);
		SymbolLabelDao.dropTable(db, ifExists);
		HolidayMarginDao.dropTable(db, ifExists);
		IXTagLastCloseRspDao.dropTable(db, ifExists);
		IxTagQuoteRspDBDao.dropTable(db, ifExists);
		IxTagQuoteTradeItemDao.dropTable(db, ifExists);
		AccountGroupSymbolCataDao.dropTable(db, ifExists);
		QuoteDelayDao.dropTable(db, ifExists);
		GroupSymbolDao.dropTable(db, ifExists);
		GroupSymbolCataDao.dropTable(db, ifExists);
		SymbolKLineDao.dropTable(db, ifExists);
		KlineRepairDao.dropTable(db, ifExists);
	}

	/**
	 * Left abstract because onUpgrade is not implemented, so each subclass has to choose how an
	 * older version is migrated.
	 */
	public static abstract class OpenHelper extends SQLiteOpenHelper {

		public OpenHelper(Context context, String name,
				SQLiteDatabase.CursorFactory factory) {
			super(context, name, factory, SCHEMA_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			Log.i("greenDAO", "Creating tables for schema version "
					+ SCHEMA_VERSION);
			// False is enough here because onCreate only runs on a database with no tables yet.
			createAllTables(db, false);
		}
	}

	/** WARNING: Drops all tables on upgrade! */
	public static class DevOpenHelper extends OpenHelper {
		public DevOpenHelper(Context context, String name,
				SQLiteDatabase.CursorFactory factory) {
			super(context, name, factory);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.i("greenDAO", "Upgrading schema from version " + oldVersion
					+ " to " + newVersion + " by dropping all tables");
			// Every row in every table is lost on upgrade. Only the schema is rebuilt, so cached
			// data such as browse history has to be fetched or recorded again.
			dropAllTables(db, true);
			// Reuses the create path, so the rebuilt schema is the same as the one a fresh install
			// gets.
			onCreate(db);
		}
	}

	/**
	 * Registration builds a DaoConfig for each DAO class in daoConfigMap, which later sessions
	 * share.
	 */
	public DaoMaster(SQLiteDatabase db) {
		super(db, SCHEMA_VERSION);
		registerDaoClass(UserDao.class);
		registerDaoClass(AccountDao.class);
		registerDaoClass(SymbolCataDao.class);
		registerDaoClass(SymbolDao.class);
		registerDaoClass(CompanyDao.class);
		registerDaoClass(HolidayCataDao.class);
		registerDaoClass(HolidayDao.class);
		registerDaoClass(SymbolSubDao.class);
		registerDaoClass(ScheduleCataDao.class);
		registerDaoClass(SymbolHotDao.class);
		registerDaoClass(BrowserHistoryDao.class);
		registerDaoClass(FlowDao.class);
		registerDaoClass(AccountGroupDao.class);
		registerDaoClass(SymbolMarginSetDao.class);
		registerDaoClass(LanguageDao.class);
		registerDaoClass(SearchHistoryRecordDao.class);
		registerDaoClass(ScheduleDao.class);
		registerDaoClass(ScheduleMarginDao.class);
		registerDaoClass(SymbolLabelDao.class);
		registerDaoClass(HolidayMarginDao.class);
		registerDaoClass(IXTagLastCloseRspDao.class);
		registerDaoClass(IxTagQuoteRspDBDao.class);
		registerDaoClass(IxTagQuoteTradeItemDao.class);
		registerDaoClass(AccountGroupSymbolCataDao.class);
		registerDaoClass(QuoteDelayDao.class);
		registerDaoClass(GroupSymbolDao.class);
		registerDaoClass(GroupSymbolCataDao.class);
		registerDaoClass(SymbolKLineDao.class);
		registerDaoClass(KlineRepairDao.class);
	}

	@Override
	public DaoSession newSession() {
		// Session scope keeps one entity instance per key within the session, so loading the same
		// row twice gives the same object.
		return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
	}

	@Override
	public DaoSession newSession(IdentityScopeType type) {
		// Lets the caller choose the identity scope, for example None to get fresh objects on each
		// load.
		return new DaoSession(db, type, daoConfigMap);
	}

}
