/*
 * Shows one pending order together with live quote data for its symbol. initData looks up the
 * order by the id passed in the intent, loads its symbol and category from the database and builds
 * a one-entry quote key list. Each onResume re-reads the order, fills the static order fields,
 * then subscribes to the previous close and to live quotes; onPause drops those subscriptions.
 * Network callbacks hand their results to the UI thread, where mQuotRsp, ixTagLastCloseRsp and
 * itemModel are combined into the latest price, change, change percentage and the ask/bid list.
 * The delete button sends a protobuf cancel request and closes the screen once it succeeds.
 */
package com.syveno.android.module.order;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.api.db.ixdbimpl.IXDBLanguageMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolCataMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolMgr;
import com.syveno.android.core.api.net.IXQuote;
import com.syveno.android.core.api.net.IXTrade;
import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.api.util.IxToast;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.bean.tcp.struct.IXStkID;
import com.syveno.android.core.bean.tcp.struct.IXTagLastCloseRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteTradeItem;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.manage.IXOrderManage;
import com.syveno.android.core.net.common.IXResponseParam;
import com.syveno.android.core.net.common.callback.IXTCPCallBack;
import com.syveno.android.core.utils.DipPxUtil;
import com.syveno.android.core.utils.IXDBUtils;
import com.syveno.android.core.utils.IXLinkUtils;
import com.syveno.android.core.utils.IXOtherUtils;
import com.syveno.android.core.utils.IXTimeUtil;
import com.syveno.android.core.utils.IxHqUtils;
import com.syveno.android.core.utils.QuoteUtil;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.view.CustomDialog;
import com.syveno.android.module.order.adapter.AskAndBidAdapter;
import com.syveno.android.module.trade.adapter.ItemModel;

import ix.IxItemOrder;
import ix.IxItemSymbol;
import ix.IxItemSymbolCata;
import ix.IxProtoHeader;
import ix.IxProtoOrder;

import java.util.ArrayList;

/**
 * The view fields below are filled by ButterKnife injection, so they only hold views after
 * injection has run.
 */
public class IXOrderDetailActivity extends IXBaseActivity {

    @NonNull
    @InjectView(R.id.name_tv)
    TextView symbol;
    @NonNull
    @InjectView(R.id.name_code_tv)
    TextView market;

    @NonNull
    @InjectView(R.id.real_time_price_tv)
    TextView newestPricev1;

    @NonNull
    @InjectView(R.id.date_time_tv)
    TextView dateTimeTv;

    @NonNull
    @InjectView(R.id.trade_status_tv)
    TextView tradeStatusTv;
    /**
     * Shows the latest price minus the previous close, formatted from itemModel.dPriceStr.
     */
    @NonNull
    @InjectView(R.id.change_percent_tv2)
    TextView nPriceRangTv;//最新价对比昨日收盘价,差值
    /**
     * Shows the change as a percentage, taken from itemModel.rangePercentageStr.
     */
    @NonNull
    @InjectView(R.id.change_percent_tv1)
    TextView nPriceRangPercenTv;//涨幅比率
    /**
     * Bound to the same order_type view as orderType, so both fields point to one TextView.
     */
    @NonNull
    @InjectView(R.id.order_type)
    TextView positionDirection_tv;
    @NonNull
    @InjectView(R.id.volum)
    TextView volum;//委托数量
    @NonNull
    @InjectView(R.id.request_price)
    TextView requestPriceTv;
    @NonNull
    @InjectView(R.id.stop_loss)
    TextView stopLossTv;
    @NonNull
    @InjectView(R.id.take_profit_tv)
    TextView takeProfitTv;
    @NonNull
    @InjectView(R.id.excute_time)
    TextView excuteTimeTv;
    @NonNull
    @InjectView(R.id.order_number)
    TextView orderNumber;
    @NonNull
    @InjectView(R.id.valid_date_detail_tv)
    TextView validDateDetailTv;
    /**
     * Written in refreshUI with the open, limit or stop label.
     */
    @NonNull
    @InjectView(R.id.order_type)
    TextView orderType;
    @NonNull
    @InjectView(R.id.order_direction)
    TextView orderDirection;
    @NonNull
    @InjectView(R.id.delete_order_btn)
    Button deleteOrderBtn;
    @NonNull
    @InjectView(R.id.update_order_btn)
    Button updateOrderBtn;
    @NonNull
    @InjectView(R.id.finish_bnt)
    Button finishBnt;
    /**
     * Holds the ask/bid depth list; it gets a fresh adapter on every quote.
     */
    @NonNull
    @InjectView(R.id.lv_ask_bid_order)
    ListView lvAskAndBid;
    @NonNull
    @InjectView(R.id.collapse_deeprice_bnt)
    Button collapseDeepriceBnt;
    /**
     * Container whose height collapseDeeprice switches between one row and up to five rows.
     */
    @NonNull
    @InjectView(R.id.deeprice_ll)
    LinearLayout deepriceLl;
    public static final String itemOrderStr = "itemOrder";
    /**
     * Intent extra key read in initData to find the order to show.
     */
    public static final String orderIdStr = "orderId";
    /**
     * Also used by refreshUI to re-query the order on every resume.
     */
    private long orderId;
    @Nullable
    private IxItemOrder.item_order itemOrder;
    @Nullable
    private IXDBSymbolMgr ixdbSymbolMgr;
    @Nullable
    private IxItemSymbol.item_symbol itemSymbol;
    @Nullable
    private IxItemSymbolCata.item_symbol_cata itemSymbolCata;
    @Nullable
    private IXDBSymbolCataMgr ixdbSymbolCataMgr;
    @Nullable
    private IXDBLanguageMgr ixdbLanguageMgr;


    /**
     * Symbol of the order; incoming quotes are matched against this id before they are shown.
     */
    private long symbolid;
    /**
     * Quote subscription keys; initSubcribeBytes adds at most one entry, and the list stays empty
     * when the symbol category was not found.
     */
    @NonNull
    private ArrayList<IXStkID> ixStkIDs = new ArrayList<IXStkID>();
    /**
     * Latest previous-close response; it stays null until that callback arrives, and updateRangeUI
     * then shows "--".
     */
    private IXTagLastCloseRsp ixTagLastCloseRsp;
    /**
     * Latest live quote for this symbol, always assigned on the UI thread.
     */
    private IXTagQuoteRsp mQuotRsp;
    /**
     * Chooses the coloring mode: while 0, price and change are colored red, green or default by
     * sign; any other value uses the single enbale_color.
     */
    private int enableTrade = 0;// 0 交易状态,1非交易状态   刚进来的时候默认是0
    @NonNull
    private ItemModel itemModel = new ItemModel();

    @Override
    public int getResourceID() {
        return R.layout.ix_order_detail_layout;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // If the extra is absent, Bundle.getLong returns 0, and the lookup then runs with id 0.
        orderId = intent.getExtras().getLong(orderIdStr);
        itemOrder = IXOrderManage.getInstance().queryOrderByOrderId(orderId);
        if (itemOrder != null) {
            symbolid = itemOrder.getSymbolid();
            ixdbSymbolMgr = new IXDBSymbolMgr(IXApplication.getIntance());
            itemSymbol = ixdbSymbolMgr.querySymbolById(symbolid);

            ixdbSymbolCataMgr = new IXDBSymbolCataMgr(IXApplication.getIntance());
            if (itemSymbol != null) {
                // The category supplies the market id, which initMarkitName and the subscription
                // key both need.
                itemSymbolCata = ixdbSymbolCataMgr.querySymbolCataById(itemSymbol.getSymbolCataid());
            }
            initSubcribeBytes();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUI();
        subcribeZuoShou();//订阅昨日收盘价
        subcribeDynamic();//订阅动态行情
    }

    private void refreshUI() {
        // The order is queried again rather than reused from initData, so changes stored by the
        // order manager while this screen was paused appear on resume.
        itemOrder = IXOrderManage.getInstance().queryOrderByOrderId(orderId);
        if (itemOrder != null) {
            initLanguage();
            initMarkitName();
            initDirection();
            // Name, market and direction can still show without a symbol, but every later field
            // needs its contract size or digit count, so the rest is skipped.
            if (itemSymbol == null) {
                return;
            }

            // Displayed quantity is the order volume times the contract size, shown with no
            // decimals; for example 2 × 100 shows "200".
            double requestVolume = itemOrder.getRequestVolume() * itemSymbol.getContractSize();
            String volumStr = IXNumberUtils.ixKeepPrecision(requestVolume, 0);
            volum.setText(volumStr);

            // Prices, stop loss and take profit all use the symbol's digit count, so a symbol with
            // 5 digits shows 1.2 as "1.20000" if ixKeepPrecision pads.
            requestPriceTv.setText(IXNumberUtils.ixKeepPrecision(itemOrder.getRequestPrice(), itemSymbol.getDigits()));
            double stopLoss = itemOrder.getStopLoss();
            String stopLossStr = IXNumberUtils.ixKeepPrecision(stopLoss, itemSymbol.getDigits());
            stopLossTv.setText(stopLossStr);
            double takeProfit = itemOrder.getTakeProfit();
            String takeProfitStr = IXNumberUtils.ixKeepPrecision(takeProfit, itemSymbol.getDigits());
            takeProfitTv.setText(takeProfitStr);

            long requestTime = itemOrder.getRequestTime();
            String timeformat = IXTimeUtil.string2GTM8zone(requestTime);
            excuteTimeTv.setText(timeformat);
            long id = itemOrder.getId();
            orderNumber.setText(id + "");
            int type = itemOrder.getType();
            // Types other than 1, 2 and 3 leave the view's existing text unchanged.
            switch (type) {
                case 1:
                    orderType.setText(getResources().getText(R.string.open_value));
                    break;
                case 2:
                    orderType.setText(getResources().getText(R.string.limit_value));
                    break;
                case 3:
                    orderType.setText(getResources().getText(R.string.stop_value));
                    break;
            }
            IxItemOrder.item_order.eexpire expireType = itemOrder.getExpireType();
            int number = expireType.getNumber();
            // Only expiry numbers 1 (day) and 2 (week) set text; any other value leaves the view
            // as it was.
            switch (number) {
                case 1:
                    validDateDetailTv.setText(getResources().getText(R.string.day_valid));
                    break;
                case 2:
                    validDateDetailTv.setText(getResources().getText(R.string.week_valid));
                    break;
            }
            // Recomputed on each refresh, so the coloring mode used by updateNewPrice and
            // updateRangeUI follows the symbol's current state.
            enableTrade = IXDBUtils.isEnableTrade(itemSymbol);
            initEnableTradeUI();
        }
    }

    private void initEnableTradeUI() {
        tradeStatusTv.setText(IXOtherUtils.getSymbolStatusResId(enableTrade));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unSubscirbe();
    }

    /**
     * When the key list is empty, nothing was subscribed, so it skips all three calls. Otherwise
     * it unsubscribes the detail feed, cancels pending quote requests tagged with this class's
     * simple name and cancels trade requests.
     */
    private void unSubscirbe() {
        if (ixStkIDs != null && ixStkIDs.size() != 0) {
            IXQuote.unSubscribeDetail(ixStkIDs, null);
            IXQuote.cancel(IXOrderDetailActivity.class.getSimpleName());
            IXQuote.cancelTrade();
        }
    }

    private void initDirection() {
        if (itemOrder != null) {
            int direction = itemOrder.getDirection();
            // Direction 1 shows a green buy label, direction 2 a red sell label; any other value
            // leaves the view unchanged.
            switch (direction) {
                case 1://买
                    orderDirection.setTextColor(Constant.green);
                    orderDirection.setText(getResources().getText(R.string.buy));
                    break;
                case 2://卖
                    orderDirection.setTextColor(Constant.red);
                    orderDirection.setText(getResources().getText(R.string.sell));
                    break;
            }
        }
    }

    private void initMarkitName() {
        // Needs both the symbol and its category, because the market id comes from the category;
        // without either the view keeps its layout text.
        if (itemSymbol == null || itemSymbolCata == null) {
            return;
        }
        String name = itemSymbol.getName();
        int marketid = itemSymbolCata.getMarketid();
        // The market id is mapped to a display name through Constant.marketMarketName; an id with
        // no entry gives null, which the concatenation shows as "null".
        String marketName = Constant.marketMarketName.get(marketid);
        market.setText(name + ":" + marketName);
    }

    @Nullable
    private IxItemSymbol.item_symbol initLanguage() {
        if (itemSymbol == null) {
            return null;
        }
        String name = itemSymbol.getName();
        ixdbLanguageMgr = new IXDBLanguageMgr(IXApplication.getIntance());
        String value = IxHqUtils.getInstance().queryLanguage(name);
        symbol.setText(value);
        return itemSymbol;
    }

    /**
     * Builds the single subscription key from the category's market id and the symbol id. It is
     * called only from initData, so repeated resumes do not add duplicate keys.
     */
    private void initSubcribeBytes() {
        if (itemSymbolCata != null) {
            int c = itemSymbolCata.getMarketid();
            IXStkID stkID = new IXStkID();
            stkID.setcExchID(c);
            stkID.setnCodeID(symbolid);
            ixStkIDs.add(stkID);
        }
    }

    /**
     * 订阅昨日收盘价
     */
    private void subcribeZuoShou() {
        // Requests the previous close for the keys. The callback reads only the first element of
        // the returned list and does nothing for a null, empty or missing result.
        IXQuote.getSymbolZuoShouPrice(ixStkIDs, new IXTCPCallBack() {
            @Override
            public void onSuccess(@Nullable IXResponseParam params) {
                IXLog.d("qqq 持仓详情界面 昨日收盘价 params=" + params);
                if (params != null) {
                    Object object = params.getObject();
                    if (object != null) {
                        final ArrayList<IXTagLastCloseRsp> lists = (ArrayList<IXTagLastCloseRsp>) object;
                        if (lists == null || lists.size() <= 0) {
                            return;
                        }
                        // Shared state and views are touched only through runOnUiThread, because
                        // this callback can arrive off the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Stored first so that the live-quote callback, which runs later
                                // on the same thread, can use it in computerPriceRange.
                                ixTagLastCloseRsp = lists.get(0);
                                //计算价格变化差值等
                                if (mQuotRsp != null && itemSymbol != null) {
                                    QuoteUtil.computerPriceRange(itemModel, itemSymbol, mQuotRsp, ixTagLastCloseRsp);
                                }
                                updateRangeUI();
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

    /**
     * 订阅动态行情
     */
    private void subcribeDynamic() {
        // Quotes for any key arrive here; only those whose code id equals symbolid are applied.
        // Results are posted to the UI thread, so mQuotRsp and itemModel are only written there.
        IXQuote.subscribeDetail(ixStkIDs, new IXTCPCallBack() {
            @Override
            public void onSuccess(@Nullable final IXResponseParam params) {
                IXLog.d("dsss 订单详情界面  动态行情 subscribe params行情回到UI" + params);
                if (params != null) {
                    Object object = params.getObject();
                    params.getCmd();
                    if (object instanceof IXTagQuoteRsp) {
                        IXLog.d("ttkk  订单详情界面");
                        final IXTagQuoteRsp rsp = (IXTagQuoteRsp) object;
                        IXStkID stk = rsp.getStk();
                        long symbolID = stk.getnCodeID();
                        if (symbolID == symbolid) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mQuotRsp = rsp;
                                    // The price change is computed before the price range, and
                                    // both write into itemModel, which updateUI then reads.
                                    QuoteUtil.computerDPrice(itemModel, mQuotRsp);//动态价格变化差值,和比例
                                    if (itemSymbol != null) {
                                        QuoteUtil.computerPriceRange(itemModel, itemSymbol, mQuotRsp, ixTagLastCloseRsp);
                                    }
                                    updateUI();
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
     * Must only run after mQuotRsp is set, since updateTime, updateNewPrice and updateList read it
     * directly. The subscription callback is its only caller and assigns the quote first.
     */
    private void updateUI() {
        updateNewPrice();
        updateTime();
        updateRangeUI();
        updateList(mQuotRsp.getIxTagQuoteTradeItems());
    }

    private void updateTime() {
        // The quote's seconds-or-millis timestamp since 1970 is formatted by the same helper as
        // the order's request time.
        long time = mQuotRsp.getN1970Time();
        String timeFormate = IXTimeUtil.string2GTM8zone(time);
        dateTimeTv.setText(timeFormate);
    }

    private void updateRangeUI() {
        // Shows "--" for both views until both the previous close and a quote exist and dPriceStr
        // is non-empty. In the colored mode a positive dPrice is red, a negative one green and
        // zero default; otherwise every case uses enbale_color.
        if (this.enableTrade == 0) {
            if (ixTagLastCloseRsp == null || mQuotRsp == null) {
                nPriceRangTv.setTextColor(Constant.default_color);
                nPriceRangPercenTv.setTextColor(Constant.default_color);
                nPriceRangTv.setText("--");
                nPriceRangPercenTv.setText("--");
            } else {
                //这里是涨跌相减得来的,可能为0
                if (itemModel.dPriceStr == null || itemModel.dPriceStr.equals("")) {
                    nPriceRangTv.setTextColor(Constant.default_color);
                    nPriceRangPercenTv.setTextColor(Constant.default_color);
                    nPriceRangTv.setText("--");
                    nPriceRangPercenTv.setText("--");
                } else {
                    if (itemModel.dPrice > 0) {
                        nPriceRangTv.setTextColor(Constant.red);
                        nPriceRangPercenTv.setTextColor(Constant.red);

                    } else if (itemModel.dPrice < 0) {
                        nPriceRangTv.setTextColor(Constant.green);
                        nPriceRangPercenTv.setTextColor(Constant.green);

                    } else {
                        nPriceRangTv.setTextColor(Constant.default_color);
                        nPriceRangPercenTv.setTextColor(Constant.default_color);
                    }
                    nPriceRangTv.setText(itemModel.dPriceStr);
                    nPriceRangPercenTv.setText(itemModel.rangePercentageStr);
                }
            }
        } else {
            nPriceRangTv.setTextColor(Constant.enbale_color);
            nPriceRangPercenTv.setTextColor(Constant.enbale_color);
            if (ixTagLastCloseRsp == null || mQuotRsp == null) {
                nPriceRangTv.setText("--");
                nPriceRangPercenTv.setText("--");
            } else {
                if (itemModel.dPriceStr == null || itemModel.dPriceStr.equals("")) {
                    nPriceRangTv.setText("--");
                    nPriceRangPercenTv.setText("--");
                } else {
                    nPriceRangTv.setText(itemModel.dPriceStr);
                    nPriceRangPercenTv.setText(itemModel.rangePercentageStr);
                }
            }
        }
    }

    private void updateNewPrice() {
        if (itemSymbol == null) {
            return;
        }
        // The quote price is an integer scaled by the symbol's digits; formatNumberByDigit turns
        // it into the real price, which is then shown with the same digit count.
        int nPrice = mQuotRsp.getnPrice();
        int digits = itemSymbol.getDigits();
        double realPrice = IXNumberUtils.formatNumberByDigit(nPrice, digits);
        String realPriceStr = IXNumberUtils.ixKeepPrecision(realPrice, digits);

        newestPricev1.setText(realPriceStr);
        if (this.enableTrade == 0) {
            // The color follows the sign of dxHqPrice after intValue, so a fractional value is
            // dropped first; for example 0.5 gives 0 and the default color, and -1.2 gives -1 and
            // green.
            if (itemModel.dxHqPrice == null) {
                newestPricev1.setTextColor(Constant.default_color);
            } else {
                if (itemModel.dxHqPrice.intValue() > 0) {
                    newestPricev1.setTextColor(Constant.red);
                } else if (itemModel.dxHqPrice.intValue() == 0) {
                    newestPricev1.setTextColor(Constant.default_color);
                } else {
                    newestPricev1.setTextColor(Constant.green);
                }
            }
        } else {
            newestPricev1.setTextColor(Constant.enbale_color);
        }
    }

    @OnClick({R.id.ix_detail_price_stock_info, R.id.finish_bnt, R.id.delete_order_btn, R.id.update_order_btn})
    void selectTab(@NonNull View view) {
        switch (view.getId()) {
            case R.id.ix_detail_price_stock_info://查看股票信息
                if (itemSymbol != null) {
                    long symbolId = itemSymbol.getId();
                    IXLinkUtils.linkToSimbolDetailActivity(this, symbolId);
                }
                break;
            case R.id.finish_bnt:
                onBackPressed();
                break;
            case R.id.delete_order_btn:
                // In this dialog the positive button is labeled cancel and does nothing, while the
                // negative button is labeled ok and is the one that calls cancelOrder.
                new CustomDialog.Builder(this)
                        .setTitles(getString(R.string.cancle_order_remind))
                        .setContent(getString(R.string.cancle_order))
                        .setPositiveButton(getString(R.string.cancel), new CustomDialog.OnPositiveListener() {
                            @Override
                            public void onPositve() {
                            }
                        }).setNegativeButton(getString(R.string.ok), new CustomDialog.OnNegativeListener() {
                    @Override
                    public void onNegative() {
                        cancelOrder();

                    }
                })
                        .show();
                break;
            case R.id.update_order_btn:
                updateOrder();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the same exit animation as after a successful cancel.
        overridePendingTransition(R.anim.window_stay, R.anim.window_out);
    }

    private void updateOrder() {
        // Passes the order as last loaded; it may be null if no order matched the id.
        IXLinkUtils.linkToOrderUpateActivity(this, itemOrder);
    }

    private void cancelOrder() {
        // The order id is needed for the request, so nothing is sent when the order was not found.
        if (itemOrder == null) {
            return;
        }
        // The request carries a header with the stored user token, an id set to the stored user
        // id, and an order holding only the order id and the stored account id.
        IxProtoOrder.proto_order_cancel.Builder order = IxProtoOrder.proto_order_cancel.newBuilder();
        IxProtoHeader.item_header.Builder header = IxProtoHeader.item_header.newBuilder();
        String currentUserToken = SharedPreferencesUtils.getInstance().getUserToken();
        header.setToken(currentUserToken);
        IxProtoHeader.item_header head_build = header.build();
        order.setHeader(head_build);
        long currentRuntimeUserid = SharedPreferencesUtils.getInstance().getUserId();
        order.setId(currentRuntimeUserid);
        IxItemOrder.item_order.Builder itemOrderBuilder = IxItemOrder.item_order.newBuilder();
        itemOrderBuilder.setId(itemOrder.getId());
        long currentAccountiId = SharedPreferencesUtils.getInstance().getAccountId();
        itemOrderBuilder.setAccountid(currentAccountiId);
        IxItemOrder.item_order builtItemOrder = itemOrderBuilder.build();
        order.setOrder(builtItemOrder);
        IxProtoOrder.proto_order_cancel orderBuild = order.build();
        // The serialized protobuf bytes are what IXTrade.cancelOrder sends.
        byte[] bytes = orderBuild.toByteArray();
        IXTrade.cancelOrder(bytes, new IXTCPCallBack() {
            @Override
            public void onSuccess(@Nullable IXResponseParam params) {
                IXLog.d("cancelOrder ");
                if (params == null) {
                    return;
                }
                Object object = params.getObject();
                if (object == null) {
                    return;
                }
                // The response object is cast directly to the cancel message, so the callback
                // expects that message type.
                IxProtoOrder.proto_order_cancel cancelResult = (IxProtoOrder.proto_order_cancel) object;
                int result = cancelResult.getResult();
                // On RESULT_OK it shows a success toast and closes the screen. Any other code is
                // turned into a message by getTips, from the code as a string and the server
                // comment, and shown as a toast while the screen stays open.
                if (result == Constant.RESULT_OK) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            IxToast.toast(IXApplication.getIntance(), IXApplication.getIntance().getResources().getString(R.string.cancel_sucess));
                            IXOrderDetailActivity.this.finish();
                            overridePendingTransition(R.anim.window_stay, R.anim.window_out);
                        }
                    });
                } else {
                    final String tips = IXDBUtils.getTips(IXApplication.getIntance(), cancelResult.getResult() + "", cancelResult.getComment());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            IxToast.toast(IXApplication.getIntance(), tips);
                        }
                    });

                }
            }

            @Override
            public void onFailure(IXResponseParam params) {
                IXLog.d("");
            }
        });
    }

    /**
     * Flips on every click; true selects the tall depth layout and false the one-row height.
     */
    boolean isDeepriceCollapsed = false;

    @OnClick(R.id.collapse_deeprice_bnt)
    void collapseDeeprice() {
        isDeepriceCollapsed = !isDeepriceCollapsed;
        // The existing params are changed in place and then set again, which makes the new height
        // take effect.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) deepriceLl.getLayoutParams();
        int visibleRows = 5;
        Drawable drawableUp = getResources().getDrawable(R.mipmap.ic_order_arrow_up);
        Drawable drawableDown = getResources().getDrawable(R.mipmap.ic_order_arrow_down);
        if (isDeepriceCollapsed) {
            // Expanded height is 30dp per row, capped at 5 rows. For example, 8 rows give 150dp, 3
            // rows give 90dp, and before the first quote 5 rows are reserved.
            int rowCount = lvAskAndBid.getAdapter() == null ? visibleRows : lvAskAndBid.getAdapter().getCount();
            layoutParams.height = DipPxUtil.convertDIP2PX(this, (
                    (rowCount <= 5) ? rowCount : visibleRows) * 30);
            collapseDeepriceBnt.setText(R.string.fold_market_depth);
            drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
            collapseDeepriceBnt.setCompoundDrawables(null, null, drawableUp, null);
        } else {
            // Collapsed height is fixed at 30dp, which is one row.
            layoutParams.height = DipPxUtil.convertDIP2PX(this, 30);
            collapseDeepriceBnt.setText(R.string.unfold_market_depth);
            drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
            collapseDeepriceBnt.setCompoundDrawables(null, null, drawableDown, null);
        }
        deepriceLl.setLayoutParams(layoutParams);
    }

    /**
     * Posts to the UI thread even though its caller already runs there. Each call builds a new
     * adapter for the symbol, fills it with the quote's trade items and replaces the list's
     * adapter, so the row count read by collapseDeeprice follows the latest quote.
     */
    private void updateList(final ArrayList<IXTagQuoteTradeItem> ask) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AskAndBidAdapter askAndBidAdapter = new AskAndBidAdapter(IXOrderDetailActivity.this, itemSymbol);
                askAndBidAdapter.refresh(ask);
                lvAskAndBid.setAdapter(askAndBidAdapter);
            }
        });

    }
}
