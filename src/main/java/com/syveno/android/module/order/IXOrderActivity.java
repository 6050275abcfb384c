/*
 * Order-entry screen for a single symbol: the user picks buy or sell, a market, limit or stop
 * order, a price, a quantity, optional stop-loss and take-profit and an expiry, then submits.
 * initData reads the symbol id and direction from the intent, loads the symbol from the local
 * database and configures the SubAddView inputs. onResume subscribes to quotes and the previous
 * close, and onPause cancels those subscriptions. Each quote or user change calls calculation,
 * which copies mIxOrderCollection, computes on a single-thread executor and hands the result to
 * refreshUnified on the UI thread; refreshUnified redraws the screen and writes the result back as
 * the new state. curOrderType and mIxOrderCollection.orderDirection choose every UI branch.
 * onCommit builds a protobuf order, sends it and either opens the confirmation screen or shows the
 * error text.
 */
package com.syveno.android.module.order;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolCataMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolMgr;
import com.syveno.android.core.api.net.IXOrder;
import com.syveno.android.core.api.net.IXQuote;
import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.api.util.IXPositionUtil;
import com.syveno.android.core.api.util.IXSymbolUtil;
import com.syveno.android.core.api.util.IxToast;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.bean.tcp.struct.IXStkID;
import com.syveno.android.core.bean.tcp.struct.IXTagLastCloseRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteTradeItem;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.net.common.IXResponseParam;
import com.syveno.android.core.net.common.callback.IXTCPCallBack;
import com.syveno.android.core.utils.DipPxUtil;
import com.syveno.android.core.utils.IXDBUtils;
import com.syveno.android.core.utils.IXLinkUtils;
import com.syveno.android.core.utils.IXOrderUtil;
import com.syveno.android.core.utils.IXOtherUtils;
import com.syveno.android.core.utils.IXTimeUtil;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.utils.executor.IXOrderRunnable;
import com.syveno.android.core.view.IXLoadingDialog;
import com.syveno.android.core.view.ListDialog;
import com.syveno.android.module.order.adapter.AskAndBidAdapter;
import com.syveno.android.module.order.view.price.SubAddView;
import com.syveno.android.module.statistical.IxStatistical;

import ix.IxItemSymbol;
import ix.IxItemSymbolCata;
import ix.IxProtoOrder;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class IXOrderActivity extends IXBaseActivity {
    /**
     * Selectors passed to IXOrderUtil.calculateLimitOrderRang and calculateStopOrderRang to ask
     * for the upper or the lower price bound.
     */
    public static final int MAX = 1;
    public static final int MIN = 2;

    /**
     * Intent extra keys read in initData. refreshDirection treats a direction of 1 as buy and any
     * other value as sell.
     */
    public static final String EXTRA_SYMBOL_ID = "EXTRA_SYMBOL_ID";
    public static final String EXTRA_DIRECTION = "order_direction";

    public class MessageType {

        public static final int UPDATE_HEADER_ZUOSHOU = 4096;
        public static final int UPDATE_SYMBOL_DETAIL_UI = 4097;
        public static final int CALCULATE_MARGIN = 4098;
        public static final int UPDATE_COMESSION_VIEW = 4099;
        public static final int UPDATE_MARGIN_VIEW = 4100;
        public static final int CALCULATE_COMMESSION = 4101;
        public static final int CALCULATE_TCP = 4102;
        public static final int CALCULATE_USER = 4103;
        public static final int REFRSH_UI = 4104;
    }

    /**
     * Tab index constants. BUY equals the buy direction value 1, but onSellerClicked stores the
     * sell direction as 2, not SALE. Direction checks in this class therefore compare only against
     * BUY.
     */
    public class TabIndicator {
        /**
         * 0 卖出
         */
        static final int SALE = 0;
        /**
         * 1 买入
         */
        static final int BUY = 1;
    }

    @NonNull
    @InjectView(R.id.name_tv)
    TextView symbolName;

    @NonNull
    @InjectView(R.id.change_percent_tv1)
    TextView tvUpDownPercent;   //涨幅

    @NonNull
    @InjectView(R.id.change_percent_tv2)
    TextView tvUpDownNumber;    //涨跌

    @NonNull
    @InjectView(R.id.margin_tv)
    TextView marginTv;  //保证金

    @NonNull
    @InjectView(R.id.lv_ask_bid_new_order)
    ListView lvAskAndBid;

    @NonNull
    @InjectView(R.id.real_time_price_tv)
    TextView realTimePricetv;   // 实时价格

    @NonNull
    @InjectView(R.id.select_date_bnt)
    RelativeLayout selectDateBnt;

    @NonNull
    @InjectView(R.id.stop_loss_ll)
    LinearLayout stopLossll;    // 止损

    @NonNull
    @InjectView(R.id.take_profit_ll)
    LinearLayout takeProfitll;  // 止盈

    @NonNull
    @InjectView(R.id.ordertype_tv)
    TextView orderTypetv; // 订单类型

    @NonNull
    @InjectView(R.id.date_time_tv)
    TextView tvDateTime;    //最新交易时间

    @NonNull
    @InjectView(R.id.order_commit_bnt)
    Button commitBtn;

    @NonNull
    @InjectView(R.id.order_sell_tv)
    TextView orderSellTv;

    @NonNull
    @InjectView(R.id.order_buy_tv)
    TextView orderBuyTv;

    @NonNull
    @InjectView(R.id.sale_item_ll)
    LinearLayout saleItemll;

    @NonNull
    @InjectView(R.id.buy_item_ll)
    LinearLayout buyItemll;

    /**
     * The price input is shown and validated only for limit and stop orders. Market orders show
     * the read-only priceMarketTv in its place.
     */
    @NonNull
    @InjectView(R.id.price_sa)
    SubAddView priceSa; //报价

    @NonNull
    @InjectView(R.id.take_profit_sa)
    SubAddView takeProfitSa;//止盈

    @NonNull
    @InjectView(R.id.stop_loss_sa)
    SubAddView stopLossSa;//止损

    /**
     * Quantity is entered in contract units, not lots. initNumberSaView scales the symbol's volume
     * limits by the contract size and uses zero decimals.
     */
    @NonNull
    @InjectView(R.id.number_sa)
    SubAddView numberSa;//数量

    @NonNull
    @InjectView(R.id.shuxian_iv)
    ImageView shuxianIv;    //竖线

    @NonNull
    @InjectView(R.id.name_code_tv)
    TextView nameCodetv; //  商品名字 + : + 市场名字

    @NonNull
    @InjectView(R.id.force_open_view1)
    View forceOpenLine1;    //强平线

    @NonNull
    @InjectView(R.id.force_open_view2)
    View forceOpenLine2;    //强平线

    @NonNull
    @InjectView(R.id.stop_profit_view1)
    View stopProfitLine1;   //止盈线

    @NonNull
    @InjectView(R.id.stop_profit_view2)
    View stopProfitLine2;   //止盈线

    @NonNull
    @InjectView(R.id.stop_loss_view1)
    View stopLossLine1;     //止损线

    @NonNull
    @InjectView(R.id.stop_loss_view2)
    View stopLossLine2;     //止损线

    @NonNull
    @InjectView(R.id.order_price_view1)
    View orderPriceLine1;   //限价线

    @NonNull
    @InjectView(R.id.order_price_view2)
    View orderPriceLine2;   //限价线

    @NonNull
    @InjectView(R.id.order_number_view2)
    View orderNumberine2;   //数量线

    /**
     * Row that onMoreOperation keeps hidden in both of its branches.
     */
    @NonNull
    @InjectView(R.id.force_open_rl)
    RelativeLayout forceOpenRl;


    /**
     * 输入错误提示
     */
    @NonNull
    @InjectView(R.id.price_invalid_tv)
    TextView privceInvalidTv;

    /**
     * 价格
     */
    @NonNull
    @InjectView(R.id.price_label_tv)
    TextView priceLabelTv;

    /**
     * 价格
     */
    @NonNull
    @InjectView(R.id.price_market_tv)
    TextView priceMarketTv;

    /**
     * 交易状态
     */
    @NonNull
    @InjectView(R.id.trade_status_tv)
    TextView tradeStatusTv;

    /**
     * 手续费
     */
    @NonNull
    @InjectView(R.id.symbol_commission)
    TextView symbolCommission;

    /**
     * 价格布局
     */
    @NonNull
    @InjectView(R.id.price_ll)
    LinearLayout priceChangeLl;

    /**
     * 数量布局
     */
    @NonNull
    @InjectView(R.id.number_ll)
    LinearLayout numberChangeLl;

    /**
     * Debug 信息
     */
    @NonNull
    @InjectView(R.id.tv_debug_msg)
    TextView tvDebugMsg;

    @NonNull
    @InjectView(R.id.title_tv)
    TextView titleTv;   //买入/卖出 title

    @NonNull
    @InjectView(R.id.collapse_deeprice_bnt)
    TextView collapseDeepriceBnt;

    @NonNull
    @InjectView(R.id.deeprice_ll)
    LinearLayout deeprice_ll;

    /**
     * When true, the depth list is enlarged to up to five rows and the button shows the fold text.
     * When false, the list is one 30dp row high.
     */
    boolean isDeepriceCollapsed = false;

    /**
     * Id from the intent. Detail quotes for any other code are ignored in subscribeDynamic.
     */
    private long mSymbolId;

    private boolean moreOpertionDisplayed = false;// 默认更多操作是不显示

    @Nullable
    private IxItemSymbol.item_symbol item_symbol;
    /**
     * Ids from IXSymbolUtil.getStkID, used for the related-symbol quote subscription. The field
     * stays null until initQuoteParam runs, and unSubscribe skips all cancellation while it is
     * null or empty.
     */
    private ArrayList<IXStkID> ixStkIDs;

    @NonNull
    @InjectView(R.id.date_tv)
    TextView dateTv;                //勾选 有效期

    @NonNull
    @InjectView(R.id.more_opertion_bnt)
    TextView moreOpertionBnt;

    @NonNull
    @InjectView(R.id.more_opertion_view1)
    View moreOpertionLine1;

    @NonNull
    @InjectView(R.id.more_opertion_view2)
    View moreOpertionLine2;

    @NonNull
    @InjectView(R.id.select_ordertype_bnt)
    RelativeLayout selectOrderType;      //勾选 订单类型


    @Nullable
    private IxItemSymbolCata.item_symbol_cata itemSymbolCata;

    /**
     * Holds the single exchange-and-code id for this symbol, built in initQuoteParam. It is used
     * for the detail quote and previous-close requests.
     */
    @NonNull
    private ArrayList<IXStkID> ixCurrStkIDs = new ArrayList<>();

    /**
     * UI-thread state holding direction, quantity, quotes, previous close and computed values.
     * Background work only ever sees copies, and refreshUnified copies results back into this
     * object.
     */
    private IXOrderCollection mIxOrderCollection = new IXOrderCollection();

    /**
     * TCP marks refreshes caused by incoming data or a quantity change, which keep the price the
     * user typed. USER marks refreshes after a type or direction change, which reset the limit or
     * stop price to a default.
     */
    private final int REFRESH_PRICE_TYPE_TCP = 0;
    private final int REFRESH_PRICE_TYPE_USER = 1;

    /**
     * 1 is a market order, 2 a limit order and 3 a stop order. This value selects the branch in
     * refresh, onCommit, checkAllSubView and the input listeners.
     */
    private int curOrderType = 1;//默认是市价单 (1 市价单, 2 限价单, 3 止损单)

    /**
     * onDateSelection sets "2" for day-valid and "1" for week-valid. The value is passed unchanged
     * to the limit and stop order builders, while the market builder does not receive it.
     */
    @NonNull
    private String expireDate = "2";

    /**
     * Zero means the market is open. Any other value draws the change and price texts in
     * Constant.enbale_color instead of the rise and fall colours.
     */
    private int enableTrade = 0;

    /**
     * One thread runs calculation tasks in the order they were submitted. refreshUnified applies
     * each result as it arrives, so the most recent snapshot is applied last.
     */
    private ExecutorService mSerialExecutor = Executors.newSingleThreadExecutor();

    @Override
    public int getResourceID() {
        return R.layout.ix_new_order_layout;
    }

    /**
     * The call order matters. initSymbol must run first because every later step reads
     * item_symbol, and initHeaderView must run before initQuoteParam because it sets the
     * itemSymbolCata that provides the market id. If those two were swapped, the id would always
     * be built with market 0.
     */
    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Bundle.getLong returns 0 when the extra is absent. querySymbolById then decides what
        // that id yields.
        mSymbolId = bundle.getLong(EXTRA_SYMBOL_ID);
        int orderDirection = bundle.getInt(EXTRA_DIRECTION);
        initSymbol();
        intSymbolToSymbols();
        initPriceView();
        initNumberSAListener();
        initHeaderView();
        initStopLossAndTakeProfitView();
        initNumberSaView();
        // Draws the market-order layout once, on the UI thread, from the initial collection, so
        // the screen is filled in before any quote arrives.
        refreshMarketOrderUi(mIxOrderCollection, REFRESH_PRICE_TYPE_USER);
        initQuoteParam();
        refreshDirection(orderDirection);
        IxStatistical.getInstance().statisticalAction("OrderOperationView");
    }

    /**
     * 初始化商品基本信息
     */
    private void initSymbol() {
        IXDBSymbolMgr ixdbSymbolMgr = new IXDBSymbolMgr(IXApplication.getIntance());
        item_symbol = ixdbSymbolMgr.querySymbolById(mSymbolId);
        // finish() only schedules the activity to close and does not return from here. The later
        // init methods each check item_symbol for null themselves.
        if (item_symbol == null) {
            finish();
        }

        enableTrade = IXDBUtils.isEnableTrade(item_symbol);
    }

    private void intSymbolToSymbols() {
        if (item_symbol != null) {
            // Related symbols whose quotes feed the calculation. isRelateSymbolPrice checks
            // incoming quotes against this set.
            mIxOrderCollection.symbolToSymbol = IXPositionUtil.getSymbolToSymbols(item_symbol.getId());
        }
    }

    /**
     * 初始化 priceView
     */
    private void initPriceView() {
        if (item_symbol != null) {
            priceSa.setDigit(item_symbol.getDigits());
            // Price digits and tick step come from the symbol, so the +/- buttons move the price
            // by one step at the symbol's precision.
            priceSa.setStep(IXOrderUtil.getStep(item_symbol));
        }
    }

    /**
     * 初始化 NumberSA 监听事件
     */
    private void initNumberSAListener() {
        // Out-of-range price feedback is ignored for market orders (type 1), because their price
        // is not typed in.
        priceSa.setOnOutOfRangeListener(new SubAddView.OnOutOfRangeListener() {
            @Override
            public void numberNormal() {
                if (curOrderType != 1) {
                    priceChangeLl.setBackgroundResource(R.color.white);
                    checkAllSubView();
                }
            }

            @Override
            public void numberOutOfRange() {
                if (curOrderType != 1) {
                    priceChangeLl.setBackgroundResource(R.drawable.detail_price_red_gradient);
                    checkAllSubView();
                }
            }
        });

        // Each input listener recolours its row, red gradient when out of range and white
        // otherwise, then reruns checkAllSubView so the commit button and error text follow the
        // new state.
        numberSa.setOnOutOfRangeListener(new SubAddView.OnOutOfRangeListener() {
            @Override
            public void numberNormal() {
                numberChangeLl.setBackgroundResource(R.color.white);
                checkAllSubView();
            }

            @Override
            public void numberOutOfRange() {
                numberChangeLl.setBackgroundResource(R.drawable.detail_price_red_gradient);
                checkAllSubView();
            }
        });

        takeProfitSa.setOnOutOfRangeListener(new SubAddView.OnOutOfRangeListener() {
            @Override
            public void numberNormal() {
                takeProfitll.setBackgroundResource(R.color.white);
                checkAllSubView();
            }

            @Override
            public void numberOutOfRange() {
                checkAllSubView();
                takeProfitll.setBackgroundResource(R.drawable.detail_price_red_gradient);
            }
        });

        stopLossSa.setOnOutOfRangeListener(new SubAddView.OnOutOfRangeListener() {
            @Override
            public void numberNormal() {
                stopLossll.setBackgroundResource(R.color.white);
                checkAllSubView();
            }

            @Override
            public void numberOutOfRange() {
                checkAllSubView();
                stopLossll.setBackgroundResource(R.drawable.detail_price_red_gradient);
            }
        });

        // For limit and stop orders, a typed price moves the allowed stop-loss and take-profit
        // ranges so that they stay the required distance from that price.
        priceSa.setOnNumberChangeListener(new SubAddView.OnNumberChangeListener() {
            @Override
            public void onTextChange(double numb) {
                if (curOrderType == 3 || curOrderType == 2) {
                    refreshProfitsLossRange(numb);
                }
            }
        });

        priceMarketTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //买的时候 是deepPrice
                if (curOrderType == 1) {
                    Double value;
                    String number = priceMarketTv.getText().toString();
                    if (TextUtils.isEmpty(number)) {
                        value = 0.0;
                    } else {
                        value = Double.valueOf(number);
                    }
                }
            }
        });

        // Quantity changes are stored in the shared collection first, so the copy taken by
        // calculation carries them. TCP mode is used so a price the user typed is kept.
        numberSa.setOnNumberChangeListener(new SubAddView.OnNumberChangeListener() {
            @Override
            public void onTextChange(double numb) {
                mIxOrderCollection.setNumber(numberSa.getNumber());
                calculation(REFRESH_PRICE_TYPE_TCP);
            }
        });
    }

    private void initHeaderView() {

        if (item_symbol != null) {
            IXDBSymbolCataMgr ixdbSymbolCataMgr = new IXDBSymbolCataMgr(IXApplication.getIntance());
            itemSymbolCata = ixdbSymbolCataMgr.querySymbolCataById(item_symbol.getSymbolCataid());

            String name = IXDBUtils.getLanguageGuoJiHua(item_symbol.getName());
            symbolName.setText(name);

            if (itemSymbolCata != null) {
                nameCodetv.setText(item_symbol.getName() + ":" + Constant.marketMarketName.get(itemSymbolCata.getMarketid()));
            }


        }


    }

    /**
     * Stop-loss and take-profit start as not set. Their first range uses the raw stop levels;
     * refreshProfitsLossRange later rebases the ranges on an actual price.
     */
    private void initStopLossAndTakeProfitView() {
        if (item_symbol != null) {
            takeProfitSa.setDigit(item_symbol.getDigits());
            stopLossSa.setDigit(item_symbol.getDigits());
            double step = IXOrderUtil.getStep(item_symbol);

            takeProfitSa.setStep(step);
            stopLossSa.setStep(step);

            stopLossSa.setNotSet();
            takeProfitSa.setNotSet();

            //初始化范围
            stopLossSa.setRang((double) (item_symbol.getMaxstopLevel() * 1), (double) (item_symbol.getStopLevel() * 1));
            takeProfitSa.setRang((double) (item_symbol.getMaxstopLevel() * 1), (double) (item_symbol.getStopLevel() * 1));

        }
    }

    private void initNumberSaView() {
        if (item_symbol != null) {
            numberSa.setNotSet();
            numberSa.setDigit(0);
            // Volumes are converted to contract units and truncated to int. For example, a step of
            // 0.1 lots with a contract size of 100 gives a step of 10, while a minimum of 0.005
            // lots with a contract size of 100 truncates to 0.
            numberSa.setStep((int) (item_symbol.getVolumesStep() * item_symbol.getContractSize()));

            numberSa.setNumber((int) (item_symbol.getVolumesMin() * item_symbol.getContractSize()));
            numberSa.setRang((int) (item_symbol.getVolumesMax() * item_symbol.getContractSize()), (int) (item_symbol.getVolumesMin() * item_symbol.getContractSize()));

        }
    }

    /**
     * Builds the exchange-and-code id for this symbol. A missing category falls back to market id
     * 0 before IXSymbolUtil.marketIdLongToShort converts it.
     */
    private void initQuoteParam() {
        if (item_symbol != null) {
            ixStkIDs = IXSymbolUtil.getStkID(item_symbol.getId());
            int marketId;
            if (itemSymbolCata == null) {
                marketId = 0;
            } else {
                marketId = itemSymbolCata.getMarketid();
            }

            long symbolId = item_symbol.getId();
            int exchangeId = IXSymbolUtil.marketIdLongToShort(marketId);
            IXStkID ixStkID = new IXStkID();
            ixStkID.setcExchID(exchangeId);
            ixStkID.setnCodeID(symbolId);
            ixCurrStkIDs.add(ixStkID);
        }
    }

    private void initEnableTradeUI() {
        tradeStatusTv.setText(IXOtherUtils.getSymbolStatusResId(enableTrade));
    }

    /**
     * The button and its two lines are hidden on the first tap, so in practice the panel is opened
     * once. The else branch restores the collapsed layout if the toggle ever flips back.
     */
    @OnClick(R.id.more_opertion_bnt)
    void onMoreOperation() {
        moreOpertionDisplayed = !moreOpertionDisplayed;
        moreOpertionBnt.setVisibility(View.GONE);
        moreOpertionLine1.setVisibility(View.GONE);
        moreOpertionLine2.setVisibility(View.GONE);
        if (moreOpertionDisplayed) {    //打开更多操作页面
            stopLossll.setVisibility(View.VISIBLE);
            takeProfitll.setVisibility(View.VISIBLE);
            forceOpenRl.setVisibility(View.GONE);
            forceOpenLine1.setVisibility(View.GONE);
            forceOpenLine2.setVisibility(View.GONE);
            stopProfitLine1.setVisibility(View.VISIBLE);
            stopProfitLine2.setVisibility(View.GONE);
            stopLossLine1.setVisibility(View.VISIBLE);
            stopLossLine2.setVisibility(View.GONE);
        } else {    //更多操作关闭
            stopLossll.setVisibility(View.GONE);
            takeProfitll.setVisibility(View.GONE);
            forceOpenRl.setVisibility(View.GONE);
            forceOpenLine1.setVisibility(View.GONE);
            forceOpenLine2.setVisibility(View.GONE);
            stopProfitLine1.setVisibility(View.GONE);
            stopProfitLine2.setVisibility(View.GONE);
            stopLossLine1.setVisibility(View.GONE);
            stopLossLine2.setVisibility(View.GONE);
        }
    }

    /**
     * Market orders carry no expiry and only show a toast. The other order types offer a two-item
     * dialog whose position 0 maps to "2" and every other position to "1".
     */
    @OnClick(R.id.select_date_bnt)
    void onDateSelection() {
        if (curOrderType == 1) {
            IXToastUtils.showShort(R.string.order_set_date);
        } else {
            ArrayList<String> list = new ArrayList<>();
            list.add(getString(R.string.day_valid));
            list.add(getString(R.string.week_valid));
            new ListDialog(IXOrderActivity.this, list, new ListDialog.OnListSelectListener() {
                @Override
                public void onSelect(int position) {
                    if (position == 0) {
                        dateTv.setText(R.string.day_valid);
                        expireDate = "2";
                    } else {
                        expireDate = "1";
                        dateTv.setText(R.string.week_valid);
                    }
                }
            });
        }

    }

    /**
     * Choosing the type that is already active does nothing. A real switch clears stop-loss and
     * take-profit, resets the expiry and recalculates in USER mode, so the new branch sets its
     * default price.
     */
    @OnClick(R.id.select_ordertype_bnt)
    void onOrderTypeSelection() {
        final ArrayList<String> list = new ArrayList<>();
        list.add(getString(R.string.market_price_order));
        list.add(getString(R.string.limit_value));
        list.add(getString(R.string.stop_value));
        new ListDialog(IXOrderActivity.this, list, new ListDialog.OnListSelectListener() {
            @Override
            public void onSelect(int position) {
                if (position == 0) {
                    if (curOrderType != 1) {
                        priceLabelTv.setText(R.string.predict_transaction_price);
                        orderTypetv.setText(R.string.market_price_order);
                        stopLossSa.setNotSet();
                        takeProfitSa.setNotSet();
                        dateTv.setText("--");

                        priceSa.setVisibility(View.GONE);

                        priceMarketTv.setVisibility(View.VISIBLE);
                        orderPriceLine2.setVisibility(View.GONE);


                        // Only enables the button, and only when the quantity is valid. A button
                        // disabled for quantity stays disabled until a listener calls
                        // checkAllSubView.
                        if (numberSa.numberValid) {
                            commitBtn.setEnabled(true);
                        }

                        privceInvalidTv.setVisibility(View.GONE);
                        // curOrderType must change before calculation runs, because refreshUnified
                        // selects its branch from this field when the result arrives.
                        curOrderType = 1;
                        calculation(REFRESH_PRICE_TYPE_USER);
                    }
                } else if (position == 1) {
                    if (curOrderType != 2) {
                        priceLabelTv.setText(R.string.order_price);
                        stopLossSa.setNotSet();
                        takeProfitSa.setNotSet();

                        dateTv.setText(R.string.day_valid);
                        expireDate = "2";

                        orderTypetv.setText(R.string.limit_value);
                        priceSa.setVisibility(View.VISIBLE);
                        priceMarketTv.setVisibility(View.GONE);
                        orderPriceLine2.setVisibility(View.VISIBLE);
                        curOrderType = 2;
                        calculation(REFRESH_PRICE_TYPE_USER);
                    }
                } else {
                    if (curOrderType != 3) {
                        priceLabelTv.setText(R.string.order_price);
                        stopLossSa.setNotSet();
                        takeProfitSa.setNotSet();
                        orderTypetv.setText(R.string.stop_value);
                        curOrderType = 3;
                        dateTv.setText(R.string.day_valid);
                        expireDate = "2";


                        priceSa.setVisibility(View.VISIBLE);
                        priceMarketTv.setVisibility(View.GONE);
                        orderPriceLine2.setVisibility(View.VISIBLE);
                        calculation(REFRESH_PRICE_TYPE_USER);
                    }
                }
            }
        });

    }

    /**
     * Nothing happens until a quote and an adapter exist, because the expanded height depends on
     * the adapter's row count.
     */
    @OnClick(R.id.collapse_deeprice_bnt)
    void onDeepPriceCollapse() {
        if (mIxOrderCollection.mQuotRsp == null || lvAskAndBid.getAdapter() == null) {//正在加载
            return;
        }
        isDeepriceCollapsed = !isDeepriceCollapsed;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) deeprice_ll.getLayoutParams();
        Drawable drawableUp = getResources().getDrawable(R.mipmap.ic_order_arrow_up);
        Drawable drawableDown = getResources().getDrawable(R.mipmap.ic_order_arrow_down);
        if (isDeepriceCollapsed) {
            int displayLines = 5;//最多显示的行数
            // Each row is 30dp and at most five rows are shown. For example, 3 rows give 90dp, and
            // 8 rows are capped at 5 rows, giving 150dp.
            layoutParams.height = DipPxUtil.convertDIP2PX(this, 30 * (lvAskAndBid.getAdapter().getCount() > displayLines ? displayLines : lvAskAndBid.getAdapter().getCount()));
            collapseDeepriceBnt.setText(R.string.fold_market_depth);
            drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
            collapseDeepriceBnt.setCompoundDrawables(null, null, drawableUp, null);
        } else {
            layoutParams.height = DipPxUtil.convertDIP2PX(this, 30);
            collapseDeepriceBnt.setText(R.string.unfold_market_depth);
            drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
            collapseDeepriceBnt.setCompoundDrawables(null, null, drawableDown, null);
        }
        deeprice_ll.setLayoutParams(layoutParams);
    }

    /**
     * Refuses to send before the first quote arrives. It then builds a proto_order_add whose item
     * depends on curOrderType, serialises it and sends it with a loading dialog that both
     * callbacks dismiss.
     */
    @OnClick(R.id.order_commit_bnt)
    void onCommit() {
        if (mIxOrderCollection.mQuotRsp == null) {
            IXLog.toast(IXOrderActivity.this, "正在加载...请稍候");
            return;
        }
        IXOrder ixOrder = new IXOrder();
        IxProtoOrder.proto_order_add.Builder order = IxProtoOrder.proto_order_add.newBuilder();
        //下单的头部
        IXOrderUtil.setOrderHeader(order);
        switch (curOrderType) {
            case 1:
                // A market order takes its price data from mIxOrderCollection rather than from
                // priceSa. Limit and stop orders take the typed price, and the two builders
                // receive expireDate at different argument positions.
                IXOrderUtil.setMarketOrderItem(order, item_symbol, mIxOrderCollection.orderDirection, mIxOrderCollection, numberSa.getNumber(), stopLossSa.getNumber(), takeProfitSa.getNumber());
                break;
            case 2:
                IXOrderUtil.setLimitOrderItem(order, item_symbol, mIxOrderCollection.orderDirection, priceSa.getNumber(), expireDate, numberSa.getNumber(), stopLossSa.getNumber(), takeProfitSa.getNumber());
                break;
            case 3:
                IXOrderUtil.setStopOrderItem(order, item_symbol, mIxOrderCollection.orderDirection, priceSa.getNumber(), numberSa.getNumber(), expireDate, stopLossSa.getNumber(), takeProfitSa.getNumber());
                break;
        }

        IxProtoOrder.proto_order_add order_build = order.build();
        byte[] body = order_build.toByteArray();

        final IXLoadingDialog tProgressDialog = IXLoadingDialog.show(this,
                getString(R.string.ix_ordering), true, null);

        ixOrder.addOrder(body, new IXTCPCallBack() {
            @Override
            public void onSuccess(@NonNull final IXResponseParam params) {
                // TCP callbacks may run off the UI thread, so the dialog dismiss is posted.
                // orderSuccess and orderFailure post their own UI work.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tProgressDialog.dismiss();
                    }
                });
                // If the response carries no object, the dialog is dismissed and nothing else is
                // shown.
                if (params.getObject() != null) {
                    final IxProtoOrder.proto_order_add protoOrderAdd = (IxProtoOrder.proto_order_add) params.getObject();
                    // A result of 0 means the order was accepted. Any other code is passed as a
                    // string, together with the server comment, to IXDBUtils.getTips to build the
                    // message.
                    if (protoOrderAdd.getResult() == 0) {
                        orderSuccess(protoOrderAdd);
                    } else {
                        String tips = IXDBUtils.getTips(IXApplication.getIntance(), protoOrderAdd.getResult() + "",
                                protoOrderAdd.getComment());
                        orderFailure(tips);
                    }
                }
            }

            @Override
            public void onFailure(IXResponseParam params) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tProgressDialog.dismiss();
                    }
                });
                orderFailure(getString(R.string.order_request_timed_out));
            }
        });
    }

    /**
     * Stop-loss and take-profit are cleared because their valid side of the price flips with the
     * direction. calculation in USER mode then rebuilds the ranges and the default price.
     */
    @OnClick(R.id.order_buy_tv)
    void onBuyClicked() {
        if (mIxOrderCollection.orderDirection != 1) {
            stopLossSa.setNotSet();
            takeProfitSa.setNotSet();
            refreshDirection(1);
            calculation(REFRESH_PRICE_TYPE_USER);
        }
    }

    @OnClick(R.id.order_sell_tv)
    void onSellerClicked() {
        if (mIxOrderCollection.orderDirection != 2) {
            stopLossSa.setNotSet();
            takeProfitSa.setNotSet();
            refreshDirection(2);
            calculation(REFRESH_PRICE_TYPE_USER);//例如  给 增减盈亏范围重新赋值
        }
    }

    @OnClick(R.id.finish_bnt)
    void onClosed() {
        onBackPressed();
    }

    /**
     * Plays the screen's exit animation after the normal back handling closes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.window_stay, R.anim.window_out);
    }

    /**
     * 订阅实时报价
     */
    private void subscribeDynamic() {
        /**
         * 获取 报价
         */
        IXQuote.subscribe("kkrt GHJK ixorderActivity subscribeDynamic ", ixStkIDs, new IXTCPCallBack() {
            // The first subscription listens for related-symbol quotes on ixStkIDs. Only codes
            // accepted by isRelateSymbolPrice are passed on, posted to the UI thread, to
            // updateSymbolToSymbolsQuote.
            @Override
            public void onSuccess(@Nullable IXResponseParam params) {
                if (params != null) {
                    Object object = params.getObject();
                    if (object != null && object instanceof IXTagQuoteRsp) {
                        final IXTagQuoteRsp rsp = (IXTagQuoteRsp) object;
                        IXStkID stk = rsp.getStk();
                        long symbolID = stk.getnCodeID();
                        if (IXOrderUtil.isRelateSymbolPrice(symbolID, mIxOrderCollection.symbolToSymbol)) {//关联品种行情
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    IXLog.d("spreadPointxxx  sub的集合 行情 ");
                                    updateSymbolToSymbolsQuote(rsp);
                                }
                            });
                        }
                    }
                } else {
                    IXLog.d("ixorder params=null");
                }
            }

            @Override
            public void onFailure(IXResponseParam params) {

            }
        });
        /**
         * 更新右上角的价格
         */
        IXQuote.subscribeDetail(ixCurrStkIDs, new IXTCPCallBack() {
            // The second subscription listens for detail quotes on ixCurrStkIDs. Only quotes whose
            // code equals mSymbolId are passed on, on the UI thread, to updateCurrentQuote.
            @Override
            public void onSuccess(@Nullable IXResponseParam params) {
                if (params != null) {
                    Object object = params.getObject();
                    if (object != null && object instanceof IXTagQuoteRsp) {
                        final IXTagQuoteRsp rsp = (IXTagQuoteRsp) object;
                        IXStkID stk = rsp.getStk();
                        long symbolID = stk.getnCodeID();
                        if (symbolID == mSymbolId) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    IXLog.d("spreadPointxxx  订阅detail的集合 行情 ");
                                    updateCurrentQuote(rsp);
                                }
                            });
                        }
                    }
                } else {
                    IXLog.d("ixorder params=null");
                }
            }

            @Override
            public void onFailure(IXResponseParam params) {
            }
        });
    }

    /**
     * 获取昨收盘
     */
    private void subscribeZuoShou() {
        // ixCurrStkIDs holds one id, so only the first entry of the reply is used. It is stored on
        // the UI thread before recalculating, so the change and percentage can be computed from
        // the previous close.
        IXQuote.getSymbolZuoShouPrice(ixCurrStkIDs, new IXTCPCallBack() {
            @Override
            public void onSuccess(@Nullable IXResponseParam params) {
                IXLog.d("qqq 昨日收盘价 params=" + params);
                if (params != null) {
                    Object object = params.getObject();
                    if (object instanceof ArrayList) {
                        ArrayList<IXTagLastCloseRsp> lists = (ArrayList<IXTagLastCloseRsp>) object;
                        if (lists.size() > 0) {
                            final IXTagLastCloseRsp ixTagLastCloseRsp = lists.get(0);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mIxOrderCollection.setIxTagLastCloseRsp(ixTagLastCloseRsp);
                                    calculation(REFRESH_PRICE_TYPE_TCP);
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

    private void updateSymbolToSymbolsQuote(IXTagQuoteRsp rsp) {
        mIxOrderCollection.updateRelatePrice(rsp);
        calculation(REFRESH_PRICE_TYPE_TCP);
    }

    /**
     * The base price is stored using the symbol's digits, and the raw quote is stored as well.
     * Without a symbol the quote is dropped.
     */
    private void updateCurrentQuote(IXTagQuoteRsp rsp) {
        if (item_symbol != null) {
            mIxOrderCollection.updateBasePrice(rsp, item_symbol.getDigits());
            mIxOrderCollection.updateSymbolPrice(rsp);// RSP
            calculation(REFRESH_PRICE_TYPE_TCP);
        }
    }

    /**
     * Copies the shared collection on the UI thread, so the background task never reads fields the
     * UI is still changing. The isShutdown check stops submission after onDestroy, where execute
     * would throw RejectedExecutionException.
     */
    private void calculation(final int opreateType) {
        if (mSerialExecutor.isShutdown()) {
            return;
        }
        final IXOrderCollection ixOrderCollection = IXOrderUtil.copyValue(mIxOrderCollection);
        IXOrderRunnable ixOrderRunnable = new IXOrderRunnable("CalculationOrder") {
            @Override
            public void run() {
                final IXOrderCollection copyCollection;
                // The result carries the fields refreshUnified reads: margin and commission in
                // ixOrderValue, the deep buy and sell prices, and the itemModel change values.
                copyCollection = IXOrderUtil.newAndCalculate(getIxOrderCollection(), item_symbol);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshUnified(copyCollection, opreateType);
                    }
                });
            }
        };
        ixOrderRunnable.setIxOrderCollection(ixOrderCollection);
        mSerialExecutor.execute(ixOrderRunnable);
    }

    /**
     * Redraws every part of the screen from one computed snapshot and then copies that snapshot
     * into mIxOrderCollection, so the next calculation starts from it. Because the executor is
     * serial and each result is posted in turn, the newest snapshot is applied last.
     */
    private synchronized void refreshUnified(final IXOrderCollection ixOrderCollection, final int operateType) {
        refreshRangeUI(ixOrderCollection);
        refreshSymbolHeaderView(ixOrderCollection);
        refreshMargin(ixOrderCollection);
        refreshCommission(ixOrderCollection);
        refresh(ixOrderCollection, operateType);
        // testString is only built for the debug log below and does not affect the UI.
        String testString = "here is:" + ixOrderCollection.getTopBuyPrice();
        if (ixOrderCollection.getmQuotRsp() != null) {
            refreshListView(ixOrderCollection.getmQuotRsp().getIxTagQuoteTradeItems());
            testString = testString + " and here is:" + ixOrderCollection.getTopBuyPrice();
            if (ixOrderCollection.getmQuotRsp().getIxTagQuoteTradeItems().size() > 0) {
                testString += " in list:" + ixOrderCollection.getmQuotRsp().getIxTagQuoteTradeItems().get(0).getBuyPrc();
            }
        }
        IXLog.d(testString);

        IXOrderUtil.assignment(mIxOrderCollection, ixOrderCollection);
    }




    /**
     * Margin is rounded to the symbol's price digits and then currency-formatted.
     */
    private void refreshMargin(IXOrderCollection ixOrderCollection) {
        if (item_symbol != null) {
            String stringMargin = IXNumberUtils.ixKeepPrecisionMoney(ixOrderCollection.ixOrderValue.totalMarginValue,
                    item_symbol.getDigits());
            String stringMarginCurrency = IXNumberUtils.formateCurrency(stringMargin);
            marginTv.setText(stringMarginCurrency);
        }
    }

    /**
     * Builds both ranges around a price. For example, with digits 5 and pipsRatio 10 the unit is
     * 0.0001; stopLevel 20 gives 0.002 and maxStopLevel 500 gives 0.05. For a buy at 1.10000, the
     * stop loss then spans 1.05 to 1.098 and the take profit spans 1.102 to 1.15. setRang takes
     * the upper bound first.
     */
    private void refreshProfitsLossRange(double numb) {
        if (item_symbol != null) {
            int stopLevel = item_symbol.getStopLevel();
            int maxStopLevel = item_symbol.getMaxstopLevel();
            int digits = item_symbol.getDigits();
            int pipsRatio = item_symbol.getPipsRatio();
            // 1 / 10^digits gives one price tick, and pipsRatio scales it to one level unit. For
            // example, 1 / 10^5 * 10 = 0.0001.
            double doubleDigits = 1 / Math.pow(10, digits) * pipsRatio;
            double minQuotationUnit = doubleDigits;

            double minValue = stopLevel * minQuotationUnit;//单元
            double maxValue = maxStopLevel * minQuotationUnit;

            // All three order types apply the same arithmetic. Buy places the stop loss below the
            // price and the take profit above it, and any other direction mirrors that.
            switch (curOrderType) {
                case 1:
                    if (mIxOrderCollection.orderDirection == TabIndicator.BUY) {
                        stopLossSa.setRang(IXNumberUtils.sub(numb, minValue), IXNumberUtils.sub(numb, maxValue));
                        takeProfitSa.setRang(IXNumberUtils.add(numb, maxValue), IXNumberUtils.add(numb, minValue));
                    } else {
                        stopLossSa.setRang(IXNumberUtils.add(numb, maxValue), IXNumberUtils.add(numb, minValue));
                        takeProfitSa.setRang(IXNumberUtils.sub(numb, minValue), IXNumberUtils.sub(numb, maxValue));
                    }
                    break;
                case 2:
                    if (mIxOrderCollection.orderDirection == TabIndicator.BUY) {
                        takeProfitSa.setRang(IXNumberUtils.add(numb, maxValue), IXNumberUtils.add(numb, minValue));
                        stopLossSa.setRang(IXNumberUtils.sub(numb, minValue), IXNumberUtils.sub(numb, maxValue));
                    } else {
                        takeProfitSa.setRang(IXNumberUtils.sub(numb, minValue), IXNumberUtils.sub(numb, maxValue));
                        stopLossSa.setRang(IXNumberUtils.add(numb, maxValue), IXNumberUtils.add(numb, minValue));
                    }
                    break;
                case 3:
                    if (mIxOrderCollection.orderDirection == TabIndicator.BUY) {//买的时候 止盈要 > 止损
                        stopLossSa.setRang(IXNumberUtils.sub(numb, minValue), IXNumberUtils.sub(numb, maxValue));
                        takeProfitSa.setRang(IXNumberUtils.add(numb, maxValue), IXNumberUtils.add(numb, minValue));
                    } else {
                        stopLossSa.setRang(IXNumberUtils.add(numb, maxValue), IXNumberUtils.add(numb, minValue));
                        takeProfitSa.setRang(IXNumberUtils.sub(numb, minValue), IXNumberUtils.sub(numb, maxValue));
                    }
                    break;
            }
        }

    }

    private void refreshLatestTime(@NonNull IXTagQuoteRsp ixTagQuoteRsp) {
        long time = ixTagQuoteRsp.getN1970Time();
        /**
         * 更新时间
         */
        tvDateTime.setText(IXTimeUtil.string2GTM8zone(time));
    }


    /**
     * Dashes are shown unless the previous close, a quote and a non-empty change string are all
     * present. With the market open, the colour follows the sign of dPrice (red for a rise, green
     * for a fall); with it closed, the colour is always enbale_color.
     */
    private void refreshRangeUI(IXOrderCollection ixOrderCollection) {
        IXTagLastCloseRsp ixTagLastCloseRsp = ixOrderCollection.getIxTagLastCloseRsp();

        if (enableTrade == 0) {//开市
            if (ixTagLastCloseRsp != null && ixOrderCollection.mQuotRsp != null) {
                if (ixOrderCollection.itemModel.dPriceStr != null && !ixOrderCollection.itemModel.dPriceStr.equals("")) {
                    //颜色
                    if (ixOrderCollection.itemModel.dPrice > 0) {//涨
                        tvUpDownPercent.setTextColor(Constant.red);
                        tvUpDownNumber.setTextColor(Constant.red);
                    } else if (ixOrderCollection.itemModel.dPrice < 0) {//跌
                        tvUpDownPercent.setTextColor(Constant.green);
                        tvUpDownNumber.setTextColor(Constant.green);
                    } else {
                        tvUpDownPercent.setTextColor(Constant.default_color);
                        tvUpDownNumber.setTextColor(Constant.default_color);
                    }
                    tvUpDownPercent.setText(ixOrderCollection.itemModel.rangePercentageStr);
                    tvUpDownNumber.setText(ixOrderCollection.itemModel.dPriceStr);
                } else {//没有涨跌
                    tvUpDownPercent.setTextColor(Constant.default_color);
                    tvUpDownNumber.setTextColor(Constant.default_color);
                    tvUpDownPercent.setText("--");
                    tvUpDownNumber.setText("--");
                }
            } else {//没有涨跌
                tvUpDownPercent.setTextColor(Constant.default_color);
                tvUpDownNumber.setTextColor(Constant.default_color);
                tvUpDownPercent.setText("--");
                tvUpDownNumber.setText("--");
            }
        } else {//闭市
            tvUpDownNumber.setTextColor(Constant.enbale_color);
            tvUpDownPercent.setTextColor(Constant.enbale_color);
            if (ixTagLastCloseRsp != null && ixOrderCollection.mQuotRsp != null) {
                if (ixOrderCollection.itemModel.dPriceStr != null && !ixOrderCollection.itemModel.dPriceStr.equals("")) {

                    tvUpDownPercent.setText(ixOrderCollection.itemModel.rangePercentageStr);
                    tvUpDownNumber.setText(ixOrderCollection.itemModel.dPriceStr);
                } else {//没有涨跌
                    tvUpDownPercent.setText("--");
                    tvUpDownNumber.setText("--");
                }
            } else {//没有涨跌
                tvUpDownPercent.setText("--");
                tvUpDownNumber.setText("--");
            }
        }
    }


    /**
     * Order type 1, 2 or 3 picks the redraw method. Any other value redraws nothing.
     */
    private void refresh(IXOrderCollection ixOrderCollection, int oprateType) {
        switch (curOrderType) {
            case 1:
                refreshMarketOrderUi(ixOrderCollection, oprateType);
                break;
            case 2:
                refreshLimitOrderUi(ixOrderCollection, oprateType);
                break;
            case 3:
                refreshStopOrderUi(ixOrderCollection, oprateType);
                break;
        }
    }



    /**
     * Shows the expected fill price, which is deepBuyPrices for a buy and deepSellPrices
     * otherwise. It also rebases the stop-loss and take-profit ranges on that price.
     */
    private void refreshMarketOrderUi(IXOrderCollection ixOrderCollection, int oprateType) {
        if (item_symbol != null) {
            priceSa.setVisibility(View.GONE);
            priceMarketTv.setVisibility(View.VISIBLE);
            orderPriceLine2.setVisibility(View.GONE);

            if (numberSa.numberValid) {
                commitBtn.setEnabled(true);
            }

            privceInvalidTv.setVisibility(View.GONE);
            if (ixOrderCollection.orderDirection == TabIndicator.BUY) {
                String deepPriceString = IXNumberUtils.ixKeepPrecision(ixOrderCollection.deepBuyPrices, item_symbol.getDigits());
                priceMarketTv.setText(deepPriceString);
                priceMarketTv.setTextColor(getResources().getColor(R.color.c99ABB9));
                refreshProfitsLossRange(ixOrderCollection.deepBuyPrices);
            } else {
                String deepPriceString = IXNumberUtils.ixKeepPrecision(ixOrderCollection.deepSellPrices, item_symbol.getDigits());
                priceMarketTv.setText(deepPriceString);
                refreshProfitsLossRange(ixOrderCollection.deepSellPrices);
            }
        }
    }

    private void refreshLimitOrderUi(IXOrderCollection ixOrderCollection, int oprateType) {
        if (item_symbol != null) {
            priceSa.setVisibility(View.VISIBLE);
            priceMarketTv.setVisibility(View.GONE);
            orderPriceLine2.setVisibility(View.VISIBLE);
            // Uses the best depth level (index 0). The integer quote is turned into a decimal by
            // dividing by IXNumberUtils.getDigits for the symbol's digits.
            if (ixOrderCollection.mQuotRsp != null && ixOrderCollection.mQuotRsp.getIxTagQuoteTradeItems().size() > 0) {
                IXTagQuoteTradeItem ixTagQuoteTradeItem = ixOrderCollection.mQuotRsp.getIxTagQuoteTradeItems().get(0);
                int sellPrc = ixTagQuoteTradeItem.getSellPrc();
                int buyPrc = ixTagQuoteTradeItem.getBuyPrc();


                if (ixOrderCollection.orderDirection == TabIndicator.BUY) {

                    double maxPrice = IXOrderUtil.calculateLimitOrderRang(ixOrderCollection.orderDirection, item_symbol, buyPrc * 1.0 / IXNumberUtils.getDigits(item_symbol.getDigits()), MAX);
                    double minPrice = IXOrderUtil.calculateLimitOrderRang(ixOrderCollection.orderDirection, item_symbol, buyPrc * 1.0 / IXNumberUtils.getDigits(item_symbol.getDigits()), MIN);
                    priceSa.setRang(maxPrice, minPrice);//设置范围
                    // Only a user-driven refresh resets the price to the upper bound. Quote-driven
                    // refreshes move only the range, so a price the user typed is kept.
                    if (oprateType == REFRESH_PRICE_TYPE_USER) {
                        {//只在用户操作时才设置报价
                            priceSa.setNumber(maxPrice);
                        }
                    }
                } else {
                    double maxPrice = IXOrderUtil.calculateLimitOrderRang(ixOrderCollection.orderDirection, item_symbol, sellPrc * 1.0 / IXNumberUtils.getDigits(item_symbol.getDigits()), MAX);
                    double minPrice = IXOrderUtil.calculateLimitOrderRang(ixOrderCollection.orderDirection, item_symbol, sellPrc * 1.0 / IXNumberUtils.getDigits(item_symbol.getDigits()), MIN);
                    priceSa.setRang(maxPrice, minPrice);//设置范围
                    if (oprateType == REFRESH_PRICE_TYPE_USER) {
                        {//只在用户操作时才设置报价
                            priceSa.setNumber(maxPrice);
                        }
                    }
                }
            }
        }
    }

    private void refreshStopOrderUi(IXOrderCollection ixOrderCollection, int oprateType) {
        if (item_symbol != null) {
            priceSa.setVisibility(View.VISIBLE);
            priceMarketTv.setVisibility(View.GONE);
            orderPriceLine2.setVisibility(View.VISIBLE);
            if (ixOrderCollection.mQuotRsp != null && ixOrderCollection.mQuotRsp.getIxTagQuoteTradeItems().size() > 0) {
                IXTagQuoteTradeItem ixTagQuoteTradeItem = ixOrderCollection.mQuotRsp.getIxTagQuoteTradeItems().get(0);
                int sellPrc = ixTagQuoteTradeItem.getSellPrc();
                int buyPrc = ixTagQuoteTradeItem.getBuyPrc();
                if (ixOrderCollection.orderDirection == TabIndicator.BUY) {
                    double maxPrice = IXOrderUtil.calculateStopOrderRang(ixOrderCollection.orderDirection, item_symbol, buyPrc * 1.0 / IXNumberUtils.getDigits(item_symbol.getDigits()), MAX);
                    double minPrice = IXOrderUtil.calculateStopOrderRang(ixOrderCollection.orderDirection, item_symbol, buyPrc * 1.0 / IXNumberUtils.getDigits(item_symbol.getDigits()), MIN);
                    priceSa.setRang(maxPrice, minPrice);//设置范围
                    if (oprateType == REFRESH_PRICE_TYPE_USER) {
                        {//只在用户操作时才设置
                            // The default stop price is the midpoint of the range, rounded to the
                            // symbol's digits. For example, bounds of 1.1050 and 1.1010 give
                            // 1.1030.
                            double defaultStopBuyPrice = IXNumberUtils.keepPrecision((maxPrice + minPrice) / 2, item_symbol.getDigits());//默认赋值
                            priceSa.setNumber(defaultStopBuyPrice);
                        }
                    }
                } else {
                    double maxPrice = IXOrderUtil.calculateStopOrderRang(ixOrderCollection.orderDirection, item_symbol, sellPrc * 1.0 / IXNumberUtils.getDigits(item_symbol.getDigits()), MAX);
                    double minPrice = IXOrderUtil.calculateStopOrderRang(ixOrderCollection.orderDirection, item_symbol, sellPrc * 1.0 / IXNumberUtils.getDigits(item_symbol.getDigits()), MIN);

                    priceSa.setRang(maxPrice, minPrice);//设置范围
                    if (oprateType == REFRESH_PRICE_TYPE_USER) {
                        {//只在用户操作时才设置
                            double defaultStopSellPrice = IXNumberUtils.keepPrecision((maxPrice + minPrice) / 2D, item_symbol.getDigits());//默认值
                            priceSa.setNumber(defaultStopSellPrice);
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the direction in the shared collection before the tab is redrawn, so the next
     * calculation copy carries it.
     */
    private void refreshDirection(int direct) {
        mIxOrderCollection.orderDirection = direct;
        if (mIxOrderCollection.orderDirection == TabIndicator.BUY) {
            refreshTabBackground(TabIndicator.BUY);
        } else {
            refreshTabBackground(TabIndicator.SALE);
        }
    }

    /**
     * 根据买入/卖出 刷新
     */
    private void refreshTabBackground(int pageIndex) {

        // The background must be a shape drawable, because it is cast to GradientDrawable so it
        // can be tinted red for sell or green for buy.
        switch (pageIndex) {

            case TabIndicator.SALE: {
                saleItemll.setBackgroundResource(R.drawable.detail_price_left_select);
                final GradientDrawable saleItemllBackground = (GradientDrawable) saleItemll.getBackground();
                saleItemllBackground.setColor(Constant.red);
                orderSellTv.setTextColor(getResources().getColor(R.color.white));


                buyItemll.setBackgroundResource(R.drawable.transparent);
                orderBuyTv.setTextColor(getResources().getColor(R.color.c4c6072));

                shuxianIv.setVisibility(View.GONE);
            }
            break;

            case TabIndicator.BUY: {
                buyItemll.setBackgroundResource(R.drawable.detail_price_right_select);
                final GradientDrawable buyItemllBackground = (GradientDrawable) buyItemll.getBackground();
                buyItemllBackground.setColor(Constant.green);
                orderBuyTv.setTextColor(getResources().getColor(R.color.white));

                saleItemll.setBackgroundResource(R.drawable.transparent);
                orderSellTv.setTextColor(getResources().getColor(R.color.c4c6072));

                shuxianIv.setVisibility(View.GONE);
            }
            break;

            default:
                break;

        }
    }

    private void refreshCommission(final IXOrderCollection ixOrderCollection) {
        // A null or empty commission string means no commission, and the commission-free text is
        // shown instead.
        if (ixOrderCollection.ixOrderValue.totalCommissionConvertStr != null && !ixOrderCollection.ixOrderValue.totalCommissionConvertStr.equals("")) //显示还是不显示手续费
        {
            String totalCommissionConvertStr = ixOrderCollection.ixOrderValue.totalCommissionConvertStr;
            String sCurrency = IXNumberUtils.formateCurrency(totalCommissionConvertStr);
            symbolCommission.setText(getResources().getText(R.string.commission) + ":" + sCurrency);
        } else {
            symbolCommission.setText(getResources().getText(R.string.commission_free));
        }
    }

    /**
     * 刷新头部的View
     */
    private void refreshSymbolHeaderView(IXOrderCollection ixOrderCollection) {
        // Needs both a symbol and a quote. The price colour follows the sign of dxHqPrice, using
        // the default colour for null or zero; a closed market always uses enbale_color.
        if (item_symbol != null && ixOrderCollection.mQuotRsp != null) {

            int digits = item_symbol.getDigits();
            /**
             * 设置最新价格
             */
            {
                double formatNumberByDigit = IXNumberUtils.formatNumberByDigit(ixOrderCollection.mQuotRsp.getnPrice(), digits);//IX价格除以10的digit
                final String realPriceStr = IXNumberUtils.ixKeepPrecision(formatNumberByDigit, digits);
                realTimePricetv.setText(realPriceStr);
                if (enableTrade == 0) {
                    if (ixOrderCollection.itemModel.dxHqPrice == null) {
                        realTimePricetv.setTextColor(Constant.default_color);
                    } else if (ixOrderCollection.itemModel.dxHqPrice.intValue() > 0) {
                        realTimePricetv.setTextColor(Constant.red);
                    } else if (ixOrderCollection.itemModel.dxHqPrice.intValue() == 0) {
                        realTimePricetv.setTextColor(Constant.default_color);
                    } else {
                        realTimePricetv.setTextColor(Constant.green);
                    }
                } else {
                    realTimePricetv.setTextColor(Constant.enbale_color);
                }
            }
            refreshLatestTime(ixOrderCollection.mQuotRsp);
        }
    }

    /**
     * A new adapter is built on every refresh. onDeepPriceCollapse reads its row count to size the
     * list.
     */
    private void refreshListView(ArrayList<IXTagQuoteTradeItem> quotelist) {
        AskAndBidAdapter askAndBidAdapter = new AskAndBidAdapter(IXOrderActivity.this, item_symbol);
        askAndBidAdapter.refresh(quotelist);
        lvAskAndBid.setAdapter(askAndBidAdapter);
    }


    /*********************************************************************
     * Activity生命周期方法
     *********************************************************************/

    @Override
    public void onResume() {
        // Subscriptions start on every resume and are matched by unSubscribe in onPause.
        super.onResume();
        initEnableTradeUI();
        subscribeZuoShou();
        subscribeDynamic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unSubscribe();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void unSubscribe() {
        // All four cancellations depend on ixStkIDs being non-empty, so nothing is cancelled if
        // initQuoteParam never filled it.
        if (ixStkIDs != null && ixStkIDs.size() != 0) {
            IXQuote.specialUnSubscribeList(ixStkIDs, null);  //取消 订阅

            //取消detail订阅
            IXQuote.unSubscribeDetail(ixCurrStkIDs, null);
            IXQuote.cancel("IXOrderActivity");

            // 下单取消交易
            IXQuote.cancelTrade();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tasks already queued still run after shutdown; only new submissions stop, which
        // calculation checks for.
        mSerialExecutor.shutdown();
    }

    private void orderSuccess(@NonNull final IxProtoOrder.proto_order_add proto_order_add) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The confirmation screen receives the margin text currently on screen and the
                // commission string from the last applied snapshot.
                IXLinkUtils.linkToOrderCommitActivity(IXOrderActivity.this, proto_order_add.getOrder(), item_symbol,
                        marginTv.getText().toString(), mIxOrderCollection.ixOrderValue.totalCommissionConvertStr);
            }
        });
    }

    private void orderFailure(final String comment) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IxToast.toast(IXApplication.getIntance(), comment);
            }
        });
    }

    /**
     * 检查一个字段输入有问题提示相对应的
     */
    private void checkAllSubView() {
        // Errors are checked in the order price (for non-market orders), quantity, take profit,
        // stop loss, and only the first failing check is shown. An empty take-profit or stop-loss
        // field means not set and passes. For example, if both the quantity and the stop loss are
        // invalid, the quantity message is shown.
        privceInvalidTv.setVisibility(View.VISIBLE);
        if (!priceSa.numberValid && curOrderType != 1) {
            privceInvalidTv.setText(R.string.price_error_message);
            commitBtn.setEnabled(false);
        } else if (!numberSa.numberValid) {
            privceInvalidTv.setText(R.string.number_error_msg);
            commitBtn.setEnabled(false);
        } else if (!takeProfitSa.numberValid && !TextUtils.isEmpty(takeProfitSa.numberEt.getText().toString())) {
            privceInvalidTv.setText(R.string.take_profit_error_msg);
            commitBtn.setEnabled(false);
        } else if (!stopLossSa.numberValid && !TextUtils.isEmpty(stopLossSa.numberEt.getText().toString())) {
            privceInvalidTv.setText(R.string.stop_loss_error_msg);
            commitBtn.setEnabled(false);
        } else {
            privceInvalidTv.setVisibility(View.GONE);
            commitBtn.setEnabled(true);
        }
    }

    /**
     * On reconnect, the old subscriptions are cancelled before new ones are made, mirroring the
     * onPause and onResume pair.
     */
    @Override
    public void netSuccess() {
        super.netSuccess();
        unSubscribe();
        subscribeDynamic();
    }
}
