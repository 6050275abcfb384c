/*
 * Shows one past deal. initData reads the deal from the launching intent, looks up its symbol and
 * the symbol's category through the local database managers, and fills the direction, amount,
 * open, close, commission, swap and profit rows, with the deal's reason code choosing which rows
 * appear. Each onResume redraws the name and trade state, requests the last-close record and
 * subscribes to live quotes for the single stock id built in initData; onPause unsubscribes that
 * same id list. Both network callbacks write the shared fields ixTagLastCloseRsp, mQuotRsp and
 * itemModel, then post redraws of price, time, change and the depth list to the main thread. A
 * button toggles the height of the depth list.
 */
package com.syveno.android.module.position;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.api.db.ixdbimpl.IXDBLanguageMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolCataMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolLabelMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolMgr;
import com.syveno.android.core.api.net.IXQuote;
import com.syveno.android.core.api.util.IXNumberUtils;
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
import com.syveno.android.core.utils.IXOtherUtils;
import com.syveno.android.core.utils.IXTimeUtil;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.utils.IxHqUtils;
import com.syveno.android.core.utils.QuoteUtil;
import com.syveno.android.module.order.adapter.AskAndBidAdapter;
import com.syveno.android.module.trade.adapter.ItemModel;

import ix.IxItemDeal;
import ix.IxItemSymbol;
import ix.IxItemSymbolCata;
import ix.IxItemSymbolLabel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/***
 * 历史订单详情界面
 */
public class IXDealHistoryDetailActivity extends IXBaseActivity {
    /**
     * Last-close data for the symbol, taken from the first element of the subcribeZuoShou
     * response. It stays null until that response arrives, and updateRangeUI shows "--" while it
     * is null.
     */
    @Nullable
    private IXTagLastCloseRsp ixTagLastCloseRsp;
    /**
     * Extras key under which the launching intent must put the serialized deal; initData finishes
     * the screen when nothing is found there.
     */
    @NonNull
    public static String ITEMDEAL = "itemDeal";
    /**
     * Stock ids shared by the quote subscription, the last-close request and unSubscirbe.
     * initSubcribeBytes adds the one entry, built from the category's market id and symbolid.
     */
    @NonNull
    private ArrayList<IXStkID> ixStkIDs = new ArrayList<>();
    /**
     * Set by refreshUI from IXDBUtils.isEnableTrade. Any nonzero value makes the price and change
     * texts use Constant.enbale_color instead of sign-based colours. It is 0 until the first
     * onResume.
     */
    private int enableTrade = 0;
    /**
     * Holds the values QuoteUtil derives from each quote and last close (dPrice, dPriceStr,
     * rangePercentageStr, dxHqPrice). The same instance is reused across updates.
     */
    @NonNull
    private ItemModel itemModel = new ItemModel();
    /**
     * Latest quote whose stock code matched symbolid. updateUI, updateTime and updateNewPrice read
     * it without a null check, so they must run only after subcribeDynamic has set it.
     */
    @Nullable
    private IXTagQuoteRsp mQuotRsp;
    @Nullable
    private IXDBLanguageMgr mIXDBLanguageMgr;
    @Nullable
    private IXDBSymbolCataMgr mIXDBSymbolCataMgr;
    @Nullable
    private IXDBSymbolLabelMgr mIXDBSymbolLabelMgr;
    @Nullable
    private IXDBSymbolMgr mIXDBSymbolMgr;
    @Nullable
    private IxItemDeal.item_deal mItemDeal;
    @Nullable
    private IxItemSymbol.item_symbol mItemSymbol;
    @Nullable
    private IxItemSymbolCata.item_symbol_cata mItemSymbolCata;
    private long orderId;
    /**
     * Symbol id copied from the deal in initData. It keys the label query, the stock id sent for
     * quotes, and the filter that drops quotes for other symbols.
     */
    private long symbolid;
    @NonNull
    @InjectView(R.id.finish_bnt)
    Button mCancelBnt;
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
    @NonNull
    @InjectView(R.id.change_percent_tv1)
    TextView nPriceRangPercenTv;
    @NonNull
    @InjectView(R.id.change_percent_tv2)
    TextView nPriceRangTv;

    @NonNull
    @InjectView(R.id.ix_detail_price_stock_info)
    LinearLayout mOrderDetailLl;
    //持仓详情
    @NonNull
    @InjectView(R.id.buy_or_sale_tv)
    TextView mBuyOrSaleTv;
    @NonNull
    @InjectView(R.id.open_time_tv)
    TextView mOpenTimeTv;
    @NonNull
    @InjectView(R.id.open_time_number_tv)
    TextView mOpenTimeNumberTv;
    @NonNull
    @InjectView(R.id.open_price_tv)
    TextView mOpenPriceTv;
    @NonNull
    @InjectView(R.id.open_price_number_tv)
    TextView mOpenPriceNumberTv;
    /**
     * Same view as yonjinNumberTv below. initData writes the commission through yonjinNumberTv for
     * reasons 1, 2, 3 and 10, and hides the view through this name for reasons 4 to 9.
     */
    @NonNull
    @InjectView(R.id.yonjin_number_tv)
    TextView mYonjinNumberTv;
    @NonNull
    @InjectView(R.id.yonjin_number_tv)
    TextView yonjinNumberTv;
    /**
     * Same view as interestNumberTv, with the same split: the swap text goes through one name and
     * visibility through the other.
     */
    @NonNull
    @InjectView(R.id.interest_number_tv)
    TextView mInterestNumberTv;
    @NonNull
    @InjectView(R.id.interest_number_tv)
    TextView interestNumberTv;
    @NonNull
    @InjectView(R.id.close_time_number_tv)
    TextView mCloseTimeNumberTv;
    @NonNull
    @InjectView(R.id.close_price_number_tv)
    TextView mClosePriceNumberTv;
    @NonNull
    @InjectView(R.id.yonjin_number_tv2)
    TextView mYonjinNumberTv2;
    @NonNull
    @InjectView(R.id.interest_number_tv2)
    TextView mInterestNumberTv2;
    @NonNull
    @InjectView(R.id.deal_number_amount_tv)
    TextView mDealNumberAmountTv;
    @NonNull
    @InjectView(R.id.yingkui_number_tv)
    TextView mYingkuiNumberTv;
    @NonNull
    @InjectView(R.id.yonjin_tv)
    TextView yonjinTv;
    @NonNull
    @InjectView(R.id.interest_tv)
    TextView interestTv;
    @NonNull
    @InjectView(R.id.close_rl)
    RelativeLayout mCloseRl;
    @NonNull
    @InjectView(R.id.close_view)
    View mLine;
    @NonNull
    @InjectView(R.id.lv_ask_bid_history)
    ListView lvAskAndBid;
    @NonNull
    @InjectView(R.id.collapse_deeprice_bnt)
    Button collapseDeepriceBnt;
    @NonNull
    @InjectView(R.id.deeprice_ll)
    LinearLayout deepriceLl;

    @Override
    public int getResourceID() {
        return R.layout.ix_order_deal_history_layout;
    }

    @Override
    public void initData() {
        super.initData();
        // Reads the deal, then its symbol, then the symbol's category, and each lookup depends on
        // the one before. When any of them comes back null, a data error toast is shown and the
        // activity finishes without filling the views.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The deal arrives as a Serializable under ITEMDEAL and is cast to
            // IxItemDeal.item_deal. A missing extras bundle or a missing key leaves mItemDeal
            // null.
            Serializable serializable = extras.getSerializable(ITEMDEAL);
            orderId = extras.getLong(ITEMDEAL);
            if (serializable != null) {
                mItemDeal = (IxItemDeal.item_deal) serializable;
            }
        }
        if (mItemDeal == null) {
            IXToastUtils.showDataError();
            finish();
        } else {
            symbolid = mItemDeal.getSymbolid();
            mIXDBSymbolMgr = new IXDBSymbolMgr(IXApplication.getIntance());
            mItemSymbol = mIXDBSymbolMgr.querySymbolById(symbolid);

            if (mItemSymbol == null) {
                IXToastUtils.showDataError();
                finish();
            } else {
                //查询品种分类
                mIXDBSymbolCataMgr = new IXDBSymbolCataMgr(IXApplication.getIntance());
                mItemSymbolCata = mIXDBSymbolCataMgr.querySymbolCataById(mItemSymbol.getSymbolCataid());
                if (mItemSymbolCata == null) {
                    IXToastUtils.showDataError();
                    finish();
                } else {
                    // Runs only after every lookup has succeeded, so the stock id list used by the
                    // subscriptions in onResume is filled only when a symbol and category exist.
                    initSubcribeBytes();
                    //标签
                    initLabel();
                    //品种语言
                    initLanguage();
                    //品种名和市场名显示
                    initMarkitName();
                    //买或卖
                    initDirection();
                    //交易数量
                    double number = mItemDeal.getExecVolume() * mItemSymbol.getContractSize();
                    String numberStr = IXNumberUtils.ixKeepPrecision(number, 0);
                    mDealNumberAmountTv.setText(numberStr);
                    int reason = mItemDeal.getReason();
                    // The reason code decides which rows are filled. Codes 1, 2, 3 and 10 fill
                    // only the open rows and hide the close block. Codes 4 through 9 fill both
                    // open and close rows and show the close block. Any other code matches no
                    // case, so those rows keep their layout contents and only the amount and
                    // profit are set.
                    switch (reason) {
                        //开仓类成交
                        case 1:
                        case 2:
                        case 3:
                        case 10:
                            long execTime = mItemDeal.getExecTime();
                            String sexecTime = IXTimeUtil.string2GTM8zone(execTime);
                            //开仓时间
                            mOpenTimeNumberTv.setText(sexecTime);//开仓时间
                            //开仓平均价
                            double execPrice = mItemDeal.getExecPrice();
                            String s = IXNumberUtils.ixKeepPrecision(execPrice, mItemSymbol.getDigits());
                            mOpenPriceNumberTv.setText(s);//开仓平均价
                            //佣金
                            double commission = mItemDeal.getCommission();
                            String commissionStr = IXNumberUtils.formateCommission(commission, mItemSymbol.getDigits());
                            // A null or empty result from formateCommission shows the free string
                            // instead of a currency amount.
                            if (commissionStr == null || commissionStr.equals("")) {
                                yonjinNumberTv.setText(getResources().getText(R.string.free));//佣金
                            } else {
                                String sCurrency = IXNumberUtils.formateCurrency(commissionStr);
                                yonjinNumberTv.setText(sCurrency);//佣金
                            }
                            //利息
                            double swap = mItemDeal.getSwap();
                            String swapstr = IXNumberUtils.ixKeepPrecisionMoney(swap, mItemSymbol.getDigits());
                            String swapstrCurrency = IXNumberUtils.formateCurrency(swapstr);
                            interestNumberTv.setText(swapstrCurrency);//利息
                            //隐藏平仓数据
                            mCloseRl.setVisibility(View.GONE);
                            mLine.setVisibility(View.GONE);
                            break;
                        //平仓类成交
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            //开仓时间
                            long srcTime = mItemDeal.getSrcTime();
                            String ssrcTime = IXTimeUtil.string2GTM8zone(srcTime);

                            mOpenTimeNumberTv.setText(ssrcTime);//开仓时间
                            //开仓平均价
                            double srcPrice = mItemDeal.getSrcPrice();
                            String sSrcPrice = IXNumberUtils.ixKeepPrecision(srcPrice, mItemSymbol.getDigits());
                            mOpenPriceNumberTv.setText(sSrcPrice);//开仓平均价
                            //平仓时间
                            long execTimeP = mItemDeal.getExecTime();
                            String sexecTimeP = IXTimeUtil.string2GTM8zone(execTimeP);
                            mCloseTimeNumberTv.setText(sexecTimeP);//平仓时间
                            //平仓价格
                            double execPriceP = mItemDeal.getExecPrice();
                            String sP = IXNumberUtils.ixKeepPrecision(execPriceP, mItemSymbol.getDigits());
                            mClosePriceNumberTv.setText(sP);//平仓价格
                            //佣金
                            double commissionP = mItemDeal.getCommission();
                            String commissionStrP = IXNumberUtils.formateCommission(commissionP, mItemSymbol.getDigits());
                            if (commissionStrP == null || commissionStrP.equals("")) {
                                mYonjinNumberTv2.setText(getResources().getText(R.string.free));//佣金
                            } else {
                                String s1 = IXNumberUtils.formateCurrency(commissionStrP);
                                mYonjinNumberTv2.setText(s1);//佣金
                            }
                            //利息
                            double swap1 = mItemDeal.getSwap();
                            String swapstr1 = IXNumberUtils.ixKeepPrecisionMoney(swap1, mItemSymbol.getDigits());
                            String swapstrCurrency1 = IXNumberUtils.formateCurrency(swapstr1);
                            mInterestNumberTv2.setText(swapstrCurrency1);//利息
                            //显示平仓数据
                            mCloseRl.setVisibility(View.VISIBLE);
                            mLine.setVisibility(View.VISIBLE);
                            //隐藏平仓前的开仓数据
                            yonjinTv.setVisibility(View.GONE);
                            mYonjinNumberTv.setVisibility(View.GONE);
                            interestTv.setVisibility(View.GONE);
                            mInterestNumberTv.setVisibility(View.GONE);
                            break;
                    }
                    // Runs for every reason code, including codes that no case matched. Profit is
                    // formatted with the symbol digits and coloured red above zero, the default
                    // colour at exactly zero, and green below.
                    double profit = mItemDeal.getProfit();
                    String profitStr = IXNumberUtils.ixKeepPrecisionMoney(profit, mItemSymbol.getDigits());
                    String profitStrCurrency = IXNumberUtils.formateCurrency(profitStr);
                    mYingkuiNumberTv.setText(profitStrCurrency);//盈亏
                    if (profit > 0) {
                        mYingkuiNumberTv.setTextColor(Constant.red);
                    } else if (profit == 0) {
                        mYingkuiNumberTv.setTextColor(Constant.default_color);
                    } else {
                        mYingkuiNumberTv.setTextColor(Constant.green);
                    }
                }
            }

        }

    }

    //品种的标签
    private long initLabel() {
        // Takes the first label found for symbolid and clamps its colour index to the last valid
        // index of Constant.colors. For example, index 9 with 8 colours becomes 7. A null or empty
        // label list skips this, and symbolid is returned either way.
        mIXDBSymbolLabelMgr = new IXDBSymbolLabelMgr(IXApplication.getIntance());
        List<IxItemSymbolLabel.item_symbol_label> itemSymbolLabels = mIXDBSymbolLabelMgr.querySymbolLabelById(symbolid);
        if (itemSymbolLabels != null && itemSymbolLabels.size() > 0) {
            IxItemSymbolLabel.item_symbol_label itemSymbolLabel = itemSymbolLabels.get(0);
            itemSymbolLabel.getSymbolName();
            int colourIndex = itemSymbolLabel.getColour();
            int maxColourIndex = Constant.colors.length - 1;
            if (colourIndex > maxColourIndex) {
                colourIndex = maxColourIndex;
            }
        }
        return symbolid;
    }

    //品种语言
    @Nullable
    private IxItemSymbol.item_symbol initLanguage() {
        // Writes the symbol name, translated through IxHqUtils.queryLanguage, into the symbol
        // TextView. It returns mItemSymbol, or null when no symbol is loaded.
        if (mItemSymbol == null) {
            return null;
        }
        String name = mItemSymbol.getName();
        String value = IxHqUtils.getInstance().queryLanguage(name);
        symbol.setText(value);
        return mItemSymbol;
    }

    //显示交易状态
    private void initEnableTradeUI() {
        // Maps enableTrade to a status string resource through IXOtherUtils.getSymbolStatusResId.
        tradeStatusTv.setText(IXOtherUtils.getSymbolStatusResId(enableTrade));
    }

    /**
     * Called from onResume. It repaints the name, market and direction, then recomputes
     * enableTrade before showing it. The status label and the colour choices in updateRangeUI and
     * updateNewPrice then follow the symbol's current trade state.
     */
    private void refreshUI() {
        initLanguage();
        initMarkitName();
        initDirection();
        enableTrade = IXDBUtils.isEnableTrade(mItemSymbol);
        initEnableTradeUI();
    }

    //显示品种名和市场名
    private void initMarkitName() {
        // Shows "name:marketName", with the market name looked up by the category's market id in
        // Constant.marketMarketName. A null market name is written as the text null by the string
        // concatenation.
        if (mItemSymbol == null || mItemSymbolCata == null) {
            return;
        }
        String name = mItemSymbol.getName();
        int marketid = mItemSymbolCata.getMarketid();
        String marketName = Constant.marketMarketName.get(marketid);
        market.setText(name + ":" + marketName);
    }

    //买或卖
    private void initDirection() {
        // Direction 1 shows the buy string in green, and direction 2 the sell string in red. Any
        // other value leaves the view untouched.
        if (mItemDeal != null) {
            int direction = mItemDeal.getDirection();
            switch (direction) {
                case 1:
                    //买入
                    mBuyOrSaleTv.setTextColor(Constant.green);
                    //买入
                    mBuyOrSaleTv.setText(getResources().getText(R.string.buy));
                    break;
                case 2:
                    //卖出
                    mBuyOrSaleTv.setTextColor(Constant.red);
                    //卖出
                    mBuyOrSaleTv.setText(getResources().getText(R.string.sell));
                    break;
            }
        }
    }

    /**
     * Bound to finish_bnt by the injector. The switch on the view id handles only the finish
     * button, which leaves the screen.
     */
    @OnClick({R.id.finish_bnt})
    void selectTab(@NonNull View view) {
        switch (view.getId()) {
            case R.id.finish_bnt:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // overridePendingTransition has to follow the finish done by super.onBackPressed, so that
        // window_stay and window_out replace the default exit animation.
        super.onBackPressed();
        overridePendingTransition(R.anim.window_stay, R.anim.window_out);
    }

    //查看品种详情
    @OnClick(R.id.ix_detail_price_stock_info)
    void gotoSymbolDetail() {
        // Opens the symbol detail screen for mItemSymbol's id; with no symbol loaded the click
        // does nothing.
        long symbolId = 0;
        if (mItemSymbol != null) {
            symbolId = mItemSymbol.getId();
            IXLinkUtils.linkToSimbolDetailActivity(IXDealHistoryDetailActivity.this, symbolId);
        }
    }

    //行情发送
    private void initSubcribeBytes() {
        // Builds the one stock id used for all quote requests, with the category's market id as
        // the exchange id and symbolid as the code.
        if (mItemSymbolCata != null) {
            int marketid = mItemSymbolCata.getMarketid();
            int exchangeId = marketid;
            IXStkID stkID = new IXStkID();
            stkID.setcExchID(exchangeId);
            stkID.setnCodeID(symbolid);
            ixStkIDs.add(stkID);
        }
    }

    //获取品种最后价格数据结构
    private void subcribeZuoShou() {
        // Requests the last-close record. This response and the live quote can arrive in either
        // order, so whichever comes second completes the price range. Here the range is computed
        // only if a quote is already held, and the UI refresh is posted either way. A failure is
        // ignored and leaves the change fields as they are.
        IXQuote.getSymbolZuoShouPrice(ixStkIDs, new IXTCPCallBack() {
            @Override
            public void onSuccess(@Nullable IXResponseParam params) {
                IXLog.d("qqq 持仓详情界面 昨日收盘价 params=" + params);

                if (params != null) {
                    Object object = params.getObject();
                    if (object != null) {
                        ArrayList<IXTagLastCloseRsp> lists = (ArrayList<IXTagLastCloseRsp>) object;
                        // Only the first record is kept, matching the single id in ixStkIDs.
                        if (lists != null && lists.size() > 0) {
                            ixTagLastCloseRsp = lists.get(0);
                            if (mQuotRsp != null) {
                                QuoteUtil.computerPriceRange(itemModel, mItemSymbol, mQuotRsp, ixTagLastCloseRsp);
                            }
                            // Callbacks may arrive off the main thread, so view updates are posted
                            // with runOnUiThread, which runs them at once when already on the main
                            // thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    updateRangeUI();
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


    // 动态行情 持仓详情界面
    private void subcribeDynamic() {
        // Subscribes to live quotes for the stock id list. Each quote whose code equals symbolid
        // replaces mQuotRsp and updates itemModel's price change and range. Then price, time,
        // change and depth list are redrawn on the main thread. Quotes for other codes are
        // dropped.
        IXQuote.subscribeDetail(ixStkIDs, new IXTCPCallBack() {
            @Override
            public void onSuccess(@Nullable IXResponseParam params) {
                IXLog.d("dsss 订单详情界面  动态行情 subscribe params行情回到UI" + params);
                if (params != null) {
                    Object object = params.getObject();
                    params.getCmd();
                    if (object instanceof IXTagQuoteRsp) {
                        IXLog.d("ttkk  订单详情界面");
                        IXTagQuoteRsp rsp = (IXTagQuoteRsp) object;//动态行情
                        IXStkID stk = rsp.getStk();
                        long symbolID = stk.getnCodeID();
                        if (symbolID == symbolid) {
                            mQuotRsp = rsp;
                            QuoteUtil.computerDPrice(itemModel, mQuotRsp);
                            QuoteUtil.computerPriceRange(itemModel, mItemSymbol, mQuotRsp, ixTagLastCloseRsp);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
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
     * Draws every quote-driven view from mQuotRsp, which must be non-null. updateList calls
     * runOnUiThread again, but that runs at once here because updateUI already runs on the main
     * thread.
     */
    private void updateUI() {
        updateNewPrice();
        updateTime();
        updateRangeUI();
        updateList(mQuotRsp.getIxTagQuoteTradeItems());
    }

    private void updateTime() {
        // The quote time N1970Time is formatted with IXTimeUtil.string2GTM8zone, the same
        // formatter used for the deal's open and close times.
        long time = mQuotRsp.getN1970Time();
        String timeFormate = IXTimeUtil.string2GTM8zone(time);
        dateTimeTv.setText(timeFormate);
    }

    /**
     * Pairs with onResume: each resume subscribes again, so each pause stops the subscription and
     * any pending requests.
     */
    @Override
    protected void onPause() {
        super.onPause();
        unSubscirbe();
    }

    private void unSubscirbe() {
        // An empty list means initData never reached initSubcribeBytes, so there is nothing to
        // unsubscribe. Otherwise it unsubscribes, cancels requests tagged with this class name,
        // and cancels trade requests.
        if (ixStkIDs == null || ixStkIDs.size() == 0) {
            return;
        }
        IXQuote.unSubscribeDetail(ixStkIDs, null);
        IXQuote.cancel("IXDealHistoryDetailActivity");
        IXQuote.cancelTrade();
    }

    //右侧数据
    private void updateRangeUI() {
        // Shows the change amount and percentage only when both a quote and a last close exist and
        // itemModel.dPriceStr is non-empty; otherwise both read "--". A nonzero enableTrade paints
        // them in enbale_color whatever the sign. When enableTrade is 0, they are coloured by
        // dPrice: red above zero, green below, and the default colour at zero or when showing
        // "--".
        if (enableTrade != 0) {
            nPriceRangTv.setTextColor(Constant.enbale_color);
            nPriceRangPercenTv.setTextColor(Constant.enbale_color);
            //动态市场涨跌停
            //最后报价和市场涨跌停得到的数据
            if (ixTagLastCloseRsp == null || mQuotRsp == null) {
                nPriceRangTv.setText("--");
                nPriceRangPercenTv.setText("--");
            } else if (itemModel.dPriceStr == null || itemModel.dPriceStr.equals("")) {
                nPriceRangTv.setText("--");
                nPriceRangPercenTv.setText("--");
            } else {
                nPriceRangTv.setText(itemModel.dPriceStr);
                nPriceRangPercenTv.setText(itemModel.rangePercentageStr);
            }
        } else {
            //昨日收盘价
            //动态市场涨跌停
            //最后报价和市场涨跌停得到的数据
            if (ixTagLastCloseRsp == null || mQuotRsp == null) {
                nPriceRangTv.setTextColor(Constant.default_color);
                nPriceRangPercenTv.setTextColor(Constant.default_color);
                nPriceRangTv.setText("--");
                nPriceRangPercenTv.setText("--");
            } else if (itemModel.dPriceStr == null || itemModel.dPriceStr.equals("")) {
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

    }

    /**
     * Formats the quote's integer price with the symbol digits, then picks a colour. It uses
     * enbale_color when enableTrade is nonzero and the default colour when dxHqPrice is null.
     * Otherwise it uses the sign of dxHqPrice.intValue(). Nothing is drawn when no symbol is
     * loaded.
     */
    private void updateNewPrice() {
        if (mItemSymbol != null) {
            int nPrice = mQuotRsp.getnPrice();
            int digits = mItemSymbol.getDigits();
            double realPrice = IXNumberUtils.formatNumberByDigit(nPrice, digits);
            String realPriceStr = IXNumberUtils.ixKeepPrecision(realPrice, digits);
            newestPricev1.setText(realPriceStr);
            if (enableTrade != 0) {
                newestPricev1.setTextColor(Constant.enbale_color);
            } else if (itemModel.dxHqPrice == null) {
                newestPricev1.setTextColor(Constant.default_color);
            } else if (itemModel.dxHqPrice.intValue() > 0) {
                newestPricev1.setTextColor(Constant.red);
            } else if (itemModel.dxHqPrice.intValue() == 0) {
                newestPricev1.setTextColor(Constant.default_color);
            } else {
                newestPricev1.setTextColor(Constant.green);
            }
        }
    }

    /**
     * True while the depth area is sized for its rows. It starts false, so the first click takes
     * the branch that opens the area for up to five rows.
     */
    boolean isDeepriceCollapsed = false;

    /**
     * Each click flips the flag and resizes deepriceLl. Opening sets 30 dp per row for at most
     * five rows, fewer when the adapter has fewer: 3 rows give 90 dp and 8 rows give 150 dp. With
     * no adapter yet it uses five rows. Closing sets 30 dp. The row count is read at click time,
     * so later quotes with a different count do not resize the area.
     */
    @OnClick(R.id.collapse_deeprice_bnt)
    void collapseDeeprice() {
        isDeepriceCollapsed = !isDeepriceCollapsed;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) deepriceLl.getLayoutParams();
        Drawable drawableUp = getResources().getDrawable(R.mipmap.ic_order_arrow_up);
        Drawable drawableDown = getResources().getDrawable(R.mipmap.ic_order_arrow_down);
        if (isDeepriceCollapsed) {
            int showCount = 5;
            //最多显示五条数据
            if (lvAskAndBid.getAdapter() != null && lvAskAndBid.getAdapter().getCount() <= 5) {
                showCount = lvAskAndBid.getAdapter().getCount();
            }
            layoutParams.height = DipPxUtil.convertDIP2PX(IXDealHistoryDetailActivity.this, showCount * 30);
            collapseDeepriceBnt.setText(R.string.fold_market_depth);
            // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set
            // to the minimum size first; otherwise the arrow would not appear.
            drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
            collapseDeepriceBnt.setCompoundDrawables(null, null, drawableUp, null);
        } else {
            layoutParams.height = DipPxUtil.convertDIP2PX(IXDealHistoryDetailActivity.this, 30);
            collapseDeepriceBnt.setText(R.string.unfold_market_depth);
            drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
            collapseDeepriceBnt.setCompoundDrawables(null, null, drawableDown, null);
        }
        deepriceLl.setLayoutParams(layoutParams);
    }

    /**
     * Builds a fresh AskAndBidAdapter for every quote, fills it with the quote's trade items, and
     * replaces the list's previous adapter.
     */
    private void updateList(final ArrayList<IXTagQuoteTradeItem> ask) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AskAndBidAdapter askAndBidAdapter =
                        new AskAndBidAdapter(IXDealHistoryDetailActivity.this, mItemSymbol);
                askAndBidAdapter.refresh(ask);
                lvAskAndBid.setAdapter(askAndBidAdapter);
            }
        });
    }

    /**
     * Redraws the static labels and trade state, then starts the last-close request and the live
     * quote subscription that onPause stops. The two responses may arrive in either order.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshUI();
        //获取品种最后价格数据结构
        subcribeZuoShou();
        //动态行情
        subcribeDynamic();
    }

}
