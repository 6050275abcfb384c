package com.syveno.android.module.kayline.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syveno.android.R;
import com.syveno.android.core.bean.tcp.struct.IXTagKayLineRsp;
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
import com.syveno.android.module.kayline.view.util.StockHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Candlestick chart view. A full redraw is rendered into an offscreen bitmap, and crosshair frames
 * reuse that bitmap and draw only the touch overlay on top.
 */
public class KLineChart extends BaseView implements IZoomable {
    @NonNull
    private String tag = "KLineChart";

    public static short DEFAULT_K_NUM = 60;
    public static final short DEFAULT_MIN_DISPLAY_NUMBER = 20;
    /**
     * These limits are static, so every KLineChart instance reads and writes the same values.
     */
    protected static float highprice = Float.MIN_VALUE;
    protected static float lowprice = Float.MAX_VALUE;
    protected static float mVol = Float.MIN_VALUE;
    /**
     * The visible data range is static and therefore shared by all chart instances.
     */
    public static int displayFrom = -1;//要显示的数据开始点
    public static int displayEnd = 0;//要显示的数据结束点
    /**
     * While this is true, onDraw skips drawing entirely and the long-press runnable does not post
     * a redraw.
     */
    public static boolean DATA_LOADING = false;
    public static boolean DATA_UN_REQ = false;
    public static int K_TYPE = -1;
    private static float FONT_HEIGHT = 0;
    protected ArrayList<IXTagKayLineRsp> beans;
    protected float bottomLimit;
    private int grouptype;
    protected float itemWidth;
    protected float itemoffsetwidth;
    private float maxYText;
    private float minYText;
    protected float newdistance;
    protected float olddistance;
    /**
     * 指标画笔
     **/
    protected Paint indexPaint;
    protected Paint mPaint;
    protected Paint mDashPaint;
    protected PointF pointYCache;
    private Quote quote;
    private int setcode;
    private float ytextStartx;
    private int lastSize = 0;
    /**
     * Cleared at the end of every onDraw pass that gets past the loading/null check.
     */
    private boolean isFirstDraw = true;
    //显示的数据
    @Nullable
    protected List<IXTagKayLineRsp> displayList = null;
    public int REINDEX = 0;
    protected List<BOOL> boollist = null;
    protected List<BBI> bbilist = null;
    protected List<MIKE> mikelist = null;
    protected List<MA> malist = null;
    protected List<PBX> pbxlist = null;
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
    @Nullable
    protected List<PSY> psylist = null;
    @Nullable
    protected List<DKBY> dkbylist = null;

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


    @Nullable
    private RectF rectf = null;
    @Nullable
    private RectF rectRepair = null;
    private float MSG_BOX_WIDTH = 0;

    public boolean SHOWMIDDLE = true;
    public boolean SHOWMIDDLEBTN = false;
    private boolean showma1 = false;
    private boolean showma2 = false;
    private boolean showma3 = false;
    private boolean showma4 = false;
    private boolean showvolma1 = false;
    private boolean showvolma2 = false;

    /**
     * Selects the sub-chart indicator. For setcode 9 to 12, drawMainView replaces 0 with 4.
     */
    private int CURRINDEX = 0;//分时k线指标索引
    private float boxRightPadding = getResources().getDimension(R.dimen.common_70);
    private int indexDigit = 2;
    private int volDigit = 2;

    @NonNull
    private Paint cachePaint = new Paint();
    private Bitmap bitmapCache;
    private Canvas canvasCache;
    protected PointF pointCache;
    private int pointNum;

    protected IXTagKayLineRsp currEntity;
    protected IXTagKayLineRsp perEntity;
    @NonNull
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Modes 0, 4, 5 and 8 never turn on the crosshair. Any other mode is forced to 3 and
            // the crosshair is shown.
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
        // Each marker image has to carry a nine-patch chunk, because the chunk is passed to
        // NinePatch as it is decoded.
        npBmap = new NinePatch(bMap, bMap.getNinePatchChunk(), null);
        npStarMap = new NinePatch(starMap, starMap.getNinePatchChunk(), null);
        npSmap = new NinePatch(sMap, sMap.getNinePatchChunk(), null);

    }

    public void setCURRINDEX(int cURRINDEX) {

        CURRINDEX = cURRINDEX;
    }

    public int getCURRINDEX() {
        return CURRINDEX;
    }

    public void setQuote(Quote quote) {
        this.quote = quote;
    }

    public void setBeans(ArrayList<IXTagKayLineRsp> beans) {
        this.beans = beans;
    }

    public void setGrouptype(int grouptype) {
        this.grouptype = grouptype;
    }

    public void setSetcode(int setcode) {
        this.setcode = setcode;
    }

    public ArrayList<IXTagKayLineRsp> getBeans() {

        return beans;
    }

    /**
     * Only the listed indicator caches are dropped. fundFlows, fcs, obvlist, crlist, dmilist,
     * mtmlist, roclist, bolllist, psylist, dkbylist, vrlist, lwrEntitys and qhlsrEntitys keep
     * their values.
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

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        IXLog.d("123456   onDraw: KLineChart");
        try {
            // touch crossline
            if (!DATA_LOADING && beans != null) {
                IXLog.d("123456   onDraw: KLineChart step1");
                // With no crosshair, the whole chart is redrawn into a fresh bitmap. With the
                // crosshair, the previous bitmap is reused so dragging does not recompute the
                // chart.
                if (touchPoint == null || !SHOW_CROSS) {
                    if (onScrossShowInfoListener != null) {
                        onScrossShowInfoListener.onScrossDismiss();
                    }
                    IXLog.d("123456   onDraw: KLineChart step2");
                    // The old bitmap is recycled before it is replaced, so its pixel memory is
                    // released now and not left for a later GC.
                    if (bitmapCache != null) {
                        bitmapCache.recycle();
                    }
                    // ARGB_4444 uses 2 bytes per pixel instead of 4. For example, a 1080x1920 view
                    // needs about 4.1 MB here instead of about 8.3 MB with ARGB_8888.
                    bitmapCache = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_4444);
                    canvasCache = new Canvas(bitmapCache);
                    drawMainView(canvasCache);
                    canvas.drawBitmap(bitmapCache, 0, 0, cachePaint);
                } else {
                    // The bitmap can still be null if the crosshair appears before any full redraw
                    // has happened. In that case only the lines are drawn.
                    if (bitmapCache != null) {
                        canvas.drawBitmap(bitmapCache, 0, 0, cachePaint);
                    }
                    drawHorizontalLine(canvas);
                    drawVerticalLine(canvas);
                    if (LANDSCAPE) {
                    }
                }
                // The text box runs on both paths and is told whether the crosshair is currently
                // visible.
                drawTextBox(canvas, touchPoint != null && SHOW_CROSS);
                isFirstDraw = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * initPaint must run before any drawing step, because it creates mPaint, mDashPaint and
     * indexPaint.
     */
    private void drawMainView(@NonNull Canvas canvas) {
        initData();
        initPaint();
        drawXText(canvas);
        drawMainIndex(canvas);
        // A failure in the main series is contained, so the Y labels and the indicators are still
        // drawn.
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


    @Override
    protected void drawVerticalLine(@NonNull Canvas canvas) {
        if (touchPoint != null && touchMode != 0) {
            float pointX = getPosition(touchPoint);
            float uplimit = topHeight + top;
            float downlimit = mHeight - bottom - bottomHeight;
            // The bounds are exclusive, so a touch exactly on the left or right margin draws no
            // line.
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
     * Builds a LinearLayout of title/value rows for the touched candle and draws it straight onto
     * the canvas.
     */
    public void drawMsgBox(@NonNull Canvas canvas) {
        mPaint.setColor(getResources().getColor(R.color.stock_x_font_color));
        mPaint.setTextSize(MIDDLE_TEXT_SIZE);
        float startx = left;
        float starty = 0;
        int boxHeight = getHeight();
        int tpflag = 2;
        if (quote != null)
            tpflag = quote.getTpflag();
        float perclose = 0;
        if (touchPoint != null && SHOW_CROSS) {
            // When the touch is within MSG_BOX_WIDTH of the left edge, the box moves to the right
            // side so it does not cover the touched candle.
            if (touchPoint.x < MSG_BOX_WIDTH) {
                SHOW_LEFT = false;
                startx = mWidth - right - MSG_BOX_WIDTH;
            } else {
                SHOW_LEFT = true;
            }
            // 画详细信息框MsgBox
            if (pointNum >= 0 && displayList != null && pointNum < displayList.size() && touchMode != 0) {
                currEntity = displayList.get(pointNum);
                // For pointNum 0 or 1, perEntity keeps whatever it held from an earlier call.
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
                // This is the percentage change from the previous close. For example, close 10.5
                // against a previous close of 10 gives 5. When perclose is 0 the result is
                // infinite or NaN, so index 6 is replaced with "--" below.
                float range = (currEntity.getClose() - perclose) / perclose * 100;
                // The loop reads valarray by the index of each title, so the title array may hold
                // at most these 8 entries. Index 4 is volume, 5 is amount and 6 is the change.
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
                // For these group types, volume is reformatted as an amount. For setcode 9 to 12,
                // volume and amount show "--".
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
                for (int i = 0; i < titles.length; i++) {
                    LinearLayout infollv = (LinearLayout) inflater.inflate(R.layout.kline_msgbox_item, null);
                    // Every row gets an equal share of the view height, using integer division.
                    // For example, a height of 800 split over 8 titles gives 100 px per row.
                    LinearLayout.LayoutParams infolllvLayoutParams = new LinearLayout.LayoutParams((int) MSG_BOX_WIDTH, mHeight / titles.length);
                    infollv.setLayoutParams(infolllvLayoutParams);
                    TextView tv = (TextView) infollv.findViewById(R.id.kline_msgbox_name);
                    tv.setText(titles[i]);
                    TextView valuetv = (TextView) infollv.findViewById(R.id.kline_msgbox_value);
                    // Only the change row is colored by sign: rise, fall or normal. All other rows
                    // use the message-box color.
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
     * Paints are recreated on every full redraw, so style changes made here take effect on the
     * next non-crosshair frame.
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
        mPaint.setStrokeWidth(DEFALUT_STORKEWIDTH);// 设置图的默认参数
        // Codes 60 to 64 choose MA, BBI, BOLL, MIKE or PBX. Any other code falls back to MA.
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

}
