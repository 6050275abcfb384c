/*
 * Builds one database session over a given SQLiteDatabase for greenDAO. For each of the 29 entity
 * DAOs it takes the shared DaoConfig from the caller's map, makes a private copy with its own
 * identity scope, builds the DAO around that copy and this session, and registers it under its
 * entity class. Callers then reach the DAOs through the getters or through the entity-class
 * methods inherited from AbstractDaoSession. clear() drops the entities cached in every DAO's
 * identity scope. Every field is final and set once in the constructor.
 */
package ix.db.bean.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import ix.db.bean.Account;
import ix.db.bean.AccountGroup;
import ix.db.bean.AccountGroupSymbolCata;
import ix.db.bean.BrowserHistory;
import ix.db.bean.Company;
import ix.db.bean.Flow;
import ix.db.bean.GroupSymbol;
import ix.db.bean.GroupSymbolCata;
import ix.db.bean.Holiday;
import ix.db.bean.HolidayCata;
import ix.db.bean.HolidayMargin;
import ix.db.bean.IXTagLastCloseRsp;
import ix.db.bean.IxTagQuoteRspDB;
import ix.db.bean.IxTagQuoteTradeItem;
import ix.db.bean.KlineRepair;
import ix.db.bean.Language;
import ix.db.bean.QuoteDelay;
import ix.db.bean.Schedule;
import ix.db.bean.ScheduleCata;
import ix.db.bean.ScheduleMargin;
import ix.db.bean.SearchHistoryRecord;
import ix.db.bean.Symbol;
import ix.db.bean.SymbolCata;
import ix.db.bean.SymbolHot;
import ix.db.bean.SymbolKLine;
import ix.db.bean.SymbolLabel;
import ix.db.bean.SymbolMarginSet;
import ix.db.bean.SymbolSub;
import ix.db.bean.User;

import java.util.Map;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    /**
     * One DaoConfig per DAO, each a clone owned only by this session. Besides table and column
     * metadata, each carries the identity scope that caches entities loaded through that DAO,
     * which is why clear() works through these fields rather than through the DAOs.
     */
    private final DaoConfig userDaoConfig;
    private final DaoConfig accountDaoConfig;
    private final DaoConfig symbolCataDaoConfig;
    private final DaoConfig symbolDaoConfig;
    private final DaoConfig companyDaoConfig;
    private final DaoConfig holidayCataDaoConfig;
    private final DaoConfig holidayDaoConfig;
    private final DaoConfig symbolSubDaoConfig;
    private final DaoConfig scheduleCataDaoConfig;
    private final DaoConfig symbolHotDaoConfig;
    private final DaoConfig browserHistoryDaoConfig;
    private final DaoConfig flowDaoConfig;
    private final DaoConfig accountGroupDaoConfig;
    private final DaoConfig symbolMarginSetDaoConfig;
    private final DaoConfig languageDaoConfig;
    private final DaoConfig searchHistoryRecordDaoConfig;
    private final DaoConfig scheduleDaoConfig;
    private final DaoConfig scheduleMarginDaoConfig;
    private final DaoConfig symbolLabelDaoConfig;
    private final DaoConfig holidayMarginDaoConfig;
    private final DaoConfig iXTagLastCloseRspDaoConfig;
    private final DaoConfig ixTagQuoteRspDBDaoConfig;
    private final DaoConfig ixTagQuoteTradeItemDaoConfig;
    private final DaoConfig accountGroupSymbolCataDaoConfig;
    private final DaoConfig quoteDelayDaoConfig;
    private final DaoConfig groupSymbolDaoConfig;
    private final DaoConfig groupSymbolCataDaoConfig;
    private final DaoConfig symbolKLineDaoConfig;
    private final DaoConfig klineRepairDaoConfig;

    /**
     * The DAOs built over the configs above, one per entity class. Each getter below returns the
     * same instance for the life of the session.
     */
    private final UserDao userDao;
    private final AccountDao accountDao;
    private final SymbolCataDao symbolCataDao;
    private final SymbolDao symbolDao;
    private final CompanyDao companyDao;
    private final HolidayCataDao holidayCataDao;
    private final HolidayDao holidayDao;
    private final SymbolSubDao symbolSubDao;
    private final ScheduleCataDao scheduleCataDao;
    private final SymbolHotDao symbolHotDao;
    private final BrowserHistoryDao browserHistoryDao;
    private final FlowDao flowDao;
    private final AccountGroupDao accountGroupDao;
    private final SymbolMarginSetDao symbolMarginSetDao;
    private final LanguageDao languageDao;
    private final SearchHistoryRecordDao searchHistoryRecordDao;
    private final ScheduleDao scheduleDao;
    private final ScheduleMarginDao scheduleMarginDao;
    private final SymbolLabelDao symbolLabelDao;
    private final HolidayMarginDao holidayMarginDao;
    private final IXTagLastCloseRspDao iXTagLastCloseRspDao;
    private final IxTagQuoteRspDBDao ixTagQuoteRspDBDao;
    private final IxTagQuoteTradeItemDao ixTagQuoteTradeItemDao;
    private final AccountGroupSymbolCataDao accountGroupSymbolCataDao;
    private final QuoteDelayDao quoteDelayDao;
    private final GroupSymbolDao groupSymbolDao;
    private final GroupSymbolCataDao groupSymbolCataDao;
    private final SymbolKLineDao symbolKLineDao;
    private final KlineRepairDao klineRepairDao;

    /**
     * daoConfigMap must hold an entry for each of the 29 DAO classes used below. A missing entry
     * makes get return null, so the clone() call throws NullPointerException and no session is
     * built. The same IdentityScopeType is applied to every DAO, so one caching policy holds
     * across the whole session.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Stores the database in the base class, where the inherited transaction and entity-class
        // helpers run against it.
        super(db);

        // Cloning first gives this session its own DaoConfig, so the identity scope set on the
        // next line lives on the copy and is not shared with other sessions built from the same
        // map. This step leaves the map entry itself untouched.
        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        // Sets up this config's cache of the chosen type. It must run before the DAO is
        // constructed further down, because each DAO takes its identity scope from the config it
        // receives.
        userDaoConfig.initIdentityScope(type);

        accountDaoConfig = daoConfigMap.get(AccountDao.class).clone();
        accountDaoConfig.initIdentityScope(type);

        symbolCataDaoConfig = daoConfigMap.get(SymbolCataDao.class).clone();
        symbolCataDaoConfig.initIdentityScope(type);

        symbolDaoConfig = daoConfigMap.get(SymbolDao.class).clone();
        symbolDaoConfig.initIdentityScope(type);

        companyDaoConfig = daoConfigMap.get(CompanyDao.class).clone();
        companyDaoConfig.initIdentityScope(type);

        holidayCataDaoConfig = daoConfigMap.get(HolidayCataDao.class).clone();
        holidayCataDaoConfig.initIdentityScope(type);

        holidayDaoConfig = daoConfigMap.get(HolidayDao.class).clone();
        holidayDaoConfig.initIdentityScope(type);

        symbolSubDaoConfig = daoConfigMap.get(SymbolSubDao.class).clone();
        symbolSubDaoConfig.initIdentityScope(type);

        scheduleCataDaoConfig = daoConfigMap.get(ScheduleCataDao.class).clone();
        scheduleCataDaoConfig.initIdentityScope(type);

        symbolHotDaoConfig = daoConfigMap.get(SymbolHotDao.class).clone();
        symbolHotDaoConfig.initIdentityScope(type);

        browserHistoryDaoConfig = daoConfigMap.get(BrowserHistoryDao.class).clone();
        browserHistoryDaoConfig.initIdentityScope(type);

        flowDaoConfig = daoConfigMap.get(FlowDao.class).clone();
        flowDaoConfig.initIdentityScope(type);

        accountGroupDaoConfig = daoConfigMap.get(AccountGroupDao.class).clone();
        accountGroupDaoConfig.initIdentityScope(type);

        symbolMarginSetDaoConfig = daoConfigMap.get(SymbolMarginSetDao.class).clone();
        symbolMarginSetDaoConfig.initIdentityScope(type);

        languageDaoConfig = daoConfigMap.get(LanguageDao.class).clone();
        languageDaoConfig.initIdentityScope(type);

        searchHistoryRecordDaoConfig = daoConfigMap.get(SearchHistoryRecordDao.class).clone();
        searchHistoryRecordDaoConfig.initIdentityScope(type);

        scheduleDaoConfig = daoConfigMap.get(ScheduleDao.class).clone();
        scheduleDaoConfig.initIdentityScope(type);

        scheduleMarginDaoConfig = daoConfigMap.get(ScheduleMarginDao.class).clone();
        scheduleMarginDaoConfig.initIdentityScope(type);

        symbolLabelDaoConfig = daoConfigMap.get(SymbolLabelDao.class).clone();
        symbolLabelDaoConfig.initIdentityScope(type);

        holidayMarginDaoConfig = daoConfigMap.get(HolidayMarginDao.class).clone();
        holidayMarginDaoConfig.initIdentityScope(type);

        iXTagLastCloseRspDaoConfig = daoConfigMap.get(IXTagLastCloseRspDao.class).clone();
        iXTagLastCloseRspDaoConfig.initIdentityScope(type);

        ixTagQuoteRspDBDaoConfig = daoConfigMap.get(IxTagQuoteRspDBDao.class).clone();
        ixTagQuoteRspDBDaoConfig.initIdentityScope(type);

        ixTagQuoteTradeItemDaoConfig = daoConfigMap.get(IxTagQuoteTradeItemDao.class).clone();
        ixTagQuoteTradeItemDaoConfig.initIdentityScope(type);

        accountGroupSymbolCataDaoConfig = daoConfigMap.get(AccountGroupSymbolCataDao.class).clone();
        accountGroupSymbolCataDaoConfig.initIdentityScope(type);

        quoteDelayDaoConfig = daoConfigMap.get(QuoteDelayDao.class).clone();
        quoteDelayDaoConfig.initIdentityScope(type);

        groupSymbolDaoConfig = daoConfigMap.get(GroupSymbolDao.class).clone();
        groupSymbolDaoConfig.initIdentityScope(type);

        groupSymbolCataDaoConfig = daoConfigMap.get(GroupSymbolCataDao.class).clone();
        groupSymbolCataDaoConfig.initIdentityScope(type);

        symbolKLineDaoConfig = daoConfigMap.get(SymbolKLineDao.class).clone();
        symbolKLineDaoConfig.initIdentityScope(type);

        // Last of the 29 clone-and-scope pairs. A new DAO class needs the same pair here, plus a
        // config field, a DAO field, a construction line, a registerDao line and a clear() line,
        // or it will be left out of the matching step.
        klineRepairDaoConfig = daoConfigMap.get(KlineRepairDao.class).clone();
        klineRepairDaoConfig.initIdentityScope(type);

        // Construction comes after all the configs, so every DAO receives a config whose scope is
        // already set. FlowDao, for example, just forwards both arguments to AbstractDao.
        userDao = new UserDao(userDaoConfig, this);
        accountDao = new AccountDao(accountDaoConfig, this);
        symbolCataDao = new SymbolCataDao(symbolCataDaoConfig, this);
        symbolDao = new SymbolDao(symbolDaoConfig, this);
        companyDao = new CompanyDao(companyDaoConfig, this);
        holidayCataDao = new HolidayCataDao(holidayCataDaoConfig, this);
        holidayDao = new HolidayDao(holidayDaoConfig, this);
        symbolSubDao = new SymbolSubDao(symbolSubDaoConfig, this);
        scheduleCataDao = new ScheduleCataDao(scheduleCataDaoConfig, this);
        symbolHotDao = new SymbolHotDao(symbolHotDaoConfig, this);
        browserHistoryDao = new BrowserHistoryDao(browserHistoryDaoConfig, this);
        flowDao = new FlowDao(flowDaoConfig, this);
        accountGroupDao = new AccountGroupDao(accountGroupDaoConfig, this);
        symbolMarginSetDao = new SymbolMarginSetDao(symbolMarginSetDaoConfig, this);
        languageDao = new LanguageDao(languageDaoConfig, this);
        searchHistoryRecordDao = new SearchHistoryRecordDao(searchHistoryRecordDaoConfig, this);
        scheduleDao = new ScheduleDao(scheduleDaoConfig, this);
        scheduleMarginDao = new ScheduleMarginDao(scheduleMarginDaoConfig, this);
        symbolLabelDao = new SymbolLabelDao(symbolLabelDaoConfig, this);
        holidayMarginDao = new HolidayMarginDao(holidayMarginDaoConfig, this);
        iXTagLastCloseRspDao = new IXTagLastCloseRspDao(iXTagLastCloseRspDaoConfig, this);
        ixTagQuoteRspDBDao = new IxTagQuoteRspDBDao(ixTagQuoteRspDBDaoConfig, this);
        ixTagQuoteTradeItemDao = new IxTagQuoteTradeItemDao(ixTagQuoteTradeItemDaoConfig, this);
        accountGroupSymbolCataDao = new AccountGroupSymbolCataDao(accountGroupSymbolCataDaoConfig, this);
        quoteDelayDao = new QuoteDelayDao(quoteDelayDaoConfig, this);
        groupSymbolDao = new GroupSymbolDao(groupSymbolDaoConfig, this);
        groupSymbolCataDao = new GroupSymbolCataDao(groupSymbolCataDaoConfig, this);
        symbolKLineDao = new SymbolKLineDao(symbolKLineDaoConfig, this);
        klineRepairDao = new KlineRepairDao(klineRepairDaoConfig, this);

        // Registration maps each entity class to its DAO inside AbstractDaoSession. Generic
        // session calls such as insert(entity) or load(Class, key) then find the right DAO from
        // the entity's class, and calls for an unregistered entity class fail that lookup.
        registerDao(User.class, userDao);
        registerDao(Account.class, accountDao);
        registerDao(SymbolCata.class, symbolCataDao);
        registerDao(Symbol.class, symbolDao);
        registerDao(Company.class, companyDao);
        registerDao(HolidayCata.class, holidayCataDao);
        registerDao(Holiday.class, holidayDao);
        registerDao(SymbolSub.class, symbolSubDao);
        registerDao(ScheduleCata.class, scheduleCataDao);
        registerDao(SymbolHot.class, symbolHotDao);
        registerDao(BrowserHistory.class, browserHistoryDao);
        registerDao(Flow.class, flowDao);
        registerDao(AccountGroup.class, accountGroupDao);
        registerDao(SymbolMarginSet.class, symbolMarginSetDao);
        registerDao(Language.class, languageDao);
        registerDao(SearchHistoryRecord.class, searchHistoryRecordDao);
        registerDao(Schedule.class, scheduleDao);
        registerDao(ScheduleMargin.class, scheduleMarginDao);
        registerDao(SymbolLabel.class, symbolLabelDao);
        registerDao(HolidayMargin.class, holidayMarginDao);
        registerDao(IXTagLastCloseRsp.class, iXTagLastCloseRspDao);
        registerDao(IxTagQuoteRspDB.class, ixTagQuoteRspDBDao);
        registerDao(IxTagQuoteTradeItem.class, ixTagQuoteTradeItemDao);
        registerDao(AccountGroupSymbolCata.class, accountGroupSymbolCataDao);
        registerDao(QuoteDelay.class, quoteDelayDao);
        registerDao(GroupSymbol.class, groupSymbolDao);
        registerDao(GroupSymbolCata.class, groupSymbolCataDao);
        registerDao(SymbolKLine.class, symbolKLineDao);
        registerDao(KlineRepair.class, klineRepairDao);
    }
    
    /**
     * Empties the identity scope of each DAO in turn. Entities loaded before the call are no
     * longer handed back from cache, so the next load reads the row from the database again and
     * creates a new object. Entity objects the caller already holds are not changed by this.
     */
    public void clear() {
        userDaoConfig.getIdentityScope().clear();
        accountDaoConfig.getIdentityScope().clear();
        symbolCataDaoConfig.getIdentityScope().clear();
        symbolDaoConfig.getIdentityScope().clear();
        companyDaoConfig.getIdentityScope().clear();
        holidayCataDaoConfig.getIdentityScope().clear();
        holidayDaoConfig.getIdentityScope().clear();
        symbolSubDaoConfig.getIdentityScope().clear();
        scheduleCataDaoConfig.getIdentityScope().clear();
        symbolHotDaoConfig.getIdentityScope().clear();
        browserHistoryDaoConfig.getIdentityScope().clear();
        flowDaoConfig.getIdentityScope().clear();
        accountGroupDaoConfig.getIdentityScope().clear();
        symbolMarginSetDaoConfig.getIdentityScope().clear();
        languageDaoConfig.getIdentityScope().clear();
        searchHistoryRecordDaoConfig.getIdentityScope().clear();
        scheduleDaoConfig.getIdentityScope().clear();
        scheduleMarginDaoConfig.getIdentityScope().clear();
        symbolLabelDaoConfig.getIdentityScope().clear();
        holidayMarginDaoConfig.getIdentityScope().clear();
        iXTagLastCloseRspDaoConfig.getIdentityScope().clear();
        ixTagQuoteRspDBDaoConfig.getIdentityScope().clear();
        ixTagQuoteTradeItemDaoConfig.getIdentityScope().clear();
        accountGroupSymbolCataDaoConfig.getIdentityScope().clear();
        quoteDelayDaoConfig.getIdentityScope().clear();
        groupSymbolDaoConfig.getIdentityScope().clear();
        groupSymbolCataDaoConfig.getIdentityScope().clear();
        symbolKLineDaoConfig.getIdentityScope().clear();
        // The calls follow the same order as the config fields, one per config, so a config added
        // above needs a matching line here.
        klineRepairDaoConfig.getIdentityScope().clear();
    }

    /**
     * Each getter returns the instance built in the constructor, never null and never a new
     * object, so callers may keep it for as long as they keep the session.
     */
    public UserDao getUserDao() {
        return userDao;
    }

    public AccountDao getAccountDao() {
        return accountDao;
    }

    public SymbolCataDao getSymbolCataDao() {
        return symbolCataDao;
    }

    public SymbolDao getSymbolDao() {
        return symbolDao;
    }

    public CompanyDao getCompanyDao() {
        return companyDao;
    }

    public HolidayCataDao getHolidayCataDao() {
        return holidayCataDao;
    }

    public HolidayDao getHolidayDao() {
        return holidayDao;
    }

    public SymbolSubDao getSymbolSubDao() {
        return symbolSubDao;
    }

    public ScheduleCataDao getScheduleCataDao() {
        return scheduleCataDao;
    }

    public SymbolHotDao getSymbolHotDao() {
        return symbolHotDao;
    }

    public BrowserHistoryDao getBrowserHistoryDao() {
        return browserHistoryDao;
    }

    public FlowDao getFlowDao() {
        return flowDao;
    }

    public AccountGroupDao getAccountGroupDao() {
        return accountGroupDao;
    }

    public SymbolMarginSetDao getSymbolMarginSetDao() {
        return symbolMarginSetDao;
    }

    public LanguageDao getLanguageDao() {
        return languageDao;
    }

    public SearchHistoryRecordDao getSearchHistoryRecordDao() {
        return searchHistoryRecordDao;
    }

    public ScheduleDao getScheduleDao() {
        return scheduleDao;
    }

    public ScheduleMarginDao getScheduleMarginDao() {
        return scheduleMarginDao;
    }

    public SymbolLabelDao getSymbolLabelDao() {
        return symbolLabelDao;
    }

    public HolidayMarginDao getHolidayMarginDao() {
        return holidayMarginDao;
    }

    /**
     * The field name starts with lower-case i followed by upper-case X, unlike ixTagQuoteRspDBDao
     * below. The two belong to different entity classes and must not be swapped.
     */
    public IXTagLastCloseRspDao getIXTagLastCloseRspDao() {
        return iXTagLastCloseRspDao;
    }

    public IxTagQuoteRspDBDao getIxTagQuoteRspDBDao() {
        return ixTagQuoteRspDBDao;
    }

    public IxTagQuoteTradeItemDao getIxTagQuoteTradeItemDao() {
        return ixTagQuoteTradeItemDao;
    }

    public AccountGroupSymbolCataDao getAccountGroupSymbolCataDao() {
        return accountGroupSymbolCataDao;
    }

    public QuoteDelayDao getQuoteDelayDao() {
        return quoteDelayDao;
    }

    public GroupSymbolDao getGroupSymbolDao() {
        return groupSymbolDao;
    }

    public GroupSymbolCataDao getGroupSymbolCataDao() {
        return groupSymbolCataDao;
    }

    public SymbolKLineDao getSymbolKLineDao() {
        return symbolKLineDao;
    }

    /**
     * KlineRepairDao and SymbolKLineDao likewise differ only in case and wording, and serve
     * separate entity classes.
     */
    public KlineRepairDao getKlineRepairDao() {
        return klineRepairDao;
    }

}
