/*
 * Edits an existing order passed in as the serialized "itemOrder" extra. initData loads the order,
 * its symbol and its catalog from the local database, fixes the direction and order type, and
 * fills the price, volume, take-profit, stop-loss and expiry controls from the order. onResume
 * subscribes to quote streams for the symbol and its conversion symbols. Each push updates shared
 * fields (mQuotRsp, the top-of-book prices, priceRspMap) that drive the price display, the depth
 * list, the allowed price ranges, and the margin and commission figures. Those figures are
 * computed on ExecutorManager's pool and reach the views through mHandler messages or
 * runOnUiThread, and onPause cancels every subscription so that onResume can create them again.
 */
package com.syveno.android.module.order;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.syveno.android.core.api.util.IXAccountUtil;
import com.syveno.android.core.api.util.IXMarginUtil;
import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.api.util.IXPositionUtil;
import com.syveno.android.core.api.util.IXSymbolUtil;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.bean.tcp.IXSymbolToSymbols;
import com.syveno.android.core.bean.tcp.struct.IXStkID;
import com.syveno.android.core.bean.tcp.struct.IXTagLastCloseRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteTradeItem;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.net.common.IXResponseParam;
import com.syveno.android.core.net.common.callback.IXTCPCallBack;
import com.syveno.android.core.utils.DipPxUtil;
import com.syveno.android.core.utils.ExecutorManager;
import com.syveno.android.core.utils.IXDBUtils;
import com.syveno.android.core.utils.IXLinkUtils;
import com.syveno.android.core.utils.IXOtherUtils;
import com.syveno.android.core.utils.IXTimeUtil;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.utils.QuoteUtil;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.view.CustomDialog;
import com.syveno.android.core.view.ListDialog;
import com.syveno.android.module.order.adapter.AskAndBidAdapter;
import com.syveno.android.module.order.view.price.SubAddView;
import com.syveno.android.module.trade.adapter.ItemModel;

import ix.IxItemOrder;
import ix.IxItemSymbol;
import ix.IxItemSymbolCata;
import ix.IxProtoHeader;
import ix.IxProtoOrder;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/********
 * 描述: 修改订单
 ******/
public class IXUpdateOrderActivity extends IXBaseActivity {

    @NonNull
    private DecimalFormat df = new DecimalFormat("0.00");
    @NonNull
    @InjectView(R.id.order_buy_tv)
    TextView orderBuyTv;
    @NonNull
    @InjectView(R.id.order_sell_tv)
    TextView orderSellTv;
    @NonNull
    @InjectView(R.id.trade_status_tv)
    TextView tradeStatusTv;
    /**
     * Symbol row for the order's symbol id, loaded in initData. A null value makes initData and
     * onResume finish the activity, which is why later code only asserts that it is set.
     */
    @Nullable
    private IxItemSymbol.item_symbol mItemSymbol;
    @NonNull
    @InjectView(R.id.price_sa)
    SubAddView priceSa;
    @NonNull
    @InjectView(R.id.take_profit_sa)
    SubAddView takeProfitSa;
    @NonNull
    @InjectView(R.id.real_time_price_tv)
    TextView realTimePricetv;
    @NonNull
    @InjectView(R.id.change_percent_tv2)
    TextView changePercentTv2;
    @NonNull
    @InjectView(R.id.change_percent_tv1)
    TextView changePercentTv1;
    @NonNull
    @InjectView(R.id.lv_ask_bid)
    ListView lvAskAndBid;
    @NonNull
    @InjectView(R.id.deeprice_ll)
    LinearLayout deeprice_ll;
    @NonNull
    @InjectView(R.id.price_market_tv)
    TextView priceMarketTv;
    @NonNull
    @InjectView(R.id.number_sa)
    SubAddView numberSa;
    @NonNull
    @InjectView(R.id.ordertype_tv)
    TextView orderTypetv;
    @NonNull
    @InjectView(R.id.date_tv)
    TextView dateTv;
    @NonNull
    @InjectView(R.id.margin_tv)
    TextView marginTv;
    @NonNull
    @InjectView(R.id.stop_loss_sa)
    SubAddView stopLossSa;
    @NonNull
    @InjectView(R.id.buy_item_ll)
    LinearLayout buyItemll;
    @NonNull
    @InjectView(R.id.sale_item_ll)
    LinearLayout saleItemll;
    @NonNull
    @InjectView(R.id.select_ordertype_bnt)
    RelativeLayout selectOrderType;
    @NonNull
    @InjectView(R.id.select_date_bnt)
    RelativeLayout selectDateBnt;
    @NonNull
    @InjectView(R.id.shuxian_iv)
    ImageView shuxianIv;
    @NonNull
    @InjectView(R.id.collapse_deeprice_bnt)
    Button collapseDeepriceBnt;
    @NonNull
    @InjectView(R.id.order_commit_bnt)
    Button commitBtn;
    @NonNull
    @InjectView(R.id.stop_loss_tv)
    TextView mStopLossTv;
    @NonNull
    @InjectView(R.id.take_profit_tv)
    TextView mTakeProfitTv;
    @NonNull
    @InjectView(R.id.number_tv)
    TextView mNumberTv;
    @NonNull
    @InjectView(R.id.name_code_tv)
    TextView nameCodetv;
    @NonNull
    @InjectView(R.id.name_tv)
    TextView symbolName;
    @NonNull
    @InjectView(R.id.price_invalid_tv)
    TextView privceInvalidTv;

    public static final String EXTRA_ITEM_SYMBOL = "item_symbol";
    public static final String EXTRA_DIRECTION = "order_direction";
    public static final int MAX = 1;
    public static final int MIN = 2;
    @NonNull
    @InjectView(R.id.title_tv)
    TextView titleTv;
    @NonNull
    @InjectView(R.id.price_label_tv)
    TextView priceLabelTv;
    @NonNull
    @InjectView(R.id.date_time_tv)
    TextView tvDateTime;
    @NonNull
    @InjectView(R.id.tv_debug_msg)
    TextView tvDebugMsg;
    @NonNull
    @InjectView(R.id.order_number_view2)
    View orderNumberine2;

    /**
     * Tab indices for setTabBackgroud: sale is 0 and buy is 1. Because buy equals 1,
     * refresh(TabIndicator.buy) is the same call as refresh(1), which tells the limit and stop
     * refreshes to also write a default price into priceSa.
     */
    public class TabIndicator {
        //卖出
        final static int sale = 0;
        //买入
        final static int buy = 1;
    }

    /**
     * Id of the order's symbol. The detail subscription compares each push's code id against it,
     * so mQuotRsp only ever holds this symbol's quote.
     */
    private long mSymbolId;

    /**
     * First entry of the last-close reply. updateRangeUI needs both this and mQuotRsp to show
     * change and percent, and shows "--" while either is null.
     */
    private IXTagLastCloseRsp ixTagLastCloseRsp;

    /**
     * Holds one IXStkID for the order's symbol, built at the end of initData. The same list is
     * used for the last-close request, the detail subscription and the detail unsubscription, so
     * it stays empty if initData finishes early.
     */
    @NonNull
    private ArrayList<IXStkID> ixCurrStkIDs = new ArrayList<>();
    /**
     * IDs returned by IXSymbolUtil.getStkID for the symbol. They feed the broader quote
     * subscription whose pushes fill the conversion prices in priceRspMap, and they are
     * unsubscribed only when the list is non-empty.
     */
    private ArrayList<IXStkID> ixStkIDs;

    @NonNull
    @InjectView(R.id.force_open_rl)
    RelativeLayout forceOpenRl;
    @NonNull
    @InjectView(R.id.force_open_view1)
    View forceOpenLine1;
    @NonNull
    @InjectView(R.id.force_open_view2)
    View forceOpenLine2;
    @NonNull
    @InjectView(R.id.price_ll)
    LinearLayout priceChangeLl;
    @NonNull
    @InjectView(R.id.number_ll)
    LinearLayout numberChangeLl;
    @NonNull
    @InjectView(R.id.take_profit_ll)
    LinearLayout takeProfitll;
    @NonNull
    @InjectView(R.id.stop_loss_ll)
    LinearLayout stopLossll;
    @NonNull
    @InjectView(R.id.stop_profit_view1)
    View stopProfitLine1;
    @NonNull
    @InjectView(R.id.stop_profit_view2)
    View stopProfitLine2;
    @NonNull
    @InjectView(R.id.stop_loss_view1)
    View stopLossLine1;
    @NonNull
    @InjectView(R.id.stop_loss_view2)
    View stopLossLine2;
    @NonNull
    @InjectView(R.id.margin_up_line)
    View marginUpLine;
    @NonNull
    @InjectView(R.id.direction_line1)
    View directionLine1;
    @NonNull
    @InjectView(R.id.direction_line2)
    View directionLine2;
    @NonNull
    @InjectView(R.id.direction_ll)
    LinearLayout directionLl;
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
    private ItemModel itemModel = new ItemModel();
    /**
     * Depth rows of the latest detail quote. Each push assigns a freshly copied list instead of
     * changing the old one, so a worker in calculateDeepPrice that reads the field works on a list
     * that is not altered under it.
     */
    @NonNull
    private ArrayList<IXTagQuoteTradeItem> symbolDeepPrices = new ArrayList<>();
    /**
     * Order being edited. It is the source of every initial value, and setNeedUpdateOrderId copies
     * its id into the outgoing update.
     */
    @Nullable
    private IxItemOrder.item_order itemOrder;
    /**
     * Latest detail quote for this symbol, null until the first push. commit refuses market and
     * stop orders while it is null, and the limit and stop refreshes return early without it.
     */
    private IXTagQuoteRsp mQuotRsp;
    /**
     * Price used as the basis of the margin calculation. The volume listener, the CALCULATE_MARGIN
     * handler case and submitComputeDeepPrice's worker all write it, so its value is whichever of
     * them ran last.
     */
    private double mDeepPrice = 0;
    // 1 市价单, 2 限价单, 3 止损单
    private int curOrderType = 1;
    /**
     * Price the order was placed with. onWindowFocusChanged writes it into priceSa when that
     * control still reads 0.
     */
    private double requestPrice;
    /**
     * Expiry choice: initExpireTime maps "1" to EXPIRE_WEEKLY and any other value to EXPIRE_DAILY.
     */
    @NonNull
    private String expireDate = "1";
    // 1 买, 2 卖
    private int orderDirection = 1;
    /**
     * Cached midpoint defaults for stop orders, one per direction. The value 0 means not yet
     * computed, so refreshStopOrderUi computes the midpoint once and reuses it on later
     * default-price refreshes.
     */
    private double defaultStopSellPrice = 0;
    private double defaultStopBuyPrice = 0;

    @Override
    public int getResourceID() {
        return R.layout.ix_update_order_layout;
    }

    /**
     * Trade status read from IXDBUtils.isEnableTrade in onResume. With 0, quotes are coloured red
     * or green by sign; any other value shows them in Constant.enbale_color.
     */
    private int enableTrade = 0;

    /**
     * The steps run in a fixed order: listeners are attached before values are set. The activity
     * finishes if the order extra, the symbol row or its catalog is missing, and everything after
     * each of those checks assumes the earlier lookups succeeded.
     */
    @Override
    public void initData() {
        super.initData();
        addPriceListener();
        titleTv.setText(getResources().getText(R.string.change_order));
        priceLabelTv.setText(getResources().getText(R.string.order_price));

        priceLabelTv.setTextColor(getResources().getColor(R.color.c4c6072));
        mNumberTv.setTextColor(getResources().getColor(R.color.c4c6072));
        mTakeProfitTv.setTextColor(getResources().getColor(R.color.c4c6072));
        mStopLossTv.setTextColor(getResources().getColor(R.color.c4c6072));
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // The order arrives serialized under the key "itemOrder". If the key is absent, itemOrder
        // stays null and the check below finishes the activity.
        Serializable serializable = extras.getSerializable("itemOrder");
        if (serializable != null) {
            itemOrder = (IxItemOrder.item_order) serializable;
        }
        if (itemOrder == null) {
            finish();
            return;
        }
        // The direction is taken from the order and never changes afterwards: refreshDirection
        // also disables both direction labels.
        mSymbolId = itemOrder.getSymbolid();
        direction = itemOrder.getDirection();
        refreshDirection(direction);

        IXDBSymbolMgr ixdbSymbolMgr = new IXDBSymbolMgr(IXApplication.getIntance());
        mItemSymbol = ixdbSymbolMgr.querySymbolById(mSymbolId);
        if (mItemSymbol == null) {
            finish();
            return;
        }

        // Price, take-profit and stop-loss all use the symbol's digit count. The volume control's
        // digit count is overwritten to 0 further down, so volumes are shown as whole units.
        priceSa.setDigit(mItemSymbol.getDigits());
        takeProfitSa.setDigit(mItemSymbol.getDigits());
        stopLossSa.setDigit(mItemSymbol.getDigits());
        numberSa.setDigit(2);

        //加减价步长
        double step = (1d / Math.pow(10, mItemSymbol.getDigits())) * mItemSymbol.getPipsRatio();
        priceSa.setStep(step);

        //价格默认值：传入的
        requestPrice = itemOrder.getRequestPrice();
        takeProfitSa.setStep(step);
        stopLossSa.setStep(step);
        stopLossSa.setNotSet();
        takeProfitSa.setNotSet();

        numberSa.setDigit(0);
        // Volumes are shown in contract units rather than lots. For example, contract size 100
        // with a volume step of 0.01 gives a step of 1, and a requested volume of 0.25 shows as
        // round(100 × 0.25) = 25.
        numberSa.setStep((int) (mItemSymbol.getVolumesStep() * mItemSymbol.getContractSize()));
        double requestVolume = itemOrder.getRequestVolume();
        numberSa.setNumber((int) Math.round(mItemSymbol.getContractSize() * requestVolume));

        //设置数量最大值和最小值
        numberSa.setRang((int) (mItemSymbol.getVolumesMax() * mItemSymbol.getContractSize()), (int) (mItemSymbol.getVolumesMin() * mItemSymbol.getContractSize()));

        // The market layout is applied first. The type switch below replaces it with the limit or
        // stop layout for types 2 and 3, and any other type keeps curOrderType at 1.
        refreshMarketOrderUi();

        //一开始设置止盈止损的默认间距
        stopLossSa.setRang((mItemSymbol.getMaxstopLevel() * 1.0), (mItemSymbol.getStopLevel() * 1.0));
        takeProfitSa.setRang((mItemSymbol.getMaxstopLevel() * 1.0), (mItemSymbol.getStopLevel() * 1.0));

        int type = itemOrder.getType();
        Drawable drawableRight = getResources().getDrawable(R.mipmap.ic_order_arrow_down);
        // For types 2 and 3 the call to refresh passes 1, which asks for a default price. On first
        // load mQuotRsp is still null, so only the visibility of the price rows changes here.
        switch (type) {
            case 2: {
                orderTypetv.setText(R.string.limit_value);
                orderTypetv.setTextColor(getResources().getColor(R.color.c99ABB9));
                orderTypetv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
                curOrderType = 2;
                refresh(TabIndicator.buy);
            }
            break;
            case 3: {
                orderTypetv.setText(R.string.stop_value);
                orderTypetv.setTextColor(getResources().getColor(R.color.c99ABB9));
                orderTypetv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
                curOrderType = 3;
                refresh(TabIndicator.buy);
            }
            break;
        }
        //订单类型不可修改,显示止盈止损
        selectOrderType.setEnabled(false);
        stopLossll.setVisibility(View.VISIBLE);
        takeProfitll.setVisibility(View.VISIBLE);
        forceOpenRl.setVisibility(View.GONE);
        forceOpenLine1.setVisibility(View.GONE);
        forceOpenLine2.setVisibility(View.GONE);
        stopProfitLine1.setVisibility(View.VISIBLE);
        stopProfitLine2.setVisibility(View.GONE);
        stopLossLine1.setVisibility(View.VISIBLE);
        stopLossLine2.setVisibility(View.GONE);
        marginUpLine.setVisibility(View.GONE);
        directionLine1.setVisibility(View.VISIBLE);
        directionLine2.setVisibility(View.GONE);
        directionLl.setVisibility(View.GONE);

        // A take-profit or stop-loss of 0 means none is set, which matches the order builders
        // below: they skip a field whose control reads 0.
        double takeProfit = itemOrder.getTakeProfit();
        if (takeProfit == 0) {
            takeProfitSa.setNotSet();
        } else {
            takeProfitSa.setNumber(takeProfit);
        }

        double stopLoss = itemOrder.getStopLoss();
        if (stopLoss == 0) {
            stopLossSa.setNotSet();
        } else {
            stopLossSa.setNumber(stopLoss);
        }

        // Expiry number 1 shows the daily label and stores "2", and number 2 shows the weekly
        // label and stores "1"; initExpireTime maps these back to EXPIRE_DAILY and EXPIRE_WEEKLY.
        // Other numbers keep the default "1".
        IxItemOrder.item_order.eexpire expireType = itemOrder.getExpireType();
        int number = expireType.getNumber();
        switch (number) {
            case 1:
                dateTv.setText(getResources().getText(R.string.day_valid));
                expireDate = "2";
                break;
            case 2:
                dateTv.setText(getResources().getText(R.string.week_valid));
                expireDate = "1";
                break;
        }
        // The symbol name is shown before the catalog check, so the name is already on screen even
        // if the activity then finishes.
        long symbolCataid = mItemSymbol.getSymbolCataid();
        IXDBSymbolCataMgr ixdbSymbolCataMgr = new IXDBSymbolCataMgr(IXApplication.getIntance());
        IxItemSymbolCata.item_symbol_cata symbolCata = ixdbSymbolCataMgr.querySymbolCataById(symbolCataid);
        String name = IXDBUtils.getLanguageGuoJiHua(mItemSymbol.getName());
        symbolName.setText(name);

        if (symbolCata == null) {
            finish();
            return;
        }
        // The code label joins the symbol name and the market name looked up in
        // Constant.marketMarketName by the catalog's market id.
        nameCodetv.setText(mItemSymbol.getName() + ":" + Constant.marketMarketName.get(symbolCata.getMarketid()));
        ixStkIDs = IXSymbolUtil.getStkID(mItemSymbol.getId());

        // Holds the conversion symbols (to-account, to-USD, position). updatePrice, the margin
        // calculation and the commission calculation read it, and all three do nothing when it is
        // null.
        symbolToSymbol = IXPositionUtil.getSymbolToSymbols(mItemSymbol.getId());

        int marketid = symbolCata.getMarketid();
        long symbolId = mItemSymbol.getId();
        // The quote service identifies a symbol by exchange id plus code id. The catalog's market
        // id is first converted with marketIdLongToShort.
        int exchId = IXSymbolUtil.marketIdLongToShort(marketid);
        IXStkID stkID = new IXStkID();
        stkID.setcExchID(exchId);
        stkID.setnCodeID(symbolId);
        ixCurrStkIDs.add(stkID);
    }

    /**
     * Focus changes happen after layout, so this fills the price control once it exists. It writes
     * only while the control reads 0, so a price the user or a refresh has already set is kept.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(priceSa.getNumber() == 0){
            priceSa.setNumber(requestPrice);
        }
    }

    /**
     * initData may have asked to finish without the activity having stopped yet, so the symbol
     * check is repeated here. Subscriptions are made here because onPause removes them.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mItemSymbol == null) {
            finish();
            return;
        }
        enableTrade = IXDBUtils.isEnableTrade(mItemSymbol);
        initEnableTradeUI();
        subcribeZuoShou();
        subcribeDynamic();
    }

    /**
     * Shows the trade-status text chosen by IXOtherUtils for the current enableTrade value.
     */
    private void initEnableTradeUI() {
        tradeStatusTv.setText(IXOtherUtils.getSymbolStatusResId(enableTrade));
    }

    /**
     * 价格加减范围超了,控件变红
     */
    private void addPriceListener() {
        // Price range changes are ignored for market orders, whose price control is hidden, so a
        // stale price cannot block commit.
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

        // Volume range changes only recolour the row and re-run the commit check.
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

        // As with the stop-loss listener below, an empty field is treated as valid by
        // checkAllSubView, so an unset take-profit never blocks commit.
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

        // For limit and stop orders, the entered price is the reference for the take-profit and
        // stop-loss bounds.
        priceSa.setOnNumberChangeListener(new SubAddView.OnNumberChangeListener() {
            @Override
            public void onTextChange(double numb) {
                if (curOrderType == 3 || curOrderType == 2) {
                    refreshProfitsLossRange(numb);
                }
            }
        });

        // For market orders, the shown market price is the reference instead. An empty text counts
        // as 0, which would centre the take-profit and stop-loss bounds on 0.
        priceMarketTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (curOrderType == 1) {
                    String text = priceMarketTv.getText().toString();
                    Double value;
                    if (TextUtils.isEmpty(text)) {
                        value = 0d;
                    } else {
                        value = Double.valueOf(text);
                    }
                    refreshProfitsLossRange(value);
                }
            }
        });

        //上下加减数量后,重新计算保证金
        numberSa.setOnNumberChangeListener(new SubAddView.OnNumberChangeListener() {
            // The basis price is the last price when the quote's exchange id is 6001. Otherwise it
            // is the top buy price for buys or the top sell price for sells; both stay 0 until the
            // first matching quote push.
            @Override
            public void onTextChange(double numb) {

                // 6001 为股票交易所
                if (mQuotRsp != null && mQuotRsp.getStk().getcExchID() == 6001) {
                    //取最新价
                    mDeepPrice = deepPriceLastPrice;
                } else {

                    if (orderDirection == 1) {
                        mDeepPrice = deepPriceBuyTop;
                    } else {
                        mDeepPrice = deepPriceSellTop;
                    }

                }

                // Margin and commission are both recomputed on the worker pool for the new volume,
                // and the results reach the screen through handler messages.
                double number = numberSa.getNumber();
                assert mItemSymbol != null;
                calculateSymbolMargin(number, mDeepPrice, mItemSymbol.getId());
                calculateComssition(number);
            }
        });
    }

    /**
     * Errors are checked in a fixed order (price, volume, take-profit, stop-loss), and the first
     * failure decides the message and disables commit. The price check is skipped for market
     * orders, and take-profit or stop-loss fail only when their text is non-empty.
     */
    private void checkAllSubView() {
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
     * 刷新止盈止损的上限和下限
     */
    private void refreshProfitsLossRange(double numb) {
        // Bounds are symmetric around the reference price. For example, price 1.2000, stop level
        // 10, max stop level 100 and a unit of 0.0001 give minValue 0.0010 and maxValue 0.0100. A
        // buy then allows stop-loss 1.1900–1.1990 and take-profit 1.2010–1.2100.
        assert mItemSymbol != null;
        int stopLevel = mItemSymbol.getStopLevel();
        int maxStopLevel = mItemSymbol.getMaxstopLevel();
        int digits = mItemSymbol.getDigits();
        int pipsRatio = mItemSymbol.getPipsRatio();

        double doubleDigits = (1d / Math.pow(10, digits)) * pipsRatio;
        double minValue = stopLevel * doubleDigits;
        double maxValue = maxStopLevel * doubleDigits;
        //订单类型
        switch (curOrderType) {
            // 市价单
            case 1: {
                // All three order types apply the same bounds. The order type only decides whether
                // the reference price comes from the market text or from priceSa.
                if (orderDirection == 1) {
                    //止损范围:当前价-(止损)间距 ~ 当前价-(最大止损)间距
                    stopLossSa.setRang(IXNumberUtils.sub(numb, minValue), IXNumberUtils.sub(numb, maxValue));
                    //止盈范围:当前价+(最大止损)间距 ~ 当前价+(止损)间距
                    takeProfitSa.setRang(IXNumberUtils.add(numb, maxValue), IXNumberUtils.add(numb, minValue));
                } else {
                    // A sell mirrors the buy. Using the numbers above, stop-loss lies in
                    // 1.2010–1.2100 and take-profit in 1.1900–1.1990.
                    stopLossSa.setRang(IXNumberUtils.add(numb, maxValue), IXNumberUtils.add(numb, minValue));
                    takeProfitSa.setRang(IXNumberUtils.sub(numb, minValue), IXNumberUtils.sub(numb, maxValue));
                }
                break;
            }
            // 限价单
            case 2: {
                if (orderDirection == 1) {
                    //买
                    //止盈范围:当前价+(最大止损)间距 ~ 当前价+(止损)间距
                    takeProfitSa.setRang(IXNumberUtils.add(numb, maxValue), IXNumberUtils.add(numb, minValue));
                    //止损范围:当前价-(止损)间距 ~ 当前价-(最大止损)间距
                    stopLossSa.setRang(IXNumberUtils.sub(numb, minValue), IXNumberUtils.sub(numb, maxValue));
                } else {
                    //卖
                    takeProfitSa.setRang(IXNumberUtils.sub(numb, minValue), IXNumberUtils.sub(numb, maxValue));
                    stopLossSa.setRang(IXNumberUtils.add(numb, maxValue), IXNumberUtils.add(numb, minValue));
                }
                break;
            }
            // 止损单
            case 3: {
                if (orderDirection == 1) {
                    //买
                    stopLossSa.setRang(IXNumberUtils.sub(numb, minValue), IXNumberUtils.sub(numb, maxValue));
                    //止盈范围:当前价+(最大止损)间距 ~ 当前价+(止损)间距
                    takeProfitSa.setRang(IXNumberUtils.add(numb, maxValue), IXNumberUtils.add(numb, minValue));
                } else {
                    //卖
                    stopLossSa.setRang(IXNumberUtils.add(numb, maxValue), IXNumberUtils.add(numb, minValue));
                    takeProfitSa.setRang(IXNumberUtils.sub(numb, minValue), IXNumberUtils.sub(numb, maxValue));
                }
                break;
            }
        }
    }

    private void showLatestTime(@NonNull IXTagQuoteRsp rsp) {
        // The quote's time field is turned into display text by IXTimeUtil.string2GTM8zone.
        long time = rsp.getN1970Time();
        tvDateTime.setText(IXTimeUtil.string2GTM8zone(time));
    }

    private void subcribeZuoShou() {
        // Asks for the previous close of the single symbol in ixCurrStkIDs. A reply with no
        // entries leaves ixTagLastCloseRsp unchanged, and a failure is ignored.
        IXQuote.getSymbolZuoShouPrice(ixCurrStkIDs, new IXTCPCallBack() {
            @Override
            public void onSuccess(@Nullable IXResponseParam params) {
                IXLog.d("qqq 昨日收盘价" + " params=" + params);
                if (params != null) {
                    Object object = params.getObject();
                    if (object != null) {
                        // The payload is cast without a type check, so the callback relies on
                        // IXQuote returning a list of last-close entries for this request.
                        ArrayList<IXTagLastCloseRsp> lists = (ArrayList<IXTagLastCloseRsp>) object;
                        if (lists != null && lists.size() > 0) {
                            ixTagLastCloseRsp = lists.get(0);
                            if (null != mQuotRsp) {
                                assert mItemSymbol != null;
                                // Uses a quote only if one has already arrived. Otherwise the next
                                // detail push computes the range once both values exist.
                                QuoteUtil.computerPriceRange(itemModel, mItemSymbol, mQuotRsp, ixTagLastCloseRsp);
                            }
                            // The callback may run off the UI thread, so the view update is posted
                            // to it. If no quote has arrived yet, updateRangeUI receives null and
                            // shows "--".
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    updateRangeUI(mQuotRsp);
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
     * Only the enableTrade == 0 branch recomputes itemModel before showing it. The other branch
     * greys both labels and shows whatever itemModel already holds.
     */
    private void updateRangeUI(@Nullable IXTagQuoteRsp rsp) {
        if (enableTrade == 0) {
            if (rsp == null || ixTagLastCloseRsp == null) {
                changePercentTv1.setTextColor(Constant.default_color);
                changePercentTv2.setTextColor(Constant.default_color);
                changePercentTv1.setText("--");
                changePercentTv2.setText("--");
            } else {
                assert mItemSymbol != null;
                QuoteUtil.computerPriceRange(itemModel, mItemSymbol, mQuotRsp, ixTagLastCloseRsp);
                if (itemModel.dPriceStr == null || itemModel.dPriceStr.equals("")) {
                    changePercentTv1.setTextColor(Constant.default_color);
                    changePercentTv2.setTextColor(Constant.default_color);
                    changePercentTv1.setText("--");
                    changePercentTv2.setText("--");
                } else {
                    // A positive change is shown in Constant.red and a negative one in
                    // Constant.green.
                    if (itemModel.dPrice > 0) {
                        changePercentTv1.setTextColor(Constant.red);
                        changePercentTv2.setTextColor(Constant.red);
                    } else if (itemModel.dPrice < 0) {
                        changePercentTv1.setTextColor(Constant.green);
                        changePercentTv2.setTextColor(Constant.green);
                    } else {
                        changePercentTv1.setTextColor(Constant.default_color);
                        changePercentTv2.setTextColor(Constant.default_color);
                    }
                    changePercentTv1.setText(itemModel.rangePercentageStr);
                    changePercentTv2.setText(itemModel.dPriceStr);
                }
            }
        } else {
            changePercentTv1.setTextColor(Constant.enbale_color);
            changePercentTv2.setTextColor(Constant.enbale_color);
            if (ixTagLastCloseRsp == null || mQuotRsp == null) {
                changePercentTv1.setText("--");
                changePercentTv2.setText("--");
            } else {
                if (itemModel.dPriceStr == null || itemModel.dPriceStr.equals("")) {
                    changePercentTv1.setText("--");
                    changePercentTv2.setText("--");
                } else {
                    changePercentTv2.setText(itemModel.dPriceStr);
                    changePercentTv1.setText(itemModel.rangePercentageStr);
                }
            }
        }
    }

    /**
     * 限价单价格范围
     *
     * @param rangeKind 1为最高值 2为最低值
     */
    private double computeLimitOrderRang(Double referPrice, int rangeKind) {
        // rangeKind 1 gives the upper bound and 2 the lower. For example, reference 1.2000, stop
        // level 10, max stop level 100 and a unit of 0.0001 give a buy limit range of
        // 1.1900–1.1990 and a sell limit range of 1.2010–1.2100. Each result is rounded to the
        // symbol's digits.
        assert mItemSymbol != null;
        int min = mItemSymbol.getStopLevel();
        int max = mItemSymbol.getMaxstopLevel();
        int digits = mItemSymbol.getDigits();
        int pipsRatio = mItemSymbol.getPipsRatio();
        double mOrderPrice;
        if (rangeKind == 1) {
            //买
            if (orderDirection == 1) {
                double doubleDigits = (1d / Math.pow(10, digits)) * pipsRatio;
                double minPrice = referPrice - (min * doubleDigits);
                mOrderPrice = IXNumberUtils.keepPrecision(minPrice, digits);
            }
            //卖
            else {
                double doubleDigits = (1d / Math.pow(10, digits)) * pipsRatio;
                double minPrice = referPrice + (max * doubleDigits);
                mOrderPrice = IXNumberUtils.keepPrecision(minPrice, digits);
            }
        } else {
            if (orderDirection == 1) {
                double doubleDigits = (1d / Math.pow(10, digits)) * pipsRatio;
                double minPrice = referPrice - (max * doubleDigits);
                mOrderPrice = IXNumberUtils.keepPrecision(minPrice, digits);
            } else {
                double doubleDigits = (1d / Math.pow(10, digits)) * pipsRatio;
                double minPrice = referPrice + (min * doubleDigits);
                mOrderPrice = IXNumberUtils.keepPrecision(minPrice, digits);
            }
        }
        return mOrderPrice;
    }

    /**
     * 止损单价格范围
     *
     * @param rangeKind 1为最高值 2为最低值
     */
    private double computeStopOrderRang(Double referPrice, int rangeKind) {
        // Mirrors the limit rule. With the same numbers, a buy stop lies in 1.2010–1.2100 above
        // the reference and a sell stop in 1.1900–1.1990 below it, each rounded to the symbol's
        // digits.
        assert mItemSymbol != null;
        int min = mItemSymbol.getStopLevel();
        int max = mItemSymbol.getMaxstopLevel();
        int digits = mItemSymbol.getDigits();
        int pipsRatio = mItemSymbol.getPipsRatio();
        double mOrderPrice;
        if (rangeKind == 1) {
            //买
            if (orderDirection == 1) {
                double doubleDigits = (1d / Math.pow(10, digits)) * pipsRatio;
                double minPrice = referPrice + (max * doubleDigits);
                mOrderPrice = IXNumberUtils.keepPrecision(minPrice, digits);
            }
            //卖
            else {
                double doubleDigits = (1d / Math.pow(10, digits)) * pipsRatio;
                double minPrice = referPrice - (min * doubleDigits);
                mOrderPrice = IXNumberUtils.keepPrecision(minPrice, digits);
            }
        } else {
            if (orderDirection == 1) {
                double doubleDigits = (1d / Math.pow(10, digits)) * pipsRatio;
                double minPrice = referPrice + (min * doubleDigits);
                mOrderPrice = IXNumberUtils.keepPrecision(minPrice, digits);
            } else {
                double doubleDigits = (1d / Math.pow(10, digits)) * pipsRatio;
                double minPrice = referPrice - (max * doubleDigits);
                mOrderPrice = IXNumberUtils.keepPrecision(minPrice, digits);
            }
        }
        return mOrderPrice;
    }

    /**
     * 市价单
     */
    private void refreshMarketOrderUi() {
        // Market orders show a read-only price text instead of the editable price control.
        priceSa.setVisibility(View.GONE);
        priceMarketTv.setVisibility(View.VISIBLE);
        orderPriceLine2.setVisibility(View.GONE);

    }

    /**
     * 限价单
     *
     * @param operateType 为1时设置默认价格
     */
    private void refreshLimitOrderUi(int operateType) {
        // The price row becomes visible even without a quote. Bounds and a default price follow
        // only once mQuotRsp and the symbol are available.
        priceSa.setVisibility(View.VISIBLE);
        priceMarketTv.setVisibility(View.GONE);
        orderPriceLine2.setVisibility(View.VISIBLE);
        if (mQuotRsp == null || mItemSymbol == null) {
            return;
        }
        // Uses the first depth row as the reference, so the quote must carry at least one trade
        // item. Buys use the buy price and sells the sell price, each scaled by
        // IXNumberUtils.getDigits for the symbol's digit count.
        IXTagQuoteTradeItem ixTagQuoteTradeItem = mQuotRsp.getIxTagQuoteTradeItems().get(0);
        int sellPrc = ixTagQuoteTradeItem.getSellPrc();
        int buyPrc = ixTagQuoteTradeItem.getBuyPrc();
        if (orderDirection == 1) {
            double maxPrice = computeLimitOrderRang(buyPrc * 1.0 / IXNumberUtils.getDigits(mItemSymbol.getDigits()), 1);
            double minPrice = computeLimitOrderRang(buyPrc * 1.0 / IXNumberUtils.getDigits(mItemSymbol.getDigits()), 2);
            priceSa.setRang(maxPrice, minPrice);
            // With operateType 1 the default is the upper bound. For the worked buy range above,
            // that is 1.1990.
            if (operateType == 1) {
                priceSa.setNumber(maxPrice);
            }
        } else {
            double maxPrice = computeLimitOrderRang(sellPrc * 1.0 / IXNumberUtils.getDigits(mItemSymbol.getDigits()), 1);
            double minPrice = computeLimitOrderRang(sellPrc * 1.0 / IXNumberUtils.getDigits(mItemSymbol.getDigits()), 2);
            priceSa.setRang(maxPrice, minPrice);
            //在初始化的时候进行默认price的值设置
            if (operateType == 1) {
                priceSa.setNumber(maxPrice);
            }

        }
    }

    /**
     * 止损单
     *
     * @param operateType 为1时设置默认价格
     */
    private void refreshStopOrderUi(int operateType) {
        // Same flow as the limit refresh, but the default price is the midpoint of the bounds. It
        // is cached per direction, so repeated default refreshes do not move it with the market.
        assert mItemSymbol != null;

        priceSa.setVisibility(View.VISIBLE);
        priceMarketTv.setVisibility(View.GONE);
        orderPriceLine2.setVisibility(View.VISIBLE);
        if (mQuotRsp == null) {
            return;
        }
        IXTagQuoteTradeItem ixTagQuoteTradeItem = mQuotRsp.getIxTagQuoteTradeItems().get(0);
        int sellPrc = ixTagQuoteTradeItem.getSellPrc();
        int buyPrc = ixTagQuoteTradeItem.getBuyPrc();
        if (orderDirection == 1) {
            double maxPrice = computeStopOrderRang(buyPrc * 1.0 / IXNumberUtils.getDigits(mItemSymbol.getDigits()), 1);
            double minPrice = computeStopOrderRang(buyPrc * 1.0 / IXNumberUtils.getDigits(mItemSymbol.getDigits()), 2);
            priceSa.setRang(maxPrice, minPrice);

            if (operateType == 1) {
                // For a buy range of 1.2010–1.2100 the cached default is (1.2010 + 1.2100) / 2 =
                // 1.2055, rounded to the symbol's digits.
                if (defaultStopBuyPrice == 0) {
                    defaultStopBuyPrice = IXNumberUtils.keepPrecision((maxPrice + minPrice) / 2, mItemSymbol.getDigits());
                }
                priceSa.setNumber(defaultStopBuyPrice);
            }
        } else {
            double maxPrice = computeStopOrderRang(sellPrc * 1.0 / IXNumberUtils.getDigits(mItemSymbol.getDigits()), 1);
            double minPrice = computeStopOrderRang(sellPrc * 1.0 / IXNumberUtils.getDigits(mItemSymbol.getDigits()), 2);
            priceSa.setRang(maxPrice, minPrice);
            if (operateType == 1) {
                if (defaultStopSellPrice == 0) {
                    defaultStopSellPrice = IXNumberUtils.keepPrecision((maxPrice + minPrice) / 2, mItemSymbol.getDigits());
                }
                priceSa.setNumber(defaultStopSellPrice);
            }
        }
    }

    /**
     * 按订单类型刷新价格控件, opreateType 为1时设置默认价格
     */
    private synchronized void refresh(int opreateType) {
        // operateType 0, passed after every depth recalculation, only updates the bounds and
        // leaves the user's price alone. operateType 1 also writes the default price.
        switch (curOrderType) {
            case 1:
                refreshMarketOrderUi();
                break;
            case 2:
                refreshLimitOrderUi(opreateType);
                break;
            case 3: {
                refreshStopOrderUi(opreateType);
                break;
            }
        }
    }

    @OnClick(R.id.btn_close)
    void close() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit animation is set after super.onBackPressed() so that it applies to this
        // activity's finish.
        overridePendingTransition(R.anim.window_stay, R.anim.window_out);
    }

    @OnClick(R.id.more_opertion_bnt)
    void moreOpertion() {
        // The first tap hides the button and its divider lines. The toggled flag then decides
        // whether the take-profit, stop-loss and force-open rows are shown.
        moreOpertionDisplayed = !moreOpertionDisplayed;
        moreOpertionBnt.setVisibility(View.GONE);
        moreOpertionLine1.setVisibility(View.GONE);
        moreOpertionLine2.setVisibility(View.GONE);
        if (moreOpertionDisplayed) {
            stopLossll.setVisibility(View.VISIBLE);
            takeProfitll.setVisibility(View.VISIBLE);
            forceOpenRl.setVisibility(View.VISIBLE);
            forceOpenLine1.setVisibility(View.VISIBLE);
            forceOpenLine2.setVisibility(View.VISIBLE);
            stopProfitLine1.setVisibility(View.VISIBLE);
            stopProfitLine2.setVisibility(View.VISIBLE);
            stopLossLine1.setVisibility(View.VISIBLE);
            stopLossLine2.setVisibility(View.VISIBLE);
        } else {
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

    @OnClick(R.id.select_date_bnt)
    void selectDate() {
        // Market orders have no editable expiry. For the others, list position 0 means weekly
        // ("1") and position 1 means daily ("2").
        if (curOrderType == 1) {
            //市价单的有效期不能设置
            IXToastUtils.showShort(R.string.order_set_date);
        } else {
            ArrayList<String> strings = new ArrayList<String>();
            strings.add(getString(R.string.week_valid));
            strings.add(getString(R.string.day_valid));
            new ListDialog(this, strings, new ListDialog.OnListSelectListener() {
                @Override
                public void onSelect(int position) {
                    if (0 == position) {
                        expireDate = "1";
                        dateTv.setText(R.string.week_valid);
                    } else {
                        dateTv.setText(R.string.day_valid);
                        expireDate = "2";
                    }
                }
            });
        }

    }

    @OnClick(R.id.select_ordertype_bnt)
    void selectOrderType() {
        ArrayList<String> stringArrayList = new ArrayList<String>();
        stringArrayList.add(getString(R.string.market_price_order));
        stringArrayList.add(getString(R.string.limit_value));
        stringArrayList.add(getString(R.string.stop_value));
        new ListDialog(this, stringArrayList, new ListDialog.OnListSelectListener() {
            @Override
            public void onSelect(int position) {

                //市价单   限价单   止损单
                if (0 == position) {
                    if (curOrderType != 1) {
                        orderTypetv.setText(R.string.market_price_order);
                        stopLossSa.setNotSet();
                        takeProfitSa.setNotSet();
                        dateTv.setText("--");
                        curOrderType = 1;
                        refresh(TabIndicator.buy);
                    }
                } else if (1 == position) {
                    if (curOrderType != 2) {
                        stopLossSa.setNotSet();
                        takeProfitSa.setNotSet();
                        dateTv.setText(R.string.week_valid);
                        expireDate = "2";
                        orderTypetv.setText(R.string.limit_value);
                        curOrderType = 2;
                        refresh(TabIndicator.buy);
                    }
                } else {
                    if (curOrderType != 3) {
                        stopLossSa.setNotSet();
                        takeProfitSa.setNotSet();
                        orderTypetv.setText(R.string.stop_value);
                        curOrderType = 3;
                        dateTv.setText(R.string.day_valid);
                        expireDate = "2";
                        refresh(TabIndicator.buy);

                    }
                }
            }
        });

    }

    boolean isDeepriceCollapsed = false;

    @OnClick(R.id.collapse_deeprice_bnt)
    void collapseDeeprice() {
        // When the flag is true, the depth list is expanded to show up to five 30 dp rows; when it
        // is false, the list shrinks to one row.
        isDeepriceCollapsed = !isDeepriceCollapsed;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) deeprice_ll.getLayoutParams();
        Drawable drawableUp = getResources().getDrawable(R.mipmap.ic_order_arrow_up);
        Drawable drawableDown = getResources().getDrawable(R.mipmap.ic_order_arrow_down);
        // For example, an adapter with 3 rows gives a height of 3 × 30 = 90 dp, while one with 8
        // rows is capped at 5 × 30 = 150 dp.
        if (isDeepriceCollapsed) {
            //可见行数
            int rowCount = 5;
            if (lvAskAndBid == null) {
                rowCount = 5;
            } else if (lvAskAndBid.getAdapter() != null && lvAskAndBid.getAdapter().getCount() <= 5) {
                rowCount = lvAskAndBid.getAdapter().getCount();
            }
            layoutParams.height = DipPxUtil.convertDIP2PX(this, rowCount * 30);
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
     * 组装修改订单请求并跳转到确认页
     */
    @OnClick(R.id.order_commit_bnt)
    void commit() {
        // Market orders read the quote price and stop orders need a quote, so both wait for the
        // first detail push. Limit orders can be sent without one.
        if (mQuotRsp == null && curOrderType != 2) {
            return;
        }
        IXOrder order = new IXOrder();
        IxProtoOrder.proto_order_update.Builder upateOrder = IxProtoOrder.proto_order_update.newBuilder();
        setOrderHeader(upateOrder);
        long currentRuntimeUserid = SharedPreferencesUtils.getInstance().
                getUserId();
        // The outer update message carries the user id from SharedPreferencesUtils, while the
        // inner order carries the original order's id through setNeedUpdateOrderId.
        upateOrder.setId(currentRuntimeUserid);
        switch (curOrderType) {
            case 1:
                setMarketOrderItem(upateOrder, orderDirection);
                break;
            case 2:
                setLimitOrderItem(upateOrder, orderDirection);
                break;
            case 3:
                setStopOrderItem(upateOrder, orderDirection);
                break;
        }

        IxProtoOrder.proto_order_update order_build = upateOrder.build();
        byte[] bytes = order_build.toByteArray();
        // The update is not sent from here. It goes to the confirmation screen together with the
        // margin text as shown and the raw commission string, which may be null.
        IXLinkUtils.linkToUpdateOrderCommitActivity(this, order_build, mItemSymbol, marginTv.getText().toString(), totalCommissionConvertStr);
    }

    /**
     * 正反向
     */
    private void refreshDirection(int direct) {
        // Stores the direction and highlights the matching tab. Both direction labels are then
        // disabled, so their look shows a fixed choice.
        orderDirection = direct;
        if (orderDirection == 1) {
            setTabBackgroud(TabIndicator.buy);
        } else {
            setTabBackgroud(TabIndicator.sale);
        }
        orderSellTv.setEnabled(false);
        orderBuyTv.setEnabled(false);
    }
    /**
     * 改变订单窗口的选中状态。如： pageIndex=0 : "卖出" 选中
     */
    private void setTabBackgroud(int pageIndex) {
        // The background must be set before it is read back. The resource is then cast to
        // GradientDrawable and tinted, so each selected-tab drawable has to be a shape drawable.
        switch (pageIndex) {
            case TabIndicator.buy: {
                buyItemll.setBackgroundResource(R.drawable.detail_price_right_select);
                GradientDrawable myGrad2 = (GradientDrawable) buyItemll.getBackground();
                myGrad2.setColor(Constant.green);
                orderBuyTv.setTextColor(getResources().getColor(R.color.white));
                //设置为透明背景
                saleItemll.setBackgroundResource(R.drawable.transparent);
                orderSellTv.setTextColor(getResources().getColor(R.color.c4c6072));
                shuxianIv.setVisibility(View.GONE);
                break;
            }
            case TabIndicator.sale: {
                saleItemll.setBackgroundResource(R.drawable.detail_price_left_select);
                GradientDrawable myGrad1 = (GradientDrawable) saleItemll.getBackground();
                myGrad1.setColor(Constant.red);
                orderSellTv.setTextColor(getResources().getColor(R.color.white));
                buyItemll.setBackgroundResource(R.drawable.transparent);
                orderBuyTv.setTextColor(getResources().getColor(R.color.c4c6072));
                shuxianIv.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * 买
     */
    @OnClick(R.id.buy_item_ll)
    void buy() {
        // On a direction change, take-profit and stop-loss are cleared because their bounds flip
        // sides. Passing TabIndicator.buy (value 1) then writes a fresh default price.
        if (orderDirection != 1) {
            stopLossSa.setNotSet();
            takeProfitSa.setNotSet();
            refreshDirection(1);
            refresh(TabIndicator.buy);
        }

    }

    /**
     * 卖
     */
    @OnClick(R.id.sale_item_ll)
    void seller() {
        // Same as buy(), but for direction 2. The refresh argument is the default-price flag, not
        // the tab index.
        if (orderDirection != 2) {
            stopLossSa.setNotSet();
            takeProfitSa.setNotSet();
            refreshDirection(2);
            refresh(TabIndicator.buy);
        }
    }

    /**
     * Original order direction copied from itemOrder in initData; orderDirection holds the same
     * value for all later logic.
     */
    private int direction;

    private void setOrderHeader(@NonNull IxProtoOrder.proto_order_update.Builder order) {
        // The only header field filled is the session token read from SharedPreferencesUtils.
        IxProtoHeader.item_header.Builder header = IxProtoHeader.item_header.newBuilder();

        String currentUserToken = SharedPreferencesUtils.getInstance()
                .getUserToken();
        header.setToken(currentUserToken);

        IxProtoHeader.item_header head_build = header.build();
        order.setHeader(head_build);
    }

    private boolean moreOpertionDisplayed;

    /**
     * 市价单
     */
    private void setMarketOrderItem(@NonNull IxProtoOrder.proto_order_update.Builder order, int direction) {
        // commit has already returned if mQuotRsp is null, so the reference price can be read
        // directly. Market orders always get daily expiry, whatever expireDate says.
        assert mItemSymbol != null;

        IxItemOrder.item_order.Builder itemOrder = IxItemOrder.item_order.newBuilder();
        long currentAccountiId = SharedPreferencesUtils.getInstance().getAccountId();
        itemOrder.setAccountid(currentAccountiId);

        String name = mItemSymbol.getName();
        itemOrder.setSymbol(name);

        long id = mItemSymbol.getId();
        itemOrder.setSymbolid(id);

        long createTime = System.currentTimeMillis();
        // The creation time is in whole seconds. For example, 12345 ms becomes 12.345, which
        // truncates to 12.
        long createTimeSec = (long) (createTime * 1.0 / 1000.0);
        itemOrder.setCreateTime(createTimeSec);

        itemOrder.setClientType(3);
        if (direction == 1) {
            itemOrder.setDirection(1);
        } else {
            itemOrder.setDirection(2);
        }

        itemOrder.setPriceRange(10000);
        int nPriceQuote = mQuotRsp.getnPrice();
        double nPrice = nPriceQuote * 1.0 / IXNumberUtils.getDigits(mItemSymbol.getDigits());
        itemOrder.setRefPrice(nPrice);
        itemOrder.setType(1);
        itemOrder.setExpireType(IxItemOrder.item_order.eexpire.EXPIRE_DAILY);
        itemOrder.setRequestVolume(numberSa.getNumber());
        // A control that reads 0 means not set, so that field is left off the message.
        if (stopLossSa.getNumber() != 0) {
            itemOrder.setStopLoss(stopLossSa.getNumber());
        }
        if (takeProfitSa.getNumber() != 0) {
            itemOrder.setTakeProfit(takeProfitSa.getNumber());
        }
        setNeedUpdateOrderId(itemOrder);
        IxItemOrder.item_order itemOrderBuild = itemOrder.build();
        order.setOrder(itemOrderBuild);
    }

    /**
     * 设置止损单
     */
    private void setStopOrderItem(@NonNull IxProtoOrder.proto_order_update.Builder order, int direction) {
        assert mItemSymbol != null;

        // Returns without building anything when there is no quote, leaving the update without an
        // order. commit never reaches this with a null quote.
        if (mQuotRsp == null) {
            return;
        }

        IxItemOrder.item_order.Builder itemOrder = IxItemOrder.item_order.newBuilder();
        long currentAccountiId = SharedPreferencesUtils.getInstance().getAccountId();
        itemOrder.setAccountid(currentAccountiId);
        Double price = priceSa.getNumber();
        itemOrder.setRequestPrice(price);
        if (direction == 1)
            itemOrder.setDirection(1);
        else
            itemOrder.setDirection(2);
        itemOrder.setClientType(3);
        itemOrder.setType(3);
        String name = mItemSymbol.getName();
        itemOrder.setSymbol(name);
        long id = mItemSymbol.getId();
        itemOrder.setSymbolid(id);
        itemOrder.setRequestVolume(numberSa.getNumber());
        itemOrder.setPriceRange(1000);

        if(stopLossSa.getNumber()!=0) {
            itemOrder.setStopLoss(stopLossSa.getNumber());
        }
        if(takeProfitSa.getNumber() != 0) {
            itemOrder.setTakeProfit(takeProfitSa.getNumber());
        }

        initExpireTime(itemOrder);
        //默认要带上创建的时间
        long createTime = System.currentTimeMillis();
        long createTimeSec = (long) (createTime * 1.0 / 1000.0);
        itemOrder.setCreateTime(createTimeSec);
        //订单的修改不能修改带进来的id
        setNeedUpdateOrderId(itemOrder);


        IxItemOrder.item_order itemOrderBuild = itemOrder.build();
        order.setOrder(itemOrderBuild);
    }

    private void setNeedUpdateOrderId(@NonNull IxItemOrder.item_order.Builder itemOrderBuilder) {
        // Copies the edited order's id so the update targets that order. It does nothing if
        // itemOrder is null, which initData prevents by finishing.
        if (itemOrder != null) {
            long orderId = itemOrder.getId();
            itemOrderBuilder.setId(orderId);
        }
    }

    private void setLimitOrderItem(@NonNull IxProtoOrder.proto_order_update.Builder order, int direction) {
        // Builds the same fields as the stop builder but with type 2, and it does not need a
        // quote, which matches commit's exception for limit orders.
        assert mItemSymbol != null;

        IxItemOrder.item_order.Builder itemOrder = IxItemOrder.item_order.newBuilder();
        long currentAccountiId = SharedPreferencesUtils.getInstance().getAccountId();
        itemOrder.setAccountid(currentAccountiId);

        String name = mItemSymbol.getName();
        itemOrder.setSymbol(name);

        long id = mItemSymbol.getId();
        itemOrder.setSymbolid(id);

        long createTime = System.currentTimeMillis();
        long createTimeSec = (long) (createTime * 1.0 / 1000.0);
        itemOrder.setCreateTime(createTimeSec);
        itemOrder.setClientType(3);

        if (direction == 1)
            itemOrder.setDirection(1);
        else
            itemOrder.setDirection(2);

        Double number = numberSa.getNumber();
        itemOrder.setRequestVolume(number);
        initExpireTime(itemOrder);
        itemOrder.setType(2);
        Double price = priceSa.getNumber();
        itemOrder.setRequestPrice(price);

        if (stopLossSa.getNumber() != 0) {
            itemOrder.setStopLoss(stopLossSa.getNumber());
        }

        if (takeProfitSa.getNumber() != 0) {
            itemOrder.setTakeProfit(takeProfitSa.getNumber());
        }
        //订单的修改不能修改带进来的id
        setNeedUpdateOrderId(itemOrder);
        IxItemOrder.item_order itemOrderBuild = itemOrder.build();
        order.setOrder(itemOrderBuild);
    }

    private void initExpireTime(@NonNull IxItemOrder.item_order.Builder itemOrder) {
        // Only the exact string "1" gives weekly expiry; anything else is sent as daily.
        if (expireDate.equals("1")) {
            itemOrder.setExpireType(IxItemOrder.item_order.eexpire.EXPIRE_WEEKLY);
        } else {
            itemOrder.setExpireType(IxItemOrder.item_order.eexpire.EXPIRE_DAILY);
        }
    }

    @SuppressWarnings("unused")
    private void orderSuccess(IxProtoOrder.proto_order_update proto_order_update) {
        // Shows a non-cancellable dialog on the UI thread, and its confirm button finishes the
        // activity.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new CustomDialog.Builder(IXUpdateOrderActivity.this).
                        setTitles(getString(R.string.update_suceess)).
                        setCancelable(false).
                        setPositiveButton(getString(R.string.ok), new CustomDialog.OnPositiveListener() {

                            @Override
                            public void onPositve() {
                                finish();
                            }
                        }).show();
            }
        });

    }

    @SuppressWarnings("unused")
    private void orderFailure(String comment) {
        // Builds the failure dialog on the UI thread so it can be called from a network callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new CustomDialog.Builder(IXUpdateOrderActivity.this).
                        setTitles(getString(R.string.update_order_failure)).
                        setTitles(comment).
                        setCancelable(false).
                        setPositiveButton(getString(R.string.remodify)).show();
            }
        });
    }

    @SuppressWarnings("unused")
    private void submitComputeDeepPrice() {
        // Does nothing at zero volume. Otherwise it computes volume-dependent buy and sell prices
        // from the depth rows on a worker, keeps the one for the current direction as the margin
        // basis, then shows it and refreshes the bounds.
        final Double text = numberSa.getNumber();
        if (text == 0)
            return;
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                //计算买入和卖出深度盘口价
                assert mItemSymbol != null;
                double deepBuyPrices = QuoteUtil.computeBuyDeepPrice(symbolDeepPrices, text, mItemSymbol.getDigits());
                double deepSellPrices = QuoteUtil.computeSellDeepPrice(symbolDeepPrices, text, mItemSymbol.getDigits());
                if (orderDirection == 1) {
                    mDeepPrice = deepBuyPrices;
                } else {
                    mDeepPrice = deepSellPrices;
                }

                computeSymbolMargin();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mItemSymbol != null) {
                            String deepPriceString = IXNumberUtils.ixKeepPrecision(mDeepPrice, mItemSymbol.getDigits());
                            priceMarketTv.setText(deepPriceString);
                        }
                        refresh(0);
                    }
                });
            }
        });

    }

    private void computeSymbolMargin() {
        // Computes margin and commission in one worker task. The commission is computed
        // synchronously first, so the UI post below reads a commission string that matches this
        // margin.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                assert mItemSymbol != null;
                final Double symbolMarigin = IXMarginUtil.
                        getSymbolMargin(mItemSymbol.getId(), numberSa.getNumber(), mDeepPrice);
                //同时计算手续费
                computerCommission();
                IXUpdateOrderActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mItemSymbol != null) {
                            String stringMargin = IXNumberUtils.
                                    ixKeepPrecisionMoney(symbolMarigin, mItemSymbol.getDigits());
                            String stringMarginCurrency = IXNumberUtils.formateCurrency(stringMargin);
                            marginTv.setText(stringMarginCurrency);
                            // A null or empty commission string is shown as the commission-free
                            // label; otherwise it is formatted as currency.
                            if (totalCommissionConvertStr == null || totalCommissionConvertStr.equals("")) {
                                symbolCommission.setText(getResources().getText(R.string.commission_free));
                            } else {
                                String commissionStr = IXNumberUtils.formateCurrency(totalCommissionConvertStr);
                                symbolCommission.setText(getResources().getText(R.string.commission) + ":" + commissionStr);
                            }
                        }
                    }
                });
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Subscriptions are dropped on pause and made again in onResume, so quotes arrive only
        // while the screen is in front.
        unSubscirbe();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void unSubscirbe() {
        // Removes both subscriptions, then cancels this screen's pending quote requests and trade
        // requests.
        if (ixStkIDs != null && ixStkIDs.size() > 0) {
            IXQuote.specialUnSubscribeList(ixStkIDs, null);
        }
        IXQuote.unSubscribeDetail(ixCurrStkIDs, null);
        IXQuote.cancel("IXUpdateOrderActivity");
        IXQuote.cancelTrade();
    }

    private void subcribeDynamic() {
        // This broader subscription feeds the conversion quotes into priceRspMap. When a push is
        // for the order's own symbol, it also refreshes the last, top buy and top sell prices,
        // then asks the handler to recompute margin and commission.
        IXQuote.subscribe("GHJK ixupdateOrderActivity ", ixStkIDs, new IXTCPCallBack() {

            @Override
            public void onSuccess(@Nullable IXResponseParam params) {
                assert mItemSymbol != null;
                if (null == params) {
                    IXLog.d("ixorder params=null");
                    return;
                }
                Object object = params.getObject();
                if (object == null)
                    return;
                if (object instanceof IXTagQuoteRsp) {
                    IXTagQuoteRsp rsp = (IXTagQuoteRsp) object;
                    IXStkID stk = rsp.getStk();
                    long symbolID = stk.getnCodeID();
                    updatePrice(rsp);
                    // The first depth row is read without a size check, so a quote for this symbol
                    // must carry at least one trade item.
                    if (symbolID == mItemSymbol.getId()) {
                        deepPriceLastPrice = IXNumberUtils.formatNumberByDigit(rsp.getnPrice(), mItemSymbol.getDigits());
                        deepPriceBuyTop = IXNumberUtils.formatNumberByDigit(rsp.getIxTagQuoteTradeItems().get(0).getBuyPrc(), mItemSymbol.getDigits());
                        deepPriceSellTop = IXNumberUtils.formatNumberByDigit(rsp.getIxTagQuoteTradeItems().get(0).getSellPrc(), mItemSymbol.getDigits());
                    }
                    // 重新计算保证金
                    sendMessageToUI(IXOrderActivity.MessageType.CALCULATE_MARGIN);
                    // 按数量重新计算手续费
                    sendMessageToUI(IXOrderActivity.MessageType.CALCULATE_COMMESSION);
                }
            }

            @Override
            public void onFailure(IXResponseParam params) {

            }
        });
        // The detail subscription for the order's own symbol. Each matching push replaces mQuotRsp
        // and the depth copy, recomputes itemModel, and then updates the price, time, change,
        // depth and bounds on the UI thread.
        IXQuote.subscribeDetail(ixCurrStkIDs, new IXTCPCallBack() {
            @Override
            public void onSuccess(@NonNull IXResponseParam params) {
                IXLog.d("tt---");
                Object object = params.getObject();
                String cmd = params.getCmd();
                if (object instanceof IXTagQuoteRsp) {
                    IXLog.d("ttkk");
                    final IXTagQuoteRsp rsp = (IXTagQuoteRsp) object;
                    updatePrice(rsp);
                    IXStkID stk = rsp.getStk();
                    long symbolID = stk.getnCodeID();
                    //获取准确的盘口价,当前数量买入或者卖出为两个价格;
                    if (symbolID == mSymbolId) {
                        mQuotRsp = rsp;
                        symbolDeepPrices = new ArrayList<>(mQuotRsp.getIxTagQuoteTradeItems());
                        QuoteUtil.computerDPrice(itemModel, mQuotRsp);
                        assert mItemSymbol != null;
                        QuoteUtil.computerPriceRange(itemModel, mItemSymbol, mQuotRsp, ixTagLastCloseRsp);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateUi();
                                showLatestTime(mQuotRsp);
                                updateRangeUI(rsp);
                                calculateDeepPrice();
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


    private void bindDebugMsg(IXSymbolToSymbols symbols, TextView textView) {
    }

    private void bindDebugMsgUnit(IxItemSymbol.item_symbol symbol, StringBuilder sb) {
        // Appends one line for a symbol from its cached quote in priceRspMap. Exchange 6001 shows
        // the last price, others show the top sell and buy prices. A symbol with no cached quote
        // appends nothing.
        String name = symbol.getName();

        IXTagQuoteRsp ixTagQuoteRsp = priceRspMap.get(symbol.getId());
        double lastPrice = 0, buyTopPrice = 0, sellTopPrice = 0;
        if (ixTagQuoteRsp != null) {
            lastPrice = IXNumberUtils.formatNumberByDigit(ixTagQuoteRsp.getnPrice(), symbol.getDigits());

            ArrayList<IXTagQuoteTradeItem> ixTagQuoteTradeItems = ixTagQuoteRsp.getIxTagQuoteTradeItems();
            if (ixTagQuoteTradeItems != null && ixTagQuoteTradeItems.size() > 0) {
                IXTagQuoteTradeItem ixTagQuoteTradeItem = ixTagQuoteTradeItems.get(0);
                if (ixTagQuoteTradeItem != null) {
                    buyTopPrice = IXNumberUtils.formatNumberByDigit(ixTagQuoteTradeItem.getBuyPrc(), symbol.getDigits());
                    sellTopPrice = IXNumberUtils.formatNumberByDigit(ixTagQuoteTradeItem.getSellPrc(), symbol.getDigits());
                }
            }
            // 6001 为股票交易所
            if (ixTagQuoteRsp.getStk().getcExchID() == 6001) {
                sb.append(name).append(" lastPrice").append(lastPrice).append("(股票)").append("\n");
            } else {
                sb.append(name).append(" sellTopPrice").append(sellTopPrice).append(" buyTopPrice").append(buyTopPrice).append("\n");
            }


        }

    }

    /**
     * Top-of-book and last prices for the order's symbol, written by the broad subscription. They
     * stay 0 until the first matching push, so margin and commission computed before then use a
     * zero price.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private double deepPriceLastPrice, deepPriceBuyTop, deepPriceSellTop;

    /**
     * 卖出滑点价
     */
    @SuppressWarnings("FieldCanBeLocal")
    private double deepSellPrices;
    /**
     * 买入滑点价
     */
    private double deepBuyPrices;

    private void calculateDeepPrice() {
        if (symbolDeepPrices.size() < 0)
            return;
        // Depth prices depend on volume, so a volume of 0 skips the work. The worker only stores
        // the results and then refreshes the bounds with operateType 0, leaving the user's price
        // untouched.
        final Double text = numberSa.getNumber();
        if (text == 0)
            return;
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                //计算买入和卖出深度盘口价
                deepBuyPrices = QuoteUtil.computeBuyDeepPrice(symbolDeepPrices, text, mItemSymbol.getDigits());
                deepSellPrices = QuoteUtil.computeSellDeepPrice(symbolDeepPrices, text, mItemSymbol.getDigits());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refresh(0);
                    }
                });
            }
        });

    }

    @NonNull
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 按盘口价重新计算保证金
                case IXOrderActivity.MessageType.CALCULATE_MARGIN: {
                    Double number = numberSa.getNumber();
                    if (mItemSymbol != null && itemOrder != null) {
                        // 6001 为股票交易所
                        if (mQuotRsp != null && mQuotRsp.getStk().getcExchID() == 6001) {
                            //取最新价
                            mDeepPrice = deepPriceLastPrice;
                        } else if (itemOrder.getDirection() == 1) {
                            //如果是买，则取买一滑点
                            mDeepPrice = deepPriceBuyTop;
                        } else {
                            //否则取卖一滑点
                            mDeepPrice = deepPriceSellTop;
                        }
                        calculateSymbolMargin(number, mDeepPrice, mItemSymbol.getId());
                    }
                }
                break;
                // 刷新手续费显示
                case IXOrderActivity.MessageType.UPDATE_COMESSION_VIEW: {
                    updateCommission();
                }
                break;
                // 刷新保证金显示
                case IXOrderActivity.MessageType.UPDATE_MARGIN_VIEW:
                    updateMarginView();
                    break;
                // 按数量重新计算手续费
                case IXOrderActivity.MessageType.CALCULATE_COMMESSION: {
                    Double number = numberSa.getNumber();
                    calculateComssition(number);
                }
                break;
                default:

            }
        }
    };
    /**
     * Converted margin written by the worker in calculateSymbolMargin and read by updateMarginView
     * after an UPDATE_MARGIN_VIEW message.
     */
    private double totalMarginValue = 0d;
    /**
     * Formatted converted commission. Null means none, which shows as commission-free; it is also
     * passed to the confirmation screen.
     */
    @Nullable
    private String totalCommissionConvertStr = null;

    /**
     * Conversion chain for the order's symbol, looked up in initData. When it is null, margin and
     * commission are never converted or shown.
     */
    private IXSymbolToSymbols symbolToSymbol;
    /**
     * Quotes of the conversion symbols keyed by symbol id. They are written from quote callbacks
     * and read on pool threads, hence the concurrent map.
     */
    @NonNull
    private ConcurrentHashMap<Long, IXTagQuoteRsp> priceRspMap = new ConcurrentHashMap<>();

    /**
     * Each call queues a new message, so several rapid quote pushes each trigger their own
     * recalculation.
     */
    private void sendMessageToUI(int messageType) {
        Message message = new Message();
        message.what = messageType;
        mHandler.sendMessage(message);
    }

    /**
     * Formats the converted margin with the symbol's digit count and shows it as currency.
     */
    private void updateMarginView() {
        assert mItemSymbol != null;
        String stringMargin = IXNumberUtils.ixKeepPrecisionMoney(totalMarginValue, mItemSymbol.getDigits());
        String marginText = IXNumberUtils.formateCurrency(stringMargin);
        marginTv.setText(marginText);
    }

    /**
     * Here the commission string is shown as stored. computeSymbolMargin instead passes it through
     * formateCurrency first.
     */
    private void updateCommission() {
        if (totalCommissionConvertStr == null || totalCommissionConvertStr.equals("")) {
            symbolCommission.setText(getResources().getText(R.string.commission_free));
        } else {
            symbolCommission.setText(getResources().getText(R.string.commission) + ":" + totalCommissionConvertStr);
        }
    }

    /**
     * 计算保证金
     */
    private void calculateSymbolMargin(Double number, Double price, long symboleId) {
        // The margin for the volume at the given price is converted to account currency using the
        // cached conversion quotes. The sign flag is 1 for a positive margin and 0 otherwise, so a
        // margin of 0 is passed with flag 0.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                Double symbolMarigin = IXMarginUtil.
                        getSymbolMargin(symboleId, number, price);
                if (symbolToSymbol != null) {

                    IXTagQuoteRsp toUsdTagQuoteRsp = null;
                    if (symbolToSymbol.getToUsdSymbol() != null) {
                        toUsdTagQuoteRsp = priceRspMap.get(symbolToSymbol.getToUsdSymbol().getId());
                    }

                    IXTagQuoteRsp toAccountTagQuoteRsp = null;
                    if (symbolToSymbol.getToAcccontSymbol() != null) {
                        toAccountTagQuoteRsp = priceRspMap.get(symbolToSymbol.getToAcccontSymbol().getId());
                    }

                    int sign;
                    if (symbolMarigin > 0) sign = 1;
                    else sign = 0;
                    totalMarginValue = IXAccountUtil.converter((short) sign, symbolMarigin, symbolToSymbol, mQuotRsp, toAccountTagQuoteRsp, toUsdTagQuoteRsp);
                    // 刷新保证金显示
                    sendMessageToUI(IXOrderActivity.MessageType.UPDATE_MARGIN_VIEW);
                }
            }
        });
    }

    /**
     * 计算手续费
     */
    private void calculateComssition(final double number) {
        // The base commission for the volume is multiplied by the top price for the direction,
        // then converted. For example, a base of 2 at a top price of 1.2 gives 2.4 before
        // conversion, while a top price still at 0 gives 0, which is stored as null and shows as
        // commission-free.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                assert mItemSymbol != null;
                long symbolId = mItemSymbol.getId();
                long symbolCataid = mItemSymbol.getSymbolCataid();
                int digits = mItemSymbol.getDigits();
                double totalCommission;
                totalCommission = IXAccountUtil.calculateCommission(symbolId, symbolCataid, number);

                if (orderDirection == 1) {
                    totalCommission = totalCommission * deepPriceBuyTop;
                } else {
                    totalCommission = totalCommission * deepPriceSellTop;
                }

                if (symbolToSymbol != null) {

                    IXTagQuoteRsp toUsdTagQuoteRsp = null;
                    if (symbolToSymbol.getToUsdSymbol() != null) {
                        toUsdTagQuoteRsp = priceRspMap.get(symbolToSymbol.getToUsdSymbol().getId());
                    }

                    IXTagQuoteRsp toAccountTagQuoteRsp = null;
                    if (symbolToSymbol.getToAcccontSymbol() != null) {
                        toAccountTagQuoteRsp = priceRspMap.get(symbolToSymbol.getToAcccontSymbol().getId());
                    }

                    if (totalCommission != 0) {
                        double totalCommissionConvert = IXAccountUtil.converter(totalCommission > 0 ? (short) 1 : (short) 0,
                                totalCommission, symbolToSymbol, mQuotRsp, toAccountTagQuoteRsp, toUsdTagQuoteRsp);
                        totalCommissionConvertStr = IXNumberUtils.formateCommission(totalCommissionConvert, digits);
                    } else {
                        totalCommissionConvertStr = null;
                    }
                    // 刷新手续费显示
                    sendMessageToUI(IXOrderActivity.MessageType.UPDATE_COMESSION_VIEW);

                }
            }
        });
    }

    /**
     * 更新价格
     */
    private void updatePrice(@NonNull IXTagQuoteRsp ixTagQuoteRsp) {
        // Only quotes for the three conversion roles (to-account, to-USD, position) are cached;
        // every other push leaves the map unchanged.
        if (symbolToSymbol != null) {
            if (symbolToSymbol.getToAcccontSymbol() != null) {
                IXLog.d("ixTagQuoteRsp:" + ixTagQuoteRsp.getStk().getnCodeID() + "__accountId:" + symbolToSymbol.getToAcccontSymbol().getId());
                if (ixTagQuoteRsp.getStk().getnCodeID() == symbolToSymbol.getToAcccontSymbol().getId()) {
                    priceRspMap.put(symbolToSymbol.getToAcccontSymbol().getId(), ixTagQuoteRsp);
                }
            }
            if (symbolToSymbol.getToUsdSymbol() != null) {
                IXLog.d("ixTagQuoteRsp:" + ixTagQuoteRsp.getStk().getnCodeID() + "getToUsdSymbol:" + symbolToSymbol.getToUsdSymbol().getId());
                if (ixTagQuoteRsp.getStk().getnCodeID() == symbolToSymbol.getToUsdSymbol().getId()) {
                    priceRspMap.put(symbolToSymbol.getToUsdSymbol().getId(), ixTagQuoteRsp);
                }
            }
            if (symbolToSymbol.getPositionSymbol() != null) {
                IXLog.d("ixTagQuoteRsp:" + ixTagQuoteRsp.getStk().getnCodeID() + "getPositionSymbol:" + symbolToSymbol.getPositionSymbol().getId());
                if (ixTagQuoteRsp.getStk().getnCodeID() == symbolToSymbol.getPositionSymbol().getId()) {
                    priceRspMap.put(symbolToSymbol.getPositionSymbol().getId(), ixTagQuoteRsp);
                }
            }
        }
        IXLog.d("ixTagQuoteRsp:" + ixTagQuoteRsp.getStk().getnCodeID() + "priceRspMap" + priceRspMap.size());
    }

    /**
     * 计算手续费
     */
    private void computerCommission() {
        // Unlike calculateComssition, this version converts the base commission without
        // multiplying it by a top-of-book price.
        assert mItemSymbol != null;
        if (symbolToSymbol != null) {
            IXTagQuoteRsp toUsdTagQuoteRsp = null;
            if (symbolToSymbol.getToUsdSymbol() != null) {
                toUsdTagQuoteRsp = priceRspMap.get(symbolToSymbol.getToUsdSymbol().getId());
            }

            IXTagQuoteRsp toAccountTagQuoteRsp = null;
            if (symbolToSymbol.getToAcccontSymbol() != null) {
                toAccountTagQuoteRsp = priceRspMap.get(symbolToSymbol.getToAcccontSymbol().getId());
            }


            if (mQuotRsp != null) {
                int nPrice = mQuotRsp.getnPrice();
                double doublePrice = IXNumberUtils.formatNumberByDigit(nPrice, mItemSymbol.getDigits());
            }

            long symbolId = mItemSymbol.getId();
            long symbolCataid = mItemSymbol.getSymbolCataid();
            int digits = mItemSymbol.getDigits();
            Double number = numberSa.getNumber();
            double totalCommission = IXAccountUtil.
                    calculateCommission(symbolId, symbolCataid, number);
            if (totalCommission != 0) {
                double totalCommissionConvert = IXAccountUtil.
                        converter(totalCommission > 0 ? (short) 1 : (short) 0,
                                totalCommission, symbolToSymbol, mQuotRsp, toAccountTagQuoteRsp, toUsdTagQuoteRsp);
                totalCommissionConvertStr = IXNumberUtils.formateCommission(totalCommissionConvert, digits);
            } else {
                totalCommissionConvertStr = null;
            }

        }
    }

    private void updateUi() {
        // Requires mQuotRsp to be set, which the detail callback does before posting here. The
        // colour follows the sign of itemModel.dxHqPrice only while trading status is 0.
        assert mItemSymbol != null;
        int nPrice = mQuotRsp.getnPrice();
        int digits = mItemSymbol.getDigits();
        double realPrice = IXNumberUtils.formatNumberByDigit(nPrice, digits);
        String realPriceStr = IXNumberUtils.ixKeepPrecision(realPrice, digits);
        realTimePricetv.setText(realPriceStr);
        if (enableTrade == 0) {
            if (itemModel.dxHqPrice == null) {
                realTimePricetv.setTextColor(Constant.default_color);
            } else if (itemModel.dxHqPrice.intValue() > 0) {
                realTimePricetv.setTextColor(Constant.red);
            } else if (itemModel.dxHqPrice.intValue() == 0) {
                realTimePricetv.setTextColor(Constant.default_color);
            } else {
                realTimePricetv.setTextColor(Constant.green);
            }
        } else {
            realTimePricetv.setTextColor(Constant.enbale_color);
        }
        // Hands the depth rows to updateList, which builds a new adapter for them.
        this.updateList(mQuotRsp.getIxTagQuoteTradeItems());
    }

    @NonNull
    @InjectView(R.id.order_price_view1)
    View orderPriceLine1;
    @NonNull
    @InjectView(R.id.order_price_view2)
    View orderPriceLine2;

    @NonNull
    @InjectView(R.id.symbol_commission)
    TextView symbolCommission;


    /**
     * 刷新盘口价格列表
     */
    private void updateList(ArrayList<IXTagQuoteTradeItem> ask) {
        // A new adapter is created and set on each update, which replaces the depth list's rows
        // and resets its adapter.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AskAndBidAdapter askAndBidAdapter = new AskAndBidAdapter(IXUpdateOrderActivity.this, mItemSymbol);
                askAndBidAdapter.refresh(ask);
                lvAskAndBid.setAdapter(askAndBidAdapter);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
