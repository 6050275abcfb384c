/*
 * Draws a horizontal bar filled from the left up to a percentage, with a left label and a right
 * label drawn character by character on top of it. Styled attributes supply the starting texts,
 * colors, text size and progress, and setters change them later. Measuring sizes the view from the
 * left text and the font height unless an exact size is given, and caches the horizontal padding
 * that drawing reads. Drawing picks a tiered fill color from the progress unless a fixed color was
 * set, and paints each character white where the fill reaches past it.
 */
package com.syveno.android.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.syveno.android.R;

/**
 * <p>setProgress(float progress) 设置进度
 * <p>setMarginText(String marginText) 设置左侧文字
 * <p>setRateText(String rateText) 设置右侧文字
 * <p>setProgressColor(int progressColor) 设置进度的颜色
 * <p>setTypeface(Typeface typeface) 设置字体
 */
public class TextProgressBar extends View {

    private int mTextHeight;
    private static final String KEY_DEFAULT_STATE = "key_default_state";
    private static final String KEY_STATE_PROGRESS = "key_progress";
    private int mTitleTextSize;
    private int mTitleTextColor;
    private int mRightTextColor;
    @NonNull
    private String mTitleText;
    @NonNull
    private String mRightText;
    private int mProgressColor;
    /**
     * Once true, onDraw uses mProgressColor instead of the tiered colors; nothing in this class
     * sets it back to false.
     */
    private boolean mHasProgressColor;
    private Paint mPaint;
    private Rect mBound;
    /**
     * Read as a percentage where 100 fills the whole measured width; the value is used as given,
     * with no clamping.
     */
    private float mProgress;
    private Typeface mTypeface;
    private char[] titleTextArray;
    private char[] rightTextArray;
    private int startTextPosition;
    int mHeight;
    /**
     * Both padding fields are copied in onMeasure, so onDraw uses the padding from the latest
     * measure pass.
     */
    private int paddingLeft;
    private int paddingRight;


    @NonNull
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * @param context 上下文
     * @param attrs   set
     */
    public TextProgressBar(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextProgressBar);

        int N = typedArray.getIndexCount();
        // Only attributes that carry a value are visited, so a field whose attribute is absent
        // keeps its Java default of 0, false or null.
        for (int i = 0; i < N; i++) {

            int attr = typedArray.getIndex(i);
            // getIndex returns the position within R.styleable.TextProgressBar, so these case
            // numbers follow the order of that attribute list.
            switch (attr) {
                case 0:
                    //左侧文字
                    mTitleText = typedArray.getString(attr);
                    break;
                case 1:
                    //右侧文字
                    mRightText = typedArray.getString(attr);
                    break;
                case 2:
                    //左侧文字颜色
                    mTitleTextColor = typedArray.getColor(attr, Color.parseColor("#4C6072"));
                    break;
                case 3:
                    //右侧文字颜色
                    mRightTextColor = typedArray.getColor(attr, Color.parseColor("#4C6072"));
                    break;
                case 4:
                    //字体大小 建议14~18为好
                    mTitleTextSize = typedArray.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                            15, getResources().getDisplayMetrics()));
                    break;
                case 5:
                    //默认进度
                    mProgress = typedArray.getFloat(attr, 20);
                    break;
                case 6:
                    mProgressColor = typedArray.getColor(attr, Color.parseColor("#E3515B"));
                    mHasProgressColor = true;
                    break;
                default:
                    break;
            }
        }
        typedArray.recycle();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mBound = new Rect();
        // The size is also set again inside getSizeWidth before each measurement.
        mPaint.setTextSize(mTitleTextSize);

    }

    public TextProgressBar(@NonNull Context context) {
        this(context, null);
    }

    /**
     * 测量我们View的宽高
     *
     * @param widthMeasureSpec  宽的测量原则
     * @param heightMeasureSpec 高的测量原则
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //我们需要重写这两个方法，更改为自己定义的测量规则
        int width = onMeasureR(0, widthMeasureSpec);
        // The first argument selects the axis in onMeasureR: 0 for width, 1 for height.
        int height = onMeasureR(1, heightMeasureSpec);
        setMeasuredDimension(width, height);
        paddingLeft = getPaddingLeft();
        paddingRight = getPaddingRight();

    }

    private int mStartX = 0;
    private int mStartY = 0;


    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // Converts the percentage to pixels, e.g. progress 30 on a 400 px view gives endX 120.
        float endX = mProgress / 100 * measuredWidth;
        float risk = measuredWidth * 0.2f;             // 低于20% 红色 高于20% 小于50% 橙色 高于50%绿色
        float warn = measuredWidth * 0.5f;
        if (mHasProgressColor) {
            mPaint.setColor(mProgressColor);
        } else if (endX >= 0 && endX <= risk) {
            mPaint.setColor(Color.parseColor("#E3515B"));
        } else if (endX > risk && endX <= warn) {
            mPaint.setColor(Color.parseColor("#EBAD62"));
        } else {
            mPaint.setColor(Color.parseColor("#11B873"));
        }
        canvas.drawRect(0, 0, endX, measuredHeight, mPaint);
        // A 5 px strip in color -1 (opaque white) separates the filled part from the grey track
        // drawn after it.
        float secondEndX = endX + 5f;
        mPaint.setColor(-1);
        canvas.drawRect(endX, 0, secondEndX, measuredHeight, mPaint);
        mPaint.setColor(Color.parseColor("#E2E9F1"));
        canvas.drawRect(secondEndX, 0, measuredWidth, measuredHeight, mPaint);
        titleTextArray = mTitleText.toCharArray();
        rightTextArray = mRightText.toCharArray();
        mPaint.setTypeface(mTypeface);
        Paint.FontMetricsInt fontMetricsInt = mPaint.getFontMetricsInt();
        // Places the text baseline from the font metrics so the glyphs sit around the vertical
        // middle of the view.
        mStartY = getMeasuredHeight() / 2 - fontMetricsInt.descent + (fontMetricsInt.bottom - fontMetricsInt.top) / 2 + 4; // 4是虚调
        float right = 0;
        for (int i = 0; i < titleTextArray.length; i++) {
            String sub = String.valueOf(titleTextArray[i]);
            float sizeWidth = getSizeWidth(sub);
            right += sizeWidth;
            // right is the running width up to and including this character, so a character turns
            // white only once the fill passes its right edge.
            if (endX > paddingLeft + right) {
                mPaint.setColor(-1);
            } else {
                mPaint.setColor(Color.parseColor("#4C6072"));

            }
            // Each character is drawn 30 px left of its cumulative right edge, shifting the whole
            // left label toward the start.
            canvas.drawText(sub, paddingLeft + right - 30, mStartY, mPaint);
        }
        float left = 0;

        // The total width of the right text anchors the label so it ends near the right padding.
        float len = getSizeWidth(mRightText);
        for (int i = 0; i < rightTextArray.length; i++) {
            String sub = String.valueOf(rightTextArray[i]);
            float sizeWidth = getSizeWidth(sub);
            // A dot and a percent sign shift the running offset by fixed amounts before their own
            // width is added, changing the spacing around those characters.
            if (sub.equals(".")) {
                left += 15;
            }
            if (sub.equals("%")) {
                left -= 16;
            }
            left += sizeWidth;
            // Same rule as the left label: the character turns white once the fill passes its
            // right edge, measured from where the right label starts.
            if (endX > (measuredWidth - len - paddingRight + left)) {
                mPaint.setColor(-1);
            } else {
                mPaint.setColor(Color.parseColor("#4C6072"));

            }
            canvas.drawText(sub, measuredWidth - len - paddingRight - 15 + left, mStartY, mPaint);
        }

    }


    /**
     * 单个文字的测量宽度
     *
     * @param str string
     * @return float
     */
    private float getSizeWidth(@NonNull String str) {
        Rect rect = new Rect();
        // Resetting the size here keeps measurements in the title text size, whatever size the
        // paint held before.
        mPaint.setTextSize(mTitleTextSize);
        mPaint.getTextBounds(str, 0, str.length(), rect);
        //测量文字宽度
        float len2 = mPaint.measureText(str);
        return len2;

    }

    /**
     * 字符串的宽度
     *
     * @param str String
     * @return float
     */
    private float getDesiredWidth(String str) {
        TextPaint textPaint = new TextPaint();
        mPaint.setTextSize(mTitleTextSize);
        float width = textPaint.measureText(str);
        return width;
    }

    /**
     * 字符串宽度
     *
     * @param str String
     * @return float
     */
    private float getTextWidths(@NonNull String str) {
        // Sums the per-character advances reported by the paint; an empty string gives 0.
        float width = 0;
        int length = str.length();
        float[] widths = new float[length];
        mPaint.getTextWidths(str, widths);
        for (int i = 0; i < length; i++) {
            width += widths[i];
        }
        return width;
    }

    /**
     * type 0 measures width and type 1 measures height; any other type returns 0.
     */
    public int onMeasureR(int type, int measureSpec) {
        int result = 0;
        int model = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        float num;
        switch (model) {
            // Both modes ignore the size in the spec and use the content size computed below.
            case MeasureSpec.UNSPECIFIED://没有限制，一把梭
            case MeasureSpec.AT_MOST://wrap_content
                if (type == 0) {//宽度测量模式
                    // Width is the full left text plus horizontal padding, e.g. 120 px of text
                    // with 16 px padding on each side gives 152.
                    num = mPaint.measureText(mTitleText);
                    result = (int) (getPaddingLeft() + num + getPaddingRight());
                } else if (type == 1) {//高度测量模式
                    Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
                    //Math.abs取绝对值
                    num = Math.abs(fontMetrics.bottom - fontMetrics.top);
                    result = (int) (getPaddingTop() + num + getPaddingBottom());
                }
                break;
            case MeasureSpec.EXACTLY://具体值和match_parent
                // An exact spec, such as a fixed dimension or match_parent, is used as is.
                result = size;
                break;
            default:
                break;
        }
        return result;
    }

    @Nullable
    public String getMarginText() {
        return mTitleText;
    }

    /**
     * postInvalidate lets these setters be called from a thread other than the UI thread.
     */
    public void setMarginText(String marginText) {
        mTitleText = marginText;
        postInvalidate();
    }

    @Nullable
    public String getRateText() {
        return mRightText;
    }

    public void setRateText(String rateText) {
        mRightText = rateText;
        postInvalidate();
    }

    public float getProgress() {
        return mProgress;
    }

    public void setProgress(float progress) {
        this.mProgress = progress;
        postInvalidate();
    }

    public float getProgressColor() {
        return mProgressColor;
    }


    public void setProgressColor(int progressColor) {
        this.mProgressColor = progressColor;
        this.mHasProgressColor = true;
        postInvalidate();
    }

    public void setTypeface(Typeface typeface) {
        // Takes effect at the next draw, since this setter does not request one.
        this.mTypeface = typeface;
    }

    public Typeface getTypeface() {
        return mTypeface;
    }

    @Override
    @NonNull
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // Only the progress is saved; the texts and colors come back from attributes or setters
        // after recreation.
        bundle.putFloat(KEY_STATE_PROGRESS, mProgress);
        bundle.putParcelable(KEY_DEFAULT_STATE, super.onSaveInstanceState());
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A Bundle is the form produced by onSaveInstanceState above, so it is unwrapped; any
        // other state goes to the base class unchanged.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            mProgress = bundle.getFloat(KEY_STATE_PROGRESS);
            super.onRestoreInstanceState(bundle.getParcelable(KEY_DEFAULT_STATE));
        } else {
            super.onRestoreInstanceState(state);
        }
    }
}
