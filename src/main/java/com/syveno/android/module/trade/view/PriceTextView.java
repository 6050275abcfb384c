/*
 * A TextView that fits its text into the available width, first by shrinking the text size and
 * then by narrowing the horizontal scale, and that can split a price between itself and a second
 * view. Fitting is called from setText, onMeasure and onSizeChanged. The mTextScaled flag limits
 * it to one fit per new text or size, and setAutoScaleText must be on for any fitting.
 * updateWithPrice uses the symbol's pips ratio to cut the last digits off into the other view,
 * then styles the rest through PriceSpannable and sets it here.
 */
package com.syveno.android.module.trade.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import ix.IxItemSymbol;

public class PriceTextView extends TextView {

    /**
     * Lower bound in pixels. The shrinking loop stops once the size falls below it.
     */
    private static final float MIN_ACCEPTABLE_TEXT_SIZE = 12f;
    /**
     * Width tolerance in pixels. A fit that is within this of the available width and not wider
     * ends the search.
     */
    private static final float MIN_ACCEPTABLE_TEXT_WIDTH_DIFF = 2f;

    @Nullable
    private String mPrefix = null;
    @Nullable
    private String mSubfix = null;

    private boolean mIsAutoScaleText = false;
    /**
     * Set after a fit. setText and onSizeChanged clear it so the next call measures again, while
     * repeated onMeasure passes reuse the fit.
     */
    private boolean mTextScaled = false;

    private float mTextScaleX;
    /**
     * Size in pixels taken when the view is built. The fit goes back to it whenever the text fits
     * at that size.
     */
    private float mExpectedTextSize;

    private PriceSpannable mPriceSpan;

    public PriceTextView(Context context) {
        super(context);
        init(context);
    }

    public PriceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PriceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs after the super constructor, so getTextSize already reflects the XML attributes. If the
     * scale is not positive, mTextScaleX keeps its default 0.
     */
    private void init(Context context) {
        mPriceSpan = new PriceSpannable(context);
        this.mExpectedTextSize = this.getTextSize();

        final float scaleX = this.getTextScaleX();

        if (scaleX > 0) {
            this.mTextScaleX = scaleX;
        }
    }

    /**
     * superSize is a dimension resource id. The new spannable is used from the next
     * updateWithPrice on.
     */
    public void initPriceSpan(Context context, int superSize) {
        mPriceSpan = new PriceSpannable(context, superSize);
    }


    public void setAutoScaleText(boolean autoScale) {
        this.mIsAutoScaleText = autoScale;
    }

    public void rescaleText(@Nullable CharSequence text) {

        // An early return below leaves mTextScaled false so a later call retries. Before the first
        // measure the width is 0, so nothing is fitted then.
        if (this.mIsAutoScaleText && !mTextScaled) {
            final TextPaint pt = new TextPaint(this.getPaint());

            if (text == null || pt == null)
                return;

            if (this.mExpectedTextSize <= 0)
                return;

            // Available width is the measured width minus the compound padding, which includes any
            // drawables.
            final float reqSize = this.getMeasuredWidth() - this.getCompoundPaddingLeft() - this.getCompoundPaddingRight();

            if (reqSize <= 0)
                return;

            final int length = text.length();

            // Fitting starts 11 px below the expected size. pt is a copy of the view's paint, so
            // the view keeps its own size while measuring.
            float textSize = this.mExpectedTextSize - 11f;
            float textScaleX = this.mTextScaleX;
            pt.setTextSize(textSize);
            pt.setTextScaleX(textScaleX);

            float measureW = pt.measureText(text, 0, length);

            if (measureW > reqSize) {
                // 使用至少一半的字体进行尺寸调整
                float stepSize = textSize / 2.0f;
                // Halving search: the step starts at half the trial size and halves after each
                // move until it drops below 1. Example: expected 30 px starts at 19 px with step
                // 9.5. If that is still too wide, the size becomes 9.5, which is below 12, so the
                // loop ends.
                float textSizeDiff = Math.abs(reqSize - measureW);

                final float minTextScaleStep = 1f;

                // Keep going while the width misses by more than 2 px or is still too wide. Stop
                // once the size is under 12 px, or once the text is narrower than the space and
                // the step is under 1.
                boolean shouldProcess = (textSizeDiff > MIN_ACCEPTABLE_TEXT_WIDTH_DIFF) || (measureW > reqSize);
                boolean couldProcess = !(textSize < MIN_ACCEPTABLE_TEXT_SIZE) &&
                        !((measureW < reqSize) && (stepSize < minTextScaleStep));

                while (shouldProcess && couldProcess) {
                    if (measureW > reqSize) {
                        textSize -= stepSize;
                    } else if (measureW < reqSize) {
                        textSize += stepSize;
                    } else {
                        break;
                    }

                    // Once below 1 the step stops halving, so late moves keep a fixed step between
                    // 0.5 and 1.
                    if (stepSize >= minTextScaleStep) {
                        stepSize = stepSize / 2f;
                    }

                    pt.setTextSize(textSize);
                    measureW = pt.measureText(text, 0, length);
                    textSizeDiff = Math.abs(reqSize - measureW);

                    shouldProcess = (textSizeDiff > MIN_ACCEPTABLE_TEXT_WIDTH_DIFF) || (measureW > reqSize);
                    couldProcess = !(textSize < MIN_ACCEPTABLE_TEXT_SIZE) &&
                            !((measureW < reqSize) && (stepSize < minTextScaleStep));
                }

                // If the text is still too wide after resizing, the horizontal scale is cut in
                // 0.05 steps. The loop ends when the text fits or the scale falls below 0.5.
                float textScaleStep = 0.05f;

                while (measureW > reqSize) {
                    textScaleX -= textScaleStep;

                    if (textScaleX < 0.5f) {
                        break;
                    }

                    pt.setTextScaleX(textScaleX);
                    measureW = pt.measureText(text, 0, length);
                }

                // Applied in pixel units. Because mTextScaled is set just after, the measure pass
                // that follows reuses this fit.
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                this.setTextScaleX(textScaleX);
            } else {
                // The text fits 11 px smaller, so the expected size is measured and restored only
                // when it fits too. The scale check undoes an earlier narrowing.
                pt.setTextSize(mExpectedTextSize);
                if (pt.measureText(text, 0, length) <= reqSize) {
                    textSize = mExpectedTextSize;
                }
                // Set only when it differs, since setTextSize requests a new layout.
                if (this.getTextSize() != textSize) {
                    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

                if (this.getTextScaleX() < this.mTextScaleX) {
                    this.setTextScaleX(this.mTextScaleX);
                }
            }

            this.mTextScaled = true;
        }
    }


    /**
     * The prefix and subfix are only stored and returned here.
     */
    public void setPrefix(String prefix) {
        this.mPrefix = prefix;
    }

    @Nullable
    public String getPrefix() {
        return this.mPrefix;
    }

    public void setSubfix(String subfix) {
        this.mSubfix = subfix;
    }

    @Nullable
    public String getSubfix() {
        return this.mSubfix;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // During the TextView constructor this override already runs while the fields still hold
        // their defaults, so mIsAutoScaleText is false and nothing is fitted. Fitting runs before
        // super.setText, against the current width.
        mTextScaled = false;
        rescaleText(text);
        super.setText(text, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after super.onMeasure so getMeasuredWidth already holds the new width.
        rescaleText(this.getText());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The available width changed, so the earlier fit no longer holds.
        this.mTextScaled = false;
        rescaleText(this.getText());
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * 获取点位
     */
    public int getPointbyPipsRatio(int pipsRatio) {
        // Counts the divisions by 10 that keep the value at or above 10: 10 gives 1, 100 gives 2,
        // 1000 gives 3. Any value below 10, including negatives, gives 0.
        int point = 0;
        while (pipsRatio >= 10) {
            pipsRatio = pipsRatio / 10;
            point++;
        }
        return point;
    }

    /**
     * With a null itemSymbol, builder stays null and newestPriceTv is left untouched. TextView
     * shows a null text as empty.
     */
    public void updateWithPrice(@NonNull String price, int digits, boolean isLeft, @NonNull PriceTextView newestPriceTv, @Nullable IxItemSymbol.item_symbol itemSymbol) {
        String newestPrice = "";
        SpannableStringBuilder builder = null;
        if (itemSymbol != null) {
            int pipsRatio = itemSymbol.getPipsRatio();
            // A ratio of 0 is treated as 10, so one character is split off.
            if (pipsRatio == 0)
                pipsRatio = 10;
            int point = getPointbyPipsRatio(pipsRatio);
            if (price.length() > 1 && digits >= 0) {
                //最后一位为2位或大于点位数
                if (price.length() - point - (price.indexOf(".") + 1) > 1) {
                    newestPrice = price.substring(price.length() - point, price.length());
                    String price_without_newest = price.substring(0, price.length() - point);
                    builder = mPriceSpan.createSpannableString(2, price_without_newest);
                } else if (price.length() - point - (price.indexOf(".") + 1) == 1 || price.length() - point - (price.indexOf(".") + 1) == 0) {
                    newestPrice = price.substring(price.length() - point, price.length());
                    String price_without_newest = price.substring(0, price.length() - point);
                    builder = mPriceSpan.createSpannableString(3, price_without_newest);
                } else if (price.length() - point - (price.indexOf(".") + 1) < 0 && point < price.length()) {
                    newestPrice = price.substring(price.length() - point - 1, price.length());
                    String price_without_newest = price.substring(0, price.length() - point - 1);
                    builder = mPriceSpan.createSpannableString(2, price_without_newest);
                } else {
                    newestPrice = "";
                    String price_without_newest = price.substring(0, price.length());
                    builder = mPriceSpan.createSpannableString(0, price_without_newest);
                }

                newestPriceTv.setText(newestPrice);
                newestPriceTv.setVisibility(View.VISIBLE);
            } else {

                // A point larger than the price length splits off the whole price. The split-off
                // part is not shown, and INVISIBLE keeps the space of newestPriceTv.
                int cut = Math.max(0, price.length() - point);
                newestPrice = price.substring(cut, price.length());
                String price_without_newest = price.substring(0, cut);
                newestPriceTv.setText("");
                newestPriceTv.setVisibility(View.INVISIBLE);
                // A body shorter than 2 characters comes back without spans.
                builder = mPriceSpan.createSpannableString(2, price_without_newest);
            }

        }

        // Goes through the overridden setText, so the fit is cleared and done again for the new
        // price.
        setText(builder);

    }
}
