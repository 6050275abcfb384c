/*
 * Static helpers that each open one screen with an explicit Intent and put that screen's arguments
 * into a Bundle under string keys. The key names and value types written here are the contract
 * with the receiving activities, which must read the same keys. Many helpers call
 * overridePendingTransition right after starting the screen, since it only applies to the launch
 * just made. The three commit helpers also finish the calling activity, and three helpers start
 * for a result, so the caller's onActivityResult receives the request code used here.
 */
package com.syveno.android.core.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.syveno.android.R;
import com.syveno.android.module.asset.IXAddAccountInfoActivity;
import com.syveno.android.module.asset.bean.CustomerInfoBankParams;
import com.syveno.android.module.detail.IXSymbolPropertyActivity;
import com.syveno.android.module.detail.SymbolDetailActivity;
import com.syveno.android.module.index.IXDisplayPhotoActivity;
import com.syveno.android.module.index.StockMainActivity;
import com.syveno.android.module.me.IXChoiceCountryActivity;
import com.syveno.android.module.me.UserProcolNotesActivity;
import com.syveno.android.module.me.messagecenter.IXMessageDetailActivity;
import com.syveno.android.module.order.IXDomTradeActivity;
import com.syveno.android.module.order.IXMyOrderActivity;
import com.syveno.android.module.order.IXOrderActivity;
import com.syveno.android.module.order.IXOrderCommitActivity;
import com.syveno.android.module.order.IXOrderDetailActivity;
import com.syveno.android.module.order.IXUpdateOrderActivity;
import com.syveno.android.module.order.IXUpdateOrderCommitActivity;
import com.syveno.android.module.position.IXDealHistoryDetailActivity;
import com.syveno.android.module.position.IXPositionCommitActivity;
import com.syveno.android.module.position.IXPositionDetailActivity;
import com.syveno.android.module.search.SearchActivity;
import com.syveno.android.module.statistical.IxStatistical;

import ix.IxItemDeal;
import ix.IxItemOrder;
import ix.IxItemPosition;
import ix.IxItemSymbol;
import ix.IxProtoOrder;

/**
 * @Description : activity 之间的跳转控制
 */

public class IXLinkUtils {

    /**
     * 交易页面
     * symbol_id  标的ID
     */
    public static void linkToOrderActivity(@NonNull Activity activity, long symbol_id, int dirction) {
        // Opens the order screen with the symbol id and direction and no result;
        // linkToSimbolOrderActivity writes the same two keys but starts for a result and adds a
        // transition.
        Intent intent = new Intent(activity, IXOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("order_direction", dirction);
        bundle.putLong("EXTRA_SYMBOL_ID", symbol_id);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 详情页面
     */
    public static void linkToSimbolDetailActivity(@NonNull Activity activity, long symbol_id) {
        long tmp = System.currentTimeMillis();
        Intent intent = new Intent(activity, SymbolDetailActivity.class);
        Bundle bundle = new Bundle();
        // The long is autoboxed to Long and stored as a Serializable under "item_symbol_id", the
        // key linkToSimbolPropertyActivity writes with putLong.
        bundle.putSerializable("item_symbol_id", symbol_id);
        intent.putExtras(bundle);
        activity.startActivity(intent);

        // Records a statistics action after the launch, with the id as a decimal string; id 1024
        // is sent as "1024".
        IxStatistical.getInstance().statisticalAction("SymbolDetail", String.valueOf(symbol_id));
    }

    /**
     * 品种属性页面
     */
    public static void linkToSimbolPropertyActivity(@NonNull Activity activity, long symbol_id) {
        Intent intent = new Intent(activity, IXSymbolPropertyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("item_symbol_id", symbol_id);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        // Must follow startActivity: window_in animates the new screen in while window_stay keeps
        // the caller in place.
        activity.overridePendingTransition(R.anim.window_in, R.anim.window_stay);
    }

    /**
     * 交易页面（带返回结果）
     */
    public static void linkToSimbolOrderActivity(@NonNull Activity activity, long ID, int
            dirction) {
        Intent intent = new Intent(activity, IXOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_SYMBOL_ID", ID);
        bundle.putInt("order_direction", dirction);

        intent.putExtras(bundle);
        // Request code 1 is fixed, so the caller's onActivityResult must test for 1 to recognise
        // the order screen's result.
        activity.startActivityForResult(intent, 1);
        activity.overridePendingTransition(R.anim.window_in, R.anim.window_stay);
    }
    /**
     * 持仓详情
     */
    public static void linkToPositionDetailActivity(@NonNull Activity activity, IxItemPosition.item_position itemPosotion, int index) {
        Intent intent = new Intent(activity, IXPositionDetailActivity.class);
        Bundle bundle = new Bundle();
        // The index goes along with the serialized position. The key is a constant of the target
        // class, so writer and reader share one name.
        bundle.putInt("index", index);

        bundle.putSerializable(IXPositionDetailActivity.ITEMPOSITION, itemPosotion);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.window_in, R.anim.window_stay);
    }

    /**
     * 历史交易
     * -> 历史详情
     */
    public static void linkToDealHistoryDetailActivity(@NonNull Activity activity,
                                                       IxItemDeal.item_deal item) {
        Intent intent = new Intent(activity, IXDealHistoryDetailActivity.class);
        Bundle bundle = new Bundle();
        // The deal is serialized under the target activity's own ITEMDEAL constant, so the reader
        // uses the same key.
        bundle.putSerializable(IXDealHistoryDetailActivity.ITEMDEAL, item);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.window_in, R.anim.window_stay);
    }

    /**
     * 搜索页面
     */
    public static void linkToSearchActivity(@NonNull Activity activity) {
        // No extras; the search screen starts with no arguments.
        Intent intent = new Intent(activity, SearchActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 交易 -> 确认下单
     */
    public static void linkToOrderCommitActivity(@NonNull Activity activity,
                                                 IxItemOrder.item_order order,
                                                 IxItemSymbol.item_symbol symbol,
                                                 String margin,
                                                 String commisstion) {
        Intent intent = new Intent(activity, IXOrderCommitActivity.class);
        Bundle bundle = new Bundle();
        // Order and symbol are serialized whole. Margin and commission travel as ready-made
        // strings under keys shared with the other two commit helpers.
        bundle.putSerializable("extra_order", order);
        bundle.putSerializable("extra_symbol", symbol);
        bundle.putString("extra_margin", margin);
        bundle.putString("extra_commission", commisstion);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.window_in, R.anim.window_stay);
        // Finishing the caller removes the entry screen from the back stack, so Back from the
        // commit screen skips it.
        activity.finish();
    }

    /**
     * 修改价格
     */
    public static void linkToUpdateOrderCommitActivity(@NonNull Activity activity,
                                                       IxProtoOrder.proto_order_update order,
                                                       IxItemSymbol.item_symbol symbol,
                                                       String margin, String commisstion) {
        Intent intent = new Intent(activity, IXUpdateOrderCommitActivity.class);
        Bundle bundle = new Bundle();
        // Same keys as linkToOrderCommitActivity, but "extra_order" here holds a
        // proto_order_update, so the receiving screen must read it as that type.
        bundle.putSerializable("extra_order", order);
        bundle.putSerializable("extra_symbol", symbol);
        bundle.putString("extra_margin", margin);
        bundle.putString("extra_commission", commisstion);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.window_in, R.anim.window_stay);
        activity.finish();
    }

    /**
     * 平仓 -> 确认下单
     */
    public static void linkToPositionCommitActivity(@NonNull Activity activity,
                                                    IxItemOrder.item_order order,
                                                    IxItemSymbol.item_symbol symbol,
                                                    String margin, String commisstion) {
        Intent intent = new Intent(activity, IXPositionCommitActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_order", order);
        bundle.putSerializable("extra_symbol", symbol);
        bundle.putString("extra_margin", margin);
        bundle.putString("extra_commission", commisstion);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.window_in, R.anim.window_stay);
        // As in the other commit helpers, the calling screen is finished once the commit screen is
        // started.
        activity.finish();
    }

    /**
     * 挂单详情
     *
     * @param activity
     * @param orderId
     */
    public static void linkToOrderDetailActivity(@NonNull Activity activity, long orderId) {
        Intent intent = new Intent(activity, IXOrderDetailActivity.class);
        Bundle bundle = new Bundle();
        // Only the id is passed under "orderId"; the detail screen must look the order up from it.
        bundle.putLong("orderId", orderId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.window_in, R.anim.window_stay);
    }

    /**
     * 修改挂单价格
     *
     * @param activity
     * @param itemOrder
     */
    public static void linkToOrderUpateActivity(@NonNull Activity activity, IxItemOrder.item_order itemOrder) {
        Intent intent = new Intent(activity, IXUpdateOrderActivity.class);
        Bundle bundle = new Bundle();
        // The whole order is serialized under "itemOrder" for the edit screen.
        bundle.putSerializable("itemOrder", itemOrder);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.window_in, R.anim.window_stay);
    }

    /**
     * 国家选择页面
     *
     * @param activity
     * @param requestCode
     */
    public static void linkToCountryChoiceActivity(@NonNull Activity activity, int requestCode) {
        Intent intent = new Intent(activity, IXChoiceCountryActivity.class);
        // The caller picks the request code and must match it in its onActivityResult to pick up
        // the chosen country.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 用户协议页面
     *
     * @param activity
     */
    public static void linkToUserProtocolActivity(@NonNull Activity activity) {
        Intent intent = new Intent(activity, UserProcolNotesActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转到主Activity
     *
     * @param activity
     */
    public static void linkToMainActivity(@NonNull Activity activity, @Nullable Bundle bundle) {
        Intent intent = new Intent(activity, StockMainActivity.class);
        // With a null bundle the main screen starts with no extras at all.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    /**
     * 跳转到展示照片Activity
     *
     * @param activity
     * @param url
     * @param type
     */
    public static void linkToDisplayPhotoActivity(@NonNull Activity activity, @Nullable
            String url, int type) {
        Intent intent = new Intent(activity, IXDisplayPhotoActivity.class);
        // For a null or empty url nothing is launched and no transition runs; otherwise the url
        // and the type go in as extras.
        if (!TextUtils.isEmpty(url)) {
            intent.putExtra("extra.display.photo", url);
            intent.putExtra("extra.display.type", type);
            activity.startActivity(intent);
            // The zoom pair replaces the window_in/window_stay pair used by the other detail
            // screens.
            activity.overridePendingTransition(R.anim.photo_zoom_in, R.anim.photo_zoom_stay);
        }
    }

    /**
     * 跳转到DOM页面
     *
     * @param activity
     */
    public static void linkToDomTradeActivity(@NonNull Activity activity, long symbolID) {
        Intent intent = new Intent(activity, IXDomTradeActivity.class);
        Bundle bundle = new Bundle();
        // Uses the same "EXTRA_SYMBOL_ID" key as the order helpers, with no direction and no
        // transition.
        bundle.putLong("EXTRA_SYMBOL_ID", symbolID);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 跳转到DOM我的订单页面
     *
     * @param activity
     */
    public static void linkToDomMyOrderActivity(@NonNull Activity activity) {
        Intent intent = new Intent(activity, IXMyOrderActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转到“消息详情”
     *
     * @param activity
     */
    public static void linkMessageItemDetail(Activity activity, long messageId) {
        Intent intent = new Intent(activity, IXMessageDetailActivity.class);
        Bundle bundle = new Bundle();
        // The message id goes under "MESSAGE_ID". Unlike the other helpers, the activity parameter
        // carries no @NonNull.
        bundle.putLong("MESSAGE_ID", messageId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Opens the bank-account form with the serialized params and their index. Request code 1001 is
     * fixed, so the caller's onActivityResult must test for 1001.
     */
    public static void linkToAddBankActivity(@NonNull Activity activity,int index,
                                             @NonNull CustomerInfoBankParams bankInfoBean){
        Intent intent = new Intent(activity, IXAddAccountInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra.bank.params", bankInfoBean);
        bundle.putInt("extra.bank.index", index);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent,1001);
    }
}
