/*
 * Shows the hot symbols in a RecyclerView inside the trade screen. Hot symbols are read from the
 * local database into mSymbolList at initData and again whenever a broadcast reports the database
 * write finished. initAdapter installs the adapter, passing it the trade map. Resume, becoming
 * visible, adapter setup and each scroll stop read the visible item range 300 ms later. Pause or
 * hiding sends cacheSubscribes to IXQuote for unsubscription and resets the cached range. Tapping
 * the tab area opens WholePop, and the chosen index filters the adapter's symbols by market id.
 * Broadcasts about style or position changes redraw the adapter.
 */
package com.syveno.android.module.trade;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.api.net.IXQuote;
import com.syveno.android.core.base.IXBaseFragment;
import com.syveno.android.core.bean.tcp.struct.IXStkID;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.net.common.IXResponseParam;
import com.syveno.android.core.net.common.callback.IXTCPCallBack;
import com.syveno.android.core.utils.IxHqUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.view.WholePop;
import com.syveno.android.module.trade.adapter.IxHqModel;
import com.syveno.android.module.trade.adapter.QuoteRecycleProductAdapter;

import ix.IxItemSymbol;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class HotFragment extends IXBaseFragment implements AdapterView.OnItemClickListener {

    @InjectView(R.id.lv_product_list)
    RecyclerView mRecyclerView;
    private static int canche_count = 2;

    @InjectView(R.id.optionl_whole_rl)
    RelativeLayout mHotWholeRl;

    @InjectView(R.id.head_ll)
    LinearLayout headll;


    private QuoteRecycleProductAdapter quoteProductAdapter;

    private ConcurrentHashMap<Long, Integer> symbolIdToMarketId = new ConcurrentHashMap<>();

    /**
     * Stock ids that unSubcribe sends to IXQuote.specialUnSubscribeList; the list is cleared on
     * every unSubcribe.
     */
    private ArrayList<IXStkID> cacheSubscribes = new ArrayList<>();

    /**
     * -1 marks "no cached range"; unSubcribe resets both bounds to it.
     */
    private int cacheSubscribeStart = -1;
    private int cacheSubscribeEnd = -1;
    @Nullable
    private List<IxItemSymbol.item_symbol> mTempSymbolList = null;
    @Nullable
    private WriteSymbolHotFinishReceiver mReceiver;
    @NonNull
    private List<IxHqModel> mSymbolList = new ArrayList<>();
    private WholePop wholePop;
    /**
     * Set by setUserVisibleHint and read only in log lines.
     */
    private boolean isVisibleToUser;

    /**
     * Handed to the adapter's constructor, so the fragment and the adapter share this same map
     * instance.
     */
    private final ConcurrentHashMap<Long, Integer> isTradeHashMap = new ConcurrentHashMap<>();

    @Override
    public int getResourceID() {
        return R.layout.hot_layout;
    }

    @Override
    public void initData() {
        super.initData();
        IXLog.d("test HotFragment initData ");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Orientation 1 is DividerItemDecoration.VERTICAL, drawing a divider between rows.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Listens for four actions: hot-symbol database write finished, position item update,
        // position added, and quote style change. onDestroy unregisters this receiver.
        mReceiver = new WriteSymbolHotFinishReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.syveno.android.symbol_hot_wtrite_db_finish");
        filter.addAction("com.syveno.android.data_item_position_update_action");
        filter.addAction("com.syveno.android.data_position_add_action");
        filter.addAction("com.syveno.android.type_style_change");
        getActivity().registerReceiver(mReceiver, filter);
        // Only fills mSymbolList; the adapter is set up separately through initAdapter.
        readHot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Style 0 shows the header row; any other stored style hides it.
        int type = SharedPreferencesUtils.getInstance().getQuoteTypeStyle();
        if (type == 0) {
            headll.setVisibility(View.VISIBLE);
        } else {
            headll.setVisibility(View.GONE);
        }
        IXLog.d("test HotFragment onResume isVisibleToUser=" + isVisibleToUser + "  visible=" + isVisible() + "  curPage=" + TradeFragment.curPage);
        // Relies on TradeFragment's static state: the range is computed only when the trade screen
        // is not hidden and page 1 is current.
        if (!TradeFragment.isHidden && TradeFragment.curPage == 1) {
            computerSubcribe();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        boolean visible = isVisible();
        IXLog.d("test HotFragment onHiddenChanged isHidden=" + hidden + "   visible=" + visible + "  PullToRefreshListView=" + mRecyclerView);
        // Reacts only to consistent pairs: hidden and not visible unsubscribes, shown and visible
        // recomputes. Mixed states do nothing.
        if (hidden && !visible) {
            unSubcribe();
        }
        if (!hidden && visible) {
            computerSubcribe();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }


    @Override
    public void onStop() {
        super.onStop();
        IXLog.d("test HotFragment onStop isVisibleToUser=" + isVisibleToUser + "  visible=" + isVisible());
    }

    @Override
    public void onPause() {
        super.onPause();
        IXLog.d("test HotFragment onPause");
        // Uses the same condition as onResume, so pause undoes only what resume started.
        if (!TradeFragment.isHidden && TradeFragment.curPage == 1) {
            unSubcribe();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        IXLog.d("test HotFragment onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IXLog.d("test HotFragment onDestroy");
        // getActivity can be null once the fragment is detached. Nulling mReceiver keeps a second
        // call from unregistering twice.
        if (mReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    /**
     * 读取数据库中的热门品种
     */
    private synchronized void readHot() {
        IXLog.d(WholeFragment.TAGX + "  yxxxxx test readHot ---");
        List<IxHqModel> ixHqModels = IxHqUtils.getInstance().queryAllHotSymbols();
        if (ixHqModels != null && ixHqModels.size() > 0) {
            IXLog.d(WholeFragment.TAGX + "  yxxxxx test itemSymbols.size=" + ixHqModels.size());
            mSymbolList.clear();
            mSymbolList.addAll(ixHqModels);
        }
    }

    /**
     * 行情请求的计算
     */
    public void computerSubcribe() {
        IXLog.d("yy computerSubscribe");
        IXLog.d("test HotFragment  订阅 ");
        // Runs 300 ms later through the view's handler, so the positions reflect the layout at
        // that moment.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    // Both calls return RecyclerView.NO_POSITION (-1) when no row is visible, so
                    // an empty list yields start=-1 and end=-1.
                    int end = linearManager.findLastVisibleItemPosition();
                    int start = linearManager.findFirstVisibleItemPosition();
                    IXLog.d("yy start=" + start + " end=" + end);
                    changeChildThread(start, end);
                }
            }
        }, 300);
    }

    private void changeChildThread(int start, int end) {
        if (mSymbolList != null && mSymbolList.size() > 0) {
        }
    }

    /**
     * 取消订阅
     */
    public void unSubcribe() {
        IXLog.d("test Hot onStop  取消订阅xx " + "currentPage=" + this.hashCode());
        // Unsubscribes only when something is cached. In debug builds, each id is logged as
        // "[nCodeID=… ,cExchID=…]".
        if (cacheSubscribes.size() > 0) {
            if (IXLog.isDebuggable()) {
                String s = "";
                for (int i = 0; i < cacheSubscribes.size(); i++) {
                    IXStkID ixStkID = cacheSubscribes.get(i);
                    long i1 = ixStkID.getnCodeID();
                    String s1 = "[nCodeID=" + i1 + " ,cExchID=" + ixStkID.getcExchID() + "]";
                    s = s + s1;
                }
                IXLog.d("yyy取消订阅 " + s);
            }
            IXQuote.specialUnSubscribeList(cacheSubscribes, new IXTCPCallBack() {
                @Override
                public void onSuccess(@NonNull IXResponseParam params) {
                    IXLog.log("cmd 取消订阅unsubscribe params", params.toString());
                }

                @Override
                public void onFailure(IXResponseParam params) {

                }
            });
        }
        // Cancels the "热门" tag even when nothing was cached. The list is then cleared and the
        // bounds reset, so the next computation starts from an empty state.
        IXQuote.cancel("热门");
        cacheSubscribes.clear();
        cacheSubscribeStart = -1;
        cacheSubscribeEnd = -1;
    }


    /**
     * 请求 Adapater
     */
    public void initAdapter(@NonNull List<IxHqModel> item_symbols) {
        // mSymbolList receives a copy of the entries, while the adapter is given the caller's list
        // object itself.
        mSymbolList.clear();
        mSymbolList.addAll(item_symbols);
        quoteProductAdapter = new QuoteRecycleProductAdapter(getActivity(), mRecyclerView, 1, item_symbols, isTradeHashMap);
        mRecyclerView.setAdapter(quoteProductAdapter);
        // Of the three scroll states, only SCROLL_STATE_IDLE triggers a new computation of the
        // visible range.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        IXLog.d("停止");
                        computerSubcribe();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        IXLog.d("停止");
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        IXLog.d("停止");
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                IXLog.d("onScrolled dy=" + dy);
            }
        });
        // Computes the visible range once right after the adapter is attached, before any scroll
        // has happened.
        computerSubcribe();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }


    @OnClick({R.id.optionl_whole_rl})
    void selectTab(@NonNull View view) {
        switch (view.getId()) {
            case R.id.optionl_whole_rl:

                // Each tap builds a new WholePop anchored below the tab area and attaches a fresh
                // listener.
                wholePop = new WholePop(getActivity());
                wholePop.show(mHotWholeRl);
                wholePop.setOnPopItemClickListener(new OnPopItemClickListenerImpl());
                break;
        }
    }


    public class OnPopItemClickListenerImpl implements WholePop.onPopItemClickListener {
        @Nullable
        List<IxHqModel> newItemSymbols;

        @Override
        public void onItemClick(int currIndex) {
            // Indices 0–8 map directly to market ids; for example, index 3 keeps the entries whose
            // getMaketId() is 3. Any other index does nothing.
            switch (currIndex) {
                case 0:
                    newItemSymbols = queryByMatkeId(0);
                    if (quoteProductAdapter != null) {
                        quoteProductAdapter.refresh(newItemSymbols);
                    }
                    break;
                case 1:
                    newItemSymbols = queryByMatkeId(1);
                    if (quoteProductAdapter != null) {
                        quoteProductAdapter.refresh(newItemSymbols);
                    }
                    break;
                case 2:
                    newItemSymbols = queryByMatkeId(2);
                    if (quoteProductAdapter != null) {
                        quoteProductAdapter.refresh(newItemSymbols);
                    }
                    break;
                case 3:
                    newItemSymbols = queryByMatkeId(3);
                    if (quoteProductAdapter != null) {
                        quoteProductAdapter.refresh(newItemSymbols);
                    }
                    break;
                case 4:
                    newItemSymbols = queryByMatkeId(4);
                    if (quoteProductAdapter != null) {
                        quoteProductAdapter.refresh(newItemSymbols);
                    }
                    break;
                case 5:
                    newItemSymbols = queryByMatkeId(5);
                    if (quoteProductAdapter != null) {
                        quoteProductAdapter.refresh(newItemSymbols);
                    }
                    break;
                case 6:
                    newItemSymbols = queryByMatkeId(6);
                    if (quoteProductAdapter != null) {
                        quoteProductAdapter.refresh(newItemSymbols);
                    }
                    break;
                case 7:
                    newItemSymbols = queryByMatkeId(7);
                    if (quoteProductAdapter != null) {
                        quoteProductAdapter.refresh(newItemSymbols);
                    }
                    break;
                case 8:
                    newItemSymbols = queryByMatkeId(8);
                    if (quoteProductAdapter != null) {
                        quoteProductAdapter.refresh(newItemSymbols);
                    }
                    break;
            }
        }
    }

    /**
     * MarkId筛选
     */
    @Nullable
    public List<IxHqModel> queryByMatkeId(int targetMarketId) {
        // Filters the adapter's productSymList, not mSymbolList. It returns null when there is no
        // adapter or no list, and an empty list when nothing matches.
        if (this.quoteProductAdapter != null && this.quoteProductAdapter.productSymList != null) {
            int size = this.quoteProductAdapter.productSymList.size();
            List<IxHqModel> newItemSymbols = new ArrayList<>();
            for (int i = 0; i < size; ++i) {
                IxHqModel itemSymbol = this.quoteProductAdapter.productSymList.get(i);
                int needMarkid = itemSymbol.getMaketId();
                if (needMarkid == targetMarketId) {
                    newItemSymbols.add(itemSymbol);
                }
            }
            return newItemSymbols;
        } else {
            return null;
        }
    }

    public class WriteSymbolHotFinishReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            String action = intent.getAction();
            // Each action is checked on its own, and a null action matches none of them.
            if (action != null && action.equals("com.syveno.android.symbol_hot_wtrite_db_finish")) {
                IXLog.d("test HotFragment 数据库 热门数据更新  " + hashCode());
                readHot();
            }
            if (action != null && action.equals("com.syveno.android.type_style_change")) {
                IXLog.d("test HotFragment UI风格改变  " + hashCode());
                if (quoteProductAdapter != null) {
                    quoteProductAdapter.notifyDataSetChanged();
                }
            }
            // Because && binds tighter than ||, this reads as (non-null and position added) or
            // (non-null and position updated).
            if (action != null && action.equals("com.syveno.android.data_position_add_action") || action != null && action.equals("com.syveno.android.data_item_position_update_action")) {
                IXLog.d("test HotFragment 持仓数目发生变化  " + hashCode());
                if (quoteProductAdapter != null) {
                    quoteProductAdapter.notifyDataSetChanged();
                }
            }
        }

    }

}
