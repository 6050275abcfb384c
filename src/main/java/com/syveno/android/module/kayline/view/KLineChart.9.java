package com.syveno.android.module.kayline.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.syveno.android.R;
import com.syveno.android.core.bean.tcp.struct.IXTagKayLineRsp;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.module.kayline.view.bean.KD;
import com.syveno.android.module.kayline.view.bean.LWR;
import com.syveno.android.module.kayline.view.bean.QHLSR;
import com.syveno.android.module.kayline.view.util.DataUtils;
import com.syveno.android.module.kayline.view.util.DrawUtil;

import java.util.ArrayList;
import java.util.List;

public class KLineChart extends BaseView implements IZoomable {
	/**
	 * Static, so every chart shares them. The loops read entries displayFrom up to displayEnd
	 * (exclusive), so both must lie within the indicator list's size.
	 */
	public  static int displayFrom = -1;
    public  static int displayEnd = 0;
    private static float FONT_HEIGHT = 0;
	protected Paint mPaint;
	protected Paint indexPaint;
	protected float itemWidth;      //实际分配给每个bar的宽度
	protected float itemoffsetwidth;
	protected float bottomLimit;
    protected ArrayList<IXTagKayLineRsp> beans;
    @NonNull
    public Context mcontext;
	/**
	 * Shared by all three indicators. A recompute of any one of them marks the current size as
	 * done for all.
	 */
	private int lastSize = 0;       //数据条数变化时重新计算指标
    private float maxYText;
    private float minYText;
    private float ytextStartx;


	@Nullable
	protected List<KD> kdEntitys = null;

	@Nullable
    protected List<LWR> lwrEntitys = null;

	@Nullable
    protected List<QHLSR> qhlsrEntitys = null;

	private int indexDigit = 2;

	/**
	 * Draws the LWR sub-chart. It recomputes all LWR values when the bar count changes, then plots
	 * the visible range with max/min labels.
	 */
	private void drawLWR(@NonNull final Canvas canvas) {
		// Lazily created and shared by the three indicator drawers.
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

		if (lwrEntitys == null || lwrEntitys.isEmpty() || lastSize != beans.size() ) {
			lwrEntitys = new ArrayList<>();
			final ArrayList<Float> lwr1List = new ArrayList<>();
			final ArrayList<Float> lwr2List = new ArrayList<>();
			for (int i = 0; i < beans.size(); i++) {
				if (i == 0) {
					lwr1List.add(50 * 1f);
					lwr2List.add(50 * 1f);
					// Bar 0 is stored as (0,0) while its seeds are 50. The drawing loop therefore
					// skips it.
					lwrEntitys.add(new LWR(0, 0));
				} else {
					IXTagKayLineRsp entity = beans.get(i);
					float close = entity.getClose();
					// Window of up to nine bars ending at bar i, clamped at the start. For
					// example, i=3 takes bars 0..3 and i=20 takes bars 12..20. The end bound never
					// clips because i < size.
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
					// A flat window (high equals low) leaves rsv at 0 instead of dividing by zero.
					if (hn != ln) {
						// LWR measures distance from the window high, the reverse of KD. With
						// hn=12, ln=8 and close=11, rsv = 25.
						rsv = (hn - close) / (hn - ln) * 100;
					}
					//calculate lwr1 and lwr2
					float lwr1 = DrawUtil.SMA(rsv, 3, 1, lwr1List.get(i - 1));
					float lwr2 = DrawUtil.SMA(lwr1, 3, 1, lwr2List.get(i - 1));

					// Reset so the next bar's window finds its own extremes.
					ln = Float.MAX_VALUE;
					hn = Float.MIN_VALUE;

					lwr1List.add(lwr1);
					lwr2List.add(lwr2);
					lwrEntitys.add(new LWR(lwr1, lwr2));
				}
			}
			// Requires at least one bar. indexDigit only ever grows.
			int tempDigit = beans.get(0).getDigit();
			if (tempDigit > indexDigit) {
				indexDigit = tempDigit;
			}
			lastSize = beans.size();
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
		// Right-aligns the label 10 px left of the chart. In landscape both labels start half a
		// text height from the edge instead.
		ytextStartx = left - rect.width() - 10;
		yText = DataUtils.rahToStr(minYText, indexDigit, (short) -1);
		indexPaint.getTextBounds(yText, 0, yText.length(), rect);
		float yBottomStartx = left - rect.width() - 10;
		if (LANDSCAPE) {
			yBottomStartx = rect.height()/2;
			ytextStartx = yBottomStartx;
		}
		// Sentinel check: the label is skipped only while no value has been folded in.
		if (maxYText != Float.MAX_VALUE) {
			canvas.drawText(String.valueOf(DataUtils.rahToStr(maxYText, 3,
					(short) -1)), ytextStartx, bottomLimit + FONT_HEIGHT, indexPaint);
		}
		if (minYText != Float.MIN_VALUE) {
			canvas.drawText(String.valueOf(DataUtils.rahToStr(minYText, 3,
					(short) -1)), yBottomStartx, mHeight - bottom, indexPaint);
		}

		for (int j = displayFrom; j < displayEnd; j++) {
			// Advanced before use, so the first bar sits one itemWidth past the offset.
			startx += itemWidth;
			LWR kd = lwrEntitys.get(j);
			float lwr1Val = kd.getLwr1();
			float lwr2Val = kd.getLwr2();
			// Bars whose two values are both zero are not plotted. startx still advances, and the
			// next line joins from the last plotted point.
			if (lwr1Val != 0 || lwr2Val != 0) {
				// Maps maxval to bottomLimit and minval to bottomLimit + bottomHeight. With max
				// 80, min 20, value 50 and bottomHeight 100, y = bottomLimit + 50.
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
	 * Draws the QHLSR sub-chart from close-to-close changes. Values are recomputed when the bar
	 * count changes.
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

		if (qhlsrEntitys == null || qhlsrEntitys.isEmpty() || lastSize != beans.size()) {
			qhlsrEntitys = new ArrayList<>();
			final ArrayList<Float> qhlList = new ArrayList<>();
			 int size = beans.size();
			for (int i = 0; i < size; i++) {
				if (i == 0) {
					qhlList.add(0.0f);
					qhlsrEntitys.add(new QHLSR(0, 0));
				} else {
					// Change in close from the previous bar. Bar 0 holds 0.
					float qhl = beans.get(i).getClose() - beans.get(i - 1).getClose();
					qhlList.add(qhl);
					if (i >= 5) {
						// Covers the five entries before bar i, excluding bar i itself. At i=5
						// that is entries 0..4, including bar 0's 0. Until then qhl5 stays 0, and
						// afterwards it is recomputed each bar.
						qhl5 = DrawUtil.getQHL5(qhlList.subList(i - 5, i));
					}

					if (i >= 10) {
						// Same as qhl5 but over the ten preceding entries, starting at i=10.
						qhl10 = DrawUtil.getQHL10(qhlList.subList(i - 10, i));
					}
					IXLog.d("123456      QHLSR指标  qhl5:"+qhl5+"     qhl10:"+qhl10);
					qhlsrEntitys.add(new QHLSR(qhl5, qhl10));
				}
			}

			int tempDigit = beans.get(0).getDigit();
			if (tempDigit > indexDigit) {
				indexDigit = tempDigit;
			}
			lastSize = beans.size();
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
	 * Draws the K and D lines from a nine-bar RSV. Values are recomputed when the bar count
	 * changes.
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

		if (kdEntitys == null || kdEntitys.isEmpty() || lastSize != beans.size()) {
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

					float rsv = 0.0f;
					if (hn != ln) {
						// With hn=12, ln=8 and close=11, rsv = (11-8)/(12-8)*100 = 75.
						rsv = (close - ln) / (hn - ln) * 100;
					}
					//calculate kvalue and dvalue
					float kValue = DrawUtil.SMA(rsv, 3, 1, klist.get(i - 1));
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
			lastSize = beans.size();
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
}
