/*
 * Maps account records between protobuf item_account messages and greenDAO Account rows, and runs
 * the queries on the account table. Writes convert incoming messages with protobufToAccount and
 * pass the rows to inherited helpers. Reads go through the DAO session or raw SQL and convert back
 * with accountToProtobuf. The user-id lookup runs a second, per-account query on the account-group
 * table, so only accounts whose group matches the configured company, is enabled and has status 0
 * are returned. The list conversions call the single-item conversions element by element, in list
 * order.
 */
package com.syveno.android.core.api.db.ixdbimpl;

import android.content.Context;
import android.database.Cursor;
import android.support.annotation.Nullable;

import com.syveno.android.core.api.db.IXDBAccountDao;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.config.IXConfig;

import de.greenrobot.dao.query.QueryBuilder;

import ix.IxItemAccount;
import ix.db.bean.Account;
import ix.db.bean.AccountGroup;
import ix.db.bean.dao.AccountDao;
import ix.db.bean.dao.AccountGroupDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户信息表管理实现类
 */

public class IXDBAccountMgr extends IXDBBaseDaoMgr<Account> implements IXDBAccountDao {

    public IXDBAccountMgr(Context context) {
        super(context);
    }

    /**
     * 保存账户信息 存在id则更新，不存在则插入
     *
     * @param itemAccount 账户信息结构体
     * @return 是否保存成功
     */
    @Override
    public boolean saveAccountInfo(@Nullable final IxItemAccount.item_account itemAccount) {
        // A null message returns false without touching the database.
        if (itemAccount == null) {
            return false;
        }
        // The whole message is converted, so the row handed to insertOrReplace carries every
        // mapped field from the message; the method returns what insertOrReplace reports.
        Account account = protobufToAccount(itemAccount);
        return insertOrReplace(account);
    }

    /**
     * 保存多个账户信息 存在id则更新，不存在则插入
     *
     * @param itemAccountList 账户信息结构体
     * @return 是否保存成功
     */
    @Override
    public boolean saveBatchAccount(@Nullable final List<IxItemAccount.item_account> itemAccountList) {
        // Null and empty lists both return false before any conversion; otherwise the converted
        // list, in the same order, goes to a single insertMultObject call.
        if (itemAccountList == null || itemAccountList.size() == 0) {
            return false;
        }
        List<Account> accountList = protobufToAccount(itemAccountList);
        return insertMultObject(accountList);
    }

    /**
     * 更新账户信息
     *
     * @param itemAccount 账户信息结构体
     * @return 是否更新成功
     */
    @Override
    public boolean updateAccountInfo(@Nullable final IxItemAccount.item_account itemAccount) {
        // Same path as saveAccountInfo: null gives false, otherwise the converted row goes through
        // insertOrReplace, so the two methods behave identically.
        if (itemAccount == null) {
            return false;
        }
        Account account = protobufToAccount(itemAccount);
        return insertOrReplace(account);
    }

    /**
     * 批量更新账户信息
     *
     * @param itemAccountList 账户信息结构体
     * @return 是否更新成功
     */
    @Override
    public boolean updateBatchAccountInfos(@Nullable final List<IxItemAccount.item_account> itemAccountList) {
        // Identical to saveBatchAccount: null or empty gives false, otherwise one insertMultObject
        // call with the converted list.
        if (itemAccountList == null || itemAccountList.size() == 0) {
            return false;
        }
        List<Account> accountList = protobufToAccount(itemAccountList);
        return insertMultObject(accountList);
    }

    /**
     * 根据用户id查询所有有效账户（所属账户组需有效）
     */
    @Nullable
    @Override
    public ArrayList<IxItemAccount.item_account> queryAccountInfoByUserId(final long userId) {

        AccountDao accountDao = mDaoManagerImpl.getDaoSession().getAccountDao();
        QueryBuilder<Account> queryBuilder = accountDao.queryBuilder();
        // First filter: rows for this user whose Enable column equals 1.
        queryBuilder.where(AccountDao.Properties.UserId.eq(userId),
                AccountDao.Properties.Enable.eq(1));
        List<Account> accountList = queryBuilder.list();
        // When no account matches this filter the method returns null rather than an empty list.
        if (accountList != null && accountList.size() > 0) {
            AccountGroupDao accountGroupDao = mDaoManagerImpl.getDaoSession().getAccountGroupDao();
            int length = accountList.size();
            ArrayList<Account> newList = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                Account account = accountList.get(i);
                long accountGroupid = account.getAccountGroupid();
                // One group query per account: the account is kept only if some group row has this
                // group id, the company id from IXConfig, Enable 1 and Status 0. Example: accounts
                // A in group 3 and B in group 7, where only group 3 is enabled with status 0,
                // leave just A.
                QueryBuilder<AccountGroup> accountGroupQueryBuilder = accountGroupDao.queryBuilder();
                accountGroupQueryBuilder.where(AccountGroupDao.Properties.Companyid.eq(IXConfig.CompanyId),
                        AccountGroupDao.Properties.AccountGroupId.eq(accountGroupid),
                        AccountGroupDao.Properties.Enable.eq(1),
                        AccountGroupDao.Properties.Status.eq(0));
                List<AccountGroup> itemList = accountGroupQueryBuilder.list();
                if (itemList != null && itemList.size() > 0) {
                    newList.add(account);
                }
            }
            // If every account was filtered out, accountToProtobuf returns null for the empty
            // newList, so callers get null in that case as well.
            ArrayList<IxItemAccount.item_account> item_accounts = accountToProtobuf(newList);
            printLog(item_accounts);
            return item_accounts;
        }
        return null;
    }

    /**
     * Debug output only: it writes the id and group id of each account into one log line, or a
     * fixed message when the list is null, and leaves the list unchanged.
     */
    private void printLog(ArrayList<IxItemAccount.item_account> item_accountList) {
        if (item_accountList != null) {
            int length = item_accountList.size();
            String res = "";
            for (int i = 0; i < length; i++) {
                IxItemAccount.item_account item_account = item_accountList.get(i);
                long id = item_account.getId();
                long accountGroupid = item_account.getAccountGroupid();
                // For a single account with id 5 in group 9 the logged text is "5,9".
                res = res + id + "," + accountGroupid;
            }

            IXLog.d("readaccount res=" + res);
        } else {
            IXLog.d("readaccount 满足条件账户没有");
        }
    }

    /**
     * 获取所有账户
     */
    @Nullable
    public List<IxItemAccount.item_account> queryAccountAll() {

        AccountDao accountDao = mDaoManagerImpl.getDaoSession().getAccountDao();
        QueryBuilder<Account> queryBuilder = accountDao.queryBuilder();
        // No where clause here, so disabled accounts are included, unlike
        // queryAccountInfoByUserId; an empty table returns null.
        List<Account> accountList = queryBuilder.list();
        if (accountList != null && accountList.size() > 0) {
            return accountToProtobuf(accountList);
        }
        return null;
    }

    /**
     * 查询最大的uuid
     */
    @Nullable
    @Override
    public long queryAccountUUIDMax() {
        Cursor cursor = null;
        long uuid;
        try {
            // MAX over the UUID column gives the largest stored uuid as a single-row result named
            // UUID.
            String sql = "select MAX(ACCOUNT.UUID) AS UUID from ACCOUNT;";
            cursor = mDaoManagerImpl.getDaoSession().getDatabase()
                    .rawQuery(sql, null);

            boolean hasReocrd = cursor.moveToFirst();
            // If there is no row to read, the method returns 0.
            if (!hasReocrd) {
                return 0;
            }
            uuid = cursor.getLong(cursor.getColumnIndex("UUID"));
            IXLog.d("uuid " + uuid);
        } catch (Exception e) {
            // Any failure in the query or the read is printed as a stack trace and reported as 0,
            // so 0 stands for both the no-data case and the error case.
            e.printStackTrace();
            return 0;
        } finally {
            // Runs on every exit, including the early returns inside try, so an opened cursor is
            // closed each time.
            if (cursor != null) {
                cursor.close();
            }
        }
        return uuid;
    }

    /**
     * 根据accountid查询账号信息
     *
     * @param accountId 账户id
     * @return 账户结构体
     */
    @Nullable
    @Override
    public IxItemAccount.item_account queryAccountInfoByAccounId(final long accountId) {

        // The row is looked up by account id; a null result passes through accountToProtobuf as
        // null, so an account that is not found comes back as null.
        Account account = queryById(accountId, Account.class);
        IxItemAccount.item_account itemAccount = accountToProtobuf(account);
        return itemAccount;
    }

    /**
     * 根据accountid查询到组的id，查不到返回-1
     */
    public long queryAccountGroupIdByAccounId(final long accountId) {
        Cursor cursor = null;
        long groupid;
        try {
            // The account id is written into the SQL text as a quoted literal, and only the group
            // id of the first matching row is read.
            String sql = "select ACCOUNT.ACCOUNT_GROUPID from ACCOUNT where ACCOUNT.ACCOUNT_ID='" + accountId + "';";
            cursor = mDaoManagerImpl.getDaoSession().getDatabase()
                    .rawQuery(sql, null);

            boolean hasReocrd = cursor.moveToFirst();
            if (!hasReocrd) {
                // -1 is the not-found value; the catch block below returns the same value when the
                // query throws.
                return -1;
            }
            groupid = cursor.getLong(cursor.getColumnIndex("ACCOUNT_GROUPID"));
            IXLog.d("accountGroupid " + groupid);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return groupid;
    }

    /**
     * Only the account id is copied into a fresh Account, so the entity passed to deleteObject
     * carries just that id and every other field keeps its default.
     */
    @Override
    public boolean deleteAccount(@Nullable final IxItemAccount.item_account itemAccount) {
        if (itemAccount == null) {
            return false;
        }
        Account account = new Account();
        account.setAccountId(itemAccount.getId());
        return deleteObject(account);
    }

    /**
     * 根据结构体删除账户信息
     *
     * @param itemAccountList 账户列表
     * @return 是否删除成功
     */
    @Override
    public boolean deleteAccount(@Nullable final List<IxItemAccount.item_account> itemAccountList) {
        // Null or empty lists return false; otherwise each message is fully converted and the list
        // is deleted through deleteMultObject for the Account class.
        if (itemAccountList == null || itemAccountList.size() == 0) {
            return false;
        }
        List<Account> accountList = protobufToAccount(itemAccountList);
        return deleteMultObject(accountList, Account.class);
    }


    /**
     * 判断有效账户是否存在
     *
     * @param accountId 账号id
     * @return 是否存在
     */
    public boolean isExist(final long accountId) {
        AccountDao accountDao = mDaoManagerImpl.getDaoSession().getAccountDao();
        QueryBuilder<Account> queryBuilder = accountDao.queryBuilder();
        // An account exists only if at least one row has this id and Enable 1; a disabled row
        // counts as absent.
        queryBuilder.where(AccountDao.Properties.AccountId.eq(accountId),
                AccountDao.Properties.Enable.eq(1));
        List<Account> accounts = queryBuilder.list();
        if (accounts != null && accounts.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 将Protocbuf结构转换为数据库实体类
     */
    @Nullable
    public Account protobufToAccount(@Nullable final IxItemAccount.item_account itemAccount) {
        // A null message gives a null entity.
        if (itemAccount == null) {
            return null;
        }
        // Copies 17 fields one to one; the message's type is stored in the entity's Etype field.
        long userId = itemAccount.getUserid();
        long accountId = itemAccount.getId();
        long uuid = itemAccount.getUuid();
        long uutime = itemAccount.getUutime();
        long accountGroupid = itemAccount.getAccountGroupid();
        int enable = itemAccount.getEnable();
        double balance = itemAccount.getBalance();
        double credit = itemAccount.getCredit();
        double equity = itemAccount.getEquity();
        double freeMargin = itemAccount.getFreeMargin();
        long lastDealId = itemAccount.getLastDealid();
        long activeTime = itemAccount.getActiveTime();
        double volumes = itemAccount.getVolumes();
        int positions = itemAccount.getPositions();
        String companyToken = itemAccount.getCompanyToken();
        String accountNo = itemAccount.getAccountNo();
        int type = itemAccount.getType();
        Account account = new Account();
        account.setUserId(userId);
        account.setEtype(type);
        account.setAccountId(accountId);
        account.setUuid(uuid);
        account.setAccountNo(accountNo);
        account.setUutime(uutime);
        account.setAccountGroupid(accountGroupid);
        account.setEnable(enable);
        account.setBalance(balance);
        account.setCredit(credit);
        account.setEquity(equity);
        account.setFreeMargin(freeMargin);
        account.setLastDealid(lastDealId);
        account.setActiveTime(activeTime);
        account.setVolumes(volumes);
        account.setPositions(positions);
        account.setCompanyToken(companyToken);
        return account;
    }

    /**
     * 批量protobuf转换为db实体类
     */
    @Nullable
    public List<Account> protobufToAccount(@Nullable final List<IxItemAccount.item_account> itemAccountList) {
        // A null list gives null, but an empty list gives an empty list, and a null element
        // becomes a null entry at the same position.
        if (itemAccountList == null) {
            return null;
        }
        List<Account> accountLists = new ArrayList<Account>();

        int length = itemAccountList.size();
        for (int i = 0; i < length; i++) {
            IxItemAccount.item_account itemAccount = itemAccountList.get(i);
            Account account = protobufToAccount(itemAccount);
            accountLists.add(account);
        }
        return accountLists;
    }

    /**
     * db类转protobuf
     *
     * @param accounts db类
     */
    @Nullable
    public ArrayList<IxItemAccount.item_account> accountToProtobuf(@Nullable final List<Account> accounts) {
        // Unlike protobufToAccount for lists, an empty input here returns null rather than an
        // empty list.
        if (accounts == null || accounts.size() == 0) {
            return null;
        }
        int length = accounts.size();
        ArrayList<IxItemAccount.item_account> accountLists = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            Account account = accounts.get(i);
            // A null Account becomes a null entry at the same position in the result.
            IxItemAccount.item_account account_info = accountToProtobuf(account);
            accountLists.add(account_info);
        }
        return accountLists;
    }

    /**
     * account类转protobuf
     *
     * @param account account类
     */
    @Nullable
    public IxItemAccount.item_account accountToProtobuf(@Nullable final Account account) {
        if (account == null) {
            return null;
        }
        // The builder is filled from the entity's getters, mirroring protobufToAccount field for
        // field with Etype written back as the message type, and build() then returns an immutable
        // message.
        IxItemAccount.item_account.Builder itemAccount = IxItemAccount.item_account.newBuilder();
        long userid = account.getUserId();
        long id = account.getAccountId();
        long uuid = account.getUuid();
        long uutime = account.getUutime();
        long accountGroupid = account.getAccountGroupid();
        int enable = account.getEnable();
        double balance = account.getBalance();
        double credit = account.getCredit();
        double equity = account.getEquity();
        double freeMargin = account.getFreeMargin();
        long lastDealid = account.getLastDealid();
        long activeTime = account.getActiveTime();
        int etyepNumber = account.getEtype();
        double volumes = account.getVolumes();
        int positions = account.getPositions();
        String companyToken = account.getCompanyToken();
        String accountNo = account.getAccountNo();
        itemAccount.setUserid(userid);
        itemAccount.setId(id);
        itemAccount.setUuid(uuid);
        itemAccount.setAccountNo(accountNo);
        itemAccount.setUutime(uutime);
        itemAccount.setAccountGroupid(accountGroupid);
        itemAccount.setEnable(enable);
        itemAccount.setBalance(balance);
        itemAccount.setCredit(credit);
        itemAccount.setEquity(equity);
        itemAccount.setFreeMargin(freeMargin);
        itemAccount.setLastDealid(lastDealid);
        itemAccount.setActiveTime(activeTime);
        itemAccount.setVolumes(volumes);
        itemAccount.setPositions(positions);
        itemAccount.setCompanyToken(companyToken);
        itemAccount.setType(etyepNumber);
        return itemAccount.build();
    }
}
