/*
 * Declares storage calls for IxItemAccount.item_account records. Save, update and delete each come
 * in a single-record form and a list form that return boolean. Reads fetch a list by user id, one
 * record by account id, or a long maximum UUID value.
 */
package com.syveno.android.core.api.db;

import ix.IxItemAccount;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：Account 的数据库接口，由 IXDBAccountMgr 实现
 */
public interface IXDBAccountDao {

    boolean saveAccountInfo(final IxItemAccount.item_account itemAccount);

    boolean saveBatchAccount(final List<IxItemAccount.item_account> itemAccountList);

    boolean updateAccountInfo(final IxItemAccount.item_account itemAccount);

    boolean updateBatchAccountInfos(final List<IxItemAccount.item_account> itemAccountList);

    ArrayList<IxItemAccount.item_account> queryAccountInfoByUserId(final long userId);

    long queryAccountUUIDMax();

    IxItemAccount.item_account queryAccountInfoByAccounId(final long accountId);

    boolean deleteAccount(final IxItemAccount.item_account itemAccount);

    boolean deleteAccount(final List<IxItemAccount.item_account> itemAccountList);
}
