package com.syveno.android.module.kayline.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.syveno.android.core.bean.tcp.struct.IXTagKayLineRsp;
import com.syveno.android.module.kayline.view.bean.BOLL;
import com.syveno.android.module.kayline.view.bean.KDJ;
import com.syveno.android.module.kayline.view.bean.MACD;
import com.syveno.android.module.kayline.view.bean.RSI;
import com.syveno.android.module.kayline.view.util.StockHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The K-line chart: indicators computed from its bars, and the visible window it keeps
 * while zooming.
 */
@RunWith(RobolectricTestRunner.class)
public class KLineChartTest {

    /**
     * Closes 10, 11, 12, 11, 13; each bar's high is close + 1 and low close - 1.
     */
    private static final int[] CLOSES = {1000, 1100, 1200, 1100, 1300};

    private KLineChart chart;
    private final Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 900, Bitmap.Config.ARGB_8888));

    @Before
    public void setUp() {
        IXTagKayLineRsp.digit = 2;
        KLineChart.DEFAULT_K_NUM = 60;
        KLineChart.displayFrom = -1;
        KLineChart.DATA_LOADING = false;
        chart = new KLineChart(RuntimeEnvironment.getApplication(), null);
        chart.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 1080, 900);
    }

    private void setBars(int count) {
        ArrayList<IXTagKayLineRsp> bars = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            int close = i < CLOSES.length ? CLOSES[i] : 1000 + i;
            IXTagKayLineRsp bar = new IXTagKayLineRsp();
            bar.setnOpen(close);
            bar.setnClose(close);
            bar.setnHigh(close + 100);
            bar.setnLow(close - 100);
            bar.setnVolume(10 + i);
            bar.setN1970Time("2026/12/15 10:00:00");
            bars.add(bar);
        }
        chart.setBeans(bars);
    }

    @SuppressWarnings("unchecked")
    private List<BOLL> bolls() throws Exception {
        Field field = KLineChart.class.getDeclaredField("bolllist");
        field.setAccessible(true);
        return (List<BOLL>) field.get(chart);
    }

    /**
     * Draws the whole chart with the given deputy indicator under the bars.
     */
    private void draw(int deputyIndex) {
        StockHelper.main_index = 60;
        StockHelper.deputy_index = deputyIndex;
        chart.setCURRINDEX(deputyIndex);
        chart.draw(canvas);
    }

    /**
     * MA5 of the five closes is 57 / 5 = 11.4; the Bollinger band of bar i takes the (up to 20)
     * bars ending with bar i: bar 0 alone has no spread, bar 4 has middle 11.4 and deviation
     * sqrt((1.96 + 0.16 + 0.36 + 0.16 + 2.56) / 5) = sqrt(1.04).
     */
    @Test
    public void maAndBollFromTheBars() throws Exception {
        setBars(5);
        draw(20);
        assertEquals(0f, chart.malist.get(3).getMa1(), 0);
        assertEquals(11.4f, chart.malist.get(4).getMa1(), 1e-4);
        assertEquals(0f, chart.malist.get(4).getMa2(), 0);

        BOLL first = bolls().get(0);
        assertEquals(10f, first.getBollval(), 1e-4);
        assertEquals(10f, first.getUpper(), 1e-4);
        BOLL last = bolls().get(4);
        assertEquals(11.4f, last.getBollval(), 1e-4);
        assertEquals(11.4 + 2 * Math.sqrt(1.04), last.getUpper(), 1e-4);
        assertEquals(11.4 - 2 * Math.sqrt(1.04), last.getLower(), 1e-4);
    }

    /**
     * EMA12/EMA26 start at the first close and take 2/13 and 2/27 of each new close; DEA takes
     * 2/10 of each DIF from 0; MACD = 2 * (DIF - DEA). After bar 1: EMA12 = 132/13, EMA26 =
     * 272/27, DIF = 0.07977, DEA = 0.01595. After bar 4: DIF 0.42860, DEA 0.16213, MACD 0.53293.
     */
    @Test
    public void macdFromTheBars() {
        setBars(5);
        draw(1);
        MACD second = chart.macdEntitys.get(1);
        assertEquals(132f / 13 - 272f / 27, second.getDif(), 1e-4);
        assertEquals(0.01595f, second.getDea(), 1e-4);
        MACD last = chart.macdEntitys.get(4);
        assertEquals(0.42860f, last.getDif(), 1e-4);
        assertEquals(0.16213f, last.getDea(), 1e-4);
        assertEquals(0.53293f, last.getMacd(), 1e-4);
    }

    /**
     * RSV = (close - lowest low) / (highest high - lowest low) * 100 over 9 bars, K = (RSV + 2K') / 3,
     * D = (K + 2D') / 3 from 50, J = 3K - 2D. Bar 1: RSV (11 - 9) / (12 - 9) = 66.67, K 55.56,
     * D 51.85, J 62.96. Bar 4: K 65.35, D 59.23, J 77.59.
     */
    @Test
    public void kdjFromTheBars() {
        setBars(5);
        draw(8);
        KDJ second = chart.kdjEntitys.get(1);
        assertEquals(55.556f, second.getKvalue(), 1e-2);
        assertEquals(51.852f, second.getDvalue(), 1e-2);
        assertEquals(62.963f, second.getJvalue(), 1e-2);
        KDJ last = chart.kdjEntitys.get(4);
        assertEquals(65.350f, last.getKvalue(), 1e-2);
        assertEquals(59.232f, last.getDvalue(), 1e-2);
        assertEquals(77.586f, last.getJvalue(), 1e-2);
    }

    /**
     * More bars load while KD is shown; switching to KDJ, worked out before for the old bars,
     * works it out again for every bar.
     */
    @Test
    public void indicatorFollowsMoreBarsAfterSwitch() {
        setBars(5);
        draw(8);
        draw(7);
        setBars(10);
        draw(7);
        draw(8);
        assertEquals(10, chart.kdjEntitys.size());
    }

    /**
     * The KDJ lines take the colours of the header's K, D and J: at the last bar K (65.35) lies
     * between J (77.59) above and D (59.23) below.
     */
    @Test
    public void kdjLinesTakeTheHeaderColours() throws Exception {
        setBars(5);
        draw(8);
        final List<float[]> lines = new ArrayList<>();
        Canvas recorder = new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                lines.add(new float[]{stopY, paint.getColor()});
            }
        };
        Method drawKDJ = KLineChart.class.getDeclaredMethod("drawKDJ", Canvas.class);
        drawKDJ.setAccessible(true);
        drawKDJ.invoke(chart, recorder);
        List<float[]> last = new ArrayList<>(lines.subList(lines.size() - 3, lines.size()));
        Collections.sort(last, (a, b) -> Float.compare(a[0], b[0]));
        assertEquals(CommonParams.K_KDJ_JCOLOR, (int) last.get(0)[1]);
        assertEquals(CommonParams.K_KDJ_KCOLOR, (int) last.get(1)[1]);
        assertEquals(CommonParams.K_KDJ_DCOLOR, (int) last.get(2)[1]);
    }

    /**
     * RSI(N) = SMA(max(change, 0), N, 1) / SMA(|change|, N, 1) * 100. Rising bars give 100; after
     * +1, +1, -1, +2 RSI6 = 79.71, RSI12 = 79.75, RSI24 = 79.85.
     */
    @Test
    public void rsiFromTheBars() {
        setBars(5);
        draw(11);
        assertEquals(100f, chart.rsiList.get(2).getRsi1(), 1e-3);
        RSI last = chart.rsiList.get(4);
        assertEquals(79.707f, last.getRsi1(), 1e-2);
        assertEquals(79.752f, last.getRsi2(), 1e-2);
        assertEquals(79.854f, last.getRsi3(), 1e-2);
    }

    /**
     * The first draw shows DEFAULT_K_NUM bars ending at bar 180 (or at the last bar when there are
     * fewer); zoomIn shows 8 bars fewer down to 20, zoomOut 8 more from 8 bars earlier.
     */
    @Test
    public void visibleRangeFollowsZoom() {
        setBars(100);
        draw(1);
        assertEquals(40, KLineChart.displayFrom);
        assertEquals(100, KLineChart.displayEnd);

        setBars(200);
        KLineChart.displayFrom = -1;
        draw(1);
        assertEquals(120, KLineChart.displayFrom);
        assertEquals(180, KLineChart.displayEnd);

        chart.zoomIn();
        draw(1);
        assertEquals(52, KLineChart.DEFAULT_K_NUM);
        assertEquals(128, KLineChart.displayFrom);
        assertEquals(180, KLineChart.displayEnd);

        chart.zoomOut();
        chart.zoomOut();
        draw(1);
        assertEquals(68, KLineChart.DEFAULT_K_NUM);
        assertEquals(112, KLineChart.displayFrom);
        assertEquals(180, KLineChart.displayEnd);

        for (int i = 0; i < 10; i++) {
            chart.zoomIn();
        }
        assertEquals(20, KLineChart.DEFAULT_K_NUM);
        assertEquals(112 + 6 * 8, KLineChart.displayFrom);
    }
}
