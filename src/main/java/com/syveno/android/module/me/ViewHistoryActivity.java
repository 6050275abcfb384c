/*
 * Lists the symbols stored in the local browse history, showing each one's name and id. initData
 * calls refreshData, which refills the symbolList field from IXDBBrowserHistoryMgr. On the first
 * call it creates the adapter over that same list, and on later calls it only notifies the
 * adapter. The adapter and the activity share symbolList, so the list is cleared and refilled in
 * place rather than replaced.
 */
package com.syveno.android.module.me;

import android.support.annotation.NonNull;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.syveno.android.R;
import com.syveno.android.core.api.db.ixdbimpl.IXDBBrowserHistoryMgr;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.module.trade.adapter.CommonAdapter;
import com.syveno.android.module.trade.adapter.ViewHolder;

import ix.IxItemSymbol;

import java.util.ArrayList;
import java.util.List;

public class ViewHistoryActivity extends IXBaseActivity {
    /**
     * Null until the first refreshData; whether it is set decides between creating the adapter and
     * notifying it.
     */
    private CommonAdapter mCommonAdapter;

    @NonNull
    @InjectView(R.id.lv_view_history)
    ListView mlist;
    @NonNull
    private List<IxItemSymbol.item_symbol> symbolList = new ArrayList<>();

    @Override
    public int getResourceID() {
        return R.layout.view_history_activity;
    }

    @Override
    public void initData() {
        super.initData();
        refreshData();
    }

    private void refreshData() {
        // Cleared first so repeated refreshes do not duplicate rows; a null query result leaves
        // the list empty.
        symbolList.clear();
        IXApplication intance = IXApplication.getIntance();
        IXDBBrowserHistoryMgr ixdbBrowserHistoryMgr = new IXDBBrowserHistoryMgr(intance);

        List<IxItemSymbol.item_symbol> itemSymbolsList = ixdbBrowserHistoryMgr.queryAllBrowserHistory();
        if (itemSymbolsList != null) {
            symbolList.addAll(itemSymbolsList);
        }

        if (mCommonAdapter == null) {
            mCommonAdapter = new CommonAdapter<IxItemSymbol.item_symbol>(
                    this, symbolList, R.layout.view_history_item) {

                @Override
                public void convert(@NonNull ViewHolder helper, IxItemSymbol.item_symbol item, int currentPos) {
                    IxItemSymbol.item_symbol itemSymbol = symbolList.get(currentPos);
                    long symbolId = itemSymbol.getId();
                    String name = itemSymbol.getName();
                    TextView historyName = (TextView) helper.getView(R.id.tv_symbol_name);
                    // Concatenating with an empty string turns a null name into the text "null"
                    // and turns the long id below into text.
                    historyName.setText("" + name);
                    TextView historyCode = (TextView) helper.getView(R.id.tv_history_code);
                    historyCode.setText("" + symbolId);
                }
            };
            mlist.setAdapter(mCommonAdapter);
        } else {
            mCommonAdapter.notifyDataSetChanged();
        }
    }
}
