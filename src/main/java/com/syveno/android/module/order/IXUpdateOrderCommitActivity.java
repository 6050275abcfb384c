/*
 * Shows the outcome of an order-modification request: it reads the update request and symbol from
 * the intent extras, draws the order in its submitted state, then sends the request through
 * IXOrder.updateOrder and switches the status icon and text to success or failure. The result can
 * arrive either as the TCP callback or as a broadcast carrying a proto_order_update for the same
 * order id; both paths go through orderSuccess or orderFailure, which post to the UI thread.
 * orderId ties broadcasts to this order, and receiverRegistered records whether onDestroy has a
 * receiver to unregister.
 */
package com.syveno.android.module.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.api.db.ixdbimpl.IXDBLanguageMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolMgr;
import com.syveno.android.core.api.net.IXOrder;
import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.net.common.IXResponseParam;
import com.syveno.android.core.net.common.callback.IXTCPCallBack;
import com.syveno.android.core.utils.IXDBUtils;
import com.syveno.android.core.utils.IXTimeUtil;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.utils.IxHqUtils;
import com.syveno.android.core.utils.IXUtils;

import ix.IxItemOrder;
import ix.IxItemSymbol;
import ix.IxProtoOrder;

import java.io.Serializable;

/**
 * 修改订单结果页面
 */

public class IXUpdateOrderCommitActivity extends IXBaseActivity {
    /**
     * Intent extra keys read in initData: EXTRA_ORDER must hold a proto_order_update and
     * EXTRA_SYMBOL an item_symbol, while commission and margin are plain strings.
     */
    public static final String EXTRA_ORDER = "extra_order";
    public static final String EXTRA_COMMISSION = "extra_commission";
    public static final String EXTRA_MARGIN = "extra_margin";
    public static final String EXTRA_SYMBOL = "extra_symbol";
    /**
     * The view fields below are assigned by the generated injector and nulled again by its reset;
     * the NonNull marks hold only between those two calls.
     */
    @NonNull
    @InjectView(R.id.order_status_iv)
    ImageView orderStatusIv;
    @NonNull
    @InjectView(R.id.order_id_tv)
    TextView orderIdTv;
    @NonNull
    @InjectView(R.id.order_status_tv)
    TextView orderStatusTv;
    @NonNull
    @InjectView(R.id.order_name_tv)
    TextView orderNameTv;
    @NonNull
    @InjectView(R.id.order_direction_tv)
    TextView orderDirectionTv;
    @NonNull
    @InjectView(R.id.order_type_tv)
    TextView orderTypeTv;
    @NonNull
    @InjectView(R.id.order_number_tv)
    TextView orderNumberTv;
    @NonNull
    @InjectView(R.id.order_price_tv)
    TextView orderPriceTv;
    @NonNull
    @InjectView(R.id.order_create_date_tv)
    TextView orderCreateDateTv;
    @NonNull
    @InjectView(R.id.order_excute_date_tv)
    TextView orderExcuteDateTv;
    @NonNull
    @InjectView(R.id.order_excute_price_tv)
    TextView orderExcutePriceTv;
    @NonNull
    @InjectView(R.id.order_commission_tv)
    TextView orderCommissionTv;
    @NonNull
    @InjectView(R.id.order_margin_tv)
    TextView orderMarginTv;
    @NonNull
    @InjectView(R.id.order_type_rl)
    RelativeLayout orderTypeRl;
    @NonNull
    @InjectView(R.id.order_price_rl)
    RelativeLayout orderPriceRl;
    @NonNull
    @InjectView(R.id.order_create_date_rl)
    RelativeLayout orderCreateDateRl;
    @NonNull
    @InjectView(R.id.order_excute_date_rl)
    RelativeLayout orderExcuteDateRl;
    @NonNull
    @InjectView(R.id.order_excute_price_rl)
    RelativeLayout orderExcutePriceRl;
    @NonNull
    @InjectView(R.id.order_margin_rl)
    RelativeLayout orderMarginRl;
    @NonNull
    @InjectView(R.id.order_commission_rl)
    RelativeLayout orderCommissionRl;
    /**
     * Taken from the intent and used for price precision. The displayed name instead
     * comes from the local database by the order's own symbol id.
     */
    @Nullable
    IxItemSymbol.item_symbol item_symbol;
    /**
     * The empty default is replaced in initData by Bundle.getString, which returns null when the
     * extra is absent, so both margin and commission may be null afterwards.
     */
    @Nullable
    private String margin ="";
    @Nullable
    private String commission ="";
    @Nullable
    private IxProtoOrder.proto_order_update protoOrderUpdate;
    @NonNull
    private IXDBLanguageMgr ixdbLanguageMgr = new IXDBLanguageMgr(IXApplication.getIntance());
    /**
     * Used by refreshUi to look up the order's symbol row by id for the displayed name.
     */
    @NonNull
    private IXDBSymbolMgr ixdbSymbolMgr =new IXDBSymbolMgr(IXApplication.getIntance());
    public static final String EXTRA_ORDER_ID = "extra_order_id";
    /**
     * Id of the order in the request; the receiver drops any broadcast whose order id differs.
     */
    private long orderId;
    // set once the receiver has been registered, so onDestroy only unregisters it then
    private boolean receiverRegistered;
    @Override
    public int getResourceID() {
        return R.layout.ix_update_order_commit;
    }
    @Override
    public void initViews() {
        super.initViews();
    }
    /**
     * With no extras the screen leaves at once; with a missing symbol or request it shows a data
     * error and finishes before the receiver is registered, leaving receiverRegistered false.
     * Otherwise it draws the submitted state first, registers the receiver and only then sends the
     * request, so a result broadcast arriving while the request is in flight is not missed.
     */
    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle == null){
            // Leaves through onBackPressed, which also applies this screen's exit animation.
            onBackPressed();
        }else {
            protoOrderUpdate = (IxProtoOrder.proto_order_update) bundle.getSerializable(EXTRA_ORDER);
            item_symbol = (IxItemSymbol.item_symbol)bundle.getSerializable(EXTRA_SYMBOL);
            if (item_symbol == null){
                IXToastUtils.showDataError();
                finish();
                return;
            }
            if (protoOrderUpdate== null){
                IXToastUtils.showDataError();
                finish();
                return;
            }
            // Read after the null checks; these values are used by setErrorUI and setExcuteUI.
            commission = bundle.getString(EXTRA_COMMISSION);
            margin = bundle.getString(EXTRA_MARGIN);

            IxItemOrder.item_order order = protoOrderUpdate.getOrder();
            IXLog.d("tcpserver updateOrder init " + protoOrderUpdate);

            orderId = order.getId();
            refreshUi(order);

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.syveno.android.data_item_order_update_action");
            intentFilter.addAction("com.syveno.android.data_order_action");
            intentFilter.addAction("com.syveno.android.data_position_add_action");
            IXUtils.registerAppReceiver(this, receiver, intentFilter);
            receiverRegistered = true;
            IXOrder ixOrder = new IXOrder();
            // The body sent to the server is the request exactly as it came in the intent.
            byte[] body = protoOrderUpdate.toByteArray();
            // The callback may run off the main thread, which is why both result paths post their
            // view changes with runOnUiThread.
            ixOrder.updateOrder(body, new IXTCPCallBack() {
                @Override
                public void onSuccess(@NonNull IXResponseParam responseParam) {
                    // A response with no object changes nothing, so the status stays at submitted.
                    if (responseParam.getObject() != null){
                        IxProtoOrder.proto_order_update update = (IxProtoOrder.proto_order_update) responseParam.getObject();
                        IXLog.d("tcpserver xxupdateOrder sucess " + update);
                        // Result 0 means the update succeeded; any other value is an error code.
                        if (update.getResult() == 0){
                            IXLog.d("tcpserver updateOrder sucess");
                            orderSuccess();
                        }else {
                            int result = update.getResult();
                            // The code's decimal text is the key for a localized message, used
                            // only when the lookup is non-null, non-empty and not just the key
                            // itself; for result 15 a lookup returning "15" or "" falls back to
                            // the generic failure text followed by "(15)".
                            String language = IXDBUtils.getLanguageGuoJiHua("" + result);
                            if (language != null && !language.equals("") && !language.equals("" + result)) {
                                orderFailure(language);
                            } else {
                                String error = getResources().getText(R.string.update_order_failure).toString()+ "(" + result + ")";
                                orderFailure(error);

                            }
                        }
                    }
                }
                @Override
                public void onFailure(IXResponseParam errorParam) {
                    // Every transport failure shows the timeout message; errorParam is not
                    // inspected.
                    orderFailure(getString(R.string.order_request_timed_out));
                }
            });
        }
    }
    /**
     * Posts to the UI thread so it can be called from the TCP callback or the receiver; it
     * replaces the status text and switches the icon to the error image.
     */
    private void orderFailure(String tips){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                orderStatusTv.setText(tips);
                orderStatusIv.setBackgroundResource(R.mipmap.new_order_error);
            }
        });
    }
    /**
     * Same posting as orderFailure, with the check icon and the updated-order text.
     */
    private void orderSuccess( ){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                orderStatusIv.setBackgroundResource(R.mipmap.new_order_check);
                orderStatusTv.setText(getString(R.string.order_update));
            }
        });
    }
    /**
     * 刷新界面
     * @param order 订单实例
     */
    private void refreshUi(@Nullable IxItemOrder.item_order order){
        // A null order leaves every field at its layout default.
        if (order != null){
            orderIdTv.setText(getString(R.string.order_number) + " : " + String.valueOf(order.getId()));
            long symbolid = order.getSymbolid();
            IxItemSymbol.item_symbol symbol = ixdbSymbolMgr.querySymbolById(symbolid);
            // When the symbol id is not in the local database the name row keeps whatever text the
            // layout gives it.
            if(null!=symbol){
                String name = symbol.getName();
                String value = IxHqUtils.getInstance().queryLanguage(name);
                orderNameTv.setText(value);
            }
            setInitUi(order);
        }
    }
    /**
     * Draws the submitted state: waiting icon, request details, and only the rows that make sense
     * before execution. The type label comes from the order type code; 3 and 5 both show the
     * stop-loss label, and 7 or any unlisted code leaves the label unchanged.
     */
    private void setInitUi(@NonNull IxItemOrder.item_order order){
        orderStatusIv.setBackgroundResource(R.mipmap.order_wait);
        orderStatusTv.setText(getResources().getString(R.string.order_submitted).toString());
        int type = order.getType();
        switch (type){
            case 1:
                orderTypeTv.setText(getString(R.string.open_value));
                break;
            case 2:
                orderTypeTv.setText(getString(R.string.limit_value));
                break;
            case 3:
                orderTypeTv.setText(getString(R.string.stop_loss_value));
                break;
            case 4:
                orderTypeTv.setText(getString(R.string.close_value));
                break;
            case 5:
                orderTypeTv.setText(getString(R.string.stop_loss_value));
                break;
            case 6:
                orderTypeTv.setText(getString(R.string.take_profit_value));
                break;
            case 8:
                orderTypeTv.setText(getString(R.string.close_one_account_value));
                break;
            default:
                break;
        }
        int direction = order.getDirection();
        // Only direction 1 is a buy; every other value, including 0, is drawn as a red sell.
        if (direction == 1){
            orderDirectionTv.setText(getString(R.string.buy));
            orderDirectionTv.setTextColor(Constant.green);
        }else {
            orderDirectionTv.setText(getString(R.string.sell));
            orderDirectionTv.setTextColor(Constant.red);
        }

        // The request's volume is already in units (lots times contract size), shown with no decimals.
        double numb = order.getRequestVolume();
        orderNumberTv.setText(IXNumberUtils.ixKeepPrecision(numb, 0));
        // Price precision comes from the intent's symbol, which initData has already checked is
        // non-null before this runs.
        orderPriceTv.setText(IXNumberUtils.ixKeepPrecision(order.getRequestPrice(),item_symbol.getDigits()));
        orderCreateDateTv.setText(IXTimeUtil.string2GTM8zone(order.getCreateTime() ) );

        // Request price, type and creation date are shown; the commission, execution date,
        // execution price and margin rows stay hidden until an execution result fills them.
        orderPriceRl.setVisibility(View.VISIBLE);
        orderTypeRl.setVisibility(View.VISIBLE);
        orderCreateDateRl.setVisibility(View.VISIBLE);

        orderCommissionRl.setVisibility(View.GONE);
        orderExcuteDateRl.setVisibility(View.GONE);
        orderExcutePriceRl.setVisibility(View.GONE);
        orderMarginRl.setVisibility(View.GONE);
    }
    /**
     * Error state: the requested price is written into the execution price row, which is the only
     * detail row left visible; commission and margin texts are set even though their rows are
     * hidden.
     */
    private void setErrorUI(@NonNull IxItemOrder.item_order order,@NonNull IxItemSymbol.item_symbol symbol){
        orderStatusIv.setBackgroundResource(R.mipmap.new_order_error);
        orderStatusTv.setText(getString(R.string.order_error));
        orderExcutePriceTv.setText(IXNumberUtils.ixKeepPrecision(order.getRequestPrice(), symbol.getDigits()));
        orderCommissionTv.setText(getResources().getString(R.string.free).toString());
        orderMarginTv.setText(margin);

        orderPriceRl.setVisibility(View.GONE);
        orderTypeRl.setVisibility(View.GONE);
        orderCreateDateRl.setVisibility(View.GONE);

        orderExcuteDateRl.setVisibility(View.GONE);
        orderCommissionRl.setVisibility(View.GONE);
        orderExcutePriceRl.setVisibility(View.VISIBLE);
        orderMarginRl.setVisibility(View.GONE);
    }

    /**
     * Executed state: types 1 and 4 show the executed price, types 2 and 3 the requested price,
     * and any other type leaves the row's text as it was. A null or empty commission is shown as
     * the free label; margin is shown as is, so a null margin clears the text.
     */
    private void setExcuteUI(@NonNull IxItemOrder.item_order order,@NonNull IxItemSymbol.item_symbol symbol){
        orderStatusIv.setBackgroundResource(R.mipmap.new_order_check);
        orderStatusTv.setText(getString(R.string.order_executed));
        int action = order.getType();
        switch (action){
            case 1:
                orderExcutePriceTv.setText(IXNumberUtils.ixKeepPrecision(order.getExecutePrice(), symbol.getDigits()));
                break;
            case 2:
                orderExcutePriceTv.setText(IXNumberUtils.ixKeepPrecision(order.getRequestPrice(),  symbol.getDigits()));
                break;
            case 3:
                orderExcutePriceTv.setText(IXNumberUtils.ixKeepPrecision(order.getRequestPrice(),  symbol.getDigits()));
                break;
            case 4:
                orderExcutePriceTv.setText(IXNumberUtils.ixKeepPrecision(order.getExecutePrice(),  symbol.getDigits()));
                break;
            default:
                break;
        }
        orderExcuteDateTv.setText(IXTimeUtil.string2GTM8zone(order.getExecuteTime() ));
        if (commission != null && !commission.equals("")){
            orderCommissionTv.setText(commission);
        }else {
            orderCommissionTv.setText(getResources().getText(R.string.free).toString());
        }
        orderMarginTv.setText(margin);

        orderPriceRl.setVisibility(View.GONE);
        orderTypeRl.setVisibility(View.GONE);
        orderCreateDateRl.setVisibility(View.GONE);

        // All four execution rows become visible while the request-only rows are hidden, the
        // reverse of setInitUi.
        orderCommissionRl.setVisibility(View.VISIBLE);
        orderExcuteDateRl.setVisibility(View.VISIBLE);
        orderExcutePriceRl.setVisibility(View.VISIBLE);
        orderMarginRl.setVisibility(View.VISIBLE);
    }

    @NonNull
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            IXLog.d("ooooo commit onReceive Action=" + intent.getAction());
            String action = intent.getAction();
            if (action != null){
                try {
                    if (action.equals("com.syveno.android.data_item_order_update_action")){
                        Bundle bundle = intent.getExtras();
                        if (bundle != null){
                            Serializable proto_order_updateSer = bundle.getSerializable("proto_order_update");
                            if(proto_order_updateSer!=null){
                                IxProtoOrder.proto_order_update proto_order_update = (IxProtoOrder.proto_order_update)proto_order_updateSer;
                                // Broadcasts for other orders are dropped, so only this order's
                                // result can change the status.
                                if (proto_order_update.getOrder().getId() != orderId) {
                                    return;
                                }
                                IXLog.d("ooooo commit onReceive Action=" + intent.getAction()+"   proto_order_update="+ proto_order_update);


                                int result = proto_order_update.getResult();
                                // Result handling mirrors the TCP callback: 0 succeeds, and any
                                // other code goes through the same localized lookup with the
                                // generic failure text and the code in brackets as fallback.
                                if (result == 0) {
                                    orderSuccess();
                                } else  {
                                    int updateRes = proto_order_update.getResult();
                                    String language = IXDBUtils.getLanguageGuoJiHua("" + updateRes);
                                    if (language != null && !language.equals("") && !language.equals("" + updateRes)) {
                                        orderFailure(language);
                                    } else {
                                        String error = getResources().getText(R.string.update_order_failure).toString()+ "(" +updateRes + ")";
                                        orderFailure(error);

                                    }
                                }
                            }
                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when initData actually registered, since it can finish before that step
        // and Android's unregisterReceiver throws for a receiver that was never registered.
        if (receiver != null && receiverRegistered){
            unregisterReceiver(receiver);
            receiverRegistered = false;
        }
    }
    /**
     * The finish button leaves the screen the same way as the back key, with the same exit
     * animation.
     */
    @OnClick(R.id.finish_bnt)
    void onCompelete(){
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set right after super.onBackPressed so this screen's exit uses the stay and out
        // animations instead of the default transition.
        overridePendingTransition(R.anim.window_stay, R.anim.window_out);
    }
}
