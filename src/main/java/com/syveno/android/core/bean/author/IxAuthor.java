/*
 * Decides which symbol categories and symbols the current account group may see, writes the result
 * into the group tables, and notifies the UI when it finishes. A login or account switch first
 * records its action in actionFlag, and other code marks the symbol and symbolCata data as
 * received and possibly as latest. calculateAuthor runs the calculation only once those conditions
 * hold. A rebuild deletes the group's saved rows, turns the authorised symbol and category ids
 * into cataToSymbols keys, and expands each key into symbols in queryRelationSymbols. All flags
 * live on the single shared instance and are cleared after each calculation.
 */
package com.syveno.android.core.bean.author;

import android.os.Bundle;

import com.syveno.android.core.api.db.ixdbimpl.IXDBAccountGroupSymbolCataMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBGroupSymbolCataMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBGroupSymbolMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolCataMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolMgr;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.utils.IXUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;

import ix.IxItemSymbol;
import ix.IxItemSymbolCata;
import ix.db.bean.AccountGroupSymbolCata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class IxAuthor {

    /**
     * The static instance field builds the singleton eagerly, so IXApplication.getIntance() is
     * called for each manager when this class is first initialised.
     */
    private IXDBSymbolMgr ixdbSymbolMgr = new IXDBSymbolMgr(IXApplication.getIntance());
    private IXDBSymbolCataMgr ixdbSymbolCataMgr = new IXDBSymbolCataMgr(IXApplication.getIntance());
    private IXDBAccountGroupSymbolCataMgr ixdbAccountGroupSymbolCataMgr = new IXDBAccountGroupSymbolCataMgr(IXApplication.getIntance());
    private IXDBGroupSymbolCataMgr ixdbGroupSymbolCataMgr = new IXDBGroupSymbolCataMgr(IXApplication.getIntance());
    private IXDBGroupSymbolMgr ixdbGroupSymbolMgr = new IXDBGroupSymbolMgr(IXApplication.getIntance());

    public AtomicBoolean symbol_SybolCata_Acsc_All_Received = new AtomicBoolean(false);//symbol symbolCata这两个表acsc数据是否全部收到
    public AtomicBoolean symbol_SybolCata_Acsc_ALL_Latest = new AtomicBoolean(false);//acsc数据都收到了，但是验证他们每条数据是否都最新
    private AtomicBoolean switchAccountSucess = new AtomicBoolean(false);//是否切换账户成功
    /**
     * 0 means no action is pending; resetFlag returns it to 0, so startLoginAction or
     * startSwitchAccountAction must be called again before the next calculation.
     */
    private AtomicInteger actionFlag = new AtomicInteger(0);//1 代表登录触发的计算权限  2 代表切换账户触发的计算权限 避免其中任意一个没有收到

    /**
     * Created when the class is initialised; the private constructor stops other classes from
     * creating more instances.
     */
    public static IxAuthor instance = new IxAuthor();
    private ArrayList<Long> symbolResulids;//存放有权限的合约
    private ArrayList<Long> cataResults;//存放有权限的合约类别

    /**
     * Keys are category ids that are authorised. Their lists start empty, queryRelationSymbols
     * fills them with symbol ids, and clearCahce empties the whole map once loading ends.
     */
    public ConcurrentHashMap<Long, ArrayList<Long>> cataToSymbols = new ConcurrentHashMap<>();//记录合约类别以及对应的合约
    /**
     * Cleared at the start of each load but not afterwards, unlike cataToSymbols. Ids are appended
     * with no duplicate check, so one category can appear more than once.
     */
    public ArrayList<Long> cataids = new ArrayList<>();//记录需要显示的合约类别id

    private static final int LOGIN_ACTION = 1;//触发登录
    private static final int SWITCH_ACCOUNT_ACTION = 2;//触发切换账户

    private IxAuthor() {
    }

    public static IxAuthor getInstance() {
        return instance;
    }

    /**
     * 开始登录
     */
    public void startLoginAction() {
        actionFlag.set(LOGIN_ACTION);
    }


    /**
     * 开始切换账户
     */
    public void startSwitchAccountAction() {
        actionFlag.set(SWITCH_ACCOUNT_ACTION);
    }

    /**
     * 切换账户成功后记录标志位并计算权限
     */
    public void startSwitchAccountSucess(String tag) {
        IXLog.d("ttuuyy 切换账户成功");
        // Set before calculating so the SWITCH_ACCOUNT_ACTION branch accepts it. If the data has
        // not all arrived yet, the flag stays set and a later calculateAuthor call can still
        // proceed.
        switchAccountSucess.set(true);
        calculateAuthor("切换账户成功");
    }


    /**
     *  判断是否都收到了  能执行到这里 只代表symbol  symbolCata 收到数据  但是不一定是最新的
     */
    public synchronized void  calculateAuthor(String tag) {
        boolean allReceived = getInstance().symbol_SybolCata_Acsc_All_Received.get();
        IXLog.d("ttuuyy "+tag+" symbol  symbolCata ACSC 是否全部收到 ? ");
        // When the data has not all arrived, nothing is reset, so the pending action and the
        // switch flag survive until a later call finds the data complete.
        if (allReceived) {
            IXLog.d("ttuuyy "+tag+"  symbol  symbolCata ACSC 是否全部收到  yes ");
            int action = getInstance().actionFlag.get();
            switch (action) {
                case LOGIN_ACTION://登录触发的
                    IXLog.d("ttuuyy "+tag+" "+"登录触发的计算权限");
                    startCalcute(tag);
                    break;
                case SWITCH_ACCOUNT_ACTION://切换账户触发的需要验证账户切换是否成功
                    // A switch calculates only after startSwitchAccountSucess has run. If the data
                    // arrives first, this branch logs and waits; startSwitchAccountSucess then
                    // calls back in here and the calculation runs.
                    boolean switchSucess = getInstance().switchAccountSucess.get();
                    if (switchSucess) {//切换成功了
                        IXLog.d("ttuuyy "+tag+"  "+"账户还已经 切换ok ");
                        startCalcute(tag);
                    } else {//没有切换
                        IXLog.d("ttuuyy   "+tag+"  "+"账户还没有切换ok ");
                    }
                    break;
                // Reached when actionFlag is still 0, meaning no login or switch has been started
                // since the last reset.
                default:
                    IXLog.d("ttuuyy  "+tag+"   "+"symbol  symbolCata ACSC 非法动作 ");
                    break;
            }
        } else {
            IXLog.d("ttuuyy  "+"symbol  symbolCata ACSC 是否全部收到  no ");
        }
    }


    /**
     * When the data is already latest, the saved tables are kept and only the UI is notified;
     * otherwise they are rebuilt. Either way the in-memory lists are cleared and every flag is
     * reset, so each started action leads to at most one calculation.
     */
    private void startCalcute(String tag) {
        boolean all_Latest = symbol_SybolCata_Acsc_ALL_Latest.get();
        if (all_Latest) {
            IXLog.d("ttuuyy ffxpp startCalcute " + tag + " " + "是否是最新？ yes 直接刷新UI");
            refreshUI(tag);
        } else {
            IXLog.d("ttuuyy ffxpp startCalcute " + tag + " " + "是否是最新？ no 重新计算权限");
            // The delete must come before loadAuthorTable, which saves fresh rows for the same
            // account group.
            clearCacheTableData();
            loadAuthorTable(tag);

            // After a rebuild, a stored page index other than 0 is forced to 1: for example 3
            // becomes 1, while 0 stays 0.
            int userLastPageIndex = SharedPreferencesUtils.getInstance().getUserLastPageIndex();
            if (userLastPageIndex != 0) {
                SharedPreferencesUtils.getInstance().setUserLastPageIndex(1);
            }
        }
        clearCahce();
        resetFlag("fxpp "+ tag + " 开始计算权限重置标记位");
    }


    /**
     * 得到最新的数据后重新加载权限表数据
     */
    private synchronized void loadAuthorTable(String tag) {
        // Synchronized on the singleton like calculateAuthor, so a load started from
        // refreshAuthorTable cannot interleave with one started by calculateAuthor.
        long s1 = System.currentTimeMillis();
        cataids.clear();
        IXLog.d("ttuuyy 查找账户组id ");
        long accountGroupid = SharedPreferencesUtils.getInstance().getAccountGroupid();//查找账户组
        IXLog.d("ttuuyy 查找是否需要权限 ");
        List<AccountGroupSymbolCata> rightRecords = ixdbAccountGroupSymbolCataMgr.queryIsAuthority(accountGroupid);
        // With no authority rows for the group, no group rows are written and the UI is notified
        // at once. refreshUI then overwrites CurrentAccountIfNeedAuthor with its own query result.
        if (rightRecords==null || rightRecords.size() == 0) {
            IXLog.d("ttuuyy 不需要权限 ");
            Constant.CurrentAccountIfNeedAuthor = false;
            /**
             * 认真想一下 有一种情况就是，服务端又没有返回任何权限，此时的设置肯定就是全部放开
             */
            IXLog.d(" ffxppoouthh 计算权限的时候 账户组信息没有");
            refreshUI("计算权限的时候 权限记录为空");
            return;
        }

        IXLog.d("ttuuyy 需要权限 开始算权限 ");
        Constant.CurrentAccountIfNeedAuthor = true;

        //提取查询出来的合约去重并按关联的合约类别分类
        symbolResulids = ixdbAccountGroupSymbolCataMgr.queryAllSymbol();
        cataResults = ixdbAccountGroupSymbolCataMgr.queryAllCata();
        //分析合约

        if (symbolResulids != null && symbolResulids.size() > 0) {
            int size = symbolResulids.size();
            for (int i = 0; i < size; i++) {
                Long aLong = symbolResulids.get(i);
                IXLog.d("fxpp symbolId=" + aLong);
                separateSymbol1(aLong);
            }
        }

        //分析合约类别
        if (cataResults != null && cataResults.size() > 0) {
            int size = cataResults.size();
            for (int i = 0; i < size; i++) {
                Long aLong = cataResults.get(i);
                IXLog.d("fxpp symbolCata=" + aLong);
                separateSymbolCata1(aLong);
            }
        }
        queryRelationSymbols();

        long s2 = System.currentTimeMillis();
        IXLog.d("vvvvv 鉴权耗时 s2-s1=" + (s2-s1));

        IXLog.d("ttuuyy 需要权限 权限计算完毕 开始刷新UI ");
        IXLog.d(tag+" 权限计算完毕 回调UI");
        refreshUI(tag);
        // startCalcute calls clearCahce again afterwards; clearing lists that are already empty
        // changes nothing.
        clearCahce();
    }

    /**
     * 登录 退出登录时 需要主动清除后 重新计算权限
     */
    private void clearCacheTableData() {
        // Deletes only rows of the stored account group, so the current group id must be saved
        // before a recalculation.
        long accountGroupid = SharedPreferencesUtils.getInstance().getAccountGroupid();//查找账户组
        ixdbGroupSymbolMgr.deleteRecord(accountGroupid);
        ixdbGroupSymbolCataMgr.deleteRecord(accountGroupid);
    }


    /**
     * acsc 表中缓存的内存也需要清除
     */
    private void clearCahce() {
        // The id lists stay null until the first load that needs authority, hence the null checks.
        if (symbolResulids != null) {
            symbolResulids.clear();
        }
        if (cataResults != null) {
            cataResults.clear();
        }
        if (cataToSymbols != null) {
            cataToSymbols.clear();
        }
    }


    /**
     * 关联查询
     */
    private void queryRelationSymbols() {

        // Each key in cataToSymbols is saved as an authorised category and then filled with its
        // symbols.
        if (cataToSymbols != null && cataToSymbols.size() != 0) {
            Iterator<Map.Entry<Long, ArrayList<Long>>> iter = cataToSymbols.entrySet().iterator();
            long accountGroupid = SharedPreferencesUtils.getInstance().getAccountGroupid();
            ArrayList<Long> tempData = new ArrayList<>();

            while (iter.hasNext()) {
                Map.Entry<Long, ArrayList<Long>> entry = iter.next();
                long cataid = entry.getKey();
                ArrayList<Long> collection = entry.getValue();

                //有权限的合约类别添加到数据库直接有权限
                ixdbGroupSymbolCataMgr.saveGroupSymbolCata(accountGroupid, cataid, false);

                //查找该合约类别下所有的合约
                List<Long> symbolIds = ixdbSymbolMgr.querySymbols(cataid);

                if (symbolIds != null && symbolIds.size() > 0) {
                    // tempData is a single buffer reused and cleared for each category.
                    tempData.clear();
                    tempData.addAll(symbolIds);

                    // Example: category 10 holds symbols [1,2,3]. With symbolResulids [2,9] the
                    // intersection is [2], so only symbol 2 is stored. With symbolResulids [9] the
                    // intersection is empty, so all of 1, 2 and 3 are stored.
                    tempData.retainAll(symbolResulids);//取交集
                    if (tempData.size() == 0) {//说明服务端服务下发的这个类别合约都有权限
                        collection.addAll(symbolIds);

                        //保存合约到数据库
                        ixdbGroupSymbolMgr.saveGroupSymbol(symbolIds, accountGroupid);
                    } else {//说明服务端服务下发的这个类别合约可能没有权限
                        collection.addAll(tempData);
                        //保存合约到数据库
                        ixdbGroupSymbolMgr.saveGroupSymbol(tempData, accountGroupid);
                    }
                }
            }
        }

        //取出所有的一级合约类别
        List<IxItemSymbolCata.item_symbol_cata> itemSymbolCatas = ixdbSymbolCataMgr.querySymbolCataByParentId(0L);
        // The loop below only builds a log line of id--->name pairs for the top-level categories;
        // it changes no state.
        String str = "";
        if (itemSymbolCatas != null && itemSymbolCatas.size() > 0) {
            int size = itemSymbolCatas.size();
            for (int i = 0; i < size; i++) {
                IxItemSymbolCata.item_symbol_cata item_symbol_cata1 = itemSymbolCatas.get(i);
                long id = item_symbol_cata1.getId();
                String name = item_symbol_cata1.getName();
                str = str + "(" + id + "--->" + name + ")";
            }
        }
        IXLog.d("fxpp 权限计算完毕的结果 str="+str);
    }

    /**
     * 分析合约类别 服务于计算出最终的合约及其类别数据
     */
    private void separateSymbolCata1(long symbolCataid) {
        // A granted top-level category registers itself and every child category; a granted child
        // registers itself and its parent. Ids with no category row are skipped.
        IxItemSymbolCata.item_symbol_cata item_symbol_cata1 = ixdbSymbolCataMgr.querySymbolCataById(symbolCataid);
        if (item_symbol_cata1 != null) {
            long parentid = item_symbol_cata1.getParentid();
            if (parentid == 0) {//如果是1级合约类别，把它下面的2级合约类别也记录下来
                long firstId = item_symbol_cata1.getId();
                cataids.add(firstId);

                ArrayList<Long> longs = cataToSymbols.get(firstId);
                if (longs == null) {
                    cataToSymbols.put(firstId, new ArrayList<Long>());
                }

                List<IxItemSymbolCata.item_symbol_cata> item_symbol_catas = ixdbSymbolCataMgr.querySymbolCataByParentId(firstId);
                if (item_symbol_catas == null || item_symbol_catas.size() == 0) {//说明下面没有二级类别
                    ;
                } else {
                    int length = item_symbol_catas.size();
                    for (int k = 0; k < length; k++) {
                        IxItemSymbolCata.item_symbol_cata items = item_symbol_catas.get(k);
                        long secnodId = items.getId();
                        cataids.add(secnodId);
                        // put replaces any list already stored for the child. Nothing is lost,
                        // because every list is still empty until queryRelationSymbols runs.
                        cataToSymbols.put(secnodId, new ArrayList<Long>());
                    }
                }


            } else {//如果是2级合约类别，查找父合约类别 也要记录数量
                long sencodId = item_symbol_cata1.getId();
                cataids.add(sencodId);

                ArrayList<Long> longs = cataToSymbols.get(sencodId);
                if (longs == null) {
                    cataToSymbols.put(sencodId, new ArrayList<Long>());
                }

                cataids.add(parentid);

                ArrayList<Long> parentidLongs = cataToSymbols.get(parentid);
                if (parentidLongs == null) {
                    cataToSymbols.put(parentid, new ArrayList<Long>());
                }
            }

        }
    }


    /**
     * 分析合约服务于计算出最终的合约及其类别数据
     */
    private void separateSymbol1(long symbolid) {
        // A granted symbol registers only its own category, plus that category's parent when it is
        // second level; sibling categories are not added. A symbol or category missing from the
        // database is skipped without logging.
        IxItemSymbol.item_symbol item_symbol1 = ixdbSymbolMgr.querySymbolById(symbolid);
        if (item_symbol1 != null) {
            long cataid = item_symbol1.getSymbolCataid();
            IxItemSymbolCata.item_symbol_cata item_symbol_cata1 = ixdbSymbolCataMgr.querySymbolCataById(cataid);
            if (item_symbol_cata1 != null) {
                long parentid = item_symbol_cata1.getParentid();
                if (parentid == 0) {//如果是1级合约类别，只记录该类别
                    cataids.add(cataid);
                    ArrayList<Long> longs = cataToSymbols.get(cataid);
                    if (longs == null) {
                        cataToSymbols.put(cataid, new ArrayList<Long>());
                    }
                } else {//如果是2级合约类别，查找父合约类别 也要记录数量
                    cataids.add(parentid);
                    cataids.add(cataid);
                    ArrayList<Long> cataIdCollection = cataToSymbols.get(parentid);
                    if (cataIdCollection == null) {
                        cataToSymbols.put(parentid, new ArrayList<Long>());
                    }
                    ArrayList<Long> longs = cataToSymbols.get(cataid);
                    if (longs == null) {
                        cataToSymbols.put(cataid, new ArrayList<Long>());
                    }
                }
            }


        }
    }

    /**
     * 账户组切换数据库各种表数据变化完成之后  重新刷新UI
     */
    public void refreshAuthorTable(String tag) {//tag 主要标记意义
        IXLog.d("ttuuyy  "+ tag);
        // Unlike startCalcute, this rebuild ignores the received, latest and action flags, and
        // resets neither them nor the stored page index.
        clearCacheTableData();
        loadAuthorTable(tag);
    }

    /**
     *  数据源计算完毕 通知刷新ui
     */
    public void refreshUI(String tag) {
        // The need-authority flag is read again from the database on every notify, replacing
        // whatever loadAuthorTable set just before.
        boolean author =isAuthor(tag,SharedPreferencesUtils.getInstance().getAccountGroupid());
        Constant.CurrentAccountIfNeedAuthor = author;
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        // Listeners receive the caller's tag under the key "tag", which tells them which path
        // finished.
        IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.caculate_author_db_finish",bundle);
        IXLog.d("ttuuyy fxpprefreshUI tag="+tag);
    }

    /**
     * 是否需要权限
     */
    public boolean isAuthor(String tag,long accountGroupid){
        return ixdbAccountGroupSymbolCataMgr.queryIsAuthor(tag, accountGroupid);

    }

    /**
     * Runs only at the end of startCalcute. Afterwards calculateAuthor falls through to the
     * default branch until an action is started again and the received flag is set once more.
     */
    private void resetFlag(String tag) {
        //发送刷新ui的广播后 将标志位清除  准备下次切换账户触发计算权限
        getInstance().switchAccountSucess.set(false);
        getInstance().symbol_SybolCata_Acsc_All_Received.set(false);
        getInstance().symbol_SybolCata_Acsc_ALL_Latest.set(false);
        getInstance().actionFlag.set(0);
    }
}
