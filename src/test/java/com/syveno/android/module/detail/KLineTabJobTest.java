package com.syveno.android.module.detail;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.PopupWindow;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.core.api.util.IXSymbolUtil;
import com.syveno.android.core.bean.tcp.struct.IXTagKayLineRsp;
import com.syveno.android.core.net.common.param.IXInnerResponseParam;
import com.syveno.android.module.kayline.view.KLineChart;
import com.syveno.android.module.kayline.view.LineChart;
import com.syveno.android.module.kayline.view.bean.MA;
import com.syveno.android.module.kayline.view.bean.MACD;
import com.syveno.android.module.kayline.view.fragment.KLineFragment;
import com.syveno.android.module.kayline.view.fragment.LineFragment;
import com.syveno.android.module.kayline.view.util.StockHandler;
import com.syveno.android.module.kayline.view.util.StockHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.List;

import ix.IxProtoQuote;
import stub.quote.PricePath;
import stub.trade.TradeData;

import static com.syveno.android.module.trade.TradeQuoteListJobTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The symbol detail's chart tabs: the time-share and day K-line tabs show the quote server's bars, the day chart
 * its moving averages and the MACD chosen from the index pop-up; drawn as a device draws (nine-patch markers).
 * A time-share answer with no bars draws beside the previous close.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KLineTabJobTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void tearDown() throws Exception {
        // the app keeps the chosen chart tab for the next detail; later tests open on the time-share tab
        StockHandler.currentTab = 0;
        AppTestSupport.closeConnections();
    }

    @Test
    public void dayTabDrawsTheServersBarsWithAveragesAndMacd() throws Exception {
        SymbolDetailActivity detail = openTimeShare();
        // the time-share tab gets the server's minute bars (at most 500)
        assertEquals(500, line(detail).getBeans().size());
        assertEquals(StockHelper.LINE_NUM, line(detail).getMaxnum());

        detail.mTabHost.getTabWidget().getChildAt(1).performClick();
        assertTrue(AppTestSupport.waitFor(() -> chart(detail) != null && chart(detail).getBeans() != null
                && !chart(detail).getBeans().isEmpty(), 20000));

        KLineChart chart = chart(detail);
        List<IXTagKayLineRsp> bars = chart.getBeans();
        assertEquals(180, bars.size());
        IXTagKayLineRsp last = bars.get(bars.size() - 1);
        assertEquals(86400, last.getLong1970Time() - bars.get(bars.size() - 2).getLong1970Time());
        double path = TradeData.prices(1).mid(20001, PricePath.now()) / 100.0;
        assertEquals(path, last.getClose(), path * 0.003);

        // the index button gets its pop-up once the portrait views are set up
        assertTrue(AppTestSupport.waitFor(() -> detail.findViewById(R.id.index_setting).hasOnClickListeners(), 5000));
        detail.findViewById(R.id.index_setting).performClick();
        Field field = SymbolDetailActivity.class.getDeclaredField("quickPopup");
        field.setAccessible(true);
        ((PopupWindow) field.get(detail)).getContentView().findViewWithTag("MACD").performClick();

        // the chart works out its averages and indicator as the screen draws
        draw(detail);
        field = KLineChart.class.getDeclaredField("malist");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<MA> ma = (List<MA>) field.get(chart);
        float sum = 0;
        for (IXTagKayLineRsp bar : bars.subList(KLineChart.displayEnd - 5, KLineChart.displayEnd)) {
            sum += bar.getClose();
        }
        assertEquals(sum / 5, ma.get(ma.size() - 1).getMa1(), 1e-2);

        field = KLineChart.class.getDeclaredField("macdEntitys");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<MACD> macd = (List<MACD>) field.get(chart);
        double ema12 = bars.get(0).getClose(), ema26 = ema12;
        for (IXTagKayLineRsp bar : bars) {
            ema12 = (bar.getClose() * 2 + 11 * ema12) / 13;
            ema26 = (bar.getClose() * 2 + 25 * ema26) / 27;
        }
        assertEquals(ema12 - ema26, macd.get(macd.size() - 1).getDif(), 1e-2);
    }

    @Test
    public void timeShareWithNoBarsBesideThePreviousCloseDraws() {
        SymbolDetailActivity detail = openTimeShare();
        assertTrue(AppTestSupport.waitFor(() -> line(detail).getClose() != 0, 10000));
        // the quote server answers the time-share request with no bars (none in the period)
        IXInnerResponseParam reply = new IXInnerResponseParam();
        reply.setBody(IxProtoQuote.proto_quote_kdata_rsp.newBuilder().build().toByteArray());
        StockHelper.mHandler.dealCalculateLogic(StockHelper.TAG_MIN_SEQ, IXSymbolUtil.forAnalysisIXTagKayLineRspNew(reply));
        assertTrue(AppTestSupport.waitFor(() -> line(detail).getBeans().isEmpty(), 5000));
        draw(detail);
    }

    /** Opens XAUUSD's detail from the main screen's quote row, on the time-share tab with the server's bars. */
    private static SymbolDetailActivity openTimeShare() {
        Activity main = AppTestSupport.loginToMain();
        row(main.getWindow().getDecorView(), "XAUUSD", 20000).performClick();
        SymbolDetailActivity detail = (SymbolDetailActivity) AppTestSupport.next(main, 10000);
        assertTrue(AppTestSupport.waitFor(() -> line(detail) != null && line(detail).getBeans() != null, 20000));
        return detail;
    }

    /** Draws the screen as a device does. */
    private static void draw(SymbolDetailActivity detail) {
        View root = detail.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private static LineChart line(SymbolDetailActivity detail) {
        Object tab = detail.getSupportFragmentManager().findFragmentByTag(detail.mTabHost.getCurrentTabTag());
        return tab instanceof LineFragment ? ((LineFragment) tab).lineview : null;
    }

    private static KLineChart chart(SymbolDetailActivity detail) {
        Object tab = detail.getSupportFragmentManager().findFragmentByTag(detail.mTabHost.getCurrentTabTag());
        return tab instanceof KLineFragment ? ((KLineFragment) tab).klineview : null;
    }
}
