/*
 * Shows a paged list of trading symbols for one category tab, or the hot symbols when the fragment
 * has no arguments, and keeps live quotes subscribed for a set derived from the visible rows.
 * Symbols are read from the local database in tasks given to HqSerialExcutor. They go into
 * mSymbolList and the adapter's productSymList, and cached quotes and previous-close prices are
 * copied into item models. The main-thread handler then notifies the adapter. computerSubscribe
 * posts calculateLine 400 ms later, which reads the visible range, and calculateSubcribeTask swaps
 * the old subscription set for a new one. Visibility hints, lifecycle callbacks, scroll idle, the
 * market filter popup and database broadcasts all lead into these loading and subscribing paths.
 */
package com.syveno.android.module.trade;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.api.net.IXQuote;
import com.syveno.android.core.bean.tcp.struct.IXStkID;
import com.syveno.android.core.bean.tcp.struct.IXTagLastCloseRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteRsp;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.manage.IXDataManager;
import com.syveno.android.core.net.common.IXResponseParam;
import com.syveno.android.core.net.common.callback.IXTCPCallBack;
import com.syveno.android.core.utils.HqSerialExcutor;
import com.syveno.android.core.utils.IXDBUtils;
import com.syveno.android.core.utils.IxHqManager;
import com.syveno.android.core.utils.IxHqUtils;
import com.syveno.android.core.utils.QuoteUtil;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.utils.TitleModel;
import com.syveno.android.core.view.WholePop;
import com.syveno.android.module.index.StockMainActivity;
import com.syveno.android.module.statistical.IxStatistical;
import com.syveno.android.module.trade.adapter.ItemModel;
import com.syveno.android.module.trade.adapter.IxHqModel;
import com.syveno.android.module.trade.adapter.QuoteRecycleProductAdapter;

import ix.IxItemSymbolCata;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class ProductItemFragment extends Fragment {
    public static final String CATA_ID = "CATA_ID";
    public static final String MARKETID = "MARKETID";

    /**
     * Message codes for handler: UI_CLEAR only notifies the adapter, while UI_REFRESH also
     * subscribes again when the page is visible.
     */
    private static final int UI_CLEAR = 0;
    private static final int UI_REFRESH = 1;
    /**
     * Page size passed to every querySymbolPage call, together with mCurrentSymbolPageIndex as the
     * page to read.
     */
    private static final int mPageSize = 13;

    /**
     * The injected fields are filled by ButterKnife.inject in initView, so they are null before
     * onCreateView runs the first time.
     */
    @NonNull
    @InjectView(R.id.lv_product_list)
    RecyclerView mRecyclerView;
    @NonNull
    @InjectView(R.id.head_ll)
    LinearLayout headll;

    @Nullable
    @InjectView(R.id.optionl_whole_rl)
    RelativeLayout mOptionlWholeRl;
    @NonNull
    @InjectView(R.id.product_item_all_ll)
    LinearLayout mProductAll;

    @NonNull
    @InjectView(R.id.product_real_price_ll)
    RelativeLayout mProductRealPriceLl;

    private WholePop wholePop;

    /**
     * Tab position set through setCurrentPageIndex; the category for this page is read from
     * IXDataManager's mDatas at index currentPageIndex + 1.
     */
    private int currentPageIndex;

    /**
     * Static, so one flag is shared by every instance. computerSubscribe sets it true and
     * unSubcribe clears it, and subscribeDynamic drops quote pushes while it is false. One
     * fragment's unSubcribe therefore stops quote refreshes in all instances until some instance
     * calls computerSubscribe.
     */
    public static @NonNull
    AtomicBoolean mUIRefreshFlg = new AtomicBoolean(true);

    /**
     * The loaded symbols in display order; also handed to the adapter's constructor. It is changed
     * inside executor tasks.
     */
    @NonNull
    private List<IxHqModel> mSymbolList = new ArrayList<>();

    /**
     * Next database page to read; reset to 0 by clearUIData and advanced after reads that return
     * rows.
     */
    private int mCurrentSymbolPageIndex = 0;

    /**
     * Both ids are copied from the TitleModel for this page; mCurrentCataId stays 0 on the hot
     * page.
     */
    public long mCurrentCataId;
    public int firstLevelMarketId;
    /**
     * Set once the view is inflated; lazyLoad, loadHotResfresh and refreshSymbolTask do nothing
     * before that.
     */
    private boolean isViewPrepared;

    /**
     * Mirrors the user-visible hint. This field is not Fragment.isVisible(): calls written as
     * isVisible() reach the Fragment method.
     */
    private boolean isVisible;

    /**
     * Category ids passed to querySymbolPage, rebuilt by findTwoLevelCataId before the first page
     * is read.
     */
    @NonNull
    private List<Long> twoLevelCataIds = new ArrayList<>();

    @Nullable
    private List<IxItemSymbolCata.item_symbol_cata> twoLevelSymbolCata;
    /**
     * Runs on the main thread through postDelayed, then hands the first and last visible positions
     * to the executor. If the layout manager is not a LinearLayoutManager, nothing is subscribed.
     */
    @NonNull
    Runnable calculateLine = new Runnable() {
        @Override
        public void run() {
            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                int end = linearManager.findLastVisibleItemPosition();
                int start = linearManager.findFirstVisibleItemPosition();
                changeChildThread(start, end);
            }
        }
    };
    /**
     * Symbols currently subscribed; read and changed only inside tasks given to HqSerialExcutor,
     * in calculateSubcribeTask and unSubcribe.
     */
    @NonNull
    private ArrayList<IXStkID> cacheSubscribes = new ArrayList<>();

    /**
     * Handed to the adapter at construction; keyed by symbol id with the value from
     * IXDBUtils.isEnableTrade.
     */
    private final ConcurrentHashMap<Long, Integer> isTradeHashMap = new ConcurrentHashMap<>();

    /**
     * Created in initData on the main thread, but read from executor tasks and quote callbacks as
     * well.
     */
    @NonNull
    private volatile QuoteRecycleProductAdapter quoteProductAdapter;

    /**
     * Guards loadSymbolToUI so the first page loads once per view; the symbol update and delete
     * broadcasts clear it to force a reload.
     */
    private boolean ifHasLoadToUI;

    /**
     * Inflated once and returned again by later onCreateView calls, so setup only runs for the
     * first call.
     */
    private View rootView;
    @Nullable
    private WriteSymbolReceiver writeSymbolReceiver;

    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that creates the
     * fragment. Executor tasks send UI_CLEAR or UI_REFRESH here so that notifyDataSetChanged runs
     * on that thread.
     */
    @NonNull
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UI_CLEAR:
                    quoteProductAdapter.notifyDataSetChanged();
                    break;
                case UI_REFRESH:
                    IXLog.d("tttt fqfppsub yxxxxx test handler refreshUI");
                    quoteProductAdapter.notifyDataSetChanged();
                    if (isVisible) {
                        IXLog.d("test gdf ffpp loadSymbolResfresh 刷新到UI上  此时界面可见 刷新行情到UI  page=" + currentPageIndex);
                        computerSubscribe("isVisible");
                    } else {
                        IXLog.d("test gdf ffpp loadSymbolResfresh 刷新到UI上 此时界面不可见 此时不需要刷新行情到UI  page=" + currentPageIndex);
                    }
                    break;
            }
        }
    };

    /**
     * Must be set before the first load, because loadSymbolToUI, onResume, onPause and onInvisible
     * all compare or index with this value.
     */
    public void setCurrentPageIndex(int currentPageIndex) {
        this.currentPageIndex = currentPageIndex;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the view already exists, initView, receiver registration, listeners and the adapter
        // are not created a second time.
        if (rootView == null) {
            IXLog.d(WholeFragment.TAGX + "  yxxxxx  test ProductItemFragment onCreateView currentPageIndex=" + currentPageIndex);
            initView(inflater);
            initReceiver();
            initListener();
            initData();
            // Loads now only if the visible hint arrived earlier; otherwise the next
            // setUserVisibleHint(true) loads through onVisible.
            lazyLoad();
        }
        return rootView;
    }

    /**
     * The visible hint may arrive before the view exists. In that case lazyLoad returns at once
     * and the load is done by the lazyLoad call in onCreateView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        boolean userVisibleHint = getUserVisibleHint();
        IXLog.d("test currentPageIndex=" + currentPageIndex + "  getUserVisibleHint()=" + userVisibleHint);
        if (userVisibleHint) {
            //可见
            isVisible = true;
            onVisible();
            //UI界面可见后，延迟两秒统计一次
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //可见了再统计
                    if (isVisible) {
                        //过2秒确认停留后，再统计一次
                        //SymbolList  产品列表
                        if (mCurrentCataId > 0) {
                            IxStatistical.getInstance().statisticalAction("SymbolList", String.valueOf(mCurrentCataId));
                        }
                    }
                }
            }, 2000);
        } else {
            //不可见
            isVisible = false;
            onInvisible();
        }
    }

    private void initView(LayoutInflater inflater) {
        // Inflated with no parent, which is why onDestroyView must detach it before the same view
        // can be returned again.
        rootView = inflater.inflate(R.layout.product_item_fragment, null);
        ButterKnife.inject(this, rootView);
        isViewPrepared = true;


        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // 1 is the vertical orientation, giving a divider between rows.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(
                getActivity(), 1));

        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void initListener() {
        // isSlidingToLast remembers whether the last scroll step moved down (dy > 0). When
        // scrolling stops with the last row visible after a downward move, the next page is
        // loaded. For example, with 13 rows, last position 12 equals 13 - 1, so loadMore runs.
        // Every idle state also subscribes again for the new visible range.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        IXLog.d("mRecyclerView 正在被外部拖拽,");
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                        // 获得最后一个可见item的位置
                        int lastPosition = layoutManager.findLastVisibleItemPosition();
                        // 获得adapter中item的数目
                        int totalItemCount = layoutManager.getItemCount();
                        // lastPosition == totalItemCount - 1表示最后一个item正在被展示
                        if (lastPosition == (totalItemCount - 1) && isSlidingToLast) {
                            loadMore();
                        }
                        computerSubscribe("SCROLL_STATE_IDLE");
                        IXLog.d("mRecyclerView 停止");
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        IXLog.d("mRecyclerView 自动滚动");
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy>0 表示向下滑动
                isSlidingToLast = dy > 0;
            }
        });

    }

    /**
     * Registered on the host activity only when attached, and unregistered in onDestroy.
     */
    private void initReceiver() {
        writeSymbolReceiver = new WriteSymbolReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.syveno.android.symbol_wtrite_db_finish");
        filter.addAction("com.syveno.android.symbol_update_db_finish");
        filter.addAction("com.syveno.android.symbol_delete_db_finish");
        filter.addAction("com.syveno.android.symbol_hot_wtrite_db_finish");//数据库中热门产品的symbol发生更新的时候
        filter.addAction("com.syveno.android.symbol_hot_update_db_finish");
        filter.addAction("com.syveno.android.symbol_hot_delete_db_finish");
        filter.addAction("com.syveno.android.data_item_position_update_action");
        filter.addAction("com.syveno.android.data_position_add_action");
        filter.addAction("com.syveno.android.type_style_change");
        filter.addAction("com.syveno.android.sheduleandholidaylistdispachfinish");
        if (getActivity() != null) {
            getActivity().registerReceiver(writeSymbolReceiver, filter);
        }
    }

    private void initData() {
        // The adapter shares mSymbolList and isTradeHashMap with this fragment.
        quoteProductAdapter = new QuoteRecycleProductAdapter(getActivity(), mRecyclerView, 2, mSymbolList, isTradeHashMap);
        IXLog.d("woooq quoteProductAdapter=" + quoteProductAdapter.hashCode() + " mRecyclerView=  " + mRecyclerView.hashCode() + "  page=" + currentPageIndex);
        mRecyclerView.setAdapter(quoteProductAdapter);

    }

    public void onVisible() {
        lazyLoad();
    }

    /**
     * Needs both a prepared view and a visible page. loadSymbolToUI skips its work once
     * ifHasLoadToUI is set, but subscribing and the trade-state refresh run on every call.
     */
    public void lazyLoad() {

        IXLog.d("test cmd currentPageIndex" + currentPageIndex + "getUserVisibleHint()=" + this.getUserVisibleHint() + "  isViewPrepared=" + isViewPrepared + "  isVisible=" + isVisible);
        if (isViewPrepared && isVisible) {
            long start = System.currentTimeMillis();
            loadSymbolToUI();
            computerSubscribe("lazyLoad");
            refreshIsTradeEnable();
            long end = System.currentTimeMillis();
            IXLog.d("costime lazyLoad耗时 =" + (end - start));
        }
    }

    /**
     * Skips the work when the adapter list is empty; otherwise runs readIsTrade on the executor.
     */
    private void refreshIsTradeEnable() {
        if (quoteProductAdapter != null) {
            if (quoteProductAdapter.productSymList.size() > 0) {
                HqSerialExcutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        readIsTrade();
                    }
                });
            }
        }
    }


    /**
     * Unsubscribes only when this page is WholeFragment.lastTabIndex and Fragment.isVisible() is
     * still true. By then the isVisible field has already been set to false.
     */
    public void onInvisible() {
        boolean visible = this.isVisible();
        boolean userVisibleHint = this.getUserVisibleHint();

        IXLog.d("test ProductItemFragment onInvisible  visible=" + visible + " userVisibleHint=" + userVisibleHint + "  lastTabIndex=" + WholeFragment.lastTabIndex + "  WholeFragment.currentTabIndex=" + WholeFragment.currentTabIndex + "  currentPageIndex=" + currentPageIndex);
        if (WholeFragment.lastTabIndex == currentPageIndex) {
            if (visible) {
                IXLog.d("test ProductItemFragment onInvisible currentPageIndex=" + currentPageIndex + "  hashCode=" + this.hashCode());
                unSubcribe();
            }
        }


    }

    /**
     * Only logs; hiding the fragment does not change subscriptions here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        IXLog.d("5555 onHiddenChanged " + currentPageIndex);
        IXLog.d("test ProductItemFragment onHiddenChanged isHidden=" + hidden + "  visible" + isVisible() + "  PullToRefreshListView=" + mRecyclerView + " hashCode=" + this.hashCode());

    }

    @Override
    public void onResume() {
        super.onResume();
        IXLog.d("5555 onResume " + currentPageIndex);
        int type = SharedPreferencesUtils.getInstance().getQuoteTypeStyle();
        // The header row is shown only for quote type style 0 and hidden for any other value.
        if (type == 0) {
            headll.setVisibility(View.VISIBLE);
        } else {
            headll.setVisibility(View.GONE);
        }

        IXLog.d("test ProductItemFragment onResume currentPageIndex=" + currentPageIndex + "  TradeFragment.isHidden=" + TradeFragment.isHidden);
        // Reloads only when the trade screen is not hidden, this page is the current tab and
        // TradeFragment.curPage is 2. onPause unsubscribes under the same conditions.
        if (!TradeFragment.isHidden) {
            if (WholeFragment.currentTabIndex == currentPageIndex && TradeFragment.curPage == 2) {
                lazyLoad();
            }

        }


    }

    /**
     * Debounced: any pending calculateLine is removed before a new one is posted. A burst of calls
     * therefore gives one calculation, 400 ms after the last call. For example, calls at 0 ms and
     * 100 ms lead to one run at 500 ms. Nothing happens without a view or while
     * StockMainActivity.stockMainIsVisble is false.
     */
    public void computerSubscribe(String tag) {
        IXLog.d(WholeFragment.TAGX + " fqfppsub yxxxxx test ProductItemFragment  订阅 currentPage=" + currentPageIndex);
        IXLog.d("spreadPointxxx2 " + tag + " computerSubscribe " + isVisible + "  stockMainIsVisble=" + StockMainActivity.stockMainIsVisble);
        if (mRecyclerView != null) {
            if (StockMainActivity.stockMainIsVisble) {
                mUIRefreshFlg.set(true);
                mRecyclerView.removeCallbacks(calculateLine);
                mRecyclerView.postDelayed(calculateLine, 400);
            }
        }
    }

    /**
     * No task is queued when no symbols are loaded.
     */
    private void changeChildThread(final int start, final int end) {
        if (mSymbolList != null && mSymbolList.size() > 0) {
            HqSerialExcutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    calculateSubcribeTask(start, end);
                }
            });
        }
    }

    /**
     * Order matters: the previous set is unsubscribed and cleared before the new set is computed
     * from the adapter's productSymList and the visible range. If the new set is empty, the old
     * subscriptions end and nothing replaces them. Otherwise previous closes are requested before
     * the live subscription.
     */
    private void calculateSubcribeTask(int start, int end) {
        subscribeLog(cacheSubscribes, "取消缓存的订阅");
        cancelBeforeSubscribe(cacheSubscribes);
        cacheSubscribes.clear();
        ArrayList<IXStkID> newIXStkIDs = IxHqManager.getInstance().caculateNewSubscribeArea(quoteProductAdapter.productSymList, start, end);
        cacheSubscribes.addAll(newIXStkIDs);
        if (cacheSubscribes.size() > 0) {
            IXQuote.cancel("ProductItemFragment calculateSubcribeTask");
            subscribeLog(cacheSubscribes, "ttoouu 新的订阅");
            subscribeZuoShou(cacheSubscribes);
            subscribeDynamic(cacheSubscribes);
        }
    }


    /**
     * Every push is applied to the adapter only while mUIRefreshFlg is true; failures are ignored.
     */
    private void subscribeDynamic(ArrayList<IXStkID> cacheSubscribes) {
        IXQuote.subscribe("GHJK productItemFragment ", cacheSubscribes, new IXTCPCallBack() {
            @Override
            public void onSuccess(IXResponseParam params) {
                IXLog.d("GHJK fqfppsub hqgoon dsss cmd subscribe params行情回来了" + params);

                if (quoteProductAdapter != null && mUIRefreshFlg.get()) {
                    IXLog.d("hqgoon 行情刷新到UI ggg quoteProductAdapter ＝" + quoteProductAdapter.hashCode() + "mRecyclerView=" + mRecyclerView.hashCode() + System.currentTimeMillis() + " Thread=" + Thread.currentThread().getName());
                    quoteProductAdapter.refresh(params);
                }
            }

            @Override
            public void onFailure(IXResponseParam params) {

            }
        });
    }

    /**
     * Passes the response object to the adapter's own updateZuoShouModel, not the private method
     * below; failures are ignored.
     */
    private void subscribeZuoShou(ArrayList<IXStkID> cacheSubscribes) {
        //昨日收盘价的回调
        IXQuote.getSymbolZuoShouPrice(cacheSubscribes, new IXTCPCallBack() {
            @Override
            public void onSuccess(IXResponseParam params) {
                if (quoteProductAdapter != null) {
                    if (params != null) {
                        Object object = params.getObject();
                        if (object != null) {
                            quoteProductAdapter.updateZuoShouModel(object);
                        }
                    }
                    IXLog.d("ttoouu rrr0 昨日收盘价");
                }
            }

            @Override
            public void onFailure(IXResponseParam params) {

            }
        });


    }


    /**
     * Casts the object to a list of IXTagLastCloseRsp and stores each entry in the adapter's
     * zuoShouJiaHashMap by code id. Entries without a stock id are skipped, and for duplicate ids
     * the later entry wins.
     */
    private void updateZuoShouModel(Object object) {
        long symbolId;
        ArrayList<IXTagLastCloseRsp> ixTagLastCloseRsps = (ArrayList<IXTagLastCloseRsp>) object;
        int size = ixTagLastCloseRsps.size();
        IXLog.d("ttoouu rrr0 昨日收盘价1 size=" + size);
        for (int i = 0; i < size; i++) {
            IXTagLastCloseRsp ixTagLastCloseRsp = ixTagLastCloseRsps.get(i);
            IXStkID stkID = ixTagLastCloseRsp.getStkID();
            if (stkID != null) {
                symbolId = stkID.getnCodeID();
                IXLog.d("ttoouu zsj qzj 昨日收盘价 symbolId=" + symbolId + " ixTagLastCloseRsp=" + ixTagLastCloseRsp.getnLastClose());
                quoteProductAdapter.zuoShouJiaHashMap.put(symbolId, ixTagLastCloseRsp);
            }
        }
        IXLog.d("ttoouu rrr0 昨日收盘价2 size=" + size);
    }


    /**
     * No unsubscribe request is sent for an empty list.
     */
    private void cancelBeforeSubscribe(ArrayList<IXStkID> cacheSubscribes) {
        if (cacheSubscribes.size() > 0) {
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
    }

    /**
     * Builds one "[nCodeID=…,cExchID=…]" group per symbol, only when logging is debuggable.
     */
    private void subscribeLog(ArrayList<IXStkID> cacheSubscribes, String tag) {
        if (IXLog.isDebuggable()) {
            String s = "";
            for (int i = 0; i < cacheSubscribes.size(); i++) {
                IXStkID ixStkID = cacheSubscribes.get(i);
                long i1 = ixStkID.getnCodeID();
                int c = ixStkID.getcExchID();
                String s1 = "[nCodeID=" + i1 + " ,cExchID=" + c + "]";
                s += s1;
            }
            IXLog.d(" yyy " + tag + " " + s);
        }
    }

    /**
     * Runs as an executor task. It clears the old data, then reads either the hot symbols or the
     * first page of this category. It then fills cached quotes, copies the symbols into
     * productSymList, rebuilds trade states and notifies the adapter through UI_CLEAR.
     */
    public void loadSymbolToUI() {


        //先到db读取数据

        HqSerialExcutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                //只有二级页面才需要去执行loadSymbol提取数据 一级页面是hot不需要
                IXLog.d(WholeFragment.TAGX + "   yxxxxx fxpp test loadSymbolToUI 0  page=" + currentPageIndex + " ifHasLoadToUI=" + ifHasLoadToUI);
                // Loads only pages with a title entry at index + 1, including the hot page. For
                // example, with mDatas of size 4, pages 0 to 2 load and page 3 does not.
                if (currentPageIndex + 1 < IXDataManager.getInstance().mDatas.size() && !ifHasLoadToUI) {
                    // The flag is set before the work, so a later lazyLoad sees it set and skips
                    // the load.
                    ifHasLoadToUI = true;
                    clearUIData();//初始化置空之前的UI数据，
                    //初始化
                    boolean hotOrOtherPage = isHotOrOtherPage();
                    if (!hotOrOtherPage) {
                        // The page's category is used to find its child categories, whose ids
                        // select the symbols read.
                        TitleModel titleModel = IXDataManager.getInstance().mDatas.get(currentPageIndex + 1);
                        mCurrentCataId = titleModel.mCurrentCataId;
                        firstLevelMarketId = titleModel.firstLevelMarketId;
                        //第一页的数据单独初始化
                        twoLevelSymbolCata = IxHqUtils.getInstance().querySymbolCataByParentId(mCurrentCataId);
                        findTwoLevelCataId(twoLevelSymbolCata);
                        //从数据库中读取产品symbol
                        List<IxHqModel> currentPageData = IxHqUtils.getInstance().querySymbolPage(twoLevelCataIds, mCurrentSymbolPageIndex, mPageSize);
                        //只有当数据库当前页有数据时，页标+1为下次读取下一页做准备
                        if (currentPageData != null && currentPageData.size() > 0) {
                            // The page index advances only when the page returned rows, so an
                            // empty read is tried again at the same index.
                            mCurrentSymbolPageIndex++;
                        }
                        //读完数据库后更到UI上去
                        if (currentPageData != null && currentPageData.size() > 0) {
                            mSymbolList.addAll(currentPageData);
                        }
                    } else {
                        IXLog.d(WholeFragment.TAGX + " ffpp yxxxxx test readHot page=" + currentPageIndex);
                        readHot();
                    }

                    //读取缓存的实时行情
                    readCacheQuote(mSymbolList);


                    //根据symbolid更新快照
                    quoteProductAdapter.productSymList.addAll(mSymbolList);
                    // Runs after productSymList is filled, because it maps each symbol to its
                    // position in that list.
                    readIsTrade();
                    //更新缓存数据到UI

                    handler.sendEmptyMessage(UI_CLEAR);
                }
            }
        });
    }

    /**
     * Ensures every symbol has an ItemModel in the adapter map even without cached data. The model
     * is filled only when both a cached quote and a cached previous close exist.
     */
    private void readCacheQuote(List<IxHqModel> mSymbolList) {
        if (mSymbolList != null && mSymbolList.size() > 0) {
            int size = mSymbolList.size();
            for (int i = 0; i < size; i++) {
                IxHqModel ixHqModel = mSymbolList.get(i);
                long symbolId = ixHqModel.getSymbolId();
                long s1 = System.currentTimeMillis();
                IXTagQuoteRsp ixTagQuoteRsp = IxHqUtils.getInstance().querySymbolCacheQuote(symbolId);
                long s2 = System.currentTimeMillis();
                IXLog.d("costime readCacheQuote symbolid=" + symbolId + " 读取行情缓存耗时=" + (s2 - s1));
                IXTagLastCloseRsp ixTagLastCloseRsp = IxHqUtils.getInstance().querySymbolCacheZuoShou(symbolId);
                long s3 = System.currentTimeMillis();
                IXLog.d("costime readCacheQuote symbolid=" + symbolId + " 读取昨日收盘价缓存耗时=" + (s3 - s2));
                //行情Model
                ItemModel itemModel = quoteProductAdapter.itemModelHashMap.get(symbolId);
                if (itemModel == null) {
                    itemModel = new ItemModel();
                    quoteProductAdapter.itemModelHashMap.put(symbolId, itemModel);
                }
                if (ixTagQuoteRsp != null) {//行情模型为null不处理
                    if (ixTagLastCloseRsp != null) {
                        QuoteUtil.updateItemModel(itemModel, ixTagQuoteRsp, ixHqModel, ixTagLastCloseRsp);
                    }
                }
                long s4 = System.currentTimeMillis();
                IXLog.d("costime readCacheQuote symbolid=" + symbolId + " 根据缓存计算耗时=" + (s4 - s3));
            }
        }
    }

    /**
     * A category with no child list queries products by its own id. The ids replace the contents
     * of twoLevelCataIds.
     */
    private void findTwoLevelCataId(List<IxItemSymbolCata.item_symbol_cata> twoLevelSymbolCata) {

        twoLevelCataIds.clear();
        // A non-null but empty child list leaves twoLevelCataIds empty.
        if (twoLevelSymbolCata != null) {
            for (int i = 0; i < twoLevelSymbolCata.size(); i++) {
                IxItemSymbolCata.item_symbol_cata item_symbol_cata1 = twoLevelSymbolCata.get(i);
                long cataid = item_symbol_cata1.getId();
                twoLevelCataIds.add(cataid);
            }
        } else {
            twoLevelCataIds.add(mCurrentCataId);
        }
    }


    //初始化置空之前的UI数据
    private void clearUIData() {
        // The page index is reset only when the adapter and its list exist. UI_CLEAR makes the
        // list show as empty at once.
        mSymbolList.clear();
        if (quoteProductAdapter != null) {
            if (quoteProductAdapter.productSymList != null) {
                quoteProductAdapter.productSymList.clear();
                mCurrentSymbolPageIndex = 0;
            }
        }
        handler.sendEmptyMessage(UI_CLEAR);
    }

    /**
     * A fragment created without arguments is treated as the hot page.
     */
    private boolean isHotOrOtherPage() {
        Bundle arguments = this.getArguments();
        return arguments == null;

    }


    //读取产品列表中的是否可交易状态
    private synchronized void readIsTrade() {

        // Rebuilds symbolIdToIndex (symbol id to row position) and the trade flag for each row.
        // For a duplicate symbol id, its last position wins.
        List<IxHqModel> productSymList = quoteProductAdapter.productSymList;
        for (int i = 0; i < productSymList.size(); i++) {
            IxHqModel ixHqModel = productSymList.get(i);
            long id = ixHqModel.getSymbolId();
            quoteProductAdapter.symbolIdToIndex.put(id, i);
            //判断当前产品是否可交易
            long t4 = System.currentTimeMillis();
            int enableTrade = IXDBUtils.isEnableTrade(ixHqModel);
            quoteProductAdapter.isTradeHashMap.put(id, enableTrade);
            long t5 = System.currentTimeMillis();
            IXLog.d("ixTime sql t4=" + (t5 - t4));
        }
    }


    /**
     * Appends every hot symbol to mSymbolList; callers clear the list first so rows are not
     * doubled.
     */
    private synchronized void readHot() {

        IXLog.d(WholeFragment.TAGX + "  yxxxxx test readHot ---");

        List<IxHqModel> itemSymbols = IxHqUtils.getInstance().queryAllHotSymbols();

        if (itemSymbols != null && itemSymbols.size() > 0) {
            IXLog.d(WholeFragment.TAGX + "  yxxxxx test itemSymbols.size=" + itemSymbols.size());
            mSymbolList.addAll(itemSymbols);
        }
    }

    /**
     * Reads the next page on the executor. New rows are appended to both lists, and their
     * positions continue from the old size: with 13 rows already loaded, the first new row maps to
     * index 13. Each new row gets its trade flag and cached quote. The adapter is notified through
     * mRecyclerView.post so that this runs on the main thread. mCurrentSymbolPageIndex advances
     * after every call.
     */
    private void loadMore() {
        HqSerialExcutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                List<IxHqModel> ixHqModels = IxHqUtils.getInstance().querySymbolPage(twoLevelCataIds, mCurrentSymbolPageIndex, mPageSize);
                if (ixHqModels == null || ixHqModels.size() == 0) {
                    isLoadAll = true;
                } else {
                    mSymbolList.addAll(ixHqModels);
                    int oldSize = quoteProductAdapter.productSymList.size();
                    quoteProductAdapter.productSymList.addAll(ixHqModels);
                    int size = ixHqModels.size();
                    for (int i = 0; i < size; i++) {
                        IxHqModel ixHqModel = ixHqModels.get(i);
                        long symbolId = ixHqModel.getSymbolId();
                        int index = oldSize + i;
                        quoteProductAdapter.symbolIdToIndex.put(symbolId, index);
                        int enableTrade = IXDBUtils.isEnableTrade(ixHqModel);
                        quoteProductAdapter.isTradeHashMap.put(symbolId, enableTrade);

                        //更新缓存行情
                        IXTagQuoteRsp ixTagQuoteRsp = IxHqUtils.getInstance().querySymbolCacheQuote(symbolId);
                        IXTagLastCloseRsp ixTagLastCloseRsp = IxHqUtils.getInstance().querySymbolCacheZuoShou(symbolId);
                        //行情模型
                        ItemModel itemModel = quoteProductAdapter.itemModelHashMap.get(symbolId);
                        if (itemModel == null) {
                            itemModel = new ItemModel();
                            quoteProductAdapter.itemModelHashMap.put(symbolId, itemModel);
                        }
                        if (ixTagQuoteRsp != null) {//行情模型为null不处理
                            if (ixTagLastCloseRsp != null) {
                                QuoteUtil.updateItemModel(itemModel, ixTagQuoteRsp, ixHqModel, ixTagLastCloseRsp);
                            }
                        }
                    }
                    mRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            quoteProductAdapter.notifyDataSetChanged();
                        }
                    });
                }
                mCurrentSymbolPageIndex++;
            }
        });
    }

    private boolean isLoadAll = false;

    /**
     * Only for the hot page with a prepared view. It rereads all hot symbols, and UI_REFRESH then
     * subscribes again if the page is visible.
     */
    public void loadHotResfresh() {
        if (isViewPrepared && isHotOrOtherPage()) {
            HqSerialExcutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    clearUIData();
                    readHot();
                    quoteProductAdapter.productSymList.addAll(mSymbolList);
                    readIsTrade();
                    handler.sendEmptyMessage(UI_REFRESH);
                }
            });
        }
    }


    private void loadSymbolResfresh() {
        HqSerialExcutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                refreshSymbolTask();
            }
        });
    }

    /**
     * Skipped for page 0 and for pages without a title entry. Unlike loadSymbolToUI, it does not
     * read cached quotes or touch ifHasLoadToUI, and on the hot page it only logs.
     */
    private void refreshSymbolTask() {
        IXLog.d("fxpp loadSymbolResfresh isViewPrepared=" + isViewPrepared + " currentPageIndex=" + currentPageIndex);
        if (isViewPrepared) {
            boolean islegal = checkIsLegal();
            if (!islegal) {
                IXLog.d("test gdf ffpp loadSymbolResfresh 重新刷新产品 任务开始执行  page=" + currentPageIndex);
                clearUIData();
                //根据当前的页面来判断 如果不是热门 则有下面的方式读库刷新界面
                boolean hotOrOtherPage = isHotOrOtherPage();

                if (!hotOrOtherPage) {
                    TitleModel titleModel = IXDataManager.getInstance().mDatas.get(currentPageIndex + 1);
                    mCurrentCataId = titleModel.mCurrentCataId;
                    firstLevelMarketId = titleModel.firstLevelMarketId;
                    //第一页的数据单独初始化
                    twoLevelSymbolCata = IxHqUtils.getInstance().querySymbolCataByParentId(mCurrentCataId);
                    findTwoLevelCataId(twoLevelSymbolCata);
                    //从数据库中读取产品symbol
                    List<IxHqModel> currentPageData = IxHqUtils.getInstance().querySymbolPage(twoLevelCataIds, mCurrentSymbolPageIndex, mPageSize);
                    //只有当数据库当前页有数据时，页标+1为下次读取下一页做准备
                    if (currentPageData != null && currentPageData.size() > 0) {
                        mCurrentSymbolPageIndex++;
                    }
                    //读完数据库后更到UI上去
                    if (currentPageData != null && currentPageData.size() > 0) {
                        mSymbolList.addAll(currentPageData);
                    }
                    //根据symbolid更新快照
                    quoteProductAdapter.productSymList.addAll(mSymbolList);
                    readIsTrade();
                    //更新缓存数据到UI
                    handler.sendEmptyMessage(UI_REFRESH);
                } else {
                    IXLog.d("test gdf ffpp loadSymbolResfresh 页数和产品类型不匹配  page=" + currentPageIndex);

                }
            }
        }
    }

    private boolean checkIsLegal() {
        // With mDatas of size 4, pages 1 and 2 refresh while pages 0 and 3 are skipped.
        if (currentPageIndex == 0 || currentPageIndex + 1 >= IXDataManager.getInstance().mDatas.size()) {
            return true;
        } else {
            return false;
        }
    }

    @OnClick(R.id.optionl_whole_rl)
    void selectTab(@NonNull View view) {
        wholePop = new WholePop(getActivity());
        wholePop.show(mOptionlWholeRl);
        wholePop.setOnPopItemClickListener(new OnPopItemClickListenerImpl());
    }

    @Nullable
    public List<IxHqModel> queryByMatkeId(int targetMarketId) {
        List<IxHqModel> newItemSymbols = null;
        if (mSymbolList != null) {
            int size = mSymbolList.size();
            newItemSymbols = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                IxHqModel ixHqModel = mSymbolList.get(i);
                ixHqModel.getSymbolCataId();
                int needMarkid = ixHqModel.getMaketId();
                if (needMarkid == targetMarketId) {
                    newItemSymbols.add(ixHqModel);
                }
            }
        }
        return newItemSymbols;
    }

    @Override
    public void onPause() {
        super.onPause();
        IXLog.d("5555 onPause " + currentPageIndex);
        IXLog.d("test ProductItemFragment onPause currentPageIndex=" + currentPageIndex);
        IXLog.d("time onPause= " + System.currentTimeMillis());
        if (!TradeFragment.isHidden) {
            if (TradeFragment.curPage == 2) {
                if (WholeFragment.currentTabIndex == currentPageIndex) {
                    unSubcribe();
                }

            }

        }


    }

    @Override
    public void onStop() {
        super.onStop();
        IXLog.d("5555 onStop");
        IXLog.d("test ProductItemFragment onStop  visible=" + isVisible() + "  userVisibleHint=" + this.getUserVisibleHint() + "  currentPageIndex=" + currentPageIndex + "  isHidden=" + TradeFragment.isHidden);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        IXLog.d("test ProductItemFragment onDestroyView currentPageInde=" + currentPageIndex);

        // The reused root view must leave its old parent, or adding it again on the next
        // onCreateView fails because a view can have only one parent.
        if (rootView != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IXLog.d("test ProductItemFragment onDestroy currentPageIndex=" + currentPageIndex);
        // unregisterReceiver throws for a receiver that is not registered; the exception is
        // printed and ignored.
        try {
            if (getActivity() != null) {
                if (writeSymbolReceiver != null) {
                    getActivity().unregisterReceiver(writeSymbolReceiver);
                    writeSymbolReceiver = null;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears the shared refresh flag so pushes stop updating rows, and drops any pending
     * calculation. The unsubscribe request and clearing of the set happen in an executor task.
     */
    public void unSubcribe() {
        IXLog.d("test vxc ProductItemFragment onStop currentPage=" + currentPageIndex + " 取消订阅xx currentPage=" + this.hashCode());
        // Leaves the flag false whatever its value was.
        mUIRefreshFlg.compareAndSet(true, false);
        if (mRecyclerView != null) {
            mRecyclerView.removeCallbacks(calculateLine);
        }
        HqSerialExcutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (cacheSubscribes.size() > 0) {
                    IXQuote.specialUnSubscribeList(cacheSubscribes, null);
                    IXQuote.cancel("ProductItemFragment unSubcribe");
                }
                cacheSubscribes.clear();
            }
        });
    }

    /**
     * Dispatched on the main thread. A symbol write reloads this category, and a hot-symbol write
     * reloads the hot list. Style or position changes only redraw. Symbol updates or deletes clear
     * ifHasLoadToUI and call lazyLoad, which reloads only while visible.
     */
    public class WriteSymbolReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            String action = intent.getAction();
            IXLog.d("fxpp 产品列表界面onReceive action=" + action);

            IXLog.d(WholeFragment.TAGX + " yxxxxx test ProductItemFragment 数据库改变通知更新 action=" + action + "  currentPageInde=" + currentPageIndex + "  currentPage=" + hashCode());

            if (action != null) {
                if (action.equals("com.syveno.android.symbol_wtrite_db_finish")) {
                    IXLog.d(WholeFragment.TAGX + " yxxxxx test ProductItemFragment 数据库改变通知更新 currentPageInde=" + currentPageIndex + "  currentPage=" + hashCode() + "");
                    loadSymbolResfresh();
                } else if (action.equals("com.syveno.android.symbol_hot_wtrite_db_finish")) {
                    IXLog.d(WholeFragment.TAGX + " yxxxxx test ProductItemFragment 数据库改变通知更新 currentPageInde=" + currentPageIndex + "  currentPage=" + hashCode() + "");
                    loadHotResfresh();
                } else if (action.equals("com.syveno.android.type_style_change")) {
                    IXLog.d(WholeFragment.TAGX + " yxxxxx test ProductItemFragment UI风格改变 currentPageInde=" + currentPageIndex + "  currentPage=" + hashCode() + "");
                    if (quoteProductAdapter != null) {
                        quoteProductAdapter.notifyDataSetChanged();
                    }

                } else if (action.equals("com.syveno.android.data_position_add_action") || action.equals("com.syveno.android.data_item_position_update_action")) {
                    IXLog.d(WholeFragment.TAGX + " yxxxxx test HotFragment 持仓数目发生变化  " + action + hashCode());
                    if (quoteProductAdapter != null) {
                        quoteProductAdapter.notifyDataSetChanged();
                    }
                } else if (action.equals("com.syveno.android.symbol_update_db_finish") || action.equals("com.syveno.android.symbol_delete_db_finish")) {
                    IXLog.d(WholeFragment.TAGX + " yxxxxx test ProductItemFragment 数据库产品的symbol发生更新的时候 currentPageInde=" + currentPageIndex + "  currentPage=" + hashCode() + "");
                    ifHasLoadToUI = false;
                    lazyLoad();
                } else if (action.equals("com.syveno.android.symbol_hot_update_db_finish") || action.equals("com.syveno.android.symbol_hot_delete_db_finish")) {
                    IXLog.d(WholeFragment.TAGX + " yxxxxx test ProductItemFragment 数据库热门产品的symbol发生更新的时候 currentPageInde=" + currentPageIndex + "  currentPage=" + hashCode() + "");
                    ifHasLoadToUI = false;
                    lazyLoad();
                } else if (action.equals("com.syveno.android.sheduleandholidaylistdispachfinish")) {
                    // The trade states are rebuilt on the executor, followed by UI_CLEAR. The
                    // immediate notify below redraws with the old values first.
                    HqSerialExcutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            readIsTrade();
                            handler.sendEmptyMessage(UI_CLEAR);
                        }
                    });
                    IXLog.d("axc onReceive sheduleList和holidaylist是都下发完毕");
                    if (quoteProductAdapter != null) {
                        quoteProductAdapter.notifyDataSetChanged();
                    }
                }

            }
        }
    }

    /**
     * Index -1 shows the full list again, and indexes 0 to 8 show only symbols whose market id
     * equals the index. Any other index leaves the list unchanged.
     */
    public class OnPopItemClickListenerImpl implements WholePop.onPopItemClickListener {
        @Nullable
        List<IxHqModel> newItemSymbols;

        @Override
        public void onItemClick(int currIndex) {
            switch (currIndex) {
                case -1:
                    quoteProductAdapter.refresh(mSymbolList);
                    break;
                case 0:
                    newItemSymbols = queryByMatkeId(0);
                    quoteProductAdapter.refresh(newItemSymbols);
                    IXLog.d("part refresh=" + mSymbolList.size());
                    break;
                case 1:
                    newItemSymbols = queryByMatkeId(1);
                    quoteProductAdapter.refresh(newItemSymbols);
                    IXLog.d("part refresh=" + mSymbolList.size());
                    break;
                case 2:
                    newItemSymbols = queryByMatkeId(2);
                    quoteProductAdapter.refresh(newItemSymbols);
                    IXLog.d("part refresh=" + mSymbolList.size());
                    break;
                case 3:
                    newItemSymbols = queryByMatkeId(3);
                    quoteProductAdapter.refresh(newItemSymbols);
                    IXLog.d("part refresh=" + mSymbolList.size());
                    break;
                case 4:
                    newItemSymbols = queryByMatkeId(4);
                    quoteProductAdapter.refresh(newItemSymbols);
                    IXLog.d("part refresh=" + mSymbolList.size());
                    break;
                case 5:
                    newItemSymbols = queryByMatkeId(5);
                    quoteProductAdapter.refresh(newItemSymbols);
                    IXLog.d("part refresh=" + mSymbolList.size());
                    break;
                case 6:
                    newItemSymbols = queryByMatkeId(6);
                    quoteProductAdapter.refresh(newItemSymbols);
                    IXLog.d("part refresh=" + mSymbolList.size());
                    break;
                case 7:
                    newItemSymbols = queryByMatkeId(7);
                    quoteProductAdapter.refresh(newItemSymbols);
                    IXLog.d("part refresh=" + mSymbolList.size());
                    break;
                case 8:
                    newItemSymbols = queryByMatkeId(8);
                    quoteProductAdapter.refresh(newItemSymbols);
                    IXLog.d("part refresh=" + mSymbolList.size());
                    break;
            }
            // The rows on screen change after filtering, so the subscription is recalculated for
            // every index.
            computerSubscribe("onItemClick");
        }
    }
}
