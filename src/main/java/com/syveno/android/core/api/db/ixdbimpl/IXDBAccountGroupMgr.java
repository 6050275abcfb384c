/*
 * Maps item_account_group messages to AccountGroup beans field by field and back again. Saves go
 * through the inherited insertOrReplace and insertMultObject. Both lookups use a greenDAO
 * QueryBuilder on the session held by mDaoManagerImpl and return only groups whose Status is 0 and
 * Enable is 1. The highest UUID is read with raw SQL. Deletion goes straight to the DAO by key.
 * Status and type travel as enums in the message and as ints in the bean, converted with getNumber
 * one way and forNumber the other.
 */
package com.syveno.android.core.api.db.ixdbimpl;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.Nullable;

import com.syveno.android.core.api.db.IXDBAccountGroupDao;
import com.syveno.android.core.common.IXLog;

import de.greenrobot.dao.query.QueryBuilder;

import ix.IxItemAccountGroup.item_account_group;
import ix.db.bean.AccountGroup;
import ix.db.bean.dao.AccountGroupDao;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 账户组数据库操作实现
 */
public class IXDBAccountGroupMgr extends IXDBBaseDaoMgr<AccountGroup> implements IXDBAccountGroupDao {

    public IXDBAccountGroupMgr(Context context) {
        super(context);
    }

    @Override
    public boolean saveAccountGroup(@Nullable item_account_group item_account_group) {
        if (item_account_group == null) return false;
        AccountGroup accountGroup = protobufToAccountGroup(item_account_group);
        // Returns insertOrReplace's own result; unlike company saving, there is no read-back
        // check.
        return insertOrReplace(accountGroup);
    }

    @Override
    public boolean saveAccountGroup(@Nullable List<item_account_group> accountGroups) {
        if (accountGroups == null || accountGroups.size() == 0) return false;
        List<AccountGroup> tempAccountGroups = protobufToAccountGroup(accountGroups);
        // The input was checked to be non-empty, so the converted list passed here is not null.
        boolean insertResult = insertMultObject(tempAccountGroups);
        IXLog.d("readaccount checkAccount saveAccountGroup数据库写入完毕");
        return insertResult;
    }

    @Nullable
    @Override
    public long queryAccountGroupUUIDMax() {
        long uuid = 0;
        Cursor cursor = null;
        try {//查询account_group表中的最大uuid
            // An aggregate without GROUP BY gives one row even for an empty table, and the alias
            // UUID is what getColumnIndex reads.
            String sql = "select MAX(ACCOUNT_GROUP.UUID) AS UUID from ACCOUNT_GROUP;";
            SQLiteDatabase db = mDaoManagerImpl.getDaoSession().getDatabase();
            cursor = db.rawQuery(sql, null);
            boolean hasReocrd = cursor.moveToFirst();
            if (hasReocrd) uuid = cursor.getLong(cursor.getColumnIndex("UUID"));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        return uuid;
    }

    @Nullable
    @Override
    public item_account_group queryAccountGroupByGroupId(long accountGroupId) {
        // Reads through the shared session in mDaoManagerImpl, so that session must be open when
        // this runs.
        AccountGroupDao accountGroupDao = mDaoManagerImpl.getDaoSession().getAccountGroupDao();
        QueryBuilder<AccountGroup> qb = accountGroupDao.queryBuilder();
        // The where conditions are ANDed, so a stored group that is disabled or has a status
        // number other than 0 is not found and null is returned. For example, Enable 0 with Status
        // 0 gives null.
        qb.where(AccountGroupDao.Properties.AccountGroupId.eq(accountGroupId),
                AccountGroupDao.Properties.Status.eq(0),
                AccountGroupDao.Properties.Enable.eq(1));
        List<AccountGroup> accountGroups = qb.list();
        if (accountGroups == null || accountGroups.size() <= 0)
            return null;
        // If several rows match, the first row of the query result is the one converted.
        AccountGroup accountGroup = accountGroups.get(0);
        return accountGroupToProtobuf(accountGroup);
    }

    @Nullable
    @Override
    public List<item_account_group> queryAccountGroupByCompanyId(long companyId) {
        AccountGroupDao accountGroupDao = mDaoManagerImpl.getDaoSession().getAccountGroupDao();
        QueryBuilder<AccountGroup> qb = accountGroupDao.queryBuilder();
        // Same visibility rule as the group-id lookup, filtering on the company id instead, so
        // every enabled, status-0 group of that company is returned.
        qb.where(AccountGroupDao.Properties.Companyid.eq(companyId),
                AccountGroupDao.Properties.Status.eq(0),
                AccountGroupDao.Properties.Enable.eq(1));
        List<AccountGroup> accountGroups = qb.list();
        // No match gives null rather than an empty list.
        return (accountGroups != null && accountGroups.size() > 0) ?
                accountGroupToProtobuf(accountGroups) : null;
    }

    @Nullable
    public List<item_account_group> accountGroupToProtobuf(@Nullable List<AccountGroup> acountGroups) {
        // Null or empty input gives null; each element maps to one entry in the same order, and a
        // null element becomes a null entry.
        if (acountGroups == null || acountGroups.size() == 0) return null;
        List<item_account_group> list = new ArrayList<>();
        int size = acountGroups.size();
        for (int i = 0; i < size; i++) {
            AccountGroup temp = acountGroups.get(i);
            item_account_group account_group = accountGroupToProtobuf(temp);
            list.add(account_group);
        }
        return list;
    }

    @Nullable
    public List<AccountGroup> protobufToAccountGroup(@Nullable List<item_account_group> accountGroup) {
        // Same contract in the other direction: null for null or empty input, and otherwise one
        // bean per message in order.
        if (accountGroup == null || accountGroup.size() == 0) return null;
        List<AccountGroup> list = new ArrayList<>();
        int size = accountGroup.size();
        for (int i = 0; i < size; i++) {
            item_account_group temp = accountGroup.get(i);
            AccountGroup accountGroup1 = protobufToAccountGroup(temp);
            list.add(accountGroup1);
        }
        return list;
    }

    @Nullable
    public AccountGroup protobufToAccountGroup(@Nullable item_account_group account_group) {
        if (account_group == null)
            return null;
        // Every message field is read into a local before the bean is built. The status and type
        // enums become ints through getNumber, which accountGroupToProtobuf reverses with
        // forNumber.
        long accountGroupId = account_group.getId();
        long uutime = account_group.getUutime();
        String authentication = account_group.getAuthentication();
        int spread = account_group.getSpread();
        long clearNegative = account_group.getClearNegative();
        String company = account_group.getCompany();
        String companyEmail = account_group.getCompanyEmail();
        long companyid = account_group.getCompanyid();
        String companySite = account_group.getCompanySite();
        long createTime = account_group.getCreateTime();
        long createUserId = account_group.getCreateUserId();
        String currency = account_group.getCurrency();
        // Enable is kept as a boolean; greenDAO stores true as 1, which is what the queries'
        // Enable.eq(1) matches.
        boolean enable = account_group.getEnable();
        String level = account_group.getLevel();
        long marginCallLeve = account_group.getMarginCallLevel();
        boolean minPwdLength = account_group.getMinPwdLength();
        long modiTime = account_group.getModiTime();
        long modiUserid = account_group.getModiUserid();
        String name = account_group.getName();
        long orderMax = account_group.getOrderMax();
        String platform = account_group.getPlatform();
        long serverid = account_group.getServerid();
        item_account_group.estatus statusEnum = account_group.getStatus();
        int status = statusEnum.getNumber();
        long stopOutLevel = account_group.getStopOutLevel();
        String supportEmail = account_group.getSupportEmail();
        String supportSite = account_group.getSupportSite();
        item_account_group.etype typeEnum = account_group.getType();
        int type = typeEnum.getNumber();
        long uuid = account_group.getUuid();
        double volumesMax = account_group.getVolumesMax();
        long weekendLevel = account_group.getWeekendLevel();

        // Each field read above is set once on a fresh bean; nothing is defaulted or validated
        // here.
        AccountGroup accountGroup1 = new AccountGroup();
        accountGroup1.setAccountGroupId(accountGroupId);
        accountGroup1.setUutime(uutime);
        accountGroup1.setAuthentication(authentication);
        accountGroup1.setClearNegative(clearNegative);
        accountGroup1.setCompany(company);
        accountGroup1.setCompanyEmail(companyEmail);
        accountGroup1.setCompanyid(companyid);
        accountGroup1.setCompanySite(companySite);
        accountGroup1.setCreateTime(createTime);
        accountGroup1.setCreateUserId(createUserId);
        accountGroup1.setCurrency(currency);
        accountGroup1.setEnable(enable);
        accountGroup1.setLevel(level);
        accountGroup1.setMarginCallLevel(marginCallLeve);
        accountGroup1.setMinPwdLength(minPwdLength);
        accountGroup1.setModiTime(modiTime);
        accountGroup1.setModiUserid(modiUserid);
        accountGroup1.setName(name);
        accountGroup1.setOrderMax(orderMax);
        accountGroup1.setPlatform(platform);
        accountGroup1.setServerid(serverid);
        accountGroup1.setStatus(status);
        accountGroup1.setStopOutLevel(stopOutLevel);
        accountGroup1.setSupportEmail(supportEmail);
        accountGroup1.setSupportSite(supportSite);
        accountGroup1.setType(type);
        accountGroup1.setUuid(uuid);
        accountGroup1.setVolumesMax(volumesMax);
        accountGroup1.setWeekendLevel(weekendLevel);
        accountGroup1.setSpread(spread);

        return accountGroup1;
    }

    @Nullable
    public item_account_group accountGroupToProtobuf(@Nullable AccountGroup accountGroup) {
        item_account_group account_group = null;
        // A null bean returns the still-null account_group.
        if (accountGroup == null) return account_group;
        long accountGroupId = accountGroup.getAccountGroupId();
        long uutime = accountGroup.getUutime();
        String authentication = accountGroup.getAuthentication();
        long clearNegative = accountGroup.getClearNegative();
        String company = accountGroup.getCompany();
        String companyEmail = accountGroup.getCompanyEmail();
        long companyid = accountGroup.getCompanyid();
        String companySite = accountGroup.getCompanySite();
        long createTime = accountGroup.getCreateTime();
        long createUserId = accountGroup.getCreateUserId();
        String currency = accountGroup.getCurrency();
        boolean enable = accountGroup.getEnable();
        String level = accountGroup.getLevel();
        long marginCallLevel = accountGroup.getMarginCallLevel();
        boolean minPwdLength = accountGroup.getMinPwdLength();
        long modiTime = accountGroup.getModiTime();
        long modiUserid = accountGroup.getModiUserid();
        String name = accountGroup.getName();
        long orderMax = accountGroup.getOrderMax();
        String platform = accountGroup.getPlatform();
        long serverid = accountGroup.getServerid();
        int status = accountGroup.getStatus();
        long stopOutLevel = accountGroup.getStopOutLevel();
        String supportEmail = accountGroup.getSupportEmail();
        String supportSite = accountGroup.getSupportSite();
        int type = accountGroup.getType();
        long uuid = accountGroup.getUuid();
        double volumesMax = accountGroup.getVolumesMax();
        long weekendLevel = accountGroup.getWeekendLevel();
        int spread = accountGroup.getSpread();

        // Protobuf builder setters reject null, so every String in the bean must be non-null, or
        // building throws NullPointerException.
        item_account_group.Builder builder = item_account_group.newBuilder();
        builder.setId(accountGroupId);
        builder.setSpread(spread);
        builder.setUutime(uutime);
        builder.setAuthentication(authentication);
        builder.setClearNegative(clearNegative);
        builder.setCompanyid(companyid);
        builder.setCompany(company);
        builder.setCompanyEmail(companyEmail);
        builder.setCompanySite(companySite);
        builder.setCreateTime(createTime);
        builder.setCreateUserId(createUserId);
        builder.setCurrency(currency);
        builder.setEnable(enable);
        builder.setLevel(level);
        builder.setMarginCallLevel(marginCallLevel);
        builder.setMinPwdLength(minPwdLength);
        builder.setModiTime(modiTime);
        builder.setModiUserid(modiUserid);
        builder.setName(name);
        builder.setOrderMax(orderMax);
        builder.setPlatform(platform);
        builder.setServerid(serverid);
        // A number written through getNumber in protobufToAccountGroup maps back to the same
        // constant. A number that estatus does not define gives null from forNumber, which
        // setStatus rejects.
        builder.setStatus(item_account_group.estatus.forNumber(status));
        builder.setStopOutLevel(stopOutLevel);
        builder.setSupportEmail(supportEmail);
        builder.setSupportSite(supportSite);
        // Same rule for type and etype.
        builder.setType(item_account_group.etype.forNumber(type));
        builder.setUuid(uuid);
        builder.setVolumesMax(volumesMax);
        builder.setWeekendLevel(weekendLevel);

        account_group = builder.build();
        return account_group;
    }

    /**
     * Passes accountGroupId straight to deleteByKey, so it removes the row whose DAO key equals
     * that value whatever its Status or Enable. Nothing reports whether a row was removed.
     */
    public void deleteAccountGroup(long accountGroupId){
        AccountGroupDao accountGroupDao = mDaoManagerImpl.getDaoSession().getAccountGroupDao();
        accountGroupDao.deleteByKey(accountGroupId);// 根据id删除
    }
}
