/*
 * Shows a stop-loss and take-profit form for one symbol and sends a stop/take-profit order over
 * TCP. initData fills the symbol labels from the SYMBOL intent extra and seeds both price fields.
 * The plus and minus views reach order, which by view id moves one field up or down by step using
 * BigDecimal arithmetic. btn_auto builds a protobuf order-add request from the stored user id,
 * token and account id and hands its bytes to IXOrder.stopProfitLoss, whose callback only logs the
 * outcome.
 */
package com.syveno.android.module.order;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.api.net.IXOrder;
import com.syveno.android.core.api.util.StringUtils;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.net.common.IXResponseParam;
import com.syveno.android.core.net.common.callback.IXTCPCallBack;
import com.syveno.android.core.utils.SharedPreferencesUtils;

import ix.IxItemOrder;
import ix.IxProtoHeader;
import ix.IxProtoOrder;

import java.math.BigDecimal;

public class StopLossProfitActivity extends IXBaseActivity {
    /**
     * Intent extra key read by refreshData; the same string fills both the name label and the id
     * label.
     */
    public static final String SYMBOL = "SYMBOL";
    @NonNull
    @InjectView(R.id.tv_symbol_name)
    TextView mSymbolName;
    @NonNull
    @InjectView(R.id.tv_symbol_id)
    TextView mSymbolId;
    @NonNull
    @InjectView(R.id.btn_auto)
    Button mAutoStopLossProfit;
    @NonNull
    @InjectView(R.id.tv_stop_num)
    EditText mStopNumber;
    @NonNull
    @InjectView(R.id.tv_profit_num)
    EditText mProfitNumber;
    @NonNull
    @InjectView(R.id.tv_stop_range)
    TextView mStopRange;
    @NonNull
    @InjectView(R.id.tv_profit_range)
    TextView mProfitRange;
    @NonNull
    @InjectView(R.id.tv_remind)
    TextView mRemind;

    @Override
    public int getResourceID() {
        return R.layout.activity_stop_profit;
    }

    @Override
    public void initData() {
        super.initData();
        // refreshData writes to the injected views, so they have to be bound before initData runs.
        refreshData();

    }

    private void refreshData() {
        String symbol = getIntent().getStringExtra(SYMBOL);
        mSymbolName.setText(symbol);
        mSymbolId.setText(symbol);

        mStopNumber.setText("52.550");
        // Moves the cursor to the end of the seeded text so typing continues after it.
        mStopNumber.setSelection(mStopNumber.getText().length());
        mProfitNumber.setText("53.550");
        mProfitNumber.setSelection(mProfitNumber.getText().length());
    }

    @OnClick({R.id.iv_stop_plus, R.id.iv_stop_minus, R.id.iv_profit_plus, R.id.iv_profit_minus, R.id.btn_auto})
    public void order(@NonNull View view) {
        switch (view.getId()) {
            case R.id.iv_stop_plus:
                stopLossPlus();
                break;
            case R.id.iv_stop_minus:
                stopLossMinus();
                break;
            case R.id.iv_profit_plus:
                profitPlus();
                break;
            case R.id.iv_profit_minus:
                profitMinus();
                break;
            case R.id.btn_auto:
                stopProfitLoss();
                break;
            default:
                break;
        }
    }

    /**
     * Increment for every plus/minus press; it passes through Double.toString before BigDecimal,
     * so it enters the sum as exactly 0.001.
     */
    double step = 0.001;


    /**
     * The field's number. Empty or non-numeric text counts as 0, as in SubAddView.getNumber.
     */
    private static Double numberIn(EditText field) {
        String text = field.getText().toString();
        return StringUtils.isNumeric(text) ? Double.valueOf(text) : 0.0;
    }

    /**
     * Adds `step` to the take-profit field. Empty or non-numeric text counts as 0, as in
     * SubAddView.getNumber.
     */
    private void profitPlus() {
        Double profitDouble = numberIn(mProfitNumber);
        // Building the BigDecimal from the decimal string rather than from the double keeps the
        // sum exact: "53.55" plus "0.001" gives 53.551, where adding the two doubles could leave a
        // long binary tail in the field.
        BigDecimal bg1 = new BigDecimal(Double.toString(profitDouble));
        BigDecimal bg2 = new BigDecimal(Double.toString(step));
        bg1 = bg1.add(bg2);
        // BigDecimal.toString keeps the larger scale of the two operands, so an empty field (0.0)
        // plus 0.001 shows "0.001".
        mProfitNumber.setText(bg1.toString());
    }

    /**
     * Subtracts `step` from the take-profit field. For example, 53.55 - 0.001 = 53.549. Text that
     * fails to parse counts as 0, as in profitPlus.
     */
    private void profitMinus() {
        Double profitDouble = numberIn(mProfitNumber);
        BigDecimal bg1 = new BigDecimal(Double.toString(profitDouble));
        BigDecimal bg2 = new BigDecimal(Double.toString(step));
        bg1 = bg1.subtract(bg2);
        mProfitNumber.setText(bg1.toString());
    }

    /**
     * Adds `step` to the stop-loss field, so 52.55 becomes 52.551. Text that fails to parse counts
     * as 0.
     */
    private void stopLossPlus() {
        Double lossDouble = numberIn(mStopNumber);
        BigDecimal bg1 = new BigDecimal(Double.toString(lossDouble));
        BigDecimal bg2 = new BigDecimal(Double.toString(step));
        bg1 = bg1.add(bg2);
        Double bgD = Double.valueOf(bg1.toString());
        mStopNumber.setText(bg1.toString());
    }

    /**
     * Subtracts step from the stop-loss field, so 52.55 becomes 52.549; unparsable text counts as
     * 0 and gives -0.001.
     */
    private void stopLossMinus() {
        Double lossDouble = numberIn(mStopNumber);
        BigDecimal bg1 = new BigDecimal(Double.toString(lossDouble));
        BigDecimal bg2 = new BigDecimal(Double.toString(step));
        bg1 = bg1.subtract(bg2);
        Double bgD = Double.valueOf(bg1.toString());
        mStopNumber.setText(bg1.toString());
    }

    private void stopProfitLoss() {
        // Sends stop-loss 2.5144 and take-profit 2.9144 with direction 2; the text in mStopNumber
        // and mProfitNumber is not read on this path.
        stopProfitLoss(2.5144, 2.9144, 2);
    }

    double stopRangeLow = 52.18;
    double stopRangeHigh = 55.88;
    double profitRangeLow = 52.18;
    double profitRangeHigh = 55.88;

    /**
     * Builds the request in layers: an item_order carrying account, direction, status, type, both
     * prices, creation time and client type goes inside a proto_order_add that also holds the user
     * id and a header with the token. The serialized bytes of that outer message are the whole
     * body handed to IXOrder.
     */
    private void stopProfitLoss(double lossPrice, double profitPrice, int direction) {
        IXOrder mOrder = new IXOrder();
        IxProtoOrder.proto_order_add.Builder order_builder = IxProtoOrder.proto_order_add.newBuilder();
        long currentRuntimeUserid = SharedPreferencesUtils.getInstance().getUserId();
        order_builder.setId(currentRuntimeUserid);

        IxProtoHeader.item_header.Builder header_builer = IxProtoHeader.item_header.newBuilder();
        String currentUserToken = SharedPreferencesUtils.getInstance().getUserToken();
        header_builer.setToken(currentUserToken);
        IxProtoHeader.item_header head_build = header_builer.build();
        order_builder.setHeader(head_build);

        IxItemOrder.item_order.Builder item_order_builder = IxItemOrder.item_order.newBuilder();
        long currentAccountiId = SharedPreferencesUtils.getInstance().getAccountId();
        item_order_builder.setAccountid(currentAccountiId);

        // Any direction other than 1 is sent as 2, so 0 or 3 also become 2.
        if (direction == 1) {
            int directionBuyValue = 1;
            item_order_builder.setDirection(directionBuyValue);
        } else {
            int directionBuyValue = 2;
            item_order_builder.setDirection(directionBuyValue);
        }
        item_order_builder.setStatus(IxItemOrder.item_order.estatus.STATUS_PLACED);
        int typeStopLoss = 5;
        int typeTakeProfit = 6;
        item_order_builder.setType(typeStopLoss);
        item_order_builder.setType(typeTakeProfit);

        item_order_builder.setStopLoss(lossPrice);

        item_order_builder.setTakeProfit(profitPrice);

        long createTime = System.currentTimeMillis();
        // Converts milliseconds to whole seconds by truncation, so 1500 ms becomes 1.
        long createTimeSeconds = (long) (createTime * 1.0 / 1000.0);
        item_order_builder.setCreateTime(createTimeSeconds);

        int clientTypeAndroidValue = 3;
        item_order_builder.setClientType(clientTypeAndroidValue);

        IxItemOrder.item_order item_order_build = item_order_builder.build();
        order_builder.setOrder(item_order_build);
        IxProtoOrder.proto_order_add order_build = order_builder.build();
        byte[] body = order_build.toByteArray();
        // Neither callback touches the views. String.valueOf prints "null" for a null failure
        // response, while onSuccess calls toString on its parameter directly.
        mOrder.stopProfitLoss(body, new IXTCPCallBack() {
            @Override
            public void onSuccess(@NonNull IXResponseParam responseParam) {
                IXLog.log("onSuccess", responseParam.toString());
            }

            @Override
            public void onFailure(IXResponseParam responseParam) {
                IXLog.log("onFailure", String.valueOf(responseParam));

            }
        });
    }
}
