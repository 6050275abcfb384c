/*
 * Shows one open position and lets the user either change its take-profit and stop-loss or close
 * part or all of it. initData reads the position from the intent into dataStaticModel and sets up
 * the quantity, take-profit and stop-loss steppers; onResume subscribes to the symbol's quote,
 * linked conversion quotes and last close, and onPause drops them. Each quote updates
 * mIxOrderCollection on the UI thread. calculation then computes profit and loss from a copy on a
 * thread pool and posts the result to refreshUnified for drawing. The stopLoss flag picks modify
 * or close mode and decides what the main button sends.
 */
package com.syveno.android.module.position;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolMgr;
import com.syveno.android.core.api.net.IXOrder;
import com.syveno.android.core.api.net.IXQuote;
import com.syveno.android.core.api.net.IXTrade;
import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.api.util.IXPositionUtil;
import com.syveno.android.core.api.util.IxToast;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.bean.position.DataStaticModel;
import com.syveno.android.core.bean.tcp.IXSymbolToSymbols;
import com.syveno.android.core.bean.tcp.IXTakeProfit;
import com.syveno.android.core.bean.tcp.struct.IXStkID;
import com.syveno.android.core.bean.tcp.struct.IXTagLastCloseRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteTradeItem;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.manage.IXPositionManager;
import com.syveno.android.core.net.common.IXResponseParam;
import com.syveno.android.core.net.common.callback.IXTCPCallBack;
import com.syveno.android.core.utils.DipPxUtil;
import com.syveno.android.core.utils.IXDBUtils;
import com.syveno.android.core.utils.IXLinkUtils;
import com.syveno.android.core.utils.IXOrderUtil;
import com.syveno.android.core.utils.IXOtherUtils;
import com.syveno.android.core.utils.IXTimeUtil;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.utils.IXUtils;
import com.syveno.android.core.utils.QuoteUtil;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.utils.executor.IXOrderRunnable;
import com.syveno.android.core.view.CustomDialog;
import com.syveno.android.core.view.IXLoadingDialog;
import com.syveno.android.module.order.IXOrderCollection;
import com.syveno.android.module.order.adapter.AskAndBidAdapter;
import com.syveno.android.module.order.view.price.SubAddView;
import com.syveno.android.module.trade.adapter.ItemModel;

import ix.IxItemOrder;
import ix.IxItemPosition;
import ix.IxItemSymbol;
import ix.IxProtoHeader;
import ix.IxProtoOrder;
import ix.IxProtoPosition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class IXPositionDetailActivity extends IXBaseActivity {

    @InjectView(R.id.trade_status_tv)
    @NonNull
    TextView tradeStatusTv;
    @InjectView(R.id.name_tv)
    @NonNull
    TextView symbol;
    @InjectView(R.id.date_time_tv)
    @NonNull
    TextView dateTimeTv;
    @InjectView(R.id.name_code_tv)
    @NonNull
    TextView positionIdTv;
    @InjectView(R.id.real_time_price_tv)
    @NonNull
    TextView newestPricev1;
    @InjectView(R.id.change_percent_tv1)
    @NonNull
    TextView percentRangeTv;
    @InjectView(R.id.change_percent_tv2)
    @NonNull
    TextView rangeTv;
    @InjectView(R.id.order_type)
    @NonNull
    TextView positionDirectionTv;
    @InjectView(R.id.order_direction)
    @NonNull
    TextView volumeTv;
    @InjectView(R.id.volum)
    @NonNull
    TextView excutePriceTv;
    @InjectView(R.id.request_price)
    @NonNull
    TextView executeDateTv;
    @InjectView(R.id.stop_loss)
    @NonNull
    TextView executeSerailTv;
    @InjectView(R.id.margin_number_tv)
    @NonNull
    TextView positionCommissionTv;
    @InjectView(R.id.excute_time)
    @NonNull
    TextView positionInterestTv;
    @InjectView(R.id.order_number)
    @NonNull
    TextView realProfitLoss;
    @InjectView(R.id.margin_textview)
    @NonNull
    TextView marginTextview;
    @InjectView(R.id.symbol_commission)
    @NonNull
    TextView symbolCommission;
    @InjectView(R.id.position_magin_tv)
    @NonNull
    TextView positionMaginTv;
    @InjectView(R.id.price_sa)
    @NonNull
    TextView priceSa;
    @InjectView(R.id.close_position_btn)
    @NonNull
    Button closePositionBtn;
    @InjectView(R.id.position_detail_finsh_ll)
    @NonNull
    LinearLayout positionDetailFinshLl;
    @InjectView(R.id.volum_ll)
    @NonNull
    LinearLayout volumLl;
    @InjectView(R.id.number_sa)
    @NonNull
    SubAddView numberSa;
    @InjectView(R.id.take_profit_sa)
    @NonNull
    SubAddView takeProfitSa;
    @InjectView(R.id.stop_loss_sa)
    @NonNull
    SubAddView stopLossSa;
    @InjectView(R.id.number_tv)
    @NonNull
    TextView mNumberTv;
    @InjectView(R.id.take_profit_tv)
    @NonNull
    TextView mTakeProfitTv;
    @InjectView(R.id.stop_loss_tv)
    @NonNull
    TextView mStopLossTv;
    @InjectView(R.id.iv_stop_loss_setting)
    @NonNull
    ImageView stopLossSetting;
    @InjectView(R.id.middle_sv)
    @NonNull
    ScrollView scrollView;
    @InjectView(R.id.tv_debug_msg)
    @NonNull
    TextView tvDebugMsg;
    @InjectView(R.id.title_tv)
    @NonNull
    TextView titleTv;
    @InjectView(R.id.price_invalid_tv)
    @NonNull
    TextView privceInvalidTv;
    @InjectView(R.id.lv_ask_bid_hold)
    @NonNull
    ListView lvAskAndBid;
    @InjectView(R.id.collapse_deeprice_bnt)
    @NonNull
    Button collapseDeepriceBnt;
    @InjectView(R.id.deeprice_ll)
    @NonNull
    LinearLayout deeprice_ll;
    @InjectView(R.id.stop_profit_view1)
    @NonNull
    View stopProfitView1;
    @InjectView(R.id.stop_profit_view2)
    @NonNull
    View stopProfitView2;
    @InjectView(R.id.take_profit_ll)
    @NonNull
    LinearLayout takeProfitLl;
    @InjectView(R.id.stop_loss_view1)
    @NonNull
    View stopLossView1;
    @InjectView(R.id.stop_loss_view2)
    @NonNull
    View stopLossView2;
    @InjectView(R.id.stop_loss_ll)
    @NonNull
    LinearLayout stopLossLl;


    /**
     * These are the two values numberFlag can take. The quantity stepper's range listener sets
     * them through checkAllSubView(int).
     */
    public static final int numberNormal = 0;
    public static final int numberOutOfRange = 1;
    /**
     * Static, so one value is shared by every instance of this activity, and a new instance starts
     * with whatever the last one left. In close mode, checkAllSubView() enables the button only
     * when this equals numberNormal.
     */
    public static int numberFlag = 0;

    /**
     * Five worker threads let calculations overlap and finish out of order. That is why each
     * result passes the mCalcSeq/mAppliedSeq check before it reaches the UI. onDestroy shuts this
     * pool down, and calculation stops submitting after that.
     */
    private ExecutorService mSerialExecutor = Executors.newFixedThreadPool(5);

    /**
     * Extra key under which the caller puts the Serializable position that initData reads.
     */
    @NonNull
    public static String ITEMPOSITION = "itemPosition";

    /**
     * Volatile because the calculation task reads the position from it on a pool thread. It stays
     * null when the intent has no extras, and then initData finishes the activity.
     */
    private volatile DataStaticModel dataStaticModel;

    /**
     * Position index from the extras. It is passed to DataStaticModel, and the receiver uses it
     * with the account id to look up gains in IXPositionManager.
     */
    private int index;

    @Nullable
    private IXLoadingDialog tProgressDialog;

    @Nullable
    private IxPositionUpdateDialog ixPositionUpdateDialog;

    /**
     * Master state for quotes and order inputs, and in the shown code only UI-thread code changes
     * it. calculation gives the worker the result of copyValue instead of this object.
     */
    private IXOrderCollection mIxOrderCollection = new IXOrderCollection();

    // Sequence of submitted calculations and of the newest result applied to the UI.
    private long mCalcSeq;
    /**
     * Both counters are read and written only on the UI thread, because every call to calculation
     * and every result post runs there.
     */
    private long mAppliedSeq;

    @Override
    public int getResourceID() {
        return R.layout.activity_position_detail;
    }

    /**
     * Scrolls back to the top whenever window focus changes, for example after a dialog over the
     * screen closes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        scrollView.scrollTo(0, 0);
    }

    @Override
    public void initData() {
        super.initData();
        //获取数据
        Bundle bundle = getIntent().getExtras();

        // With no extras, dataStaticModel stays null and the check below finishes the activity.
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable(ITEMPOSITION);
            IxItemPosition.item_position itemPosition = null;
            // A missing extra leaves itemPosition null. It is still handed to DataStaticModel, and
            // the symbol check below is what stops setup.
            if (serializable != null) {
                itemPosition = (IxItemPosition.item_position) serializable;
                IXLog.d("IXPositionDetailActivity itemPosition=" + itemPosition);
            }
            index = bundle.getInt("index");
            dataStaticModel = new DataStaticModel(itemPosition, index);
        }
        // Everything below dereferences the symbol and the position, so returning here keeps an
        // incomplete model away from that code.
        if (dataStaticModel == null || dataStaticModel.getItemSymbol() == null) {
            finish();
            return;
        }
        // The range listeners are attached before the steppers receive their ranges and values
        // below.
        addPriceListener();
        //初始化UI
        mNumberTv.setTextColor(getResources().getColor(R.color.c4c6072));
        mTakeProfitTv.setTextColor(getResources().getColor(R.color.c4c6072));
        mStopLossTv.setTextColor(getResources().getColor(R.color.c4c6072));
        //注册广播
        rReceiver = new PositionMaginReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.syveno.android.data_item_position_update_action");
        IXUtils.registerAppReceiver(this, rReceiver, filter);
        //止盈区间
        double step = (1.0 / Math.pow(10, dataStaticModel.getItemSymbol().getDigits())) * dataStaticModel.getItemSymbol().getPipsRatio();
        takeProfitSa.setDigit(dataStaticModel.getItemSymbol().getDigits());
        takeProfitSa.setStep(step);
        takeProfitSa.setNotSet();
        // Arguments go upper bound first, as with numberSa below. These point-count bounds are
        // replaced by price bounds in refreshProfitsLossRange once a quote with depth arrives.
        takeProfitSa.setRang(dataStaticModel.getItemSymbol().getMaxstopLevel() * 1.0,
                dataStaticModel.getItemSymbol().getStopLevel() * 1.0);
        //止损区间
        stopLossSa.setDigit(dataStaticModel.getItemSymbol().getDigits());
        stopLossSa.setStep(step);
        stopLossSa.setNotSet();
        stopLossSa.setRang(dataStaticModel.getItemSymbol().getMaxstopLevel() * 1.0,
                dataStaticModel.getItemSymbol().getStopLevel() * 1.0);
        double stopLoss = dataStaticModel.getItemPosition().getStopLoss();
        // Zero means no level is set, so the stepper keeps the not-set state from setNotSet.
        if (stopLoss != 0) {
            stopLossSa.setNumber(stopLoss);
        }
        double takeProfit = dataStaticModel.getItemPosition().getTakeProfit();
        if (takeProfit != 0) {
            takeProfitSa.setNumber(takeProfit);
        }
        // Quantity is shown in units, not lots: 0.5 lots with contract size 100000 gives 50000.
        double volume = dataStaticModel.getItemPosition().getVolume() * dataStaticModel.getItemSymbol().getContractSize();

        volumeTv.setText(IXNumberUtils.ixKeepPrecision(volume, 0));

        numberSa.setDigit(0);
        // The step is one volume step in units, truncated to int: 0.01 lots × 100000 gives 1000.
        numberSa.setStep((int) (dataStaticModel.getItemSymbol().getVolumesStep() * dataStaticModel.getItemSymbol().getContractSize()));
        numberSa.setNumber(volume);
        //最大值为当前持仓数量
        int maxVolume = (int) Math.round(dataStaticModel.getItemPosition().getVolume() * dataStaticModel.getItemSymbol().getContractSize());
        //如果上次的volume小最小的volume,则使用volume ,默认用min
        int minVolume = (int) (dataStaticModel.getItemSymbol().getVolumesMin() * dataStaticModel.getItemSymbol().getContractSize());
        // A position smaller than the symbol's minimum lowers the minimum to the position size.
        // With volumesMin 0.1 and contract size 100000 the minimum is 10000, but a 5000-unit
        // position sets it to 5000, so a full close stays in range.
        if (!(volume >= minVolume)) {
            minVolume = (int) volume;
        }
        numberSa.setRang(maxVolume, minVolume);

        // 成交价
        double openPrice = dataStaticModel.getItemPosition().getOpenPrice();
        String openPriceStr = IXNumberUtils.ixKeepPrecision(openPrice, dataStaticModel.getItemSymbol().getDigits());
        // The open price is shown at the symbol's precision.
        excutePriceTv.setText(openPriceStr);
        //成交时间
        executeDateTv.setText(IXTimeUtil.string2GTM8zone(dataStaticModel.getItemPosition().getOpenTime()));
        //成交流水号
        long id = dataStaticModel.getItemPosition().getId();
        // The position id is shown as the serial number.
        executeSerailTv.setText("" + id);
        //手续费
        double commission = dataStaticModel.getItemPosition().getCommission();
        // Also stores the formatted text in stringMargin, which orderSuccess passes on.
        cacuteCommission(commission);
        double swap = dataStaticModel.getItemPosition().getSwap();

        // Swap is rounded to the symbol's digits and then formatted as currency.
        String swapStrCurrency = IXNumberUtils.formateCurrency(IXNumberUtils.ixKeepPrecisionMoney(swap, dataStaticModel.getItemSymbol().getDigits()));
        positionInterestTv.setText(swapStrCurrency);

        // Placeholder until the first calculation or gains broadcast replaces it.
        realProfitLoss.setText("--");
        symbol.setText(dataStaticModel.getLanguageGuoJiHua());
        positionIdTv.setText(dataStaticModel.getItemSymbol().getName() + ":" + dataStaticModel.getMarketName());

        //表现层数据
        mIxOrderCollection.symbolToSymbol = dataStaticModel.getSymbolToSymbol();
        //数量
        mIxOrderCollection.setNumber(numberSa.getNumber());
        //初始化持仓方向
        initDirection();
        //初始化止盈止损状态
        stopLossSetting();
    }

    /**
     * Formats the commission at the symbol's digits. A null or empty result shows the free string
     * instead of an amount. Called from initData and again when the receiver gets a position
     * update.
     */
    private void cacuteCommission(double commission) {
        String commissionStr = IXNumberUtils.formateCommission(commission, dataStaticModel.getItemSymbol().getDigits());
        stringMargin = commissionStr;
        if (commissionStr == null || commissionStr.equals("")) {
            positionCommissionTv.setText(R.string.free);
        } else {
            String sCurrency = IXNumberUtils.formateCurrency(commissionStr);
            positionCommissionTv.setText(sCurrency);
        }
    }

    /**
     * Wires the three steppers' range listeners. An out-of-range value paints its row with the red
     * gradient and a valid one restores white, and each change re-runs the main button's
     * validation.
     */
    private void addPriceListener() {

        numberSa.setOnOutOfRangeListener(new SubAddView.OnOutOfRangeListener() {
            @Override
            public void numberNormal() {
                volumLl.setBackgroundResource(R.color.white);
                // The quantity stepper goes through the flag-taking overload, so numberFlag
                // records its state for close mode.
                checkAllSubView(numberNormal);
            }

            @Override
            public void numberOutOfRange() {
                volumLl.setBackgroundResource(R.drawable.detail_price_red_gradient);
                checkAllSubView(numberOutOfRange);
            }
        });
        takeProfitSa.setOnOutOfRangeListener(new SubAddView.OnOutOfRangeListener() {
            @Override
            public void numberNormal() {
                takeProfitLl.setBackgroundResource(R.color.white);
                checkAllSubView();
            }

            @Override
            public void numberOutOfRange() {
                checkAllSubView();
                takeProfitLl.setBackgroundResource(R.drawable.detail_price_red_gradient);
            }
        });
        stopLossSa.setOnOutOfRangeListener(new SubAddView.OnOutOfRangeListener() {
            @Override
            public void numberNormal() {
                stopLossLl.setBackgroundResource(R.color.white);
                checkAllSubView();
            }

            @Override
            public void numberOutOfRange() {
                checkAllSubView();
                stopLossLl.setBackgroundResource(R.drawable.detail_price_red_gradient);
            }
        });
        numberSa.setOnNumberChangeListener(new SubAddView.OnNumberChangeListener() {
            @Override
            public void onTextChange(double numb) {
            }
        });
    }

    /**
     * 通用单价验证
     */
    private void checkAllSubView() {
        // In modify mode, the first failing check in the order quantity, take-profit, stop-loss
        // sets the message and disables the button. An empty take-profit or stop-loss field counts
        // as not set and passes. For example, an invalid take-profit together with an invalid
        // stop-loss shows only the take-profit message. In close mode the message is hidden and
        // numberFlag alone decides the button.
        if (stopLoss) {
            IXLog.d("checkAllSubView stopLoss=" + stopLoss);

            //准备下单
            privceInvalidTv.setVisibility(View.VISIBLE);
            if (!numberSa.numberValid) {
                privceInvalidTv.setText(R.string.number_error_msg);
                closePositionBtn.setEnabled(false);
            } else if (!takeProfitSa.numberValid && !TextUtils.isEmpty(takeProfitSa.numberEt.getText().toString())) {
                privceInvalidTv.setText(R.string.take_profit_error_msg);
                closePositionBtn.setEnabled(false);
            } else if (!stopLossSa.numberValid && !TextUtils.isEmpty(stopLossSa.numberEt.getText().toString())) {
                privceInvalidTv.setText(R.string.stop_loss_error_msg);
                closePositionBtn.setEnabled(false);
            } else {
                privceInvalidTv.setVisibility(View.GONE);
                closePositionBtn.setEnabled(true);
            }
        } else {
            privceInvalidTv.setVisibility(View.GONE);
            if (numberFlag == numberNormal) {
                closePositionBtn.setEnabled(true);
            } else {
                closePositionBtn.setEnabled(false);
            }

        }

    }

    /**
     * 检查数量的错误
     *
     * @param flag 数量状态
     */
    private void checkAllSubView(int flag) {
        // Stores the quantity state first, so later calls to the no-argument overload see it. A
        // normal state defers to that overload, which also manages the message.
        numberFlag = flag;

        if (flag == numberNormal) {
            checkAllSubView();
            return;
        }

        // Out of range: the button is recomputed from the same three checks, while privceInvalidTv
        // keeps whatever it was showing.
        IXLog.d("checkAllSubView stopLoss=" + stopLoss);
        //准备下单
        if (!numberSa.numberValid) {
            closePositionBtn.setEnabled(false);
        } else if (!takeProfitSa.numberValid && !TextUtils.isEmpty(takeProfitSa.numberEt.getText().toString())) {
            closePositionBtn.setEnabled(false);
        } else if (!stopLossSa.numberValid && !TextUtils.isEmpty(stopLossSa.numberEt.getText().toString())) {
            closePositionBtn.setEnabled(false);
        } else {
            closePositionBtn.setEnabled(true);
        }
    }

    /**
     * Starts false, so the first tap expands the depth panel; each later tap toggles it.
     */
    boolean isDeepriceCollapsed = false;

    /**
     * Toggles the depth panel between one 30dp row and up to five rows. When isDeepriceCollapsed
     * is true, the height is 30dp per adapter row capped at five: 3 rows give 90dp and 8 rows give
     * 150dp. With no list or adapter it assumes five rows. The label and arrow swap to match.
     */
    @OnClick(R.id.collapse_deeprice_bnt)
    void collapseDeeprice() {
        isDeepriceCollapsed = !isDeepriceCollapsed;

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) deeprice_ll.getLayoutParams();
        Drawable drawableUp = getResources().getDrawable(R.mipmap.ic_order_arrow_up);
        Drawable drawableDown = getResources().getDrawable(R.mipmap.ic_order_arrow_down);
        if (isDeepriceCollapsed) {
            int rowCount = 0;
            if (lvAskAndBid != null && lvAskAndBid.getAdapter() != null) {
                if (lvAskAndBid.getAdapter().getCount() > 5) {
                    rowCount = 5;
                } else {
                    rowCount = lvAskAndBid.getAdapter().getCount();
                }
            } else {
                rowCount = 5;
            }

            // convertDIP2PX turns the dp total into pixels for this screen's density.
            layoutParams.height = DipPxUtil.convertDIP2PX(IXPositionDetailActivity.this, 30 * rowCount);
            collapseDeepriceBnt.setText(R.string.fold_market_depth);

            drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
            collapseDeepriceBnt.setCompoundDrawables(null, null, drawableUp, null);
        } else {
            layoutParams.height = DipPxUtil.convertDIP2PX(IXPositionDetailActivity.this, 30);
            collapseDeepriceBnt.setText(R.string.unfold_market_depth);

            drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
            collapseDeepriceBnt.setCompoundDrawables(null, null, drawableDown, null);
        }
        // The params are set back on the view so the new height takes effect.
        deeprice_ll.setLayoutParams(layoutParams);
    }


    /**
     * Linked symbols that updatePrice matches incoming quotes against. This field is separate from
     * mIxOrderCollection.symbolToSymbol.
     */
    private IXSymbolToSymbols symbolToSymbol;
    @Nullable
    private String stringMargin;

    @NonNull
    private ConcurrentHashMap<Long, IXTagQuoteRsp> priceRspMap = new ConcurrentHashMap<Long, IXTagQuoteRsp>();


    private double deepPriceBuyTop = 0.0;
    private double deepPriceSellTop = 0.0;


    /**
     * A fresh adapter is built on each refresh, so the list shows only the new levels.
     * collapseDeeprice sizes the panel from this adapter's count.
     */
    private void updateList(ArrayList<IXTagQuoteTradeItem> ask) {
        AskAndBidAdapter askAndBidAdapter = new AskAndBidAdapter(this, dataStaticModel.getItemSymbol());
        askAndBidAdapter.refresh(ask);
        lvAskAndBid.setAdapter(askAndBidAdapter);
    }


    /**
     * Opens two streams. Quotes of related conversion symbols are kept only if isRelateSymbolPrice
     * matches them to mIxOrderCollection.symbolToSymbol, and then go to
     * updateSymbolToSymbolsQuote. Detail quotes of the position's own symbol update the base and
     * latest price. Both paths switch to the UI thread before touching mIxOrderCollection.
     */
    private void subcribeDynamic() {
        //订阅相关合约行情
        IXQuote.subscribe("GHJK ixPositionDetailActivity", dataStaticModel.getIxRelationStkIDs(), new IXTCPCallBack() {
            @Override
            public void onSuccess(@Nullable IXResponseParam params) {
                if (params != null) {

                    Object object = params.getObject();

                    // Any other payload type is ignored, and the method returns either way.
                    if (object != null && object instanceof IXTagQuoteRsp) {
                        final IXTagQuoteRsp rsp = (IXTagQuoteRsp) object;
                        IXStkID stk = rsp.getStk();
                        final long symbolID = stk.getnCodeID();

                        if (IXOrderUtil.isRelateSymbolPrice(symbolID, mIxOrderCollection.symbolToSymbol)) {
                            IXPositionDetailActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (rsp != null) {
                                        IXLog.d("uopu 部分" + symbolID + "行情回来啦 nPrice=" + rsp.getnPrice());
                                    } else {
                                        IXLog.d("uopu 部分" + symbolID + "行情回来为空");
                                    }
                                    updateSymbolToSymbolsQuote(rsp);
                                }
                            });
                        }
                        return;
                    }
                } else {
                    IXLog.d("ixorder params=null");
                }
            }

            @Override
            public void onFailure(IXResponseParam params) {

            }
        });


        IXQuote.subscribeDetail(dataStaticModel.getIxCurrentStkIDDetails(), new IXTCPCallBack() {
            @Override
            public void onSuccess(@Nullable IXResponseParam params) {
                IXLog.d("dsss 持仓详情界面  动态行情 subscribe params行情回到UI" + params);
                if (params != null) {
                    Object object = params.getObject();
                    String cmd = params.getCmd();

                    if (object instanceof IXTagQuoteRsp) {
                        IXLog.d("ttkk  持仓详情界面");
                        final IXTagQuoteRsp rsp = (IXTagQuoteRsp) object;
                        IXStkID stk = rsp.getStk();
                        final long symbolID = stk.getnCodeID();
                        // Quotes for any other symbol id on this stream are dropped.
                        if (symbolID == dataStaticModel.getItemSymbol().getId()) {
                            // Reloads the symbol from the database for its digits. If it isn't
                            // found, the quote is dropped; this lookup runs on the callback thread
                            // before the UI hand-off.
                            final IxItemSymbol.item_symbol itemSymbol = ixdbSymbolMgr.querySymbolById(symbolID);
                            if (itemSymbol != null) {
                                IXPositionDetailActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (rsp != null) {
                                            IXLog.d("uopu 详情" + symbolID + "行情回来啦 nPrice=" + rsp.getnPrice());
                                        } else {

                                            IXLog.d("uopu 详情 " + symbolID + "行情回来为空");

                                        }
                                        // The base price goes in before the latest price.
                                        // calculation runs only after both, so the snapshot it
                                        // copies carries this quote.
                                        mIxOrderCollection.updateBasePrice(rsp, itemSymbol.getDigits());//更新基准行情
                                        mIxOrderCollection.updateSymbolPrice(rsp);//最新行情
                                        calculation();
                                    }
                                });
                            }
                        }

                        return;
                    }
                }
            }

            @Override
            public void onFailure(IXResponseParam params) {

            }
        });
    }

    /**
     * Stores the quote under its symbol id only when the id matches the to-account, to-USD or
     * position symbol of symbolToSymbol. With symbolToSymbol null, nothing is stored.
     * Synchronized, so calls on this activity run one at a time.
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
     * Related quotes feed the conversions used for profit and loss, so a recalculation follows
     * right away.
     */
    private void updateSymbolToSymbolsQuote(IXTagQuoteRsp rsp) {
        mIxOrderCollection.updateRelatePrice(rsp);
        calculation();
    }


    /**
     * Draws one finished calculation on the UI thread: depth list, latest price, quote time,
     * change range, margin, close price and stop ranges, then P/L. The P/L color is red above
     * zero, default at zero and green below. Its text keeps two decimals whatever the symbol's
     * digits.
     */
    private void refreshUnified(IXOrderCollection ixOrderCollection) {
        if (ixOrderCollection.getmQuotRsp() != null) {
            IXLog.d("kkrt  详情6" + "  " + ixOrderCollection.getmQuotRsp().getIxTagQuoteTradeItems().size());
            updateList(ixOrderCollection.getmQuotRsp().getIxTagQuoteTradeItems());
        } else {
            IXLog.d("kkrt  详情7");
        }
        updateNewPrice(ixOrderCollection);//最新价
        updateTime(ixOrderCollection);//更新时间
        updateRangeUI(ixOrderCollection);//更新涨跌幅
        //最新保证金
        String stringMargin = IXNumberUtils.ixKeepPrecisionMoney(ixOrderCollection.ixOrderValue.totalMarginValue, dataStaticModel.getItemSymbol().getDigits());
        String stringMarginCurrency = IXNumberUtils.formateCurrency(stringMargin);
        positionMaginTv.setText(stringMarginCurrency);
        //更新止损止盈
        refreshTakeProfitAndStopLoss(ixOrderCollection);
        //更新盈亏
        if (ixOrderCollection.getPositionProLoss() > 0) {
            realProfitLoss.setTextColor(Constant.red);
        } else if (ixOrderCollection.getPositionProLoss() == 0) {
            realProfitLoss.setTextColor(Constant.default_color);

        } else {
            realProfitLoss.setTextColor(Constant.green);
        }
        String profitLossText = IXNumberUtils.ixKeepPrecisionMoney(ixOrderCollection.getPositionProLoss(), 2);
        String sCurrency = IXNumberUtils.formateCurrency(profitLossText);
        realProfitLoss.setText(sCurrency);

        //服务器获取数据---更新（表现层数据）
        IXOrderUtil.assignment(mIxOrderCollection, ixOrderCollection);
    }

    /**
     * @param numb 当前合约最新价格
     */
    private void refreshProfitsLossRange(double numb) {
        // Sets the stop-loss and take-profit ranges around a reference price, upper bound first.
        // Each level is a point count times 10^-digits × pipsRatio. With digits 5, pipsRatio 10,
        // stopLevel 50 and maxStopLevel 500, minValue is 0.005 and maxValue is 0.05. For a buy at
        // 1.10000, stop-loss gets upper 1.095 and lower 1.05, and take-profit gets upper 1.15 and
        // lower 1.105.
        int stopLevel = dataStaticModel.getItemSymbol().getStopLevel();      // 市价单的止损止盈的最小点差
        int maxStopLevel = dataStaticModel.getItemSymbol().getMaxstopLevel(); // 市价单的止损止盈的最大点差
        int digits = dataStaticModel.getItemSymbol().getDigits();
        int pipsRatio = dataStaticModel.getItemSymbol().getPipsRatio();
        double doubleDigits = 1.0 / Math.pow(10, digits) * pipsRatio;

        double minValue = stopLevel * doubleDigits;     // 未处理之前的最小止损止盈区间
        double maxValue = maxStopLevel * doubleDigits;  // 未处理之前的最大止损止盈区间

        // Direction 1 is the buy case; every other value takes the sell branch.
        if (dataStaticModel.getItemPosition().getDirection() == 1) {
            // 买的时候，止损区间在价格下方，止盈区间在价格上方
            stopLossSa.setRang(IXNumberUtils.sub(numb, minValue), IXNumberUtils.sub(numb, maxValue));
            takeProfitSa.setRang(IXNumberUtils.add(numb, maxValue), IXNumberUtils.add(numb, minValue));
        } else {
            // 卖的时候，止损区间在价格上方，止盈区间在价格下方
            stopLossSa.setRang(IXNumberUtils.add(numb, maxValue), IXNumberUtils.add(numb, minValue));
            takeProfitSa.setRang(IXNumberUtils.sub(numb, minValue), IXNumberUtils.sub(numb, maxValue));
        }

    }

    private void updateTime(IXOrderCollection ixOrderCollection) {
        IXTagQuoteRsp mQuotRsp = ixOrderCollection.getmQuotRsp();
        // Without a quote, the time text keeps its previous value.
        if (mQuotRsp != null) {
            long time = mQuotRsp.getN1970Time();
            String timeFormate = IXTimeUtil.string2GTM8zone(time);
            dateTimeTv.setText(timeFormate);
        }
    }


    /**
     * 更新平仓价格及止损止盈区间
     */
    private void refreshTakeProfitAndStopLoss(IXOrderCollection ixOrderCollection) {
        // Only the first depth level is used as the range reference. The close price shown is
        // computed over the whole depth for the stepper's quantity. With no depth, the price shows
        // -- and the ranges stay as they were.
        IXTagQuoteRsp mQuotRsp = ixOrderCollection.getmQuotRsp();
        if (mQuotRsp != null && mQuotRsp.getIxTagQuoteTradeItems() != null && mQuotRsp.getIxTagQuoteTradeItems().size() > 0) {
            ArrayList<IXTagQuoteTradeItem> ixTagQuoteTradeItems = mQuotRsp.getIxTagQuoteTradeItems();
            IXTagQuoteTradeItem ixTagQuoteTradeItem = ixTagQuoteTradeItems.get(0);
            int direction = dataStaticModel.getItemPosition().getDirection();
            Double number = numberSa.getNumber();
            int digits = dataStaticModel.getItemSymbol().getDigits();
            double volum = number;
            // A zero quantity skips both the price update and the range update.
            if (volum != 0) {
                switch (direction) {
                    // A buy position closes at sell prices, so it uses computeSellDeepPrice and
                    // centers its ranges on the top sell price.
                    case 1: {
                        double realPrice = QuoteUtil.computeSellDeepPrice(ixTagQuoteTradeItems, volum, digits);
                        String format = QuoteUtil.formatePriceAccordingDigits(realPrice, digits);
                        priceSa.setText(format);
                        priceSa.setTextColor(getResources().getColor(R.color.c99ABB9));

                        int sellPrice = ixTagQuoteTradeItem.getSellPrc();
                        double vsellPrc = IXNumberUtils.formatNumberByDigit(sellPrice, digits);

                        refreshProfitsLossRange(vsellPrc);
                        break;
                    }

                    // A sell position closes at buy prices. Direction values other than 1 and 2
                    // update nothing here.
                    case 2: {

                        double realPrice = QuoteUtil.computeBuyDeepPrice(ixTagQuoteTradeItems, volum, digits);
                        String format = QuoteUtil.formatePriceAccordingDigits(realPrice, digits);
                        priceSa.setText(format);
                        priceSa.setTextColor(getResources().getColor(R.color.c99ABB9));
                        int buyPrc = ixTagQuoteTradeItem.getBuyPrc();
                        double vbuyPrc = IXNumberUtils.formatNumberByDigit(buyPrc, digits);

                        refreshProfitsLossRange(vbuyPrc);
                        break;
                    }
                }
            }
        } else {
            priceSa.setText("--");
            priceSa.setTextColor(getResources().getColor(R.color.c99ABB9));
        }

    }

    private void updateNewPrice(IXOrderCollection ixOrderCollection) {
        // The price text changes only when both the quote and the item model exist. The integer
        // price is converted with the symbol's digits and shown at that precision.
        IXTagQuoteRsp mQuotRsp = ixOrderCollection.getmQuotRsp();
        ItemModel itemModel = ixOrderCollection.getItemModel();
        if (mQuotRsp != null && itemModel != null) {

            int nPrice = mQuotRsp.getnPrice();
            int digits = dataStaticModel.getItemSymbol().getDigits();
            double realPrice = IXNumberUtils.formatNumberByDigit(nPrice, digits);

            String realPriceStr = IXNumberUtils.ixKeepPrecision(realPrice, digits);
            newestPricev1.setText(realPriceStr);
        }
        //涨跌颜色
        if (dataStaticModel.getEnableTrade() == 0) {
            if (itemModel != null && itemModel.dxHqPrice != null) {
                if (itemModel.dxHqPrice.intValue() > 0) {
                    newestPricev1.setTextColor(Constant.red);
                } else if (itemModel.dxHqPrice.intValue() == 0) {
                    newestPricev1.setTextColor(Constant.default_color);
                } else {
                    newestPricev1.setTextColor(Constant.green);
                }
            } else {
                newestPricev1.setTextColor(Constant.default_color);
            }
        } else {
            newestPricev1.setTextColor(Constant.enbale_color);
        }
    }

    /**
     * Shows the price change and the percentage only when the last close and the quote are both
     * present and dPriceStr is non-empty; otherwise both show --. The color follows the sign of
     * dPrice when enableTrade is 0, and is enbale_color otherwise.
     */
    private void updateRangeUI(IXOrderCollection orderCollection) {
        IXTagLastCloseRsp ixTagLastCloseRsp = orderCollection.getIxTagLastCloseRsp();
        ItemModel itemModel = orderCollection.getItemModel();
        IXTagQuoteRsp mQuotRsp = orderCollection.getmQuotRsp();

        if (mQuotRsp != null) {
            IXLog.d("kkuu 涨跌幅 mQuotRsp!=null");
        } else {
            IXLog.d("kkuu 涨跌幅  mQuotRsp==null");
        }

        if (itemModel != null) {
            IXLog.d("kkuu 涨跌幅  dPriceStr=" + itemModel.getdPriceStr() + " " + itemModel.rangePercentageStr);
        } else {
            IXLog.d("kkuu 涨跌幅 itemModel=null ");
        }

        if (dataStaticModel.getEnableTrade() == 0) {
            if (ixTagLastCloseRsp == null || mQuotRsp == null) {
                rangeTv.setTextColor(Constant.default_color);
                percentRangeTv.setTextColor(Constant.default_color);
                percentRangeTv.setText("--");
                rangeTv.setText("--");
            } else {
                if (itemModel != null && itemModel.dPriceStr != null && !itemModel.dPriceStr.equals("")) {
                    if (itemModel.dPrice > 0) {
                        rangeTv.setTextColor(Constant.red);
                        percentRangeTv.setTextColor(Constant.red);
                    } else if (itemModel.dPrice < 0) {
                        rangeTv.setTextColor(Constant.green);
                        percentRangeTv.setTextColor(Constant.green);
                    } else {
                        rangeTv.setTextColor(Constant.default_color);
                        percentRangeTv.setTextColor(Constant.default_color);
                    }

                    rangeTv.setText(itemModel.dPriceStr);

                    percentRangeTv.setText(itemModel.rangePercentageStr);
                } else {
                    rangeTv.setTextColor(Constant.default_color);
                    percentRangeTv.setTextColor(Constant.default_color);
                    percentRangeTv.setText("--");
                    rangeTv.setText("--");
                }

            }
        } else {
            //enabletrade!=0
            rangeTv.setTextColor(Constant.enbale_color);
            percentRangeTv.setTextColor(Constant.enbale_color);

            if (ixTagLastCloseRsp == null || mQuotRsp == null) {
                rangeTv.setText("--");
                percentRangeTv.setText("--");
            } else {
                if (itemModel != null && itemModel.dPriceStr != null && !itemModel.dPriceStr.equals("")) {
                    rangeTv.setText(itemModel.dPriceStr);
                    percentRangeTv.setText(itemModel.rangePercentageStr);
                } else {
                    rangeTv.setText("--");
                    percentRangeTv.setText("--");
                }
            }
        }
    }

    /**
     * Requests the previous close for the position's symbol. Only the first entry of a non-empty
     * list is used, and it is stored on the UI thread before recalculating. updateRangeUI shows --
     * until this value is present.
     */
    private void subcribeZuoShou() {
        IXQuote.getSymbolZuoShouPrice(dataStaticModel.getIxCurrentStkIDDetails(), new IXTCPCallBack() {
            @Override
            public void onSuccess(@Nullable IXResponseParam params) {
                IXLog.d("uopu qqq 持仓详情界面 昨日收盘价 params=" + params);
                if (params != null) {
                    Object object = params.getObject();
                    if (object != null && object instanceof ArrayList) {
                        IXLog.d("uopu ttkk");
                        final ArrayList<IXTagLastCloseRsp> lists = (ArrayList<IXTagLastCloseRsp>) object;
                        if (lists != null && lists.size() > 0) {
                            final IXTagLastCloseRsp ixTagLastCloseRsp = lists.get(0);
                            // lastClose here only feeds the log line below.
                            int lastClose = 0;
                            if (ixTagLastCloseRsp != null) {
                                lastClose = ixTagLastCloseRsp.getnLastClose();
                            }

                            IXLog.d("uopu 昨日收盘价回来了   lastClose=" + lastClose);

                            IXPositionDetailActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mIxOrderCollection.setIxTagLastCloseRsp(ixTagLastCloseRsp);
                                    calculation();
                                }
                            });

                        }

                        return;
                    }
                }
            }

            @Override
            public void onFailure(IXResponseParam params) {

            }
        });
    }

    /**
     * Numbers the request, copies mIxOrderCollection, and runs newAndCalculate plus the P/L
     * computation on the pool. The result is drawn only if no newer request has been drawn yet.
     */
    private void calculation() {
        // Once onDestroy has called shutdownNow, execute would throw RejectedExecutionException
        // for a late quote callback; returning here avoids that.
        if (mSerialExecutor.isShutdown()) {
            return;
        }
        // Incremented before the copy, so each snapshot gets a unique, increasing number.
        final long calcSeq = ++mCalcSeq;
        // These lastClose reads only feed the log lines before and after the copy.
        int lastClose = 0;
        IXTagLastCloseRsp ixTagLastCloseRsp = mIxOrderCollection.getIxTagLastCloseRsp();
        if (ixTagLastCloseRsp != null) {
            lastClose = ixTagLastCloseRsp.getnLastClose();
        }
        IXLog.d("uopu 复制之前   lastClose=" + lastClose);


        // The task gets copyValue's result instead of the live collection, which quote callbacks
        // keep changing while the task runs.
        final IXOrderCollection ixOrderCollection = IXOrderUtil.copyValue(mIxOrderCollection);


        lastClose = 0;
        ixTagLastCloseRsp = ixOrderCollection.getIxTagLastCloseRsp();
        if (ixTagLastCloseRsp != null) {
            lastClose = ixTagLastCloseRsp.getnLastClose();
        }
        IXLog.d("uopu 复制之后   lastClose=" + lastClose);


        IXOrderRunnable ixOrderRunnable = new IXOrderRunnable("Calculation positiondetail") {
            @Override
            public void run() {
                IXLog.d("uopu 开始计算 ");
                //计算行情并组装集合
                IXLog.d("uopu  详情3");

                // Runs on a pool thread, using the collection and symbol that were set on the
                // runnable before execute.
                IXOrderCollection tempIxOrderCollection = IXOrderUtil.newAndCalculate(getIxOrderCollection(), getItemSymbol());

                // 盈亏
                double profitLoss = IXPositionUtil.calculatePositionGains(dataStaticModel.getItemPosition(),
                        tempIxOrderCollection.getSymbolToSymbol(),
                        tempIxOrderCollection.getmQuotRsp(),
                        tempIxOrderCollection.getmToUsdQuotRsp(),
                        tempIxOrderCollection.getmToAccountQuotRsp());
                tempIxOrderCollection.setPositionProLoss(profitLoss);
                //刷新UI
                final IXOrderCollection finalTempIxOrderCollection = tempIxOrderCollection;
                IXPositionDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Drops stale results. If requests 7 and 8 are submitted and 8 is drawn
                        // first, mAppliedSeq becomes 8, and the late result of 7 fails 7 > 8 and
                        // is discarded.
                        if (calcSeq > mAppliedSeq) {
                            mAppliedSeq = calcSeq;
                            refreshUnified(finalTempIxOrderCollection);
                        }
                    }
                });
            }
        };
        // Both setters run before execute, so run sees these values.
        ixOrderRunnable.setItemSymbol(dataStaticModel.getItemSymbol());
        ixOrderRunnable.setIxOrderCollection(ixOrderCollection);


        //提交任务到线程池
        mSerialExecutor.execute(ixOrderRunnable);
    }


    /**
     * Used on the quote callback thread to reload the symbol when a detail quote arrives.
     */
    private IXDBSymbolMgr ixdbSymbolMgr = new IXDBSymbolMgr(IXApplication.getIntance());


    /**
     * Copies the position's direction into the collection. A value of 1 shows buy in green, 2
     * shows sell in red, and other values leave the label as laid out.
     */
    private void initDirection() {
        int direction = dataStaticModel.getItemPosition().getDirection();
        mIxOrderCollection.orderDirection = direction;
        switch (direction) {
            case 1:
                positionDirectionTv.setTextColor(Constant.green);
                positionDirectionTv.setText(getResources().getText(R.string.buy));
                break;
            case 2:
                positionDirectionTv.setTextColor(Constant.red);
                positionDirectionTv.setText(getResources().getText(R.string.sell));
                break;
        }
    }


    /**
     * In modify mode, the main button sends the take-profit and stop-loss change right away; in
     * close mode it first asks for confirmation. The toggle switches modes, and the close layout
     * goes back.
     */
    @OnClick({R.id.close_position_btn, R.id.iv_stop_loss_setting, R.id.position_detail_finsh_ll})
    void selectTab(@NonNull View view) {
        switch (view.getId()) {
            case R.id.close_position_btn://更新或平仓
                if (stopLoss) {
                    updatePosition();
                } else {
                    // The positive button has the cancel label and does nothing. The negative
                    // button has the OK label and sends the close order.
                    new CustomDialog.Builder(IXPositionDetailActivity.this)
                            .setTitles(getString(R.string.close_position_remind))
                            .setContent(getString(R.string.sure_close_position))
                            .setPositiveButton(getString(R.string.cancel), new CustomDialog.OnPositiveListener() {
                                @Override
                                public void onPositve() {
                                }
                            }).setNegativeButton(getString(R.string.ok), new CustomDialog.OnNegativeListener() {
                                @Override
                                public void onNegative() {
                                    closePostion();
                                }

                            }).show();
                }
                break;
            case R.id.iv_stop_loss_setting:
                stopLossSetting();
                break;
            case R.id.position_detail_finsh_ll:

                onBackPressed();

                break;
        }
    }

    /**
     * 隐藏Activity操作窗口离开场景
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super, so the exit animation applies to the finish that super starts.
        overridePendingTransition(R.anim.window_stay, R.anim.window_out);
    }

    /**
     * Replaces any open result dialog so only one is shown. Confirming with RESULT_OK closes the
     * screen with the exit animation. The isFinishing check keeps show from running on an activity
     * that is already closing.
     */
    private void showDetailDialog(int result) {
        if (ixPositionUpdateDialog != null) {
            ixPositionUpdateDialog.dismiss();
            ixPositionUpdateDialog = null;
        }

        ixPositionUpdateDialog = new IxPositionUpdateDialog(this, result);
        ixPositionUpdateDialog.setDialogClickListener(new IxPositionUpdateDialog.DialogClickListener() {
            @Override
            public void dialogClick(int resultCode) {
                if (resultCode == Constant.RESULT_OK) {
                    IXPositionDetailActivity.this.finish();
                    overridePendingTransition(R.anim.window_stay, R.anim.window_out);
                }
            }
        });
        if (!isFinishing()) {
            if (ixPositionUpdateDialog != null) {
                ixPositionUpdateDialog.show();
            }
        }
    }

    /**
     * Sends the stepper take-profit and stop-loss for this position; a stepper value of zero is
     * sent as 0. The loading dialog is kept in a local, so only the callbacks below dismiss it.
     */
    private void updatePosition() {
        IxProtoPosition.proto_position_update.Builder protoPositionUpdate = IxProtoPosition.proto_position_update.newBuilder();
        setPositionHeader(protoPositionUpdate);

        long currentRuntimeUserid = SharedPreferencesUtils.getInstance().getUserId();
        // The request's own id is set to the user id, while the position inside it carries the
        // position id.
        protoPositionUpdate.setId(currentRuntimeUserid);
        IxItemPosition.item_position.Builder ixItemPosition = IxItemPosition.item_position.newBuilder();
        long id = dataStaticModel.getItemPosition().getId();
        ixItemPosition.setId(id);
        long accountId = SharedPreferencesUtils.getInstance().getAccountId();
        ixItemPosition.setAccountid(accountId);
        ixItemPosition.setId(id);
        if (takeProfitSa.getNumber() != 0) {
            ixItemPosition.setTakeProfit(takeProfitSa.getNumber());
        } else {
            ixItemPosition.setTakeProfit(0);
        }
        if (stopLossSa.getNumber() != 0) {
            ixItemPosition.setStopLoss(stopLossSa.getNumber());
        } else {
            ixItemPosition.setStopLoss(0);
        }

        IxItemPosition.item_position build = ixItemPosition.build();
        protoPositionUpdate.setPosition(build);
        IxProtoPosition.proto_position_update positionUpdate = protoPositionUpdate.build();
        byte[] body = positionUpdate.toByteArray();

        //请求进度条显示
        final IXLoadingDialog tProgressDialog = IXLoadingDialog.show(this, getString(R.string.loading), true, null);

        IXTrade.updatePosition(body, new IXTCPCallBack() {
            @Override
            public void onSuccess(@Nullable IXResponseParam params) {
                //请求完成进度条隐藏
                if (tProgressDialog != null) {
                    tProgressDialog.dismiss();
                }
                // A null or unrelated response dismisses the progress dialog and shows nothing
                // else.
                if (params != null) {
                    if (params.getObject() != null) {
                        if (params.getObject() instanceof IxProtoPosition.proto_position_update) {
                            final IxProtoPosition.proto_position_update position_update = (IxProtoPosition.proto_position_update) params.getObject();
                            IXDBUtils.getLanguageGuoJiHua(String.valueOf(position_update.getResult()));
                            final int result = position_update.getResult();
                            // Success shows the result dialog. Any other code shows it too, plus a
                            // toast with the tip for that code.
                            if (result == Constant.RESULT_OK) {
                                IXPositionDetailActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showDetailDialog(result);
                                    }
                                });
                            } else {
                                IXPositionDetailActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showDetailDialog(result);
                                        // getTips is given the result code and the server comment
                                        // to build the message.
                                        String stringByName = IXDBUtils.getTips(IXApplication.getIntance(), "" + position_update.getResult(), position_update.getComment());
                                        IxToast.toast(IXApplication.getIntance(), stringByName);
                                    }
                                });

                            }

                        }
                    }
                }
            }

            @Override
            public void onFailure(IXResponseParam params) {
                if (tProgressDialog != null) {
                    tProgressDialog.dismiss();
                }
                IXPositionDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A transport failure shows the dialog with -1 and a timeout toast.
                        showDetailDialog(-1);
                        IXToastUtils.showShort(R.string.order_request_timed_out);
                    }
                });
            }
        });
    }

    /**
     * The update request carries the user token in its header; closePostion builds the same header
     * for orders.
     */
    private void setPositionHeader(@NonNull IxProtoPosition.proto_position_update.Builder protoPositionUpdate) {
        IxProtoHeader.item_header.Builder header = IxProtoHeader.item_header.newBuilder();
        String currentUserToken = SharedPreferencesUtils.getInstance().getUserToken();
        header.setToken(currentUserToken);
        IxProtoHeader.item_header head_build = header.build();
        protoPositionUpdate.setHeader(head_build);
    }


    /**
     * True means modify mode: take-profit and stop-loss are editable and quantity is locked. False
     * means close mode. Starts true and is flipped to false at the end of initData.
     */
    private volatile boolean stopLoss = true;

    /**
     * Toggles the mode and lays the screen out again. Both branches end with checkAllSubView, so
     * the button matches the mode just entered.
     */
    private void stopLossSetting() {
        if (stopLoss) {
            stopLoss = false;
            stopLossSetting.setBackgroundResource(R.mipmap.off);
            stopProfitView1.setVisibility(View.GONE);
            stopProfitView2.setVisibility(View.GONE);
            takeProfitLl.setVisibility(View.GONE);
            stopLossView1.setVisibility(View.GONE);
            stopLossView2.setVisibility(View.GONE);
            stopLossLl.setVisibility(View.GONE);

            numberSa.setEnabled(true);
            numberSa.setNumberEtEnabledColor(true);
            volumLl.setEnabled(true);

            closePositionBtn.setText(getResources().getText(R.string.close_position));

            // The current quantity is applied again right after the stepper is enabled.
            Double number = numberSa.getNumber();
            numberSa.setNumber(number);


            checkAllSubView();

        } else {
            stopLoss = true;
            stopLossSetting.setBackgroundResource(R.mipmap.on);
            // The view2 dividers stay hidden in modify mode too; only the view1 dividers come
            // back.
            stopProfitView1.setVisibility(View.VISIBLE);
            stopProfitView2.setVisibility(View.GONE);
            takeProfitLl.setVisibility(View.VISIBLE);
            stopLossView1.setVisibility(View.VISIBLE);
            stopLossView2.setVisibility(View.GONE);
            stopLossLl.setVisibility(View.VISIBLE);

            numberSa.setEnabled(false);
            numberSa.setNumberEtEnabledColor(false);
            volumLl.setEnabled(false);


            closePositionBtn.setText(getResources().getText(R.string.change_position));
            checkAllSubView();


        }
    }

    /**
     * Opens the detail screen for the position's symbol.
     */
    @OnClick(R.id.ix_detail_price_stock_info)
    void gotoSymbolDetail() {
        long symbolId = dataStaticModel.getSymbolid();
        IXLinkUtils.linkToSimbolDetailActivity(IXPositionDetailActivity.this, symbolId);
    }

    /**
     * Sends an order of type 4 tied to this position's id, with the stepper quantity as volume. A
     * buy position requests the top sell price and any other direction the top buy price. With no
     * quote, no request price is set.
     */
    private void closePostion() {
        IxProtoOrder.proto_order_add.Builder order = IxProtoOrder.proto_order_add.newBuilder();
        IxProtoHeader.item_header.Builder header = IxProtoHeader.item_header.newBuilder();
        String currentUserToken = SharedPreferencesUtils.getInstance().getUserToken();
        header.setToken(currentUserToken);
        IxProtoHeader.item_header head_build = header.build();
        order.setHeader(head_build);

        //请求体
        IxItemOrder.item_order.Builder itemOrder = IxItemOrder.item_order.newBuilder();
        long currentAccountiId = SharedPreferencesUtils.getInstance().getAccountId();
        itemOrder.setAccountid(currentAccountiId);
        itemOrder.setSymbol(dataStaticModel.getItemSymbol().getName());
        itemOrder.setSymbolid(dataStaticModel.getSymbolid());

        long createTime = System.currentTimeMillis();
        // Create time in whole seconds: 12,345,678 ms becomes 12,345 s.
        long createTimeSeconds = (long) (createTime * 1.0 / 1000);
        itemOrder.setCreateTime(createTimeSeconds);
        int clientTypeAndroidValue = 3;
        itemOrder.setClientType(clientTypeAndroidValue);
        long positionId = dataStaticModel.getItemPosition().getId();
        itemOrder.setPositionid(positionId);
        itemOrder.setExpireType(IxItemOrder.item_order.eexpire.EXPIRE_DAILY);

        int direction = dataStaticModel.getItemPosition().getDirection();

        int digits = dataStaticModel.getItemSymbol().getDigits();

        IXTagQuoteRsp mQuotRsp = mIxOrderCollection.getmQuotRsp();
        // The order carries the position's own direction, and positionid links it to the position.
        itemOrder.setDirection(direction);

        if (direction == 1) {//买仓按卖价平仓

            if (mQuotRsp != null && mQuotRsp.getIxTagQuoteTradeItems().size() > 0) {
                IXTagQuoteTradeItem ixTagQuoteTradeItem = mQuotRsp.getIxTagQuoteTradeItems().get(0);
                int sellPrc = ixTagQuoteTradeItem.getSellPrc();
                double realPrice = IXNumberUtils.formatNumberByDigit(sellPrc, digits);
                itemOrder.setRequestPrice(realPrice);
            }
        } else {
            if (mQuotRsp != null && mQuotRsp.getIxTagQuoteTradeItems().size() > 0) {
                double realPrice = IXNumberUtils.formatNumberByDigit(mQuotRsp.getIxTagQuoteTradeItems().get(0).getBuyPrc(), digits);
                itemOrder.setRequestPrice(realPrice);
            }
        }


        double volumeNumber = numberSa.getNumber();
        itemOrder.setRequestVolume(volumeNumber);
        itemOrder.setType(4);

        Double takeProfitNumber = takeProfitSa.getNumber();
        itemOrder.setTakeProfit(takeProfitNumber);

        Double stopLossNumber = stopLossSa.getNumber();
        itemOrder.setStopLoss(stopLossNumber);

        IxItemOrder.item_order order_item = itemOrder.build();
        order.setOrder(order_item);
        IxProtoOrder.proto_order_add orderAdd = order.build();
        byte[] bodys = orderAdd.toByteArray();

        //进度条
        tProgressDialog = IXLoadingDialog.show(IXPositionDetailActivity.this, getString(R.string.openning_position), true, null);


        IXOrder ixOrder = new IXOrder();
        ixOrder.addOrder(bodys, new IXTCPCallBack() {
            @Override
            public void onSuccess(@NonNull IXResponseParam params) {
                // The progress dialog is dismissed on the UI thread. The result handling below
                // runs on the callback thread, and orderSuccess and orderFailure post their own UI
                // work.
                IXPositionDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (tProgressDialog != null) {
                            tProgressDialog.dismiss();
                        }
                    }
                });

                if (params.getObject() != null) {
                    final IxProtoOrder.proto_order_add orderAddResult = (IxProtoOrder.proto_order_add) params.getObject();
                    // Result 0 is success. Any other code is turned into a tip message and shown
                    // as a toast.
                    if (orderAddResult.getResult() == 0) {

                        orderSuccess(orderAddResult);
                    } else {

                        String stringByName = IXDBUtils.getTips(IXApplication.getIntance(), "" + orderAddResult.getResult(), orderAddResult.getComment());
                        orderFailure(stringByName);
                    }
                }
            }

            @Override
            public void onFailure(IXResponseParam params) {

                IXPositionDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (tProgressDialog != null) {
                            tProgressDialog.dismiss();
                        }
                    }
                });
                orderFailure(getString(R.string.order_request_timed_out));
            }
        });
    }


    @Override
    public void onResume() {
        // Paired with onPause: the subscriptions opened here are closed there, so quotes flow only
        // while the screen is in the foreground.
        super.onResume();

        //每次恢复时重新判断交易状态
        int enableTrade = IXDBUtils.isEnableTrade(dataStaticModel.getItemSymbol());
        //更新静态数据表
        dataStaticModel.setEnableTrade(enableTrade);


        initEnableTradeUI();

        subcribeZuoShou();
        subcribeDynamic();

        // The layout listener removes itself on the first layout pass and does nothing else.
        ViewTreeObserver viewTreeObserver = deeprice_ll.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                deeprice_ll.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Drops the related and detail subscriptions, then cancels the tagged quote request and
        // the trade request.
        unSubscirbe();
    }

    private void unSubscirbe() {
        ArrayList<IXStkID> ixRelationStkIDs = dataStaticModel.getIxRelationStkIDs();
        // A null or empty id list skips its unsubscribe call.
        if (ixRelationStkIDs != null && ixRelationStkIDs.size() > 0) {
            IXQuote.specialUnSubscribeList(ixRelationStkIDs, null);
        }

        ArrayList<IXStkID> ixCurrentStkIDDetails = dataStaticModel.getIxCurrentStkIDDetails();
        if (ixCurrentStkIDDetails != null && ixCurrentStkIDDetails.size() > 0) {
            IXQuote.unSubscribeDetail(ixCurrentStkIDDetails, null);
        }
        IXQuote.cancel("IXPositionDetailActivity");
        IXQuote.cancelTrade();
    }

    private void initEnableTradeUI() {
        int enableTrade = dataStaticModel.getEnableTrade();
        tradeStatusTv.setText(IXOtherUtils.getSymbolStatusResId(enableTrade));
    }

    @Nullable
    private PositionMaginReceiver rReceiver;

    /**
     * The symbol price action sets the P/L from IXPositionManager's gains for this index and
     * account. The position update action refreshes the commission from the POSITION_UPDATE extra.
     */
    public class PositionMaginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            final String action = intent.getAction();
            if (action != null) {
                if (action.equals("com.syveno.android.data_symbolprice_action")) {
                    long accountId = SharedPreferencesUtils.getInstance().getAccountId();
                    IXTakeProfit takeProfit = IXPositionManager.getInstance().getGains(index, accountId);
                    if (takeProfit != null) {
                        //计算盈亏
                        double aDoublePrice = takeProfit.takeProfit;
                        int digits = dataStaticModel.getItemSymbol().getDigits();

                        // Here the P/L keeps the symbol's digits, unlike the two decimals used in
                        // refreshUnified.
                        String precision = IXNumberUtils.ixKeepPrecisionMoney(aDoublePrice, digits);
                        String precisionCurrency = IXNumberUtils.formateCurrency(precision);

                        realProfitLoss.setText(precisionCurrency);
                        if (aDoublePrice > 0) {
                            realProfitLoss.setTextColor(Constant.red);

                        } else if (aDoublePrice == 0) {
                            realProfitLoss.setTextColor(Constant.default_color);
                        } else {
                            realProfitLoss.setTextColor(Constant.green);
                        }
                        IXLog.d("takeProfit 实时盈亏 " + aDoublePrice);
                    } else {
                        IXLog.d("PositionMaginReceiver 没有找到盈亏");
                    }
                } else if (action.equals("com.syveno.android.data_item_position_update_action")) {
                    //监听持仓更新，刷新手续费
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        Serializable serializable = extras.getSerializable("POSITION_UPDATE");
                        // A missing extra or payload is ignored.
                        if (serializable != null) {
                            IxProtoPosition.proto_position_update proto_position_update1 = (IxProtoPosition.proto_position_update) serializable;

                            IxItemPosition.item_position position = proto_position_update1.getPosition();
                            double commission = position.getCommission();

                            cacuteCommission(commission);

                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdownNow interrupts running calculations, and calculation stops submitting after
        // this. In the try block, an exception is printed and skips the steps after it.
        mSerialExecutor.shutdownNow();
        try {
            if (tProgressDialog != null) {
                tProgressDialog.dismiss();
                tProgressDialog = null;
            }
            if (rReceiver != null) {
                unregisterReceiver(rReceiver);
                rReceiver = null;
            }
            if (ixPositionUpdateDialog != null) {
                ixPositionUpdateDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts the toast to the UI thread, so it can be called from the order callbacks.
     */
    private void orderFailure(final String comment) {
        IXPositionDetailActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IXToastUtils.showShort(comment);
            }
        });
    }

    /**
     * Opens the commit screen with the order returned by the server, the symbol, and stringMargin,
     * which holds the commission text.
     */
    private void orderSuccess(@NonNull final IxProtoOrder.proto_order_add proto_order_add) {
        IXPositionDetailActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                IXLinkUtils.linkToPositionCommitActivity(IXPositionDetailActivity.this, proto_order_add.getOrder(), dataStaticModel.getItemSymbol(), stringMargin, "");
            }
        });
    }
}
