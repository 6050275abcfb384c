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
     * Eagerly created shared instance. Creating it also builds every DB manager below, so
     * IXApplication.getIntance() must already be usable when this class is first loaded.
     */
    private static IxHqUtils instance = new IxHqUtils();


    /**
     * Each manager is created once with the application instance and reused for every query.
     */
    @NonNull
    private IXDBSymbolMgr ixdbSymbolMgr = new IXDBSymbolMgr(IXApplication.getIntance());
    private IXDBSymbolCataMgr ixdbSymbolCataMgr = new IXDBSymbolCataMgr(IXApplication.getIntance());
    private IXDBLanguageMgr ixdbLanguageMgr = new IXDBLanguageMgr(IXApplication.getIntance());
    private IXDBSymbolLabelMgr ixdbSymbolLabelMgr = new IXDBSymbolLabelMgr(IXApplication.getIntance());
    private IXDBSymbolHotMgr ixdbSymbolHotMgr = new IXDBSymbolHotMgr(IXApplication.getIntance());
    private IXDBSymbolSubMgr ixdbSymbolSubMgr = new IXDBSymbolSubMgr(IXApplication.getIntance());
    private IXDBTagQuoteRspMgr ixdbTagQuoteRspMgr = new IXDBTagQuoteRspMgr(IXApplication.getIntance());
    private IXDBZuoShouJiaMgr ixdbZuoShouJiaMgr = new IXDBZuoShouJiaMgr(IXApplication.getIntance());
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

        // This and the other query methods forward straight to their DB manager. Null or empty
        // results are passed through without any checks.
        List<IxHqModel> ixHqModels = ixdbSymbolMgr.querySymbolPage(pageIds, page, pageSize);
        return ixHqModels;
    }

    public IxItemSymbolCata.item_symbol_cata querySymbolCataById(long catagoryId) {
        IxItemSymbolCata.item_symbol_cata item_symbol_cata = ixdbSymbolCataMgr.querySymbolCataById(catagoryId);
        return item_symbol_cata;

    }

    public IxItemSymbol.item_symbol querySymbolId(long symbolId) {
        IxItemSymbol.item_symbol item_symbol = ixdbSymbolMgr.querySymbolById(symbolId);
        return item_symbol;
    }


    public List<IxItemSymbolCata.item_symbol_cata> querySymbolCataByParentId(long catagoryId) {
        List<IxItemSymbolCata.item_symbol_cata> item_symbol_catas = ixdbSymbolCataMgr.querySymbolCataByParentId(catagoryId);
        return item_symbol_catas;
    }

    public IxItemLanguage.item_language queryLanguageByName(String s) {
        IxItemLanguage.item_language item_language = ixdbLanguageMgr.queryLanguageByName(s);
        return item_language;
    }

    public String queryLanguage(String string) {
        String s = ixdbLanguageMgr.queryLanguage(string);
        return s;
    }

    public List<IxItemSymbolLabel.item_symbol_label> querySymbolLabelById(long symbolId) {
        List<IxItemSymbolLabel.item_symbol_label> item_symbol_labels = ixdbSymbolLabelMgr.querySymbolLabelById(symbolId);
        return item_symbol_labels;
    }

    public List<IxHqModel> queryAllHotSymbols() {
        List<IxHqModel> ixHqModels = ixdbSymbolHotMgr.queryAllHotSymbols();
        return ixHqModels;
    }

    public ArrayList<IxHqModel> queryAllSymbolSubSymbols() {
        ArrayList<IxHqModel> ixHqModels = ixdbSymbolSubMgr.queryAllSymbolSubSymbolss();
        return ixHqModels;
    }

    /**
     * Reads the quote stored on disk for this symbol, not a live one.
     */
    public IXTagQuoteRsp querySymbolCacheQuote(long subSymbolId) {
        IXTagQuoteRsp ixTagQuoteRsp = ixdbTagQuoteRspMgr.queryIXTagQuoteRsps(subSymbolId);
        return ixTagQuoteRsp;

    }

    /**
     * Reads the stored previous close for this symbol from the database.
     */
    public IXTagLastCloseRsp querySymbolCacheZuoShou(long subSymbolId) {
        IXTagLastCloseRsp ixTagLastCloseRsp = ixdbZuoShouJiaMgr.queryZuoShouJiaBySymbolId(subSymbolId);
        return ixTagLastCloseRsp;
    }


    public Integer querySpread(long  accountGroupId, long symbolId) {
        Integer integer = ixdbAccountGroupSymbolCataMgr.querySpread(accountGroupId, symbolId);
        return integer;
    }

    /***
     * 查询当前用户的客户号，查不到用户时返回空串
     */
    public String queryUserCustomerNo(){
        // The lookup uses the user id stored in SharedPreferencesUtils. If no matching user row
        // exists, the empty string is returned.
        IxItemUser.item_user item_user = ixdbUserMgr.queryUserInfoUserId(SharedPreferencesUtils.getInstance().getUserId());
        String customerNo="";
        if(item_user!=null){
            customerNo= item_user.getCustomerNo();
        }else {
            customerNo="";
        }
        return customerNo;
    }

}
