/*
 * Gives one shared entry point for reading quote-related data from local database tables: symbols,
 * categories, labels, hot and subscribed symbols, language strings, cached quotes, cached previous
 * closes, spreads and users. Each table has its own manager object, created with the application
 * context when the single instance is built. Almost every method passes its arguments straight to
 * one manager and returns that manager's result unchanged. queryUserCustomerNo is the one method
 * that adds logic: it looks up the user id stored in SharedPreferencesUtils before querying.
 */
package com.syveno.android.core.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.syveno.android.core.api.db.ixdbimpl.IXDBAccountGroupSymbolCataMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBLanguageMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolCataMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolHotMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolLabelMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolSubMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBTagQuoteRspMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBUserMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBZuoShouJiaMgr;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.bean.tcp.struct.IXTagLastCloseRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteRsp;
import com.syveno.android.module.trade.adapter.IxHqModel;

import ix.IxItemLanguage;
import ix.IxItemSymbol;
import ix.IxItemSymbolCata;
import ix.IxItemSymbolLabel;
import ix.IxItemUser;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情查询的相关工具类
 */

public class IxHqUtils {

    /**
     * Built eagerly when the class is initialized. Its field initializers call
     * IXApplication.getIntance(), so the application instance must exist before this class is
     * first touched.
     */
    private static IxHqUtils instance = new IxHqUtils();


    @NonNull
    private IXDBSymbolMgr ixdbSymbolMgr = new IXDBSymbolMgr(IXApplication.getIntance());
    private IXDBSymbolCataMgr ixdbSymbolCataMgr = new IXDBSymbolCataMgr(IXApplication.getIntance());
    private IXDBLanguageMgr ixdbLanguageMgr = new IXDBLanguageMgr(IXApplication.getIntance());
    private IXDBSymbolLabelMgr ixdbSymbolLabelMgr = new IXDBSymbolLabelMgr(IXApplication.getIntance());
    private IXDBSymbolHotMgr ixdbSymbolHotMgr = new IXDBSymbolHotMgr(IXApplication.getIntance());
    private IXDBSymbolSubMgr ixdbSymbolSubMgr = new IXDBSymbolSubMgr(IXApplication.getIntance());
    private IXDBTagQuoteRspMgr ixdbTagQuoteRspMgr = new IXDBTagQuoteRspMgr(IXApplication.getIntance());
    private IXDBZuoShouJiaMgr ixdbZuoShouJiaMgr = new IXDBZuoShouJiaMgr(IXApplication.getIntance());
    /**
     * Unlike its siblings this manager field is package-private, so other classes in this package
     * can reach it directly.
     */
    IXDBAccountGroupSymbolCataMgr ixdbAccountGroupSymbolCataMgr = new IXDBAccountGroupSymbolCataMgr(IXApplication.getIntance());
    private IXDBUserMgr ixdbUserMgr=new IXDBUserMgr(IXApplication.getIntance());

    private IxHqUtils() {
    }


    public static IxHqUtils getInstance() {
        return instance;
    }

    /****
     * 从数据库分页加载产品
     */

    @Nullable
    public List<IxHqModel> querySymbolPage(List<Long> pageIds, int page, int pageSize) {

        return ixdbSymbolMgr.querySymbolPage(pageIds, page, pageSize);
    }

    public IxItemSymbolCata.item_symbol_cata querySymbolCataById(long catagoryId) {
        return ixdbSymbolCataMgr.querySymbolCataById(catagoryId);

    }

    public IxItemSymbol.item_symbol querySymbolId(long symbolId) {
        return ixdbSymbolMgr.querySymbolById(symbolId);
    }


    public List<IxItemSymbolCata.item_symbol_cata> querySymbolCataByParentId(long catagoryId) {
        return ixdbSymbolCataMgr.querySymbolCataByParentId(catagoryId);
    }

    public IxItemLanguage.item_language queryLanguageByName(String s) {
        return ixdbLanguageMgr.queryLanguageByName(s);
    }

    public String queryLanguage(String string) {
        return ixdbLanguageMgr.queryLanguage(string);
    }

    public List<IxItemSymbolLabel.item_symbol_label> querySymbolLabelById(long symbolId) {
        return ixdbSymbolLabelMgr.querySymbolLabelById(symbolId);
    }

    public List<IxHqModel> queryAllHotSymbols() {
        return ixdbSymbolHotMgr.queryAllHotSymbols();
    }

    public ArrayList<IxHqModel> queryAllSymbolSubSymbols() {
        // Returns the subscribed symbols as a concrete ArrayList, unlike queryAllHotSymbols.
        return ixdbSymbolSubMgr.queryAllSymbolSubSymbolss();
    }

    public IXTagQuoteRsp querySymbolCacheQuote(long subSymbolId) {
        return ixdbTagQuoteRspMgr.queryIXTagQuoteRsps(subSymbolId);

    }

    public IXTagLastCloseRsp querySymbolCacheZuoShou(long subSymbolId) {
        return ixdbZuoShouJiaMgr.queryZuoShouJiaBySymbolId(subSymbolId);
    }


    public Integer querySpread(long  accountGroupId, long symbolId) {
        return ixdbAccountGroupSymbolCataMgr.querySpread(accountGroupId, symbolId);
    }

    /***
     * 查询当前用户的客户号，查不到用户时返回空串
     */
    public String queryUserCustomerNo(){
        // The user id comes from shared preferences, so this lookup reflects whichever user id was
        // last stored there.
        IxItemUser.item_user item_user = ixdbUserMgr.queryUserInfoUserId(SharedPreferencesUtils.getInstance().getUserId());
        String customerNo="";
        // When no user row matches, the result is the empty string rather than null.
        if(item_user!=null){
            customerNo= item_user.getCustomerNo();
        }else {
            customerNo="";
        }
        return customerNo;
    }

}
