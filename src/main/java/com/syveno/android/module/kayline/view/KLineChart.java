package com.syveno.android.module.kayline.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syveno.android.R;
import com.syveno.android.core.bean.tcp.struct.IXTagKayLineRsp;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.module.kayline.view.bean.ARBR;
import com.syveno.android.module.kayline.view.bean.ATR;
import com.syveno.android.module.kayline.view.bean.BBI;
import com.syveno.android.module.kayline.view.bean.BIAS;
import com.syveno.android.module.kayline.view.bean.BOLL;
import com.syveno.android.module.kayline.view.bean.BOOL;
import com.syveno.android.module.kayline.view.bean.CR;
import com.syveno.android.module.kayline.view.bean.DKBY;
import com.syveno.android.module.kayline.view.bean.DMI;
import com.syveno.android.module.kayline.view.bean.FundControl;
import com.syveno.android.module.kayline.view.bean.FundFlow;
import com.syveno.android.module.kayline.view.bean.KD;
import com.syveno.android.module.kayline.view.bean.KDJ;
import com.syveno.android.module.kayline.view.bean.LWR;
import com.syveno.android.module.kayline.view.bean.MA;
import com.syveno.android.module.kayline.view.bean.MACD;
import com.syveno.android.module.kayline.view.bean.MIKE;
import com.syveno.android.module.kayline.view.bean.MTM;
import com.syveno.android.module.kayline.view.bean.OBV;
import com.syveno.android.module.kayline.view.bean.PBX;
import com.syveno.android.module.kayline.view.bean.PSY;
import com.syveno.android.module.kayline.view.bean.QHLSR;
import com.syveno.android.module.kayline.view.bean.Quote;
import com.syveno.android.module.kayline.view.bean.ROC;
import com.syveno.android.module.kayline.view.bean.RSI;
import com.syveno.android.module.kayline.view.bean.VOL;
import com.syveno.android.module.kayline.view.bean.VR;
import com.syveno.android.module.kayline.view.bean.WR;
import com.syveno.android.module.kayline.view.util.DataUtils;
import com.syveno.android.module.kayline.view.util.DrawUtil;
import com.syveno.android.module.kayline.view.util.StockHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Candlestick chart view. A full redraw is rendered into an offscreen bitmap, and crosshair frames
 * reuse that bitmap and draw only the touch overlay on top.
 *
 * K线图：绘制均线、计算可见数据范围以及手指触摸处的十字线与数值标签。
 *
 * Chart that draws candle data plus the text header for the main overlay and the deputy indicator.
 * In landscape, the header shows values at the touched candle or at the latest one.
 *
 * Draws indicator lines for the visible bars. BBI, MIKE and PBX are drawn over the main area and
 * share one price scale (highprice/lowprice). ATR and ARBR are drawn in the lower area below
 * bottomLimit, each scaled to its own visible min and max.
 *
 * Draws candles and indicator lines in the bottom area. displayFrom and displayEnd are static, so
 * every instance shares one half-open visible range [displayFrom, displayEnd) of indices into
 * beans.
 *
 * Draws the sub-pane indicators and volume for bars displayFrom to displayEnd, in the band
 * starting at bottomLimit and bottomHeight pixels tall.
 */
public class KLineChart extends BaseView implements IZoomable {
    @NonNull
    private String tag = "KLineChart";

    /**
     * Bars per screen; itemWidth is xWidth divided by this, so 600 px of chart width and 60 bars
     * give 10 px per bar. zoomIn and zoomOut move it in steps of 8, and since it is static and not
     * final, every chart instance sees the change.
     */
    public static short DEFAULT_K_NUM = 60;
    public static final short DEFAULT_MIN_DISPLAY_NUMBER = 20;
    /**
     * Upper bound of the main-area price scale. initData resets it and widens it with the visible
     * highs, then the overlay draw widens it again with its own values. Float.MIN_VALUE is the
     * smallest positive float, so the first positive high replaces it.
     */
    protected static float highprice = Float.MIN_VALUE;
    /**
     * Lower bound of the same scale; Float.MAX_VALUE is replaced by the first visible low.
     * drawView, drawYText and the overlay lines all map a price with (highprice - value) /
     * (highprice - lowprice).
     */
    protected static float lowprice = Float.MAX_VALUE;
    /**
     * Largest visible volume, read by drawVol to size the bars and by drawHorizontalLine to turn a
     * lower-band touch into a volume. initData starts it at a large negative number so any real
     * volume replaces it.
     */
    protected static float mVol = Float.MIN_VALUE;
    /**
     * -1 means no window has been placed yet; initData then puts the start at 180 - DEFAULT_K_NUM
     * (120 with 60 bars) and pulls it back when beans is shorter.
     */
    public static int displayFrom = -1;//要显示的数据开始点
    /**
     * Exclusive end, recomputed by initData as displayFrom + DEFAULT_K_NUM and capped at
     * beans.size(). zoomOut reads the value left by the last initData.
     */
    public static int displayEnd = 0;//要显示的数据结束点
    /**
     * Set true in onTouchEvent just before reqData is called. While it is true, onDraw renders
     * nothing and the crosshair and pan paths skip their redraws, so the chart waits for the new
     * bars.
     */
    public static boolean DATA_LOADING = false;
    /**
     * When true, dragging the window toward index 0 does not request more bars from the listener.
     */
    public static boolean DATA_UN_REQ = false;
    public static int K_TYPE = -1;
    /**
     * Height of the last measured label text. drawYText and each lower-band drawer overwrite it,
     * and the date row and the top indicator label add it to their y position.
     */
    private static float FONT_HEIGHT = 0;
    /**
     * Full bar series; lower indices are drawn further left and panning right lowers displayFrom.
     * Set by setBeans and read on every frame.
     */
    protected ArrayList<IXTagKayLineRsp> beans;
    /**
     * Top y of the lower indicator band, mHeight - bottom - bottomHeight, set in initData; every
     * lower-band value maps into bottomLimit .. bottomLimit + bottomHeight.
     */
    protected float bottomLimit;
    private int grouptype;
    /**
     * Horizontal pitch of one bar in pixels, xWidth / DEFAULT_K_NUM, set in initData and again in
     * drawView. It is also the movement threshold for panning and for crosshair updates.
     */
    protected float itemWidth;
    /**
     * Left inset of each bar body, 160 / DEFAULT_K_NUM: about 2.67 px at 60 bars and 8 px at 20,
     * so the gap between bodies grows when zoomed in.
     */
    protected float itemoffsetwidth;
    /**
     * Value range of the lower-band series drawn last in the frame, set by each indicator drawer.
     * drawHorizontalLine uses maxYText and minYText to turn a lower-band touch back into an
     * indicator value.
     */
    private float maxYText;
    private float minYText;
    /**
     * Finger spacing of the current and previous pinch samples. A zoom step fires when they differ
     * by more than two bar widths, and olddistance then takes the new spacing.
     */
    protected float newdistance;
    protected float olddistance;
    /**
     * 指标画笔
     **/
    protected Paint indexPaint;
    /**
     * General paint for candles, indicator lines and some labels. initPaint creates a new one at
     * the start of each full redraw, and each drawer sets its own color and width before use.
     */
    protected Paint mPaint;
    /**
     * Dashed stroke for both crosshair lines, built in initPaint. Crosshair frames skip
     * drawMainView, so a full redraw must have run before they use it.
     */
    protected Paint mDashPaint;
    /**
     * Position of the initial ACTION_DOWN; a later move more than a quarter of the view height
     * away from it vertically ends chart handling of the gesture.
     */
    protected PointF pointYCache;
    private Quote quote;
    /**
     * Market code passed to DataUtils.rahToStr for price text. Values 9 to 12 also make
     * drawMainView change a CURRINDEX of 0 to 4, and they blank the volume and amount cells in
     * drawMsgBox.
     */
    private int setcode;
    /**
     * x of the y-axis labels, and the x where drawHorizontalLine places the crosshair value box.
     * Each label drawer overwrites it, so the last one run in the frame wins.
     */
    private float ytextStartx;
    /**
     * True until the first onDraw with data finishes. drawXText reads FONT_HEIGHT before drawYText
     * measures it in the same pass, so on that first pass it posts one more frame, which places
     * the date row with a measured height.
     */
    private boolean isFirstDraw = true;
    //显示的数据
    @Nullable
    protected List<IXTagKayLineRsp> displayList = null;
    public int REINDEX = 0;
    /**
     * The main-overlay series (boll, bbi, mike, ma, pbx) hold one entry per visible bar, with
     * index 0 at displayFrom. They are rebuilt on every full redraw, and getIndexStr reads them by
     * pointNum directly.
     */
    protected List<BOOL> boollist = null;
    protected List<BBI> bbilist = null;
    protected List<MIKE> mikelist = null;
    protected List<MA> malist = null;
    protected List<PBX> pbxlist = null;
    /**
     * ARBR and ATR cover the whole of beans, one entry per bar, and are reused until their length
     * differs from beans.size(). getIndexStr offsets into them with subList(displayFrom,
     * displayEnd).
     */
    protected List<ARBR> arbrlist = null;
    protected List<ATR> atrlist = null;
    @Nullable
    protected List<MACD> macdEntitys = null;
    @Nullable
    protected List<FundFlow> fundFlows = null;
    @Nullable
    protected List<FundControl> fcs = null;
    @Nullable
    protected List<KD> kdEntitys = null;
    @Nullable
    protected List<KDJ> kdjEntitys = null;
    @Nullable
    protected List<LWR> lwrEntitys = null;
    @Nullable
    protected List<QHLSR> qhlsrEntitys = null;
    @Nullable
    protected List<RSI> rsiList = null;
    /**
     * psylist, like vollist, wrlist and the ROC, MTM, DMI, CR, OBV and VR lists, is rebuilt on
     * each call of its drawer rather than reused.
     */
    @Nullable
    protected List<PSY> psylist = null;
    @Nullable
    protected List<DKBY> dkbylist = null;

    /**
     * CCI values as plain floats, one per bar, with 0 for the bars before a full 14-bar window
     * exists.
     */
    @Nullable
    protected List<Float> ccilist = null;
    @Nullable
    protected List<VOL> vollist = null;
    @Nullable
    protected List<WR> wrlist = null;
    @Nullable
    protected List<BIAS> biaslist = null;
    @Nullable
    protected List<VR> vrlist = null;
    /**
     * Lists for OBV, CR, DMI, MTM, ROC and the lower-band BOLL; of these, only drawBOLL keeps its
     * list between calls.
     */
    @Nullable
    private List<OBV> obvlist = null;
    @Nullable
    private List<CR> crlist = null;
    @Nullable
    private List<DMI> dmilist = null;
    @Nullable
    private List<MTM> mtmlist = null;
    @Nullable
    private List<ROC> roclist = null;
    @Nullable
    private List<BOLL> bolllist = null;


    /**
     * Bounds of the index button that drawTextBox draws when SHOWMIDDLEBTN is set. A press inside
     * it becomes touchMode 6 and, on release, onClickBtn(0).
     */
    @Nullable
    private RectF rectf = null;
    /**
     * Hit area checked on ACTION_DOWN. A press inside it becomes touchMode 7 and, on release,
     * onClickBtn(1).
     */
    @Nullable
    private RectF rectRepair = null;
    /**
     * Width of the message box, one seventh of the view width, set in initData. drawMsgBox also
     * uses it as the left-edge zone that moves the box to the right side.
     */
    private float MSG_BOX_WIDTH = 0;

    /**
     * When false, drawTextBox writes only the main overlay header and skips the lower indicator
     * header.
     */
    public boolean SHOWMIDDLE = true;
    /**
     * Shows the index button in the middle gap; while it is true, one-finger panning is switched
     * off in onTouchEvent.
     */
    public boolean SHOWMIDDLEBTN = false;
    /**
     * Set true once the visible range holds enough closes for the 5, 10, 20 and 60 bar averages.
     * getIndexStr prints -- for any average whose flag is still false.
     */
    private boolean showma1 = false;
    private boolean showma2 = false;
    private boolean showma3 = false;
    private boolean showma4 = false;
    /**
     * Same role for the 5 and 10 bar volume averages built in drawVol.
     */
    private boolean showvolma1 = false;
    private boolean showvolma2 = false;

    /**
     * A value of 0 makes drawHorizontalLine read lower-band touches as volume through mVol; any
     * other value reads them through maxYText and minYText.
     */
    private int CURRINDEX = 0;//分时k线指标索引
    private float boxRightPadding = getResources().getDimension(R.dimen.common_70);
    /**
     * Decimals for the lower-band axis labels. It starts at 2, and each cached indicator raises it
     * to the first bean's digit when that is larger; nothing in this class lowers it.
     */
    private int indexDigit = 2;
    /**
     * Decimals for the volume axis label, raised by drawVol from the digits of the warm-up bars.
     */
    private int volDigit = 2;

    /**
     * Plain paint used only to copy bitmapCache onto the screen canvas.
     */
    @NonNull
    private Paint cachePaint = new Paint();
    /**
     * Offscreen copy of the last full frame, ARGB_4444 and view-sized. Crosshair frames copy it
     * instead of redrawing candles and indicators.
     */
    private Bitmap bitmapCache;
    private Canvas canvasCache;
    /**
     * Anchor for panning. offsetNum counts whole bars moved since this point, and the anchor moves
     * to the current finger after each applied step, so the next step counts from there.
     */
    protected PointF pointCache;
    /**
     * Index into displayList of the touched bar, written by getPosition, drawTextBox and
     * getCurTouchEntity; getIndexStr and drawMsgBox read values at this bar.
     */
    private int pointNum;

    /**
     * Bar under the crosshair, or the fallback bar when nothing is touched. drawHorizontalLine
     * takes its digit for price text and passes it to onScross.
     */
    protected IXTagKayLineRsp currEntity;
    /**
     * Bar before currEntity, used as the previous close. It is replaced only when the touched
     * index is above 1; otherwise the value from an earlier frame stays.
     */
    protected IXTagKayLineRsp perEntity;
    /**
     * Long-press action, posted 500 ms after ACTION_DOWN. If the gesture has not by then been
     * released or turned into a pan or pinch, it switches to crosshair mode 3 and redraws unless
     * bars are loading. ACTION_DOWN and ACTION_UP remove it, so a tap released within 500 ms does
     * not fire it.
     */
    @NonNull
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Mode 0 (released), 4 (panning), 8 (pinching) and mode 5 keep the crosshair off.
            if (touchMode != 4 && touchMode != 0
                    && touchMode != 5
                    && touchMode != 8) {
                touchMode = 3;
                SHOW_CROSS = true;
                if (!DATA_LOADING) {
                    postInvalidate();
                }
            } else {
                SHOW_CROSS = false;
            }

        }
    };
    @NonNull
    public Context mcontext;
    /**
     * Rise, fall and neutral colors for the change cell in drawMsgBox, read once from resources.
     */
    private int risecolor;
    private int fallcolor;
    private int normalcolor;
    private int bluecolor;
    protected IZoomable.OnBtnClickListener onBtnClickListener;
    private ITouchable.OnDoubleClickListener onDoubleClickListener;
    private IZoomable.OnScrossListener onScrossListener;
    private IZoomable.OnScrossShowInfoListener onScrossShowInfoListener;
    protected IZoomable.OnSlipGetDataListerer onSlipGetDataListerer;
    protected ITouchable.OnViewTouchListener onViewTouchListener;
    private Bitmap bMap, sMap, starMap;
    @Nullable
    private NinePatch npBmap, npStarMap, npSmap;

    /**
     * Reads the colors and decodes the three marker bitmaps once, wrapping each in a NinePatch
     * built from its own chunk. Paints, scales and drawing data are set up later, on each full
     * redraw.
     */
    public KLineChart(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        IXLog.d("123456     ================struct method KLineChart");
        mcontext = context;
        risecolor = context.getResources().getColor(R.color.stock_bg_rise);
        fallcolor = context.getResources().getColor(R.color.stock_bg_fall);
        normalcolor = context.getResources().getColor(R.color.stock_bg_nomal);
        bluecolor = context.getResources().getColor(R.color.common_color_blue);
        // 买卖信号
        bMap = BitmapFactory.decodeResource(getResources(), R.mipmap.bs_buy);
        sMap = BitmapFactory.decodeResource(getResources(), R.mipmap.bs_sell);
        starMap = BitmapFactory.decodeResource(getResources(), R.mipmap.bs_star);
        npBmap = new NinePatch(bMap, bMap.getNinePatchChunk(), null);
        npStarMap = new NinePatch(starMap, starMap.getNinePatchChunk(), null);
        npSmap = new NinePatch(sMap, sMap.getNinePatchChunk(), null);

    }

    /**
     * Sets the lower-band mode read by drawHorizontalLine; 0 selects volume scaling. drawMainView
     * may replace a 0 with 4 for setcode 9 to 12.
     */
    public void setCURRINDEX(int cURRINDEX) {

        CURRINDEX = cURRINDEX;
    }

    public int getCURRINDEX() {
        return CURRINDEX;
    }

    /**
     * The quote supplies tpflag for price text and the liquidity figure in drawMsgBox, and the
     * code checked by showL2Index.
     */
    public void setQuote(Quote quote) {
        this.quote = quote;
    }

    /**
     * Stores the list itself; the next full redraw computes the window and scales from it. Cached
     * indicator lists are kept while their length matches the new list, and clearCache drops
     * several of them.
     */
    public void setBeans(ArrayList<IXTagKayLineRsp> beans) {
        this.beans = beans;
    }

    /**
     * Selects the volume text format. For grouptype 1, 2 and 4, volumes are shown as they are; for
     * other values they are divided by 100 in the crosshair and the volume header.
     */
    public void setGrouptype(int grouptype) {
        this.grouptype = grouptype;
    }

    /**
     * Code used for price formatting and for the setcode 9 to 12 cases in drawMainView and
     * drawMsgBox.
     */
    public void setSetcode(int setcode) {
        this.setcode = setcode;
    }

    public ArrayList<IXTagKayLineRsp> getBeans() {

        return beans;
    }

    /**
     * Drops the MA, BBI, BOLL, MIKE, PBX, volume, MACD, ARBR, ATR, BIAS, CCI, KDJ, KD, RSI and WR
     * lists so the next draw rebuilds them. The LWR, QHLSR, DKBY and lower-band BOLL caches are
     * left alone and are rebuilt only when their length differs from beans.
     */
    public void clearCache() {
        if (malist != null)
            malist = null;
        if (bbilist != null)
            bbilist = null;
        if (boollist != null)
            boollist = null;
        if (mikelist != null)
            mikelist = null;
        if (pbxlist != null)
            pbxlist = null;
        if (vollist != null)
            vollist = null;
        if (macdEntitys != null)//macd
            macdEntitys = null;
        if (arbrlist != null)
            arbrlist = null;
        if (atrlist != null)
            atrlist = null;
        if (biaslist != null)
            biaslist = null;
        if (ccilist != null)
            ccilist = null;
        if (kdjEntitys != null)//kdj
            kdjEntitys = null;
        if (kdEntitys != null)
            kdEntitys = null;
        if (rsiList != null)
            rsiList = null;
        if (wrlist != null)
            wrlist = null;
    }

    /**
     * Two paths. With no crosshair it rebuilds the whole chart into bitmapCache and copies it out.
     * With the crosshair it reuses that bitmap and draws only the lines and value boxes. Both
     * paths end with the header text, and any exception is printed with the frame left as drawn so
     * far.
     */
    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        IXLog.d("123456   onDraw: KLineChart");
        // The body runs only with bars present and no load in progress; otherwise the view stays
        // blank for that frame.
        try {
            // touch crossline
            if (!DATA_LOADING && beans != null) {
                IXLog.d("123456   onDraw: KLineChart step1");
                // Full redraw. The old bitmap is recycled before a new one replaces it, so the
                // cache is valid only after drawMainView has drawn into the new canvas.
                if (touchPoint == null || !SHOW_CROSS) {
                    // The info panel is hidden whenever the crosshair is not showing.
                    if (onScrossShowInfoListener != null) {
                        onScrossShowInfoListener.onScrossDismiss();
                    }
                    IXLog.d("123456   onDraw: KLineChart step2");
                    if (bitmapCache != null) {
                        bitmapCache.recycle();
                    }
                    bitmapCache = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_4444);
                    canvasCache = new Canvas(bitmapCache);
                    drawMainView(canvasCache);
                    canvas.drawBitmap(bitmapCache, 0, 0, cachePaint);
                } else {
                    // Crosshair frame: the cached chart is copied unchanged and the dashed lines
                    // drawn over it, so touch moves do not recompute any indicator.
                    if (bitmapCache != null) {
                        canvas.drawBitmap(bitmapCache, 0, 0, cachePaint);
                    }
                    drawHorizontalLine(canvas);
                    drawVerticalLine(canvas);
                    if (LANDSCAPE) {
                    }
                }
                // The header shows values at the touched bar only while the crosshair is on;
                // otherwise drawTextBox uses the fallback bar.
                drawTextBox(canvas, touchPoint != null && SHOW_CROSS);
                isFirstDraw = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Order matters here. initData fixes the window, bar width and price range first.
     * drawMainIndex then widens highprice and lowprice with the overlay values before drawView
     * maps the candles, and drawYText runs after both so its three labels match the final scale.
     * drawIndicators fills the lower band last. A failure inside drawView is caught, so the labels
     * and lower band still draw.
     */
    private void drawMainView(@NonNull Canvas canvas) {
        initData();
        initPaint();
        drawXText(canvas);
        drawMainIndex(canvas);
        try {
            drawView(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
        drawYText(canvas);

        // setcode 9-12 fall back to indicator 4 when none is chosen
        if ((setcode == 9 || setcode == 10 || setcode == 11 || setcode == 12) && CURRINDEX == 0) {
            CURRINDEX = 4;
        }
        drawIndicators(canvas);
    }


    /**
     * Splits the vertical dashed line in two: top to the bottom of the main area, and bottomLimit
     * to the bottom edge, leaving the middle gap clear. getPosition snaps x to the centre of the
     * touched bar. It returns 0 when no bar matches, which fails the bounds check, so nothing is
     * drawn.
     */
    @Override
    protected void drawVerticalLine(@NonNull Canvas canvas) {
        if (touchPoint != null && touchMode != 0) {
            float pointX = getPosition(touchPoint);
            float uplimit = topHeight + top;
            float downlimit = mHeight - bottom - bottomHeight;
            if (pointX > left && pointX < mWidth - right) {
                //根据用户滑动的点画出手势竖线
                Path vtop = new Path();
                vtop.moveTo(pointX, top);
                vtop.lineTo(pointX, uplimit);
                canvas.drawPath(vtop, mDashPaint);
                Path vdown = new Path();
                vdown.moveTo(pointX, downlimit);
                vdown.lineTo(pointX, mHeight - bottom);
                canvas.drawPath(vdown, mDashPaint);
            }
        }
    }

    /**
     * Builds a vertical LinearLayout of title and value rows from R.array.msgboxtitle_default,
     * lays it out on the chosen side and draws it into the canvas. The box sits at the left edge
     * unless the touch is within MSG_BOX_WIDTH of the left, in which case it moves to mWidth -
     * right - MSG_BOX_WIDTH. Nothing is drawn without an active crosshair over a visible bar.
     */
    public void drawMsgBox(@NonNull Canvas canvas) {
        mPaint.setColor(getResources().getColor(R.color.stock_x_font_color));
        mPaint.setTextSize(MIDDLE_TEXT_SIZE);
        float startx = left;
        float starty = 0;
        int boxHeight = getHeight();
        // tpflag 2 is the decimal setting used when no quote has been set.
        int tpflag = 2;
        if (quote != null)
            tpflag = quote.getTpflag();
        float perclose = 0;
        if (touchPoint != null && SHOW_CROSS) {
            if (touchPoint.x < MSG_BOX_WIDTH) {
                SHOW_LEFT = false;
                startx = mWidth - right - MSG_BOX_WIDTH;
            } else {
                SHOW_LEFT = true;
            }
            // 画详细信息框MsgBox
            if (pointNum >= 0 && displayList != null && pointNum < displayList.size() && touchMode != 0) {
                currEntity = displayList.get(pointNum);
                if (pointNum > 1) {
                    perEntity = displayList.get(pointNum - 1);
                }
                String[] titles = getResources().getStringArray(R.array.msgboxtitle_default);
                LinearLayout ll = new LinearLayout(getContext());
                ll.setOrientation(LinearLayout.VERTICAL);
                ll.setBackgroundDrawable(getResources().getDrawable(R.drawable.tab_boder));
                ll.setGravity(Gravity.CENTER);
                ll.setWeightSum(titles.length);

                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (perEntity != null) {
                    perclose = perEntity.getClose();
                }
                // Percent change against the previous close: a close of 10.5 over 10 gives 5. With
                // no previous bar, perclose stays 0 and the division gives an infinite or NaN
                // value, and the check below replaces that cell with --.
                float range = (currEntity.getClose() - perclose) / perclose * 100;
                // Eight values: open, high, low, close, volume, amount, change percent, and volume
                // over quote.getLtg() times 100. The last one needs a non-null quote.
                String[] valarray = new String[]{
                        DataUtils.rahToStr(currEntity.getOpen(), tpflag, (short) setcode),
                        DataUtils.rahToStr(currEntity.getHigh(), tpflag, (short) setcode),
                        DataUtils.rahToStr(currEntity.getLow(), tpflag, (short) setcode),
                        DataUtils.rahToStr(currEntity.getClose(), tpflag, (short) setcode),
                        DataUtils.formatVolStr((int) currEntity.getnVolume(), 2),
                        DataUtils.amount2Str(currEntity.getnAmount(), 2),
                        DataUtils.rahToStr(range, 2, (short) -1) + "%",
                        DataUtils.rahToStr(currEntity.getnVolume() * 1f / quote.getLtg() * 100, 2, (short) -1) + "%"};
                if (perclose == 0) {
                    valarray[6] = "--";
                }
                // For these group types, volume and amount are reformatted with amount2Str; for
                // setcode 9 to 12 both cells show -- instead.
                if (grouptype == 1 || grouptype == 4 || grouptype == 2
                        || grouptype == 5 || grouptype == 0) {
                    if (setcode == 9 || setcode == 10 || setcode == 11 || setcode == 12) {
                        valarray[4] = "--";
                        valarray[5] = "--";
                    } else {
                        valarray[4] = DataUtils.amount2Str(currEntity.getnVolume(), 2);
                        valarray[5] = DataUtils.amount2Str(currEntity.getnAmount(), 2);
                    }
                }
                // Each row is inflated from kline_msgbox_item, MSG_BOX_WIDTH wide and an equal
                // share of the view height. Only the change cell, index 6, is colored by its sign.
                for (int i = 0; i < titles.length; i++) {
                    LinearLayout infollv = (LinearLayout) inflater.inflate(R.layout.kline_msgbox_item, null);
                    LinearLayout.LayoutParams infolllvLayoutParams = new LinearLayout.LayoutParams((int) MSG_BOX_WIDTH, mHeight / titles.length);
                    infollv.setLayoutParams(infolllvLayoutParams);
                    TextView tv = (TextView) infollv.findViewById(R.id.kline_msgbox_name);
                    tv.setText(titles[i]);
                    TextView valuetv = (TextView) infollv.findViewById(R.id.kline_msgbox_value);
                    if (i == 6) {
                        if (range > 0) {
                            valuetv.setTextColor(risecolor);
                        } else if (range < 0) {
                            valuetv.setTextColor(fallcolor);
                        } else {
                            valuetv.setTextColor(normalcolor);
                        }
                    } else {
                        valuetv.setTextColor(getResources().getColor(R.color.linechart_msgbox_color));
                    }
                    valuetv.setText(valarray[i]);
                    ll.addView(infollv);
                }
                // measure and layout must run before draw. The layout is not added to any parent,
                // so without them it would have no size.
                ll.measure((int) (MSG_BOX_WIDTH + startx), boxHeight);
                if (!SHOW_LEFT) {
                    canvas.translate(startx, starty);
                }

                ll.layout((int) startx, 0, (int) (MSG_BOX_WIDTH + startx), boxHeight);
                ll.draw(canvas);
            }
        }
    }



    /**
     * Creates fresh paints on every full redraw, so any style left on mPaint by an earlier frame
     * is discarded. The dashed paint uses DEFAULT_TEN_DASH_EFFECT at 3 px for both crosshair
     * lines.
     */
    private void initPaint() {
        mPaint = new Paint();
        mPaint.setColor(Color.GRAY);
        mPaint.setAntiAlias(true);

        mDashPaint = new Paint();
        mDashPaint.setAntiAlias(true);
        mDashPaint.setColor(getResources().getColor(R.color.dash_color));
        mDashPaint.setStyle(Paint.Style.STROKE);
        mDashPaint.setStrokeWidth(3.0f);
        mDashPaint.setPathEffect(DEFAULT_TEN_DASH_EFFECT);

        indexPaint = new Paint();
        indexPaint.setDither(true);
        indexPaint.setAntiAlias(true);
        indexPaint.setTextSize(Y_TEXT_SIZE);
    }

    // 画主图，就是均线MA或则什么的
    public void drawMainIndex(Canvas canvas) {
        // Chooses the main overlay from StockHelper.main_index: 60 MA, 61 BBI, 62 BOLL, 63 MIKE,
        // 64 PBX, and anything else MA. Each overlay also widens highprice and lowprice, which
        // drawView uses next.
        mPaint.setStrokeWidth(DEFALUT_STORKEWIDTH);// 设置图的默认参数
        switch (StockHelper.main_index) {
            case 60:
                drawMa(canvas);
                break;
            case 61:
                drawBbi(canvas);
                break;
            case 62:
                drawBool(canvas);
                break;
            case 63:
                drawMike(canvas);
                break;
            case 64:
                drawPbx(canvas);
                break;
            default:
                drawMa(canvas);
                break;
        }
    }

    /**
     * 绘制MA
     *
     * @param canvas 画布
     */
    private void drawMa(@NonNull Canvas canvas) {
        // Draws the 5, 10, 20 and 60 bar moving averages of the close. Up to 60 closes before
        // displayFrom are preloaded so an average can already be full at the first visible bar.
        // The results go to malist, one per visible bar, for the header.
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(DEFALUT_STORKEWIDTH);
        float startx = left;
        PointF ma1Point = null;//上一次MA1点的坐标
        PointF ma2Point = null;//上一次MA2点的坐标
        PointF ma3Point = null;//上一次MA3点的坐标
        PointF ma4Point = null;//上一次MA4点的坐标
        List<Float> closeAll = new ArrayList<>();
        int ma1date = 5;
        int ma2date = 10;
        int ma3date = 20;
        int ma4date = 60;
        // Warm-up window. With displayFrom 120 this is beans[60..119], so at the first visible bar
        // closeAll holds 61 closes and all four averages exist. With displayFrom 10 only 10 closes
        // come before it, so the 20 bar average starts at the tenth visible bar.
        List<IXTagKayLineRsp> entitys = beans.subList(displayFrom - 60 < 0 ? 0 : displayFrom - 60, displayFrom);
        for (IXTagKayLineRsp entity : entitys) {
            closeAll.add(entity.getClose());
        }
        malist = new ArrayList<>();
        for (int i = displayFrom; i < displayEnd; i++) {
            IXTagKayLineRsp entity = beans.get(i);
            float close = entity.getClose();
            closeAll.add(close);
            float ma1price = 0;
            float ma2price = 0;
            float ma3price = 0;
            float ma4price = 0;
            // Each average uses the last N closes, including the current bar, and stays 0 until N
            // closes exist; the drawing loop treats 0 as no segment.
            if (closeAll.size() >= ma1date) {
                showma1 = true;
                ma1price = DrawUtil.getMA(closeAll.subList(closeAll.size() - ma1date, closeAll.size()), ma1date);
            }
            if (closeAll.size() >= ma2date) {
                showma2 = true;
                ma2price = DrawUtil.getMA(closeAll.subList(closeAll.size() - ma2date, closeAll.size()), ma2date);
            }
            if (closeAll.size() >= ma3date) {
                showma3 = true;
                ma3price = DrawUtil.getMA(closeAll.subList(closeAll.size() - ma3date, closeAll.size()), ma3date);
            }
            if (closeAll.size() >= ma4date) {
                showma4 = true;
                ma4price = DrawUtil.getMA(closeAll.subList(closeAll.size() - ma4date, closeAll.size()), ma4date);
            }
            // The averages feed the shared price scale, so the candles drawn afterwards and the y
            // labels use a range that also covers these lines.
            highprice = DrawUtil.getMaxVal(highprice, ma1price, ma2price, ma3price, ma4price);
            lowprice = DrawUtil.getMinVal(lowprice, ma1price, ma2price, ma3price, ma4price);
            malist.add(new MA(ma1price, ma2price, ma3price, ma4price));
        }
        int size = malist.size();
        for (int j = 0; j < size; j++) {
            MA ma = malist.get(j);
            // Maps a price to a y offset inside the main area. With highprice 12, lowprice 10 and
            // topHeight 200, a value of 11 lands 100 px below top.
            float ma1height = topHeight * ((highprice - ma.getMa1()) / (highprice - lowprice));
            float ma2height = topHeight * ((highprice - ma.getMa2()) / (highprice - lowprice));
            float ma3height = topHeight * ((highprice - ma.getMa3()) / (highprice - lowprice));
            float ma4height = topHeight * ((highprice - ma.getMa4()) / (highprice - lowprice));
            // A segment joins the previous point to this one only from the second bar on, only
            // when the average exists, and only when the previous point lies above the bottom of
            // the main area.
            if (j > 0 && ma1Point != null && showma1 && ma.getMa1() != 0 && ma1Point.y <= top + topHeight) {
                mPaint.setColor(COLOR_MAIN_MA1);
                canvas.drawLine(ma1Point.x, ma1Point.y, startx, ma1height + top, mPaint);
            }
            if (j > 0 && ma2Point != null && showma2 && ma.getMa2() != 0 && ma2Point.y <= top + topHeight) {
                mPaint.setColor(COLOR_MAIN_MA2);
                canvas.drawLine(ma2Point.x, ma2Point.y, startx, ma2height + top, mPaint);
            }
            if (j > 0 && ma3Point != null && showma3 && ma.getMa3() != 0 && ma3Point.y <= top + topHeight) {
                mPaint.setColor(COLOR_MAIN_MA3);
                canvas.drawLine(ma3Point.x, ma3Point.y, startx, ma3height + top, mPaint);
            }
            if (j > 0 && ma4Point != null && showma4 && ma.getMa4() != 0 && ma4Point.y <= top + topHeight) {
                mPaint.setColor(COLOR_MAIN_MA4);
                canvas.drawLine(ma4Point.x, ma4Point.y, startx, ma4height + top, mPaint);
            }
            ma1Point = new PointF(startx, top + ma1height);
            ma2Point = new PointF(startx, top + ma2height);
            ma3Point = new PointF(startx, top + ma3height);
            ma4Point = new PointF(startx, top + ma4height);
            // Points sit at the left edge of each bar slot and move one itemWidth per bar.
            startx += itemWidth;
        }
    }

    /**
     * Fixes the visible window, bar width and main scales for this frame. Example: with 100 bars,
     * 60 per screen and no window yet, the start is 120 and the end 180. The end is capped at 100,
     * and the start is pulled back to 40 so a full screen still shows. With fewer bars than a
     * screen, the start clamps to 0.
     */
    private void initData() {
        IXLog.d("123456   initData displayFrom: " + displayFrom);
        if (displayFrom == -1) {
            displayFrom = 180 - DEFAULT_K_NUM;
        }
        displayEnd = displayFrom + DEFAULT_K_NUM;

        if (displayEnd > beans.size()) {
            displayEnd = beans.size();
            displayFrom = displayEnd - DEFAULT_K_NUM < 0 ? 0 : displayEnd - DEFAULT_K_NUM;
        }
        IXLog.d("123456   initData beans.size(): " + beans.size());
        IXLog.d("123456   initData caculate displayFrom: " + displayFrom);
        IXLog.d("123456   initData displayEnd: " + displayEnd);
        // One bar's pitch; drawView sets the same value again.
        itemWidth = xWidth * 1.0f / DEFAULT_K_NUM * 1.0f;
        itemoffsetwidth = 160.0f / (DEFAULT_K_NUM * 1.0f);
        // Top of the lower band; each lower indicator maps its values from here down by
        // bottomHeight.
        bottomLimit = mHeight - bottom - bottomHeight;//底部值
        IXLog.d("123456   initData bottomLimit: " + bottomLimit);
        // The scales are reset before the scan below so values from the previous window do not
        // carry into this one.
        highprice = Float.MIN_VALUE;
        lowprice = Float.MAX_VALUE;
        mVol = -2.1474836E09F;//最大的值设置一个负数
        // 计算蜡烛图的最高最低价以及最大成交量
        displayFrom = displayFrom >= 0 ? displayFrom : 0;
        displayEnd = displayEnd > beans.size() ? beans.size() - 1 : displayEnd;
        // displayList and beanlits are both views over beans for the same range; the loop takes
        // the visible highs, lows and volumes from it.
        displayList = beans.subList(displayFrom, displayEnd);
        List<IXTagKayLineRsp> beanlits = beans.subList(displayFrom < 0 ? displayFrom : displayFrom,
                displayEnd);

        for (IXTagKayLineRsp entity : beanlits) {
            float high = entity.getHigh();
            float low = entity.getLow();
            float vol = (float) entity.getnVolume();
            if (highprice < high) highprice = high;
            if (lowprice > low) lowprice = low;
            if (mVol < vol) mVol = vol;
        }
        // The message box is one seventh of the view width.
        MSG_BOX_WIDTH = mWidth / 7;
    }

    /**
     * 绘制手指滑动的线以及坐标文字
     *
     * @param canvas
     */
    private void drawHorizontalLine(@NonNull Canvas canvas) {
        // Draws the horizontal dashed line at the finger, a value box at the y axis and a date box
        // under the touched bar, then reports the touched bar to the scroll listeners. In the area
        // test below, && binds tighter than ||, so the x bounds apply only to the main area and a
        // lower-band touch qualifies on y alone.
        if (touchPoint == null || touchMode == 0) return;
        float uplimit = topHeight + top;
        float ugroundy = mHeight - bottom - bottomHeight;
        int tpflag = 2;
        if (currEntity != null) {
            tpflag = currEntity.getDigit();
        }
        //注意这里的坐标是绝对坐标不是相对坐标哦
        if (touchPoint.x > left && touchPoint.x < mWidth - right && touchPoint.y > top && touchPoint.y < uplimit
                || touchPoint.y > ugroundy && touchPoint.y < mHeight - bottom) {//表示点到了绘图区域
            //绘制虚线
            Path horizonLinePath = new Path();
            horizonLinePath.moveTo(left, touchPoint.y);
            horizonLinePath.lineTo(mWidth - right, touchPoint.y);
            canvas.drawPath(horizonLinePath, mDashPaint);
            String textstr = "";
            // Index 1 is the touched bar and index 0 the bar before it, because getCurTouchEntity
            // inserts the earlier bar at the front.
            ArrayList<IXTagKayLineRsp> touchEntityList = getCurTouchEntity();

            IXTagKayLineRsp curEntity = touchEntityList.get(1);
            IXTagKayLineRsp preEntity = touchEntityList.get(0);
            String datestr = DataUtils.formatDate(StockHelper.K_TYPE, curEntity.getN1970Time())
                    + " " + DataUtils.getWeekOfDateStr(mcontext, new Date(curEntity.getN1970Time()));
            float preClose = preEntity.getClose();
            float open = curEntity.getOpen();
            float high = curEntity.getHigh();
            float low = curEntity.getLow();
            float close = curEntity.getClose();
            long volume = curEntity.getnVolume();
            long amount = curEntity.getnAmount();
            // Lower-band touch: the reading uses volume when CURRINDEX is 0 and the current
            // indicator range otherwise.
            if (touchPoint.y > ugroundy && touchPoint.y < mHeight - bottom) {//底部区域
                if (CURRINDEX == 0) {//底部为成交量视图
                    // Linear inverse of the volume bars: a touch at uplimit + middle reads mVol,
                    // and one bottomHeight lower reads 0. For group types other than 1, 2 and 4,
                    // the value is shown divided by 100.
                    float val = mVol - (touchPoint.y - uplimit - middle) * 1.0f / bottomHeight * mVol;
                    if (grouptype == 1 || grouptype == 4 || grouptype == 2)
                        textstr = DataUtils.amount2Str(val, tpflag);
                    else
                        textstr = DataUtils.amount2Str(val / 100, tpflag);
                } else {
                    if (maxYText != Float.MIN_VALUE && maxYText != Float.MAX_VALUE) {
                        // Same inverse for the lower indicator using its visible range, clamped to
                        // [minYText, maxYText]. The sentinel check skips the text when no
                        // indicator has set a range.
                        float val = maxYText - (touchPoint.y - uplimit - middle) * 1.0f / bottomHeight * (maxYText - minYText);
                        val = val > maxYText ? maxYText : val;
                        val = val < minYText ? minYText : val;
                        textstr = DataUtils.rahToStr(val, tpflag, (short) setcode);
                    }
                }
            } else {
                // Inverse of the candle mapping. With top 20, topHeight 200, highprice 12 and
                // lowprice 10, a touch at y 120 reads 12 - 100 / 200 * 2 = 11. The clamping keeps
                // touches near the edges within the scale.
                float price = highprice - (touchPoint.y - top) * 1.0f / topHeight * (highprice - lowprice);
                price = price > highprice ? highprice : price;
                price = price < lowprice ? lowprice : price;
                textstr = DataUtils.rahToStr(price, tpflag, (short) setcode);
            }
            DrawUtil.drawScrollTextBox(mcontext, 0, left, mWidth, textstr, MSG_BOX_FONT_SIZE, canvas,
                    ytextStartx, touchPoint.y, true, LANDSCAPE);
            // onScross receives the previous bar, the touched bar and the previous close, which is
            // 0 when there is no previous bar.
            if (onScrossListener != null && currEntity != null) {
                float yclose = 0.0f;
                if (perEntity != null) {
                    yclose = perEntity.getClose();
                }
                onScrossListener.onScross(perEntity, currEntity, yclose);
            }
            // The date box follows the finger's x, but it is drawn only when the bar centre from
            // getPosition lies inside the chart.
            float pointX = getPosition(touchPoint);
            if (pointX > left && pointX < mWidth - right) {// 在可绘制的区域内
                DrawUtil.drawScrollTextBox(mcontext, 1, left, mWidth, datestr, MSG_BOX_FONT_SIZE, canvas,
                        touchPoint.x, mHeight - bottom + FONT_HEIGHT, true, false);
            }
            // The info panel gets side flag 0 when the touch is right of left + mWidth / 2 and 1
            // when it is left of it; a touch exactly on that x sends nothing.
            if (touchPoint.x > left + mWidth / 2) {
                if (onScrossShowInfoListener != null)
                    onScrossShowInfoListener.onScrossShow((short) 0, tpflag, datestr, preClose, open, high, low,
                            close, volume, amount);
            } else if (touchPoint.x < left + mWidth / 2) {
                if (onScrossShowInfoListener != null)
                    onScrossShowInfoListener.onScrossShow((short) 1, tpflag, datestr, preClose, open, high, low,
                            close, volume, amount);
            }
        }
    }

    /**
     * Writes one header line of indicator values, only in landscape. index picks the series; flag
     * true shows the value at pointNum and false the last entry. Full-length series (MACD, ARBR,
     * ATR, BIAS, CCI, DKBY, KD, KDJ, LWR, QHLSR, RSI, WR) are offset with subList(displayFrom,
     * displayEnd), while per-visible lists (VOL, MA, BBI, BOLL, MIKE, PBX) are read by pointNum
     * directly. Lower indicators are written just under the main area, main overlays above it.
     */
    private void getIndexStr(int index, int pointNum, Canvas canvas, boolean flag, Paint mPaint) {
        if (LANDSCAPE) {
            float startx = left;
            float translateY = top + topHeight + 2;
            mPaint.setTextSize(Y_TEXT_SIZE);
            mPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            switch (index) {
                case 0://VOL,VOLMA1,VOLMA2
                    if (vollist == null || vollist.isEmpty()) return;
                    // pointNum is clamped to the last entry, so the fallback index DEFAULT_K_NUM -
                    // 1 still works when fewer bars are visible.
                    if (vollist.size() <= pointNum) {
                        pointNum = vollist.size() - 1;
                    }
                    String volma1str = "--";
                    String volma2str = "--";
                    // Averages show -- until drawVol has had enough bars for them. Outside group
                    // types 1, 2 and 4 they are divided by 100, like the crosshair volume.
                    if (grouptype != 1 && grouptype != 4 && grouptype != 2) {
                        if (showvolma1) {
                            volma1str = DataUtils.amount2Str(vollist.get(pointNum).getMa1() / 100f, 2);
                        }
                        if (showvolma2) {
                            volma2str = DataUtils.amount2Str(vollist.get(pointNum).getMa2() / 100f, 2);
                        }
                    } else {
                        if (showvolma1) {
                            volma1str = DataUtils.formatVolStr2((int) vollist.get(pointNum).getMa1(), 2);
                        }
                        if (showvolma2) {
                            volma2str = DataUtils.formatVolStr2((int) vollist.get(pointNum).getMa2(), 2);
                        }
                    }
                    // Volume header: the bar's volume, formatted from an int cast, followed by the
                    // two averages.
                    DrawUtil.drawStyleTextLine(mPaint, getContext(), R.string.vol_text, canvas, startx, translateY, xWidth, 5, 10, DataUtils.formatVolStr((int) vollist.get(pointNum).getVol(), 2), volma1str, volma2str, COLOR1, COLOR2);
                    break;
                case 1://MACD
                    if (macdEntitys == null || macdEntitys.isEmpty()) return;
                    // Without a touch, the header shows the last bar of the whole series, not the
                    // last bar of the window.
                    MACD macdEntity = macdEntitys.get(macdEntitys.size() - 1);
                    if (flag) {
                        // tempIndex is clamped against the full list size and then used inside the
                        // visible window.
                        int tempIndex = macdEntitys.size() <= pointNum ? macdEntitys.size() - 1 : pointNum;
                        macdEntity = macdEntitys.subList(displayFrom, displayEnd).get(tempIndex);
                    }
                    DrawUtil.drawStyleText(mPaint, getContext(), R.string.macd_text, canvas, startx, translateY, xWidth, 9, 12, 26, macdEntity.getDif(), macdEntity.getDea(), macdEntity.getMacd(), COLOR1, COLOR2, COLOR3);
                    break;
                case 2://ARBR
                    ARBR arbr;
                    if (arbrlist == null || arbrlist.isEmpty()) return;
                    arbr = arbrlist.get(arbrlist.size() - 1);
                    if (flag) {
                        int tempIndex = arbrlist.size() <= pointNum ? arbrlist.size() - 1 : pointNum;
                        arbr = arbrlist.subList(displayFrom, displayEnd).get(tempIndex);
                    }
                    DrawUtil.drawStyleText(mPaint, getContext(), R.string.arbr_text, canvas, startx, translateY, xWidth, 26, arbr.getAR(), arbr.getBR(), K_KD_COLOR, K_KDD_COLOR);
                    break;
                case 3://ATR
                    ATR atr;
                    if (atrlist == null || atrlist.isEmpty()) return;
                    atr = atrlist.get(atrlist.size() - 1);
                    if (flag) {
                        int tempIndex = atrlist.size() <= pointNum ? atrlist.size() - 1 : pointNum;
                        atr = atrlist.subList(displayFrom, displayEnd).get(tempIndex);
                    }
                    DrawUtil.drawStyleText(mPaint, getContext(), R.string.atr_text, canvas, startx, translateY, xWidth, 14, atr.getTr(), atr.getAtr(), K_TR_COLOR, K_ATR_COLOR);
                    break;
                case 4://BIAS,BIAS1,BIAS2,BIAS3
                    if (biaslist.isEmpty()) return;
                    BIAS b1 = biaslist.get(biaslist.size() - 1);
                    if (flag) {
                        int tempIndex = biaslist.size() <= pointNum ? biaslist.size() - 1 : pointNum;
                        b1 = biaslist.subList(displayFrom, displayEnd).get(tempIndex);
                    }
                    DrawUtil.drawStyleText(mPaint, getContext(), R.string.bias_text, canvas, startx, translateY, xWidth, 6, 12, 24, b1.getBias1(), b1.getBias2(), b1.getBias3(), COLOR1, COLOR2, COLOR3);
                    break;
                case 5://CCI(14)
                    if (ccilist.isEmpty()) return;
                    float cci = ccilist.get(ccilist.size() - 1);
                    if (flag) {
                        int tempIndex = ccilist.size() <= pointNum ? ccilist.size() - 1 : pointNum;
                        cci = ccilist.subList(displayFrom, displayEnd).get(tempIndex);
                    }
                    DrawUtil.drawStyleText(mPaint, getContext(), R.string.cci_text, canvas, startx, translateY, xWidth, 14, cci, COLOR1);
                    break;
                case 6://DKBY
                    DKBY dkby;
                    if (dkbylist == null || dkbylist.isEmpty()) return;
                    dkby = dkbylist.get(dkbylist.size() - 1);
                    if (flag) {
                        int tempIndex = dkbylist.size() <= pointNum ? dkbylist.size() - 1 : pointNum;
                        dkby = dkbylist.subList(displayFrom, displayEnd).get(tempIndex);
                    }
                    DrawUtil.drawStyleText(mPaint, getContext(), R.string.dkby_text, canvas, startx, translateY, xWidth, 5, 8, 13, 21, dkby.getEne1(), dkby.getEne2(), K_DKBY_COLOR1, K_DKBY_COLOR2);
                    break;
                case 7://KD,KDD
                    if (kdEntitys == null || kdEntitys.isEmpty()) return;
                    KD kdEntity = kdEntitys.get(kdEntitys.size() - 1);
                    if (flag) {
                        int tempIndex = kdEntitys.size() <= pointNum ? kdEntitys.size() - 1 : pointNum;
                        kdEntity = kdEntitys.subList(displayFrom, displayEnd).get(tempIndex);
                    }
                    DrawUtil.drawStyleText(mPaint, getContext(), R.string.kd_text, canvas, startx, translateY, xWidth, 9, 3, kdEntity.getKvalue(), kdEntity.getDvalue(), K_KD_COLOR, K_KDD_COLOR);
                    break;
                case 8://KDJ
                    if (kdjEntitys == null || kdjEntitys.isEmpty()) return;
                    KDJ kdjEntity = kdjEntitys.get(kdjEntitys.size() - 1);
                    if (flag) {
                        int tempIndex = kdjEntitys.size() <= pointNum ? kdjEntitys.size() - 1 : pointNum;
                        kdjEntity = kdjEntitys.subList(displayFrom, displayEnd).get(tempIndex);
                    }
                    DrawUtil.drawStyleText(mPaint, getContext(), R.string.kdj_text, canvas, startx, translateY, xWidth, 9, 3, 3, kdjEntity.getKvalue(), kdjEntity.getDvalue(), kdjEntity.getJvalue(), K_KDJ_KCOLOR, K_KDJ_DCOLOR, K_KDJ_JCOLOR);
                    break;
                case 9://LWR
                    if (lwrEntitys == null || lwrEntitys.isEmpty()) return;

                    LWR lwr = lwrEntitys.get(lwrEntitys.size() - 1);
                    if (flag) {
                        int tempIndex = lwrEntitys.size() <= pointNum ? lwrEntitys.size() - 1 : pointNum;
                        lwr = lwrEntitys.subList(displayFrom, displayEnd).get(tempIndex);
                    }
                    DrawUtil.drawStyleText(mPaint, getContext(), R.string.lwr_text, canvas, startx, translateY, xWidth, 9, 3, 3, lwr.getLwr1(), lwr.getLwr2(), K_LWR1_COLOR, K_LWR2_COLOR);
                    break;
                case 10://QHLSR
                    if (qhlsrEntitys == null || qhlsrEntitys.isEmpty()) return;
                    QHLSR qhlsrEntity = qhlsrEntitys.get(qhlsrEntitys.size() - 1);
                    if (flag) {
                        int tempIndex = qhlsrEntitys.size() <= pointNum ? qhlsrEntitys.size() - 1 : pointNum;
                        qhlsrEntity = qhlsrEntitys.subList(displayFrom, displayEnd).get(tempIndex);
                    }
                    DrawUtil.drawStyleText(mPaint, getContext(), R.string.qhlsr_text, canvas, startx, translateY, xWidth, 5, 10, qhlsrEntity.getQhl5(), qhlsrEntity.getQhl10(), K_QHL5_COLOR, K_QHL10_COLOR);
                    break;
                case 11://RSI,RSI1,RSI2,RSI3
                    if (rsiList == null || rsiList.isEmpty()) return;
                    RSI r1 = rsiList.get(rsiList.size() - 1);
                    if (flag) {
                        int tempIndex = rsiList.size() <= pointNum ? rsiList.size() - 1 : pointNum;
                        r1 = rsiList.subList(displayFrom, displayEnd).get(tempIndex);
                    }
                    DrawUtil.drawStyleText(mPaint, getContext(), R.string.rsi_text, canvas, startx, translateY, xWidth, 6, 12, 24, r1.getRsi1(), r1.getRsi2(), r1.getRsi3(), COLOR1, COLOR2, COLOR3, 1, 2, 3);
                    break;
                case 12://WR,WR1,WR2
                    if (wrlist == null || wrlist.isEmpty()) return;
                    WR w1 = wrlist.get(wrlist.size() - 1);
                    if (flag) {
                        int tempIndex = wrlist.size() <= pointNum ? wrlist.size() - 1 : pointNum;
                        w1 = wrlist.subList(displayFrom, displayEnd).get(tempIndex);
                    }
                    DrawUtil.drawStyleText(mPaint, getContext(), R.string.wr_text, canvas, startx, translateY, xWidth, 14, w1.getWr1(), w1.getWr2(), COLOR1, COLOR2);
                    break;
                // The MA header sits above the main area with 5 decimals; the default branch below
                // formats with 3 and places the text at top / 2 instead.
                case 60://MA
                    if (malist != null && !malist.isEmpty()) {
                        if (malist.size() <= pointNum) {
                            pointNum = malist.size() - 1;
                        }
                        String ma1str = "--";
                        String ma2str = "--";
                        String ma3str = "--";
                        String ma4str = "--";
                        if (showma1) {
                            ma1str = DataUtils.rahToStr(malist.get(pointNum).getMa1(), 5, (short) -1);
                        }
                        if (showma2) {
                            ma2str = DataUtils.rahToStr(malist.get(pointNum).getMa2(), 5, (short) -1);
                        }
                        if (showma3) {
                            ma3str = DataUtils.rahToStr(malist.get(pointNum).getMa3(), 5, (short) -1);
                        }
                        if (showma4) {
                            ma4str = DataUtils.rahToStr(malist.get(pointNum).getMa4(), 5, (short) -1);
                        }
                        DrawUtil.drawStyleTextLine(mPaint, getContext(), R.string.kma_text_notime, canvas, startx, top - topTextOffset, xWidth, 5, 10, 20, 60, ma1str, ma2str, ma3str, ma4str, COLOR_MAIN_MA1, COLOR_MAIN_MA2, COLOR_MAIN_MA3, COLOR_MAIN_MA4, 5, 10, 20, 60);
                    }
                    break;
                case 61://BBI
                    BBI bbi;
                    if (bbilist == null || bbilist.isEmpty()) return;
                    bbi = bbilist.get(bbilist.size() - 1);
                    if (flag) {
                        int tempIndex = bbilist.size() <= pointNum ? bbilist.size() - 1 : pointNum;
                        // The BBI, BOLL, MIKE and PBX lists already hold only visible bars, so
                        // tempIndex indexes them without an offset.
                        bbi = bbilist.get(tempIndex);
                    }
                    DrawUtil.drawStyleText(mPaint, getContext(), R.string.kbbi_text, canvas, startx, top - topTextOffset, xWidth, 3, 6, 12, 24, bbi.getBbiPrice(), COLOR_MAIN_BBI);
                    break;
                case 62://BOLL
                    if (boollist.isEmpty()) return;
                    BOOL booll = boollist.get(boollist.size() - 1);
                    if (flag) {
                        int tempIndex = boollist.size() <= pointNum ? boollist.size() - 1 : pointNum;
                        booll = boollist.get(tempIndex);
                    }
                    DrawUtil.drawStyleText(mPaint, getContext(), R.string.kboll_text, canvas, startx, top - topTextOffset, xWidth, 26, 2, booll.getMA(), booll.getUP(), booll.getDN(), COLOR_MAIN_BOLL_MID, COLOR_MAIN_BOLL_UP, COLOR_MAIN_BOLL_LOW);
                    break;
                case 63://miki
                    if (mikelist.isEmpty()) return;
                    MIKE mike = mikelist.get(mikelist.size() - 1);
                    if (flag) {
                        int tempIndex = mikelist.size() <= pointNum ? mikelist.size() - 1 : pointNum;
                        mike = mikelist.get(tempIndex);
                    }
                    DrawUtil.drawStyleText(mPaint, getContext(), R.string.kmike_text, canvas, startx, top - topTextOffset, xWidth, 12, mike.getWr(), mike.getMr(), mike.getSr(), mike.getWs(), mike.getMs(), mike.getSs(), COLOR_MAIN_MIKE_WR, COLOR_MAIN_MIKE_MR, COLOR_MAIN_MIKE_SR,COLOR_MAIN_MIKE_WS, COLOR_MAIN_MIKE_MS,COLOR_MAIN_MIKE_SS);
                    break;
                case 64://pbx
                    if (pbxlist.isEmpty()) return;
                    PBX pbx = pbxlist.get(pbxlist.size() - 1);
                    if (flag) {
                        int tempIndex = pbxlist.size() <= pointNum ? pbxlist.size() - 1 : pointNum;
                        pbx = pbxlist.get(tempIndex);
                    }
                    DrawUtil.drawStyleText(mPaint, getContext(), R.string.kpbx_text, canvas, startx, top - topTextOffset, xWidth, 4, 6, 9, 13, pbx.getPbx1(), pbx.getPbx2(), pbx.getPbx3(), pbx.getPbx4(), COLOR_MAIN_PBX1, COLOR_MAIN_PBX2, COLOR_MAIN_PBX3, COLOR_MAIN_PBX4);
                    break;
                default://MA
                    if (malist != null && !malist.isEmpty()) {
                        if (malist.size() <= pointNum) {
                            pointNum = malist.size() - 1;
                        }
                        String ma1str = "--";
                        String ma2str = "--";
                        String ma3str = "--";
                        String ma4str = "--";
                        if (showma1) {
                            ma1str = DataUtils.rahToStr(malist.get(pointNum).getMa1(), 3, (short) -1);
                        }
                        if (showma2) {
                            ma2str = DataUtils.rahToStr(malist.get(pointNum).getMa2(), 3, (short) -1);
                        }
                        if (showma3) {
                            ma3str = DataUtils.rahToStr(malist.get(pointNum).getMa3(), 3, (short) -1);
                        }
                        if (showma4) {
                            ma4str = DataUtils.rahToStr(malist.get(pointNum).getMa4(), 3, (short) -1);
                        }
                        DrawUtil.drawStyleTextLine(mPaint, getContext(), R.string.kma_text_notime, canvas, startx, top / 2 - FONT_HEIGHT / 1.5f,
                                xWidth, 5, 10, 20, 60, ma1str, ma2str, ma3str, ma4str, COLOR1, COLOR5, COLOR2, COLOR3);
                    }
                    break;
            }
            // The typeface is reset so later text on the same paint starts from normal weight.
            mPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Formats a DMI value with 2 decimals. -1, which drawDMI stores for bars without enough
     * history, becomes --.
     */
    private String getDmiVal(float obj) {
        if (obj == -1) return "--";
        return DataUtils.rahToStr(obj, 2, (short) -1);
    }

    /**
     * Maps touch x to a bar index and returns that bar's centre x as stored by drawView. Example:
     * xWidth 600, 60 bars and a touch 125 px right of left give 12.5, truncated to 12. An index
     * outside displayList throws inside the try, so the method returns 0.
     */
    private float getPosition(@Nullable PointF touchPoint) {
        float position = 0.0f;
        try {
            if (touchPoint != null && displayList != null) {
                float lengthx = touchPoint.x - left;
                pointNum = (int) ((lengthx / xWidth) * DEFAULT_K_NUM);
                position = displayList.get(pointNum).getPosition();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return position;
    }

    /**
     * 绘制选中状态下的详细
     */
    private void drawTextBox(@NonNull Canvas canvas, boolean _flag) {
        // Chooses which bar the header describes and writes the main header and, if SHOWMIDDLE is
        // set, the lower header through getIndexStr. It then draws the index button when enabled
        // and keeps its bounds in rectf for touch handling.
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setDither(true); // 获取跟清晰的图像采样
        mPaint.setColor(getResources().getColor(R.color.stock_x_font_color));
        mPaint.setTextSize(MIDDLE_TEXT_SIZE);
        if (touchPoint != null && _flag) {
            float lengthx = touchPoint.x - left;
            // Touched bar index. The second formula, used with fewer bars than a screen, also
            // reduces to lengthx / itemWidth, because itemWidth is xWidth / DEFAULT_K_NUM.
            pointNum = (int) (((lengthx / xWidth) * DEFAULT_K_NUM));
            if (displayList != null && (displayList.size() < DEFAULT_K_NUM)) {
                pointNum = (int) (((lengthx / (itemWidth * displayList.size())) * displayList.size()));
            }
            // Inside the bars with an active touch, the header shows the touched bar; otherwise it
            // falls back to index DEFAULT_K_NUM - 1, which getIndexStr clamps to the last entry.
            if ((pointNum >= 0) && (displayList != null && pointNum < displayList.size()) && touchMode != 0) {
                currEntity = displayList.get(pointNum);
                if (pointNum > 1) {
                    perEntity = displayList.get(pointNum - 1);    //前一数据
                }
                // Main overlay header first, then the lower header; each is written at its own
                // fixed y.
                getIndexStr(StockHelper.main_index, pointNum, canvas, _flag, mPaint);
                if (SHOWMIDDLE) {
                    getIndexStr(StockHelper.deputy_index, pointNum, canvas, _flag, mPaint);
                }
            } else {
                if (beans != null) {
                    currEntity = beans.get(displayList.size() - 1);  //当前数据
                }
                if (displayList != null && (displayList.size() - 1) > 1) {
                    perEntity = displayList.get(displayList.size() - 1 - 1);    //前一数据
                }
                getIndexStr(StockHelper.main_index, DEFAULT_K_NUM - 1, canvas, _flag, mPaint);
                if (SHOWMIDDLE) {
                    getIndexStr(StockHelper.deputy_index, DEFAULT_K_NUM - 1, canvas, _flag, mPaint);
                }
            }
        } else {
            if (displayList != null) {
                currEntity = beans.get(displayList.size() - 1);  //当前数据
                if ((displayList.size() - 1) > 1) {
                    perEntity = displayList.get(displayList.size() - 1 - 1);    //前一数据
                }
            }
            getIndexStr(StockHelper.main_index, DEFAULT_K_NUM - 1, canvas, _flag, mPaint);
            if (SHOWMIDDLE) {
                getIndexStr(StockHelper.deputy_index, DEFAULT_K_NUM - 1, canvas, _flag, mPaint);
            }
        }
        /***** 绘制K线图指标数据区域 右侧 button *******/
        if (SHOWMIDDLEBTN) {
            // The button sits at the right edge in the gap between the main area and the lower
            // band; its rect is what ACTION_DOWN tests for touchMode 6.
            this.rectf = DrawUtil.drawIndexBtn(getResources().getString(R.string.stock_index), MIDDLE_TEXT_SIZE, canvas,
                    (mWidth - right), top + topHeight + middle / 2, getResources().getDimension(R.dimen.stock_index_button_offsetwidth));
        }
    }

    /**
     * Draws one candle per visible bar into the main area using the final highprice and lowprice,
     * and stores each bar's centre x on the bean for getPosition.
     */
    private void drawView(@NonNull Canvas canvas) {
        itemWidth = 1f * xWidth / DEFAULT_K_NUM;
        float itemoffsetwidth = 160f / (DEFAULT_K_NUM * 1f);
        float startx = left;
        int tYheight = topHeight;
        mPaint.setStrokeWidth(DEFALUT_STORKEWIDTH);
        mPaint.setStyle(Paint.Style.FILL);
        float highVal = Float.MIN_VALUE;
        PointF highPoint = new PointF(-1, -1);
        float lowVal = Float.MAX_VALUE;
        PointF lowPoint = new PointF(-1, -1);
        for (int i = displayFrom; i < displayEnd; i++) {
            IXTagKayLineRsp entity = beans.get(i);
            float open = entity.getOpen();
            float close = entity.getClose();
            float high = entity.getHigh();
            float low = entity.getLow();
            // Falling bars are filled and rising bars are outlines. Unchanged bars are gray and
            // keep whichever style the previous bar set.
            if (open > close) {
                mPaint.setColor(Constant.K_FALL_COLOR);
                mPaint.setStyle(Paint.Style.FILL);
            } else if (open < close) {
                mPaint.setColor(Constant.K_RISE_COLOR);
                mPaint.setStyle(Paint.Style.STROKE);
            } else if (open == close) {
                mPaint.setColor(getResources().getColor(R.color.gray));
            }

            // y offsets from the top of the area: price p maps to topHeight * (highprice - p) /
            // (highprice - lowprice). priceStartY is the body top, from the higher of open and
            // close, and priceEndY the body bottom.
            float num = highprice - lowprice;
            float op = highprice - open;
            float cp = highprice - close;
            float topStartY = tYheight * ((highprice - high) / num);
            float lowEndY = tYheight * ((highprice - low) / num);
            float priceStartY = tYheight * ((op > cp ? cp : op) / num);
            float priceEndY = tYheight * ((op > cp ? op : cp) / num);
            // An unchanged bar has no body height, so a horizontal line is drawn in its place.
            if (open != close) {
                canvas.drawRect(new RectF(startx + itemoffsetwidth, priceStartY + top, startx + itemWidth, priceEndY + top), mPaint);
            } else {
                canvas.drawLine(startx + itemoffsetwidth, priceStartY + top, startx + itemWidth, priceStartY + top, mPaint);
            }
            //上部竖线
            if (high > (open > close ? open : close)) {
                // Wicks run along the body centre, startx + (itemWidth + itemoffsetwidth) / 2.
                // With itemWidth 10 and an inset of 2.67, the body spans 2.67 to 10 and the wick
                // sits at 6.33.
                canvas.drawLine(startx + (itemWidth + itemoffsetwidth) / 2, topStartY + top, startx + (itemWidth + itemoffsetwidth) / 2, priceStartY + top, mPaint);
            }
            //下部竖线
            if (low < close) {
                // The lower wick is drawn when low is below close, running from the body bottom
                // down to the low.
                canvas.drawLine(startx + (itemWidth + itemoffsetwidth) / 2, priceEndY + top, startx + (itemWidth + itemoffsetwidth) / 2, lowEndY + top, mPaint);
            }
            // getPosition returns this stored centre for the crosshair, so the vertical line
            // aligns with the wick.
            entity.setPosition(startx + (itemWidth + itemoffsetwidth) / 2);
            // Tracks the highest high, the lowest low and their points within the window.
            if (high > highVal) {
                highVal = high;
                highPoint.set(startx + (itemWidth + itemoffsetwidth) / 2, top + topStartY);
            }
            if (low < lowVal) {
                lowVal = low;
                lowPoint.set(startx + (itemWidth + itemoffsetwidth) / 2, top + lowEndY);
            }
            startx += itemWidth;
        }
        mPaint.setColor(Color.parseColor("#333333"));
        mPaint.setTextSize(X_TEXT_SIZE);
        if (quote != null) {
            quote.getTpflag();
        }
        DataUtils.rahToStr(highVal, IXTagKayLineRsp.digit, (short) setcode);
        DataUtils.rahToStr(lowVal, IXTagKayLineRsp.digit, (short) setcode);
    }

    /**
     * Draws three price labels for the main area: highprice near the top, the midpoint at
     * topHeight / 2, and lowprice at the bottom. The label width sets ytextStartx so the text ends
     * 10 px left of the chart; in landscape the labels move inside, at half the text height.
     */
    private void drawYText(@NonNull Canvas canvas) {
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setTextSize(Y_TEXT_SIZE);
        float startY = top + 10;
        float mheightp = (highprice + lowprice) / 2;
        Rect rect = new Rect();
        paint.getTextBounds(DataUtils.rahToStr(highprice, IXTagKayLineRsp.digit, (short) -1), 0, DataUtils.rahToStr(highprice, IXTagKayLineRsp.digit, (short) -1).length(), rect);
        // FONT_HEIGHT from the high label is used by drawXText in the next frame and by the lower
        // indicator drawn later in this one.
        FONT_HEIGHT = rect.height();
        ytextStartx = left - rect.width() - 10;
        if (LANDSCAPE) {
            ytextStartx = rect.height() / 2;
        }
        Resources resources = mcontext.getResources();
        paint.setColor(resources.getColor(R.color.stock_font_uncheck_color));
        paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        canvas.drawText(DataUtils.rahToStr(highprice, IXTagKayLineRsp.digit, (short) setcode), ytextStartx, startY + rect.height(), paint);
        paint.setColor(getResources().getColor(R.color.stock_font_uncheck_color));
        canvas.drawText(DataUtils.rahToStr(mheightp, IXTagKayLineRsp.digit, (short) setcode), ytextStartx, topHeight / 2 + startY, paint);
        paint.setColor(getResources().getColor(R.color.stock_font_uncheck_color));
        canvas.drawText(DataUtils.rahToStr(lowprice, IXTagKayLineRsp.digit, (short) setcode), ytextStartx, top + topHeight, paint);
        mPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * Writes the dates of the first and last visible bars under the chart. The first goes at left
     * and the second is right-aligned using the width of the first label.
     */
    private void drawXText(@NonNull Canvas canvas) {
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setTextSize(Y_TEXT_SIZE);

        // displayEnd is exclusive, so the last visible bar is displayEnd - 1.
        String datestart = DataUtils.formatDate(StockHelper.K_TYPE, beans.get(displayFrom).getN1970Time());
        String dateend = DataUtils.formatDate(StockHelper.K_TYPE, beans.get(displayEnd - 1).getN1970Time());
        paint.setColor(getResources().getColor(R.color.stock_x_font_color));
        paint.setTextSize(X_TEXT_SIZE);
        paint.setAntiAlias(true);
        Rect rectstart = new Rect();
        paint.getTextBounds(datestart, 0, datestart.length(), rectstart);
        float startY = mHeight - bottom + 16;
        paint.setColor(mcontext.getResources().getColor(R.color.stock_font_uncheck_color));
        paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        canvas.drawText(datestart, left, FONT_HEIGHT + startY, paint);
        canvas.drawText(dateend, mWidth - right - rectstart.width() - 8, FONT_HEIGHT + startY - 5, paint);
        paint.setColor(Color.parseColor("#dedfe1"));

        // See isFirstDraw: one extra frame is posted so the date row uses a measured FONT_HEIGHT.
        if (isFirstDraw) {
            postInvalidate();
        }
    }

    /**
     * Handles tap, long-press crosshair, one-finger pan and two-finger zoom. Every event asks the
     * parent not to intercept, so the chart keeps the gesture until the vertical escape below. It
     * returns false only when there are no bars.
     */
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        boolean result = true;
        getParent().requestDisallowInterceptTouchEvent(true);
        if (onViewTouchListener != null) {
            onViewTouchListener.onViewTouch(true);
        }
        if (beans == null || beans.isEmpty()) {
            return false;
        }
        // Two bar widths is both the minimum pinch spacing and the minimum spacing change for one
        // zoom step; with 10 px bars that is 20 px.
        float MIN_LENGTH = itemWidth * 2f;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // A new press cancels any pending long press and hides the crosshair.
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(mRunnable);
                touchMode = 1;
                SHOW_CROSS = false;
                if (event.getPointerCount() == 1) {
                    // pointYCache, pointCache and touchPoint start as one shared PointF; later
                    // moves replace touchPoint and pointCache with new objects instead of editing
                    // it.
                    pointYCache = pointCache = touchPoint = new PointF(event.getX(), event.getY());
                    // Presses on the index button or the rectRepair area become modes 6 and 7 and
                    // do not schedule the long press.
                    if (SHOWMIDDLEBTN && rectf != null && touchPoint.x > rectf.left &&
                            touchPoint.x < rectf.right && touchPoint.y > rectf.top && touchPoint.y < rectf.bottom) {
                        touchMode = 6;
                        break;
                    }
                    if (rectRepair != null && touchPoint.x > rectRepair.left &&
                            touchPoint.x < rectRepair.right && touchPoint.y > rectRepair.top && touchPoint.y < rectRepair.bottom) {
                        touchMode = 7;
                        break;
                    }
                    IXLog.d("123456   onTouchEvent: ACTION_DOWN");
                    postDelayed(mRunnable, 500);
                }
                break;
            // A second finger starts a pinch only when the two fingers are more than two bar
            // widths apart.
            case MotionEvent.ACTION_POINTER_DOWN:
                IXLog.d("123456   onTouchEvent: ACTION_POINTER_DOWN");
                olddistance = calcDistance(event);
                if (olddistance > MIN_LENGTH) {
                    touchMode = 2;
                }
                break;
            // On release the crosshair is dropped. If it was showing, a full redraw is posted to
            // clear it from the frame and afterScross is reported. The button modes fire their
            // click here, on release.
            case MotionEvent.ACTION_UP:
                IXLog.d("123456   onTouchEvent: ACTION_UP");
                touchPoint = null;
                removeCallbacks(mRunnable);
                SHOW_CROSS = false;
                if (event.getPointerCount() == 1) {
                    if (touchMode == 3) {
                        postInvalidate();
                        if (onScrossListener != null) {
                            onScrossListener.afterScross();
                        }
                    }
                }
                if (touchMode == 6) {
                    onBtnClickListener.onClickBtn(0);
                } else if (touchMode == 7) {
                    onBtnClickListener.onClickBtn(1);
                } else if (touchMode == 5) {
                }
                // Every release returns to mode 0, which the long-press action treats as
                // cancelled.
                touchMode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a pinch starts, the mode stays 8 for the rest of the gesture. A step
                // happens only when the spacing has changed by more than MIN_LENGTH: spreading
                // zooms in, closing zooms out, and zooming out stops when beans holds less than
                // one screen.
                if (touchMode == 2 || touchMode == 8) {
                    IXLog.d("123456   onTouchEvent: TOUCH_MODE_MULTI || TOUCH_MODE_ZOOM");
                    touchMode = 8;
                    SHOW_CROSS = false;
                    newdistance = calcDistance(event);
                    if (newdistance > MIN_LENGTH && Math.abs(newdistance - olddistance) > MIN_LENGTH) {
                        if (newdistance > olddistance) {
                            zoomIn();
                        } else {
                            if (beans.size() < DEFAULT_K_NUM) {//数据不足一屏时不再缩小
                                return true;
                            }
                            zoomOut();
                        }
                        // olddistance follows each applied step, so the next step is measured from
                        // the new spacing.
                        olddistance = newdistance;
                        postInvalidate();
                    }
                } else if (touchMode == 3 && SHOW_CROSS) {
                    // Crosshair drag: touchPoint moves only after the finger travels more than one
                    // bar width in x or y, which limits updates to real bar changes.
                    try {
                        IXLog.d("123456   onTouchEvent: TOUCH_MODE_SHOWCROSS");
                        if (event.getPointerCount() == 1) {
                            float moveXdistance = Math.abs(event.getX() - touchPoint.x);
                            float moveYdistance = Math.abs(event.getY() - touchPoint.y);
                            if (moveXdistance > itemWidth || moveYdistance > itemWidth) {
                                touchPoint = new PointF(event.getX(), event.getY());
                            }
                            if (!DATA_LOADING) {
                                postInvalidate();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // Panning needs one finger, no load in progress, no pinch or crosshair, no
                        // index button, and at least one full screen of bars.
                        if (event.getPointerCount() == 1
                                && !DATA_LOADING
                                && touchMode != 8
                                && touchMode != 3
                                && !SHOW_CROSS
                                && !SHOWMIDDLEBTN) {
                            if (beans.size() < DEFAULT_K_NUM) {
                                return true;
                            }
                            float numX = event.getX() - pointCache.x;
                            // Whole bars moved since pointCache. With 10 px bars a 35 px drag
                            // moves 3 bars; pointCache is then reset to the finger, so the
                            // leftover 5 px are dropped.
                            int offsetNum = (int) (Math.abs(numX) / itemWidth);// 滑动了几条
                            if (offsetNum >= 1 && touchPoint != null) {
                                // The press position must lie inside the chart for the drag to
                                // pan.
                                if (touchPoint.y > top && touchPoint.y < mHeight - bottom) {
                                    if (touchPoint.x > left && touchPoint.x < mWidth - right) {
                                        touchMode = 4;
                                        // Dragging right reveals earlier bars: displayFrom drops,
                                        // floored at 0. Below index 60, when more bars may exist,
                                        // it sets DATA_LOADING and asks the listener for K_NUM
                                        // more bars. It passes the current list, or null for
                                        // K_TYPE 5, and returns without redrawing.
                                        if (numX > 0) {// 向右滑
                                            displayFrom -= offsetNum;
                                            displayFrom = displayFrom >= 0 ? displayFrom : 0;
                                            if (displayFrom < 60
                                                    && !DATA_UN_REQ
                                                    && !StockHelper.K_REQ_END //K线请求到头标志
                                                    && StockHelper.K_NUM != 0) {
                                                IXLog.d("123456   onTouchEvent: ACTION_MOVE 向右滑  多少条：" + offsetNum);
                                                // DATA_LOADING blocks drawing until more data
                                                // arrives, and pointCache is reset so the next move
                                                // counts from here.
                                                DATA_LOADING = true;
                                                if (StockHelper.K_TYPE == 5) {
                                                    onSlipGetDataListerer.reqData(null, StockHelper.K_NUM);
                                                } else {
                                                    onSlipGetDataListerer.reqData(beans, StockHelper.K_NUM);
                                                }
                                                pointCache = new PointF(event.getX(), event.getY());
                                                return true;
                                            }
                                        } else {
                                            IXLog.d("123456   onTouchEvent: ACTION_MOVE 向左滑");
                                            // Dragging left moves toward the end; the start is
                                            // capped so the window ends at the last bar. With 200
                                            // bars and 60 per screen the cap is 140.
                                            displayFrom += offsetNum;
                                            if (displayFrom + DEFAULT_K_NUM > beans.size()) {
                                                displayFrom = beans.size() - DEFAULT_K_NUM;
                                            }
                                        }

                                        // The crosshair is off here, so the next frame takes the
                                        // full redraw path with the new window.
                                        invalidate();

                                        pointCache = new PointF(event.getX(), event.getY());
                                    }

                                }
                            }
                        }
                        // A vertical move of more than a quarter of the view height from the press
                        // ends chart handling of this gesture and reports false to
                        // onViewTouchListener.
                        if (pointYCache != null && Math.abs(event.getY() - pointYCache.y) > mHeight / 4) {
                            IXLog.d("123456   onTouchEvent: ACTION_MOVE Math.abs(event.getY()");
                            SHOW_CROSS = false;
                            touchMode = 0;
                            if (onViewTouchListener != null) {
                                onViewTouchListener.onViewTouch(false);
                            }
                        }
                    } catch (Exception e) {
                        IXLog.d("123456   onTouchEvent: ACTION_MOVE Exception 1");
                        e.printStackTrace();
                    }

                }
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * @param canvas 二级指标
     */
    public void drawIndicators(@NonNull Canvas canvas) {
        // Chooses the lower indicator from StockHelper.deputy_index, 1 to 20; 0 and unknown values
        // fall back to MACD.
        mPaint.setStrokeWidth(DEFALUT_STORKEWIDTH);
        switch (StockHelper.deputy_index) {
            case 1:
                drawMACD(canvas);
                break;
            case 2:
                drawARBR(canvas);
                break;
            case 3:
                drawATR(canvas);
                break;
            case 4:
                drawBIAS(canvas);
                break;
            case 5:
                drawCCI(canvas);
                break;
            case 6:
                drawDKBY(canvas);
                break;
            case 7:
                drawKD(canvas);
                break;
            case 8:
                drawKDJ(canvas);
                break;
            case 9:
                drawLWR(canvas);
                break;
            case 10:
                drawQHLSR(canvas);
                break;
            case 11:
                drawRSI(canvas);
                break;
            case 12:
                drawWR(canvas);
                break;
            case 13:
                drawPSY(canvas);
                break;
            case 14:
                drawVR(canvas);
                break;
            case 15:
                drawOBV(canvas);
                break;
            case 16:
                drawCR(canvas);
                break;
            case 17:
                drawDMI(canvas);
                break;
            case 18:
                drawMTM(canvas);
                break;
            case 19:
                drawROC(canvas);
                break;
            case 20:
                drawBOLL(canvas);
                break;
            default:
                drawMACD(canvas);
                break;
        }
    }

    /**
     * 绘制BOLL的中轨和上下轨道
     *
     * @param canvas 画布
     */
    private void drawBool(Canvas canvas) {
        // Draws the 26-bar Bollinger mid line, with bands 2 deviations away, over the main area.
        // Like drawMa it preloads up to 60 earlier closes. Before 26 closes exist, the mid and
        // deviation are 0, so all three values are 0 and no segment is drawn. Example: mid 10 and
        // deviation 0.5 give bands at 11 and 9.
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(DEFALUT_STORKEWIDTH);
        float startx = left;
        PointF mbPoint = null;
        PointF dnPoint = null;
        PointF upPoint = null;
        List<Float> closeAll = new ArrayList<>();
        List<IXTagKayLineRsp> entitys = beans.subList(displayFrom - 60 < 0 ? 0 : displayFrom - 60, displayFrom);
        for (IXTagKayLineRsp entity : entitys) {
            closeAll.add(entity.getClose());
        }
        boollist = new ArrayList<>();
        for (int i = displayFrom; i < displayEnd; i++) {
            IXTagKayLineRsp entity = beans.get(i);
            float close = entity.getClose();
            closeAll.add(close);
            float MB = 0;
            float MA = 0;
            float MD = 0;
            int size = closeAll.size();
            if (size >= 26) {
                List<Float> m = closeAll.subList(size - 26, size);
                MA = DrawUtil.getMA(m, 26);
            }
            if (size >= 26) {
                MD = DrawUtil.getMD(closeAll.subList(size - 26, size), MA, 26);
            }
            float UP = MA + 2 * MD;
            float DN = MA - 2 * MD;
            // The band values widen the shared price scale before the candles are mapped.
            highprice = DrawUtil.getMaxVal(highprice, MB, UP, DN);
            lowprice = DrawUtil.getMinVal(lowprice, MB, UP, DN);
            boollist.add(new BOOL(MA, UP, DN));
        }
        int listSize = boollist.size();
        for (int j = 0; j < listSize; j++) {
            BOOL bool = boollist.get(j);
            float mbheight = topHeight * ((highprice - bool.getMA()) / (highprice - lowprice));
            float dnheight = topHeight * ((highprice - bool.getDN()) / (highprice - lowprice));
            float upheight = topHeight * ((highprice - bool.getUP()) / (highprice - lowprice));
            // Segments start at the second bar, skip zero values, and need the previous point
            // above the bottom of the main area.
            if (j > 0 && mbPoint != null) {
                if (bool.getMA() != 0) {
                    if (mbPoint.y <= top + topHeight) {
                        mPaint.setColor(COLOR_MAIN_BOLL_MID);
                        canvas.drawLine(mbPoint.x, mbPoint.y, startx, mbheight + top, mPaint);
                    }
                }
            }
            if (j > 0 && dnPoint != null) {
                if (bool.getDN() != 0) {
                    if (dnPoint.y <= top + topHeight) {
                        mPaint.setColor(COLOR_MAIN_BOLL_LOW);
                        canvas.drawLine(dnPoint.x, dnPoint.y, startx, dnheight + top, mPaint);
                    }
                }
            }
            if (j > 0 && upPoint != null) {
                if (bool.getUP() != 0) {
                    if (upPoint.y <= top + topHeight) {
                        mPaint.setColor(COLOR_MAIN_BOLL_UP);
                        canvas.drawLine(upPoint.x, upPoint.y, startx, upheight + top, mPaint);
                    }
                }
            }
            mbPoint = new PointF(startx, top + mbheight);
            dnPoint = new PointF(startx, top + dnheight);
            upPoint = new PointF(startx, top + upheight);
            startx += itemWidth;
        }
    }

    /*********************************************************************************
     * BBI query method****************************************************************
     *********************************************************************************/

    /**
     * Draw the BBI line
     *
     * @param canvas Canvas for the painter
     */
    private void drawBbi(Canvas canvas) {
        // Draws BBI over the main area: at each bar the means of the last 3, 6, 12 and 24 closes
        // are summed and divided by 4. Up to 60 earlier closes are preloaded so the means can be
        // full from the first visible bar; a mean without enough closes counts as 0.
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(DEFALUT_STORKEWIDTH);

        float startx = left;
        PointF bbiPoint = null;

        List<Float> closeAll = new ArrayList<Float>();

        List<IXTagKayLineRsp> entitys = beans.subList(displayFrom - 60 < 0 ? 0 : displayFrom - 60, displayFrom);
        for (IXTagKayLineRsp entity : entitys) {
            closeAll.add(entity.getClose());
        }

        bbilist = new ArrayList<BBI>();
        for (int i = displayFrom; i < displayEnd; i++) {
            IXTagKayLineRsp entity = beans.get(i);

            float close = entity.getClose();
            closeAll.add(close);

            float bbi1price = 0;
            float bbi2price = 0;
            float bbi3price = 0;
            float bbi4price = 0;
            int size = closeAll.size();
            if (size >= 3) {
                bbi1price = DrawUtil.getBBI(closeAll.subList(size - 3, size), 3);

            }
            if (size >= 6) {
                bbi2price = DrawUtil.getBBI(closeAll.subList(size - 6, size), 6);

            }
            if (size >= 12) {
                bbi3price = DrawUtil.getBBI(closeAll.subList(size - 12, size), 12);

            }
            if (size >= 24) {
                bbi4price = DrawUtil.getBBI(closeAll.subList(size - 24, size), 24);

            }
            //保存中见信息
            highprice = DrawUtil.getMaxVal(highprice, bbi1price, bbi2price, bbi3price, bbi4price);
            lowprice = DrawUtil.getMinVal(lowprice, bbi1price, bbi2price, bbi3price, bbi4price);

            bbilist.add(new BBI((bbi1price + bbi2price + bbi3price + bbi4price) / 4));
        }

        //绘制BBI曲线
        int listsize = bbilist.size();
        for (int i = 0; i < listsize; i++) {
            BBI bbi = bbilist.get(i);

            float bbiheight = topHeight * ((highprice - bbi.getBbiPrice()) / (highprice - lowprice));
            // The line is drawn from the second visible bar onward and skips a zero BBI.
            if (i > 0 && bbiPoint != null && bbi.getBbiPrice() != 0 && bbiPoint.y <= top + topHeight) {
                mPaint.setColor(COLOR_MAIN_BBI);
                canvas.drawLine(bbiPoint.x, bbiPoint.y, startx, top + bbiheight, mPaint);
            }
            bbiPoint = new PointF(startx, top + bbiheight);
            startx += itemWidth;
        }

    }

    /**
     * MIKE查询方法*********************************************************************
     */

    /**
     * Draw the MIKE line
     *
     * @param canvas Canvas for the painter
     */
    private void drawMike(Canvas canvas) {
        // Draws the six MIKE lines from a typical price and the 12-bar low and high. getMIKE
        // returns low at index 0 and high at index 1. With typ 10, ll 9 and hh 11 the lines are wr
        // 11, mr 12, sr 13, ws 9, ms 8 and ss 7. Up to 60 earlier bars are preloaded so the 12-bar
        // window can be full from the start of the view.
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(DEFALUT_STORKEWIDTH);

        float startx = left;
        PointF wrPoint = null;
        PointF mrPoint = null;
        PointF srPoint = null;
        PointF wsPoint = null;
        PointF msPoint = null;
        PointF ssPoint = null;

        List<Float> highAll = new ArrayList<Float>();
        List<Float> lowAll = new ArrayList<Float>();

        List<IXTagKayLineRsp> entitys = beans.subList(displayFrom - 60 < 0 ? 0 : displayFrom - 60, displayFrom);
        for (IXTagKayLineRsp entity : entitys) {

            highAll.add(entity.getHigh());
            lowAll.add(entity.getLow());
        }

        mikelist = new ArrayList<MIKE>();
        for (int i = displayFrom; i < displayEnd; i++) {
            IXTagKayLineRsp entity = beans.get(i);

            float high = entity.getHigh();
            float low = entity.getLow();
            float close = entity.getClose();
            highAll.add(high);
            lowAll.add(low);

            float wr = 0, mr = 0, sr = 0, ws = 0, ms = 0, ss = 0;
            float[] mymike = new float[2];

            // Typical price of the current bar: the mean of high, low and close.
            float typ = (high + low + close) / 3;
            // Until 12 bars exist, mymike keeps its zeros, so ll and hh are 0 for those bars.
            if (highAll.size() >= 12) {
                mymike = DrawUtil.getMIKE(highAll.subList(highAll.size() - 12, highAll.size()), lowAll.subList(lowAll.size() - 12, lowAll.size()));
            }
            //ll此处表示元计算中的low
            float ll = mymike[0];
            //hh此处表示元计算中的high
            float hh = mymike[1];

            //初级阻力线
            wr = 2 * typ - ll;
            //中级阻力线
            mr = typ + hh - ll;
            //强级阻力线
            sr = 2 * hh - ll;
            //初级支撑线
            ws = 2 * typ - hh;
            //中级支撑线
            ms = typ - hh + ll;
            //强级支撑线
            ss = 2 * ll - hh;
            //保存最高，最低信息
            highprice = DrawUtil.getMaxVal(highprice, wr, mr, sr, ws, ms, ss);
            lowprice = DrawUtil.getMinVal(lowprice, wr, mr, sr, ws, ms, ss);

            mikelist.add(new MIKE(wr, mr, sr, ws, ms, ss));
        }

        //绘制MIKE曲线
        int listsize = mikelist.size();
        for (int i = 0; i < listsize; i++) {
            MIKE mike = mikelist.get(i);

            //初级阻力线
            float wrHeight = topHeight * ((highprice - mike.getWr()) / (highprice - lowprice));
            //中级阻力线
            float mrHeight = topHeight * ((highprice - mike.getMr()) / (highprice - lowprice));
            //强级阻力线
            float srHeight = topHeight * ((highprice - mike.getSr()) / (highprice - lowprice));
            //初级支撑线
            float wsHeight = topHeight * ((highprice - mike.getWs()) / (highprice - lowprice));
            //中级支撑线
            float msHeight = topHeight * ((highprice - mike.getMs()) / (highprice - lowprice));
            //强级支撑线
            float ssHeight = topHeight * ((highprice - mike.getSs()) / (highprice - lowprice));

            IXLog.d("MIKE      topHeight:" + topHeight + "   top:" + top + "   ssHeight:" + ssHeight);

            //绘制初级阻力线
            if (i > 0 && wrPoint != null && mike.getWr() != 0 && wrPoint.y <= top + topHeight) {

                mPaint.setColor(COLOR_MAIN_MIKE_WR);
                canvas.drawLine(wrPoint.x, wrPoint.y, startx, top + wrHeight, mPaint);
            }
            //绘制中级阻力线
            if (i > 0 && mrPoint != null && mike.getMr() != 0 && mrPoint.y <= top + topHeight) {

                mPaint.setColor(COLOR_MAIN_MIKE_MR);
                canvas.drawLine(mrPoint.x, mrPoint.y, startx, top + mrHeight, mPaint);
            }
            //绘制强级阻力线
            if (i > 0 && srPoint != null && mike.getSr() != 0 && srPoint.y <= top + topHeight) {

                mPaint.setColor(COLOR_MAIN_MIKE_SR);
                canvas.drawLine(srPoint.x, srPoint.y, startx, top + srHeight, mPaint);
            }

            //绘制初级支撑线
            if (i > 0 && wsPoint != null && mike.getWs() != 0 && wsPoint.y <= top + topHeight) {

                mPaint.setColor(COLOR_MAIN_MIKE_WS);
                canvas.drawLine(wsPoint.x, wsPoint.y, startx, top + wsHeight, mPaint);
            }
            //绘制中级支撑线
            if (i > 0 && msPoint != null && mike.getMs() != 0 && msPoint.y <= top + topHeight) {

                mPaint.setColor(COLOR_MAIN_MIKE_MS);
                canvas.drawLine(msPoint.x, msPoint.y, startx, top + msHeight, mPaint);
            }
            //绘制强级支撑线
            if (i > 0 && ssPoint != null && mike.getSs() != 0 && ssPoint.y <= top + topHeight) {

                mPaint.setColor(COLOR_MAIN_MIKE_SS);
                canvas.drawLine(ssPoint.x, ssPoint.y, startx, top + ssHeight, mPaint);
            }

            wrPoint = new PointF(startx, top + wrHeight);
            mrPoint = new PointF(startx, top + mrHeight);
            srPoint = new PointF(startx, top + srHeight);
            wsPoint = new PointF(startx, top + wsHeight);
            msPoint = new PointF(startx, top + msHeight);
            ssPoint = new PointF(startx, top + ssHeight);
            startx += itemWidth;
        }
    }

    /**
     * 周期线查询 ********************************************************************
     */

    /**
     * 绘制周期器曲线
     *
     * @param canvas
     */
    private void drawPbx(Canvas canvas) {
        // Draws four PBX lines over the main area. A line of period n uses windows of the last n,
        // 2n and 4n closes plus the current close, so the 4, 6, 9 and 13 lines need 16, 24, 36 and
        // 52 closes. Up to 60 earlier closes are preloaded so even the longest can be full in
        // view.
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(DEFALUT_STORKEWIDTH);

        float startx = left;
        PointF pbx1Point = null;
        PointF pbx2Point = null;
        PointF pbx3Point = null;
        PointF pbx4Point = null;

        List<Float> closeAll = new ArrayList<Float>();
        List<IXTagKayLineRsp> entitys = beans.subList(displayFrom - 60 < 0 ? 0 : displayFrom - 60, displayFrom);
        for (IXTagKayLineRsp entity : entitys) {
            closeAll.add(entity.getClose());
        }


        pbxlist = new ArrayList<PBX>();
        for (int i = displayFrom; i < displayEnd; i++) {
            IXTagKayLineRsp entity = beans.get(i);

            float close = entity.getClose();
            closeAll.add(close);

            float ppx1 = 0;
            float pbx2 = 0;
            float pbx3 = 0;
            float pbx4 = 0;
            int size = closeAll.size();
            if (size >= 16) {
                //4天
                ppx1 = DrawUtil.getPBX(closeAll.subList(size - 4, size), closeAll.subList(size - 8, size), closeAll.subList(size - 16, size), close, 4);
            }
            if (size >= 24) {
                //6天线
                pbx2 = DrawUtil.getPBX(closeAll.subList(size - 6, size), closeAll.subList(size - 12, size), closeAll.subList(size - 24, size), close, 6);

            }
            if (size >= 36) {
                //9天
                pbx3 = DrawUtil.getPBX(closeAll.subList(size - 9, size), closeAll.subList(size - 18, size), closeAll.subList(size - 36, size), close, 9);

            }
            if (size >= 52) {
                //13天
                pbx4 = DrawUtil.getPBX(closeAll.subList(size - 13, size), closeAll.subList(size - 26, size), closeAll.subList(size - 52, size), close, 13);

            }
            //保存PBX的最大最小值
            highprice = DrawUtil.getMaxVal(highprice, ppx1, pbx2, pbx3, pbx4);
            lowprice = DrawUtil.getMinVal(lowprice, ppx1, pbx2, pbx3, pbx4);

            pbxlist.add(new PBX(ppx1, pbx2, pbx3, pbx4));
        }

        //绘制PBX曲线
        int listsize = pbxlist.size();
        for (int i = 0; i < listsize; i++) {
            PBX pbx = pbxlist.get(i);

            float pbx1height = topHeight * ((highprice - pbx.getPbx1()) / (highprice - lowprice));
            float pbx2height = topHeight * ((highprice - pbx.getPbx2()) / (highprice - lowprice));
            float pbx3height = topHeight * ((highprice - pbx.getPbx3()) / (highprice - lowprice));
            float pbx4height = topHeight * ((highprice - pbx.getPbx4()) / (highprice - lowprice));
            // As with the other overlays, a segment needs a previous point, a nonzero value, and a
            // previous point above the main area's bottom.
            if (i > 0 && pbx1Point != null && pbx.getPbx1() != 0 && pbx1Point.y <= top + topHeight) {
                mPaint.setColor(COLOR_MAIN_PBX1);
                canvas.drawLine(pbx1Point.x, pbx1Point.y, startx, pbx1height + top,
                        mPaint);
            }
            if (i > 0 && pbx2Point != null && pbx.getPbx2() != 0 && pbx2Point.y <= top + topHeight) {
                mPaint.setColor(COLOR_MAIN_PBX2);
                canvas.drawLine(pbx2Point.x, pbx2Point.y, startx, pbx2height + top,
                        mPaint);
            }
            if (i > 0 && pbx3Point != null && pbx.getPbx3() != 0 && pbx3Point.y <= top + topHeight) {
                mPaint.setColor(COLOR_MAIN_PBX3);
                canvas.drawLine(pbx3Point.x, pbx3Point.y, startx, pbx3height + top,
                        mPaint);
            }
            if (i > 0 && pbx4Point != null && pbx.getPbx4() != 0 && pbx4Point.y <= top + topHeight) {
                mPaint.setColor(COLOR_MAIN_PBX4);
                canvas.drawLine(pbx4Point.x, pbx4Point.y, startx, pbx4height + top,
                        mPaint);
            }

            pbx1Point = new PointF(startx, top + pbx1height);
            pbx2Point = new PointF(startx, top + pbx2height);
            pbx3Point = new PointF(startx, top + pbx3height);
            pbx4Point = new PointF(startx, top + pbx4height);
            startx += itemWidth;
        }

    }

    /*********************************************************************************
     * ATR query method****************************************************************
     *********************************************************************************/

    /**
     * 绘制ATR曲线
     *
     * @param canvas
     */
    private void drawATR(Canvas canvas) {
        // Draws TR and 14-bar ATR in the lower band, both on the window's own min and max. The
        // series covers all of beans and is rebuilt only when its length differs. The first 14
        // bars keep the zero pair from the initial array.
        if (indexPaint == null) {
            indexPaint = new Paint();
            indexPaint.setDither(true);
            indexPaint.setAntiAlias(true);
            indexPaint.setTextSize(Y_TEXT_SIZE);
        }

        // Lower-band points start half a bold stroke plus the bar inset to the right of left.
        float startx = left + (BOLD_STORKEWIDTH / 2.0F) + itemoffsetwidth;

        float atrMax = Float.MIN_VALUE, atrMin = Float.MAX_VALUE;

        PointF trPoint = null;
        PointF atrPoint = null;

        float[] myatr = new float[2];

        if (atrlist == null || atrlist.isEmpty() || atrlist.size() != beans.size()) {
            atrlist = new ArrayList<ATR>();
            for (int i = 0; i < beans.size(); i++) {
                if (i >= 14) {
                    // Window of 14 beans ending at bar i; for example, i = 14 uses beans[1..14].
                    myatr = DrawUtil.getATR(beans.subList(i - 14 + 1, i + 1), 14);
                }
                atrlist.add(new ATR(myatr[0], myatr[1]));
            }

            //保留原来的digit
            int tempDigit = beans.get(0).getDigit();
            // indexDigit only grows, taking the first bean's digit when that is larger.
            if (tempDigit > indexDigit) indexDigit = tempDigit;
        }

        // The visible min and max of both series set the band's scale and the crosshair's maxYText
        // and minYText.
        for (int i = displayFrom; i < displayEnd; i++) {

            ATR Atr = atrlist.get(i);
            //tr->
            float tr = Atr.getTr();

            //ATR->
            float atr = Atr.getAtr();

            atrMax = DrawUtil.getMaxVal(atrMax, tr, atr);
            atrMin = DrawUtil.getMinVal(atrMin, tr, atr);

        }

        maxYText = atrMax;
        minYText = atrMin;

        indexPaint.setColor(mcontext.getResources().getColor(R.color.stock_font_uncheck_color));
        indexPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        Rect rect = new Rect();
        // The top label's width fixes ytextStartx, and the bottom label is measured separately so
        // it can also end 10 px left of the chart. In landscape both move inside, at half the text
        // height.
        String startYText = DataUtils.rahToStr(maxYText, indexDigit, (short) -1);
        indexPaint.getTextBounds(startYText, 0, startYText.length(), rect);
        FONT_HEIGHT = rect.height();
        ytextStartx = left - rect.width() - 10;
        String endYText = DataUtils.rahToStr(minYText, indexDigit, (short) -1);
        indexPaint.getTextBounds(endYText, 0, endYText.length(), rect);
        float minYPos = left - rect.width() - 10;
        if (LANDSCAPE) {
            ytextStartx = rect.height() / 2;
            minYPos = rect.height() / 2;
        }
        if (maxYText != Float.MAX_VALUE) {
            canvas.drawText(String.valueOf(DataUtils.rahToStr(maxYText, indexDigit, (short) -1)), ytextStartx, bottomLimit + FONT_HEIGHT, indexPaint);

        }
        canvas.drawText(String.valueOf(DataUtils.rahToStr(minYText, indexDigit, (short) -1)), minYPos, mHeight - bottom, indexPaint);


        for (int i = displayFrom; i < displayEnd; i++) {
            ATR atrVal = atrlist.get(i);
            // Value to y in the band: with max 2, min 1 and bottomHeight 100, a value of 1.5 sits
            // 50 px below bottomLimit.
            float trHeight = bottomLimit + (atrMax - atrVal.getTr()) / (atrMax - atrMin) * bottomHeight;
            float atrHeight = bottomLimit + (atrMax - atrVal.getAtr()) / (atrMax - atrMin) * bottomHeight;
            // atrPoint is null at the first visible bar, so segments start at the second.
            if (i > 0 && atrPoint != null) {
                mPaint.setColor(K_TR_COLOR);
                canvas.drawLine(trPoint.x, trPoint.y, startx, trHeight, mPaint);

                mPaint.setColor(K_ATR_COLOR);
                canvas.drawLine(atrPoint.x, atrPoint.y, startx, atrHeight, mPaint);
            }

            trPoint = new PointF(startx, trHeight);
            atrPoint = new PointF(startx, atrHeight);

            startx += itemWidth;
        }

    }

    /*********************************************************************************
     * ARBR query method****************************************************************
     *********************************************************************************/

    /**
     * 绘制ARBR曲线
     *
     * @param canvas
     */
    private void drawARBR(Canvas canvas) {
        // Draws AR and BR in the lower band on their own visible range. The full-length series is
        // rebuilt when its length differs from beans.
        if (indexPaint == null) {
            indexPaint = new Paint();
            indexPaint.setDither(true);
            indexPaint.setAntiAlias(true);
            indexPaint.setTextSize(Y_TEXT_SIZE);
        }

        float startx = left + (BOLD_STORKEWIDTH / 2.0F) + itemoffsetwidth;

        float arbrMax = Float.MIN_VALUE, arbrMin = Float.MAX_VALUE;

        PointF arPoint = null;
        PointF brPoint = null;

        float[] myarbr = new float[2];
        myarbr[0] = 0;
        myarbr[1] = 0;

        if (arbrlist == null || arbrlist.isEmpty() || arbrlist.size() != beans.size()) {
            arbrlist = new ArrayList<ARBR>();
            int size = beans.size();
            for (int i = 0; i < size; i++) {
                // From bar 26 on, each value uses the 27 beans from i - 26 to i; earlier bars hold
                // 0.
                if (i >= 26) {
                    myarbr = DrawUtil.getARBR(beans.subList(i - 26, i + 1));
                }
                arbrlist.add(new ARBR(myarbr[0], myarbr[1]));
            }
            //保留原来的digit
            int tempDigit = beans.get(0).getDigit();
            if (tempDigit > indexDigit) indexDigit = tempDigit;
        }

        for (int i = displayFrom; i < displayEnd; i++) {
            ARBR arbr = arbrlist.get(i);

            float ar = arbr.getAR();
            float br = arbr.getBR();

            arbrMax = DrawUtil.getMaxVal(arbrMax, ar, br);
            arbrMin = DrawUtil.getMinVal(arbrMin, ar, br);
        }

        maxYText = arbrMax;
        minYText = arbrMin;

        indexPaint.setColor(mcontext.getResources().getColor(R.color.stock_font_uncheck_color));
        indexPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        Rect rect = new Rect();
        String startYText = DataUtils.rahToStr(maxYText, indexDigit, (short) -1);
        indexPaint.getTextBounds(startYText, 0, startYText.length(), rect);
        FONT_HEIGHT = rect.height();
        ytextStartx = left - rect.width() - 10;
        String endYText = DataUtils.rahToStr(minYText, indexDigit, (short) -1);
        indexPaint.getTextBounds(endYText, 0, endYText.length(), rect);
        float minYPos = left - rect.width() - 10;
        if (LANDSCAPE) {
            ytextStartx = rect.height() / 2;
            minYPos = rect.height() / 2;
        }
        if (maxYText != Float.MAX_VALUE) {
            // These labels use 3 decimals, while their positions were measured with indexDigit.
            canvas.drawText(String.valueOf(DataUtils.rahToStr(maxYText, 3, (short) -1)), ytextStartx, bottomLimit + FONT_HEIGHT, indexPaint);

        }
        if (minYText != Float.MIN_VALUE) {
            canvas.drawText(String.valueOf(DataUtils.rahToStr(minYText, 3, (short) -1)), minYPos, mHeight - bottom, indexPaint);
        }

        for (int i = displayFrom; i < displayEnd; i++) {
            ARBR arbr = arbrlist.get(i);

            float arHeight = bottomLimit + (arbrMax - arbr.getAR()) / (arbrMax - arbrMin) * bottomHeight;
            float brHeight = bottomLimit + (arbrMax - arbr.getBR()) / (arbrMax - arbrMin) * bottomHeight;

            mPaint.setStrokeWidth(DEFALUT_STORKEWIDTH);
            if (i > 0 && arPoint != null && brPoint != null) {
                mPaint.setColor(K_AR_COLOR);
                canvas.drawLine(arPoint.x, arPoint.y, startx, arHeight, mPaint);

                mPaint.setColor(K_BR_COLOR);
                canvas.drawLine(brPoint.x, brPoint.y, startx, brHeight, mPaint);
            }
            arPoint = new PointF(startx, arHeight);
            brPoint = new PointF(startx, brHeight);
            startx += itemWidth;
        }

    }

    /**
     * 画BOLL
     *
     * @param canvas
     */
    private void drawBOLL(@NonNull Canvas canvas) {
        // Draws OHLC bars and 20-bar Bollinger lines in the lower band. The band's max and min
        // cover the three lines and the bar prices, and they scale the lines; the bar ticks are
        // placed with the main area's highprice and lowprice.
        float startx = left + BOLD_STORKEWIDTH / 2 + itemoffsetwidth;
        float max = Float.MIN_VALUE;
        float min = Float.MAX_VALUE;
        PointF bollPoint = null;
        PointF upPoint = null;
        PointF lowPoint = null;

        // Full-length series, reused while its length matches beans.
        if (bolllist == null || bolllist.isEmpty() || bolllist.size() != beans.size()) {
            bolllist = new ArrayList<>();
            for (int i = 0; i < beans.size(); i++) {
                // Each band uses up to 20 beans ending with bean i. For example, i=5 uses
                // beans[0..5] and i=30 uses beans[11..30].
                BOLL boll = DrawUtil.getBOLL(beans.subList(i - 19 < 0 ? 0 : i - 19, i + 1), 20);
                bolllist.add(boll);
            }
        }

        mPaint.setColor(Y_TEXT_DEFALUT_COLOR);
        //找出这段数据内的最大，最小值——Y轴最大，最小值
        for (int j = displayFrom; j < displayEnd; j++) {
            BOLL boll = bolllist.get(j);
            IXTagKayLineRsp bean = beans.get(j);
            max = DrawUtil.getMaxVal(max, boll.getBollval(), boll.getUpper(), boll.getLower(), bean.getHigh(),
                    bean.getLow(), bean.getOpen(), bean.getClose());
            min = DrawUtil.getMinVal(min, boll.getBollval(), boll.getUpper(), boll.getLower(), bean.getHigh(),
                    bean.getLow(), bean.getOpen(), bean.getClose());
        }
        maxYText = max;
        minYText = min;

        // Only the maximum is labelled, at the band's top, with 2 decimals.
        canvas.drawText(DataUtils.rahToStr(max, 2, (short) -1), ytextStartx,
                bottomLimit + FONT_HEIGHT, mPaint);

        for (int j = displayFrom; j < displayEnd; j++) {
            BOLL boll = bolllist.get(j);
            IXTagKayLineRsp bean = beans.get(j);
            float open = bean.getOpen();
            float close = bean.getClose();
            float high = bean.getHigh();
            float low = bean.getLow();

            // Falling bars use the fall color; all others use the rise color.
            if (open > close) {
                mPaint.setColor(Constant.K_FALL_COLOR);
            } else if (open < close) {
                mPaint.setColor(Constant.K_RISE_COLOR);
            } else if (open == close) {
                mPaint.setColor(Constant.K_RISE_COLOR);
            }
            float num = highprice - lowprice;
            float op = highprice - open;
            float cp = highprice - close;
            float startPoint;
            //---------画蜡烛图---------
            //                                startPoint为每个单位位置
            float topStartY = bottomLimit
                    + ((highprice - high) / num) * bottomHeight;

            float lowEndY = bottomLimit + ((highprice - low) / num)
                    * bottomHeight;

            float openY = bottomLimit + (op / num) * bottomHeight;
            float closeY = bottomLimit + (cp / num) * bottomHeight;
            // startPoint is the bar centre. The vertical line spans high to low there, the open
            // tick reaches left to startx, and the close tick reaches right to startx + itemWidth.
            startPoint = startx + (itemWidth + itemoffsetwidth) / 2;
            //画“线”
            canvas.drawLine(startPoint, topStartY, startPoint, lowEndY,
                    mPaint);
            //画“开”“收”线
            canvas.drawLine(startx, openY, startPoint, openY, mPaint);
            canvas.drawLine(startPoint, closeY,
                    startx + itemWidth, closeY, mPaint);

            //---------画BOLL---------
            float bollheight = bottomLimit + (max - boll.getBollval()) / (max - min)
                    * bottomHeight;
            float upheight = bottomLimit + (max - boll.getUpper()) / (max - min)
                    * bottomHeight;
            float lowheight = bottomLimit + (max - boll.getLower()) / (max - min)
                    * bottomHeight;
            // Lines start at the second visible bar; the first bar only records the points.
            if (j > 0) {
                if (bollPoint != null && upPoint != null && lowPoint != null) {
                    mPaint.setColor(COLOR1);
                    canvas.drawLine(bollPoint.x, bollPoint.y, startx, bollheight, mPaint);
                    mPaint.setColor(COLOR2);
                    canvas.drawLine(upPoint.x, upPoint.y, startx, upheight, mPaint);
                    mPaint.setColor(COLOR3);
                    canvas.drawLine(lowPoint.x, lowPoint.y, startx, lowheight, mPaint);
                }
            }
            bollPoint = new PointF(startx, bollheight);
            upPoint = new PointF(startx, upheight);
            lowPoint = new PointF(startx, lowheight);

            startx += itemWidth;
        }
    }

    /**
     * 画ROC
     *
     * @param canvas
     */
    private void drawROC(@NonNull Canvas canvas) {
        // Draws 12-bar ROC and its 6-point average in the lower band. The loop starts up to 60
        // bars before the window so the average has history. ROC is computed only when i - 12 > 0,
        // so bar 12 and earlier hold 0 and are not added to the average's input.
        float startx = left + BOLD_STORKEWIDTH / 2 + itemoffsetwidth;
        float max = Float.MIN_VALUE;
        float min = Float.MAX_VALUE;
        PointF rocPoint = null;
        PointF maPoint = null;
        roclist = new ArrayList<>();
        List<Float> rocmalist = new ArrayList<>();
        //在前面预留60个数据
        for (int i = displayFrom - 60 < 0 ? 0 : displayFrom - 60; i < displayEnd; i++) {
            float rocval = 0f;
            if (i - 12 > 0) {
                rocval = DrawUtil.getROC(beans.get(i).getClose(), beans.get(i - 12).getClose());
                rocmalist.add(rocval);
            }
            if (i >= displayFrom) {
                float rocma = 0f;
                // The average appears once more than 6 ROC values exist and covers the last 6.
                if (rocmalist.size() > 6) {
                    rocma = DrawUtil.getMA(rocmalist.subList(rocmalist.size() - 6,
                            rocmalist.size()), 6);
                }

                roclist.add(new ROC(rocval, rocma));

                // Only bars inside the window enter the range and the list that is drawn.
                max = DrawUtil.getMaxVal(max, rocval, rocma);
                min = DrawUtil.getMinVal(min, rocval, rocma);
            }
        }

        mPaint.setColor(Y_TEXT_DEFALUT_COLOR);
        maxYText = max;
        minYText = min;
        canvas.drawText(DataUtils.rahToStr(max, 2, (short) -1), ytextStartx,
                bottomLimit + FONT_HEIGHT, mPaint);
        for (int j = 0; j < roclist.size(); j++) {
            ROC roc = roclist.get(j);
            float rocheight = bottomLimit + (max - roc.getRocval()) / (max - min)
                    * bottomHeight;
            float maheight = bottomLimit + (max - roc.getRocma()) / (max - min)
                    * bottomHeight;
            if (j > 0) {
                if (rocPoint != null && maPoint != null) {
                    mPaint.setColor(K_ROC_COLOR);
                    canvas.drawLine(rocPoint.x, rocPoint.y, startx, rocheight, mPaint);
                    mPaint.setColor(K_ROC_MA_COLOR);
                    canvas.drawLine(maPoint.x, maPoint.y, startx, maheight, mPaint);
                }
            }
            rocPoint = new PointF(startx, rocheight);
            maPoint = new PointF(startx, maheight);

            startx += itemWidth;
        }
    }

    /**
     * 画MTM
     *
     * @param canvas
     */
    private void drawMTM(@NonNull Canvas canvas) {

        // Same structure as drawROC with DrawUtil.getMTM: 12-bar momentum of the close, its
        // 6-point average once more than 6 values exist, and up to 60 earlier bars as history.
        float startx = left + BOLD_STORKEWIDTH / 2 + itemoffsetwidth;
        float max = Float.MIN_VALUE;
        float min = Float.MAX_VALUE;
        PointF mtmPoint = null;
        PointF maPoint = null;
        mtmlist = new ArrayList<>();
        List<Float> mtmmalist = new ArrayList<>();
        //在前面预留60个数据
        for (int i = displayFrom - 60 < 0 ? 0 : displayFrom - 60; i < displayEnd; i++) {
            float mtmval = 0f;
            if (i - 12 > 0) {
                mtmval = DrawUtil.getMTM(beans.get(i).getClose(), beans.get(i - 12).getClose());
                mtmmalist.add(mtmval);
            }
            if (i >= displayFrom) {
                float mtmma = 0f;
                if (mtmmalist.size() > 6) {
                    mtmma = DrawUtil.getMA(mtmmalist.subList(mtmmalist.size() - 6,
                            mtmmalist.size()), 6);
                }

                max = DrawUtil.getMaxVal(max, mtmval, mtmma);
                min = DrawUtil.getMinVal(min, mtmval, mtmma);

                mtmlist.add(new MTM(mtmval, mtmma));
            }
        }

        mPaint.setColor(Y_TEXT_DEFALUT_COLOR);
        maxYText = max;
        minYText = min;
        canvas.drawText(DataUtils.rahToStr(max, 2, (short) -1), ytextStartx,
                bottomLimit + FONT_HEIGHT, mPaint);

        // Points start at the band's left inset and step one bar; only the maximum is labelled.
        for (int j = 0; j < mtmlist.size(); j++) {
            MTM mtm = mtmlist.get(j);
            float mtmheight = bottomLimit + (max - mtm.getMtmval()) / (max - min)
                    * bottomHeight;
            float maheight = bottomLimit + (max - mtm.getMtmma()) / (max - min)
                    * bottomHeight;
            if (j > 0) {
                if (mtmPoint != null && maPoint != null) {
                    mPaint.setColor(K_MTM_COLOR);
                    canvas.drawLine(mtmPoint.x, mtmPoint.y, startx, mtmheight, mPaint);
                    mPaint.setColor(K_MTM_MA_COLOR);
                    canvas.drawLine(maPoint.x, maPoint.y, startx, maheight, mPaint);
                }
            }
            mtmPoint = new PointF(startx, mtmheight);
            maPoint = new PointF(startx, maheight);
            startx += itemWidth;
        }
    }

    /**
     * 画DMI
     *
     * @param canvas
     */
    private void drawDMI(@NonNull Canvas canvas) {
        // Computes DMI over the whole series on each call, then draws +DI, -DI, ADX and ADXR for
        // the window. -1 marks values without enough history. Such values are left out of the
        // minimum, draw no segment, and leave the previous point in place.
        float startx = left + BOLD_STORKEWIDTH / 2 + itemoffsetwidth;
        float max = Float.MIN_VALUE;
        float min = Float.MAX_VALUE;
        PointF pdiPoint = null;
        PointF mdiPoint = null;
        PointF adxPoint = null;
        PointF adxrPoint = null;
        List<Float> adxlist = new ArrayList<>();
        List<Float> adxrlist = new ArrayList<>();
        dmilist = new ArrayList<>();

        //动态参数
        float perTR = 0f, perDMP = 0f, perDMM = 0f, perADXMA = 0f, perADXMAR = 0f;
        for (int i = 0; i < beans.size(); i++) {

            float pdi = -1, mdi = -1;
            // From bar 15 on, getDMI gets the 14 beans before bar i, the bean at i - 15 as the
            // previous bar, and the smoothed TR and directional moves carried from the last call.
            // It returns +DI, -DI and the new carries.
            if (i > 14) { // 14 是计算周期
                IXTagKayLineRsp perEntity = beans.get(i - 14 - 1 < 0 ? 0 : i - 14 - 1);
                float perclose = perEntity.getClose();
                float perhigh = perEntity.getHigh();
                float perlow = perEntity.getLow();
                float[] pdimdi = DrawUtil.getDMI(beans.subList(i - 14, i),
                        perclose, perhigh, perlow, 14, perTR, perDMP, perDMM);
                pdi = pdimdi[0];
                mdi = pdimdi[1];
                perTR = pdimdi[2];
                perDMP = pdimdi[3];
                perDMM = pdimdi[4];

                // DX = |-DI - +DI| / (-DI + +DI) * 100; with +DI 30 and -DI 10 this is 50.
                adxlist.add(Math.abs(mdi - pdi) / (mdi + pdi) * 100f);
            }
            float adxma = -1, adxr = -1;
            //ADX为ADX列表的6周期EMA
            if (adxlist.size() >= 6) {
                // ADX is a 6-period EMA over all DX values so far, recomputed at each bar. It
                // starts from the value stored at the previous bar, or from the first DX when that
                // value is 0. ADXR repeats the same over the ADX values.
                float adxItem;
                for (int j = 0; j < adxlist.size(); j++) {
                    adxItem = adxlist.get(j);
                    if (j == 0) {
                        //动态保留上一次计算所得的第一项的值
                        adxma = (perADXMA == 0 ? adxItem : perADXMA);
                    } else {
                        adxma = DrawUtil.getEMA(adxItem, 6, adxma);
                    }
                }
                perADXMA = adxma;
                adxrlist.add(adxma);
            }
            if (adxrlist.size() >= 6) {
                float adxrItem;
                for (int j = 0; j < adxrlist.size(); j++) {
                    adxrItem = adxrlist.get(j);
                    if (j == 0) {
                        //动态保留上一次计算所得的第一项的值
                        adxr = (perADXMAR == 0 ? adxrItem : perADXMAR);
                    } else {
                        adxr = DrawUtil.getEMA(adxrItem, 6, adxr);
                    }
                }
                perADXMAR = adxr;
            }

            dmilist.add(new DMI(pdi, mdi, adxma, adxr));
        }

        for (int j = displayFrom; j < displayEnd; j++) {
            DMI dmi = dmilist.get(j);
            float pdi = dmi.getPdi();
            float mdi = dmi.getMdi();
            float adx = dmi.getAdx();
            float adxr = dmi.getAdxr();
            // The maximum takes every value, including -1; the minimum skips -1.
            max = DrawUtil.getMaxVal(max, pdi, mdi, adx, adxr);
            if (pdi != -1)
                min = DrawUtil.getMinVal(min, pdi);
            if (mdi != -1)
                min = DrawUtil.getMinVal(min, mdi);
            if (adx != -1)
                min = DrawUtil.getMinVal(min, adx);
            if (adxr != -1)
                min = DrawUtil.getMinVal(min, adxr);
        }

        mPaint.setColor(Y_TEXT_DEFALUT_COLOR);
        maxYText = max;
        minYText = min;
        canvas.drawText(DataUtils.rahToStr(max, 2, (short) -1), ytextStartx,
                bottomLimit + FONT_HEIGHT, mPaint);
        for (int j = displayFrom; j < displayEnd; j++) {
            DMI dmi = dmilist.get(j);
            float pdi = dmi.getPdi();
            float mdi = dmi.getMdi();
            float adx = dmi.getAdx();
            float adxr = dmi.getAdxr();

            float num = max - min;
            float pdiheight = bottomLimit + (max - pdi) / num * bottomHeight;
            float mdiheight = bottomLimit + (max - mdi) / num * bottomHeight;
            float adxheight = bottomLimit + (max - adx) / num * bottomHeight;
            float adxrheight = bottomLimit + (max - adxr) / num * bottomHeight;

            if (j > 0) {
                if ((pdi != -1 || mdi != -1) && pdiPoint != null && mdiPoint != null) {
                    mPaint.setColor(COLOR1);
                    canvas.drawLine(pdiPoint.x, pdiPoint.y, startx, pdiheight, mPaint);
                    mPaint.setColor(COLOR2);
                    canvas.drawLine(mdiPoint.x, mdiPoint.y, startx, mdiheight, mPaint);
                }
                if (adx != -1 && adxPoint != null) {
                    mPaint.setColor(COLOR3);
                    canvas.drawLine(adxPoint.x, adxPoint.y, startx, adxheight, mPaint);
                }
                if (adxr != -1 && adxrPoint != null) {
                    mPaint.setColor(COLOR4);
                    canvas.drawLine(adxrPoint.x, adxrPoint.y, startx, adxrheight, mPaint);
                }
            }
            if (pdi != -1)
                pdiPoint = new PointF(startx, pdiheight);

            if (mdi != -1)
                mdiPoint = new PointF(startx, mdiheight);

            if (adx != -1)
                adxPoint = new PointF(startx, adxheight);

            if (adxr != -1)
                adxrPoint = new PointF(startx, adxrheight);
            startx += itemWidth;
        }
    }

    /**
     * 画CR
     *
     * @param canvas
     */
    private void drawCR(@NonNull Canvas canvas) {
        // Draws CR and its 10, 20 and 30 averages in the lower band. CR at bar i (i > 26) uses
        // beans i - 26 to i - 1, with bean i - 27 as the reference. The loop starts up to 60 bars
        // before the window so the averages have history, and getCRMA reduces each average list to
        // the value drawn.
        float startx = left + BOLD_STORKEWIDTH / 2 + itemoffsetwidth;
        float crmax = Float.MIN_VALUE;
        float crmin = Float.MAX_VALUE;
        PointF crPoint = null;
        PointF ma1Point = null;
        PointF ma2Point = null;
        PointF ma3Point = null;
        crlist = new ArrayList<>();

        List<Float> crvals = new ArrayList<>();
        List<Float> ma1list = new ArrayList<>();
        List<Float> ma2list = new ArrayList<>();
        List<Float> ma3list = new ArrayList<>();

        // When more than 62 bars come before the window, earlier CR values are first built from
        // growing windows beans[1..n) against bean 0, adding more history to the averages.
        if (displayFrom - 60 > 2) {
            for (int n = 2; n < displayFrom - 60; n++) {
                crvals.add(DrawUtil.getCR(beans.subList(1, n), beans.get(0).getHigh(),
                        beans.get(0).getLow()));
                if (crvals.size() >= 10) {
                    ma1list.add(DrawUtil.getMA(crvals.subList(crvals.size() - 10,
                            crvals.size()), 10));
                }
                if (crvals.size() >= 20) {
                    ma2list.add(DrawUtil.getMA(crvals.subList(crvals.size() - 20,
                            crvals.size()), 20));
                }
                if (crvals.size() >= 30) {
                    ma3list.add(DrawUtil.getMA(crvals.subList(crvals.size() - 30,
                            crvals.size()), 30));
                }
            }
        }

        for (int i = displayFrom - 60 < 0 ? 0 : displayFrom - 60; i < displayEnd; i++) {
            float crval = 0f;
            if (i > 26) {
                //传进半开半闭区间[i-26,i-26+26)
                crval = DrawUtil.getCR(beans.subList(i - 26, i), beans.get(i - 26 - 1).getHigh(),
                        beans.get(i - 26 - 1).getLow());
                crvals.add(crval);
                if (crvals.size() >= 10) {
                    ma1list.add(DrawUtil.getMA(crvals.subList(crvals.size() - 10,
                            crvals.size()), 10));
                }
                if (crvals.size() >= 20) {
                    ma2list.add(DrawUtil.getMA(crvals.subList(crvals.size() - 20,
                            crvals.size()), 20));
                }
                if (crvals.size() >= 30) {
                    ma3list.add(DrawUtil.getMA(crvals.subList(crvals.size() - 30,
                            crvals.size()), 30));
                }
            }

            if (i >= displayFrom) {
                float crma1 = DrawUtil.getCRMA(ma1list, 10);
                float crma2 = DrawUtil.getCRMA(ma2list, 20);
                float crma3 = DrawUtil.getCRMA(ma3list, 30);

                crlist.add(new CR(crval, crma1, crma2, crma3));
                crmax = DrawUtil.getMaxVal(crmax, crval, crma1, crma2, crma3);
                crmin = DrawUtil.getMinVal(crmin, crval, crma1, crma2, crma3);
            }
        }

        mPaint.setColor(Y_TEXT_DEFALUT_COLOR);
        maxYText = crmax;
        minYText = crmin;
        canvas.drawText(DataUtils.rahToStr(crmax, 2, (short) -1), ytextStartx,
                bottomLimit + FONT_HEIGHT, mPaint);
        for (int j = 0; j < crlist.size(); j++) {
            CR cr = crlist.get(j);
            float crheight = bottomLimit + (crmax - cr.getCrval()) / (crmax - crmin)
                    * bottomHeight;
            float ma1height = bottomLimit + (crmax - cr.getCrma1()) / (crmax - crmin)
                    * bottomHeight;
            float ma2height = bottomLimit + (crmax - cr.getCrma2()) / (crmax - crmin)
                    * bottomHeight;
            float ma3height = bottomLimit + (crmax - cr.getCrma3()) / (crmax - crmin)
                    * bottomHeight;
            if (j > 0) {
                if (crPoint != null && ma1Point != null && ma2Point != null && ma3Point != null) {
                    mPaint.setColor(K_CR_COLOR);
                    canvas.drawLine(crPoint.x, crPoint.y, startx, crheight, mPaint);
                    mPaint.setColor(K_CR_M1_COLOR);
                    canvas.drawLine(ma1Point.x, ma1Point.y, startx, ma1height, mPaint);
                    mPaint.setColor(K_CR_M2_COLOR);
                    canvas.drawLine(ma2Point.x, ma2Point.y, startx, ma2height, mPaint);
                    mPaint.setColor(K_CR_M3_COLOR);
                    canvas.drawLine(ma3Point.x, ma3Point.y, startx, ma3height, mPaint);
                }
            }
            crPoint = new PointF(startx, crheight);
            ma1Point = new PointF(startx, ma1height);
            ma2Point = new PointF(startx, ma2height);
            ma3Point = new PointF(startx, ma3height);
            startx += itemWidth;
        }
    }

    /**
     * Draws OBV and its 30-point average in the lower band. OBV at bar i accumulates beans from
     * displayFrom - 60 up to, but not including, i, against the close just before that span. With
     * 61 or fewer bars before the window, the value stays 0.
     */
    private void drawOBV(@NonNull Canvas canvas) {
        float startx = left + BOLD_STORKEWIDTH / 2 + itemoffsetwidth;
        float max = Float.MIN_VALUE;
        float min = Float.MAX_VALUE;
        obvlist = new ArrayList<>();
        List<Float> vls = new ArrayList<>();
        PointF obvPoint = null;
        PointF maPoint = null;
        int chart_days = 60;
        int ma = 30;
        for (int i = displayFrom - chart_days < 0 ? 0 : displayFrom - chart_days; i < displayEnd; i++) {
            float curval = 0;
            float curma = 0;
            if ((displayFrom - chart_days - 1) > 0) {

                List<IXTagKayLineRsp> subobvlist = beans.subList(displayFrom - chart_days, i);
                curval = DrawUtil.getOBV(subobvlist, beans.get(displayFrom - chart_days - 1).getClose());
            }
            vls.add(curval);
            if (i >= displayFrom) {
                // The average needs 30 values in vls, counting the bars before the window.
                if (vls.size() >= ma) {
                    List<Float> vlsub = vls.subList(vls.size() - ma, vls.size());
                    curma = DrawUtil.getMA(vlsub, ma);
                }

                max = DrawUtil.getMaxVal(max, curval, curma);
                min = DrawUtil.getMinVal(min, curval,curma);
                obvlist.add(new OBV(curval, curma));
            }
        }
        mPaint.setColor(Y_TEXT_DEFALUT_COLOR);
        maxYText = max;
        minYText = min;
        canvas.drawText(DataUtils.rahToStr(max, 2, (short) -1), ytextStartx, bottomLimit + FONT_HEIGHT, mPaint);
        for (int i = 0; i < obvlist.size(); i++) {
            OBV obv = obvlist.get(i);
            float y = bottomLimit + (max - obv.getObvval()) / (max - min) * bottomHeight;
            float mayy = bottomLimit + (max - obv.getObvma()) / (max - min) * bottomHeight;
            if (i > 0 && obvPoint != null && maPoint != null) {
                mPaint.setColor(K_OBV_N_COLOR);
                canvas.drawLine(obvPoint.x, obvPoint.y, startx, y, mPaint);
                mPaint.setColor(K_OBV_MA_COLOR);
                canvas.drawLine(maPoint.x, maPoint.y, startx, mayy, mPaint);
            }
            obvPoint = new PointF(startx, y);
            maPoint = new PointF(startx, mayy);
            startx += itemWidth;
        }

    }

    /**
     * Draws 26-bar VR and its 6-point average in the lower band. Each VR uses beans i - 25 to i
     * and the close of bar i - 26, so the first 26 bars hold 0. Up to 60 earlier bars give the
     * average history, and the top label is rounded with roundAndHalf.
     */
    private void drawVR(@NonNull Canvas canvas) {

        float startx = left + BOLD_STORKEWIDTH / 2 + itemoffsetwidth;

        float max = Float.MIN_VALUE;
        float min = Float.MAX_VALUE;
        vrlist = new ArrayList<>();
        PointF VRPoint = null;
        PointF VRmaPoint = null;
        int chart_days = 60;
        int day = 26;
        int ma = 6;
        List<Float> vls = new ArrayList<>();
        int closeNDay = day;
        for (int i = displayFrom - chart_days < 0 ? 0 : displayFrom - chart_days; i < displayEnd; i++) {
            float vr_curval = 0;
            float ma_curval = 0;

            // i - 26 must be a valid bar so that its close can serve as the reference.
            if (i - closeNDay >= 0) {
                vr_curval = DrawUtil.getVR(beans.subList(i - closeNDay + 1, i + 1), beans.get(i - closeNDay).getClose(), day);
                vls.add(vr_curval);
            }
            if (i >= displayFrom) {
                if (vls.size() >= ma) {
                    List<Float> vlsub = vls.subList(vls.size() - ma, vls.size());
                    ma_curval = DrawUtil.getMA(vlsub, ma);
                }

                max = DrawUtil.getMaxVal(max, vr_curval, ma_curval);
                min = DrawUtil.getMinVal(min, vr_curval,ma_curval);
                vrlist.add(new VR(vr_curval, ma_curval));
            }
        }
        mPaint.setColor(Y_TEXT_DEFALUT_COLOR);
        maxYText = max;
        minYText = min;
        canvas.drawText(String.valueOf(DataUtils.roundAndHalf(max)), ytextStartx, bottomLimit + FONT_HEIGHT, mPaint);
        for (int i = 0; i < vrlist.size(); i++) {
            VR vr = vrlist.get(i);
            float y = bottomLimit + (max - vr.getVrval()) / (max - min) * bottomHeight;
            float mayy = bottomLimit + (max - vr.getVrma()) / (max - min) * bottomHeight;
            if (i > 0 && VRPoint != null && VRmaPoint != null) {
                mPaint.setColor(K_VR_N_COLOR);
                canvas.drawLine(VRPoint.x, VRPoint.y, startx, y, mPaint);
                mPaint.setColor(K_VR_MA_COLOR);
                canvas.drawLine(VRmaPoint.x, VRmaPoint.y, startx, mayy, mPaint);
            }
            VRPoint = new PointF(startx, y);
            VRmaPoint = new PointF(startx, mayy);
            startx += itemWidth;
        }
    }

    /**
     * Smallest of min and the given values. The boxed arguments are unboxed for the comparison, so
     * a null element throws NullPointerException.
     */
    private float getMinVal(float min, @NonNull Float... vals) {
        for (Float val : vals) {
            if (val < min){
                min = val;
            }
        }
        return min;
    }

    /**
     * Draws BIAS for 6, 12 and 24 bars in the lower band. The full-length series is rebuilt when
     * its length differs from beans. A value stays 0 until i reaches its period; each later one
     * uses the period's beans ending at i and that bar's close.
     */
    private void drawBIAS(@NonNull Canvas canvas) {


        if (indexPaint == null) {
            indexPaint = new Paint();
            indexPaint.setDither(true);
            indexPaint.setAntiAlias(true);
            indexPaint.setTextSize(Y_TEXT_SIZE);
        }

        float startx = left + BOLD_STORKEWIDTH / 2 + itemoffsetwidth;

        float max = Float.MIN_VALUE;
        float min = Float.MAX_VALUE;
        PointF bias1Point = null;
        PointF bias2Point = null;
        PointF bias3Point = null;
        if (biaslist==null||biaslist.isEmpty()||biaslist.size()!=beans.size()){

            biaslist= new ArrayList<>();
            for (int i = 0; i < beans.size(); i++) {
                IXTagKayLineRsp entity = beans.get(i);
                float closeToday = entity.getClose();
                int bias1Day = 6;
                int bias2Day = 12;
                int bias3Day = 24;
                float cur_val1 = 0;
                float cur_val2 = 0;
                float cur_val3 = 0;
                if (i >= bias1Day) {
                    cur_val1 = DrawUtil.getBIAS(beans.subList(i - bias1Day + 1, i + 1), closeToday, bias1Day);
                }
                if (i >= bias2Day) {
                    cur_val2 = DrawUtil.getBIAS(beans.subList(i - bias2Day + 1, i + 1), closeToday, bias2Day);
                }
                if (i >= bias3Day) {
                    cur_val3 = DrawUtil.getBIAS(beans.subList(i - bias3Day + 1, i + 1), closeToday, bias3Day);
                }
                biaslist.add(new BIAS(cur_val1, cur_val2, cur_val3));
            }
            int digit = beans.get(0).getDigit();
            if (digit>indexDigit){
                indexDigit = digit;
            }
        }
        for (int i = displayFrom; i < displayEnd; i++) {
            max = DrawUtil.getMaxVal(max,biaslist.get(i).getBias1(),biaslist.get(i).getBias2(),biaslist.get(i).getBias3());
            min = getMinVal(min,biaslist.get(i).getBias1(),biaslist.get(i).getBias2(),biaslist.get(i).getBias3());
        }

        maxYText = max;
        minYText = min;
        indexPaint.setColor(mcontext.getResources().getColor(R.color.stock_font_uncheck_color));
        indexPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        Rect bounds = new Rect();
        String maxText = DataUtils.rahToStr(maxYText, indexDigit,(short) -1);
        indexPaint.getTextBounds(maxText, 0, maxText.length(), bounds);
        FONT_HEIGHT = bounds.height();
        ytextStartx = left - bounds.width() - 10;
        maxText = DataUtils.rahToStr(minYText,indexDigit,(short) -1);
        indexPaint.getTextBounds(maxText, 0, maxText.length(), bounds);
        float ytextEndx = left - bounds.width() - 10;
        // 横屏时，Y轴文字改为靠左绘制
        if (LANDSCAPE){
            ytextEndx = bounds.height()/2;
            ytextStartx = bounds.height()/2;
        }
        if (maxYText != Float.MAX_VALUE){
            canvas.drawText(String.valueOf(DataUtils.rahToStr(maxYText,indexDigit,(short) -1)), ytextStartx, bottomLimit + FONT_HEIGHT, indexPaint);
        }
        if (minYText != Float.MIN_VALUE){
            canvas.drawText(String.valueOf(DataUtils.rahToStr(minYText,indexDigit,(short) -1)), ytextEndx, mHeight - bottom, indexPaint);
        }



        for (int i = displayFrom; i < displayEnd; i++) {
            BIAS bias = biaslist.get(i);
            float bias1y = bottomLimit + (max - bias.getBias1()) / (max - min) * bottomHeight;
            float bias2y = bottomLimit + (max - bias.getBias2()) / (max - min) * bottomHeight;
            float bias3y = bottomLimit + (max - bias.getBias3()) / (max - min) * bottomHeight;
            // A y above the band's top is moved down to bottomLimit, keeping the lines out of the
            // main area.
            bias1y = bias1y>bottomLimit?bias1y:bottomLimit;
            bias2y = bias2y>bottomLimit?bias2y:bottomLimit;
            bias3y = bias3y>bottomLimit?bias3y:bottomLimit;
            // Colors are set for each line, but a line is drawn only when its current value is
            // nonzero.
            if (i > 0 && bias1Point != null && bias2Point != null && bias3Point != null) {
                mPaint.setColor(K_BIAS_N1_COLOR);
                if (0 != bias.getBias1())
                    canvas.drawLine(bias1Point.x, bias1Point.y, startx, bias1y, mPaint);
                mPaint.setColor(K_BIAS_N2_COLOR);
                if (0 != bias.getBias2())
                    canvas.drawLine(bias2Point.x, bias2Point.y, startx, bias2y, mPaint);
                mPaint.setColor(K_BIAS_N3_COLOR);
                if (0 != bias.getBias3())
                    canvas.drawLine(bias3Point.x, bias3Point.y, startx, bias3y, mPaint);
            }
            bias1Point = new PointF(startx, bias1y);
            bias2Point = new PointF(startx, bias2y);
            bias3Point = new PointF(startx, bias3y);
            startx += itemWidth;
        }
    }

    /**
     * Draws 6 and 10 bar WR in the lower band. The series covers all beans and is rebuilt on every
     * call. Each value uses the period's beans ending at i and the close of bar i, and stays 0
     * until i reaches the period. Labels use 4 decimals.
     */
    private void drawWR(@NonNull Canvas canvas) {

        if (indexPaint == null) {
            indexPaint = new Paint();
            indexPaint.setDither(true);
            indexPaint.setAntiAlias(true);
            indexPaint.setTextSize(Y_TEXT_SIZE);
        }

        float startx = left + BOLD_STORKEWIDTH / 2 + itemoffsetwidth;
        wrlist = new ArrayList<>();

        float max = Float.MIN_VALUE;
        float min = Float.MAX_VALUE;
        PointF wr1Point = null;
        PointF wr2Point = null;
        for (int i = 0; i < beans.size(); i++) {
            IXTagKayLineRsp entity = beans.get(i);
            float closeToday = entity.getClose();

            int n = 6;
            int m = 10;
            float cur_val1 = 0;
            float cur_val2 = 0;
            if (i >= n) {
                cur_val1 = DrawUtil.getWR(beans.subList(i - n + 1, i + 1), closeToday);
            }
            if (i >= m) {
                cur_val2 = DrawUtil.getWR(beans.subList(i - m + 1, i + 1), closeToday);
            }

            wrlist.add(new WR(cur_val1, cur_val2));
        }
        // This runs after every rebuild, so indexDigit is checked on each call.
        int digit = beans.get(0).getDigit();
        if (digit>indexDigit){
            indexDigit = digit;
        }
        for (int i = displayFrom; i < displayEnd; i++) {
            WR wr = wrlist.get(i);
            float wr1 = wr.getWr1();
            float wr2 = wr.getWr2();

            max = DrawUtil.getMaxVal(max, wr1, wr2);
            min = DrawUtil.getMinVal(min, wr1, wr2);
        }
        mPaint.setColor(Y_TEXT_DEFALUT_COLOR);
        maxYText = max;
        minYText = min;
        indexPaint.setColor(mcontext.getResources().getColor(R.color.stock_font_uncheck_color));
        indexPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        Rect bounds = new Rect();
        String maxText = DataUtils.rahToStr(maxYText, indexDigit,(short) -1);
        indexPaint.getTextBounds(maxText, 0, maxText.length(), bounds);
        FONT_HEIGHT = bounds.height();
        ytextStartx = left - bounds.width() - 10;
        maxText = DataUtils.rahToStr(minYText,indexDigit,(short) -1);
        indexPaint.getTextBounds(maxText, 0, maxText.length(), bounds);
        float ytextEndx = left - bounds.width() - 10;
        // 横屏时，Y轴文字改为靠左绘制
        if (LANDSCAPE){
            ytextEndx = bounds.height()/2;
            ytextStartx = bounds.height()/2;
        }
        if (maxYText != Float.MAX_VALUE){
            canvas.drawText(String.valueOf(DataUtils.rahToStr(maxYText,4,(short) -1)), ytextStartx, bottomLimit + FONT_HEIGHT, indexPaint);
        }
        if (minYText != Float.MIN_VALUE){
            canvas.drawText(String.valueOf(DataUtils.rahToStr(minYText,4,(short) -1)), ytextEndx, mHeight - bottom, indexPaint);
        }
        for (int i = displayFrom; i < displayEnd; i++) {
            WR wr = wrlist.get(i);
            float wr1y = bottomLimit + (max - wr.getWr1()) / (max - min) * bottomHeight;
            float wr2y = bottomLimit + (max - wr.getWr2()) / (max - min) * bottomHeight;
            if (i > 0 && wr1Point != null && wr2Point != null) {
                mPaint.setColor(K_WR_N1_COLOR);
                canvas.drawLine(wr1Point.x, wr1Point.y, startx, wr1y, mPaint);
                mPaint.setColor(K_WR_N2_COLOR);
                canvas.drawLine(wr2Point.x, wr2Point.y, startx, wr2y, mPaint);
            }
            wr1Point = new PointF(startx, wr1y);
            wr2Point = new PointF(startx, wr2y);
            startx += itemWidth;
        }
    }

    /**
     * 画成交量
     */
    private void drawVol(@NonNull Canvas canvas) {
        // Draws volume bars and their 5 and 10 bar averages in the lower band. Up to 60 earlier
        // volumes are preloaded so the averages can be full from the first visible bar, and mVol
        // is widened by the averages before any bar is scaled.
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setTextSize(Y_TEXT_SIZE);
        float startx = left + BOLD_STORKEWIDTH / 2 + itemoffsetwidth;
        float stopY = mHeight - bottom;
        int baseHeight = bottomHeight;
        List<Float> vls = new ArrayList<>();
        // 可见区之前最多60根，用于均线预热
        List<IXTagKayLineRsp> prevBeans = beans.subList(displayFrom - 60 < 0 ? 0 : displayFrom - 60, displayFrom);
        for (IXTagKayLineRsp entity : prevBeans) {
            float vol = entity.getnVolume();
            vls.add(vol);

            int digit = entity.getDigit();
            if (digit > volDigit) {
                volDigit = digit;
            }
        }
        PointF vol_ma1_Point = null;
        PointF vol_ma2_Point = null;

        // 5 and 10 are held as floats and cast back to int for subList and getMA.
        float mABCDayNo = 5;// 默认显示5日和10日均线
        float DayNo2 = 10;
        float bottomstartY = mHeight - bottom - bottomHeight;
        paint.setColor(mcontext.getResources().getColor(R.color.stock_font_uncheck_color));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        Rect bounds = new Rect();
        // The top label shows mVol before the averages widen it below.
        String maxText = DataUtils.formatVolStr2((int) mVol, volDigit);
        paint.getTextBounds(maxText, 0, maxText.length(), bounds);
        FONT_HEIGHT = bounds.height();
        ytextStartx = left - bounds.width() - 10;
        if (grouptype != 1 && grouptype != 4 && grouptype != 2) {
            canvas.drawText(maxText, ytextStartx, FONT_HEIGHT + bottomstartY, paint);
        } else {
            canvas.drawText(maxText, ytextStartx, FONT_HEIGHT + bottomstartY, paint);
        }
        vollist = new ArrayList<>();
        for (int i = displayFrom; i < displayEnd; i++) {
            float vol = beans.get(i).getnVolume();
            vls.add(vol);
            float vol_ma_val1 = 0;
            float vol_ma_val2 = 0;
            if (vls.size() >= mABCDayNo) {
                showvolma1 = true;
                List<Float> vol_sub = vls.subList((int) (vls.size() - mABCDayNo), vls.size());
                vol_ma_val1 = DrawUtil.getMA(vol_sub, (int) mABCDayNo);
            }
            if (vls.size() >= DayNo2) {
                showvolma2 = true;
                List<Float> vol_sub = vls.subList((int) (vls.size() - DayNo2), vls.size());
                vol_ma_val2 = DrawUtil.getMA(vol_sub, (int) DayNo2);
            }

            // The cast to long drops any fraction of the new maximum.
            mVol = (long) DrawUtil.getMaxVal(mVol, vol_ma_val1, vol_ma_val2);

            vollist.add(new VOL(vol_ma_val1, vol_ma_val2, vol));
        }

        mPaint.setStyle(Paint.Style.FILL);
        for (int i = displayFrom; i < displayEnd; i++) {
            IXTagKayLineRsp entity = beans.get(i);
            float openval = entity.getOpen();
            float closeval = entity.getClose();
            // A zero close falls back to the previous bar's close for the color choice.
            if (closeval == 0 && (i - 1) >= 0) {
                try {
                    IXTagKayLineRsp kentity2 = beans.get(i - 1);
                    closeval = kentity2.getClose();
                } catch (Exception e) {
                }

            }
            float vol = entity.getnVolume();

            if (openval > closeval) {
                mPaint.setColor(Constant.K_FALL_COLOR);
            } else if (openval < closeval) {
                mPaint.setColor(Constant.K_RISE_COLOR);
            } else if (openval == closeval) {
                mPaint.setColor(Constant.K_RISE_COLOR);
            }
            // Bar height is vol / mVol of the band: with mVol 1000 and a volume of 500, the bar
            // starts halfway down and reaches the band's bottom.
            float ratevol = 1 - (1.0f * vol) / (mVol * 1.0f);
            float volstartY = (baseHeight * ratevol);
            canvas.drawRect(new RectF(itemoffsetwidth + startx, bottomLimit + volstartY, itemWidth + startx, stopY), mPaint);
            startx += itemWidth;
        }
        mPaint.setStrokeWidth(DEFALUT_STORKEWIDTH);
        // Average lines start at left rather than at the bar inset, and they skip segments whose
        // previous point lies on the band's bottom edge.
        startx = left;
        for (int i = 0; i < vollist.size(); i++) {
            VOL volentity = vollist.get(i);
            float ma1_volstartY = baseHeight * (1 - (volentity.getMa1() * 1.0f) / (mVol * 1.0f));
            float ma2_volstartY = baseHeight * (1 - (volentity.getMa2() * 1.0f) / (mVol * 1.0f));

            if (i > 0 && vol_ma1_Point != null && showvolma1 && volentity.getMa1() != 0 && ((bottomLimit + bottomHeight) != vol_ma1_Point.y)) {
                mPaint.setColor(K_MA1_COLOR);
                canvas.drawLine(vol_ma1_Point.x, vol_ma1_Point.y, startx, ma1_volstartY + bottomLimit, mPaint);
            }
            if (i > 0 && vol_ma2_Point != null && showvolma2 && volentity.getMa2() != 0 && ((bottomLimit + bottomHeight) != vol_ma2_Point.y)) {
                mPaint.setColor(K_MA2_COLOR);
                canvas.drawLine(vol_ma2_Point.x, vol_ma2_Point.y, startx, ma2_volstartY + bottomLimit, mPaint);
            }
            vol_ma1_Point = new PointF(startx, bottomLimit + ma1_volstartY);
            vol_ma2_Point = new PointF(startx, bottomLimit + ma2_volstartY);
            startx += itemWidth;
        }

    }

    /**
     * 绘制CCI
     */
    private void drawCCI(@NonNull Canvas canvas){
        // Draws 14-bar CCI in the lower band. The full-length series is rebuilt when its length
        // differs; a sliding list holds the last 14 typical prices from calcPtValue, and bars
        // before the 14th hold 0.
        if(indexPaint == null){
            indexPaint = new Paint();
            indexPaint.setDither(true);
            indexPaint.setAntiAlias(true);
            indexPaint.setTextSize(Y_TEXT_SIZE);
        }
        float startx = left + BOLD_STORKEWIDTH / 2f + itemoffsetwidth;
        float ccimax = Float.MIN_VALUE;
        float ccimin = Float.MAX_VALUE;
        float cci = 0;
        List<Float> ptValueList = new ArrayList<>(14);
        if(ccilist == null || ccilist.isEmpty() || ccilist.size() != beans.size()) {
            ccilist = new ArrayList<>();
            for (int i = 0; i < beans.size(); i++) {
                IXTagKayLineRsp entity = beans.get(i);
                float close = entity.getClose();
                float hn = entity.getHigh();
                float ln = entity.getLow();
                float ptValue = DrawUtil.calcPtValue(hn,ln,close);
                ptValueList.add(ptValue);
                int num = ptValueList.size();
                // Keeps the list at 14 by dropping the oldest price once a 15th arrives.
                if(num>14){
                    ptValueList.remove(0);
                }
                if(ptValueList.size() == 14){
                    double ptavgvalue = DrawUtil.calcPtSMAValue(ptValueList);
                    double ptmaevalue = DrawUtil.calcPtMAEValue(ptValueList, ptavgvalue);
                    double ccivalue = DrawUtil.calcCCIValue(ptValue, ptmaevalue, ptavgvalue);
                    cci = (float) ccivalue;
                    ccilist.add(cci);
                }else{
                    ccilist.add(0f);
                }
            }
            int tempDigit = beans.get(0).getDigit();
            if (tempDigit > indexDigit) {
                indexDigit = tempDigit;
            }
        }

        for (int m = displayFrom; m < displayEnd; m++) {
            ccimax = DrawUtil.getMaxVal(ccimax, ccilist.get(m));
            ccimin = DrawUtil.getMinVal(ccimin, ccilist.get(m));
        }

        mPaint.setColor(Y_TEXT_DEFALUT_COLOR);
        maxYText = ccimax;
        minYText = ccimin;
        indexPaint.setColor(mcontext.getResources().getColor(R.color.stock_font_uncheck_color));
        indexPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        Rect rect = new Rect();
        String yText = DataUtils.rahToStr(maxYText,indexDigit, (short) -1);
        indexPaint.getTextBounds(yText, 0, yText.length(), rect);
        FONT_HEIGHT = rect.height();
        ytextStartx = left - rect.width() - 10;
        String yBottomText = DataUtils.rahToStr(minYText,indexDigit, (short) -1);
        indexPaint.getTextBounds(yBottomText, 0, yBottomText.length(), rect);
        float yBottomStartx = left - rect.width() - 10;
        if (LANDSCAPE) {
            yBottomStartx = rect.height() / 2;
            ytextStartx = yBottomStartx;
        }
        if (maxYText != Float.MAX_VALUE) {
            canvas.drawText(String.valueOf(DataUtils.rahToStr(maxYText,3, (short) -1)), ytextStartx, bottomLimit + FONT_HEIGHT, indexPaint);
        }
        if (minYText != Float.MIN_VALUE) {
            canvas.drawText(String.valueOf(DataUtils.rahToStr(minYText,3, (short) -1)), yBottomStartx, mHeight - bottom, indexPaint);
        }

        PointF cciPoint = null;
        for (int j = displayFrom; j < displayEnd; j++) {
            cci = ccilist.get(j);
            // A zero CCI is not drawn but still advances x, so later points stay aligned with
            // their bars.
            if(cci==0){
                startx += itemWidth;
            }else {
                float stopy = bottomLimit + (ccimax - cci) / (ccimax - ccimin) * bottomHeight;
                // A y above the band's top is held at bottomLimit.
                if (!(stopy > bottomLimit)) {
                    stopy = bottomLimit;
                }
                if (j > 0 && cciPoint != null) {
                    mPaint.setColor(K_CCI_NCOLOR);
                    canvas.drawLine(cciPoint.x, cciPoint.y, startx, stopy, mPaint);
                }
                cciPoint = new PointF(startx, stopy);
                startx += itemWidth;
            }
        }
    }

    /**
     * 绘制DKBY
     */
    private void drawDKBY(@NonNull Canvas canvas){
        // Draws DKBY's two lines in the lower band. From the second bar on, each bar takes the
        // 21-bar high and low ending there, turns the close into ene1a and ene2a, and smooths them
        // with DrawUtil.SMA from the previous stored values. Bar 0 seeds both lists with 50 and
        // stores zeros, which are not drawn.
        if(indexPaint == null){
            indexPaint = new Paint();
            indexPaint.setDither(true);
            indexPaint.setAntiAlias(true);
            indexPaint.setTextSize(Y_TEXT_SIZE);
        }
        float startx = left + BOLD_STORKEWIDTH / 2f + itemoffsetwidth;
        float ene1 = 0, ene2 = 0,ene1a = 0,ene2a = 0;
        float ln = Float.MAX_VALUE, hn = Float.MIN_VALUE;
        PointF ene1Point = null;
        PointF ene2Point = null;
        float maxval = Float.MIN_VALUE;
        float minval = Float.MAX_VALUE;


        // This cache is keyed on the size of its own list matching beans.
        if(dkbylist == null || dkbylist.isEmpty() || dkbylist.size() != beans.size()){
            dkbylist = new ArrayList<>();
            ArrayList<Float> ene1list = new ArrayList<>();
            ArrayList<Float> ene2list = new ArrayList<>();
            for (int i=0;i<beans.size();i++) {
                if(i==0){
                    ene1list.add(50f);
                    ene2list.add(50f);
                    dkbylist.add(new DKBY(0,0));
                    continue;
                }
                IXTagKayLineRsp entity = beans.get(i);
                float close = entity.getClose();
                // For the first 20 bars the window starts at 0 and is shorter than 21.
                int start = i >= 21 ? i-21+1 : 0;
                int end = (i+1) > beans.size() ? beans.size() : (i+1);
                List<IXTagKayLineRsp> subentitys = beans.subList(start, end);

                for (IXTagKayLineRsp item : subentitys) {
                   float low = item.getLow();
                   float high = item.getHigh();
                    if (low < ln) {
                        ln = low;
                    }
                    if (high > hn) {
                        hn = high;
                    }
                }
                ene1 = 0;
                ene2 = 0;
                ene1a = 0;
                ene2a = 0;
                // With a flat 21-bar range both raw inputs stay 0, avoiding a division by zero.
                // Example: hn 12, ln 8 and close 11 give ene1a 15 and ene2a 75.
                if(hn!=ln) {
                    ene1a = (hn - close) / (hn - ln) * 100 - 10;
                    ene2a = (close - ln) / (hn - ln) * 100;
                    ene1 = ene2a;
                }
                // SMA chain: ene2 first smooths ene2a against ene1, which equals ene2a; ene1 then
                // smooths that result against the previous ene1; and ene2 is finally recomputed
                // from ene1a against the previous ene2.
                ene2 = DrawUtil.SMA(ene2a, 13,8,ene1);
                ene1 = DrawUtil.SMA(ene2, 13,8,ene1list.get(i-1));
                ene2 = DrawUtil.SMA(ene1a, 21,8,ene2list.get(i-1));
                //复位
                ln = Float.MAX_VALUE;
                hn = Float.MIN_VALUE;
                ene1list.add(ene1);
                ene2list.add(ene2);
                dkbylist.add(new DKBY(ene1,ene2));
            }
            int tempDigit = beans.get(0).getDigit();
            if (tempDigit > indexDigit) {
                indexDigit = tempDigit;
            }
        }

        for(int m=displayFrom ;m<displayEnd;m++) {
            DKBY entity = dkbylist.get(m);
            maxval = DrawUtil.getMaxVal(maxval,entity.getEne1(),entity.getEne2());
            minval = DrawUtil.getMinVal(minval,entity.getEne1(),entity.getEne2());
        }
        maxYText = maxval;
        minYText = minval;
        indexPaint.setColor(mcontext.getResources().getColor(R.color.stock_font_uncheck_color));
        indexPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        Rect rect = new Rect();
        String yText = DataUtils.rahToStr(maxYText,indexDigit, (short) -1);
        indexPaint.getTextBounds(yText, 0, yText.length(), rect);
        FONT_HEIGHT = rect.height();
        ytextStartx = left - rect.width() - 10;
        String yBottomText = DataUtils.rahToStr(minYText,indexDigit, (short) -1);
        indexPaint.getTextBounds(yBottomText, 0, yBottomText.length(), rect);
        float yBottomStartx = left - rect.width() - 10;
        if (LANDSCAPE) {
            yBottomStartx = rect.height() / 2;
            ytextStartx = yBottomStartx;
        }
        if (maxYText != Float.MAX_VALUE) {
            canvas.drawText(String.valueOf(DataUtils.rahToStr(maxYText,3, (short) -1)), ytextStartx, bottomLimit + FONT_HEIGHT, indexPaint);
        }
        if (minYText != Float.MIN_VALUE) {
            canvas.drawText(String.valueOf(DataUtils.rahToStr(minYText,3, (short) -1)), yBottomStartx, mHeight - bottom, indexPaint);
        }

        // x advances before each point, so this line starts one bar further right than indicators
        // that advance after drawing. Bars with both values 0 are skipped without a segment.
        for(int j=displayFrom;j<displayEnd;j++) {
            startx += itemWidth;
            DKBY dkby = dkbylist.get(j);
            ene1 = dkby.getEne1();
            ene2 = dkby.getEne2();
            if(ene1!=0||ene2!=0){
                float stopy1 = bottomLimit + (maxval - ene1) / (maxval - minval) * bottomHeight;
                float stopy2 = bottomLimit + (maxval - ene2) / (maxval - minval) * bottomHeight;
                if (j > 0 && ene1Point != null && ene2Point != null) {
                    mPaint.setColor(K_DKBY_COLOR1);
                    canvas.drawLine(ene1Point.x, ene1Point.y, startx, stopy1, mPaint);
                    mPaint.setColor(K_DKBY_COLOR2);
                    canvas.drawLine(ene2Point.x, ene2Point.y, startx, stopy2, mPaint);
                }
                ene1Point = new PointF(startx, stopy1);
                ene2Point = new PointF(startx, stopy2);
            }
        }
    }

    /**
     * 绘制PSY
     */
    private void drawPSY(@NonNull Canvas canvas){
        // Draws 12-bar PSY and its 6-point average in the lower band. The loop starts up to 60
        // bars before the window, and psycount counts loop steps, so PSY is first computed on the
        // 14th step. psy and psyma keep their last values, initially 0, on bars where they are not
        // recomputed.
        if(indexPaint == null){
            indexPaint = new Paint();
            indexPaint.setDither(true);
            indexPaint.setAntiAlias(true);
            indexPaint.setTextSize(Y_TEXT_SIZE);
        }
        float startx = left + BOLD_STORKEWIDTH / 2f + itemoffsetwidth;
        float psy = 0f;
        float psyma = 0f;
        int psycount = 0;
        float psymax = Float.MIN_VALUE;
        float psymin = Float.MAX_VALUE;
        PointF psyPoint = null;
        PointF maPoint = null;

        //PSY
        List<Float> plist = new ArrayList<>();

        psylist = new ArrayList<>();
        int start_i = (displayFrom-60) < 0 ? 0 : displayFrom-60;
        //同样也要计算在可视范围外的
        for (int i = start_i; i < displayEnd; i++) {
            if(psycount>12){
                // PSY uses beans i - 11 to i, with the close of bar i - 12 as the reference.
                IXTagKayLineRsp lastkay = beans.get(i-12);
                List<IXTagKayLineRsp> subpsybeans = beans.subList(i-12+1,i+1);
                //计算psy
                psy = DrawUtil.getPSY(subpsybeans,lastkay.getClose(),12);
                plist.add(psy);
            }
            if(i>=displayFrom){
                //计算psyma
                if(plist.size()>6){
                    psyma = DrawUtil.getMA(plist.subList(plist.size()-6,plist.size()),6);
                }
                //计算一个ma和psy的最大值和最小值
                psymax = DrawUtil.getMaxVal(psymax,psy,psyma);
                psymin = DrawUtil.getMinVal(psymin,psy,psyma);
                PSY psybean = new PSY(psy,psyma);
                psylist.add(psybean);
            }

            psycount ++;
        }
        int tempDigit = beans.get(0).getDigit();
        if (tempDigit > indexDigit) {
            indexDigit = tempDigit;
        }
        mPaint.setColor(Y_TEXT_DEFALUT_COLOR);
        maxYText = psymax;
        minYText = psymin;
        //先绘制最高点
        canvas.drawText(String.valueOf(DataUtils.roundAndHalf(psymax)), ytextStartx,
                    bottomLimit + FONT_HEIGHT, mPaint);
        for (int j = 0; j < psylist.size(); j++) {
            PSY item = psylist.get(j);
            float psyval = item.getPsy();
            float psymaval = item.getPsyma();
            //获取当前点高度
            float psyheight = bottomLimit + (psymax - psyval) / (psymax - psymin) * bottomHeight;
            float maheight = bottomLimit + (psymax - psymaval) / (psymax - psymin) * bottomHeight;

            if (j > 0 && psyPoint != null && maPoint != null) {
                mPaint.setColor(K_PSY_NCOLOR);
                canvas.drawLine(psyPoint.x, psyPoint.y, startx, psyheight, mPaint);

                mPaint.setColor(K_PSY_MCOLOR);
                canvas.drawLine(maPoint.x, maPoint.y, startx, maheight, mPaint);
            }
            psyPoint = new PointF(startx, psyheight);
            maPoint = new PointF(startx, maheight);

            startx += itemWidth;
        }
    }

    /**
     * 绘制RSI指标曲线
     */
    private void drawRSI(@NonNull Canvas canvas) {
        // Draws RSI for 6, 12 and 24 bars in the lower band. For each bar, the close change splits
        // into its positive part and its absolute value, each smoothed with DrawUtil.SMA of weight
        // 1 from the previous bar's value. RSI is the smoothed gain over the smoothed absolute
        // change, times 100. The first bar stores 100 for all three and zeros as the smoothing
        // seeds.
        if(indexPaint == null){
            indexPaint = new Paint();
            indexPaint.setDither(true);
            indexPaint.setAntiAlias(true);
            indexPaint.setTextSize(Y_TEXT_SIZE);
        }
        float startx = left + BOLD_STORKEWIDTH / 2f + itemoffsetwidth;
        float rsi1 = 100, rsi2 = 100, rsi3 = 100;
        float maxrsi = Float.MIN_VALUE;
        float minrsi = Float.MAX_VALUE;

        if (rsiList == null || rsiList.isEmpty() || rsiList.size() != beans.size()) {
            rsiList = new ArrayList<>();
            float lcpclose = 0;

            float rsi1abs = 0;
            float rsi1max = 0;
            float rsi2abs = 0;
            float rsi2max = 0;
            float rsi3abs = 0;
            float rsi3max = 0;
            //rsi指标计算参数
            //rsi1
            ArrayList<Float> rsi1Maxlist = new ArrayList<>();
            ArrayList<Float> rsi1Abslist = new ArrayList<>();
            //rsi2
            ArrayList<Float> rsi2Maxlist = new ArrayList<>();
            ArrayList<Float> rsi2Abslist = new ArrayList<>();
            //rsi3
            ArrayList<Float> rsi3Maxlist = new ArrayList<>();
            ArrayList<Float> rsi3Abslist = new ArrayList<>();

            for (int i = 0; i < beans.size(); i++) {
                IXTagKayLineRsp beankay = beans.get(i);
                float today = beankay.getClose();
                // Bar 0 is compared with itself, so its change is 0.
                float lastdayclose = beans.get(i - 1 < 0 ? 0 : i - 1).getClose();
                //今日收盘-昨日收盘
                lcpclose = today - lastdayclose;

                // From the second bar on, each period keeps two running averages; the lists store
                // each bar's value so the next bar can start from index i - 1.
                if(i > 0){
                    rsi1max = lcpclose> 0 ? lcpclose: 0;
                    rsi1max = DrawUtil.SMA(rsi1max,6,1,rsi1Maxlist.get(i-1));

                    rsi1abs = Math.abs(lcpclose);
                    rsi1abs = DrawUtil.SMA(rsi1abs,6,1,rsi1Abslist.get(i-1));

                    //赋值第二组
                    rsi2max = lcpclose> 0 ? lcpclose: 0;
                    rsi2max = DrawUtil.SMA(rsi2max,12,1,rsi2Maxlist.get(i-1));

                    rsi2abs = Math.abs(lcpclose);
                    rsi2abs = DrawUtil.SMA(rsi2abs,12,1,rsi2Abslist.get(i-1));

                    //赋值第三组
                    rsi3max = lcpclose> 0 ? lcpclose: 0;
                    rsi3max = DrawUtil.SMA(rsi3max,24,1,rsi3Maxlist.get(i-1));

                    rsi3abs = Math.abs(lcpclose);
                    rsi3abs = DrawUtil.SMA(rsi3abs,24,1,rsi3Abslist.get(i-1));

                    //=rsi_maxavg_1/rsi_absavg_1*100
                    //计算rsi1
                    rsi1 = rsi1max/rsi1abs*100;
                    //计算rsi2
                    rsi2 = rsi2max/rsi2abs*100;
                    //计算rsi3
                    rsi3 = rsi3max/rsi3abs*100;
                }
                //装第一组
                rsi1Maxlist.add(rsi1max);
                rsi1Abslist.add(rsi1abs);
                //装第二组
                rsi2Maxlist.add(rsi2max);
                rsi2Abslist.add(rsi2abs);
                //装第三组
                rsi3Maxlist.add(rsi3max);
                rsi3Abslist.add(rsi3abs);

                RSI rsi = new RSI(rsi1,rsi2,rsi3);
                rsiList.add(rsi);
            }
            int tempDigit = beans.get(0).getDigit();
            if (tempDigit > indexDigit) {
                indexDigit = tempDigit;
            }
        }

        //遍历一次rsiList，获取最大值和最小值，用于后续y轴刻度划分
        for (int m = displayFrom; m < displayEnd; m++) {
            maxrsi = DrawUtil.getMaxVal(maxrsi, rsiList.get(m).getRsi1(),rsiList.get(m).getRsi2(),rsiList.get(m).getRsi3());
            minrsi = DrawUtil.getMinVal(minrsi, rsiList.get(m).getRsi1(),rsiList.get(m).getRsi2(),rsiList.get(m).getRsi3());
        }
        maxYText = maxrsi;
        minYText = minrsi;
        indexPaint.setColor(mcontext.getResources().getColor(R.color.stock_font_uncheck_color));
        indexPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        Rect rect = new Rect();
        String yText = DataUtils.rahToStr(maxYText,indexDigit, (short) -1);
        indexPaint.getTextBounds(yText, 0, yText.length(), rect);
        FONT_HEIGHT = rect.height();
        ytextStartx = left - rect.width() - 10;
        String yBottomText = DataUtils.rahToStr(minYText,indexDigit, (short) -1);
        indexPaint.getTextBounds(yBottomText, 0, yBottomText.length(), rect);
        float yBottomStartx = left - rect.width() - 10;
        if (LANDSCAPE) {
            yBottomStartx = rect.height() / 2;
            ytextStartx = yBottomStartx;
        }
        if (maxYText != Float.MAX_VALUE) {
            canvas.drawText(String.valueOf(DataUtils.rahToStr(maxYText,3, (short) -1)), ytextStartx, bottomLimit + FONT_HEIGHT, indexPaint);
        }
        if (minYText != Float.MIN_VALUE) {
            canvas.drawText(String.valueOf(DataUtils.rahToStr(minYText,3, (short) -1)), yBottomStartx, mHeight - bottom, indexPaint);
        }

        PointF rsi1Point = null;
        PointF rsi2Point = null;
        PointF rsi3Point = null;
        for (int j = displayFrom; j < displayEnd; j++) {
            RSI item = rsiList.get(j);
            rsi1 = item.getRsi1();
            rsi2 = item.getRsi2();
            rsi3 = item.getRsi3();
            //获取当前点的Y坐标（需要转化）,就是把RSI变成应该在图标上Y轴坐标位置
            float rsi1stopy = bottomLimit + (maxrsi - rsi1) / (maxrsi - minrsi) * bottomHeight;
            float rsi2stopy = bottomLimit + (maxrsi - rsi2) / (maxrsi - minrsi) * bottomHeight;
            float rsi3stopy = bottomLimit + (maxrsi - rsi3) / (maxrsi - minrsi) * bottomHeight;

            // A y above the band's top is held at bottomLimit.
            if(!(rsi1stopy>bottomLimit)){
                rsi1stopy = bottomLimit;
            }
            if(!(rsi2stopy>bottomLimit)){
                rsi2stopy = bottomLimit;
            }
            if(!(rsi3stopy>bottomLimit)){
                rsi3stopy = bottomLimit;
            }

            if (j > 0 && rsi1Point != null && rsi2Point != null && rsi3Point != null) {
                mPaint.setColor(K_RSI_1COLOR);
                canvas.drawLine(rsi1Point.x, rsi1Point.y, startx, rsi1stopy, mPaint);
                mPaint.setColor(K_RSI_2COLOR);
                canvas.drawLine(rsi2Point.x, rsi2Point.y, startx, rsi2stopy, mPaint);
                mPaint.setColor(K_RSI_3COLOR);
                canvas.drawLine(rsi3Point.x, rsi3Point.y, startx, rsi3stopy, mPaint);
            }
            rsi1Point = new PointF(startx, rsi1stopy);
            rsi2Point = new PointF(startx, rsi2stopy);
            rsi3Point = new PointF(startx, rsi3stopy);

            startx += itemWidth;
        }
    }

	/**
	 * Draws LWR1 and LWR2 in the lower band from a 9-bar window. The raw value is (hn - close) /
	 * (hn - ln) * 100, the reverse of KD's RSV: high 12, low 8 and close 11 give 25 where KD gives
	 * 75. LWR1 smooths it with SMA(3, 1) and LWR2 smooths LWR1; bar 0 seeds both at 50 and stores
	 * zeros.
	 */
	private void drawLWR(@NonNull final Canvas canvas) {
		if (indexPaint == null) {
			indexPaint = new Paint();
			indexPaint.setDither(true);
			indexPaint.setAntiAlias(true);
			indexPaint.setTextSize(Y_TEXT_SIZE);
		}

		//start x of drawdata
		float startx = left + BOLD_STORKEWIDTH / 2 + itemoffsetwidth;
		float ln = Float.MAX_VALUE;
		float hn = Float.MIN_VALUE;
		PointF lwr1Point = null;
		PointF lwr2Point = null;
		float maxval = Float.MIN_VALUE;
		float minval = Float.MAX_VALUE;

		if (lwrEntitys == null || lwrEntitys.isEmpty() || lwrEntitys.size() != beans.size() ) {
			lwrEntitys = new ArrayList<>();
			final ArrayList<Float> lwr1List = new ArrayList<>();
			final ArrayList<Float> lwr2List = new ArrayList<>();
			for (int i = 0; i < beans.size(); i++) {
				if (i == 0) {
					lwr1List.add(50 * 1f);
					lwr2List.add(50 * 1f);
					lwrEntitys.add(new LWR(0, 0));
				} else {
					IXTagKayLineRsp entity = beans.get(i);
					float close = entity.getClose();
					// Window of up to 9 beans ending at i; near the start of the series it begins
					// at 0.
					List<IXTagKayLineRsp> subentitys = beans.subList(
							(i - 9 + 1) < 0 ? 0 : (i - 9 + 1),
							(i + 1) > beans.size() ? beans.size() : (i + 1));
					for (IXTagKayLineRsp item: subentitys) {
						float low = item.getLow();
						final float high = item.getHigh();
						if (low < ln) {
							ln = low;
						}
						if (high > hn) {
							hn = high;
						}
					}

					float rsv = 0.0f;
					if (hn != ln) {
						rsv = (hn - close) / (hn - ln) * 100;
					}
					//calculate lwr1 and lwr2
					float lwr1 = DrawUtil.SMA(rsv, 3, 1, lwr1List.get(i - 1));
					float lwr2 = DrawUtil.SMA(lwr1, 3, 1, lwr2List.get(i - 1));

					// hn and ln are reset so the next bar scans only its own window.
					ln = Float.MAX_VALUE;
					hn = Float.MIN_VALUE;

					lwr1List.add(lwr1);
					lwr2List.add(lwr2);
					lwrEntitys.add(new LWR(lwr1, lwr2));
				}
			}
			int tempDigit = beans.get(0).getDigit();
			if (tempDigit > indexDigit) {
				indexDigit = tempDigit;
			}
		}

		for (int m = displayFrom; m < displayEnd; m++) {
			final LWR entity = lwrEntitys.get(m);
			maxval = DrawUtil.getMaxVal(maxval, entity.getLwr1(), entity.getLwr2());
			minval = DrawUtil.getMinVal(minval, entity.getLwr1(), entity.getLwr2());
		}
		maxYText = maxval;
		minYText = minval;
		//y坐标轴上的文字
		indexPaint.setColor(mcontext.getResources().getColor(R.color.stock_font_uncheck_color));
		indexPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
		Rect rect = new Rect();
		String yText = DataUtils.rahToStr(maxYText, indexDigit, (short) -1);
		indexPaint.getTextBounds(yText, 0, yText.length(), rect);
		FONT_HEIGHT = rect.height();
		ytextStartx = left - rect.width() - 10;
		yText = DataUtils.rahToStr(minYText, indexDigit, (short) -1);
		indexPaint.getTextBounds(yText, 0, yText.length(), rect);
		float yBottomStartx = left - rect.width() - 10;
		if (LANDSCAPE) {
			yBottomStartx = rect.height()/2;
			ytextStartx = yBottomStartx;
		}
		if (maxYText != Float.MAX_VALUE) {
			canvas.drawText(String.valueOf(DataUtils.rahToStr(maxYText, 3,
					(short) -1)), ytextStartx, bottomLimit + FONT_HEIGHT, indexPaint);
		}
		if (minYText != Float.MIN_VALUE) {
			canvas.drawText(String.valueOf(DataUtils.rahToStr(minYText, 3,
					(short) -1)), yBottomStartx, mHeight - bottom, indexPaint);
		}

		// x advances before each point; bars with both values 0 draw nothing.
		for (int j = displayFrom; j < displayEnd; j++) {
			startx += itemWidth;
			LWR kd = lwrEntitys.get(j);
			float lwr1Val = kd.getLwr1();
			float lwr2Val = kd.getLwr2();
			if (lwr1Val != 0 || lwr2Val != 0) {
				float lwr1Height = bottomLimit + ((maxval - lwr1Val) / (maxval - minval) * bottomHeight);
				float lwr2Height = bottomLimit + ((maxval - lwr2Val) / (maxval - minval) * bottomHeight);
				if (j > 0 && lwr1Point != null && lwr2Point != null) {
					mPaint.setColor(K_LWR1_COLOR);
					canvas.drawLine(lwr1Point.x, lwr1Point.y, startx, lwr1Height, mPaint);
					mPaint.setColor(K_LWR2_COLOR);
					canvas.drawLine(lwr2Point.x, lwr2Point.y, startx, lwr2Height, mPaint);
				}
				lwr1Point = new PointF(startx, lwr1Height);
				lwr2Point = new PointF(startx, lwr2Height);
			}
		}
	}

	/**
	 * Draws QHLSR's two values in the lower band from close-to-close changes. qhlList holds one
	 * change per bar, with 0 for bar 0. The 5 and 10 values at bar i use the changes at indices i
	 * - 5 to i - 1 and i - 10 to i - 1, so the change at i itself is not included. Until enough
	 * bars exist, the previous value, initially 0, is kept.
	 */
	private void drawQHLSR(@NonNull final Canvas canvas) {
		if (indexPaint == null) {
			indexPaint = new Paint();
			indexPaint.setDither(true);
			indexPaint.setAntiAlias(true);
			indexPaint.setTextSize(Y_TEXT_SIZE);
		}
		//start x of drawdata
		float startx = left + BOLD_STORKEWIDTH / 2 + itemoffsetwidth;
		float qhl5 = 0;
		float qhl10 = 0;
		PointF qhl5Point = null;
		PointF qhl10Point = null;
		float maxval = Float.MIN_VALUE;
		float minval = Float.MAX_VALUE;

		if (qhlsrEntitys == null || qhlsrEntitys.isEmpty() || qhlsrEntitys.size() != beans.size()) {
			qhlsrEntitys = new ArrayList<>();
			final ArrayList<Float> qhlList = new ArrayList<>();
			 int size = beans.size();
			for (int i = 0; i < size; i++) {
				if (i == 0) {
					qhlList.add(0.0f);
					qhlsrEntitys.add(new QHLSR(0, 0));
				} else {
					float qhl = beans.get(i).getClose() - beans.get(i - 1).getClose();
					qhlList.add(qhl);
					if (i >= 5) {
						// At i = 5 this reads indices 0 to 4, where index 0 is the seeded 0.
						qhl5 = DrawUtil.getQHL5(qhlList.subList(i - 5, i));
					}

					if (i >= 10) {
						qhl10 = DrawUtil.getQHL10(qhlList.subList(i - 10, i));
					}
					// Logs each bar while the series is rebuilt.
					IXLog.d("123456      QHLSR指标  qhl5:"+qhl5+"     qhl10:"+qhl10);
					qhlsrEntitys.add(new QHLSR(qhl5, qhl10));
				}
			}

			int tempDigit = beans.get(0).getDigit();
			if (tempDigit > indexDigit) {
				indexDigit = tempDigit;
			}
		}

		for (int m = displayFrom; m < displayEnd; m++) {
			final QHLSR entity = qhlsrEntitys.get(m);
			maxval = DrawUtil.getMaxVal(maxval, entity.getQhl5(), entity.getQhl10());
			minval = DrawUtil.getMinVal(minval, entity.getQhl5(), entity.getQhl10());
		}
		maxYText = maxval;
		minYText = minval;
		indexPaint.setColor(mcontext.getResources().getColor(R.color.stock_font_uncheck_color));
		indexPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
		Rect rect = new Rect();
		String yText = DataUtils.rahToStr(maxYText, indexDigit, (short) -1);
		indexPaint.getTextBounds(yText, 0, yText.length(), rect);
		FONT_HEIGHT = rect.height();
		ytextStartx = left - rect.width() - 10;
		yText = DataUtils.rahToStr(minYText, indexDigit, (short) -1);
		indexPaint.getTextBounds(yText, 0, yText.length(), rect);
		float yBottomStartx = left - rect.width() - 10;
		if (LANDSCAPE) {
			yBottomStartx = rect.height()/2;
			ytextStartx = yBottomStartx;
		}
		if (maxYText != Float.MAX_VALUE) {
			canvas.drawText(String.valueOf(DataUtils.rahToStr(maxYText, indexDigit,
					(short) -1)), ytextStartx, bottomLimit + FONT_HEIGHT, indexPaint);
		}
		if (minYText != Float.MIN_VALUE) {
			canvas.drawText(String.valueOf(DataUtils.rahToStr(minYText, indexDigit,
					(short) -1)), yBottomStartx, mHeight - bottom, indexPaint);
		}

		for (int j = displayFrom; j < displayEnd; j++) {
			startx += itemWidth;
			final QHLSR qhlsr = qhlsrEntitys.get(j);
			float qhl5Val = qhlsr.getQhl5();
			float qhl10Val = qhlsr.getQhl10();
			if (qhl5Val != 0 || qhl10Val != 0) {
				float qhl5Height = bottomLimit + ((maxval - qhl5Val) / (maxval - minval) * bottomHeight);
				float qhl10Height = bottomLimit + ((maxval - qhl10Val) / (maxval - minval) * bottomHeight);

				if (j > 0 && qhl5Point != null && qhl10Point != null) {
					mPaint.setColor(K_QHL5_COLOR);
					canvas.drawLine(qhl5Point.x, qhl5Point.y, startx, qhl5Height, mPaint);
					mPaint.setColor(K_QHL10_COLOR);
					canvas.drawLine(qhl10Point.x, qhl10Point.y, startx, qhl10Height, mPaint);
				}

				qhl5Point = new PointF(startx, qhl5Height);
				qhl10Point = new PointF(startx, qhl10Height);
			}
		}
	}

	/**
	 * Draws K and D in the lower band. RSV = (close - ln) / (hn - ln) * 100 over the 9 bars ending
	 * at i; K smooths RSV with SMA(3, 1) from the previous K, and D smooths K the same way. Bar 0
	 * seeds both at 50 and stores zeros, so it is not drawn.
	 */
	private void drawKD(@NonNull final Canvas canvas) {
		if (indexPaint == null) {
			indexPaint = new Paint();
			indexPaint.setDither(true);
			indexPaint.setAntiAlias(true);
			indexPaint.setTextSize(Y_TEXT_SIZE);
		}

		//start x of drawdata
		float startx = left + BOLD_STORKEWIDTH / 2 + itemoffsetwidth;
		float ln = Float.MAX_VALUE;
		float hn = Float.MIN_VALUE;
		PointF kPoint = null;
		PointF dPoint = null;
		float maxval = Float.MIN_VALUE;
		float minval = Float.MAX_VALUE;

		if (kdEntitys == null || kdEntitys.isEmpty() || kdEntitys.size() != beans.size()) {
			kdEntitys = new ArrayList<>();
			final ArrayList<Float> klist = new ArrayList<>();
			final ArrayList<Float> dlist = new ArrayList<>();
			for (int i = 0; i < beans.size(); i++) {
				if (i == 0) {
					klist.add(50 * (float)1);
					dlist.add(50 * (float)1);
					kdEntitys.add(new KD(0, 0));
				} else {
					IXTagKayLineRsp entity = beans.get(i);
					float close = entity.getClose();
					List<IXTagKayLineRsp> subentitys = beans.subList(
							(i - 9 + 1) < 0 ? 0 : (i - 9 + 1),
							(i + 1) > beans.size() ? beans.size() : (i + 1));
					for (IXTagKayLineRsp item: subentitys) {
						float low = item.getLow();
						float high = item.getHigh();
						if (low < ln) {
							ln = low;
						}
						if (high > hn) {
							hn = high;
						}
					}

					// With high 12, low 8 and close 11 the RSV is 75; a flat window gives 0.
					float rsv = 0.0f;
					if (hn != ln) {
						rsv = (close - ln) / (hn - ln) * 100;
					}
					//calculate kvalue and dvalue
					float kValue = DrawUtil.SMA(rsv, 3, 1, klist.get(i - 1));
					// D follows K with the same SMA(3, 1) step, starting from the previous D.
					float dValue = DrawUtil.SMA(kValue, 3, 1, dlist.get(i - 1));
					ln = Float.MAX_VALUE;
					hn = Float.MIN_VALUE;
					klist.add(kValue);
					dlist.add(dValue);
					kdEntitys.add(new KD(kValue, dValue));
				}
			}

			int tempDigit = beans.get(0).getDigit();
			if (tempDigit > indexDigit) {
				indexDigit = tempDigit;
			}
		}

		for (int m = displayFrom; m < displayEnd; m++) {
			final KD entity = kdEntitys.get(m);
			maxval = DrawUtil.getMaxVal(maxval, entity.getKvalue(), entity.getDvalue());
			minval = DrawUtil.getMinVal(minval, entity.getKvalue(), entity.getDvalue());
		}
		maxYText = maxval;
		minYText = minval;
		indexPaint.setColor(mcontext.getResources().getColor(R.color.stock_font_uncheck_color));
		indexPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
		Rect rect = new Rect();
		String yText = DataUtils.rahToStr(maxYText, indexDigit, (short) -1);
		indexPaint.getTextBounds(yText, 0, yText.length(), rect);
		FONT_HEIGHT = rect.height();
		ytextStartx = left - rect.width() - 10;
		yText = DataUtils.rahToStr(minYText, indexDigit, (short) -1);
		indexPaint.getTextBounds(yText, 0, yText.length(), rect);
		float yBottomStartx = left - rect.width() - 10;
		if (LANDSCAPE) {
			yBottomStartx = rect.height()/2;
			ytextStartx = yBottomStartx;
		}
		if (maxYText != Float.MAX_VALUE) {
			canvas.drawText(String.valueOf(DataUtils.rahToStr(maxYText, 3,
					(short) -1)), ytextStartx, bottomLimit + FONT_HEIGHT, indexPaint);
		}
		if (minYText != Float.MIN_VALUE) {
			canvas.drawText(String.valueOf(DataUtils.rahToStr(minYText, 3,
					(short) -1)), yBottomStartx, mHeight - bottom, indexPaint);
		}

		// x advances before each point; bars where both values are 0 draw nothing.
		for (int j = displayFrom; j < displayEnd; j++) {
			startx += itemWidth;
			KD kd = kdEntitys.get(j);
			float dkval = kd.getKvalue();
			float ddval = kd.getDvalue();
			if (dkval != 0 || ddval != 0) {
				float kHeight = bottomLimit + ((maxval - dkval) / (maxval - minval) * bottomHeight);
				float dHeight = bottomLimit + ((maxval - ddval) / (maxval - minval) * bottomHeight);
				if (j > 0 && kPoint != null && dPoint != null) {
					mPaint.setColor(K_KDJ_KCOLOR);
					canvas.drawLine(kPoint.x, kPoint.y, startx, kHeight, mPaint);
					mPaint.setColor(K_KDJ_DCOLOR);
					canvas.drawLine(dPoint.x, dPoint.y, startx, dHeight, mPaint);
				}
				kPoint = new PointF(startx, kHeight);
				dPoint = new PointF(startx, dHeight);
			}
		}
	}

    /**
     * 画KDJ指标
     */
    private void drawKDJ(@NonNull Canvas canvas) {

        // KDJ uses the same 9-bar RSV and SMA(3, 1) smoothing as drawKD and adds J = 3K - 2D. K 60
        // and D 50 give J 80, so J can leave the 0 to 100 range, and the band's scale covers all
        // three lines.
        if (indexPaint == null) {
            indexPaint = new Paint();
            indexPaint.setDither(true);
            indexPaint.setAntiAlias(true);
            indexPaint.setTextSize(Y_TEXT_SIZE);
        }

        float startx = left + (BOLD_STORKEWIDTH / 2) + itemoffsetwidth;
        float ln = Float.MAX_VALUE;
        float hn = Float.MIN_VALUE;

        PointF kPoint = null, dPoint = null, jPoint = null;
        float maxval = Float.MIN_VALUE, minval = Float.MAX_VALUE;

        // The KDJ series is rebuilt only when the bar count differs from its own length, so an
        // edit that keeps the size reuses stale values.
        if (kdjEntitys == null || (kdjEntitys.isEmpty()) || kdjEntitys.size() != beans.size()) {

            kdjEntitys = new ArrayList<>();

            ArrayList<Float> klist = new ArrayList<>();
            ArrayList<Float> dlist = new ArrayList<>();

            for (int i = 0; i < beans.size(); i++) {

                float kValue, dValue, jValue;

                if (i == 0) {
                    kValue = 50;
                    dValue = 50;
                    klist.add(kValue);
                    dlist.add(dValue);
                    // the first entry is stored as zeros so that it is not drawn
                    kdjEntitys.add(new KDJ(0, 0, 0));

                } else {

                    IXTagKayLineRsp entity = beans.get(i);
                    float close = entity.getClose();

                    List<IXTagKayLineRsp> subentitys = beans.subList(
                            i - 9 + 1 < 0 ? 0 : i - 9 + 1, i + 1 > beans.size() ? beans.size() : i + 1);

                    for (IXTagKayLineRsp item : subentitys) {

                        float low = item.getLow();
                        float high = item.getHigh();

                        if (low < ln) {
                            ln = low;
                        }

                        if (high > hn) {
                            hn = high;
                        }
                    }

                    // A flat 9-bar range gives an RSV of 0 instead of a division by zero.
                    float rsv = 0;
                    if (hn != ln)
                        rsv = (close - ln) / (hn - ln) * 100.f;

                    //计算K值
                    kValue = (DrawUtil.SMA(rsv, 3, 1, klist.get(i - 1)));

                    //计算D值
                    dValue = (DrawUtil.SMA(kValue, 3, 1, dlist.get(i - 1)));

                    //计算J值
                    jValue = (3 * kValue - 2 * dValue);

                    ln = Float.MAX_VALUE;
                    hn = Float.MIN_VALUE;

                    klist.add(kValue);
                    dlist.add(dValue);

                    kdjEntitys.add(new KDJ(kValue, dValue, jValue));
                }
            }
            int tempDigit = beans.get(0).getDigit();
            if (tempDigit > indexDigit) {
                indexDigit = tempDigit;
            }
        }
        //计算Y轴信息
        for (int m = displayFrom; m < displayEnd; m++) {
            KDJ entity = kdjEntitys.get(m);
            maxval = DrawUtil.getMaxVal(maxval, entity.getKvalue(), entity.getDvalue(), entity.getJvalue());
            minval = DrawUtil.getMinVal(minval, entity.getKvalue(), entity.getDvalue(), entity.getJvalue());
        }
        maxYText = maxval;
        minYText = minval;

        float yBottomStartx;

        //计算Y轴数值开始位置
        {
            indexPaint.setColor(mcontext.getResources().getColor(R.color.stock_font_uncheck_color));
            indexPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            Rect rect = new Rect();

            String yText = DataUtils
                    .rahToStr(maxYText, indexDigit, (short) -1);
            indexPaint.getTextBounds(yText, 0, yText.length(), rect);
            FONT_HEIGHT = rect.height();
            ytextStartx = left - rect.width() - 10;

            yText = DataUtils
                    .rahToStr(minYText, indexDigit, (short) -1);
            indexPaint.getTextBounds(yText, 0, yText.length(), rect);
            yBottomStartx = left - rect.width() - 10;

            if (LANDSCAPE) {
                yBottomStartx = rect.height() / 2;
                ytextStartx = yBottomStartx;
            }
        }

        //Y轴上下值
        {
            if (maxYText != Float.MAX_VALUE) {
                canvas.drawText(String.valueOf(DataUtils.rahToStr(maxYText, 3, (short) -1)), ytextStartx, bottomLimit + FONT_HEIGHT, indexPaint);
            }

            if (minYText != Float.MIN_VALUE) {
                canvas.drawText(String.valueOf(DataUtils.rahToStr(minYText, 3, (short) -1)), yBottomStartx, mHeight - bottom, indexPaint);
            }
        }

        for (int j = displayFrom; j < displayEnd; j++) {

            startx = startx + itemWidth;

            KDJ kdj = kdjEntitys.get(j);

            float dkval = kdj.getKvalue();
            float ddval = kdj.getDvalue();
            float djval = kdj.getJvalue();

            // All-zero entries, such as bar 0, are skipped after x has already advanced, so later
            // points stay aligned.
            if ((dkval == 0 && ddval == 0 && djval == 0)) {
                continue;
            }

            float kHeight = bottomLimit + ((maxval - dkval) / (maxval - minval) * bottomHeight);
            float dHeight = bottomLimit + ((maxval - ddval) / (maxval - minval) * bottomHeight);
            float jHeight = bottomLimit + ((maxval - djval) / (maxval - minval) * bottomHeight);


            if (j > 0 && kPoint != null && dPoint != null && jPoint != null) {
                //画线
                mPaint.setColor(K_KDJ_KCOLOR);
                canvas.drawLine(kPoint.x, kPoint.y, startx,
                        kHeight, mPaint);
                mPaint.setColor(K_KDJ_DCOLOR);
                canvas.drawLine(dPoint.x, dPoint.y, startx,
                        dHeight, mPaint);
                mPaint.setColor(K_KDJ_JCOLOR);
                canvas.drawLine(jPoint.x, jPoint.y, startx,
                        jHeight, mPaint);
            }

            kPoint = new PointF(startx, kHeight);
            dPoint = new PointF(startx, dHeight);
            jPoint = new PointF(startx, jHeight);

        }
    }

    /**
     * Draws MACD in the lower band as histogram bars plus DIF and DEA lines around a midline at
     * half the band. The 12 and 26 close EMAs use weight 2 / (n + 1); DIF is their difference, DEA
     * a 9-period EMA of DIF, and MACD = 2 * (DIF - DEA). The full-length series is rebuilt when
     * its length differs from beans.
     */
    private void drawMACD(@NonNull Canvas canvas) {

        if (indexPaint == null) {
            indexPaint = new Paint();
            indexPaint.setDither(true);
            indexPaint.setAntiAlias(true);
            indexPaint.setTextSize(Y_TEXT_SIZE);
        }

        float startx = left + (BOLD_STORKEWIDTH / 2) + itemoffsetwidth;
        float ema12 = 0.0f;
        float ema26 = 0.0f;
        float dea9 = 0.0f;

        float difmax = Float.MIN_VALUE, difmin = Float.MAX_VALUE;

        // The MACD cache is keyed on the size of its own list matching beans, like KDJ.
        if (macdEntitys == null || macdEntitys.isEmpty() || macdEntitys.size() != beans.size()) {

            macdEntitys = new ArrayList<>();

            for (int i = 0; i < beans.size(); i++) {

                IXTagKayLineRsp entity = beans.get(i);
                float close = entity.getClose();

                // Both EMAs start at the first close, so the first entry is all zeros.
                if (i == 0) {
                    ema26 = ema12 = close;
                    dea9 = 0;
                    macdEntitys.add(new MACD(dea9, ema26 - ema12, dea9));

                } else {

                    // Example: a close of 11 and a previous EMA12 of 10 give (22 + 110) / 13 ≈
                    // 10.15.
                    ema12 = (close * 2 + (12 - 1) * ema12) / (12 + 1);
                    ema26 = (close * 2 + (26 - 1) * ema26) / (26 + 1);

                    float dif = ema12 - ema26;
                    dea9 = (dif * 2 + (9 - 1) * dea9) / (9 + 1);
                    float macd = 2 * (dif - dea9);
                    macdEntitys.add(new MACD(macd, dif, dea9));
                }

            }
            int tempDigit = beans.get(0).getDigit();
            if (tempDigit > indexDigit) {
                indexDigit = tempDigit;
            }
        }
        //计算Y轴信息
        for (int m = displayFrom; m < displayEnd; m++) {

            MACD entity = macdEntitys.get(m);

            float macdVal = entity.getMacd();
            float diffVal = entity.getDif();
            float deaVal = entity.getDea();


            difmax = DrawUtil.getMaxVal(difmax, diffVal, deaVal, macdVal);
            difmin = DrawUtil.getMinVal(difmin, diffVal, deaVal, macdVal);
        }
        float maxdif;
        // The scale is symmetric: the larger absolute extreme maps to half the band above or below
        // the midline.
        if (Math.abs(difmax) > Math.abs(difmin)) {
            maxdif = Math.abs(difmax);
        } else {
            maxdif = Math.abs(difmin);
        }

        double buttomitemHeight = bottomHeight * 1. / 2;

        maxYText = maxdif;
        minYText = difmin;

        float maxdiftext = maxdif;
        float yBottomStartx;

        //计算Y轴数值开始位置
        {
            indexPaint.setColor(mcontext.getResources().getColor(R.color.stock_font_uncheck_color));
            indexPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            Rect rect = new Rect();


            String yText = DataUtils
                    .rahToStr(maxdiftext, indexDigit, (short) -1);
            indexPaint.getTextBounds(yText, 0, yText.length(), rect);
            FONT_HEIGHT = rect.height();
            ytextStartx = left - rect.width() - 10;

            String yBottomText = DataUtils
                    .rahToStr(minYText, indexDigit, (short) -1);

            indexPaint.getTextBounds(yBottomText, 0, yBottomText.length(), rect);
            yBottomStartx = left - rect.width() - 10;
            if (LANDSCAPE) {
                yBottomStartx = rect.height() / 2;
                ytextStartx = yBottomStartx;
            }
        }

        //Y轴上下值
        {
            if (maxdiftext != Float.MAX_VALUE) {
                canvas.drawText(DataUtils.rahToStr(maxdiftext, indexDigit, (short) -1), ytextStartx, bottomLimit + FONT_HEIGHT, indexPaint);
            }

            if (minYText != Float.MIN_VALUE) {
                canvas.drawText(DataUtils.rahToStr(minYText, indexDigit, (short) -1), yBottomStartx, mHeight - bottom, indexPaint);
            }
        }
        // Midline y, half a band above the bottom padding.
        float macdStarty = (float) (mHeight - bottom - (bottomHeight * 1. / 2));

        PointF difPoint = null, deaPoint = null;
        for (int i = displayFrom, count = 0; i < displayEnd; i++, count++) {

            MACD entity = macdEntitys.get(i);

            float macd = entity.getMacd();
            float dif = entity.getDif();
            float dea = entity.getDea();


            //柱状图
            {
                mPaint.setStrokeWidth(BOLD_STORKEWIDTH);
                mPaint.setColor(((macd > 0) ?
                        Constant.K_RISE_COLOR : Constant.K_FALL_COLOR));

                // The expression reduces to |macd| / maxdif of half the band. With maxdif 2, macd
                // 0.5 and a 50 px half band this is 12.5 px, drawn up for positive values and down
                // for negative ones.
                float macdheight = (float)
                        ((1 - ((maxdif - Math.abs(macd)) / maxdif)) * buttomitemHeight);

                canvas.drawLine(startx, macdStarty,
                        startx, ((macd > 0)
                                ? macdStarty - macdheight : macdStarty + macdheight), mPaint);
            }

            //DIF
            {
                mPaint.setStrokeWidth(DEFALUT_STORKEWIDTH);

                float difheight = (float)
                        ((1 - ((maxdif - Math.abs(dif)) / maxdif)) * buttomitemHeight);
                if (dif > 0) {
                    difheight = macdStarty - difheight;
                } else {
                    difheight = macdStarty + difheight;
                }

                // DIF and DEA segments start at the second visible bar, once a previous point
                // exists.
                if (difPoint != null && difPoint != null) {
                    mPaint.setColor(K_MACD_DIF_COLOR);
                    canvas.drawLine(difPoint.x, difPoint.y,
                            startx, difheight, mPaint);
                }

                //DEA
                float deaheight = (float) ((1 - ((maxdif - Math.abs(dea)) / maxdif)) * buttomitemHeight);
                if (dea > 0) {
                    deaheight = macdStarty - deaheight;
                } else {
                    deaheight = macdStarty + deaheight;
                }
                if (difPoint != null && deaPoint != null) {
                    mPaint.setColor(K_MACD_DEA_COLOR);
                    canvas.drawLine(deaPoint.x, deaPoint.y,
                            startx, deaheight, mPaint);
                }

                difPoint = new PointF(startx, difheight);
                deaPoint = new PointF(startx, deaheight);
            }

            startx = startx + itemWidth;
        }
    }

    //资金控盘
    private void drawFundControl(@NonNull Canvas canvas) {
        // Classifies each bar from the double 9-period EMA of all closes and draws one bar per
        // visible bar around the band's midline. kp is the per-mille change of that EMA from the
        // previous bar. The bar height is the change of kp relative to the largest such change in
        // the series.
        float startx = left;
        float buttomitemHeight = (float) (bottomHeight * 1. / 2);
        float midH = (float) (mHeight - bottom - (bottomHeight * 1. / 2));

        float itemoffsetwidth = 160 * 1f / (DEFAULT_K_NUM * 1f);
        float itemWidth = (xWidth * 1f / DEFAULT_K_NUM * 1f);

        List<Float> closeList = new ArrayList<>();
        List<Float> kps = new ArrayList<>();
        List<FundControl> fcList = new ArrayList<>();

        for (int i = 0; i < beans.size(); i++) {
            IXTagKayLineRsp bean = beans.get(i);
            closeList.add(bean.getClose());
        }

        List<Float> lines = EMAF(closeList, 43);
        List<Float> doubleEma = EMAF(EMAF(closeList, 9), 9);
        EMAF(EMAF(lines, 2), 2);

        // Example: a smoothed value going from 10 to 10.05 gives kp 5. Bar 0 has no predecessor
        // and gets 0.
        for (int i = 0; i < doubleEma.size(); i++) {
            float currEMA = doubleEma.get(i);
            float kp = 0.0f;
            if (i > 0) {
                float preEma = doubleEma.get(i - 1);
                kp = (currEMA - preEma) / preEma * 1000;
            }
            kps.add(kp);
        }

        float maxChange = 0.0f;

        for (int i = 0; i < kps.size(); i++) {
            float kp = kps.get(i);
            float lastKp = 0;
            if (i > 0) {
                lastKp = kps.get(i - 1);
            }
            float change = kp - lastKp;

            if (Math.abs(change) > maxChange) {
                maxChange = Math.abs(change);
            }

            // A rising, non-negative kp counts as high control, any other positive kp as balance,
            // and a negative kp as disorder, which is drawn below the midline. A kp of 0 that is
            // not rising falls in no category and draws nothing.
            boolean highControl = (kp > lastKp && kp >= 0);
            boolean balanceControl = (kp > 0 && !highControl);
            boolean disorderControl = (kp < 0);
            FundControl fc = new FundControl(change, highControl, balanceControl, disorderControl);
            fcList.add(fc);
        }
        // fcs keeps a view of the visible part of the list.
        fcs = fcList.subList(displayFrom, displayEnd);

        for (int i = displayFrom; i < displayEnd; i++) {
            FundControl fc = fcList.get(i);
            // rateH is this bar's share of the largest change, applied to half the band.
            float rateH = Math.abs(fc.getHeight()) / maxChange;
            float height = buttomitemHeight * rateH;

            if (fc.isHighControl()) {
                mPaint.setColor(COLOR3);
                canvas.drawRect(new RectF(startx + itemoffsetwidth, midH - height, startx + itemWidth, midH), mPaint);
            }

            if (fc.isBalanceControl()) {
                mPaint.setColor(COLOR2);
                canvas.drawRect(new RectF(startx + itemoffsetwidth, midH - height, startx + itemWidth, midH), mPaint);
            }

            //kp<0
            if (fc.isDisorderControl()) {
                mPaint.setColor(COLOR1);
                canvas.drawRect(new RectF(startx + itemoffsetwidth, midH, startx + itemWidth, midH + height), mPaint);
            }

            startx = startx + itemWidth;
        }
    }

    /**
     * Exponential average over the whole list, starting from the first element. Each step is (prev
     * * (n - 1) + x * 2) / (n + 1); with n 9, prev 10 and x 12 that is 10.4. The first output
     * equals the first input, and an empty list throws on get(0).
     */
    @NonNull
    private List<Float> EMAF(@NonNull List<Float> list, int n) {
        List<Float> fList = new ArrayList<>();

        float preEma = list.get(0);

        for (int i = 0, j = list.size(); i < j; i++) {
            float currEMA = (preEma * (n - 1) + list.get(i) * 2) / (n + 1);
            fList.add(currEMA);
            preEma = currEMA;
        }
        return fList;
    }

    /**
     * 缩放
     */
    @Override
    public void zoomIn() {
        // Shows 8 fewer bars, down to 20. In portrait, displayFrom moves right by the same 8,
        // keeping the right edge: 60 bars from 120 become 52 bars from 128, both ending at 180. In
        // landscape it moves by 4, so both edges move in. When the floor of 20 applies, the start
        // is left unchanged.
        DEFAULT_K_NUM -= 8;
        if (DEFAULT_K_NUM < 20) {
            DEFAULT_K_NUM = 20;
        } else {//放大
            if (LANDSCAPE) {
                displayFrom += 4;
            } else {
                displayFrom += 8;
            }
        }
    }

    /**
     * Shows 8 more bars and moves the start left by 8 in portrait, or 4 in landscape, which keeps
     * the right edge in portrait. The start may not go below 60. When the end left by the last
     * initData is past the data, the bar count becomes the number of bars from displayFrom to the
     * end.
     */
    @Override
    public void zoomOut() {
        DEFAULT_K_NUM += 8;
        if (LANDSCAPE) {
            displayFrom -= 4;
        } else {
            displayFrom -= 8;
        }
        if (displayFrom < 60)
            displayFrom = 60;
        if (displayEnd > beans.size()) {
            DEFAULT_K_NUM = (short) (beans.size() - displayFrom);
        }
    }

    /**
     * 左滑结束回调接口
     */
    @Override
    public void setOnSlipGetDataListener(IZoomable.OnSlipGetDataListerer listener) {
        // Listener asked for more bars when panning takes displayFrom below 60. onTouchEvent calls
        // it directly during a pan, so it must be set before the user can drag near the start.
        this.onSlipGetDataListerer = listener;
    }

    /**
     * 按钮点击回调事件
     */
    @Override
    public void setOnBtnClickListener(IZoomable.OnBtnClickListener listener) {
        // Receives 0 for the index button and 1 for the rectRepair area, on release. It is called
        // directly, so it must be set whenever those areas can be pressed.
        this.onBtnClickListener = listener;
    }

    /**
     * 触摸事件接口
     */
    @Override
    public void setOnViewTouchListener(ITouchable.OnViewTouchListener listener) {
        // Told true on every touch event, and false when a vertical drag ends chart handling.
        this.onViewTouchListener = listener;
    }

    @Override
    public void setOnDoubleClickListener(ITouchable.OnDoubleClickListener onDoubleClickListener) {
        this.onDoubleClickListener = onDoubleClickListener;
    }

    /**
     * onScross gets the previous and touched bars on each crosshair frame; afterScross is called
     * when a crosshair gesture is released.
     */
    @Override
    public void setOnScrossListener(IZoomable.OnScrossListener listener) {
        this.onScrossListener = listener;
    }

    /**
     * onScrossShow gets the touched bar's values and a side flag on crosshair frames;
     * onScrossDismiss is called on each full redraw.
     */
    @Override
    public void setOnScrossShowInfoListener(IZoomable.OnScrossShowInfoListener listener) {
        this.onScrossShowInfoListener = listener;
    }

    /**
     * Compares the earlier flags (lastH, lastP, lastW) with the current ones (h, p, w). The flag
     * that was set gets a down arrow in COLOR4 and the newly set one an up arrow in COLOR3;
     * unmarked slots stay empty with COLOR5, and later checks override earlier ones. Returns the
     * three arrows and then the three colors as decimal strings: lastH with p gives ↓, ↑, empty
     * and COLOR4, COLOR3, COLOR5.
     */
    @NonNull
    private String[] setArrow(boolean lastH, boolean lastP, boolean lastW, boolean h, boolean p, boolean w) {
        String harr = "", parr = "", warr = "";
        int hc = COLOR5, pc = COLOR5, wc = COLOR5;
        if (lastH && p) {
            harr = "↓";
            parr = "↑";
            warr = "";
            hc = COLOR4;
            pc = COLOR3;
        }
        if (lastH && w) {
            harr = "↓";
            warr = "↑";
            parr = "";
            hc = COLOR4;
            wc = COLOR3;
        }
        if (lastP && h) {
            parr = "↓";
            harr = "↑";
            warr = "";
            pc = COLOR4;
            hc = COLOR3;
        }
        if (lastP && w) {
            parr = "↓";
            warr = "↑";
            harr = "";
            pc = COLOR4;
            wc = COLOR3;
        }
        if (lastW && h) {
            warr = "↓";
            harr = "↑";
            parr = "";
            wc = COLOR4;
            hc = COLOR3;
        }
        if (lastW && p) {
            warr = "↓";
            parr = "↑";
            harr = "";
            wc = COLOR4;
            pc = COLOR3;
        }
        return new String[]{harr, parr, warr, hc + "", pc + "", wc + ""};
    }

    /**
     * 是否显示二级指数
     */
    private boolean showL2Index() {
        // True for setcode 0 or 1 when the quote code is neither of the two codes listed. It reads
        // quote, so setQuote must have run first.
        return (setcode == 0 || setcode == 1)
                && !quote.getCode().equals("000001") && !quote.getCode().equals("399001");
    }

    /**
     * 是否是买过二级
     */
    private boolean isL2Vip() {
        return false;
    }

    /**
     * Returns the bar pair that drawHorizontalLine needs, previous at index 0 and current at index
     * 1. With an active touch on a visible bar, the pair is displayList[pointNum - 1] and
     * displayList[pointNum], or the first bar twice when pointNum is 0.
     */
    @Nullable
    private ArrayList<IXTagKayLineRsp> getCurTouchEntity() {

        ArrayList<IXTagKayLineRsp> entityList = new ArrayList<>();

        if (touchPoint != null && SHOW_CROSS) {

            float touchX = touchPoint.x - left;
            // Same bar index formula as drawTextBox, so the value box and the header describe the
            // same bar.
            pointNum = (int) ((touchX / xWidth) * DEFAULT_K_NUM);

            // k数量小于默认数量值时特殊处理
            if (displayList != null && displayList.size() < DEFAULT_K_NUM) {
                pointNum = (int) ((touchX / (itemWidth * displayList.size())) * displayList.size());
            }

            if (pointNum >= 0 && displayList != null && pointNum < displayList.size()) {
                if (touchMode != 0) {

                    entityList.add(displayList.get(pointNum));

                    if (pointNum == 0) {
                        entityList.add(0, displayList.get(0));
                    } else {
                        entityList.add(0, displayList.get(pointNum - 1));
                    }

                } else {

                    // Fallback pairs are added at both ends. When more than two bars are visible
                    // the list ends up as [second-to-last visible bar, beans[displayList.size() -
                    // 1], that same bean, second-to-last visible bar], so index 1 is that bean and
                    // index 0 the second-to-last visible bar.
                    if (beans != null && displayList != null) {

                        IXTagKayLineRsp entity = beans.get((displayList.size() - 1));

                        entityList.add(entity);

                        entityList.add(0, entity);
                    }

                    if (displayList != null && ((displayList.size() - 1) > 1)) {
                        IXTagKayLineRsp entity = displayList.get((displayList.size() - 2));
                        entityList.add(entity);
                        entityList.add(0, entity);
                    }
                }
            } else {

                if (beans != null && displayList != null) {
                    IXTagKayLineRsp entity = beans.get((displayList.size() - 1));
                    entityList.add(entity);
                    entityList.add(0, entity);
                }

                if (displayList != null && ((displayList.size() - 1) > 1)) {
                    IXTagKayLineRsp entity = displayList.get((displayList.size() - 2));
                    entityList.add(entity);
                    entityList.add(0, entity);
                }
            }

        } else if (displayList != null) {
            // Without a crosshair, the list holds the same bean at both positions.
            IXTagKayLineRsp entity = beans.get((displayList.size() - 1));
            entityList.add(entity);
            entityList.add(0, entity);
        }

        return entityList;
    }
}
