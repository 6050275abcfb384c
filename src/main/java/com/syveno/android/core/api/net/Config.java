/*
 * Works out the currency of the account whose id is stored in shared preferences, falling back to
 * USD wherever a lookup comes up empty. The stored account id leads to an account row, then to
 * that row's group id, then to the account group row whose currency is used. Non-blank currencies
 * are cached per account id in a static concurrent map, so later calls for the same account skip
 * both database queries.
 */
package com.syveno.android.core.api.net;

import com.syveno.android.core.api.db.ixdbimpl.IXDBAccountGroupMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBAccountMgr;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.utils.SharedPreferencesUtils;

import ix.IxItemAccount;
import ix.IxItemAccountGroup;

import java.util.concurrent.ConcurrentHashMap;

public class Config {
    public static final String USD = "USD";

    //账户信息缓存
    private static ConcurrentHashMap<Long, String> accountHashMap = new ConcurrentHashMap<>();

    //账户货币类型
    public static String getAccountCurrency() {
        IXDBAccountMgr ixdbAccountMgr = new IXDBAccountMgr(IXApplication.getIntance());
        long currentAccountiId = SharedPreferencesUtils.getInstance().getAccountId();
        String currency = null;
        // An id of zero or below counts as no account, so USD is returned without reading the
        // cache or the database.
        if (currentAccountiId <= 0) {
            currency = USD;
        } else {
            if (accountHashMap.get(currentAccountiId) != null) {
                currency = accountHashMap.get(currentAccountiId);
            } else {
                IxItemAccount.item_account itemAccount = ixdbAccountMgr.queryAccountInfoByAccounId(currentAccountiId);
                if (itemAccount == null) {
                    currency = USD;
                } else {
                    long accountGroupid = itemAccount.getAccountGroupid();
                    // A group id of zero or below means the account has no group to read, so USD
                    // is used and the group table is never queried.
                    if (accountGroupid <= 0) {
                        currency = USD;
                    } else {
                        IXDBAccountGroupMgr ixdbAccountGroupMgr = new IXDBAccountGroupMgr(IXApplication.getIntance());
                        IxItemAccountGroup.item_account_group itemAccountGroup = ixdbAccountGroupMgr.queryAccountGroupByGroupId(accountGroupid);
                        if (itemAccountGroup == null) {
                            currency = USD;
                        } else {
                            if (itemAccountGroup.getCurrency() == null || itemAccountGroup.getCurrency().trim().length() == 0) {
                                currency = USD;
                            } else {
                                // Only a non-blank group currency is cached. USD fallbacks are
                                // never stored, so a later call runs the queries again and can
                                // pick up a group row that appears afterwards.
                                accountHashMap.put(currentAccountiId, itemAccountGroup.getCurrency());
                                currency = itemAccountGroup.getCurrency();
                            }
                        }
                    }
                }
            }
        }
        return currency;
    }

}
