package com.syveno.android.module.detail;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.syveno.android.AppTestSupport;
import com.syveno.android.core.bean.tcp.struct.IXTagKayLineRsp;
import com.syveno.android.module.kayline.view.KLineChart;
import com.syveno.android.module.kayline.view.LineChart;
import com.syveno.android.module.kayline.view.bean.MA;
import com.syveno.android.module.kayline.view.fragment.KLineFragment;
import com.syveno.android.module.kayline.view.fragment.LineFragment;
import com.syveno.android.module.kayline.view.util.StockHandler;
import com.syveno.android.module.kayline.view.util.StockHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

import stub.quote.PricePath;
import stub.trade.TradeData;

import static com.syveno.android.module.trade.TradeQuoteListJobTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The detail's time-share and day K-line tabs show the quote server's bars, and the day chart its moving averages. */
@RunWith(RobolectricTestRunner.class)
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
    public void dayTabDrawsTheServersBarsWithTheirAverages() throws Exception {
        Activity main = AppTestSupport.loginToMain();
        row(main.getWindow().getDecorView(), "XAUUSD", 20000).performClick();
        SymbolDetailActivity detail = (SymbolDetailActivity) AppTestSupport.next(main, 10000);
        // the detail opens on the time-share tab, which gets the server's minute bars (at most 500)
        assertTrue(AppTestSupport.waitFor(() -> line(detail) != null && line(detail).getBeans() != null, 20000));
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

        // the chart works out its averages as the screen draws
        View root = detail.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        Field field = KLineChart.class.getDeclaredField("malist");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<MA> ma = (List<MA>) field.get(chart);
        float sum = 0;
        for (IXTagKayLineRsp bar : bars.subList(KLineChart.displayEnd - 5, KLineChart.displayEnd)) {
            sum += bar.getClose();
        }
        assertEquals(sum / 5, ma.get(ma.size() - 1).getMa1(), 1e-2);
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
