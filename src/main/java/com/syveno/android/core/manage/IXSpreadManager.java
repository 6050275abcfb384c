/*
 * Returns the total spread for a symbol as the sum of an account-group spread and a per-group,
 * per-symbol spread. Each part is looked up from the database on first use and then kept in a
 * static map. Both lookups read the current account and group ids from SharedPreferencesUtils at
 * call time, and refreshSpread empties both maps so that later calls query again.
 */
package com.syveno.android.core.manage;

import com.syveno.android.core.api.db.ixdbimpl.IXDBAccountGroupMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBAccountMgr;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.utils.IxHqUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;

import ix.IxItemAccount;
import ix.IxItemAccountGroup;

import java.util.concurrent.ConcurrentHashMap;

public class IXSpreadManager {

    public static IXSpreadManager instance = new IXSpreadManager();
    /**
     * Maps an account id to that account's group spread; because it is static, every instance
     * shares it.
     */
    private static volatile ConcurrentHashMap<Long, Integer> accountSpreadArray=new ConcurrentHashMap<>();
    private static volatile ConcurrentHashMap<String, Integer> accountGroupSymbolCataSpreadArray = new ConcurrentHashMap<>();

    public static IXSpreadManager getInstance(){
        return instance;
    }

    /**
     * 刷新点差
     */
    public void refreshSpread(String tag){
        IXLog.d("spreadPointxxx  "+tag+" 刷新点差");
        accountSpreadArray.clear();
        accountGroupSymbolCataSpreadArray.clear();
    }

    /**
     * On a cache miss, asks IxHqUtils for the spread of the current group and this symbol. A null
     * answer is stored as 0, so a missing row is not queried again until refreshSpread runs.
     */
    private static Integer getSymbolSpreadPoint(long symbolId) {
        long accountGroupId = SharedPreferencesUtils.getInstance().getAccountGroupid();
        // marginSetGroup and quoteId are fixed here, so the key varies only with the group and the
        // symbol.
        long marginSetGroup = 1L;
        long quoteId = 0L;
        // The key is the four values joined with a "_" separator. For example, group 7 and symbol 42
        // give "7_42_1_0".
        String key = "" + accountGroupId
                + "_" + symbolId
                + "_" + marginSetGroup
                + "_" + quoteId;
        Integer spread = accountGroupSymbolCataSpreadArray.get(key);
        if (spread == null) {
            //查询点差表
            spread = IxHqUtils.getInstance().querySpread(accountGroupId, symbolId);
            if (spread == null) {
                accountGroupSymbolCataSpreadArray.put(key, 0);
                spread = 0;
            }else{
                accountGroupSymbolCataSpreadArray.put(key, spread);
            }
        }
        return spread;
    }

    /**
     * If the account row is absent, returns 0 without caching it, so the next call queries again.
     * A missing group row is cached as 0, the same way a found spread is cached.
     */
    private static int getSpreadPoint(){
        IXDBAccountMgr accountMgr = new IXDBAccountMgr(IXApplication.getIntance());
        long accountId = SharedPreferencesUtils.getInstance().getAccountId();
        int spreadPoint=0;
        Integer cachedSpread = accountSpreadArray.get(accountId);
        if (cachedSpread == null) {
            IxItemAccount.item_account itemAccount = accountMgr.queryAccountInfoByAccounId(accountId);
            if (itemAccount==null){
                return spreadPoint;
            }
            IXDBAccountGroupMgr accountGroupMgr = new IXDBAccountGroupMgr(IXApplication.getIntance());
            IxItemAccountGroup.item_account_group itemAccountGroup = accountGroupMgr.queryAccountGroupByGroupId(itemAccount.getAccountGroupid());
            if (itemAccountGroup==null){
                spreadPoint=0;
                accountSpreadArray.put(accountId, spreadPoint);
            }else {
                spreadPoint = itemAccountGroup.getSpread();
                accountSpreadArray.put(accountId, spreadPoint);
            }
        }else {
            spreadPoint=cachedSpread;
        }
        return spreadPoint;
    }

    public int getSpreadPointSum(long symbolid) {
        int accountSpreadPoint=getSpreadPoint();
        int rightTabSpreadPoint=getSymbolSpreadPoint(symbolid);
        // For example, a group spread of 3 and a symbol spread of 2 give 5.
        int pointSum=accountSpreadPoint+rightTabSpreadPoint;
        IXLog.d("huaspreadPoint"+symbolid + " 点差=" + pointSum + "   账户组点差=" + accountSpreadPoint +"   权限表点差="+rightTabSpreadPoint);
        return pointSum;
    }
}
