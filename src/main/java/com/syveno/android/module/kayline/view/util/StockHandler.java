/*
 * Main-thread singleton that routes quote replies to the K-line chart and the time-share view of
 * the fragments handed in through its setters. A message with what 1 carries a K-line reply whose
 * arg1 is its request sequence. showKLine drops replies whose sequence no longer matches the
 * current period, caches daily and intraday bars locally, and prepends older cached bars to the
 * list already shown. Time-share replies arrive through dealCalculateLogic and are posted to the
 * main thread. setkLines, clearCache and StockHelper's static flags track how far back loading has
 * reached.
 */
package com.syveno.android.module.kayline.view.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolKLineMgr;
import com.syveno.android.core.bean.tcp.struct.IXTagKayLineRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteKdataRsp;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.module.detail.SymbolDetailActivity;
import com.syveno.android.module.kayline.view.KLineChart;
import com.syveno.android.module.kayline.view.fragment.KLineFragment;
import com.syveno.android.module.kayline.view.fragment.LineFragment;
import com.syveno.android.module.kayline.view.fragment.TradeListFragment;

import ix.IxItemSchedule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

/***************************************
 * 描述：行情消息处理，把K线、分时线的回执交给对应的fragment
 * *************************************/
public class StockHandler extends Handler {

    public static int currentTab = 0;       //当前选中的行情tab
    public static int index = 0;            //分钟K线下拉框的位置
    public static boolean isReqTimeOut = false;

    public boolean K_REQ_OR_LOAD_DB = true; //true：向服务器请求K线，false：只读本地缓存
    public long startTime;                  //K线请求开始时间（秒）
    public long endTime;                    //K线请求结束时间（秒），0 表示到最新

    @Nullable
    private static StockHandler instance = null;
    private Context context;
    private SymbolDetailActivity symbolDetailActivity;
    private KLineFragment klinefragment;
    private LineFragment linefragment;
    private TradeListFragment listFragment;
    /**
     * 已显示的K线（时间升序），滑动加载时新数据拼接在它前面
     */
    @Nullable
    private List<IXTagKayLineRsp> kLines;

    private StockHandler() {
        // Bound to the main looper, so handleMessage and every posted Runnable run on the UI
        // thread, where the chart views may be touched.
        super(Looper.getMainLooper());
    }

    @NonNull
    public static synchronized StockHandler getInstance() {
        if (instance == null) {
            instance = new StockHandler();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setSymbolDetailActivity(SymbolDetailActivity symbolDetailActivity) {
        this.symbolDetailActivity = symbolDetailActivity;
    }

    public void setKlinefragment(KLineFragment klinefragment) {
        this.klinefragment = klinefragment;
    }

    public void setLinefragment(LineFragment linefragment) {
        this.linefragment = linefragment;
    }

    public void setListFragment(TradeListFragment listFragment) {
        this.listFragment = listFragment;
    }

    /**
     * 滑动加载更早的K线：从已有的最早一根往前请求，null 表示从头请求
     */
    public void setkLines(@Nullable List<IXTagKayLineRsp> kLines) {
        // The list is in ascending time order, so index 0 is the earliest bar shown and its time
        // becomes endTime for the next request back; an empty list counts as null.
        this.kLines = kLines;
        startTime = 0;
        endTime = (kLines == null || kLines.isEmpty()) ? 0 : kLines.get(0).getLong1970Time();
    }

    public void clearCache() {
        kLines = null;
        startTime = 0;
        endTime = 0;
        // Clearing the end-of-history flag lets the next load request bars again.
        StockHelper.K_REQ_END = false;
    }

    /**
     * 周K、月K由日K合并而来，离开界面时清掉
     */
    public void clearWeekMonthData() {
        // K_TYPE 5 and 6 are the week and month periods, as kLineSeq maps them.
        if (StockHelper.K_TYPE == 5 || StockHelper.K_TYPE == 6) {
            clearCache();
        }
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        // what 1 is a K-line reply, 2 redraws the time-share view, and REQ_TAG_KCURRECTINDEX
        // switches the K-line sub-chart to StockHelper.deputy_index.
        switch (msg.what) {
            case 1:
                // A message whose obj is not a reply passes null, which skips the sequence check
                // and shows only cached bars.
                showKLine(msg.obj instanceof IXTagQuoteKdataRsp ? (IXTagQuoteKdataRsp) msg.obj : null, msg.arg1);
                break;
            case 2:
                if (linefragment != null && linefragment.lineview != null) {
                    linefragment.lineview.postInvalidate();
                }
                break;
            case StockHelper.REQ_TAG_KCURRECTINDEX:
                if (klinefragment != null && klinefragment.klineview != null) {
                    klinefragment.klineview.setCURRINDEX(StockHelper.deputy_index);
                    klinefragment.klineview.postInvalidate();
                }
                break;
        }
    }

    /**
     * 当前K线周期的请求序号
     */
    private int kLineSeq() {
        // K_TYPE 0 to 6 map to the 5, 15 and 30 minute, hour, day, week and month sequences; any
        // other value uses the minute sequence.
        switch (StockHelper.K_TYPE) {
            case 0:
                return StockHelper.K_TAG_5MIN_SEQ;
            case 1:
                return StockHelper.K_TAG_15MIN_SEQ;
            case 2:
                return StockHelper.K_TAG_30MIN_SEQ;
            case 3:
                return StockHelper.K_TAG_HOUR_SEQ;
            case 4:
                return StockHelper.K_TAG_DAY_SEQ;
            case 5:
                return StockHelper.K_TAG_WEEK_SEQ;
            case 6:
                return StockHelper.K_TAG_MONTH_SEQ;
            default:
                return StockHelper.K_TAG_MIN_SEQ;
        }
    }

    /**
     * K线回执：存入本地缓存，与已显示的K线拼接后交给K线图。周K、月K由日K合并。
     */
    private void showKLine(@Nullable IXTagQuoteKdataRsp rsp, int seq) {
        if (klinefragment == null || klinefragment.klineview == null) {
            return;
        }
        // 周期已切换，丢弃旧请求的回执
        if (rsp != null && seq != kLineSeq()) {
            IXLog.d("123456   StockHandler 丢弃过期的K线回执 seq:" + seq);
            return;
        }
        ArrayList<IXTagKayLineRsp> data = new ArrayList<>();
        if (rsp != null && rsp.getIxTagKayLineRsp() != null) {
            data.addAll(rsp.getIxTagKayLineRsp());
        }
        // Sorted with SortComparator before the bars are merged or saved.
        Collections.sort(data, new SortComparator());
        ArrayList<IXTagKayLineRsp> beans = new ArrayList<>();
        boolean weekOrMonth = StockHelper.K_TYPE == 5 || StockHelper.K_TYPE == 6;
        if (weekOrMonth) {
            // 周K、月K一次取全，不再向前加载
            beans = StockHelper.K_TYPE == 5 ? DrawUtil.getWeekKLineData(data) : DrawUtil.getMonthKLineData(data);
            StockHelper.K_REQ_END = true;
        } else {
            IXDBSymbolKLineMgr mgr = IXDBSymbolKLineMgr.getIxdbSymbolKLineMgr();
            // Saved before the query so the new bars come back together with the older cached
            // ones.
            mgr.saveKline(StockHelper.K_CACHE_TYPE, data);
            // 本地缓存里取比已显示的更早的K_NUM根
            long before = (kLines == null || kLines.isEmpty()) ? Long.MAX_VALUE : kLines.get(0).getLong1970Time();
            ArrayList<IXTagKayLineRsp> older = mgr.queryKlineData(before, StockHelper.K_SYMBOL_ID, StockHelper.K_CACHE_TYPE, StockHelper.K_NUM);
            // Reversed so the bars run oldest first, matching the ascending order of kLines.
            Collections.reverse(older);
            beans.addAll(older);
        }
        // Counted before kLines is appended, so added is only the number of newly prepended bars.
        int added = beans.size();
        if (kLines != null && !weekOrMonth) {
            beans.addAll(kLines);
            // 向前加载到头
            StockHelper.K_REQ_END = added == 0;
        }
        kLines = beans;
        KLineChart chart = klinefragment.klineview;
        // Keeps the same bars on screen: if display started at 10 and 50 older bars were
        // prepended, displayFrom becomes 60. This is skipped on a first load, where added equals
        // the full size.
        if (chart.getBeans() != null && KLineChart.displayFrom >= 0 && added < beans.size()) {
            KLineChart.displayFrom += added;
        }
        chart.setBeans(beans);
        // Clearing the loading flag lets the next scroll to the edge start another load.
        KLineChart.DATA_LOADING = false;
        if (klinefragment.loadingbar != null) {
            klinefragment.loadingbar.setVisibility(View.GONE);
        }
        chart.postInvalidate();
    }

    /**
     * 分时线回执（网络线程）：切到主线程交给分时图
     */
    public void dealCalculateLogic(final int seq, @Nullable final IXTagQuoteKdataRsp rsp) {
        // post moves the work onto the main thread, since it touches views.
        post(new Runnable() {
            @Override
            public void run() {
                // Replies to an older time-share request, and replies arriving while no view is
                // attached, are dropped without redrawing.
                if (seq != StockHelper.TAG_MIN_SEQ || rsp == null || linefragment == null || linefragment.lineview == null) {
                    return;
                }
                Vector<IXTagKayLineRsp> beans = new Vector<>();
                if (rsp.getIxTagKayLineRsp() != null) {
                    beans.addAll(rsp.getIxTagKayLineRsp());
                }
                Collections.sort(beans, new SortComparator());
                // The maximum point count is set before the beans, so the view has it when the
                // data arrives.
                linefragment.lineview.setMaxnum(StockHelper.LINE_NUM);
                linefragment.lineview.setBeans(beans);
                if (linefragment.loadingbar != null) {
                    linefragment.loadingbar.setVisibility(View.GONE);
                }
                linefragment.lineview.postInvalidate();
            }
        });
    }

    /**
     * 交易时段（从当天0点起的分钟数）
     */
    @NonNull
    public ArrayList<TradeTime> calculateTradeTime(@NonNull ArrayList<IxItemSchedule.item_schedule> schedules, int total, int count) {
        // Each schedule becomes one TradeTime in the same order, so the result has as many entries
        // as schedules; total and count do not affect it.
        ArrayList<TradeTime> tradeTimes = new ArrayList<>();
        for (IxItemSchedule.item_schedule schedule : schedules) {
            tradeTimes.add(new TradeTime(schedule.getStartTime(), schedule.getEndTime()));
        }
        return tradeTimes;
    }

    /**
     * A start and end pair in minutes from midnight, copied from one schedule item; both fields
     * are public and mutable.
     */
    public static class TradeTime {
        public int startTime;
        public int endTime;

        public TradeTime(int startTime, int endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }
}
