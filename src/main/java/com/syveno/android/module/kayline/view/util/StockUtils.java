/*
 * Static helpers for the quote screen. They colour and size the tabs of a FragmentTabHost, map a
 * setcode to a market group, and pick the time-share sub-chart indicator. They also give a tick
 * refresh interval that drops to zero without a network connection. Market bounds and user choices
 * come from StockHelper's static constants and fields.
 */
package com.syveno.android.module.kayline.view.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;
import android.widget.TextView;

import com.syveno.android.R;

/***************************************
 * 描述：行情界面工具类
 * *************************************/
public class StockUtils {

    /**
     * 分笔刷新间隔（秒）
     */
    private static final int REFRESH_INTERVAL = 5;

    /**
     * 选中的tab标题高亮，其余恢复默认颜色
     */
    public static void upCurrectView(@NonNull Context context, @NonNull FragmentTabHost tabHost, int current) {
        TabWidget tabWidget = tabHost.getTabWidget();
        for (int i = 0; i < tabWidget.getChildCount(); i++) {
            // Tabs without a tab_title TextView are skipped.
            TextView title = (TextView) tabWidget.getChildAt(i).findViewById(R.id.tab_title);
            if (title != null) {
                // Only the tab at index current gets the rise colour; a current outside the tab
                // range leaves all tabs default.
                title.setTextColor(context.getResources().getColor(i == current ? R.color.common_font_rise : R.color.common_font_d_black));
            }
        }
    }

    /**
     * 设置每个tab的高度，横屏时去掉分割线
     */
    public static void setTabStyle(@NonNull Context context, @NonNull TabWidget tabWidget, boolean land, int heightRes) {
        int height = (int) context.getResources().getDimension(heightRes);
        if (land) {
            // Portrait mode does not restore a divider; it only leaves whatever divider the widget
            // already has.
            tabWidget.setDividerDrawable(null);
        }
        for (int i = 0; i < tabWidget.getChildCount(); i++) {
            View tab = tabWidget.getChildAt(i);
            ViewGroup.LayoutParams params = tab.getLayoutParams();
            // getDimension returns pixels as a float, and the cast truncates them, so 44.6 becomes
            // 44.
            params.height = height;
            tab.setLayoutParams(params);
        }
    }

    /**
     * 共享的请求对象是否已带有该请求标识
     */
    public static boolean reqstack(Context context, Object param, int reqtag) {
        // The result depends only on the tag held by StockHelper.mRunnable; context and param are
        // not consulted.
        return StockHelper.mRunnable.getReqtag() == reqtag;
    }

    /**
     * 分时副图指标：沪深（setcode 0、1）取用户选择的指标，其余市场只有成交量
     */
    public static int getDefaultLineIndex(short setcode, int grouptype) {
        // grouptype does not affect the result.
        if (setcode == 0 || setcode == 1) {
            return StockHelper.deputy_line_index;
        }
        return 0;
    }

    /**
     * 市场分组：0 股票（成交量以手计），1 期货，2 贵金属，4 港股，5 美股，3 其他
     */
    public static int getGroupType(int setcode, String code) {
        // The checks run in order, so each <= test acts as a range above the previous bound. A
        // setcode above MARKET_TAG_FUTURES_ZS but not above MARKET_TAG_GJ_METAL is group 2. code
        // is never read.
        if (setcode == StockHelper.MARKET_TAG_DEFALUT) {
            return 0;
        } else if (setcode <= StockHelper.MARKET_TAG_FUTURES_ZS) {
            return 1;
        } else if (setcode <= StockHelper.MARKET_TAG_GJ_METAL
                || setcode == StockHelper.MARKET_TAG_DY_METAL || setcode == StockHelper.MARKET_TAG_GD_METAL) {
            return 2;
        } else if (setcode == StockHelper.MARKET_TAG_HK) {
            return 4;
        } else if (setcode == StockHelper.MARKET_TAG_US || (setcode >= StockHelper.MARKET_TAG_NASDAQ
                && setcode <= StockHelper.MARKET_TAG_AMEX)) {
            return 5;
        }
        // Any setcode matched by no branch above falls into group 3.
        return 3;
    }

    public static boolean isNetWorkConnected(FragmentActivity activity) {
        if (activity == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null active network counts as not connected.
        return info != null && info.isConnected();
    }

    /**
     * 无网络时返回0，停止刷新
     */
    public static int getRefreshInterval(FragmentActivity activity) {
        // A null activity also gives 0, since isNetWorkConnected returns false for it.
        return isNetWorkConnected(activity) ? REFRESH_INTERVAL : 0;
    }
}
