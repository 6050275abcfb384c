/*
 * Shows a depth-of-market trading screen for one symbol, chosen by the symbol ID in the launching
 * intent, and sends market, limit and stop orders built from the price level tapped or the volume
 * typed. initData loads the symbol and its category from the local database, builds the
 * quote-subscription IDs and creates two book adapters, in that order, because each step reads
 * what the one before it stored. Quote callbacks update shared fields such as mQuotRsp, itemModel
 * and the top-of-book prices, then post message codes to mHandler, which redraws the header on the
 * main thread. Subscriptions are opened in onResume and dropped in onPause, and a broadcast
 * receiver registered in onStart shows a short floating fill message.
 */
package com.syveno.android.module.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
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
import com.syveno.android.core.manage.IXPositionManager;
import com.syveno.android.core.net.common.IXResponseParam;
import com.syveno.android.core.net.common.callback.IXTCPCallBack;
import com.syveno.android.core.utils.ExecutorManager;
import com.syveno.android.core.utils.IXDBUtils;
import com.syveno.android.core.utils.IXLinkUtils;
import com.syveno.android.core.utils.IXOtherUtils;
import com.syveno.android.core.utils.IXTimeUtil;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.utils.IXUtils;
import com.syveno.android.core.utils.QuoteUtil;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.utils.executor.IXSerialExecutor;
import com.syveno.android.core.view.IXDomResultDialog;
import com.syveno.android.core.view.ListDialog;
import com.syveno.android.module.order.adapter.DomTradeAdapter;
import com.syveno.android.module.statistical.IxStatistical;
import com.syveno.android.module.trade.adapter.ItemModel;

import ix.IxItemOrder;
import ix.IxItemPosition;
import ix.IxItemSymbol;
import ix.IxItemSymbolCata;
import ix.IxProtoHeader;
import ix.IxProtoOrder;
import ix.IxProtoPosition;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class IXDomTradeActivity extends IXBaseActivity {
    @NonNull
    @InjectView(R.id.real_time_price_tv)
    TextView realTimePricetv;
    @NonNull
    @InjectView(R.id.name_tv)
    TextView symbolName;
    @NonNull
    @InjectView(R.id.change_percent_tv1)
    TextView tvUpDownPercent;
    @NonNull
    @InjectView(R.id.change_percent_tv2)
    TextView tvUpDownNumber;
    @NonNull
    @InjectView(R.id.date_time_tv)
    TextView tvDateTime;
    @NonNull
    @InjectView(R.id.name_code_tv)
    TextView nameCodetv;
    @NonNull
    @InjectView(R.id.et_volume)
    EditText etVolume;
    @NonNull
    @InjectView(R.id.recycler_up)
    RecyclerView recyclerUp;
    @NonNull
    @InjectView(R.id.recycler_down)
    RecyclerView recyclerDown;
    @NonNull
    @InjectView(R.id.rel_float_msg)
    RelativeLayout linearMsg;
    @NonNull
    @InjectView(R.id.tv_content)
    TextView tvContent;
    @NonNull
    @InjectView(R.id.sale_tv)
    TextView tvSale;
    @NonNull
    @InjectView(R.id.buy_tv)
    TextView tvBuy;
    @NonNull
    @InjectView(R.id.trade_status_tv)
    TextView tvSymbolLabel;

    /**
     * Symbol record loaded by mSymbolId. When it is null most methods return early, so nothing is
     * drawn or sent.
     */
    @Nullable
    private IxItemSymbol.item_symbol item_symbol;
    /**
     * Category of the symbol. Its market ID supplies both the exchange part of the quote ID and
     * the market name in the header.
     */
    @Nullable
    private IxItemSymbolCata.item_symbol_cata itemSymbolCata;
    /**
     * First previous-close entry from the last close-price reply. updateRangeUI shows "--" while
     * it is null.
     */
    private IXTagLastCloseRsp ixTagLastCloseRsp;
    /**
     * Quote replies kept by symbol ID, filled by updatePrice only for the related symbols in
     * symbolToSymbol. It is a concurrent map because quote callbacks write to it.
     */
    @NonNull
    private ConcurrentHashMap<Long, IXTagQuoteRsp> priceRspMap = new ConcurrentHashMap<>();
    /**
     * One ID built from the symbol's exchange and code. It is used for the detail subscription,
     * the previous-close request and unsubscribing the detail.
     */
    @NonNull
    private ArrayList<IXStkID> ixCurrStkIDs = new ArrayList<>();
    @NonNull
    private ItemModel itemModel = new ItemModel();
    @NonNull
    private IXSerialExecutor mSerialExecutor = IXSerialExecutor.newInstance();
    /**
     * Latest detail quote for this symbol. It is null until the first detail reply arrives, and
     * commitOrder refuses to send orders while it is null.
     */
    @Nullable
    private IXTagQuoteRsp mQuotRsp;
    private long mSymbolId;
    /**
     * Book levels copied from the latest detail reply. calculateDeepPrice reads it to price the
     * typed volume across the book.
     */
    @NonNull
    private ArrayList<IXTagQuoteTradeItem> symbolDeepPrices = new ArrayList<>();
    /**
     * Trading status from IXDBUtils.isEnableTrade, refreshed in onStart. Zero allows orders and
     * normal colours. Any other value blocks commitOrder and greys the header.
     */
    private int enableTrade = 0;
    /**
     * Top buy price, last price and top sell price from the dynamic subscription, scaled to the
     * symbol's digits. saleMarket and buyMarket use these as the request price.
     */
    private double deepPriceBuyTop = 0;
    private double deepPriceSellTop = 0;
    private double deepPriceLastPrice = 0;
    /**
     * Volume-weighted book prices written on a pool thread by calculateDeepPrice.
     */
    private double deepSellPrices = 0;
    private double deepBuyPrices = 0;
    private double defaultStopSellPrice = 0;
    private double defaultStopBuyPrice = 0;
    //desc: 买卖浮动消息提醒动画
    Animation animMsgOut, animMsgIn;

    /**
     * Related symbols whose quotes updatePrice keeps. While it is null, updatePrice only logs.
     */
    private IXSymbolToSymbols symbolToSymbol;
    private ArrayList<IXStkID> ixStkIDs;
    @NonNull
    DomTradeAdapter adapterUp;
    @NonNull
    DomTradeAdapter adapterDown;
    /**
     * Registered in onStart and set to null in onStop. onStart creates a new one when needed, so
     * each start/stop cycle registers and unregisters once.
     */
    @Nullable
    private OrderReceiver orderReceiver = new OrderReceiver();
    /**
     * Selection state starting at no row and the left location.
     */
    private int seletionIndex = -1;
    private int seletionLocation = DomTradeAdapter.LOCATION_LEFT;

    @Override
    public int getResourceID() {
        return R.layout.ix_dom_layout;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // getExtras() is read without a null check, so the launching intent must carry
        // EXTRA_SYMBOL_ID.
        mSymbolId = intent.getExtras().getLong("EXTRA_SYMBOL_ID");
        initSymbol();
        initHeaderAfterSymbolInit();
        initQuoteParam();
        initAdapter();
        if (item_symbol != null) {
            // The default volume is the minimum lot times the contract size, truncated to an int.
            // For example, 0.01 × 100000 gives "1000".
            etVolume.setText(String.valueOf((int) (item_symbol.getVolumesMin() *
                    item_symbol.getContractSize())));
        }
        //desc 买卖浮动提醒
        animMsgOut = AnimationUtils.loadAnimation(this, R.anim.msg_fade_out);
        animMsgIn = AnimationUtils.loadAnimation(this, R.anim.msg_fade_in);

        tvSale.setOnTouchListener(new View.OnTouchListener() {
            private long mLastTime = 0, mCurTime = 0;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // mLastTime and mCurTime hold the times of the last two ACTION_DOWN events on this label.
                    // Two presses less than 500 ms apart send a market sell. Returning false
                    // leaves the touch to the view's normal handling.
                    mLastTime = mCurTime;
                    mCurTime = System.currentTimeMillis();
                    if (mCurTime - mLastTime < 500) {
//                    双击事件
                        saleMarket();
                    }
                }
                return false;
            }
        });
        // Uses the same double-press rule as the sell label, but sends a market buy at the top buy
        // price.
        tvBuy.setOnTouchListener(new View.OnTouchListener() {
            private long mLastTime = 0, mCurTime = 0;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    mLastTime = mCurTime;
                    mCurTime = System.currentTimeMillis();
                    if (mCurTime - mLastTime < 500) {
//                   双击
                        buyMarket();
                    }
                }
                return false;
            }
        });
        IxStatistical.getInstance().statisticalAction("DOM");
    }

    /**
     * Creates the upper and lower book lists with the symbol's digits. Returns before building
     * anything when the symbol failed to load, which leaves adapterUp and adapterDown null.
     */
    private void initAdapter() {
        if (item_symbol == null) {
            return;
        }
        recyclerUp.setLayoutManager(new LinearLayoutManager(this));
        recyclerDown.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) recyclerUp.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) recyclerDown.getItemAnimator()).setSupportsChangeAnimations(false);
        adapterUp = new DomTradeAdapter(this, DomTradeAdapter.ADAPTER_TYPE_UP,
                item_symbol.getDigits(),
                new DomTradeAdapter.OnDomItemClickListener() {
                    @Override
                    public void onDomTrade(double price, int direction, int type) {
                        commitOrder(price, direction, type);
                    }

                    @Override
                    public void onSelect(int position, IXTagQuoteTradeItem location) {
                        // Selecting a row in one book clears the other book's selection, so only
                        // one side shows a selected row at a time.
                        adapterDown.clear();
                    }
                });
        adapterDown = new DomTradeAdapter(this, DomTradeAdapter.ADAPTER_TYPE_DOWN,
                item_symbol.getDigits(),
                new DomTradeAdapter.OnDomItemClickListener() {
                    @Override
                    public void onDomTrade(double price, int direction, int type) {
                        commitOrder(price, direction, type);
                    }

                    @Override
                    public void onSelect(int position, IXTagQuoteTradeItem location) {
                        adapterUp.clear();
                    }
                });

        recyclerUp.setAdapter(adapterUp);
        recyclerDown.setAdapter(adapterDown);
    }

    /**
     * desc:提交订单操作
     */
    private void commitOrder(final double price, final int direction, final int type) {

        // Orders go out only once three guards pass, checked in this order: a detail quote has
        // arrived, trading is enabled, and the volume box is not empty. The first check that fails
        // shows a toast and nothing is sent.
        if (mQuotRsp == null) {
            IXLog.toast(IXDomTradeActivity.this, "正在加载...请稍候");
            return;
        }

        if (enableTrade != 0) {
            IXToastUtils.showShort(IXOtherUtils.getSymbolStatusResId(enableTrade));
            return;
        }
        if (TextUtils.isEmpty(etVolume.getText().toString())) {
            IXToastUtils.showShort("手数不能为空");
            return;
        }
        IXOrder ixOrder = new IXOrder();
        IxProtoOrder.proto_order_add.Builder order = IxProtoOrder.proto_order_add.newBuilder();

        // The header carries the saved user token. Any type other than 1, 2 or 3 leaves the order
        // with a header but no order item.
        setOrderHeader(order);
        // type: 1 market, 2 limit, 3 stop
        switch (type) {
            case 1:
                setMarketOrderItem(order, direction, price);
                break;
            case 2:

                setLimitOrderItem(order, direction, price);
                break;
            case 3:
                setStopOrderItem(order, direction, price);
                break;
            default:
                break;
        }

        IxProtoOrder.proto_order_add order_build = order.build();

        byte[] body = order_build.toByteArray();
        // The built message is sent as protobuf bytes. A reply with result 0 is accepted. Any
        // other result is turned into a tip text through IXDBUtils.getTips, and a missing reply is
        // treated as a timeout.
        ixOrder.addOrder(body, new IXTCPCallBack() {
            @Override
            public void onSuccess(@NonNull IXResponseParam params) {
                if (params.getObject() != null) {
                    final IxProtoOrder.proto_order_add protoOrderAdd = (IxProtoOrder.proto_order_add) params.getObject();

                    if (protoOrderAdd.getResult() == 0) {
                        // Posted to the main thread because the dialog creates a window. The
                        // dialog opens only when the result preference is on. When it is off,
                        // OrderReceiver shows the floating message for the new position instead.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (SharedPreferencesUtils.getInstance().getDomResultShow()) {
                                    new IXDomResultDialog(IXDomTradeActivity.this,
                                            protoOrderAdd.getOrder().getDirection(),
                                            protoOrderAdd.getOrder().getType(),
                                            protoOrderAdd.getOrder().getRequestPrice(),
                                            protoOrderAdd.getOrder().getRequestVolume());
                                }
                            }
                        });
                    } else {
                        String tips = IXDBUtils.getTips(IXApplication.getIntance(),
                                protoOrderAdd.getResult() + "", protoOrderAdd.getComment());
                        orderFailure(tips);
                    }
                }
            }

            @Override
            public void onFailure(IXResponseParam params) {
                orderFailure(getString(R.string.order_request_timed_out));
            }
        });
    }

    private void orderFailure(String comment) {
    }

    /**
     * desc:深度价格计算方法
     */
    private void calculateDeepPrice() {
        // Checks that the volume is a non-zero number, then computes the buy and sell book prices
        // on a shared pool thread. Text that is not a number makes valueOf throw, and the catch
        // then skips the computation.
        if (symbolDeepPrices.size() >= 0) {
            try {
                final Double volume = Double.valueOf(etVolume.getText().toString());
                if (volume == 0) {
                    return;
                }
                // Keeps the list that is current now. A later detail reply assigns a new list to
                // symbolDeepPrices rather than changing this one, so the background task works on
                // a stable set of levels.
                final ArrayList<IXTagQuoteTradeItem> deepPrices = symbolDeepPrices;
                ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (item_symbol == null) {
                            return;
                        }
                        // Both results are written from the pool thread into plain double fields.
                        // Readers on other threads may briefly see the old values.
                        deepBuyPrices = QuoteUtil.computeBuyDeepPrice(deepPrices, volume,
                                item_symbol.getDigits());
                        deepSellPrices = QuoteUtil.computeSellDeepPrice(deepPrices, volume,
                                item_symbol.getDigits());
                    }
                });
            } catch (Exception e) {
            }
        }
    }

    /**
     * desc:设置订单头
     */
    private void setOrderHeader(@NonNull IxProtoOrder.proto_order_add.Builder order) {
        IxProtoHeader.item_header.Builder header = IxProtoHeader.item_header.newBuilder();
        String currentUserToken = SharedPreferencesUtils.getInstance().getUserToken();
        header.setToken(currentUserToken);
        IxProtoHeader.item_header head_build = header.build();
        order.setHeader(head_build);
    }

    /**
     * desc:现价委托(市价direction==1买单,direction==2卖单)
     */
    private void setMarketOrderItem(@NonNull IxProtoOrder.proto_order_add.Builder order,
                                    int direction, double price) {
        if (item_symbol == null) {
            return;
        }

        if (mQuotRsp == null) {
            return;
        }
        IxItemOrder.item_order.Builder itemOrder = IxItemOrder.item_order.newBuilder();
        long currentAccountiId = SharedPreferencesUtils.getInstance().getAccountId();
        itemOrder.setAccountid(currentAccountiId);
        String name = item_symbol.getName();
        itemOrder.setSymbol(name);
        long id = item_symbol.getId();
        itemOrder.setSymbolid(id);
        long time = IXTimeUtil.getTime();
        itemOrder.setCreateTime(time);
        // Android client
        itemOrder.setClientType(3);
        itemOrder.setDirection(direction);
        // Price range 10000 is sent the same way for market and stop orders. Limit orders leave it
        // unset.
        itemOrder.setPriceRange(10000);

        if (mQuotRsp != null) {
            int nPriceQuote = mQuotRsp.getnPrice();
            double nPrice = nPriceQuote * 1.0 / IXNumberUtils.getDigits(item_symbol.getDigits());
            itemOrder.setRefPrice(nPrice);
        }
        itemOrder.setRequestPrice(price);

        itemOrder.setType(1);
        itemOrder.setExpireType(IxItemOrder.item_order.eexpire.EXPIRE_DAILY);
        // The typed text is parsed again here. Text that is not a number makes valueOf throw at
        // this point, while the order is being built.
        itemOrder.setRequestVolume(Double.valueOf(etVolume.getText().toString()));

        IxItemOrder.item_order itemOrderBuild = itemOrder.build();
        order.setOrder(itemOrderBuild);

    }

    /**
     * desc:止损现价委托
     */
    private void setStopOrderItem(@NonNull IxProtoOrder.proto_order_add.Builder order,
                                  int direction, double price) {
        if (item_symbol == null) {
            return;
        }
        if (mQuotRsp == null) {
            return;
        }
        IxItemOrder.item_order.Builder itemOrder = IxItemOrder.item_order.newBuilder();

        long currentAccountiId = SharedPreferencesUtils.getInstance().getAccountId();

        itemOrder.setAccountid(currentAccountiId);

        itemOrder.setRequestPrice(price);
        itemOrder.setRefPrice(price);
        if (direction == 1) {
            itemOrder.setDirection(1);
        } else {
            itemOrder.setDirection(2);
        }

        // Android client
        itemOrder.setClientType(3);

        itemOrder.setType(3);

        String name = item_symbol.getName();
        itemOrder.setSymbol(name);
        long id = item_symbol.getId();
        itemOrder.setSymbolid(id);
        itemOrder.setRequestVolume(Double.valueOf(etVolume.getText().toString()));
        itemOrder.setPriceRange(10000);
        itemOrder.setExpireType(IxItemOrder.item_order.eexpire.EXPIRE_DAILY);
        long time = IXTimeUtil.getTime();
        itemOrder.setCreateTime(time);

        IxItemOrder.item_order itemOrderBuild = itemOrder.build();
        order.setOrder(itemOrderBuild);
    }

    /**
     * desc:限价委托
     */
    private void setLimitOrderItem(@NonNull IxProtoOrder.proto_order_add.Builder order,
                                   int direction, double price) {
        if (item_symbol == null) {
            return;
        }
        IxItemOrder.item_order.Builder itemOrder = IxItemOrder.item_order.newBuilder();
        long currentAccountiId = SharedPreferencesUtils.getInstance().getAccountId();
        itemOrder.setAccountid(currentAccountiId);
        String name = item_symbol.getName();
        itemOrder.setSymbol(name);
        long id = item_symbol.getId();
        itemOrder.setSymbolid(id);
        long time = IXTimeUtil.getTime();
        itemOrder.setCreateTime(time);
        // Android client
        itemOrder.setClientType(3);
        itemOrder.setDirection(direction);
        itemOrder.setRequestVolume(Double.valueOf(etVolume.getText().toString()));
        itemOrder.setExpireType(IxItemOrder.item_order.eexpire.EXPIRE_DAILY);
        itemOrder.setType(2);
        itemOrder.setRequestPrice(price);
        IxItemOrder.item_order itemOrderBuild = itemOrder.build();
        order.setOrder(itemOrderBuild);
    }

    /**
     * Fills the name label with the localized symbol name. The code label gets "name:market" only
     * when the category is found, and the market name comes from Constant.marketMarketName by
     * market ID.
     */
    private void initHeaderAfterSymbolInit() {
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
     * Queries the symbol by ID. If it is not found, finish() closes the screen, and the rest of
     * initData skips its work through the null checks.
     */
    private void initSymbol() {
        item_symbol = ixdbSymbolMgr.querySymbolById(mSymbolId);
        if (item_symbol == null) {
            finish();
        }
    }

    /**
     * Builds two ID lists. ixStkIDs comes from IXSymbolUtil.getStkID for the dynamic quote stream.
     * ixCurrStkIDs gets one ID for the detail stream and the previous-close request, with the
     * exchange code converted from the category's market ID. Both lists stay empty or null unless
     * the symbol and its category loaded.
     */
    private void initQuoteParam() {
        if (item_symbol != null && itemSymbolCata != null) {

            ixStkIDs = IXSymbolUtil.getStkID(item_symbol.getId());

            int marketId = itemSymbolCata.getMarketid();
            long symbolId = item_symbol.getId();
            // The market ID is converted through marketIdLongToShort before it is set as the
            // exchange ID, because IXStkID takes the short form.
            int exchangeId = IXSymbolUtil.marketIdLongToShort(marketId);
            IXStkID stkID = new IXStkID();
            stkID.setcExchID(exchangeId);
            stkID.setnCodeID(symbolId);
            ixCurrStkIDs.add(stkID);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The previous close is requested on each resume, alongside the quote subscriptions, so
        // the change figures can be computed as soon as a detail quote arrives.
        subcribeZuoShou();
        subscribeDynamic();

    }

    @Override
    protected void onStart() {
        // Listens for two position actions, although OrderReceiver acts only on the position-add
        // action.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.syveno.android.data_item_position_update_action");
        intentFilter.addAction("com.syveno.android.data_position_add_action");
        if (orderReceiver == null) {
            orderReceiver = new OrderReceiver();
        }
        IXUtils.registerAppReceiver(this, orderReceiver, intentFilter);
        // Trading status is read on every start, so a status change made while the screen was
        // stopped shows up when the user returns.
        enableTrade = IXDBUtils.isEnableTrade(item_symbol);
        tvSymbolLabel.setText(IXOtherUtils.getSymbolStatusResId(enableTrade));
        super.onStart();
    }

    @Override
    protected void onStop() {
        if (orderReceiver != null) {
            unregisterReceiver(orderReceiver);
            orderReceiver = null;
        }
        super.onStop();
    }

    /**
     * Opens two streams. The dynamic stream updates the top-of-book and last prices used by
     * double-press market orders. The detail stream updates mQuotRsp, the two book lists and the
     * header.
     */
    private void subscribeDynamic() {
        IXQuote.subscribe("GHJK ixDomTrade subscribeDynamic ", ixStkIDs, new IXTCPCallBack() {
            @Override
            public void onSuccess(@Nullable IXResponseParam params) {
                if (params != null) {
                    Object o = params.getObject();
                    if (o != null && o instanceof IXTagQuoteRsp) {
                        IXTagQuoteRsp rsp = (IXTagQuoteRsp) o;
                        IXStkID stk = rsp.getStk();
                        long symbolID = stk.getnCodeID();
                        updatePrice(rsp);
                        // Only replies for this screen's symbol set the three top prices. Replies
                        // for other IDs in ixStkIDs reach only updatePrice.
                        if (symbolID == mSymbolId && item_symbol != null) {
//                            赋值最高买卖价
                            deepPriceBuyTop = IXNumberUtils.formatNumberByDigit(rsp.getIxTagQuoteTradeItems()
                                    .get(0).getBuyPrc(), item_symbol.getDigits());
                            deepPriceLastPrice = IXNumberUtils.formatNumberByDigit(rsp.getnPrice(), item_symbol.getDigits());
                            deepPriceSellTop = IXNumberUtils.formatNumberByDigit(rsp.getIxTagQuoteTradeItems()
                                    .get(0).getSellPrc(), item_symbol.getDigits());

                        }
                        // Each dynamic reply posts these two codes to mHandler. Codes not matched
                        // by a case in handleMessage are ignored.
                        sendMessageToUI(4098);
                        sendMessageToUI(4101);

                    }
                } else {
                    IXLog.d("ixorder params=null");
                }
            }

            @Override
            public void onFailure(IXResponseParam params) {

            }
        });
        IXQuote.subscribeDetail(ixCurrStkIDs, new IXTCPCallBack() {
            @Override
            public void onSuccess(@Nullable IXResponseParam params) {
                if (params != null) {
                    Object o = params.getObject();
                    if (o != null && o instanceof IXTagQuoteRsp) {
                        IXTagQuoteRsp rsp = (IXTagQuoteRsp) o;
                        IXStkID stk = rsp.getStk();
                        long symbolID = stk.getnCodeID();
                        updatePrice(rsp);
                        // For this symbol, updateData stores the quote and refreshes the lists.
                        // Then two header redraws are posted, the book levels are copied, and the
                        // depth prices are recalculated on the main thread, where the volume box
                        // can be read.
                        if (symbolID == mSymbolId) {
                            updateData(rsp);
                            sendMessageToUI(IXOrderActivity.MessageType.UPDATE_HEADER_ZUOSHOU);
                            sendMessageToUI(IXOrderActivity.MessageType.UPDATE_SYMBOL_DETAIL_UI);
                            symbolDeepPrices = new ArrayList<>(rsp.getIxTagQuoteTradeItems());
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    calculateDeepPrice();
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
     * Requests the previous close for ixCurrStkIDs. If a detail quote has already arrived, the
     * change range is recomputed at once. Otherwise updateData computes it when the first quote
     * comes.
     */
    private void subcribeZuoShou() {
        IXQuote.getSymbolZuoShouPrice(ixCurrStkIDs, new IXTCPCallBack() {
            @Override
            public void onSuccess(@Nullable IXResponseParam params) {
                IXLog.d("qqq 昨日收盘价 params=" + params);
                if (params != null) {
                    Object o = params.getObject();
                    if (o instanceof ArrayList) {
                        ArrayList<IXTagLastCloseRsp> lists = (ArrayList<IXTagLastCloseRsp>) o;
                        if (lists.size() > 0) {
                            ixTagLastCloseRsp = lists.get(0);
                            if (mQuotRsp != null) {
                                QuoteUtil.computerPriceRange(itemModel, item_symbol, mQuotRsp, ixTagLastCloseRsp);
                            }
                            sendMessageToUI(IXOrderActivity.MessageType.UPDATE_HEADER_ZUOSHOU);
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
     * Returns early when no dynamic IDs were built, which is the case when the symbol or category
     * did not load. In that case the detail unsubscribe and the cancels are skipped too.
     */
    private void unSubscirbe() {
        if (ixStkIDs == null || ixStkIDs.size() == 0) {
            return;
        }

        IXQuote.specialUnSubscribeList(ixStkIDs, null);
        IXQuote.unSubscribeDetail(ixCurrStkIDs, null);
        IXQuote.cancel("IXDomTradeActivity");
        IXQuote.cancelTrade();
    }

    /**
     * Synchronized because both subscription callbacks call it. A reply is stored only when its
     * code ID matches the account-currency, USD or position symbol in symbolToSymbol. For example,
     * a reply for ID 12 is stored under key 12 only if one of those three has ID 12.
     */
    private synchronized void updatePrice(@NonNull IXTagQuoteRsp ixTagQuoteRsp) {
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
     * Stores the reply as the current quote, then lets QuoteUtil recompute the price change and
     * range in itemModel from it and the previous close. The range may still lack a previous close
     * at this point.
     */
    private void updateData(@Nullable final IXTagQuoteRsp rsp) {
        if (rsp != null) {
            mQuotRsp = rsp;
            QuoteUtil.computerDPrice(itemModel, mQuotRsp);
            QuoteUtil.computerPriceRange(itemModel, item_symbol, mQuotRsp, ixTagLastCloseRsp);
            updateList(rsp.getIxTagQuoteTradeItems());
        } else {
            IXLog.d("updateData rsp=null");
        }
    }

    /**
     * Shows the last price at the symbol's precision. When trading is enabled, it is coloured by
     * the sign of itemModel.dxHqPrice's intValue(): positive is red, zero or null is the default
     * colour, and negative is green. When trading is disabled, the price always uses the disabled
     * colour.
     */
    private void updateUi() {
        if (item_symbol == null) {
            return;
        }
        if (mQuotRsp == null) {
            return;
        }
        int digits = item_symbol.getDigits();
        double realPrice = IXNumberUtils.formatNumberByDigit(mQuotRsp.getnPrice(),
                digits);
        String realPriceStr = IXNumberUtils.ixKeepPrecision(realPrice, digits);
        realTimePricetv.setText(realPriceStr);
        if (enableTrade == 0) {
            if (itemModel.dxHqPrice == null) {
                realTimePricetv.setTextColor(Constant.default_color);
            } else {
                if (itemModel.dxHqPrice.intValue() > 0) {
                    realTimePricetv.setTextColor(Constant.red);
                } else if (itemModel.dxHqPrice.intValue() == 0) {
                    realTimePricetv.setTextColor(Constant.default_color);
                } else {
                    realTimePricetv.setTextColor(Constant.green);
                }
            }
        } else {
            realTimePricetv.setTextColor(Constant.enbale_color);
        }
        showLatestTime(mQuotRsp);
    }

    /**
     * Both books receive the same first five levels. For example, 8 levels give 5 rows each, 3
     * levels give 3, and an empty list clears both. The adapters decide which side of each level
     * they show.
     */
    private void updateList(final ArrayList<IXTagQuoteTradeItem> ask) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                ArrayList<IXTagQuoteTradeItem> newArrayUp = new ArrayList<>();
                ArrayList<IXTagQuoteTradeItem> newArrayDown = new ArrayList<>();
                int size = 5;
                if (ask.size() <= 5) {
                    size = ask.size();
                }
                for (int i = 0; i < size; i++) {
                    newArrayUp.add(ask.get(i));
                    newArrayDown.add(ask.get(i));
                }
                adapterUp.update(newArrayUp);
                adapterDown.update(newArrayDown);
            }
        });
    }

    /**
     * Shows the quote's time field, converted by IXTimeUtil.string2GTM8zone.
     */
    private void showLatestTime(@NonNull IXTagQuoteRsp rsp) {
        long time = rsp.getN1970Time();
        tvDateTime.setText(IXTimeUtil.string2GTM8zone(time));
    }

    /**
     * Sets the change labels in four cases. While the previous close or the quote is missing, or
     * the change text is empty, both labels show "--". Otherwise they show the percentage and the
     * change. When trading is enabled they are coloured red for a positive change, green for a
     * negative one and the default colour for zero. When trading is disabled they always use the
     * disabled colour.
     */
    private void updateRangeUI() {
        if (enableTrade == 0) {
            if (ixTagLastCloseRsp == null || mQuotRsp == null) {
                tvUpDownPercent.setTextColor(Constant.default_color);
                tvUpDownNumber.setTextColor(Constant.default_color);
                tvUpDownPercent.setText("--");
                tvUpDownNumber.setText("--");
            } else {
                if (itemModel.dPriceStr == null || itemModel.dPriceStr.equals("")) {
                    tvUpDownPercent.setTextColor(Constant.default_color);
                    tvUpDownNumber.setTextColor(Constant.default_color);
                    tvUpDownPercent.setText("--");
                    tvUpDownNumber.setText("--");

                } else {
                    if (itemModel.dPrice > 0) {
                        tvUpDownPercent.setTextColor(Constant.red);
                        tvUpDownNumber.setTextColor(Constant.red);
                    } else if (itemModel.dPrice < 0) {
                        tvUpDownPercent.setTextColor(Constant.green);
                        tvUpDownNumber.setTextColor(Constant.green);
                    } else {
                        tvUpDownPercent.setTextColor(Constant.default_color);
                        tvUpDownNumber.setTextColor(Constant.default_color);
                    }
                    tvUpDownPercent.setText(itemModel.rangePercentageStr);
                    tvUpDownNumber.setText(itemModel.dPriceStr);
                }
            }

        } else {
            tvUpDownNumber.setTextColor(Constant.enbale_color);
            tvUpDownPercent.setTextColor(Constant.enbale_color);
            if (ixTagLastCloseRsp == null || mQuotRsp == null) {
                tvUpDownPercent.setText("--");
                tvUpDownNumber.setText("--");
            } else {
                if (itemModel.dPriceStr == null || itemModel.dPriceStr.equals("")) {
                    tvUpDownPercent.setText("--");
                    tvUpDownNumber.setText("--");

                } else {
                    tvUpDownPercent.setText(itemModel.rangePercentageStr);
                    tvUpDownNumber.setText(itemModel.dPriceStr);
                }
            }
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dropping the subscriptions on pause pairs with subscribing on resume, so no quote
        // streams stay open while the screen is in the background.
        unSubscirbe();
    }

    @NonNull
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case IXOrderActivity.MessageType.UPDATE_HEADER_ZUOSHOU:
                    updateRangeUI();
                    break;
                case IXOrderActivity.MessageType.UPDATE_SYMBOL_DETAIL_UI:
                    updateUi();
                    updateRangeUI();
                    break;
                default:
                    break;
            }

        }
    };
    @NonNull
    private IXDBSymbolMgr ixdbSymbolMgr = new IXDBSymbolMgr(IXApplication.getIntance());

    /**
     * A new Message is sent for each call. Repeated codes are not merged, so each one causes its
     * own redraw.
     */
    private void sendMessageToUI(int type) {
        if (mHandler == null) {
            return;
        }
        Message message = new Message();
        message.what = type;
        mHandler.sendMessage(message);
    }

    /**
     * 市场价卖出
     */
    private void saleMarket() {
        // A market sell uses the last price when the quote's exchange ID is 6001, and the top sell
        // price otherwise. Before any quote arrives the chosen price is 0, but commitOrder then
        // stops on the null quote.
        double price = (mQuotRsp != null && mQuotRsp.getStk().getcExchID() == 6001) ? deepPriceLastPrice : deepPriceSellTop;
        commitOrder(price, 2, 1);
    }

    /**
     * 市场价买入
     */
    private void buyMarket() {
        // A market buy follows the same rule, using the top buy price when the exchange ID is not
        // 6001.
        double price = (mQuotRsp != null && mQuotRsp.getStk().getcExchID() == 6001) ? deepPriceLastPrice : deepPriceBuyTop;
        commitOrder(price, 1, 1);
    }

    /**
     * desc:点击我的Dom页面
     */
    @OnClick(R.id.my_dom_tv)
    public void showMyDom() {
        IXLinkUtils.linkToDomMyOrderActivity(IXDomTradeActivity.this);
    }

    /**
     * desc:点击退出页面
     */
    @OnClick(R.id.setting_back_ll)
    public void OnBack() {
        onBackPressed();
    }

    /**
     * desc:点击弹窗手数调整页面
     */
    @OnClick(R.id.ib_choice_number)
    public void onChoiceNumber() {
        // Offers four volumes: the minimum, then the minimum plus one, two and three steps, each
        // scaled by the contract size and truncated to an int. For example, min 0.01, step 0.01
        // and contract size 100000 give 1000, 2000, 3000 and 4000. Picking one writes it into the
        // volume box.
        if (item_symbol != null) {
            final ArrayList<String> list = new ArrayList<>();
            int min = (int) (item_symbol.getVolumesMin() *
                    item_symbol.getContractSize());
            int maxVolume = (int) (item_symbol.getVolumesMax() *
                    item_symbol.getContractSize());
            int step = (int) (item_symbol.getVolumesStep() *
                    item_symbol.getContractSize());
            String firstVolume = String.valueOf(min);
            String secondVolume = String.valueOf(step * 1 + min);
            String thirdVolume = String.valueOf(step * 2 + min);
            String fourthVolume = String.valueOf(step * 3 + min);
            list.add(firstVolume);
            list.add(secondVolume);
            list.add(thirdVolume);
            list.add(fourthVolume);
            new ListDialog(IXDomTradeActivity.this,
                    list,
                    new ListDialog.OnListSelectListener() {
                        @Override
                        public void onSelect(int position) {
                            etVolume.setText(list.get(position));
                        }
                    });
        }
    }

    @OnClick(R.id.iv_message_close)
    public void closeFloatMsg() {
        // The fade-out starts, and the view is marked GONE right away.
        linearMsg.startAnimation(animMsgOut);
        linearMsg.setVisibility(View.GONE);
    }

    /**
     * Only the position-add action is acted on. Its serialized proto_position_add extra is shown
     * as a floating message, and only when the result-dialog preference is off, so a fill is
     * reported by either the dialog or this message but not both.
     */
    private class OrderReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                if (action.equals("com.syveno.android.data_position_add_action")) {
                    Bundle bundle = intent.getExtras();
                    if (bundle != null) {
                        IxProtoPosition.proto_position_add param = (IxProtoPosition.proto_position_add) bundle
                                .getSerializable("proto_position_add");
                        if (param != null) {
                            if (param.getPosition() != null) {
                                if (!SharedPreferencesUtils.getInstance().getDomResultShow()) {
                                    showOrderMessage(param.getPosition());
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Collects the account's positions whose symbol ID equals this screen's symbol.
     */
    private void updatePosition() {
        long accountId = SharedPreferencesUtils.getInstance().getAccountId();
        ArrayList<IxItemPosition.item_position> allList = IXPositionManager.getInstance().getUPositionList(accountId);
        ArrayList<IxItemPosition.item_position> symbolPositionList = new ArrayList<>();
        for (IxItemPosition.item_position position : allList) {
            if (position.getSymbolid() == mSymbolId) {
                symbolPositionList.add(position);
            }
        }


    }

    /**
     * The message price is the open price for an opened position and the close price otherwise,
     * shown at the symbol's precision with the volume in K/M/G form. The panel fades in and hides
     * itself after 3 seconds. When it is already visible, only the text changes and the running
     * timer is not restarted.
     */
    private void showOrderMessage(@NonNull final IxItemPosition.item_position position) {
        if (item_symbol != null) {
            double price = position.getStatus() == IxItemPosition.item_position.estatus.STATUS_OPENED ?
                    position.getOpenPrice() : position.getClosePrice();
            StringBuilder sb = new StringBuilder();
            sb.append(getString(R.string.execution_price))
                    .append(IXNumberUtils.ixKeepPrecision(price, item_symbol.getDigits()))
                    .append("， ").append(getString(R.string.quantity))
                    .append(IXNumberUtils.formatNumberToKMG(position.getVolume()));
            tvContent.setText(sb.toString());
            if (linearMsg.getVisibility() == View.GONE) {
                linearMsg.startAnimation(animMsgIn);
                linearMsg.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The visibility check avoids running the fade-out a second time when the
                        // close button already hid the panel.
                        if (linearMsg.getVisibility() == View.VISIBLE) {
                            linearMsg.startAnimation(animMsgOut);
                            linearMsg.setVisibility(View.GONE);
                        }
                    }
                }, 3 * 1000);//3秒后自动消失
            }
        }
    }


}
