/*
 * Shows the outcome of a submitted order and keeps it current while the screen is open. initData
 * reads the order and its symbol from the intent extras, stores the order id, renders once through
 * refreshUi and then registers a broadcast receiver for order-add and order-update actions. The
 * receiver renders again only when an incoming order carries the stored id. refreshUi chooses one
 * of three row layouts by status: filled, rejected or cancelled, or anything else treated as
 * submitted. The finish button and the back key both close the screen with the same exit
 * animation, and onDestroy unregisters the receiver only if initData registered it.
 */
package com.syveno.android.module.position;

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
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.utils.IxHqUtils;
import com.syveno.android.core.utils.IXUtils;

import ix.IxItemOrder;
import ix.IxItemSymbol;
import ix.IxProtoOrder;

import java.io.Serializable;

public class IXPositionCommitActivity extends IXBaseActivity {
    /**
     * Read from the EXTRA_COMMISSION string extra in initData; stays null when that extra is
     * absent.
     */
    @Nullable
    private String commission;
    @Nullable
    private String margin;
    /**
     * Intent extra keys. EXTRA_ORDER and EXTRA_SYMBOL are read as Serializable protobuf items,
     * while EXTRA_COMMISSION and EXTRA_MARGIN are read as strings.
     */
    public static final String EXTRA_ORDER = "extra_order";
    public static final String EXTRA_ORDER_ID = "extra_order_id";
    public static final String EXTRA_SYMBOL = "extra_symbol";
    public static final String EXTRA_COMMISSION = "extra_commission";
    public static final String EXTRA_MARGIN = "extra_margin";
    /**
     * Taken from the EXTRA_SYMBOL extra and only checked for null. refreshUi resolves its own
     * symbol from the database by the order's symbol id.
     */
    @Nullable
    IxItemSymbol.item_symbol item_symbol;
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
    @NonNull
    private IXDBLanguageMgr ixdbLanguageMgr = new IXDBLanguageMgr(IXApplication.getIntance());
    /**
     * Used by refreshUi to look up the symbol, which supplies the name, contract size and price
     * digits.
     */
    @NonNull
    private IXDBSymbolMgr ixdbSymbolMgr = new IXDBSymbolMgr(IXApplication.getIntance());
    /**
     * Result code from the most recent proto_order_add broadcast, starting at 0. It is assigned
     * before the order id is compared, so an add for any order replaces it. The rejected or
     * cancelled branch shows this code in its status text.
     */
    private int resultCode;
    /**
     * Id that broadcast orders are compared against. It stays 0 if initData returns early.
     */
    private long orderId;
    /**
     * True only after initData reaches registration, so onDestroy never unregisters a receiver
     * that was never registered.
     */
    private boolean receiverRegistered;

    @Override
    public int getResourceID() {
        return R.layout.ix_position_commit;
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    public void initData() {
        super.initData();

        Bundle bundle = getIntent().getExtras();
        IxItemOrder.item_order order = (IxItemOrder.item_order) bundle.getSerializable(EXTRA_ORDER);
        item_symbol = (IxItemSymbol.item_symbol) bundle.getSerializable(EXTRA_SYMBOL);

        // With either extra missing, the screen shows a data-error toast and stays unpopulated,
        // and no receiver is registered.
        if ((order == null) || (item_symbol == null)) {
            IXToastUtils.showDataError();
            return;
        }

        commission = bundle.getString(EXTRA_COMMISSION);
        margin = bundle.getString(EXTRA_MARGIN);
        // orderId must be set before the receiver is registered, otherwise early broadcasts would
        // be compared against 0.
        orderId = order.getId();
        refreshUi(order);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.syveno.android.data_item_order_update_action");
        filter.addAction("com.syveno.android.data_order_action");
        // Registration follows the first render, so any broadcast that arrives redraws over the
        // initial values from the extras.
        IXUtils.registerAppReceiver(this, receiver, filter);
        receiverRegistered = true;
    }


    @NonNull
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        // Both actions unpack a Serializable extra, cast it to the matching proto message and
        // re-render with its order when the ids match. Broadcasts for other orders leave the
        // screen unchanged, except that an add still updates resultCode.
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            IXLog.d("ooooo commit onReceive Action=" + intent.getAction());
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            try {
                if (action.equals("com.syveno.android.data_order_action")) {
                    Bundle bundle = intent.getExtras();
                    if (bundle != null) {
                        Serializable flag = bundle.getSerializable("proto_order_add");
                        if (null != flag) {
                            IxProtoOrder.proto_order_add proto_order_add = (IxProtoOrder.proto_order_add) flag;
                            IXLog.d("ooooo commit onReceive Action=" + intent.getAction() + " proto_order_add=" + proto_order_add);
                            // The result is stored before the id check, so a later rejected render
                            // shows the code of the latest add broadcast.
                            resultCode = proto_order_add.getResult();
                            if (proto_order_add != null) {
                                if (proto_order_add.getOrder().getId() == orderId) {
                                    refreshUi(proto_order_add.getOrder());
                                }
                            }
                        }
                    }
                } else if (action.equals("com.syveno.android.data_item_order_update_action")) {
                    Bundle bundle = intent.getExtras();
                    if (bundle != null) {
                        Serializable flag = bundle.getSerializable("proto_order_update");
                        if (null != flag) {
                            IxProtoOrder.proto_order_update proto_order_update =
                                    (IxProtoOrder.proto_order_update) flag;
                            IXLog.d("ooooo commit onReceive Action=" + intent.getAction() +
                                    " proto_order_update=" + proto_order_update);
                            if (proto_order_update != null) {
                                if (proto_order_update.getOrder().getId() == orderId) {
                                    refreshUi(proto_order_update.getOrder());
                                }
                            }
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Writes the order id first, so even when the symbol lookup fails the id row is updated before
     * returning. Direction 1 renders as buy in green, and every other value renders as sell in
     * red. The quantity shown is requestVolume times contractSize with precision 0; for example,
     * volume 2 with contract size 100 gives 200.
     */
    private void refreshUi(@Nullable IxItemOrder.item_order order) {
        if (order == null) {
            return;
        }
        orderIdTv.setText(getString(R.string.order_number) + " : " + String.valueOf(order.getId()));
        long symbolid = order.getSymbolid();
        IxItemSymbol.item_symbol symbol = ixdbSymbolMgr.querySymbolById(symbolid);
        if (null == symbol) {
            return;
        }
        String name = symbol.getName();
        String value = IxHqUtils.getInstance().queryLanguage(name);
        orderNameTv.setText(value);
        orderDirectionTv.setText(order.getDirection() == 1 ? getString(R.string.buy) :
                getString(R.string.sell));
        orderDirectionTv.setTextColor(order.getDirection() == 1 ? Constant.green : Constant.red);
        double numb = order.getRequestVolume() * symbol.getContractSize();
        orderNumberTv.setText(IXNumberUtils.ixKeepPrecision(numb, 0));

        IxItemOrder.item_order.estatus status = order.getStatus();
        IXLog.d("jiexi refreshUi status=" + status.getNumber());
        // The three branches each set every row's visibility themselves, so a re-render after a
        // status change never leaves rows from the previous state showing.
        if (status == IxItemOrder.item_order.estatus.STATUS_FILLED) {
            orderStatusIv.setBackgroundResource(R.mipmap.new_order_check);
            orderStatusTv.setText(getString(R.string.order_executed));

            // Market orders show the execution price, pending orders the requested price
            switch (order.getType()) {
                case 1:
                case 4:
                    orderExcutePriceTv.setText(IXNumberUtils.ixKeepPrecision(order.getExecutePrice(), symbol.getDigits())); //执行价
                    break;
                case 2:
                    orderExcutePriceTv.setText(IXNumberUtils.ixKeepPrecision(order.getRequestPrice(), symbol.getDigits())); //执行价
                    break;
                case 3:
                    orderExcutePriceTv.setText(IXNumberUtils.ixKeepPrecision(order.getRequestPrice(), symbol.getDigits())); //执行价
                    break;
            }
            orderExcuteDateTv.setText(IXTimeUtil.string2GTM8zone(order.getExecuteTime()));

            orderPriceRl.setVisibility(View.GONE);
            orderTypeRl.setVisibility(View.VISIBLE);
            orderCreateDateRl.setVisibility(View.GONE);
            orderExcuteDateRl.setVisibility(View.VISIBLE);
            orderExcutePriceRl.setVisibility(View.VISIBLE);
            orderMarginRl.setVisibility(View.GONE);
            orderCommissionRl.setVisibility(View.GONE);
        } else if (status == IxItemOrder.item_order.estatus.STATUS_REJECTED ||
                status == IxItemOrder.item_order.estatus.STATUS_CANCELLED) {

            orderStatusIv.setBackgroundResource(R.mipmap.new_order_error);
            order.getComment();

            // The result code, as a string, is the key for the localized message. If the lookup
            // returns null, an empty string or the key itself, the text falls back to the
            // unwind_failure string followed by the code; for example, code 0 with no translation
            // becomes that string plus "(0)".
            String text = IXDBUtils.getLanguageGuoJiHua(resultCode + "");
            if (text == null || text.equals("") || text.equals("" + resultCode)) {
                text = getResources().getText(R.string.unwind_failure).toString() + "(" + resultCode + ")";
            }
            orderStatusTv.setText(text);

            orderPriceRl.setVisibility(View.GONE);
            orderTypeRl.setVisibility(View.VISIBLE);

            orderCreateDateRl.setVisibility(View.GONE);
            // For a failed order, the execute-date and execute-price rows are reused to show the
            // creation time and the requested price.
            orderExcuteDateTv.setText(IXTimeUtil.string2GTM8zone(order.getCreateTime()));
            orderExcuteDateRl.setVisibility(View.VISIBLE);
            orderExcutePriceTv.setText(IXNumberUtils.ixKeepPrecision(order.getRequestPrice(), symbol.getDigits()));
            orderExcutePriceRl.setVisibility(View.VISIBLE);
            orderCommissionRl.setVisibility(View.GONE);
            orderMarginRl.setVisibility(View.GONE);
        } else {
            orderStatusIv.setBackgroundResource(R.mipmap.order_wait);
            orderStatusTv.setText(getResources().getString(R.string.order_submitted).toString());
            // Types 3 and 5 both show the stop-loss label. A type outside the listed cases, such
            // as 7, leaves the type text unchanged.
            switch (order.getType()) {
                case 1:
                    orderTypeTv.setText(getString(R.string.open_value));
                    break;
                case 4:
                    orderTypeTv.setText(getString(R.string.close_value));
                    break;
                case 2:
                    orderTypeTv.setText(getString(R.string.limit_value));
                    break;
                case 5:
                    orderTypeTv.setText(getString(R.string.stop_loss_value));
                    break;
                case 3:
                    orderTypeTv.setText(getString(R.string.stop_loss_value));
                    break;
                case 6:
                    orderTypeTv.setText(getString(R.string.take_profit_value));
                    break;
                case 8:
                    orderTypeTv.setText(getString(R.string.close_one_account_value));
                    break;
            }

            // A pending order shows its requested price and creation time in the rows of their
            // own, and hides the execution rows.
            orderPriceTv.setText(IXNumberUtils.ixKeepPrecision(order.getRequestPrice(), symbol.getDigits()));
            orderCreateDateTv.setText(IXTimeUtil.string2GTM8zone(order.getCreateTime()));
            orderPriceRl.setVisibility(View.VISIBLE);
            orderTypeRl.setVisibility(View.VISIBLE);
            orderCreateDateRl.setVisibility(View.VISIBLE);
            orderExcuteDateRl.setVisibility(View.GONE);
            orderExcutePriceRl.setVisibility(View.GONE);
            orderCommissionRl.setVisibility(View.GONE);
            orderMarginRl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs after unregistering, so the receiver is removed while the activity
        // is still being torn down.
        if (receiverRegistered) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    /**
     * Bound by the view injector's click listener, this routes the finish button through
     * onBackPressed so both ways out share one animation.
     */
    @OnClick(R.id.finish_bnt)
    void onCompelete() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed has finished the activity, so the screen leaving uses
        // window_out while the one beneath stays in place with window_stay.
        overridePendingTransition(R.anim.window_stay,R.anim.window_out);
    }
}
