/*
 * Shows the status of a single trading order after it is submitted and keeps that status current
 * from broadcasts. initData reads the order, its symbol, and commission and margin strings from
 * the launching intent, remembers the order id, and draws the screen once through refreshUi. It
 * then registers a receiver for order add, order update and position add actions. The receiver
 * passes updates for the matching order back into refreshUi and stores the server result code in a
 * field that refreshUi reads for rejection messages; a position add fills the commission row.
 * refreshUi chooses the icon, texts and row visibility from the order type and status, and the
 * finish button and back both leave with the same exit animation.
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
import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.utils.IXDBUtils;
import com.syveno.android.core.utils.IXTimeUtil;
import com.syveno.android.core.utils.IxHqUtils;
import com.syveno.android.core.utils.IXUtils;

import ix.IxItemOrder;
import ix.IxItemSymbol;
import ix.IxProtoOrder;
import ix.IxProtoPosition;

import java.io.Serializable;

public class IXOrderCommitActivity extends IXBaseActivity {
    /**
     * Intent extra keys. initData reads EXTRA_ORDER and EXTRA_SYMBOL as Serializable objects and
     * EXTRA_COMMISSION and EXTRA_MARGIN as strings.
     */
    public static final String EXTRA_ORDER = "extra_order";
    public static final String EXTRA_ORDER_ID = "extra_order_id";
    public static final String EXTRA_SYMBOL = "extra_symbol";
    public static final String EXTRA_COMMISSION = "extra_commission";
    public static final String EXTRA_MARGIN = "extra_margin";
    /**
     * Commission text passed in the intent extras, held as received.
     */
    @Nullable
    private String commission;

    /**
     * View fields filled by the injector. The TextViews hold values and labels, while the
     * RelativeLayout rows from orderTypeRl down are the units that refreshUi shows or hides for
     * each status.
     */
    @NonNull
    @InjectView(R.id.order_type_tv)
    TextView orderTypeTv;
    @NonNull
    @InjectView(R.id.order_id_tv)
    TextView orderIdTv;
    @NonNull
    @InjectView(R.id.order_price_tv)
    TextView orderPriceTv;
    @NonNull
    @InjectView(R.id.order_status_iv)
    ImageView orderStatusIv;
    @NonNull
    @InjectView(R.id.order_status_tv)
    TextView orderStatusTv;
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
    @InjectView(R.id.execution_price_tv)
    TextView executionPriceTv;
    @NonNull
    @InjectView(R.id.execution_time_tv)
    TextView executionTimeTv;
    @NonNull
    @InjectView(R.id.order_margin_tv)
    TextView orderMarginTv;
    @NonNull
    @InjectView(R.id.order_name_tv)
    TextView orderNameTv;
    @NonNull
    @InjectView(R.id.order_direction_tv)
    TextView orderDirectionTv;
    @NonNull
    @InjectView(R.id.order_number_tv)
    TextView orderNumberTv;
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
     * Symbol passed in the intent. Its contract size and digit count drive the quantity and every
     * price shown, and refreshUi draws nothing while it is null.
     */
    @Nullable
    IxItemSymbol.item_symbol item_symbol;
    /**
     * Margin text from the intent, put into orderMarginTv unchanged.
     */
    @Nullable
    private String  margin;
    /**
     * Id of the order on screen, set in initData. The receiver ignores add and update broadcasts
     * whose order has another id.
     */
    private long    orderId;
    /**
     * Database helpers built at field initialisation from the application instance. ixdbSymbolMgr
     * resolves the order's symbol id to a symbol whose name is displayed.
     */
    @NonNull
    private IXDBLanguageMgr ixdbLanguageMgr = new IXDBLanguageMgr(IXApplication.getIntance());
    @NonNull
    private IXDBSymbolMgr ixdbSymbolMgr = new IXDBSymbolMgr(IXApplication.getIntance());

    /**
     * Result code of the most recent order add or update broadcast, which is 0 before any arrives.
     * refreshUi turns it into the rejection message.
     */
    private int resultCode;

    @Override
    public int getResourceID() {
        return R.layout.ix_new_order_commit;
    }

    @Override
    public void initViews() {
        super.initViews();

    }

    @Override
    public void initData() {
        super.initData();
        // The launching intent must carry extras holding EXTRA_ORDER; without them the following
        // lines throw NullPointerException.
        Bundle bundle = getIntent().getExtras();
        IxItemOrder.item_order order = (IxItemOrder.item_order) bundle.getSerializable(EXTRA_ORDER);
        order.getType();
        item_symbol = (IxItemSymbol.item_symbol) bundle.getSerializable(EXTRA_SYMBOL);
        commission = bundle.getString(EXTRA_COMMISSION);
        margin = bundle.getString(EXTRA_MARGIN);
        // orderId is stored before the receiver is registered, so even the first broadcast can be
        // matched against it.
        orderId = order.getId();
        // The first draw uses the order as it came in the intent. resultCode is still 0 here, so a
        // rejected order shows code 0 until a broadcast supplies a real one.
        refreshUi(order);

        // Three actions feed the receiver: order add and order update redraw the screen, and
        // position add fills the commission row.
        final IntentFilter intent = new IntentFilter();
        intent.addAction("com.syveno.android.data_item_order_update_action");
        intent.addAction("com.syveno.android.data_order_action");
        intent.addAction("com.syveno.android.data_position_add_action");
        IXUtils.registerAppReceiver(this, receiver, intent);
    }

    /**
     * Draws the whole order card from one order; it is called with the intent's order and again
     * for each matching broadcast. Each branch sets its own icon, status text and row visibility,
     * so a later call replaces the earlier layout, but any view a branch does not touch keeps its
     * previous text. Nothing happens when order or item_symbol is null.
     */
    private void refreshUi(@Nullable IxItemOrder.item_order order) {
        if (null == order || null == item_symbol) {
            return;
        }
        // Shows the order_number label, a colon and the numeric id, so id 1234 appears as the
        // label followed by " : 1234".
        orderIdTv.setText(getString(R.string.order_number) + " : " + String.valueOf(order.getId()));
        //name Symbol
        long symbolid = order.getSymbolid();
        // The name comes from the database symbol looked up by the order's own symbol id and is
        // translated through queryLanguage. If no row is found, the name view keeps its old text.
        IxItemSymbol.item_symbol symbol = ixdbSymbolMgr.querySymbolById(symbolid);
        if (symbol != null) {
            String name = symbol.getName();
            String value = IxHqUtils.getInstance().queryLanguage(name);
            orderNameTv.setText(value);
        }
        // Direction 1 is shown as buy in green; any other value is shown as sell in red.
        orderDirectionTv.setText(order.getDirection() == 1 ? getString(R.string.buy) : getString(R.string.sell));
        orderDirectionTv.setTextColor(order.getDirection() == 1 ? Constant.green: Constant.red);
        // Quantity is the requested volume times the symbol's contract size, formatted with
        // precision 0. For example, volume 0.5 with contract size 100000 gives 50000.
        double numb = order.getRequestVolume() * item_symbol.getContractSize();
        orderNumberTv.setText(IXNumberUtils.ixKeepPrecision(numb, 0));
        IxItemOrder.item_order.estatus status = order.getStatus();
        IXLog.d("jiexi refreshUi status=" + status.getNumber());
        // Type 1 orders use the first three-way split on status. Every other type uses the second
        // split, where STATUS_PLACED gets its own layout.
        if(order.getType() == 1){//开仓

            // Filled open order: check icon and executed text, with the execute price and execute
            // time shown under execution labels and the margin row visible. The request price,
            // create date and commission rows are hidden.
            if(status == IxItemOrder.item_order.estatus.STATUS_FILLED){
                orderStatusIv.setBackgroundResource(R.mipmap.new_order_check);
                orderStatusTv.setText(getString(R.string.order_executed));
                switch (order.getType()) {
                    case 1://1.开仓
                        orderExcutePriceTv.setText(IXNumberUtils.ixKeepPrecision(order.getExecutePrice(), item_symbol.getDigits()));
                        break;
                    case 2://2.限价单
                        orderExcutePriceTv.setText(IXNumberUtils.ixKeepPrecision(order.getRequestPrice(), item_symbol.getDigits()));
                        break;
                    case 3://3.止损单
                        orderExcutePriceTv.setText(IXNumberUtils.ixKeepPrecision(order.getRequestPrice(), item_symbol.getDigits()));
                        break;
                    case 4://4.平仓
                        orderExcutePriceTv.setText(IXNumberUtils.ixKeepPrecision(order.getExecutePrice(), item_symbol.getDigits()));
                        break;
                    default:
                        break;
                }

                orderExcutePriceRl.setVisibility(View.VISIBLE);

                orderExcuteDateTv.setText(IXTimeUtil.string2GTM8zone(order.getExecuteTime()));
                orderExcuteDateRl.setVisibility(View.VISIBLE);

                // The two labels are set explicitly because other branches either leave them alone
                // or give them request wording.
                executionPriceTv.setText(getResources().getString(R.string.execution_price));
                executionTimeTv.setText(getResources().getString(R.string.execution_time));

                orderPriceRl.setVisibility(View.GONE);
                orderTypeRl.setVisibility(View.VISIBLE);
                orderCreateDateRl.setVisibility(View.GONE);

                orderCommissionRl.setVisibility(View.GONE);

                orderMarginTv.setText(margin);
                orderMarginRl.setVisibility(View.VISIBLE);

            }else if(status== IxItemOrder.item_order.estatus.STATUS_REJECTED ||status==IxItemOrder.item_order.estatus.STATUS_CANCELLED){
                // Rejected or cancelled: error icon, with a message looked up for resultCode. When
                // the lookup returns null, an empty string or the code itself, the text falls back
                // to the place_order string with the code in brackets, so code 7 becomes that
                // string followed by "(7)".
                orderStatusIv.setBackgroundResource(R.mipmap.new_order_error);
                String tips=IXDBUtils.getLanguageGuoJiHua(""+resultCode);
                if(tips == null || tips.equals("") || tips.equals(""+resultCode)){
                    tips = getResources().getText(R.string.place_order).toString()+"("+resultCode+")";
                    orderStatusTv.setText(tips);
                }else{
                    orderStatusTv.setText(tips);
                }
                // The execute price and date rows are reused to show the request price and
                // creation time. Their labels are not set in this branch, so they keep the wording
                // from the layout or from an earlier call.
                orderExcutePriceTv.setText(IXNumberUtils.ixKeepPrecision(order.getRequestPrice(), item_symbol.getDigits()));

                orderExcuteDateTv.setText(IXTimeUtil.string2GTM8zone(order.getCreateTime()));

                // The margin text is set, but its row is hidden below.
                orderMarginTv.setText(margin);

                orderPriceRl.setVisibility(View.GONE);
                orderTypeRl.setVisibility(View.VISIBLE);
                orderCreateDateRl.setVisibility(View.GONE);

                orderExcuteDateRl.setVisibility(View.VISIBLE);
                orderCommissionRl.setVisibility(View.GONE);
                orderExcutePriceRl.setVisibility(View.VISIBLE);
                orderMarginRl.setVisibility(View.GONE);
            }else{
                // Any other status counts as waiting: wait icon and submitted text, with the order
                // type, request price and creation time shown. Every execution, commission and
                // margin row is hidden.
                orderStatusIv.setBackgroundResource(R.mipmap.order_wait);
                orderStatusTv.setText(getResources().getString(R.string.order_submitted).toString());
                // Types map to labels as follows: 1 open, 2 limit, 3 and 5 stop loss, 4 close, 6
                // take profit, 8 close-one-account. Any other type, including 7, leaves
                // orderTypeTv unchanged.
                switch (order.getType()) {
                    case 1://1.开仓
                        orderTypeTv.setText(getString(R.string.open_value));
                        break;
                    case 2://2.限价单
                        orderTypeTv.setText(getString(R.string.limit_value));
                        break;
                    case 3://3.止损单
                        orderTypeTv.setText(getString(R.string.stop_loss_value));
                        break;
                    case 4://4.平仓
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
                orderPriceTv.setText(IXNumberUtils.ixKeepPrecision(order.getRequestPrice(), item_symbol.getDigits()));
                orderCreateDateTv.setText(IXTimeUtil.string2GTM8zone(order.getCreateTime()));

                orderPriceRl.setVisibility(View.VISIBLE);
                orderTypeRl.setVisibility(View.VISIBLE);
                orderCreateDateRl.setVisibility(View.VISIBLE);
                orderCommissionRl.setVisibility(View.GONE);
                orderExcuteDateRl.setVisibility(View.GONE);
                orderExcutePriceRl.setVisibility(View.GONE);
                orderMarginRl.setVisibility(View.GONE);
            }
        }else{
            // For types other than open, a placed order already gets the check icon and submitted
            // text. Its request price and creation time appear in the execute rows under request
            // labels.
            if (status == IxItemOrder.item_order.estatus.STATUS_PLACED) {
                orderStatusIv.setBackgroundResource(R.mipmap.new_order_check);
                orderStatusTv.setText(getResources().getString(R.string.order_submitted).toString());
                switch (order.getType()) {
                    // Types 2 and 3 show the request price and type 4 shows the execute price;
                    // other types leave the view as it was.
                    case 1://1.开仓
                        orderExcutePriceTv.setText(IXNumberUtils.ixKeepPrecision(order.getExecutePrice(), item_symbol.getDigits()));
                        break;
                    case 2://2.限价单
                        orderExcutePriceTv.setText(IXNumberUtils.ixKeepPrecision(order.getRequestPrice(), item_symbol.getDigits()));
                        break;
                    case 3://3.止损单
                        orderExcutePriceTv.setText(IXNumberUtils.ixKeepPrecision(order.getRequestPrice(), item_symbol.getDigits()));
                        break;
                    case 4://4.平仓
                        orderExcutePriceTv.setText(IXNumberUtils.ixKeepPrecision(order.getExecutePrice(), item_symbol.getDigits()));
                        break;
                    default:
                        break;
                }

                orderExcutePriceRl.setVisibility(View.VISIBLE);

                // The time shown is the creation time, not the execute time used by the filled
                // branch above.
                orderExcuteDateTv.setText(IXTimeUtil.string2GTM8zone(order.getCreateTime()));
                orderExcuteDateRl.setVisibility(View.VISIBLE);
                // Same type-to-label mapping as in the waiting branches.
                switch (order.getType()) {
                    case 1://1.开仓
                        orderTypeTv.setText(getString(R.string.open_value));
                        break;
                    case 2://2.限价单
                        orderTypeTv.setText(getString(R.string.limit_value));
                        break;
                    case 3://3.止损单
                        orderTypeTv.setText(getString(R.string.stop_loss_value));
                        break;
                    case 4://4.平仓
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
                orderTypeRl.setVisibility(View.VISIBLE);
                executionPriceTv.setText(getResources().getString(R.string.request_price_str));
                executionTimeTv.setText(getResources().getString(R.string.request_time_str));
                orderPriceRl.setVisibility(View.GONE);
                orderCreateDateRl.setVisibility(View.GONE);
                orderCommissionRl.setVisibility(View.GONE);
                orderMarginRl.setVisibility(View.GONE);
            }else if(status== IxItemOrder.item_order.estatus.STATUS_REJECTED ||status==IxItemOrder.item_order.estatus.STATUS_CANCELLED){
                // Same rejection message and layout as for open orders above.
                orderStatusIv.setBackgroundResource(R.mipmap.new_order_error);
                String tips=IXDBUtils.getLanguageGuoJiHua(""+resultCode);
                if(tips == null || tips.equals("") || tips.equals(""+resultCode)){
                    tips = getResources().getText(R.string.place_order).toString()+"("+resultCode+")";
                    orderStatusTv.setText(tips);
                }else{
                    orderStatusTv.setText(tips);
                }
                orderExcutePriceTv.setText(IXNumberUtils.ixKeepPrecision(order.getRequestPrice(), item_symbol.getDigits()));

                orderExcuteDateTv.setText(IXTimeUtil.string2GTM8zone(order.getCreateTime()));

                orderMarginTv.setText(margin);

                orderPriceRl.setVisibility(View.GONE);
                orderTypeRl.setVisibility(View.VISIBLE);
                orderCreateDateRl.setVisibility(View.GONE);

                orderExcuteDateRl.setVisibility(View.VISIBLE);
                orderCommissionRl.setVisibility(View.GONE);
                orderExcutePriceRl.setVisibility(View.VISIBLE);
                orderMarginRl.setVisibility(View.GONE);
            }else{
                // Waiting layout, identical to the open-order waiting branch.
                orderStatusIv.setBackgroundResource(R.mipmap.order_wait);
                orderStatusTv.setText(getResources().getString(R.string.order_submitted).toString());
                switch (order.getType()) {
                    case 1://1.开仓
                        orderTypeTv.setText(getString(R.string.open_value));
                        break;
                    case 2://2.限价单
                        orderTypeTv.setText(getString(R.string.limit_value));
                        break;
                    case 3://3.止损单
                        orderTypeTv.setText(getString(R.string.stop_loss_value));
                        break;
                    case 4://4.平仓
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
                orderPriceTv.setText(IXNumberUtils.ixKeepPrecision(order.getRequestPrice(), item_symbol.getDigits()));
                orderCreateDateTv.setText(IXTimeUtil.string2GTM8zone(order.getCreateTime()));

                orderPriceRl.setVisibility(View.VISIBLE);
                orderTypeRl.setVisibility(View.VISIBLE);
                orderCreateDateRl.setVisibility(View.VISIBLE);
                orderCommissionRl.setVisibility(View.GONE);
                orderExcuteDateRl.setVisibility(View.GONE);
                orderExcutePriceRl.setVisibility(View.GONE);
                orderMarginRl.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Finish button handler, wired by the injector. It leaves through onBackPressed, so the exit
     * animation matches the back key.
     */
    @OnClick(R.id.finish_bnt)
    void onCompelete() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super.onBackPressed so that it replaces the transition of that exit:
        // window_stay for the entering screen and window_out for this one.
        overridePendingTransition(R.anim.window_stay,R.anim.window_out);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the broadcast receiver before the base teardown, because its callbacks write
        // to this activity's views and fields.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @NonNull
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {
            IXLog.d("ooooo commit onReceive Action=" + intent.getAction());
            String action = intent.getAction();
            // Any exception inside, such as a ClassCastException from an unexpected payload, is
            // caught and only printed, so a bad broadcast leaves the screen as it was.
            try {
            if (action != null) {
                // Order add: the payload is read under "proto_order_add", and a missing bundle or
                // payload ends handling without any change.
                if (action.equals("com.syveno.android.data_order_action")) {
                    Bundle extras = intent.getExtras();
                    if (null == extras) {
                        return;
                    }
                    Serializable data = extras.getSerializable("proto_order_add");
                    if (data == null) {
                        return;
                    }
                    IxProtoOrder.proto_order_add proto_order_add = (IxProtoOrder.proto_order_add) data;
                    IXLog.d("ooooo commit onReceive Action=" + intent.getAction() + "   proto_order_add=" + proto_order_add);
                    // resultCode is stored before the id check, so the code from an add for any
                    // order is kept and shown by the next refresh of this one.
                    resultCode =proto_order_add.getResult();
                    // Only an add for the order on screen redraws it.
                    if (proto_order_add != null && proto_order_add.getOrder().getId() == orderId) {
                        int number = proto_order_add.getOrder().getStatus().getNumber();
                        IXLog.d("number =" + number);
                        refreshUi(proto_order_add.getOrder());
                    }
                } else if (action.equals("com.syveno.android.data_item_order_update_action")) {
                    Bundle extras = intent.getExtras();
                    if (null == extras) {
                        return;
                    }
                    Serializable data = extras.getSerializable("proto_order_update");
                    if (data == null) {
                        return;
                    }
                    IxProtoOrder.proto_order_update proto_order_update = (IxProtoOrder.proto_order_update) data;

                    IXLog.d("ooooo commit onReceive Action=" + intent.getAction() + "   proto_order_update=" + proto_order_update);
                    // As with order add, the result code is kept even when the id differs.
                    resultCode =proto_order_update.getResult();
                    if (proto_order_update != null && proto_order_update.getOrder().getId() == orderId) {
                        refreshUi(proto_order_update.getOrder());
                    }
                } else if (action.equals("com.syveno.android.data_position_add_action")) {
                    Bundle extras = intent.getExtras();
                    if (null == extras) {
                        return;
                    }
                    // Position add never redraws the order. It only fills and shows the commission
                    // row, which any later refreshUi that passes its null check hides again.
                    Serializable data = extras.getSerializable("proto_position_add");
                    if (data != null) {
                        IxProtoPosition.proto_position_add proto_position_add = (IxProtoPosition.proto_position_add) data;
                        IXLog.d("ooooo commit onReceive Action=" + intent.getAction() + "   proto_position_add=" + proto_position_add);
                        if (proto_position_add != null) {
                            double commission = proto_position_add.getPosition().getCommission();
                            // A commission of exactly 0 shows the free text. Any other value is
                            // formatted with precision 2, so 3.456 goes through
                            // ixKeepPrecision(3.456, 2).
                            if (commission == 0) {
                                orderCommissionTv.setText(getResources().getText(R.string.free).toString());
                            } else {
                                String str = IXNumberUtils.ixKeepPrecision(commission, 2);
                                orderCommissionTv.setText(str);
                            }
                            orderCommissionTv.setVisibility(View.VISIBLE);
                            orderCommissionRl.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
