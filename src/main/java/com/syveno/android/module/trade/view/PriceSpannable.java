/*
 * Turns a price string into styled text in which up to three characters, counted back from the
 * end, are drawn bold and at a fixed larger size. A table indexed by the digits argument gives
 * each character's offset from the end, and only digits above 2 let the third offset be used. Each
 * instance owns one builder and three size spans and reuses them: every call clears the builder
 * and returns that same object, so a result holds only until the next call on the same instance.
 */
package com.syveno.android.module.trade.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import com.syveno.android.R;

/**
 * 价格SpannableString
 */

public class PriceSpannable {

    /**
     * Read only in the constructors, to resolve dimension sizes.
     */
    private Context mCtx;
    /**
     * Returned by every createSpannableString call, so a caller that keeps a result sees it
     * rewritten by the next call.
     */
    private SpannableStringBuilder mSpanBuilder;

    /**
     * Indexed by digits. Each entry holds negative offsets from the price end for the first,
     * second and third styled characters, or IGNORED. Entry 4 has the shape of entry 2, and
     * entries 5 to 8 have the shape of entry 3.
     */
    private static final PriceSpanConfig[] mPriceSpanConfigs = new PriceSpanConfig[]{
            // 0
            new PriceSpanConfig(PriceSpanConfig.IGNORED, PriceSpanConfig.IGNORED, PriceSpanConfig.IGNORED),
            // 1
            new PriceSpanConfig(-1, PriceSpanConfig.IGNORED, PriceSpanConfig.IGNORED),
            // 2
            new PriceSpanConfig(-2, -1, PriceSpanConfig.IGNORED),
            // 3
            new PriceSpanConfig(-3, -2, -1),

            // 4
            new PriceSpanConfig(-2, -1, PriceSpanConfig.IGNORED),
            // 5
            new PriceSpanConfig(-3, -2, -1),
            // 6
            new PriceSpanConfig(-3, -2, -1),
            // 7
            new PriceSpanConfig(-3, -2, -1),
            // 8
            new PriceSpanConfig(-3, -2, -1)
    };

    /**
     * Created once and attached again on each call. clear() detaches them first, so each span
     * marks only one character at a time.
     */
    private AbsoluteSizeSpan mFirstCharSizeSpan;
    private AbsoluteSizeSpan mSecondCharSizeSpan;
    private AbsoluteSizeSpan mThirdCharSizeSpan;

    public PriceSpannable(Context ctx) {
        mCtx = ctx;
        // All three spans use the font_price_m dimension, passed with the dip flag set.
        mFirstCharSizeSpan = new AbsoluteSizeSpan(mCtx.getResources().getDimensionPixelSize(R.dimen.font_price_m), true);
        mSecondCharSizeSpan = new AbsoluteSizeSpan(mCtx.getResources().getDimensionPixelSize(R.dimen.font_price_m), true);
        mThirdCharSizeSpan = new AbsoluteSizeSpan(mCtx.getResources().getDimensionPixelSize(R.dimen.font_price_m), true);
        mSpanBuilder = new SpannableStringBuilder();
        mSpanBuilder.clear();
    }

    /**
     * superSize is a dimension resource id, not a size. It takes the place of font_price_m for all
     * three spans.
     */
    public PriceSpannable(Context ctx, int superSize) {
        mCtx = ctx;
        mFirstCharSizeSpan = new AbsoluteSizeSpan(mCtx.getResources().getDimensionPixelSize(superSize), true);
        mSecondCharSizeSpan = new AbsoluteSizeSpan(mCtx.getResources().getDimensionPixelSize(superSize), true);
        mThirdCharSizeSpan = new AbsoluteSizeSpan(mCtx.getResources().getDimensionPixelSize(superSize), true);
        mSpanBuilder = new SpannableStringBuilder();
        mSpanBuilder.clear();
    }

    public SpannableStringBuilder createSpannableString(int digits, @NonNull String price) {
        PriceSpanConfig config;
        // Digits outside 0 to 8 fall back to entry 0, whose offsets are all IGNORED, so the price
        // comes back unstyled.
        if (digits < 0 || digits >= mPriceSpanConfigs.length) {
            config = mPriceSpanConfigs[0];
        } else {
            config = mPriceSpanConfigs[digits];
        }

        mSpanBuilder.clear();
        mSpanBuilder.append(price);
        int priceLen = price.length();
        // IGNORED is 0xFFFF, so an ignored offset gives a large positive index that passes the
        // checks below and is then skipped by its own IGNORED test. Example: digits 3 with price
        // "1.23456" (length 7) gives indexes 4, 5 and 6, the characters 4, 5 and 6.
        int shift1Char = priceLen + config.spanEnlargeFirstChar;
        int shift2Char = priceLen + config.spanEnlargeSecondChar;
        int shiftSuperscriptChar = priceLen + config.spanSuperscriptChar;
        // A price shorter than an active offset makes that index negative, and the plain text is
        // then returned with no spans.
        if (shift1Char < 0)
            return mSpanBuilder;
        if (shift2Char < 0)
            return mSpanBuilder;
        if(shiftSuperscriptChar < 0)
            return mSpanBuilder;
        
        // Only digits above 2 style the third offset. For digits 0 to 2 the table leaves that
        // offset IGNORED anyway.
        if (digits > 2) {

            if (config.spanEnlargeFirstChar != PriceSpanConfig.IGNORED) {
                mSpanBuilder.setSpan(mFirstCharSizeSpan, shift1Char, shift1Char + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A new StyleSpan is made on each call, because clear() removed the previous ones.
                mSpanBuilder.setSpan(new StyleSpan(Typeface.BOLD), shift1Char, shift1Char + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (config.spanEnlargeSecondChar != PriceSpanConfig.IGNORED) {
                mSpanBuilder.setSpan(mSecondCharSizeSpan, shift2Char, shift2Char + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mSpanBuilder.setSpan(new StyleSpan(Typeface.BOLD), shift2Char, shift2Char + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (config.spanSuperscriptChar != PriceSpanConfig.IGNORED) {
                mSpanBuilder.setSpan(mThirdCharSizeSpan, shiftSuperscriptChar, shiftSuperscriptChar + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mSpanBuilder.setSpan(new StyleSpan(Typeface.BOLD), shiftSuperscriptChar, shiftSuperscriptChar + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        } else {
            if (config.spanEnlargeFirstChar != PriceSpanConfig.IGNORED) {
                mSpanBuilder.setSpan(mFirstCharSizeSpan, shift1Char, shift1Char + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mSpanBuilder.setSpan(new StyleSpan(Typeface.BOLD), shift1Char, shift1Char + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (config.spanEnlargeSecondChar != PriceSpanConfig.IGNORED) {
                mSpanBuilder.setSpan(mSecondCharSizeSpan, shift2Char, shift2Char + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mSpanBuilder.setSpan(new StyleSpan(Typeface.BOLD), shift2Char, shift2Char + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return mSpanBuilder;
    }

    /**
     * Delegates to the two-argument form with the same digits and price.
     */
    public SpannableStringBuilder createSpannableString(int digits, @NonNull String price, int direction) {

        SpannableStringBuilder builder = createSpannableString(digits, price);

        return builder;
    }

    /**
     * Holds three offsets counted from the end of the price, or IGNORED to leave that position
     * unstyled.
     */
    private static class PriceSpanConfig {
        public static final int IGNORED = 0xFFFF;
        public final int spanEnlargeFirstChar;
        public final int spanEnlargeSecondChar;
        public final int spanSuperscriptChar;

        public PriceSpanConfig(int spanEnlargeFirstChar, int spanEnlargeSecondChar, int spanSuperscriptChar) {
            this.spanEnlargeFirstChar = spanEnlargeFirstChar;
            this.spanEnlargeSecondChar = spanEnlargeSecondChar;
            this.spanSuperscriptChar = spanSuperscriptChar;
        }
    }


}
