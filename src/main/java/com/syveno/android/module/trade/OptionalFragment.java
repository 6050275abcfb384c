/*
 * Shows the user's watch-list of symbols in a RecyclerView and keeps live quotes subscribed only
 * for the rows on screen. Symbols are read from the database through HqSerialExcutor and handed
 * back to the UI thread. initAdapter copies them into mSymbolList, seeds cached quotes and trade
 * flags, and asks computerSubcribe for a subscription. After 400 ms computerSubcribe reads the
 * visible row range, and caculateSubcribeTask then swaps the old set in cacheSubscribes for the
 * new one. unSubcribe bumps mSubcribeGeneration so delayed requests already posted are dropped.
 * Broadcasts, scroll stops, visibility changes and the market filter popup all lead back into this
 * path.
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
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.api.net.IXQuote;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXBaseFragment;
import com.syveno.android.core.bean.tcp.struct.IXStkID;
import com.syveno.android.core.bean.tcp.struct.IXTagLastCloseRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteRsp;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.net.common.IXResponseParam;
import com.syveno.android.core.net.common.callback.IXTCPCallBack;
import com.syveno.android.core.utils.HqSerialExcutor;
import com.syveno.android.core.utils.IXDBUtils;
import com.syveno.android.core.utils.IxHqManager;
import com.syveno.android.core.utils.IxHqUtils;
import com.syveno.android.core.utils.QuoteUtil;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.view.WholePop;
import com.syveno.android.module.search.SearchActivity;
import com.syveno.android.module.trade.adapter.ItemModel;
import com.syveno.android.module.trade.adapter.IxHqModel;
import com.syveno.android.module.trade.adapter.QuoteRecycleProductAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implements OnRefreshSubcribe so the adapter can call refreshUI. The AdapterView listener only
 * shows a toast.
 */
public class OptionalFragment extends IXBaseFragment implements AdapterView.OnItemClickListener, QuoteRecycleProductAdapter.OnRefreshSubcribe {

    /**
     * 没有自选品种时显示的提示
     */
    @InjectView(R.id.option_none)
    LinearLayout mOptionNothing;
    /**
     * 添加自选按钮
     */
    @InjectView(R.id.add_optinal_tv)
    TextView mAddOptionTv;
    /**
     * 头部选项卡
     */
    @InjectView(R.id.optionl_whole_rl)
    RelativeLayout mOptionlWholeRl;


    /**
     * 自选列表
     */
    @InjectView(R.id.lv_product_list)
    RecyclerView mRecyclerView;
    /**
     * product adapter
     */
    @NonNull
    private QuoteRecycleProductAdapter quoteProductAdapter;
    /**
     * 自选品种数据
     */
    @NonNull
    private List<IxHqModel> mSymbolList = new ArrayList<>();

    /**
     * 是否交易Map
     */
    private final ConcurrentHashMap<Long, Integer> isTradeHashMap = new ConcurrentHashMap<>();


    /**
     * 自选数据更新广播
     */
    @Nullable
    private WriteSymbolOptionalFinishReceiver mReceiver;
    /**
     * Kept so onDestroy can dismiss the popup. selectTab replaces it with a new instance on every
     * click.
     */
    private WholePop wholePop;
    /**
     * Set from setUserVisibleHint and only read in log output. Subscription decisions use
     * isVisible and TradeFragment state instead.
     */
    private boolean isVisibleToUser;
    /**
     * Generation counter for delayed subscribe requests. computerSubcribe captures it when
     * posting, and the posted task gives up if unSubcribe has incremented it since. Example: it
     * captures 3, unSubcribe runs within 400 ms and makes it 4, so the task returns without
     * subscribing.
     */
    private int mSubcribeGeneration;


    /**
     * 头部表格
     */
    @InjectView(R.id.head_ll)
    LinearLayout headll;

    @Override
    public int getResourceID() {
        return R.layout.optional_layout;
    }

    @Override
    public void initViews() {
        super.initViews();
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Orientation 1 is DividerItemDecoration.VERTICAL, which draws a line between rows.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are turned off first and then the animator is removed entirely, so
        // frequent quote refreshes rebind rows without animation.
        mRecyclerView.setItemAnimator(null);
    }

    /**
     * The receiver is registered before the first read, so a database-finished broadcast that
     * arrives during the read still triggers another readOptionSymbols.
     */
    @Override
    public void initData() {
        super.initData();
        initReceiver();
        readOptionSymbols();
    }

    /**
     * Registers six actions. onReceive reloads symbols for three of them and only redraws rows for
     * the other three. When the fragment is detached this is skipped and mReceiver stays null, so
     * onDestroy has nothing to unregister.
     */
    private void initReceiver() {
        if (getActivity() != null) {
            mReceiver = new WriteSymbolOptionalFinishReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.syveno.android.symbol_sub_wtrite_db_finish");
            filter.addAction("com.syveno.android.switch_account_refresh_ui");
            filter.addAction("com.syveno.android.data_item_position_update_action");
            filter.addAction("com.syveno.android.data_position_add_action");
            filter.addAction("com.syveno.android.type_style_change");
            filter.addAction("com.syveno.android.caculate_author_db_finish");
            getActivity().registerReceiver(mReceiver, filter);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only the idle state recomputes the subscription, so rows passed over during a drag or
        // fling are never subscribed. The dragging and settling states only log.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    //当前界面是停止
                    case RecyclerView.SCROLL_STATE_IDLE:
                        IXLog.d("停止");
                        computerSubcribe("滑动停止");
                        break;
                    //开始滚轮滚动
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        IXLog.d("停止");
                        break;
                    //继续fling滑动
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
    }

    /**
     * 隐藏时取消订阅，显示时重新订阅
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // The subscription changes only when hidden and isVisible agree. isVisible also requires
        // the fragment to be added and its view attached and shown.
        super.onHiddenChanged(hidden);
        boolean visible = isVisible();
        IXLog.d("test OptionalFragment onHiddenChanged isHidden=" + hidden + "   visible=" + isVisible() + "  PullToRefreshListView=" + mRecyclerView);
        if (hidden && !visible) {
            unSubcribe("onHiddenChanged");
        }
        if (!hidden && visible) {
            computerSubcribe("onHiddenChanged");
        }
    }

    /**
     * On every resume the header row follows the stored quote style: 0 shows it, any other value
     * hides it. Subscription restarts only when TradeFragment.isHidden is false and
     * TradeFragment.curPage is 0.
     */
    @Override
    public void onResume() {
        super.onResume();
        int type = SharedPreferencesUtils.getInstance().getQuoteTypeStyle();
        // type 为0时显示表头，否则隐藏
        if(type==0){
            headll.setVisibility(View.VISIBLE);
        } else {
            headll.setVisibility(View.GONE);
        }
        IXLog.d("test OptionalFragment  onResume isVisibleToUser=" + isVisibleToUser + "  visible=" + isVisible() + "  TradeFragment.isHidden=" + TradeFragment.isHidden);
        if (!TradeFragment.isHidden && TradeFragment.curPage == 0) {
            computerSubcribe("onResume");
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    /**
     * Uses the same condition as onResume, so each resume-time subscription is matched by a
     * pause-time cancel.
     */
    @Override
    public void onPause() {
        super.onPause();
        IXLog.d("test OptionalFragment onPause");
        if (!TradeFragment.isHidden && TradeFragment.curPage == 0) {
            unSubcribe("onPause");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        boolean visible = isVisible();
        IXLog.d("test OptionalFragment onStop isVisibleToUser=" + isVisibleToUser + "  visible=" + visible);
    }

    /**
     * Hands the database query to HqSerialExcutor. readOptionSymbolTask posts its result back with
     * runOnUiThread.
     */
    private void readOptionSymbols() {
        HqSerialExcutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                readOptionSymbolTask();
            }
        });
    }

    /**
     * 读取自选品种
     */
    private synchronized void readOptionSymbolTask() {
        final ArrayList<IxHqModel> subSymbols = IxHqUtils.getInstance().queryAllSymbolSubSymbols();
        // A null or empty result takes the else branch. That branch drops any live subscription,
        // then shows the empty view through initAdapter(null).
        if (subSymbols != null && subSymbols.size() > 0) {
            // If the fragment is detached by the time the query finishes, the result is discarded
            // and the UI is left unchanged.
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //更新界面
                        IXLog.d("test OptionalFragment  存在自选 更新UI " + this.hashCode());
                        setNoEmptyUI();
                        IXLog.d("refreshSubcribe ");
                        initAdapter(subSymbols);
                    }
                });
            }
        } else {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        unSubcribe("readOptionSymbols");
                        initAdapter(null);

                    }
                });
            }
        }
    }

    /**
     * Hides the list and header, and makes the add button open SearchActivity. The listener is set
     * again on every call, replacing the previous one.
     */
    private void setEmptyUI() {
        mOptionNothing.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        headll.setVisibility(View.GONE);
        mAddOptionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent searchIntent = new Intent(IXApplication.getIntance(), SearchActivity.class);
                startActivity(searchIntent);
            }
        });
    }

    private void setNoEmptyUI() {
        mOptionNothing.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        headll.setVisibility(View.VISIBLE);
    }


    /**
     * The copy into mSymbolList happens under the fragment lock, the same lock held by
     * readIsTrade, readOptionSymbolTask, caculateSubcribeTask and unSubcribe. This matters because
     * caculateSubcribeTask reads the list on the executor. Null or empty input shows the empty
     * view and leaves the previous adapter in place.
     */
    private void initAdapter(@Nullable List<IxHqModel> itemSymbols) {
        synchronized (this) {
            mSymbolList.clear();
            if (itemSymbols != null) {
                mSymbolList.addAll(itemSymbols);
            }
        }
        if (mSymbolList != null && mSymbolList.size() != 0) {
            setNoEmptyUI();
            // A new adapter is built on every non-empty call, and it is built from itemSymbols
            // rather than from the mSymbolList copy. readCacheQuote must come after this line
            // because it fills quoteProductAdapter.itemModelHashMap.
            quoteProductAdapter = new QuoteRecycleProductAdapter(getActivity(), mRecyclerView, 0, itemSymbols, isTradeHashMap);
            readCacheQuote(mSymbolList);
            readIsTrade();
            quoteProductAdapter.setOnRefreshSubcribe(this);
            isTradeHashMap.clear();
            mRecyclerView.setAdapter(quoteProductAdapter);
            // Runs after setAdapter, so the visible positions read 400 ms later come from the new
            // rows.
            computerSubcribe("initAdapter");

        } else {
            setEmptyUI();
        }
    }

    /**
     * 读取缓存行情
     * @param mSymbolList
     */
    private void readCacheQuote(List<IxHqModel> mSymbolList) {
        // Seeds each symbol's ItemModel from the cached quote and cached previous close, so rows
        // can show values before live data arrives. A model is created for every symbol, but it is
        // filled only when both caches return an entry. The s1 to s4 timestamps feed log lines
        // only.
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
                ItemModel itemModel = quoteProductAdapter.itemModelHashMap.get(symbolId);
                if (itemModel == null) {
                    itemModel = new ItemModel();
                    quoteProductAdapter.itemModelHashMap.put(symbolId, itemModel);
                }
                if (ixTagQuoteRsp != null && ixTagLastCloseRsp != null) {
                    QuoteUtil.updateItemModel(itemModel, ixTagQuoteRsp, ixHqModel, ixTagLastCloseRsp);
                }
                long s4 = System.currentTimeMillis();
                IXLog.d("costime readCacheQuote symbolid=" + symbolId + " 根据缓存计算耗时=" + (s4 - s3));
            }
        }
    }


    /**
     * 订阅可能是页面滑动引起，也可能是切换页卡引起
     *  @param tag 日志标记
     */
    public void computerSubcribe(final String tag) {
        // Trade flags are refreshed right away. The visible-range read is posted 400 ms later on
        // the RecyclerView's handler, so it runs on the UI thread. Nothing is posted while
        // mRecyclerView is still null.
        readIsTrade();
        IXLog.d("caocao");
        IXLog.d("test OptionalFragment  订阅 ");
        if (this.mRecyclerView != null) {
            final int generation = mSubcribeGeneration;
            this.mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A mismatch means unSubcribe ran after this request was posted, so the stale
                    // request is dropped.
                    if (generation != mSubcribeGeneration) {
                        return;
                    }
                    /**需要跟着刷新的个股**/
                    RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                        // With no visible rows, both positions are RecyclerView.NO_POSITION (-1),
                        // and they are passed on unchanged.
                        int end = linearManager.findLastVisibleItemPosition();
                        int start = linearManager.findFirstVisibleItemPosition();
                        changeChildThread(tag, start, end);

                    }

                }
            }, 400);
        }

    }

    /**
     * For every symbol the adapter holds, stores the IXDBUtils.isEnableTrade result in the
     * adapter's isTradeHashMap, keyed by symbol id. Does nothing before the first adapter exists.
     */
    private synchronized void readIsTrade() {
        if (quoteProductAdapter != null) {
            List<IxHqModel> productSymList = quoteProductAdapter.productSymList;
            for (int i = 0; i < productSymList.size(); i++) {
                IxHqModel ixHqModel = productSymList.get(i);
                long symbolId = ixHqModel.getSymbolId();
                int enableTrade = IXDBUtils.isEnableTrade(ixHqModel);
                quoteProductAdapter.isTradeHashMap.put(symbolId, enableTrade);
            }
        }
    }

    /**
     * When mSymbolList is empty the executor is not used at all, so this path neither cancels nor
     * creates a subscription.
     */
    private void changeChildThread(final String tag, final int start, final int end) {
        if (mSymbolList != null && mSymbolList.size()>0) {
            HqSerialExcutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    caculateSubcribeTask(tag, start, end);
                }
            });
        }
    }

    /**需要跟着刷新的个股**/
    @NonNull
    private ArrayList<IXStkID> cacheSubscribes = new ArrayList<>();

    /**
     * Runs on the executor under the fragment lock. It first cancels the old set in
     * cacheSubscribes, then replaces it with the set IxHqManager derives from the rows between
     * start and end. IXQuote.cancel with this fragment's tag runs before the new previous-close
     * and dynamic requests. If the new set is empty nothing is requested, and cacheSubscribes
     * stays empty, so the next call has nothing to cancel.
     */
    private synchronized void caculateSubcribeTask(final String tag, int start, int end) {
        IXLog.d(tag+" vvbb 重新计算 ");

        //取消上次订阅
        cancelBeforeSubscribe(tag, cacheSubscribes);

        //计算新订阅
        cacheSubscribes.clear();
        // Computed from mSymbolList and the start/end positions; mSymbolList holds the rows
        // currently shown.
        ArrayList<IXStkID> newIXStkIDs = IxHqManager.getInstance().caculateNewSubscribeArea(mSymbolList, start, end);
        cacheSubscribes.addAll(newIXStkIDs);

        if (cacheSubscribes.size() > 0) {
            IXQuote.cancel("OptionalFragment");

            subscribeLog(tag + "订阅", cacheSubscribes);
            //订阅昨收价
            subscribeZuoShou(cacheSubscribes);

            //订阅动态行情
            subscribeDynamic(cacheSubscribes);
        }
    }

    /**
     * 取消之前的订阅
     * @param tag
     * @param cacheSubscribes
     */
    private void cancelBeforeSubscribe(String tag, ArrayList<IXStkID> cacheSubscribes) {
        // An empty list sends no request. Failures are ignored, and the caller clears its list
        // whether or not the cancel succeeded.
        if (cacheSubscribes.size() > 0) {
            subscribeLog(tag+"取消之前订阅", cacheSubscribes);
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
     * Builds the text only when debug logging is on. Each id is appended as a bracketed
     * [nCodeID=..., cExchID=...] pair, so two ids give two pairs back to back.
     */
    private void subscribeLog(String tag, ArrayList<IXStkID> cacheSubscribes) {
        if (IXLog.isDebuggable()) {
            String s = "";
            for (int i = 0; i < cacheSubscribes.size(); i++) {
                IXStkID ixStkID = cacheSubscribes.get(i);
                long codeId = ixStkID.getnCodeID();
                int exchId = ixStkID.getcExchID();
                String s1 = "[nCodeID=" + codeId + " ,cExchID=" + exchId + "]";
                s = s + s1;
            }
            IXLog.d("vvbb " + tag + " yyy 取消订阅old的产品 " + s);
        }
    }

    /**
     * Requests previous-close prices for the set and passes the response object to the adapter. A
     * null adapter, null params or null payload is skipped, and failures are ignored.
     */
    private void subscribeZuoShou(ArrayList<IXStkID> cacheSubscribes) {
        IXQuote.getSymbolZuoShouPrice(cacheSubscribes, new IXTCPCallBack() {
            @Override
            public void onSuccess(IXResponseParam params) {
                IXLog.d("rrr0 昨日收盘价 params=" + params);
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
     * Each successful response goes to quoteProductAdapter.refresh. The field is read when the
     * callback runs, so responses that arrive after initAdapter built a new adapter reach the new
     * one. Failures are ignored.
     */
    private void subscribeDynamic(ArrayList<IXStkID> cacheSubscribes) {
        IXQuote.subscribe("GHJK productItemFragment ", cacheSubscribes, new IXTCPCallBack() {
            @Override
            public void onSuccess(IXResponseParam params) {
                IXLog.d("GHJK fqfppsub hqgoon dsss cmd subscribe params行情回来了" + params);
                if (quoteProductAdapter != null) {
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
     * Increments mSubcribeGeneration first, so posted subscribe tasks that have not yet run cancel
     * themselves. It then unsubscribes the cached set without a callback, cancels everything
     * tagged OptionalFragment, and clears cacheSubscribes. Being synchronized keeps it from
     * interleaving with caculateSubcribeTask on cacheSubscribes.
     */
    public synchronized void unSubcribe(String tag) {
        mSubcribeGeneration++;
        IXLog.d(tag+" test vvbb vxc OptionFragment onStop  取消订阅xx currentPage=" + this.hashCode());
        if (cacheSubscribes.size() > 0) {
            IXLog.printLog("yyy取消订阅 ", cacheSubscribes);
            IXQuote.specialUnSubscribeList(cacheSubscribes, null);
        }

        //全部都取消
        IXQuote.cancel("OptionalFragment");
        cacheSubscribes.clear();
    }

    /**
     * Only shows the clicked position as a toast.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        IXApplication intance = IXApplication.getIntance();
        IXLog.toast(intance, "" + position);

    }




    /**
     * 头选项卡点击
     *  @param view
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.optionl_whole_rl)
    void selectTab(@NonNull View view) {
        // Each click creates a new popup. Its item clicks are handled by
        // OnPopItemClickListenerImpl, which filters the list by market.
        wholePop = new WholePop(getActivity());
        wholePop.show(mOptionlWholeRl);
        wholePop.setOnPopItemClickListener(new OnPopItemClickListenerImpl());
    }

    /**
     * @param isNothing 是否没有自选商品
     */
    @Override
    public void refreshUI(boolean isNothing) {
        // true shows the empty view and leaves subscriptions as they are. false restores the list
        // and recomputes the visible subscription.
        if (isNothing) {
            setEmptyUI();
        } else {
            setNoEmptyUI();
            IXLog.d("refreshSubcribe ");
            computerSubcribe("refreshUI");
        }
    }

    /**
     * Returns the adapter's symbols whose market id equals targetMarketId, in adapter order. It
     * returns null when the adapter's list is null, and an empty list when nothing matches.
     * Example: market ids [0, 2, 2] with target 2 give the last two models.
     */
    @Nullable
    public List<IxHqModel> queryByMatkeId(int targetMarketId) {
        ArrayList<IxHqModel> list = null;
        if (quoteProductAdapter.productSymList != null) {
            int size = quoteProductAdapter.productSymList.size();
            list = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                IxHqModel ixHqModel = quoteProductAdapter.productSymList.get(i);
                int needMarkid = ixHqModel.getMaketId();
                if (needMarkid == targetMarketId) {
                    list.add(ixHqModel);
                }
            }
        }
        return list;
    }

    /**
     * Filters by market: popup index n from 0 to 8 selects symbols with market id n and pushes
     * them to the adapter. It then copies them into mSymbolList under the fragment lock and
     * recomputes the subscription, so only filtered visible rows are subscribed.
     */
    public class OnPopItemClickListenerImpl implements WholePop.onPopItemClickListener {

        @Nullable
        List<IxHqModel> newItemSymbols;

        public OnPopItemClickListenerImpl() {
        }

        /**
         * 按所选市场ID筛选列表
         * Index : 0, 1, 2, 3, 4, 5, 6, 7, 8
         *
         * @param currIndex
         */
        @Override
        public void onItemClick(int currIndex) {
            // With no adapter there is no list yet, so the click is ignored.
            if (quoteProductAdapter == null) {
                return;
            }
            switch (currIndex) {
                case 0:
                    newItemSymbols = queryByMatkeId(0);
                    quoteProductAdapter.refresh(newItemSymbols);
                    break;
                case 1:
                    newItemSymbols = queryByMatkeId(1);
                    quoteProductAdapter.refresh(newItemSymbols);
                    break;
                case 2:
                    newItemSymbols = queryByMatkeId(2);
                    quoteProductAdapter.refresh(newItemSymbols);
                    break;
                case 3:
                    newItemSymbols = queryByMatkeId(3);
                    quoteProductAdapter.refresh(newItemSymbols);
                    break;
                case 4:
                    newItemSymbols = queryByMatkeId(4);
                    quoteProductAdapter.refresh(newItemSymbols);
                    break;
                case 5:
                    newItemSymbols = queryByMatkeId(5);
                    quoteProductAdapter.refresh(newItemSymbols);
                    break;
                case 6:
                    newItemSymbols = queryByMatkeId(6);
                    quoteProductAdapter.refresh(newItemSymbols);
                    break;
                case 7:
                    newItemSymbols = queryByMatkeId(7);
                    quoteProductAdapter.refresh(newItemSymbols);
                    break;
                case 8:
                    newItemSymbols = queryByMatkeId(8);
                    quoteProductAdapter.refresh(newItemSymbols);
                    break;
                default:
                    break;
            }
            // For an index outside 0 to 8 the switch leaves newItemSymbols as it was after the
            // previous click.
            if (newItemSymbols != null) {
                synchronized (OptionalFragment.this) {
                    mSymbolList.clear();
                    mSymbolList.addAll(newItemSymbols);
                }
                computerSubcribe("onItemClick");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        IXLog.d("test OptionalFragment onDestroyView");
    }

    /**
     * Unregisters the receiver only while still attached, then dismisses any popup. Exceptions
     * raised here, such as unregistering a receiver that is not registered, are printed instead of
     * thrown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        IXLog.d("test OptionalFragment onStop ");
        try {
            if (mReceiver != null) {
                if (getActivity() != null) {
                    getActivity().unregisterReceiver(mReceiver);
                }
                mReceiver = null;
            }
            if (wholePop != null) wholePop.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 自选数据更新广播
     */
    public class WriteSymbolOptionalFinishReceiver extends BroadcastReceiver {

        /**
         * Three actions reload the watch-list from the database, which rebuilds the adapter and
         * the subscription. Style and position changes only rebind existing rows through
         * notifyDataSetChanged. Null or unlisted actions are ignored.
         */
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            String actionStr = intent.getAction();
            if (actionStr != null) {
                if (actionStr.equals("com.syveno.android.symbol_sub_wtrite_db_finish")) {
                    IXLog.d("test OptionalFragment 自选 数据库表更新  " + this.hashCode());
                    readOptionSymbols();
                } else if (actionStr.equals("com.syveno.android.type_style_change")) {
                    IXLog.d("test OptionalFragment UI风格改变  " + this.hashCode());
                    if (quoteProductAdapter != null) quoteProductAdapter.notifyDataSetChanged();
                } else if (actionStr.equals("com.syveno.android.data_position_add_action") || actionStr.equals("com.syveno.android.data_item_position_update_action")) {
                    IXLog.d("test HotFragment 持仓数目发生变化  " + this.hashCode());
                    if (quoteProductAdapter != null) quoteProductAdapter.notifyDataSetChanged();
                } else if (actionStr.equals("com.syveno.android.switch_account_refresh_ui")) {
                    IXLog.d("test OptionalFragment 自选 数据库表更新  " + this.hashCode());
                    readOptionSymbols();
                } else if (actionStr.equals("com.syveno.android.caculate_author_db_finish")) {
                    IXLog.d("test OptionalFragment 自选 切换账户鉴权  " + this.hashCode());
                    readOptionSymbols();
                }

            }

        }

    }

}
