/*
 * Shows one trading symbol in detail: live price, change, market depth, the user's positions, a
 * watch-list toggle, and a time-share and K-line chart area whose layout depends on orientation.
 * The symbol id comes from the launching Intent and is resolved against local databases in
 * initData. onResume subscribes to last-close and detail quotes, whose callbacks feed updateUi,
 * updateRangeUi and setHqDataRefreshUi. mHandler runs delayed chart work such as close-price
 * colouring, tab selection, high/low refresh and day-K requests. Chart tab state lives in static
 * fields of StockHandler and StockHelper, which the chart fragments also read. onPause drops the
 * subscriptions and netSuccess rebuilds them.
 */
package com.syveno.android.module.detail;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.InjectView;

import com.syveno.android.R;
import com.syveno.android.core.api.db.ixdbimpl.IXDBBrowserHistoryMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolCataMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolLabelMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolSubMgr;
import com.syveno.android.core.api.net.IXQuote;
import com.syveno.android.core.api.net.IXTrade;
import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.api.util.IXSymbolUtil;
import com.syveno.android.core.api.util.IxToast;
import com.syveno.android.core.api.util.StringUtils;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.bean.tcp.struct.IXStkID;
import com.syveno.android.core.bean.tcp.struct.IXTagKayLineRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagLastCloseRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteKdataRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteTradeItem;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.net.common.IXResponseParam;
import com.syveno.android.core.net.common.callback.IXTCPCallBack;
import com.syveno.android.core.utils.IXDBUtils;
import com.syveno.android.core.utils.IXLinkUtils;
import com.syveno.android.core.utils.IXOtherUtils;
import com.syveno.android.core.utils.IXTimeUtil;
import com.syveno.android.core.utils.IXUtils;
import com.syveno.android.core.utils.IxHqUtils;
import com.syveno.android.core.utils.QuoteUtil;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.view.ListenedScrollView;
import com.syveno.android.module.detail.adapter.IXDetailPositionAdapter;
import com.syveno.android.module.kayline.view.KLineChart;
import com.syveno.android.module.kayline.view.PopupBackground;
import com.syveno.android.module.kayline.view.TipRadioButton;
import com.syveno.android.module.kayline.view.TipTextView;
import com.syveno.android.module.kayline.view.bean.Quote;
import com.syveno.android.module.kayline.view.fragment.KLineFragment;
import com.syveno.android.module.kayline.view.fragment.LineFragment;
import com.syveno.android.module.kayline.view.util.StockHandler;
import com.syveno.android.module.kayline.view.util.StockHelper;
import com.syveno.android.module.kayline.view.util.StockUtils;
import com.syveno.android.module.kayline.view.util.ThreadPool;
import com.syveno.android.module.order.adapter.AskAndBidAdapter;
import com.syveno.android.module.search.SearchActivity;
import com.syveno.android.module.statistical.IxStatistical;
import com.syveno.android.module.trade.adapter.ItemModel;

import ix.IxItemSymbol;
import ix.IxItemSymbolCata;
import ix.IxItemSymbolSub;
import ix.IxProtoHeader;
import ix.IxProtoSymbolSub;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own click listener: findViews and initViewLand register this activity on the
 * header, order, watch-list and rotate buttons, and onClick dispatches on the view id.
 */
public class SymbolDetailActivity extends IXBaseActivity implements View.OnClickListener {
    public static final String TAG = "SymbolDetailActivity";
    /**
     * Key of the long symbol id that getIntentData reads from the launching Intent's extras, so
     * the Intent must carry an extras bundle.
     */
    public static final String EXTRA_ITEM_SYMBOL_ID = "item_symbol_id";
    public static final String EXTRA_ITEM_SYMBOL = "item_symbol";
    
    /**
     * Assigned only by initViewLand, so it is null in portrait; handler case 1 uses it only while
     * landmode is true.
     */
    public FragmentTabHost mLandTabHost;
    private ImageView ivSearch,ivPriceAbout,ivCloseMarket;
    private TextView tvMyPosition, tvAverage, tvProfitLoss,enableTradeTv;
    @NonNull
    @InjectView(R.id.name_tv) TextView tvName;
    @NonNull
    @InjectView(R.id.date_time_tv) TextView tvDateTime;
    @NonNull
    @InjectView(R.id.real_time_price_tv) TextView tvNewestPrice;
    @NonNull
    @InjectView(R.id.change_percent_tv2) TextView tvUpDownNumber;
    @NonNull
    @InjectView(R.id.change_percent_tv1) TextView tvUpDownPercent;
    @NonNull
    @InjectView(R.id.trade_status_tv) TextView tvSymbolLabel;
    private LinearLayout orderStatusBuy, orderStatusSell,noOpenMarket;//交易状态下方按钮
    private LinearLayout llBack;
    private ImageButton addOptionIv;
    private ListView lvAskBid, lvPosition;
    private LinearLayout activityMain;
    private ProgressBar loading;
    /**
     * Mirrors whether a watch-list row exists locally for this symbol; initOption and the
     * add/delete success callbacks set it, and optionLogic branches on it to decide between adding
     * and deleting.
     */
    private boolean isOption = false;
    /**
     * Tradability code from IXDBUtils.isEnableTrade, refreshed in onStart; 0 means tradable, any
     * other value greys the price, the change fields and the order buttons, and 2 also shows the
     * expiry text.
     */
    private int enableTrade = 0;
    @NonNull
    @InjectView(R.id.name_code_tv) TextView tvCata;
    ListenedScrollView scrollView;
    View l2Line;
    @Nullable
    public IxItemSymbol.item_symbol item_symbol;
    private IXDetailPositionAdapter ixPositionAdapter;
    private IXDBSymbolLabelMgr ixdbSymbolLabelMgr;
    @Nullable
    private IXDBSymbolSubMgr ixdbSymbolSubMgr;
    /**
     * Latest detail quote, stored by updateUi; the range calculation in both quote callbacks needs
     * it together with mIXTagLastCloseRsp before it can show a change value.
     */
    private IXTagQuoteRsp mQuotRsp;
    /**
     * First element of the last-close reply; getRecentClosePrice prefers its non-zero close over
     * the close held in itemModel.
     */
    private IXTagLastCloseRsp mIXTagLastCloseRsp;
    LinearLayout.LayoutParams paramsRightKline, paramsRightLine, paramsLeftKline, paramsLeftLine;
    LinearLayout row3layout, row4layout;
    @NonNull
    private DecimalFormat df = new DecimalFormat("0.00");
    @NonNull
    ArrayList<IXStkID> ixStkIDsNPrice = new ArrayList<IXStkID>();
    @NonNull
    private IXDBSymbolCataMgr ixdbSymbolCataMgr = new IXDBSymbolCataMgr(IXApplication.getIntance());
    @Nullable
    AskAndBidAdapter askBidAdapter;
    private Quote quote;
    /* KayLineView */
    @InjectView(android.R.id.tabhost)
    public FragmentTabHost mTabHost;
    private int mHeight, mWidth;//屏幕高度，屏幕宽度
    /**
     * Width in pixels of one landscape tab, set by initWidth; startLandTranslation multiplies it
     * by the tab index to place the sliding indicator.
     */
    private float offset = 0;//滑动图片偏移量
    /**
     * True until the first landscape tab change; while it is true a carried-over currentTab above
     * 3 is kept instead of being replaced by the tab host's index.
     */
    private boolean landfirst = true;
    /**
     * Last minute-interval index applied to the K-line tab; setDefaultKLine and
     * mMinOnClickListener reload the chart only when the new index differs from it.
     */
    public int lastMinIndex = -1;
    public boolean linefirst = true;
    private LinearLayout indexLayout, linearlayout, rightlayout, linechartIndexLayout,
            indexQuickLink;
    private LinearLayout main_index, deputy_index1;//主图指标，副图指标
    private float btn1width, btn2width, btn3width, btnheight;//指标布局Button长度，高度
    private ImageView image1;
    private TextView text1;
    private TipTextView warningText, volRateText, bsPowerText;
    private TextView qkmsText, ctmsText, volText;
    private View line1, line2, line3, line4;
    private TextView ddxTag, ddyTag, ddzTag, zjlxTag;
    private RelativeLayout ddxLayout, ddyLayout, ddzLayout, zjlxLayout;
    private PopupWindow popupWindow;
    public String[] tablabels;
    @InjectView(android.R.id.tabcontent)
    FrameLayout tabcontent;
    @NonNull
    @InjectView(android.R.id.tabhost)
    FragmentTabHost tabhost;
    
    /* 分钟选择面板 */
    private String[] strs;
    private String[] quick_main_indexs;
    private String[] quick_deputy_indexs1;//快速选择按钮
    private SharedPreferencesUtils spu;
    /* 横屏 */
    private TextView tvTodayOpen, tvMaxPrice, tvMinPrice, tvYestodayClose;//今开,最高,最低,昨收
    /**
     * Current translationX of the landscape slip indicator; it starts at 20, which is the same
     * target startLandTranslation uses for tab 0.
     */
    private float position = 20;
    private ImageButton ivQuitLand;
    private String[] landLabels;
    private String[] stocklandindextab2;
    private ListView indexTabListView;
    private ScrollView tabIndexScroll;
    private PopupWindow quickPopup;
    private LinearLayout quickLayout;
    private View slipView;
    private int mainIndexCurPosition = 0;//主图指标横屏Tab选择索引
    /**
     * changeIndex turns this into StockHelper.deputy_index by subtracting 4, so the default of 5
     * gives deputy index 1; rows below 5 belong to mainIndexCurPosition instead.
     */
    private int indexCurPosition = 5;//副图指标横屏Tab选择索引
    private String landtag;
    /* 横屏 */
    
    private LinearLayout index_setting;
    private RadioGroup lcMainGroup, lcSecondaryGroup1;
    private RadioButton lcMainRadioBtn1, lcMainRadioBtn2, lcSecondaryVol;
    private TipRadioButton lcSecondaryWarning, lcSecondaryVolRate, lcSecondaryBsPower;
    
    private LinearLayout lineIndexPop;
    private PopupWindow lineChatPopupWin;
    private int lineChatPopHeight;
    
    @Nullable private IXResponseParam params = null;
    /* 计算最大值，最小值所用到的数据 */
    private int lastClosePrice = 0;
    /**
     * maxPrice and minPrice hold the raw integer highs and lows of the ticks seen since the last
     * minute boundary; both at 0 means unset, and the next tick seeds both.
     */
    private int maxPrice = 0;
    private int minPrice = 0;
    /**
     * Chosen in getResourceID from the device orientation, and cleared by the back key or rotate
     * button before switching to portrait; it picks the layout and which views each method
     * touches.
     */
    public boolean landmode = false;
    public boolean landLineChart = false;
    /**
     * -1 until updateview runs its stack check once; afterwards 0 or 1 records the result and
     * later calls do nothing.
     */
    public int lineFlag = -1;
    private HorizontalScrollView leftScrollLayout, leftScrollContent, hs;//分钟面板滚动布局
    /**
     * First K-line record from the cached K-line reply handled in handler case 3; it supplies the
     * open, high and low shown in landscape.
     */
    private IXTagKayLineRsp kData;
    /**
     * Previous detail tick seen while the time-share tab was visible, used to decide whether a new
     * tick is at least a second later and whether it starts a new minute.
     */
    private IXTagQuoteRsp lastIxTagQuoteRsp;
    
    /**
     * Registered in initData for the five position and price actions and unregistered in
     * onDestroy; every action it handles ends in the same ixPositionAdapter.update() call, so the
     * two branches differ only in which actions they list.
     */
    @Nullable
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {

            String action = intent.getAction();

            if (action != null) {
                // An action outside these lists is ignored, as is any action that arrives before
                // initPositionList has created the adapter.
                if (action.equals("com.syveno.android.data_position_add_action") || action.equals("com.syveno.android.delete_position_action") || action.equals("com.syveno.android.data_item_position_update_action")) {
                    if (ixPositionAdapter != null) {
                        ixPositionAdapter.update();
                    }
                }else if ( action.equals("com.syveno.android.data_symbolprice_action") || action.equals("com.syveno.android.data_position_total_update_action")){
                    if (ixPositionAdapter!=null){
                        ixPositionAdapter.update();
                    }
                }
            }
        }
    };
    
    /* K线图开始－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－ */
    private final int GET_LAST_CLOSE_PRICE = 0;
    /**
     * Message codes for mHandler; code 3 carries the cached K-line reply in msg.obj and is matched
     * by its literal in handleMessage.
     */
    private final int SELECT_TAB = 1;
    private final int SET_DEFAULT_K_LINE = 2;
    private final int SET_HIGH_LOW_PRICE = 5;
    private final int REQ_DAY_K_LINE = 6;
    
    @NonNull
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Sent one second after a last-close reply arrives: it first refreshes
                // lastClosePrice, then colours open, low and high with the rise colour only when
                // they are above that close, so equal or unknown values take the fall colour.
                case 0:
                    getRecentClosePrice();
                    if (kData != null) {
                        if (tvTodayOpen != null) {
                            if (comparePrice(kData.getnOpen())) {
                                tvTodayOpen.setTextColor(Constant.K_RISE_COLOR);
                            } else {
                                tvTodayOpen.setTextColor(Constant.K_FALL_COLOR);
                            }
                            tvTodayOpen.setText(String.valueOf(kData.getOpen()));
                        }
                        if (tvMinPrice != null) {
                            if (comparePrice(kData.getnLow())) {
                                tvMinPrice.setTextColor(Constant.K_RISE_COLOR);
                            } else {
                                tvMinPrice.setTextColor(Constant.K_FALL_COLOR);
                            }
                            tvMinPrice.setText(String.valueOf(kData.getLow()));
                        }
                        if (tvMaxPrice != null) {
                            if (comparePrice(kData.getnHigh())) {
                                tvMaxPrice.setTextColor(Constant.K_RISE_COLOR);
                            } else {
                                tvMaxPrice.setTextColor(Constant.K_FALL_COLOR);
                            }
                            tvMaxPrice.setText(String.valueOf(kData.getHigh()));
                        }
                    }
                    
                    break;
                // Sent 200 ms after initViewLand has built the landscape tabs and attached
                // mTabLandChangeListener; initViewLand selected a neighbouring tab first, so this
                // selection is a real change and the listener runs for the saved tab.
                case 1:
                    IXLog.d("123456          ---------------------------延迟选中tab landmode:" + landmode);
                    if (landmode) {
                        mLandTabHost.setCurrentTab(StockHandler.currentTab);
                    } else {
                        mTabHost.setCurrentTab(StockHandler.currentTab);
                    }
                    
                    break;
                // Sent 200 ms after initKayLineView when the saved tab is the minute tab (4 or
                // above), so the minute interval is applied once the tab host has been set up.
                case 2:
                    setDefaultKLine(StockHandler.currentTab);
                    break;
                // Expects msg.obj to be an IXTagQuoteKdataRsp; only a non-empty list replaces
                // kData, and the open/low/high views are coloured against lastClosePrice exactly
                // as in case 0.
                case 3://获取上次K线数据
                    IXTagQuoteKdataRsp q = (IXTagQuoteKdataRsp) msg.obj;
                    ArrayList<IXTagKayLineRsp> dataCache = q.getIxTagKayLineRsp();
                    if (dataCache != null && !dataCache.isEmpty()) {
                        kData = dataCache.get(0);
                        if (tvTodayOpen != null) {
                            if (comparePrice(kData.getnOpen())) {
                                tvTodayOpen.setTextColor(Constant.K_RISE_COLOR);
                            } else {
                                tvTodayOpen.setTextColor(Constant.K_FALL_COLOR);
                            }
                            tvTodayOpen.setText(String.valueOf(kData.getOpen()));
                        }
                        if (tvMinPrice != null) {
                            if (comparePrice(kData.getnLow())) {
                                tvMinPrice.setTextColor(Constant.K_RISE_COLOR);
                            } else {
                                tvMinPrice.setTextColor(Constant.K_FALL_COLOR);
                            }
                            tvMinPrice.setText(String.valueOf(kData.getLow()));
                        }
                        if (tvMaxPrice != null) {
                            if (comparePrice(kData.getnHigh())) {
                                tvMaxPrice.setTextColor(Constant.K_RISE_COLOR);
                            } else {
                                tvMaxPrice.setTextColor(Constant.K_FALL_COLOR);
                            }
                            tvMaxPrice.setText(String.valueOf(kData.getHigh()));
                        }
                    }
                    break;
                // Landscape only: once a live low falls below the K-line low, or a live high rises
                // above the K-line high, the tracked value replaces the shown one; for instance
                // minPrice 10450 against a K-line low of 10480 shows 10450 formatted to the
                // symbol's digits.
                case 5:
                    if (landmode && (kData != null) && tvMinPrice != null && minPrice != 0 && minPrice < kData.getnLow()) {
                        tvMinPrice.setText(String.valueOf(IXNumberUtils.formatNumberByDigit(minPrice, item_symbol.getDigits())));
                    }
                    if (landmode && (kData != null) && tvMaxPrice != null && maxPrice != 0 && maxPrice > kData.getnHigh()) {
                        tvMaxPrice.setText(String.valueOf(IXNumberUtils.formatNumberByDigit(maxPrice, item_symbol.getDigits())));
                    }
                    break;
                // Hands the shared StockHelper.mRunnable this symbol and handler, tags the request
                // with 3 and runs it on ThreadPool; getIntentData sends this message only in
                // landscape.
                case 6:
                    if (item_symbol != null) {
                        StockHelper.mRunnable.setItem_symbol(item_symbol);
                    }
                    StockHelper.mRunnable.setmHandler(mHandler);
                    StockHelper.mRunnable.setReqtag(3);
                    ThreadPool.execute(StockHelper.mRunnable);
                    break;
            }
        }
        
    };

    /**
     * Shared between the quote callbacks and the UI runnables they post; onDestroy sets it to
     * null, and updateUi and updateRangeUi then skip their work.
     */
    @NonNull
    private volatile ItemModel itemModel = new ItemModel();

    /**
     * True only when both prices are positive and the value is strictly above the last close; with
     * close 10500, 10520 gives true, 10500 gives false, and any value while the close is still 0
     * gives false.
     */
    private boolean comparePrice(int compareValue) {
        boolean result = false;
        if (lastClosePrice > 0 && compareValue > 0 && compareValue > lastClosePrice) {
            result = true;
        } else {
            IXLog.d("654321     比较今开、最高、最低   lastClosePrice = " + lastClosePrice + "compareValue = " + compareValue);
            result = false;
        }

        return result;
    }

    /* K线图结束－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－ */

    @Override
    public void setFullScreen() {
        // requestWindowFeature must be called before the content view is set, so this override
        // only takes effect when it runs ahead of layout inflation.
        super.setFullScreen();
        requestWindowFeature(Window.FEATURE_NO_TITLE);  //隐藏标题
    }
    
    @Override
    public int getResourceID() {
        // Assigns landmode as a side effect, so code running after the layout id is requested sees
        // the orientation-specific value; landscape uses the chart-only layout.
        landmode = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        IXLog.d("123456       ============SymbolDetailActivity landmode():" + landmode);
        return landmode ? R.layout.stock_main_land : R.layout.ix_detail_price_layout_two;
    }
    
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void initData() {
        super.initData();
        StockHandler.getInstance().setContext(this);
        initKayLineData();
        getIntentData();

        //现价，涨跌数量和百分比，持仓和持仓盈亏
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.syveno.android.delete_position_action");
        filter.addAction("com.syveno.android.data_symbolprice_action");
        filter.addAction("com.syveno.android.data_position_total_update_action");
        filter.addAction("com.syveno.android.data_position_add_action");
        filter.addAction("com.syveno.android.data_item_position_update_action");
        registerReceiver(mReceiver, filter);
        // With no symbol the receiver stays registered, the id list stays empty, and
        // subcribeNewestPrice later sends nothing.
        if (item_symbol == null) {
            return;
        }
        IxItemSymbolCata.item_symbol_cata item_symbol_cata = ixdbSymbolCataMgr.querySymbolCataById(item_symbol.getSymbolCataid());
        if (item_symbol_cata != null) {
            // marketIdLongToShort turns the category's market id into the exchange code IXStkID
            // expects, and the symbol id becomes the code id.
            int marketId = item_symbol_cata.getMarketid();
            long symbolId = item_symbol.getId();
            int c = IXSymbolUtil.marketIdLongToShort(marketId);
            IXStkID stkID = new IXStkID();
            stkID.setcExchID(c);
            stkID.setnCodeID(symbolId);
            ixStkIDsNPrice.add(stkID);
        }
        if (!landmode){
            // In portrait initKayLineData has already called findViews, so this runs it again only
            // when the watch-list button or sell button is still missing.
            if (addOptionIv == null || orderStatusSell == null) {
                findViews();
            }
            initOption();
            // Context.getDrawable(int) exists from API 21 on, so older devices set the same
            // drawables by resource id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                orderStatusSell.setBackground(IXApplication.getIntance().getDrawable(Constant.text_red_bg));
                orderStatusBuy.setBackground(IXApplication.getIntance().getDrawable(Constant.text_green_bg));
            } else {
                orderStatusSell.setBackgroundResource(Constant.text_red_bg);
                orderStatusBuy.setBackgroundResource(Constant.text_green_bg);
            }
        }
    }

    /**
     * Any local watch-list row for the symbol marks it as watched and shows the filled icon; no
     * rows show the hollow icon. ixdbSymbolSubMgr is created only here, and deleteOptinalLogic
     * does nothing while it is null.
     */
    private void initOption() {
        if (item_symbol != null) {
            ixdbSymbolSubMgr = new IXDBSymbolSubMgr(IXApplication.getIntance());
            long id = item_symbol.getId();
            List<IxItemSymbolSub.item_symbol_sub> itemSymbolSubs = ixdbSymbolSubMgr.querySymbolSubBySymbolId(id);
            if (itemSymbolSubs != null && itemSymbolSubs.size() > 0) {
                isOption = true;
                addOptionIv.setImageResource(R.mipmap.zixuan_shixin);
            } else {
                isOption = false;
                addOptionIv.setImageResource(R.mipmap.zixuan_kongxin);
            }
        }
    }

    /**
     * Looks the symbol up first through IxHqUtils and finishes the activity when it is unknown; a
     * known symbol is recorded in browse history and then replaced by the database row for the
     * same id when one exists.
     */
    private void getIntentData() {
        long symbolid = getIntent().getExtras().getLong(EXTRA_ITEM_SYMBOL_ID);
        IxItemSymbol.item_symbol item_symbol1 = IxHqUtils.getInstance().querySymbolId(symbolid);
        if (item_symbol1 != null) {
            item_symbol = item_symbol1;
            new IXDBBrowserHistoryMgr(IXApplication.getIntance()).saveBatchBrowserHistory(symbolid);
            String name = item_symbol.getName();
            String languageGuoJiHua = IXDBUtils.getLanguageGuoJiHua(name);
            tvName.setText(languageGuoJiHua);

            // The database row, when found, replaces the first lookup, so later code reads the
            // stored fields such as digits and category id.
            IXDBSymbolMgr ixdbSymbolMgr = new IXDBSymbolMgr(IXApplication.getIntance());
            IxItemSymbol.item_symbol itemSymbol = ixdbSymbolMgr.querySymbolById(item_symbol.getId());
            if (itemSymbol != null) {
                item_symbol = itemSymbol;
            }
            if (item_symbol == null) {
                finish();
            }
            long symbolCataid = item_symbol.getSymbolCataid();
            IxItemSymbolCata.item_symbol_cata itemSymbolCata = ixdbSymbolCataMgr.querySymbolCataById(symbolCataid);
            if (itemSymbolCata != null) {
                int marketid = itemSymbolCata.getMarketid();
                String marketName = Constant.marketMarketName.get(marketid);
                // Uses the raw symbol name rather than the translated one shown in tvName; a name
                // "ABC" in market "XYZ" appears as "ABC:XYZ".
                tvCata.setText(name+":"+marketName);
            }
        } else {
            finish();
        }
        // Landscape shows day open, high and low, so it asks for day K-line data through handler
        // case 6.
        if (landmode) {
            mHandler.sendEmptyMessage(REQ_DAY_K_LINE);
        }
    }

    /**
     * Turns the quote's 1970-based time into display text with IXTimeUtil.string2GTM8zone and
     * shows it under the name.
     */
    private void showLatestTime(@NonNull IXTagQuoteRsp rsp) {
        long time = rsp.getN1970Time();
        String timeFormate = IXTimeUtil.string2GTM8zone(time);
        tvDateTime.setText(timeFormate);
    }

    /**
     * Sends two requests for the same id list: a one-off last-close query and a detail
     * subscription that keeps pushing quotes. onResume and netSuccess call it, and unSubcribe
     * undoes the subscription.
     */
    private void subcribeNewestPrice() {
        if (ixStkIDsNPrice.size() > 0) {
            // Only the first last-close record is used, which matches the single id this activity
            // puts in the list.
            IXQuote.getSymbolZuoShouPrice(ixStkIDsNPrice, new IXTCPCallBack() {
                @Override
                public void onSuccess(@Nullable IXResponseParam params) {
                    if (params != null) {
                        Object object = params.getObject();
                        if (object != null) {
                            ArrayList<IXTagLastCloseRsp> lists = (ArrayList<IXTagLastCloseRsp>) object;
                            if (lists != null && lists.size() > 0) {
                                mIXTagLastCloseRsp = lists.get(0);
                                Message msg = mHandler.obtainMessage();
                                msg.what = GET_LAST_CLOSE_PRICE;
                                // Case 0 runs one second later on the handler's thread and reads
                                // the mIXTagLastCloseRsp stored just above.
                                mHandler.sendMessageDelayed(msg, 1000);
                                // The change range needs both the close and a quote; when the
                                // close arrives after the first quote, it is recomputed here so
                                // the change fields do not stay at "--".
                                if (mQuotRsp != null && item_symbol != null) {
                                    QuoteUtil.computerPriceRange(itemModel, item_symbol, mQuotRsp, mIXTagLastCloseRsp);
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        updateRangeUi(mQuotRsp);
                                    }
                                });
                            }
                        }
                    }
                }

                @Override
                public void onFailure(IXResponseParam params) {

                }
            });
            // Each pushed quote updates the header and depth first, then the high/low tracking and
            // time-share line.
            IXQuote.subscribeDetail(ixStkIDsNPrice, new IXTCPCallBack() {
                @Override
                public void onSuccess(@Nullable IXResponseParam params) {
                    if (params != null) {
                        Object object = params.getObject();
                        // Replies whose payload is not an IXTagQuoteRsp are ignored.
                        if (object != null && object instanceof IXTagQuoteRsp) {
                            updateUi(object);
                            setHqDataRefreshUi((IXTagQuoteRsp) object);
                        }
                    }
                }

                @Override
                public void onFailure(IXResponseParam params) {

                }
            });
        }
        IXLog.d("123456   time= " + System.currentTimeMillis());
    }

    /**
     * 处理昨收价
     */
    public void getRecentClosePrice() {
        // Close precedence: a non-zero server close, else itemModel.zuoshoujia, else 0; for
        // example a server close of 0 with zuoshoujia 10480 gives 10480. Any exception leaves the
        // previous lastClosePrice in place.
        try {
            Integer lastClose = 0;
            if (mIXTagLastCloseRsp != null && mIXTagLastCloseRsp.getnLastClose() != 0) {
                lastClose = mIXTagLastCloseRsp.getnLastClose();
            } else if (itemModel != null) {
                lastClose = itemModel.zuoshoujia;
            }
            if (lastClose == null || lastClose == 0) {
                lastClose = 0;
            }
            lastClosePrice = lastClose;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The time-share view gets the close only while tab 0 is selected and shows a LineFragment
        // with its view already created.
        if (mTabHost != null && mTabHost.getCurrentTab() == 0) {
            String tag = mTabHost.getCurrentTabTag();
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment != null && fragment instanceof LineFragment) {
                IXLog.d("123456   getRecentClosePrice 进入昨收价条件判断");
                if (((LineFragment) fragment).lineview != null) {
                    IXLog.d("123456   getRecentClosePrice 分时线设置昨收价:" + lastClosePrice);
                    ((LineFragment) fragment).lineview.setClose(lastClosePrice);
                }
            }
        }

        // In landscape the close is also written to the header, formatted to the symbol's digit
        // count.
        if (landmode) {
            if (tvYestodayClose != null && item_symbol != null) {
                tvYestodayClose.setText(String.valueOf(IXNumberUtils.formatNumberByDigit(lastClosePrice, item_symbol.getDigits())));
            }
        }
    }

    /**
     * 记录最大值，最小值，填充分钟K线数据
     */
    public void setHqDataRefreshUi(@NonNull final IXTagQuoteRsp ixTagQuoteRsp) {
        int nPrice = ixTagQuoteRsp.getnPrice();
        // Both limits at 0 mean no tick has been seen since the last reset, so the first tick
        // seeds them; ticks 100, 103 and 99 then leave max 103 and min 99.
        if (maxPrice == minPrice && minPrice == 0) {
            minPrice = nPrice;
            maxPrice = nPrice;
        }
        if (nPrice > maxPrice) {
            maxPrice = nPrice;
        }
        if (nPrice < minPrice) {
            minPrice = nPrice;
        }
        // Lets handler case 5 widen the landscape high/low labels one second after each tick.
        mHandler.sendEmptyMessageDelayed(SET_HIGH_LOW_PRICE, 1000);
        // The runnable is called directly at the end of this method, not posted, so it runs on the
        // caller's thread.
        @NonNull Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (mTabHost != null && mTabHost.getCurrentTab() == 0) {
                    String tag = mTabHost.getCurrentTabTag();
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
                    if (fragment != null && fragment instanceof LineFragment) {
                        long curTime = ixTagQuoteRsp.getN1970Time();
                        // A tick must be at least one second newer than the previous one to touch
                        // the view; same-second ticks only replace lastIxTagQuoteRsp.
                        if (lastIxTagQuoteRsp != null && (curTime - lastIxTagQuoteRsp.getN1970Time()) >= 1) {
                            if (((LineFragment) fragment).lineview != null) {
                                ixTagQuoteRsp.setnHigh(maxPrice);
                                ixTagQuoteRsp.setnLow(minPrice);
                                ((LineFragment) fragment).lineview.setIxTagQuoteRsp(ixTagQuoteRsp);
                                long lastTime = lastIxTagQuoteRsp.getN1970Time();
                                // Dividing the 1970-based seconds by 60 gives the minute number,
                                // so times 119 and 120 (minutes 1 and 2) close a minute; the new
                                // minute entity takes this tick's price as now and close, the
                                // tracked high and low, and its amount and volume, and the limits
                                // then reset to 0.
                                if ((curTime / 60) != (lastTime / 60)) {
                                    IXTagKayLineRsp ixTagMinuteRsp = new IXTagKayLineRsp();
                                    ixTagMinuteRsp.setN1970Time(IXTimeUtil.string2GTM8zone(curTime));
                                    ixTagMinuteRsp.setnAmount(ixTagQuoteRsp.getnAmount());
                                    ixTagMinuteRsp.setnNow(ixTagQuoteRsp.getnPrice());
                                    ixTagMinuteRsp.setnClose(ixTagQuoteRsp.getnPrice());
                                    ixTagMinuteRsp.setnHigh(maxPrice);
                                    ixTagMinuteRsp.setnLow(minPrice);
                                    ixTagMinuteRsp.setnVolume(ixTagQuoteRsp.getnVolume());
                                    lastIxTagQuoteRsp = ixTagQuoteRsp;
                                    ((LineFragment) fragment).lineview.addEntity(ixTagMinuteRsp);
                                    maxPrice = minPrice = 0;
                                }
                                // StockHelper.INVALID_RATE counts qualifying ticks; the view is
                                // invalidated when it is a multiple of 10 and reset, so the
                                // time-share redraws on every tenth tick.
                                if (StockHelper.INVALID_RATE % 10 == 0) {
                                    StockHelper.INVALID_RATE = 0;
                                    ((LineFragment) fragment).lineview.postInvalidate();
                                }
                                StockHelper.INVALID_RATE++;
                            }
                        }
                        // Remembered even for the first tick and for same-second ticks, which is
                        // what lets the next tick pass the one-second test.
                        lastIxTagQuoteRsp = ixTagQuoteRsp;
                    }
                }
            }
        };
        runnable.run();
    }

    /**
     * Stores the quote, computes the price change and, once the symbol is known, the change range;
     * the views are updated only when the quote's code id equals this symbol's id.
     */
    private void updateUi(Object object) {
        if (itemModel != null) {
            try {
                IXTagQuoteRsp rsp = (IXTagQuoteRsp) object;
                mQuotRsp = rsp;
                // QuoteUtil fills itemModel's delta and range fields that the colour checks below
                // and updateRangeUi read.
                QuoteUtil.computerDPrice(itemModel, mQuotRsp);
                if (item_symbol != null) {
                    QuoteUtil.computerPriceRange(itemModel, item_symbol, mQuotRsp, mIXTagLastCloseRsp);
                }
                // Quotes for other codes still update mQuotRsp and itemModel but leave the views
                // untouched.
                if (rsp.getStk() != null && rsp.getStk().getnCodeID() == item_symbol.getId() && item_symbol != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!landmode && loading != null) {
                                loading.setVisibility(View.GONE);
                            }


                            // The raw integer price is divided by IXNumberUtils.getDigits for the
                            // symbol's digit count and kept to that many decimals.
                            Double digits = IXNumberUtils.getDigits(item_symbol.getDigits());
                            tvNewestPrice.setText(String.valueOf(IXNumberUtils.ixKeepPrecision(rsp.getnPrice() * 1.0 / digits, item_symbol.getDigits())));
                            // When tradable the price colour follows the sign of dxHqPrice
                            // (positive red, zero default, negative green); a null dxHqPrice
                            // leaves the colour unchanged, and non-tradable symbols always show
                            // enbale_color.
                            if (enableTrade == 0) {
                                if (itemModel != null) {
                                    if (itemModel.getDxHqPrice() != null) {
                                        if (itemModel.dxHqPrice == null) {
                                            tvNewestPrice.setTextColor(Constant.default_color);
                                        } else if (itemModel.dxHqPrice > 0) {
                                            tvNewestPrice.setTextColor(Constant.red);
                                        } else if (itemModel.dxHqPrice == 0) {
                                            tvNewestPrice.setTextColor(Constant.default_color);
                                        } else {
                                            tvNewestPrice.setTextColor(Constant.green);
                                        }
                                    }
                                }
                            } else {
                                tvNewestPrice.setTextColor(Constant.enbale_color);
                            }
                            // The depth list exists only in the portrait layout.
                            if (!landmode) {
                                updateDepthList(rsp.getIxTagQuoteTradeItems());
                            }
                            showLatestTime(rsp);
                            updateRangeUi(rsp);
                        }
                    });
                }
            } catch (Exception e) {
                // Any failure, such as an unexpected payload type, is printed and the update is
                // dropped.
                e.printStackTrace();
            }

        }
    }

    /**
     * Both change fields show "--" until a last close and a quote are present and dPriceStr is
     * non-empty; when tradable they then take red, green or default by the sign of dPrice, and
     * when not tradable they stay enbale_color whatever the sign.
     */
    private void updateRangeUi(IXTagQuoteRsp qrsp) {
        if (itemModel != null) {
            if (enableTrade == 0) {

                if (mIXTagLastCloseRsp != null && mQuotRsp != null && (itemModel != null)) {
                    if ((itemModel.getdPriceStr() != null) && (itemModel.dPriceStr != null) && (!itemModel.dPriceStr.equals(""))) {
                        if (itemModel.dPrice > 0) {
                            tvUpDownNumber.setTextColor(Constant.red);
                            tvUpDownPercent.setTextColor(Constant.red);
                        } else if (itemModel.dPrice < 0) {
                            tvUpDownNumber.setTextColor(Constant.green);
                            tvUpDownPercent.setTextColor(Constant.green);
                        } else {
                            tvUpDownNumber.setTextColor(Constant.default_color);
                            tvUpDownPercent.setTextColor(Constant.default_color);
                        }
                        tvUpDownNumber.setText(itemModel.dPriceStr);
                        tvUpDownPercent.setText(itemModel.rangePercentageStr);
                    } else {
                        tvUpDownNumber.setTextColor(Constant.default_color);
                        tvUpDownPercent.setTextColor(Constant.default_color);
                        tvUpDownNumber.setText("--");
                        tvUpDownPercent.setText("--");
                    }
                } else {
                    tvUpDownNumber.setTextColor(Constant.default_color);
                    tvUpDownPercent.setTextColor(Constant.default_color);
                    tvUpDownNumber.setText("--");
                    tvUpDownPercent.setText("--");
                }

            } else {
                tvUpDownNumber.setTextColor(Constant.enbale_color);
                tvUpDownPercent.setTextColor(Constant.enbale_color);
                if (mIXTagLastCloseRsp != null && mQuotRsp != null ) {
                    if ((itemModel.dPriceStr != null) && (!itemModel.dPriceStr.equals(""))) {
                        tvUpDownNumber.setText(itemModel.dPriceStr);
                        tvUpDownPercent.setText(itemModel.rangePercentageStr);
                    } else {
                        tvUpDownNumber.setText("--");
                        tvUpDownPercent.setText("--");
                    }

                } else {
                        tvUpDownNumber.setText("--");
                        tvUpDownPercent.setText("--");
                }
            }

        }
    }

    /**
     * Creates the adapter on the first call and refreshes it afterwards, then sizes the list to at
     * most five 30 dp rows so it never scrolls inside the page: 3 rows give 90 dp, 8 rows give 150
     * dp, and an empty list gets height 0.
     */
    private void updateDepthList(ArrayList<IXTagQuoteTradeItem> ask) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int i = 5;
                if (askBidAdapter == null && lvAskBid != null) {
                    askBidAdapter = new AskAndBidAdapter(SymbolDetailActivity.this, item_symbol);
                    askBidAdapter.refresh(ask);
                    lvAskBid.setAdapter(askBidAdapter);
                } else if (askBidAdapter != null) {
                    askBidAdapter.refresh(ask);
                    askBidAdapter.notifyDataSetChanged();
                }
                if (lvAskBid != null && askBidAdapter != null) {
                    if (askBidAdapter.getCount() <= 5) {
                        i = askBidAdapter.getCount();
                    }
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, IXUtils.dp2px(SymbolDetailActivity.this,30) * i);
                    lvAskBid.setLayoutParams(params);
                }
            }
        });

    }

    /**
     * Toggles watch-list membership from the cached isOption flag rather than querying the
     * database again.
     */
    private void optionLogic() {
        if (isOption) {
            //取消自选
            deleteOptinalLogic();
        } else {
            //添加自选
            addOptinalLogic();
        }
    }

    /**
     * Deletes the first local watch-list row for this symbol; the request carries that row's id
     * and account id plus the stored user token in its header.
     */
    private void deleteOptinalLogic() {
        if (item_symbol != null && ixdbSymbolSubMgr != null) {
            List<IxItemSymbolSub.item_symbol_sub> itemSymbolSubs = ixdbSymbolSubMgr.querySymbolSubBySymbolId(item_symbol.getId());
            if (itemSymbolSubs != null && itemSymbolSubs.size() > 0) {
                IxItemSymbolSub.item_symbol_sub item_symbol_sub1 = itemSymbolSubs.get(0);
                long id = item_symbol_sub1.getId();
                long accountid = item_symbol_sub1.getAccountid();
                IxProtoSymbolSub.proto_symbol_sub_delete.Builder deleteSymbolSub = IxProtoSymbolSub.proto_symbol_sub_delete.newBuilder();
                deleteSymbolSub.setId(id);
                deleteSymbolSub.setAccountid(accountid);
                IxProtoHeader.item_header.Builder header = IxProtoHeader.item_header.newBuilder();
                String currentUserToken = SharedPreferencesUtils.getInstance().getUserToken();
                header.setToken(currentUserToken);
                IxProtoHeader.item_header head_build = header.build();
                deleteSymbolSub.setHeader(head_build);
                IxProtoSymbolSub.proto_symbol_sub_delete build = deleteSymbolSub.build();
                @NonNull byte[] bodys = build.toByteArray();
                IXTrade.deleteOptional(bodys, new IXTCPCallBack() {
                    @Override
                    public void onSuccess(@NonNull IXResponseParam params) {

                        String cmd = params.getCmd();
                        Object object = params.getObject();
                        // Only a reply with command "8403" is handled; any other command and every
                        // failure are ignored, so the icon keeps its state.
                        if (cmd.equals("8403")) {
                            IxProtoSymbolSub.proto_symbol_sub_delete proto_symbol_sub_delete1 = (IxProtoSymbolSub.proto_symbol_sub_delete) object;
                            int result = proto_symbol_sub_delete1.getResult();
                            if (Constant.RESULT_OK == result) {
                                long id = proto_symbol_sub_delete1.getId();
                                long accountid = proto_symbol_sub_delete1.getAccountid();
                                IXDBSymbolSubMgr ixdbSymbolSubMgr = new IXDBSymbolSubMgr(IXApplication.getIntance());
                                // The local row is removed with the id and account id echoed in
                                // the reply, after which isOption and the icon switch to
                                // unwatched.
                                ixdbSymbolSubMgr.deleteBatchSymbolSub(id, accountid);
                                isOption = false;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        addOptionIv.setImageResource(R.mipmap.zixuan_kongxin);
                                        IxToast.toast(IXApplication.getIntance(), IXApplication.getIntance().getResources().getString(R.string.delete_optional_success));
                                    }
                                });
                            } else {
                                String tips = IXDBUtils.getTips(IXApplication.getIntance(), proto_symbol_sub_delete1.getResult() + "", proto_symbol_sub_delete1.getComment());
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        IxToast.toast(IXApplication.getIntance(), tips);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailure(IXResponseParam params) {

                    }
                });

            }
        }
    }

    /**
     * Builds an add request for the current account and this symbol; the reply handler saves the
     * returned row locally so that initOption and deleteOptinalLogic find it later.
     */
    private void addOptinalLogic() {
        assert item_symbol != null;
        long symbolId = item_symbol.getId();
        IxProtoSymbolSub.proto_symbol_sub_add.Builder builder = IxProtoSymbolSub.proto_symbol_sub_add.newBuilder();
        IxItemSymbolSub.item_symbol_sub.Builder item_symbol_sub1 = IxItemSymbolSub.item_symbol_sub.newBuilder();
        long currentAccountiId = SharedPreferencesUtils.getInstance().getAccountId();
        item_symbol_sub1.setAccountid(currentAccountiId);
        item_symbol_sub1.setSymbolid(symbolId);
        // Category id 0 is sent for the new watch-list entry.
        item_symbol_sub1.setSymbolSubCataid(0L);
        IxItemSymbolSub.item_symbol_sub build = item_symbol_sub1.build();
        builder.setSymbolSub(build);
        IxProtoSymbolSub.proto_symbol_sub_add proto_symbol_sub_add1 = builder.build();
        byte[] bodys = proto_symbol_sub_add1.toByteArray();
        IXTrade.addOptionSymbol(bodys, new IXTCPCallBack() {
            @Override
            public void onSuccess(@NonNull IXResponseParam params) {
                String cmd = params.getCmd();
                Object object = params.getObject();
                IXLog.d("123456   SearchRecordAdapter addOptionSymbol success");
                // Only command "8401" with a non-null body is handled; a non-OK result shows the
                // server tip built by IXDBUtils.getTips instead.
                if (cmd.equals("8401")) {
                    if (object != null) {
                        IxProtoSymbolSub.proto_symbol_sub_add protoSymbolSubAdd = (IxProtoSymbolSub.proto_symbol_sub_add) object;
                        int result = protoSymbolSubAdd.getResult();
                        if (Constant.RESULT_OK == result) {
                            IxItemSymbolSub.item_symbol_sub symbolSub = protoSymbolSubAdd.getSymbolSub();
                            IXDBSymbolSubMgr ixdbSymbolSubMgr = new IXDBSymbolSubMgr(IXApplication.getIntance());
                            ixdbSymbolSubMgr.saveSymbolSub(symbolSub);
                            isOption = true;
                            // The UI change goes through the button's own post so it runs on the
                            // UI thread.
                            addOptionIv.post(new Runnable() {
                                @Override
                                public void run() {
                                    addOptionIv.setImageResource(R.mipmap.zixuan_shixin);
                                    IxToast.toast(IXApplication.getIntance(), IXApplication.getIntance().getResources().getString(R.string.add_optional_success));
                                }
                            });
                        } else {
                            String tips = IXDBUtils.getTips(IXApplication.getIntance(), result + "", protoSymbolSubAdd.getComment());
                            addOptionIv.post(new Runnable() {
                                @Override
                                public void run() {
                                    IxToast.toast(IXApplication.getIntance(), tips);
                                }
                            });

                        }
                    }
                }
            }

            @Override
            public void onFailure(IXResponseParam params) {

            }
        });
    }

    /**
     * Opens the search screen with no extras.
     */
    private void search() {
        Intent intent = new Intent(IXApplication.getIntance(), SearchActivity.class);
        startActivity(intent);
    }

    private void showSymbolProperty() {
        if (item_symbol != null) {
            IXLinkUtils.linkToSimbolPropertyActivity(this, item_symbol.getId());
        }
    }

    /**
     * Called from onStart in portrait. It sizes the positions list to show every row inside the
     * outer scroll view, creates the position adapter once per symbol, and tells the adapter when
     * the page is scrolling.
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    private void initPositionList() {
        lvPosition.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                // Each layout change fixes the list height at 111 px per adapter row with a 116 px
                // bottom margin; 3 positions give 333 px.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ixPositionAdapter.getCount() * 111);
                params.setMargins(0,0,0,116);
                lvPosition.setLayoutParams(params);
                ixPositionAdapter.freshing = true;
            }
        });
        if (ixPositionAdapter == null && item_symbol!=null) {
            // The adapter reports position, average and profit/loss strings; a numeric profit
            // above 0 turns red and any other numeric value green, while a non-numeric one keeps
            // its colour and is still passed through formateCurrency.
            ixPositionAdapter = new IXDetailPositionAdapter(this, item_symbol.getId(), item_symbol.getDigits(), new IXDetailPositionAdapter.PositionRefreshOkCallback() {
                @Override
                public void refreshOK(String position, String average, String profitLoss) {
                    tvMyPosition.setText(position);
                    tvAverage.setText(average);
                    if (StringUtils.isNumeric(profitLoss)) {
                        Double proLos = Double.valueOf(profitLoss);
                        if (proLos>0){
                            tvProfitLoss.setTextColor(Constant.red);
                        }else {
                            tvProfitLoss.setTextColor(Constant.green);
                        }
                    }
                    String  profitLossCurrency = IXNumberUtils.formateCurrency(profitLoss);
                    tvProfitLoss.setText(profitLossCurrency);
                }
            });
            lvPosition.setAdapter(ixPositionAdapter);
        }
        scrollView.setOnScrollListener(new ListenedScrollView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(ListenedScrollView view, int scrollState) {
                // Scroll state 0 marks the adapter idle; states 1 and 2 both mark it scrolling.
                switch (scrollState){
                    case 0:
                        ixPositionAdapter.scrolling = false;
                        break;
                    case 1:
                        ixPositionAdapter.scrolling = true;
                        break;
                    case 2:
                        ixPositionAdapter.scrolling =true;
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {

            }
        });
        ixPositionAdapter.notifyDataSetChanged();
        lvPosition.setFocusable(false);
    }

    /**
     * Subscribes again every time the screen returns to the foreground, matching the unsubscribe
     * in onPause.
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onResume() {

        super.onResume();

        IXLog.d("123456       SymbolDetailActivity landmode:" + landmode);
        subcribeNewestPrice();

    }

    /**
     * Tradable symbols show the scheduled-trade label and active sell (red) and buy (green)
     * buttons; any other code shows its status text and disables both buttons. The bar behind
     * noOpenMarket is hidden in both cases.
     */
    private void initEnableTradeUI() {
        if (enableTrade == 0) {
            tvSymbolLabel.setText(getResources().getText(R.string.schdule_trade));
            if (!landmode) {
                noOpenMarket.setVisibility(View.GONE);
                orderStatusSell.setBackgroundColor(Constant.red);
                orderStatusBuy.setBackgroundColor(Constant.green);
                orderStatusSell.setEnabled(true);
                orderStatusBuy.setEnabled(true);
            }
        } else {
            tvSymbolLabel.setText(IXOtherUtils.getSymbolStatusResId(enableTrade));
            if (!landmode) {
                noOpenMarket.setVisibility(View.GONE);

                // Code 2 additionally replaces the bar text with the expired message.
                if(enableTrade == 2){//到期
                    enableTradeTv.setText(R.string.symbol_expired);
                }

                orderStatusSell.setBackgroundColor(Constant.enbale_color);
                orderStatusBuy.setBackgroundColor(Constant.enbale_color);

                orderStatusBuy.setEnabled(false);
                orderStatusSell.setEnabled(false);
            }
        }
    }

    /**
     * Runs on each start: it asks the chart worker for time-share data when tab 0 is saved, shows
     * the loading spinner, recomputes tradability and, in portrait, wires the positions list.
     */
    @Override
    protected void onStart() {
        super.onStart();
        IXLog.d("123456       ============SymbolDetailActivity onStart():" + landmode);
        // Tab 0 is the time-share chart; the worker runnable is tagged 2 and this activity is
        // registered with StockHelper.mHandler first.
        if (StockHandler.currentTab == 0) {
            StockHelper.mHandler.setSymbolDetailActivity(this);
            StockHelper.mRunnable.setReqtag(2);
            ThreadPool.execute(StockHelper.mRunnable);
        }
        // The spinner stays until updateUi receives a quote for this symbol and hides it.
        if (!landmode && loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
        // Tradability is read again on each start, so a status change made while another screen
        // was open is picked up here.
        enableTrade = IXDBUtils.isEnableTrade(item_symbol);
        initEnableTradeUI();
        if (!landmode){
            initPositionList();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Unsubscribes the same id list subcribeNewestPrice used and cancels requests under the string
     * "SymbolDetailActivity", the same text as TAG.
     */
    private void unSubcribe() {

        IXQuote.unSubscribeDetail(ixStkIDsNPrice,null);
        IXQuote.cancel("SymbolDetailActivity");
    }

    /**
     * Live quotes stop here, and week and month chart data is cleared. onResume subscribes again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        unSubcribe();
        StockHandler.getInstance().clearWeekMonthData();
    }
    /**
     * Unregisters the receiver once and clears it so a second call does nothing; itemModel is set
     * to null so updateUi and updateRangeUi skip any later quotes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        itemModel = null;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Looks up the portrait views and wires their click handlers; the chart and quick-link views
     * found here are used by initKayLineView and the index methods.
     */
    private void findViews() {
        IXLog.d("888888      竖屏findViews");
        indexLayout = (LinearLayout) findViewById(R.id.index_layout);
        leftScrollLayout = (HorizontalScrollView) findViewById(R.id.left_scroll_layout);
        qkmsText = (TextView) findViewById(R.id.qkms_text);
        ctmsText = (TextView) findViewById(R.id.ctms_text);
        volText = (TextView) findViewById(R.id.vol_text);
        warningText = (TipTextView) findViewById(R.id.warning_text);
        volRateText = (TipTextView) findViewById(R.id.volRate_text);
        bsPowerText = (TipTextView) findViewById(R.id.bsPower_text);
        line1 = findViewById(R.id.line1);
        line2 = findViewById(R.id.line2);
        line3 = findViewById(R.id.line3);
        line4 = findViewById(R.id.line4);
        ddxTag = (TextView) findViewById(R.id.ddx_tag);
        ddxLayout = (RelativeLayout) findViewById(R.id.ddx_layout);

        ddyTag = (TextView) findViewById(R.id.ddy_tag);
        ddyLayout = (RelativeLayout) findViewById(R.id.ddy_layout);

        ddzTag = (TextView) findViewById(R.id.ddz_tag);
        ddzLayout = (RelativeLayout) findViewById(R.id.ddz_layout);

        zjlxTag = (TextView) findViewById(R.id.zjlx_tag);
        zjlxLayout = (RelativeLayout) findViewById(R.id.zjlx_layout);

        linechartIndexLayout = (LinearLayout) findViewById(R.id.linechart_index_layout);
        leftScrollContent = (HorizontalScrollView) findViewById(R.id.left_scroll_content);
        linearlayout = (LinearLayout) findViewById(R.id.linearlayout);
        image1 = (ImageView) findViewById(R.id.image1);
        text1 = (TextView) findViewById(R.id.text1);
        index_setting = (LinearLayout) findViewById(R.id.index_setting);
        rightlayout = (LinearLayout) findViewById(R.id.rightlayout);
        indexQuickLink = (LinearLayout) findViewById(R.id.index_quick_link);
        activityMain = (LinearLayout) findViewById(R.id.activity_main);

        llBack = (LinearLayout) findViewById(R.id.price_back_ll);
        ivSearch = (ImageView) findViewById(R.id.detail_serach_iv);
        ivPriceAbout = (ImageView) findViewById(R.id.detail_price_about_iv);
        ivCloseMarket = (ImageView) findViewById(R.id.close_iv);
        lvAskBid = (ListView) findViewById(R.id.lv_ask_bid);
        lvPosition = (ListView) findViewById(R.id.position_lv);
        tvMyPosition = (TextView) findViewById(R.id.my_position_tv);
        tvAverage = (TextView) findViewById(R.id.average_price_tv);
        tvProfitLoss = (TextView) findViewById(R.id.profit_loss_amount_tv);
        addOptionIv = (ImageButton) findViewById(R.id.detail_price_plus_iv);
        loading = (ProgressBar) findViewById(R.id.loading);
        noOpenMarket = (LinearLayout) findViewById(R.id.no_open_market);
        enableTradeTv = (TextView)findViewById(R.id.enable_trade_tv);
        orderStatusSell = (LinearLayout) findViewById(R.id.order_status_ll1);
        orderStatusBuy = (LinearLayout) findViewById(R.id.order_status_ll2);
        scrollView = (ListenedScrollView) findViewById(R.id.scroll_whole);
        llBack.setOnClickListener(this);
        addOptionIv.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        ivPriceAbout.setOnClickListener(this);
        ivCloseMarket.setOnClickListener(this);
        noOpenMarket.setOnClickListener(this);
        orderStatusSell.setOnClickListener(this);
        orderStatusBuy.setOnClickListener(this);
        // Releasing a touch on the depth list opens the DOM trade screen for this symbol, but only
        // while it is tradable.
        lvAskBid.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (item_symbol != null && motionEvent.getAction() == MotionEvent.ACTION_UP && enableTrade == 0) {
                    IXLinkUtils.linkToDomTradeActivity(SymbolDetailActivity.this, item_symbol.getId());
                }
                // Returning false lets the list continue handling the touch normally.
                return false;
            }
        });


    }

    /**
     * Builds the portrait chart tabs: tab 0 is a LineFragment and the rest are KLineFragments; the
     * last tab opens the minute popup. Both layout-param pairs share the same 1 : 3.5 weights, so
     * the right area takes 1/4.5 of the row width.
     */
    private void initKayLineView() {

        int indexH = (int) getResources().getDimension(R.dimen.stock_index_height);
        paramsRightKline = new LinearLayout.LayoutParams(0, indexH, 1);
        paramsRightLine = new LinearLayout.LayoutParams(0, indexH, 1);
        paramsLeftKline = new LinearLayout.LayoutParams(0, indexH, 3.5f);
        paramsLeftLine = new LinearLayout.LayoutParams(0, indexH, 3.5f);
        rightlayout.setLayoutParams(paramsRightLine);
        leftScrollLayout.setLayoutParams(paramsLeftLine);
        rightlayout.setGravity(Gravity.CENTER);
        leftScrollLayout.setForegroundGravity(Gravity.CENTER);
        // Resets the minute index before the tabs exist; setDefaultKLine or a popup click sets it
        // again.
        StockHandler.index = 0;
        mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        int length = tablabels.length;
        for (int i = 0; i < length; i++) {
            View view = getLayoutInflater().inflate(R.layout.stock_tab_layout, null);
            TextView textView = (TextView) view.findViewById(R.id.tab_title);
            ImageView more_tag = (ImageView) view.findViewById(R.id.more_tag);
            textView.setText(tablabels[i]);
            Class<?> obj = KLineFragment.class;
            Bundle bundle = new Bundle();
            // K-line tabs receive STOCK_K_KEY = position + 3, so tabs 1, 2 and 3 get 4, 5 and 6,
            // matching the K_TYPE values mTabChangeListener assigns to those tabs.
            bundle.putInt("STOCK_K_KEY", i + 3);
            if (i == 0) {
                obj = LineFragment.class;
                // The time-share tab receives the current quote, which may still be null when the
                // chart is built before the first push arrives.
                bundle.putSerializable("STOCK_LINE_QUOTE", mQuotRsp);
            }
            if (i == tablabels.length - 1) {
                more_tag.setVisibility(View.VISIBLE);
            } else {
                more_tag.setVisibility(View.GONE);
            }

            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(tablabels[i]).setIndicator(view);
            mTabHost.addTab(tabSpec, obj, bundle);

        }

        // When the minute tab was saved, its title shows the chosen interval instead of the
        // default label.
        if (StockHandler.currentTab == 4) {
            TextView textview = (TextView) mTabHost.getTabWidget().getChildAt(tablabels.length - 1).findViewById(R.id.tab_title);
            textview.setText(getMinStr());
        }


        // Tabs 0 to 3 can be selected at once; the minute tab waits for handler case 2.
        if (StockHandler.currentTab < 4) {
            mTabHost.setCurrentTab(StockHandler.currentTab);
            StockUtils.upCurrectView(getApplicationContext(), mTabHost, StockHandler.currentTab);
        } else {
            mHandler.sendEmptyMessageDelayed(SET_DEFAULT_K_LINE, 200);
        }

        final View minView = mTabHost.getTabWidget().getChildAt(tablabels.length - 1);

        // Replacing the last indicator's click listener makes a tap open a freshly built minute
        // popup instead of switching tabs; the tab is selected from mMinOnClickListener.
        minView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                initPopupWindow();
                showMenu(minView);
            }
        });

        mTabHost.setOnTabChangedListener(mTabChangeListener);//tab切换事件监听

        qkmsText.setTextColor(getResources().getColor(R.color.common_font_d_black));
        ctmsText.setTextColor(getResources().getColor(R.color.common_font_d_black));
        // The two mode labels are reset to the default colour, and the one matching
        // StockHelper.mode_type (0 or 1) is highlighted.
        if (StockHelper.mode_type == 0) {
            qkmsText.setTextColor(getResources().getColor(R.color.common_font_rise));
        } else if (StockHelper.mode_type == 1) {
            ctmsText.setTextColor(getResources().getColor(R.color.common_font_rise));
        }
    }

    /**
     * Restores a saved minute-type tab: picks the interval label from strs, selects the last tab
     * with that title, sets K_TYPE, and reloads the chart only if the interval changed.
     */
    private void setDefaultKLine(int currentTab) {

        // Saved tab 4 maps to strs[0] and 5 to strs[1]; the loop below then finds that label's
        // position in strs.
        String tag = strs[(currentTab + 3) % 7];
        for (int i = 0; i < strs.length; i++) {
            if (tag.equals(strs[i])) {
                StockHandler.index = i;
                break;
            }
        }
        int i = tablabels.length - 1;
        mTabHost.setCurrentTab(i);
        StockUtils.upCurrectView(getApplicationContext(), mTabHost, i);
        setMinTitle(tag);
        // The popup position shifts down by one, with position 0 wrapping to 7: strs[0] gives
        // K_TYPE 7, strs[1] gives 0 and strs[4] gives 3, the same mapping getMinStr reverses.
        StockHandler.index = (StockHandler.index == 0) ? 7 : StockHandler.index - 1;
        StockHelper.K_TYPE = (short) StockHandler.index;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tablabels[i]);
        KLineChart.displayFrom = -1;
        // The K-line fragment's cache and StockHandler's cache are cleared and the fragment
        // restarted only when the interval differs from the last one applied and its chart view
        // already exists.
        if (fragment != null && fragment instanceof KLineFragment && lastMinIndex != StockHandler.index && ((KLineFragment) fragment).klineview != null) {
            KLineFragment klinefragment = ((KLineFragment) fragment);
            klinefragment.klineview.clearCache();
            StockHandler.getInstance().clearCache();
            klinefragment.isFirst = true;
            klinefragment.onStart();
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // Recording the index here means repeating the same interval later will not reload the
        // chart.
        lastMinIndex = StockHandler.index;

    }

    /**
     * Loads dimensions, screen size and label arrays shared by both orientations, then builds
     * either the landscape tabs or the portrait chart views.
     */
    private void initKayLineData() {
        spu = SharedPreferencesUtils.getInstance();
        btn1width = getResources().getDimension(R.dimen.index_btn1_width);
        btn2width = getResources().getDimension(R.dimen.index_btn2_width);
        btn3width = getResources().getDimension(R.dimen.index_btn3_width);
        btnheight = getResources().getDimension(R.dimen.index_btn_height);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        mHeight = displaymetrics.heightPixels;
        mWidth = displaymetrics.widthPixels;
        quick_main_indexs = getResources().getStringArray(R.array.quick_main_indexs);
        quick_deputy_indexs1 = getResources().getStringArray(R.array.quick_deputy_indexs1);
        strs = getResources().getStringArray(R.array.minutesspinner);
        tablabels = getResources().getStringArray(R.array.tablabel);
        landLabels = getResources().getStringArray(R.array.stocklandtablabel);
        stocklandindextab2 = getResources().getStringArray(R.array.stocklandindextab2);
        // Landscape goes full screen; an exception while building the land tabs is only logged,
        // and the tab style is applied afterwards.
        if (landmode) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            try {
                initViewLand();
            } catch (Exception e) {
                IXLog.d("123456   行情界面，横屏初始化异常...");
            }
            StockUtils.setTabStyle(getApplicationContext(), mLandTabHost.getTabWidget(), true, R.dimen.stock_land_tab_height);
        } else {
            findViews();
            // The quick-choose buttons, index bar and line-index popup are built 200 ms later,
            // after initKayLineView below has set up the tab host they read.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    IXLog.d("123456   StockActivity    竖屏初始化");
                    initQuickChoose();
                    initIndexLayout();
                    initLineIndexPopView();
                }
            }, 200);
            initKayLineView();
        }
    }

    /**
     * Builds the landscape header and tabs: tab 0 is a LineFragment, the rest are KLineFragments,
     * each of equal width, and every tag is the label followed by the stock_land_tag string.
     */
    private void initViewLand() {
        tvTodayOpen = (TextView) this.findViewById(R.id.tv_today_open_price);
        tvYestodayClose = (TextView) this.findViewById(R.id.tv_yestoday_close);
        tvMaxPrice = (TextView) this.findViewById(R.id.tv_today_max_price);
        tvMinPrice = (TextView) this.findViewById(R.id.tv_today_min_price);
        mLandTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        ivQuitLand = (ImageButton) this.findViewById(R.id.ib_quit_land);
        slipView = findViewById(R.id.land_tab_block);
        indexTabListView = (ListView) findViewById(R.id.stock_index_tab_listview);
        // Land fragments go into R.id.realtabcontent, unlike the portrait host's
        // android.R.id.tabcontent.
        mLandTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        landtag = getResources().getString(R.string.stock_land_tag);
        if (landLabels != null) {
            int length = landLabels.length;
            initWidth(length);
            for (int i = 0; i < length; i++) {
                View view = this.getLayoutInflater().inflate(R.layout.stock_tab_layout_land, null);
                TextView textView = (TextView) view.findViewById(R.id.tab_title);
                textView.setGravity(Gravity.CENTER);
                textView.setWidth(mWidth / length);
                textView.setText(landLabels[i]);
                Class<?> obj = KLineFragment.class;
                if (i == 0) {
                    obj = LineFragment.class;
                }
                Bundle bundle = new Bundle();
                mLandTabHost.addTab(mLandTabHost.newTabSpec(landLabels[i] + landtag).setIndicator(view), obj, bundle);
            }
            // Landscape lists each minute interval as its own tab after the day-type tabs, so a
            // saved minute tab 4 becomes 4 + index + 1: index 0 gives tab 5 and index 3 gives tab
            // 8, while index 7 stays on tab 4.
            if (StockHandler.currentTab == 4 && StockHandler.index != 7) {
                StockHandler.currentTab = StockHandler.currentTab + StockHandler.index + 1;
            }
            // A neighbouring tab is selected first, before the change listener is attached, so the
            // delayed SELECT_TAB below is a real change that fires the listener.
            if (StockHandler.currentTab >= 0 && StockHandler.currentTab < length - 1) {
                mLandTabHost.setCurrentTab(StockHandler.currentTab + 1);
            } else {
                mLandTabHost.setCurrentTab(StockHandler.currentTab - 1);
            }
            // Handler case 1 selects StockHandler.currentTab after 200 ms.
            mHandler.sendEmptyMessageDelayed(SELECT_TAB, 200);
            initIndexTab();
            mLandTabHost.setOnTabChangedListener(mTabLandChangeListener);
            ivQuitLand.setOnClickListener(this);
        }

    }

    /**
     * offset is screen width divided by the tab count in integer arithmetic; 1080 px over 9 tabs
     * gives 120.
     */
    private void initWidth(final int m) {
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;
        offset = (screenW / m);
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                ObjectAnimator.ofFloat(slipView, "translationX", position, (m * offset));
            }
        }, 400);

    }

    /**
     * Maps the landscape tab to StockHelper.K_TYPE, slides the indicator after 400 ms and clears
     * week/month data. Tab 0 gives -1 (time-share), tabs 1 to 4 give 4 to 7, and tabs 5 and up
     * give tab - 5, so tab 6 gives 1.
     */
    TabHost.OnTabChangeListener mTabLandChangeListener = new TabHost.OnTabChangeListener() {
        @Override
        public void onTabChanged(String tabId) {
            // On the first change a saved tab above 3 is kept as is, because initViewLand already
            // converted it to the landscape index.
            if (StockHandler.currentTab > 3) {
                if (!landfirst) {
                    StockHandler.currentTab = mLandTabHost.getCurrentTab();
                }
            } else {
                StockHandler.currentTab = mLandTabHost.getCurrentTab();
            }

            if (indexTabListView != null) {
                if (indexTabListView.getVisibility() == View.GONE) {
                    indexTabListView.setVisibility(View.VISIBLE);
                }
            }
            // The index list is hidden on the time-share tab and shown on every K-line tab.
            if (StockHandler.currentTab == 0) {
                StockHelper.K_TYPE = -1;
                if (indexTabListView != null) {
                    indexTabListView.setVisibility(View.GONE);
                }
            } else if (StockHandler.currentTab > 0 && StockHandler.currentTab < 5) {
                StockHelper.K_TYPE = (short) (StockHandler.currentTab + 3);
            } else {
                StockHelper.K_TYPE = (short) (StockHandler.currentTab - 5);
            }

            StockUtils.upCurrectView(getApplicationContext(), mLandTabHost, StockHandler.currentTab);
            @NonNull Runnable runTranslation = new Runnable() {
                @Override
                public void run() {
                    startLandTranslation();
                }
            };
            // The slide starts 400 ms later, from the stored position to the new tab.
            mHandler.postDelayed(runTranslation, 400);
            landfirst = false;

            if (StockHandler.currentTab == 0) {
                landLineChart = true;
            }
            // K_TYPE 5 and 6 log statistics but keep the previous K_CACHE_TYPE.
            StockHelper.mHandler.clearWeekMonthData();
            switch (StockHelper.K_TYPE) {
                case -1:
                    IxStatistical.getInstance().statisticalAction("KayLine", "分时");
                    break;
                case 0:
                    IxStatistical.getInstance().statisticalAction("KayLine", "5min");
                    StockHelper.K_CACHE_TYPE = 1;
                    break;
                case 1:
                    IxStatistical.getInstance().statisticalAction("KayLine", "15min");
                    StockHelper.K_CACHE_TYPE = 4;
                    break;
                case 2:
                    IxStatistical.getInstance().statisticalAction("KayLine", "30min");
                    StockHelper.K_CACHE_TYPE = 5;
                    break;
                case 3:
                    IxStatistical.getInstance().statisticalAction("KayLine", "60min");
                    StockHelper.K_CACHE_TYPE = 2;
                    break;
                case 4:
                    IxStatistical.getInstance().statisticalAction("KayLine", "日K");
                    StockHelper.K_CACHE_TYPE = 3;
                    break;
                case 5:
                    IxStatistical.getInstance().statisticalAction("KayLine", "周K");
                    break;
                case 6:
                    IxStatistical.getInstance().statisticalAction("KayLine", "月K");
                    break;
                case 7:
                    IxStatistical.getInstance().statisticalAction("KayLine", "1min");
                    StockHelper.K_CACHE_TYPE = 0;
                    break;
            }
        }
    };

    View.OnClickListener indicatorClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                if (StockHelper.currentTab == 0) {
                    StockHelper.currentTab = 1;
                }
                TextView text = (TextView) v.findViewById(R.id.tab_title);
                Integer.parseInt(String.valueOf(v.getTag()));
                int index = getDeputyIndex(text.getText().toString());
                if (mTabHost != null && mTabHost.getCurrentTab() == 0) {
                    mTabHost.setCurrentTab(1);
                }
                StockHelper.deputy_index = index;
                StockHelper.mRunnable.setReqtag(5);
                ThreadPool.execute(StockHelper.mRunnable);
            } catch (Exception e) {
                IXLog.d("123456     指标点击事件异常....");
            }
        }
    };


    /**
     * Animates the slip view over 500 ms from the stored position to the tab's x, then stores it;
     * with offset 120, tab 3 moves to 360, and tab 0 returns to 20. Tabs above 8 leave the
     * indicator where it is.
     */
    private void startLandTranslation() {
        switch (StockHandler.currentTab) {
            case 0:
                ObjectAnimator.ofFloat(slipView, "translationX", position, 20).setDuration(500).start();
                position = 20;
                break;
            case 1:
                ObjectAnimator.ofFloat(slipView, "translationX", position, offset).setDuration(500).start();
                position = offset;
                break;
            case 2:
                ObjectAnimator.ofFloat(slipView, "translationX", position, offset * 2).setDuration(500).start();
                position = offset * 2;
                break;
            case 3:
                ObjectAnimator.ofFloat(slipView, "translationX", position, offset * 3).setDuration(500).start();
                position = offset * 3;
                break;
            case 4:
                ObjectAnimator.ofFloat(slipView, "translationX", position, offset * 4).setDuration(500).start();
                position = offset * 4;
                break;
            case 5:
                ObjectAnimator.ofFloat(slipView, "translationX", position, offset * 5).setDuration(500).start();
                position = offset * 5;
                break;
            case 6:
                ObjectAnimator.ofFloat(slipView, "translationX", position, offset * 6).setDuration(500).start();
                position = offset * 6;
                break;
            case 7:
                ObjectAnimator.ofFloat(slipView, "translationX", position, offset * 7).setDuration(500).start();
                position = offset * 7;
                break;
            case 8:
                ObjectAnimator.ofFloat(slipView, "translationX", position, offset * 8).setDuration(500).start();
                position = offset * 8;
                break;
        }
    }

    /**
     * Fills the landscape index list; rows 0 to 4 choose the main index and later rows the deputy
     * index, and every change goes through changeIndex to request a redraw.
     */
    private void initIndexTab() {
        @Nullable final String[] tabtitles = stocklandindextab2;
        final int i = (StockHelper.deputy_index - 3 >= 0) ? StockHelper.deputy_index - 3 : 0;

        // Each recycled row view carries its holder in the view tag, so getView reuses the child
        // views instead of looking them up again.
        final BaseAdapter indexAdapter = new BaseAdapter() {
            private ViewHolder holder;

            @Override
            public int getCount() {
                return tabtitles.length;
            }

            @Override
            public Object getItem(int position) {
                return holder;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.stock_land_index_tab_layout, null);
                    holder = new ViewHolder();
                    holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_land_tab_title);
                    holder.gap = convertView.findViewById(R.id.land_index_gap);
                    holder.divider = convertView.findViewById(R.id.land_index_divider);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                holder.tvTitle.setText(tabtitles[position]);
                // Highlights a row when it equals either current position, so one main row and one
                // deputy row are highlighted together.
                if (mainIndexCurPosition == position || indexCurPosition == position) {
                    holder.tvTitle.setTextColor(getResources().getColor(R.color.c4c6072));
                } else {
                    holder.tvTitle.setTextColor(getResources().getColor(R.color.c99abba));
                }
                // Row 4 is the last main-index row and shows the gap before the deputy rows; the
                // last row drops its divider.
                if (position == 4) {
                    holder.gap.setVisibility(View.VISIBLE);
                } else {
                    holder.gap.setVisibility(View.GONE);
                }
                if (position == getCount() - 1) {
                    holder.divider.setVisibility(View.GONE);
                } else {
                    holder.divider.setVisibility(View.VISIBLE);
                }
                return convertView;
            }
        };
        indexTabListView.setAdapter(indexAdapter);
        // Sends the default indexes once at setup, and the two statistics calls record them.
        changeIndex();
        IxStatistical.getInstance().statisticalAction("KayIndex", "MA");
        IxStatistical.getInstance().statisticalAction("KayIndex", "MACD");
        indexTabListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull AdapterView<?> parent, @NonNull View view, int position, long id) {
                // 前5项是主图指标，其余是副图指标
                IXLog.d("123456     indexTabListView.setOnItemClickListener position:" + position);
                // The clicked position is stored in the matching field; changeIndex then derives
                // both chart indexes from the two positions.
                if (position < 5) {
                    mainIndexCurPosition = position;
                } else {
                    indexCurPosition = position;
                }
                indexAdapter.notifyDataSetChanged();
                changeIndex();
                switch (position) {
                    case 0:
                        IxStatistical.getInstance().statisticalAction("KayIndex", "MA");
                        break;
                    case 1:
                        IxStatistical.getInstance().statisticalAction("KayIndex", "BBI");
                        break;
                    case 2:
                        IxStatistical.getInstance().statisticalAction("KayIndex", "BOLL");
                        break;
                    case 3:
                        IxStatistical.getInstance().statisticalAction("KayIndex", "MIKE");
                        break;
                    case 4:
                        IxStatistical.getInstance().statisticalAction("KayIndex", "PBX");
                        break;
                    case 5:
                        IxStatistical.getInstance().statisticalAction("KayIndex", "MACD");
                        break;
                    case 6:
                        IxStatistical.getInstance().statisticalAction("KayIndex", "ARBR");
                        break;
                    case 7:
                        IxStatistical.getInstance().statisticalAction("KayIndex", "ATR");
                        break;
                    case 8:
                        IxStatistical.getInstance().statisticalAction("KayIndex", "BIAS");
                        break;
                    case 9:
                        IxStatistical.getInstance().statisticalAction("KayIndex", "CCI");
                        break;
                    case 10:
                        IxStatistical.getInstance().statisticalAction("KayIndex", "DKBY");
                        break;
                    case 11:
                        IxStatistical.getInstance().statisticalAction("KayIndex", "KD");
                        break;
                    case 12:
                        IxStatistical.getInstance().statisticalAction("KayIndex", "KDJ");
                        break;
                    case 13:
                        IxStatistical.getInstance().statisticalAction("KayIndex", "LWR");
                        break;
                    case 14:
                        IxStatistical.getInstance().statisticalAction("KayIndex", "QHLSR");
                        break;
                    case 15:
                        IxStatistical.getInstance().statisticalAction("KayIndex", "RSI");
                        break;
                    case 16:
                        IxStatistical.getInstance().statisticalAction("KayIndex", "WR");
                        break;
                }
            }

        });
        // As in the land tab listener, the list is hidden while the time-share tab is current.
        if (indexTabListView != null) {
            if (StockHandler.currentTab == 0) {
                indexTabListView.setVisibility(View.GONE);
            } else {
                if (indexTabListView.getVisibility() == View.GONE) {
                    indexTabListView.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Row views for the landscape index list: the title, the gap shown after the main-index rows,
     * and the divider between rows.
     */
    private class ViewHolder {
        private TextView tvTitle;
        private View gap;
        private View divider;
    }

    /**
     * Row position to chart index: main row 2 gives main_index 62 and deputy row 7 gives
     * deputy_index 3; the worker runnable then runs with request tag 5.
     */
    private void changeIndex() {
        StockHelper.main_index = mainIndexCurPosition + 60;
        StockHelper.deputy_index = indexCurPosition - 4;
        StockHelper.mRunnable.setReqtag(5);
        ThreadPool.execute(StockHelper.mRunnable);

    }

    /**
     * Portrait tab listener: tabs 1 to 3 set K_TYPE 4 to 6, tab 0 sets -1 and restores the
     * time-share layout, and the minute tab keeps the K_TYPE chosen from the popup.
     */
    @NonNull
    TabHost.OnTabChangeListener mTabChangeListener = new TabHost.OnTabChangeListener() {
        @Override
        public void onTabChanged(String tabId) {
            linefirst = false;
            StockHandler.currentTab = mTabHost.getCurrentTab();
            // getDeputyIndex reads StockHelper.currentTab, so it must follow the tab host.
            StockHelper.currentTab = StockHandler.currentTab;
            if (StockHandler.currentTab > 0 && StockHandler.currentTab < 4) {
                StockHelper.K_TYPE = (short) (StockHandler.currentTab + 3);
            }
            IXLog.d("123456    行情图tab切换:" + StockHandler.currentTab + "   K_TYPE:" + StockHelper.K_TYPE);
            if (StockHandler.currentTab == 0) {
                StockHelper.K_TYPE = -1;
                qkmsText.setTextColor(getResources().getColor(R.color.common_font_d_black));
                ctmsText.setTextColor(getResources().getColor(R.color.common_font_d_black));
                if (StockHelper.mode_type == 0) {
                    qkmsText.setTextColor(getResources().getColor(R.color.common_font_rise));
                } else if (StockHelper.mode_type == 1) {
                    ctmsText.setTextColor(getResources().getColor(R.color.common_font_rise));
                }
                rightlayout.setLayoutParams(paramsRightLine);
                leftScrollLayout.setLayoutParams(paramsLeftLine);
            } else {
                rightlayout.setLayoutParams(paramsRightKline);
                leftScrollLayout.setLayoutParams(paramsLeftKline);
            }
            // The minute tab title is rebuilt from K_TYPE on every change; a popup click
            // overwrites it afterwards with setMinTitle.
            TextView textview = (TextView) mTabHost.getTabWidget().getChildAt(tablabels.length - 1).findViewById(R.id.tab_title);
            textview.setText(getMinStr());
            StockUtils.upCurrectView(getApplicationContext(), mTabHost, mTabHost.getCurrentTab());
            showhideIndexLayout();
            StockHelper.mHandler.clearWeekMonthData();
            // K_TYPE 0 to 3 (minute intervals) have no case here; mMinOnClickListener records
            // them.
            switch (StockHelper.K_TYPE) {
                case -1:
                    IxStatistical.getInstance().statisticalAction("KayLine", "分时");
                    break;
                case 4:
                    IxStatistical.getInstance().statisticalAction("KayLine", "日K");
                    StockHelper.K_CACHE_TYPE = 3;
                    break;
                case 5:
                    IxStatistical.getInstance().statisticalAction("KayLine", "周K");
                    break;
                case 6:
                    IxStatistical.getInstance().statisticalAction("KayLine", "月K");
                    break;
                case 7:
                    IxStatistical.getInstance().statisticalAction("KayLine", "1min");
                    StockHelper.K_CACHE_TYPE = 0;
                    break;
            }
        }
    };


    /**
     * Handles a minute popup row: its tag is the label from strs, which selects the last tab, sets
     * K_TYPE, reloads the chart if the interval changed, and records statistics and the cache
     * type.
     */
    @NonNull
    View.OnClickListener mMinOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(@NonNull View v) {
            String tag = (String) v.getTag();
            // The label's position in strs becomes StockHandler.index; a tag not found in strs
            // leaves the previous index.
            for (int i = 0; i < strs.length; i++) {
                if (tag.equals(strs[i])) {
                    StockHandler.index = i;
                    break;
                }
            }
            StockHandler.currentTab = tablabels.length - 1;
            // Selecting the tab fires mTabChangeListener, which writes a title from the old
            // K_TYPE, so setMinTitle below must run afterwards to show the tapped label.
            mTabHost.setCurrentTab(StockHandler.currentTab);
            StockUtils.upCurrectView(getApplicationContext(), mTabHost, StockHandler.currentTab);
            IXLog.d("123456   tabtitle: " + tag);
            setMinTitle(tag);
            // Same shift as in setDefaultKLine: position 0 becomes 7, and others drop by one, so
            // the second label gives K_TYPE 0.
            StockHandler.index = (StockHandler.index == 0) ? 7 : StockHandler.index - 1;
            StockHelper.K_TYPE = (short) (StockHandler.index);
            StockHelper.mHandler.clearWeekMonthData();
            IXLog.d("123456   分钟选择 K_TYPE: " + StockHelper.K_TYPE);
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tablabels[StockHandler.currentTab]);
            KLineChart.displayFrom = -1;
            // Clearing both caches and restarting the fragment only when the interval changed
            // avoids reloading the chart when the same row is tapped again.
            if (fragment != null && fragment instanceof KLineFragment && lastMinIndex != StockHandler.index && ((KLineFragment) fragment).klineview != null) {
                IXLog.d("123456   onClick: klinefragment.onStart()");
                KLineFragment klinefragment = ((KLineFragment) fragment);
                klinefragment.klineview.clearCache();
                StockHandler.getInstance().clearCache();
                klinefragment.isFirst = true;
                klinefragment.onStart();
            }
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            lastMinIndex = StockHandler.index;
            // K_TYPE 7 gets no case here, so K_CACHE_TYPE keeps its last value after this click.
            switch (StockHelper.K_TYPE) {
                case 0:
                    IxStatistical.getInstance().statisticalAction("KayLine", "5min");
                    StockHelper.K_CACHE_TYPE = 1;
                    break;
                case 1:
                    IxStatistical.getInstance().statisticalAction("KayLine", "15min");
                    StockHelper.K_CACHE_TYPE = 4;
                    break;
                case 2:
                    IxStatistical.getInstance().statisticalAction("KayLine", "30min");
                    StockHelper.K_CACHE_TYPE = 5;
                    break;
                case 3:
                    IxStatistical.getInstance().statisticalAction("KayLine", "60min");
                    StockHelper.K_CACHE_TYPE = 2;
                    break;
            }
        }
    };

    /**
     * A quick-choose main-index button carries its label as tag; getMainIndex turns it into 0 or
     * 1, the buttons are restyled, the visible K-line redraws and the popup closes.
     */
    @NonNull
    View.OnClickListener mainIndexOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {
            try {
                TextView textview = (TextView) arg0;
                String title = String.valueOf(textview.getTag());
                StockHelper.main_index = getMainIndex(title);
                updateMainIndex();
                refeshKlineChat();
                if (quickPopup.isShowing()) {
                    quickPopup.dismiss();
                }
            } catch (Exception e) {
                Log.d(TAG, "主图指标 点击 处理异常...");
                e.printStackTrace();
            }
        }
    };

    /**
     * A deputy-index button sets StockHelper.deputy_index on the visible K-line view. The five
     * titles listed below only redraw that view; every other title may first reset a stored flag
     * and then goes through refeshKlineChat.
     */
    @NonNull
    View.OnClickListener deputyIndexOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {
            try {
                TextView textview = (TextView) arg0;
                String title = String.valueOf(textview.getTag());
                if (!"DDX".equals(title) && !"DDY".equals(title) && !"DDZ".equals(title)
                        && !"主力资金".equals(title) && !"资金博弈".equals(title)) {
                    StockHelper.deputy_index = getDeputyIndex(title);
                    // Values 20, 12 and 17 are those getDeputyIndex gives BOLL, WR and DMI on
                    // K-line tabs; the matching flag is stored as 0.
                    if (StockHelper.deputy_index == 20) {
                        spu.setIntValue("BOLL", 0);
                    } else if (StockHelper.deputy_index == 12) {
                        spu.setIntValue("WR", 0);
                    } else if (StockHelper.deputy_index == 17) {
                        spu.setIntValue("DMI", 0);
                    }
                    getKLineFragment().klineview.setCURRINDEX(StockHelper.deputy_index);
                    updateDeputyIndex();
                    refeshKlineChat();
                } else {
                    StockHelper.deputy_index = getDeputyIndex(title);
                    getKLineFragment().klineview.setCURRINDEX(StockHelper.deputy_index);
                    updateDeputyIndex();
                    getKLineFragment().klineview.postInvalidate();
                }
                if (quickPopup.isShowing()) {
                    quickPopup.dismiss();
                }
            } catch (Exception e) {
                Log.d(TAG, "副图指标 点击 处理异常...");
                e.printStackTrace();
            }
        }
    };

    /**
     * Radio button 1 passes 1 and radio button 2 passes 0; handleMainIndex turns 1 into mode_type
     * 0 and 0 into mode_type 1 while a LineFragment is visible.
     */
    @NonNull
    View.OnClickListener lcMainOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(@NonNull View v) {
            int index = 0;
            switch (v.getId()) {
                case R.id.lc_main_radioBtn1:
                    index = 1;
                    break;
                case R.id.lc_main_radioBtn2:
                    index = 0;
                    break;
                default:
                    break;
            }
            handleMainIndex(index);
            // The popup is showing when its buttons are tapped, so this call closes it.
            showLineChatPopWin();
        }
    };

    /**
     * Each secondary button on the time-share popup sets StockHelper.deputy_line_index (0 to 3)
     * through handleSecIndex; the last three also store 0 under their own key first.
     */
    @NonNull
    View.OnClickListener group1OnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(@NonNull View v) {
            switch (v.getId()) {
                case R.id.lc_secondary_vol:
                    // handleSecIndex always returns true, so each tap sets the line index.
                    if (handleSecIndex(0)) {
                        StockHelper.deputy_line_index = 0;
                    }
                    break;
                case R.id.lc_secondary_warning:
                    spu.setIntValue("lcSecondaryWarning", 0);
                    if (handleSecIndex(1)) {
                        StockHelper.deputy_line_index = 1;
                    }
                    break;
                case R.id.lc_secondary_volRate:
                    spu.setIntValue("lcSecondaryVolRate", 0);
                    volRateText.setTipVisibility(2);
                    if (handleSecIndex(2)) {
                        StockHelper.deputy_line_index = 2;
                    }
                    break;
                case R.id.lc_secondary_bsPower:
                    spu.setIntValue("lcSecondaryBsPower", 0);
                    bsPowerText.setTipVisibility(2);
                    if (handleSecIndex(3)) {
                        StockHelper.deputy_line_index = 3;
                    }
                    break;
                default:
                    break;
            }
            showLineChatPopWin();
        }
    };

    /**
     * Only the second check decides the quick-link state, hiding it on tab 0 and showing it
     * elsewhere; in both cases the index scroller content is hidden and its scrolling frame shown.
     */
    private void showhideIndexLayout() {
        if (mTabHost.getCurrentTab() == 0 || mTabHost.getCurrentTab() == -1) {
            indexQuickLink.setVisibility(View.GONE);
        } else {
            indexQuickLink.setVisibility(View.VISIBLE);
        }
        // Tab 0 also makes the fund-flow indicator views visible through hideChartIndx.
        if (mTabHost.getCurrentTab() == 0) {
            indexQuickLink.setVisibility(View.GONE);
            leftScrollContent.setVisibility(View.GONE);
            leftScrollLayout.setVisibility(View.VISIBLE);
            hideChartIndx();
        } else {
            indexQuickLink.setVisibility(View.VISIBLE);
            leftScrollContent.setVisibility(View.GONE);
            leftScrollLayout.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Makes the four indicator layouts and their four separator lines visible.
     */
    private void hideChartIndx() {
        ddxLayout.setVisibility(View.VISIBLE);
        ddyLayout.setVisibility(View.VISIBLE);
        ddzLayout.setVisibility(View.VISIBLE);
        zjlxLayout.setVisibility(View.VISIBLE);
        line1.setVisibility(View.VISIBLE);
        line2.setVisibility(View.VISIBLE);
        line3.setVisibility(View.VISIBLE);
        line4.setVisibility(View.VISIBLE);
    }

    /**
     * Title for the minute tab: tablabels[4] by default, or strs[1..4] for K_TYPE 0..3 and strs[0]
     * for 7; K_TYPE 2, for example, gives strs[3]. An index outside the array is caught and the
     * default kept.
     */
    @NonNull
    private String getMinStr() {
        String result = "分钟";
        if (tablabels != null) {
            result = tablabels[4];
        }
        try {
            switch (StockHelper.K_TYPE) {
                case 0:
                    result = strs[1];
                    break;
                case 1:
                    result = strs[2];
                    break;
                case 2:
                    result = strs[3];
                    break;
                case 3:
                    result = strs[4];
                    break;
                case 7:
                    result = strs[0];
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }

    /**
     * Writes on the indicator of StockHandler.currentTab, so callers set currentTab to the minute
     * tab first.
     */
    private void setMinTitle(String title) {
        TextView textview = (TextView) (mTabHost.getTabWidget().getChildAt(StockHandler.currentTab).findViewById(R.id.tab_title));
        textview.setText(title);
        textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
    }

    /**
     * The minute tab's click handler builds a new popupWindow just before calling this, so the
     * window it sees is the fresh one; if none has been built it does nothing.
     */
    public void showMenu(View v) {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAsDropDown(v);
            }
        }
    }

    /**
     * Sizes the minute popup from the tab host: width of one tab and height four-fifths of the
     * host minus one tab height, so a 1000 px host with 100 px tabs gives 700 px.
     */
    private void initPopupWindow() {
        int tabwidth = mTabHost.getTabWidget().getChildAt(0).getWidth();
        int tabheight = mTabHost.getTabWidget().getChildAt(0).getHeight();
        int tabcontentheight = mTabHost.getHeight();
        int layoutwidth = tabwidth;
        int layoutheight = tabcontentheight * 4 / 5 - tabheight;
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(layoutwidth, layoutheight);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        layout.setLayoutParams(params);
        layout.setBackground(getResources().getDrawable(R.drawable.popup_circle_bg));
        layout.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.stock_minute_bubble_corner), 0, 0);

        // One equally weighted row per strs label; the tag holds the label that
        // mMinOnClickListener matches against strs.
        for (int i = 0; i < strs.length; i++) {
            RelativeLayout view = (RelativeLayout) getLayoutInflater().inflate(R.layout.stock_popup_list_item, null);
            LinearLayout.LayoutParams subparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            view.setLayoutParams(subparams);
            TextView textView = (TextView) view.findViewById(R.id.popup_text);
            textView.setText(strs[i]);
            layout.addView(view);
            view.setTag(strs[i]);
            view.setOnClickListener(mMinOnClickListener);
        }
        popupWindow = new PopupWindow(layout, layoutwidth, layoutheight);

        popupWindow.setBackgroundDrawable(new PopupBackground(this, 255, R.color.transparent, 1));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

    }

    /**
     * Inflates the quick-choose layout and adds one bordered button per main and deputy label;
     * each button's tag is its label, which the click listeners read.
     */
    private void initQuickChoose() {
        quickLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.index_quick_choose_layout, null);
        main_index = (LinearLayout) quickLayout.findViewById(R.id.main_index);
        deputy_index1 = (LinearLayout) quickLayout.findViewById(R.id.deputy_index1);

        LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams((int) btn1width, (int) btnheight);
        LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams((int) btn2width, (int) btnheight);
        LinearLayout.LayoutParams param3 = new LinearLayout.LayoutParams((int) btn3width, (int) btnheight);
        int fontColor = getResources().getColor(R.color.common_font_gray);

        for (String str : quick_main_indexs) {
            TextView textview = new TextView(main_index.getContext());
            textview.setLayoutParams(param1);
            textview.setGravity(Gravity.CENTER);
            textview.setBackgroundResource(R.drawable.tab_boder);
            textview.setText(str);
            textview.setTextColor(fontColor);
            textview.setTag(str);
            main_index.addView(textview);
            textview.setOnClickListener(mainIndexOnClickListener);
        }

        for (String str : quick_deputy_indexs1) {
            TextView textview = new TextView(deputy_index1.getContext());
            textview.setLayoutParams(param2);
            textview.setGravity(Gravity.CENTER);
            textview.setBackgroundResource(R.drawable.tab_boder);
            textview.setText(str);
            textview.setTag(str);
            textview.setTextColor(fontColor);
            deputy_index1.addView(textview);
            textview.setOnClickListener(deputyIndexOnClickListener);
        }
    }

    /**
     * Wires the index settings button and the scroll arrow: on tab 0 the button opens the
     * time-share popup, on K-line tabs it refreshes highlights and opens the quick popup.
     */
    private void initIndexLayout() {
        index_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTabHost.getCurrentTab() == 0) {
                    showLineChatPopWin();
                } else {
                    updateMainIndex();
                    updateDeputyIndex();
                    showQuickPop();
                }
            }
        });

        // Each arrow tap scrolls the visible scroller by one item width, a 3.5th of the screen,
        // such as 308 px on a 1080 px screen.
        int itemwidth = (int) (mWidth / 3.5);
        indexLayout.removeAllViews();
        showhideIndexLayout();
        linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (mTabHost.getCurrentTab() == 0) {
                    leftScrollContent.smoothScrollTo(leftScrollContent.getScrollX() + itemwidth, 0);
                } else {
                    leftScrollLayout.smoothScrollTo(leftScrollLayout.getScrollX() + itemwidth, 0);
                }
            }
        });

        if (mTabHost.getCurrentTab() != 0) {
            indexLayout.removeAllViews();
        }
    }

    /**
     * Builds the time-share index popup only once; its radio buttons route to
     * lcMainOnClickListener and group1OnClickListener, and dismissing it restores the settings
     * button style.
     */
    private void initLineIndexPopView() {
        if (lineIndexPop == null) {
            lineIndexPop = (LinearLayout) getLayoutInflater().inflate(R.layout.line_chart_index_pop_layout, null);
            lineChatPopupWin = new PopupWindow(lineIndexPop, mWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The drawable background and outside-touchable flag let a touch outside close the
            // popup.
            lineChatPopupWin.setBackgroundDrawable(new BitmapDrawable());
            lineChatPopupWin.setFocusable(true);
            lineChatPopupWin.setOutsideTouchable(true);
            lineChatPopupWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    indexBtnStyle(false);
                }
            });

            lcMainGroup = (RadioGroup) lineIndexPop.findViewById(R.id.lc_main_group);
            lcMainRadioBtn1 = (RadioButton) lineIndexPop.findViewById(R.id.lc_main_radioBtn1);
            lcMainRadioBtn2 = (RadioButton) lineIndexPop.findViewById(R.id.lc_main_radioBtn2);
            lcMainRadioBtn1.setOnClickListener(lcMainOnClickListener);
            lcMainRadioBtn2.setOnClickListener(lcMainOnClickListener);

            lcSecondaryGroup1 = (RadioGroup) lineIndexPop.findViewById(R.id.lc_secondary_group1);
            lcSecondaryVol = (RadioButton) lineIndexPop.findViewById(R.id.lc_secondary_vol);
            lcSecondaryWarning = (TipRadioButton) lineIndexPop.findViewById(R.id.lc_secondary_warning);
            lcSecondaryVolRate = (TipRadioButton) lineIndexPop.findViewById(R.id.lc_secondary_volRate);
            lcSecondaryBsPower = (TipRadioButton) lineIndexPop.findViewById(R.id.lc_secondary_bsPower);
            lcSecondaryVol.setOnClickListener(group1OnClickListener);
            lcSecondaryWarning.setOnClickListener(group1OnClickListener);
            lcSecondaryVolRate.setOnClickListener(group1OnClickListener);
            lcSecondaryBsPower.setOnClickListener(group1OnClickListener);

            if (lineChatPopupWin.getContentView() != null) {
                View contentView = lineChatPopupWin.getContentView();
                // measure(0, 0) measures with unspecified sizes, giving the content's natural
                // height, which showLineChatPopWin subtracts to place the popup above the
                // quick-link bar.
                contentView.measure(0, 0);
                lineChatPopHeight = contentView.getMeasuredHeight();
            }
        }
    }

    /**
     * Toggles the time-share popup; when it opens, the settings button switches to its checked
     * style.
     */
    private void showLineChatPopWin() {
        if (lineChatPopupWin != null) {
            if (lineChatPopupWin.isShowing()) {
                lineChatPopupWin.dismiss();
            } else {
                int[] location = new int[2];
                indexQuickLink.getLocationOnScreen(location);
                // Placed at the bar's screen x and at its top minus the popup height, so a bar at
                // y 1500 with a 300 px popup puts the popup at y 1200, right above the bar.
                lineChatPopupWin.showAtLocation(index_setting, Gravity.NO_GRAVITY, location[0], location[1] - lineChatPopHeight);
                indexBtnStyle(true);
            }
        }
    }

    /**
     * Highlights every main-index button whose label maps to StockHelper.main_index; a child that
     * is not a TextView ends the loop in the catch.
     */
    private void updateMainIndex() {
        try {
            int mCount = main_index.getChildCount();
            for (int m = 0; m < mCount; m++) {
                TextView textview = (TextView) main_index.getChildAt(m);
                int index = getMainIndex(textview.getText().toString());
                if (index == StockHelper.main_index) {
                    changeBtnStyle(textview, true);
                } else {
                    changeBtnStyle(textview, false);
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "更新主图指标显示处理异常...");
            e.printStackTrace();
        }
    }

    /**
     * Restyles the deputy-index buttons against the current StockHelper.deputy_index.
     */
    private void updateDeputyIndex() {
        try {
            checkStyle(deputy_index1);
            spu.getIntValue("BOLL", -1);
            spu.getIntValue("WR", -1);
            spu.getIntValue("DMI", -1);

        } catch (Exception e) {
            Log.d(TAG, "更新副图指标显示处理异常...");
            e.printStackTrace();
        }
    }

    /**
     * Creates the quick-choose popup on first use, then toggles it in the same way as the
     * time-share popup.
     */
    public void showQuickPop() {
        if (quickPopup == null) {
            int tabheight = (int) getResources().getDimension(R.dimen.stock_tab_height);
            int bottomheight = (int) getResources().getDimension(R.dimen.dupety_index_height);
            float mheight = (mHeight - bottomheight - tabheight);
            // Popup height is a quarter of the screen height left after the bottom and tab
            // dimensions; 1920 - 200 - 100 gives 1620 and so 405 px.
            int popHeight = (int) (mheight / 4);
            quickLayout.setWeightSum(4f);
            quickPopup = new PopupWindow(quickLayout, mWidth, popHeight);
            quickPopup.setBackgroundDrawable(new BitmapDrawable());
            quickPopup.setFocusable(true);
            quickPopup.setOutsideTouchable(true);
            quickPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    indexBtnStyle(false);
                }
            });
        }
        if (quickPopup.isShowing()) {
            quickPopup.dismiss();
        } else {
            int[] location = new int[2];
            indexQuickLink.getLocationOnScreen(location);
            // The popup's top edge sits at the quick-link bar's top, so the popup appears directly
            // above it.
            quickPopup.showAtLocation(index_setting, Gravity.NO_GRAVITY, location[0], location[1] - quickPopup.getHeight());
            indexBtnStyle(true);
        }

    }

    /**
     * Only an exact match of the first label gives 0 and a label starting with the second text
     * gives 1; every other title also gives 0.
     */
    private int getMainIndex(@NonNull String typetitle) {
        int result = 0;
        if ("MA(均线)".equals(typetitle)) {
            result = 0;
        } else if (typetitle.startsWith("五星操盘")) {
            result = 1;
        }
        return result;
    }


    /**
     * Maps an index label to a chart index; the numbering depends on whether
     * StockHelper.currentTab is the time-share tab, and any unknown title gives 0.
     */
    private int getDeputyIndex(String typetitle) {
        int result = 0;
        if (StockHelper.currentTab == 0) {
            if ("VOL".equals(typetitle)) {
                result = 0;
            } else if ("MACD".equals(typetitle)) {
                result = 0;
            } else if ("DDX".equals(typetitle)) {
                result = 4;
            } else if ("DDY".equals(typetitle)) {
                result = 5;
            } else if ("DDZ".equals(typetitle)) {
                result = 6;
            } else if ("主力资金".equals(typetitle)) {
                result = 7;
            } else if ("资金博弈".equals(typetitle)) {
                result = 8;
            } else if ("资金流向".equals(typetitle)) {
                result = 9;
            } else if ("风警线".equals(typetitle)) {
                result = 1;
            } else if ("量比".equals(typetitle)) {
                result = 2;
            } else if ("买卖力道".equals(typetitle)) {
                result = 3;
            }

        } else {
            if ("VOL".equals(typetitle)) {
                result = 0;
            } else if ("资金流向".equals(typetitle)) {
                result = 1;
            } else if ("资金动力".equals(typetitle)) {
                result = 2;
            } else if ("资金控盘".equals(typetitle)) {
                result = 3;
            } else if ("MACD".equals(typetitle)) {
                result = 1;
            } else if ("KDJ".equals(typetitle)) {
                result = 8;
            } else if ("RSI".equals(typetitle)) {
                result = 11;
            } else if ("BIAS".equals(typetitle)) {
                result = 4;
            } else if ("CCI".equals(typetitle)) {
                result = 5;
            } else if ("DDX".equals(typetitle)) {
                result = 18;
            } else if ("DDY".equals(typetitle)) {
                result = 19;
            } else if ("DDZ".equals(typetitle)) {
                result = 20;
            } else if ("主力资金".equals(typetitle)) {
                result = 21;
            } else if ("资金博弈".equals(typetitle)) {
                result = 22;
            } else if ("BOLL".equals(typetitle)) {
                result = 20;
            } else if ("WR".equals(typetitle)) {
                result = 12;
            } else if ("DMI".equals(typetitle)) {
                result = 17;
            }
        }
        return result;
    }

    /**
     * Returns the first visible fragment whose class is exactly KLineFragment, or null when none
     * is visible or the lookup throws.
     */
    private KLineFragment getKLineFragment() {
        try {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment mfragment : fragments) {
                if (mfragment.getClass().equals(KLineFragment.class)) {
                    KLineFragment fragment = (KLineFragment) mfragment;
                    if (fragment.isVisible()) {
                        return fragment;
                    }
                }
            }
        } catch (Exception e) {
            Log.d("getKLineFragment error", e.toString());
        }
        return null;
    }

    /**
     * Returns the first visible fragment whose class is exactly LineFragment, or null;
     * handleMainIndex and handleSecIndex redraw only when it is found.
     */
    @Nullable
    public LineFragment getLineFragment() {
        try {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment mfragment : fragments) {
                if (mfragment.getClass().equals(LineFragment.class)) {
                    LineFragment fragment = (LineFragment) mfragment;
                    if (fragment.isVisible()) {
                        return fragment;
                    }
                }
            }
        } catch (Exception e) {
            Log.d("getKLineFragment error", e.toString());
        }
        return null;
    }

    /**
     * Checked style paints the settings button orange with white text and the checked icon; the
     * popups' dismiss listeners call this with false.
     */
    private void indexBtnStyle(boolean checked) {
        if (checked) {
            index_setting.setBackgroundColor(getResources().getColor(R.color.common_font_orange));
            text1.setTextColor(getResources().getColor(R.color.common_font_white));
            image1.setBackgroundResource(R.drawable.stock_index_icon_checked);
        } else {
            index_setting.setBackgroundColor(getResources().getColor(R.color.white));
            text1.setTextColor(getResources().getColor(R.color.common_font_d_black));
            image1.setBackgroundResource(R.drawable.stock_index_icon);
        }
    }

    /**
     * Registers the first visible K-line fragment with StockHelper.mHandler and asks it to redraw;
     * when none is visible nothing happens.
     */
    private void refeshKlineChat() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment mfragment : fragments) {
            if (!mfragment.getClass().equals(KLineFragment.class)) {
                continue;
            }
            KLineFragment kfragment = (KLineFragment) mfragment;
            if (kfragment.isVisible()) {
                StockHelper.mHandler.setKlinefragment(kfragment);
                kfragment.klineview.postInvalidate();
                break;
            }
        }
    }

    /**
     * Highlights each child whose label maps to StockHelper.deputy_index; each child is cast to
     * TextView.
     */
    private void checkStyle(@NonNull LinearLayout layout) {
        int cCount = layout.getChildCount();
        for (int m = 0; m < cCount; m++) {
            TextView textview = (TextView) layout.getChildAt(m);

            int index = getDeputyIndex(textview.getText().toString());
            if (StockHelper.deputy_index == index) {
                changeBtnStyle(textview, true);
            } else {
                changeBtnStyle(textview, false);
            }
        }
    }

    private void changeBtnStyle(@NonNull TextView textview, boolean flag) {
        if (flag) {
            textview.setTextColor(getResources().getColor(R.color.common_font_white));
            textview.setBackgroundColor(getResources().getColor(R.color.common_font_orange));
        } else {
            textview.setTextColor(getResources().getColor(R.color.common_font_gray));
            textview.setBackgroundResource(R.drawable.tab_boder);
        }
    }

    /**
     * Portrait mode labels are recoloured on every call, but mode_type changes only while a
     * LineFragment is visible; index 1 highlights the first label and sets mode_type 0, index 0
     * the second and mode_type 1.
     */
    public void handleMainIndex(int index) {
        try {
            if (!landmode) {
                qkmsText.setTextColor(getResources().getColor(R.color.common_font_d_black));
                ctmsText.setTextColor(getResources().getColor(R.color.common_font_d_black));
            }
            if (index == 1) {
                if (getLineFragment() != null) {
                    StockHelper.mode_type = 0;
                }
                if (!landmode) {
                    qkmsText.setTextColor(getResources().getColor(R.color.common_font_rise));
                }
            } else if (index == 0) {
                if (getLineFragment() != null) {
                    StockHelper.mode_type = 1;
                }
                if (!landmode) {
                    ctmsText.setTextColor(getResources().getColor(R.color.common_font_rise));
                }
            }
            if (getLineFragment() != null) {
                getLineFragment().lineview.postInvalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In portrait, highlights the label for index 0 to 3 and refreshes the quick-link highlights;
     * in any orientation it redraws the visible time-share view and returns true.
     */
    private boolean handleSecIndex(int index) {
        int common_font_rise = getResources().getColor(R.color.common_font_rise);
        int common_font_d_black = getResources().getColor(R.color.common_font_d_black);
        if (!landmode) {
            warningText.setTextColor(common_font_d_black);
            volRateText.setTextColor(common_font_d_black);
            bsPowerText.setTextColor(common_font_d_black);
            volText.setTextColor(common_font_d_black);
            if (index == 0) {
                volText.setTextColor(common_font_rise);
            } else if (index == 1) {
                warningText.setTextColor(common_font_rise);
            } else if (index == 2) {
                volRateText.setTextColor(common_font_rise);
            } else if (index == 3) {
                bsPowerText.setTextColor(common_font_rise);
            }
            updateLineIndex();
        }
        if (getLineFragment() != null) {
            getLineFragment().lineview.postInvalidate();
        }
        return true;
    }

    /**
     * Marks each index-bar label as selected when its chart index equals
     * StockHelper.deputy_line_index, storing the choice as a Boolean tag.
     */
    private void updateLineIndex() {
        for (int i = 0; i < indexLayout.getChildCount(); i++) {
            TextView textview = (TextView) indexLayout.getChildAt(i);
            String title = textview.getText().toString();
            // The two mode labels are skipped so they keep their own mode colours.
            if (!filterMode(title)) {
                int index = getDeputyIndex(title);
                if (StockHelper.deputy_line_index == index) {
                    quickBtnStyle(true, textview);
                } else {
                    quickBtnStyle(false, textview);
                }
            }
        }
    }

    private boolean filterMode(@NonNull String title) {
        boolean flag = false;
        if (title.equals("乾坤模式") || title.equals("传统模式")) {
            flag = true;
        }
        return flag;
    }

    private void quickBtnStyle(boolean checked, @NonNull TextView textview) {
        if (checked) {
            textview.setTag(Boolean.valueOf(true));
            textview.setTextColor(getResources().getColor(R.color.common_font_rise));
        } else {
            textview.setTag(Boolean.valueOf(false));
            textview.setTextColor(getResources().getColor(R.color.common_font_d_black));
        }
    }

    /**
     * Only the first call checks the request stack through StockUtils.reqstack; lineFlag then
     * stays 0 or 1 and later calls return at once.
     */
    public void updateview() {
        if (lineFlag == -1) {
            boolean result = StockUtils.reqstack(this, null, 2);
            if (result) {
                lineFlag = 0;//有请求堆栈
                return;
            } else {
                lineFlag = 1;//无堆栈
            }
        }

    }

    /**
     * In landscape, Back rotates to portrait and consumes the key instead of closing the screen;
     * every other key and orientation goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_BACK && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landmode = false;
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * Sell passes direction 2 and buy direction 1 to the order screen; the rotate button does the
     * same as Back in landscape.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_iv:
                noOpenMarket.setVisibility(View.GONE);
                break;
            case R.id.price_back_ll://返回
                finish();
                break;
            case R.id.order_status_ll1://卖
                {
                    assert item_symbol != null;
                    // The assert is not checked unless assertions are enabled, so the order
                    // buttons rely on item_symbol having been loaded.
                    int dirction = 2;
                    long symbolId = item_symbol.getId();
                    IXLinkUtils.linkToSimbolOrderActivity(this, symbolId, dirction);
                }

                break;
            case R.id.order_status_ll2://买
                {
                    assert item_symbol != null;
                    int dirction = 1;
                    long symbolId = item_symbol.getId();
                    IXLinkUtils.linkToSimbolOrderActivity(this, symbolId, dirction);
                }
                break;
            case R.id.detail_serach_iv://搜索
                search();
                break;
            case R.id.detail_price_about_iv://合约
                showSymbolProperty();
                break;
            case R.id.detail_price_plus_iv://添加，取消自选
                optionLogic();
                break;
            case R.id.ib_quit_land://旋转
                if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
                    landmode = false;
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
        }
    }

    /**
     * Drops and re-creates the quote subscriptions, then reloads the visible chart: a visible
     * K-line fragment takes precedence, otherwise a visible time-share fragment re-requests its
     * data.
     */
    @Override
    public void netSuccess() {
        super.netSuccess();
        IXLog.d("netSuccess     详细报价页tcp重连回调");
        unSubcribe();
        subcribeNewestPrice();
        KLineFragment kLineFragment = getKLineFragment();
        LineFragment lineFragment = getLineFragment();
        if (kLineFragment != null) {
            kLineFragment.initKLineData();
        } else if (lineFragment != null) {
            lineFragment.reqdata(true);
        }
    }
}
