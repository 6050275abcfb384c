/*
 * Lets the user search symbols, showing saved history while the query is empty and fuzzy matches
 * while text is entered. One list, mDatas, backs the result adapter; history loads, searches and
 * category filters each clear it, refill it and notify the adapter. Category chips from
 * TypeAdapter write into the shared itemCheckStatus map, and their click callback rebuilds the
 * matches limited to the checked categories. Picking a result saves it to search history and opens
 * that symbol's detail screen. initData must run before anything that notifies
 * mSearchRecordAdapter, because it creates that adapter.
 */
package com.syveno.android.module.search;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSearchRecordMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolCataMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolMgr;
import com.syveno.android.core.api.util.ViewUtil;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.utils.IXLinkUtils;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.view.ClearEditText;
import com.syveno.android.module.trade.WrapContentLinearLayoutManager;

import ix.IxItemSymbol;
import ix.IxItemSymbol.item_symbol;
import ix.IxItemSymbolCata;
import ix.IxItemSymbolCata.item_symbol_cata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements TypeAdapter.OnClickListener so category chip taps reach onClick(int).
 */
public class SearchActivity extends IXBaseActivity implements TypeAdapter.OnClickListener {
    private SearchRecordAdapter mSearchRecordAdapter;
    @NonNull
    private IXDBSearchRecordMgr ixdbSearchRecordMgr = new IXDBSearchRecordMgr(IXApplication.getIntance());
    @Nullable
    private List<IxItemSymbolCata.item_symbol_cata> itemSymbolCatas;
    @Nullable
    private TypeAdapter typeAdapter;
    @NonNull
    private IXDBSymbolMgr ixdbSymbolMgr = new IXDBSymbolMgr(IXApplication.getIntance());

    @NonNull
    private List<IxItemSymbol.item_symbol> mDatas = new ArrayList<>();
    @NonNull
    public HashMap<Integer, Boolean> itemCheckStatus = new HashMap<>();
    @NonNull
    @InjectView(R.id.search_et)
    ClearEditText mSearchEt;
    @NonNull
    @InjectView(R.id.search_cancel)
    TextView mSearchCancel;
    @NonNull
    @InjectView(R.id.delte_all_record_tv)
    TextView mDelteAllRecordTv;
    @NonNull
    @InjectView(R.id.serach_type_rl)
    RecyclerView mSerachTypeRecycleView;
    @NonNull
    @InjectView(R.id.search_lv)
    ListView mSearchLv;
    @NonNull
    @InjectView(R.id.search_no_ll)
    LinearLayout mNoSearchll;
    @NonNull
    private String keywords = "";

    @Override
    public int getResourceID() {
        return R.layout.activity_search;
    }

    @Override
    public void initData() {
        super.initData();
        IXDBSymbolCataMgr ixdbSymbolCataMgr = new IXDBSymbolCataMgr(IXApplication.getIntance());
        itemSymbolCatas = ixdbSymbolCataMgr.querySymbolCatas();

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        linearLayoutManager.setOrientation(WrapContentLinearLayoutManager.HORIZONTAL);
        mSerachTypeRecycleView.setLayoutManager(linearLayoutManager);
        // TypeAdapter shares itemCheckStatus by reference, so checks it records are visible here.
        typeAdapter = new TypeAdapter(getApplicationContext(), itemSymbolCatas, itemCheckStatus);
        typeAdapter.setOnClickListener(this);
        mSerachTypeRecycleView.setAdapter(typeAdapter);


        // The adapter reads mDatas, so every update below mutates that same list instead of
        // replacing it.
        mSearchRecordAdapter = new SearchRecordAdapter(SearchActivity.this, mDatas);
        mSearchLv.setAdapter(mSearchRecordAdapter);
        // IME_ACTION_DONE is the action the editor listener below waits for.
        mSearchEt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(@NonNull CharSequence s, int start, int before, int count) {
                // Every edit runs a query; clearing the text hides the no-result view and shows
                // history again.
                keywords = s.toString();
                if (keywords != null && keywords.length() > 0) {
                    autoSearch();
                } else {
                    mNoSearchll.setVisibility(View.GONE);
                    initHistory();
                    mSearchRecordAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Hides the keyboard, searches and returns true to consume the action; other
                // actions pass through.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // 先隐藏键盘
                    ViewUtil.hidenInputMethod(SearchActivity.this);
                    autoSearch();
                    return true;
                }
                return false;
            }
        });
//        作为代替回车的方案
        mSearchEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, @NonNull KeyEvent event) {
                // Only ACTION_DOWN is handled, so one Enter press runs one search rather than two.
                if ((KeyEvent.KEYCODE_ENTER == keyCode) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    ViewUtil.hidenInputMethod(SearchActivity.this);
                    autoSearch();
                    return true;
                }
                return false;
            }
        });

        mSearchLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes whatever mDatas currently holds, either history or search
                // results.
                item_symbol itemSymbol = mDatas.get(position);
                // The record is saved before leaving, so the symbol shows in history on return.
                ixdbSearchRecordMgr.saveSearchRecord(itemSymbol);
                ViewUtil.hidenInputMethod(SearchActivity.this);
                long symbolId = itemSymbol.getId();
                IXLinkUtils.linkToSimbolDetailActivity(SearchActivity.this, symbolId);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads history on each resume only while the box is empty, so search results stay.
        if (keywords.length() == 0) {
            initHistory();
        }

    }

    /**
     * Fetches the saved ids, then their symbols; a null or empty result leaves the list empty, and
     * the adapter is notified in either case.
     */
    private void initHistory() {
        List<Long> symbolIds = ixdbSearchRecordMgr.queryAll();
        List<item_symbol> itemSymbolHistorys = ixdbSymbolMgr.querySymbolById(symbolIds);
        mDatas.clear();
        if (itemSymbolHistorys != null && itemSymbolHistorys.size() > 0) {
            mDatas.addAll(itemSymbolHistorys);
        }
        mSearchRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Clears and notifies first, so the old rows disappear even when the query returns nothing.
     */
    private void autoSearch() {
        List<item_symbol> item_symbols = ixdbSymbolMgr.fuzzyQuerySymbolAdditon(keywords);
        mDatas.clear();
        mSearchRecordAdapter.notifyDataSetChanged();
        if (item_symbols != null && item_symbols.size() > 0) {
            mNoSearchll.setVisibility(View.GONE);
            mDatas.addAll(item_symbols);
            mSearchRecordAdapter.notifyDataSetChanged();
        } else {
            // The no-result view appears only for a non-empty query with no matches; with "" and
            // no matches it stays hidden.
            if (keywords != null && keywords.length() > 0)
                mNoSearchll.setVisibility(View.VISIBLE);
            else{
                mNoSearchll.setVisibility(View.GONE);
            }
        }
    }



    /**
     * Cancel hides the keyboard and closes the screen; delete-all clears every record, shows a
     * toast with the outcome, and reloads history into the list even while a query is typed.
     */
    @OnClick({R.id.search_cancel, R.id.delte_all_record_tv})
    public void onclick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.search_cancel:
                ViewUtil.hidenInputMethod(SearchActivity.this);
                finish();
                break;
            case R.id.delte_all_record_tv:
                IXDBSearchRecordMgr ixdbSearchRecordMgr = new IXDBSearchRecordMgr(IXApplication.getIntance());
                boolean deleted = ixdbSearchRecordMgr.deleteSearchRecordAll();
                if (deleted) {
                    IXToastUtils.showShort(R.string.clear_hitory_cache_sucess);
                } else {
                    IXToastUtils.showShort(R.string.clear_hitory_cache_failed);
                }
                initHistory();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(int currentPosition) {
        if (itemCheckStatus != null && itemCheckStatus.size() > 0) {
            Iterator<Map.Entry<Integer, Boolean>> iter = itemCheckStatus.entrySet().iterator();
            List<Long> checksymbolCataIdList = new ArrayList<>();
            while (iter.hasNext()) {
                Map.Entry<Integer, Boolean> entry = iter.next();
                Integer checkPosition = entry.getKey();
                Boolean checkStatus = entry.getValue();
                if (checkStatus != null && checkStatus) {
                    // checkPosition is an index into itemSymbolCatas, so the map's keys must lie
                    // within that list's size.
                    item_symbol_cata itemSymbolCata = itemSymbolCatas.get(checkPosition);
                    long id = itemSymbolCata.getId();
                    checksymbolCataIdList.add(id);
                }
            }
            if (checksymbolCataIdList != null && checksymbolCataIdList.size() > 0) {
                // The query is re-run with the current keywords, and its matches are then kept
                // only when their category id is checked.
                List<item_symbol> itemSymbols = ixdbSymbolMgr.fuzzyQuerySymbolAdditon(keywords);
                List<item_symbol> needs = new ArrayList<>();
                if (itemSymbols != null && itemSymbols.size() > 0) {
                    int size = itemSymbols.size();
                    for (int i = 0; i < size; i++) {
                        item_symbol item = itemSymbols.get(i);
                        long symbolCataid = item.getSymbolCataid();
                        // The long category id is autoboxed to Long, so contains compares it by
                        // value with the Long ids collected above; with checked ids 3 and 5, a
                        // symbol in category 5 is kept and one in 4 is dropped.
                        if (checksymbolCataIdList.contains(symbolCataid)) {
                            needs.add(item);
                        }

                    }
                    if (needs != null && needs.size() > 0) {
                        mDatas.clear();
                        mDatas.addAll(needs);
                        mSearchRecordAdapter.notifyDataSetChanged();
                    } else {
                        mDatas.clear();
                        mSearchRecordAdapter.notifyDataSetChanged();
                    }
                } else {
                    mDatas.clear();
                    mSearchRecordAdapter.notifyDataSetChanged();
                }
            } else {
                // With nothing checked, the unfiltered matches for the current keywords are shown.
                List<item_symbol> item_symbols = ixdbSymbolMgr.fuzzyQuerySymbolAdditon(keywords);
                mDatas.clear();
                if (item_symbols != null && item_symbols.size() > 0) {
                    mDatas.addAll(item_symbols);
                }
                mSearchRecordAdapter.notifyDataSetChanged();
            }
        }

    }


}
