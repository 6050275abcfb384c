package com.syveno.android.core.api.util;

import android.support.annotation.NonNull;
import android.util.SparseArray;

/**
 * Product decimal precision format string
 */
public class ProductPrecision {
    /**
     * Switch for rounding function based on BigDecimal, True=enable, False=disable
     */
    public final static boolean ENABLE_BIGDECIMAL_ROUNDING = false;
    /**
     * Used to adjust the precision of Double value: 10^-(decimal points + 2)
     */
    public double mAdjustValue = 0;
    public int pCompareDecimalsPoint = 6;
    public final static String DefaultFormatString = "%1$.2";
    /**
     * Format string of XX.XX style
     */
    public String mFormatString = DefaultFormatString;
    /**
     * Magnifying power of converting FX point to price
     */
    public static final float FX_POINT_TO_PRICE = 0.0001f;   // 1/10000
    /**
     * Magnifying power of converting FX price to point
     */
    public static final int FX_PRICE_TO_POINT = 10000;
    /**
     * Magnifying power of converting PM point to price
     */
    public static final float PM_POINT_TO_PRICE = 0.01f;     // 1/100
    /**
     * Magnifying power of converting PM price to point
     */
    public static final int PM_PRICE_TO_POINT = 100;

    /**
     * Total digits of the format string
     */
    public int mNumOfDigits;
    /**
     * Decimal points of the format string
     */
    public int mNumOfDecimalsPoint;
    /**
     * Cache of formatters
     */
    @NonNull
    private static SparseArray<ProductPrecision> mPrdPrecArray = new SparseArray<>();

    /**
     * Create a default ProductPrecision object
     */
    public ProductPrecision() {
        this.mFormatString = DefaultFormatString;
        this.mNumOfDecimalsPoint = 2;
    }

    /**
     * Create a ProductPrecision object
     *
     * @param totalDigits   Total number of digits in the format string
     * @param decimalPoints Total number of decimal points in the format string
     */
    public ProductPrecision(int totalDigits, int decimalPoints) {
        config(totalDigits, decimalPoints);
    }

    /**
     * Configure the digits, decimal points, adjust value and format string
     */
    public void config(int totalDigits, int decimalPoints) {
        this.mNumOfDigits = totalDigits;
        this.mNumOfDecimalsPoint = decimalPoints;
         if (this.mNumOfDecimalsPoint < 0) {
            this.mAdjustValue = 0;
        } else {
            // Scaled two places below the displayed precision, e.g. 2 decimals gives 10^-4 =
            // 0.0001. A negative decimal count leaves the adjustment at 0.
            this.mAdjustValue = Math.pow(10, -(this.mNumOfDecimalsPoint + 2));
        }
        if (totalDigits == 0) {
            // With no total width the string has only a precision, e.g. 3 decimals gives "%1$.3f".
            this.mFormatString = "%1$." + String.valueOf(this.mNumOfDecimalsPoint) + "f";
        }
        else    {
            // The total digits become a minimum field width padded with spaces on the left, e.g.
            // (8, 2) gives "%1$8.2f", so 1.5 prints as "    1.50".
            this.mFormatString = "%1$" + String.valueOf(this.mNumOfDigits) + "." + String.valueOf(this.mNumOfDecimalsPoint) + "f";
        }
    }

    /**
     *
     * @return   小数点的位数
     */
    public int getDecimalsPoint() {
        return mNumOfDecimalsPoint;
    }

    /**
     * Format double value according the ProductPresiont object built
     *
     * @param data Double value to format
     * @return Return format result. The result will show sign.
     */
    public String format(double data) {
        // Append the "f" conversion if the format string lacks it
        String tmpFormatString;
        // DefaultFormatString ends without a conversion character, so objects built by the default
        // constructor only become usable once "f" is appended here.
        if (!mFormatString.endsWith("f")) {
            tmpFormatString = mFormatString + "f";
        } else {
            tmpFormatString = mFormatString;
        }

        String s;
        // Values that DoubleConverter.isZero accepts print as plain zero, so a tiny negative value
        // never shows as "-0.00".
        if (DoubleConverter.isZero(data)) {
            s = String.format(tmpFormatString, 0.0);
        } else {
            double realData = Math.abs(data);
            if (data < 0) {
                // The minus sign is added outside the format, so with a width it sits left of the
                // padding, e.g. "-    1.50".
                s = String.format("-" + tmpFormatString, realData);
            } else {
                s = String.format(tmpFormatString, realData);
            }
        }
        return s;
    }

    /**
     * Format double value with a cached ProductPrecision object of the given
     * decimal digits
     *
     * @param digits
     * @param data
     * @return
     */
    public static synchronized String format(int digits, double data) {
        // Formatters are cached per decimal count and shared by every caller. The method is
        // synchronized because SparseArray has no locking of its own.
        ProductPrecision prec = mPrdPrecArray.get(digits);
        if (prec == null) {
            prec = new ProductPrecision(0, digits);
            mPrdPrecArray.append(digits, prec);
        }
        return prec.format(data);
    }

    /**
     * Format string value according the ProductPresiont object built
     *
     * @param data Double value to format
     * @param extendDigits a int value
     * @return String of formated double with up to $extendDigits extra decimal digits;
     * trailing zeros among the extra digits are removed
     */
    public String formatWithExtendedDigits(int extendDigits, double data) {
        return format(mNumOfDecimalsPoint, extendDigits, data);
    }

    /**
     * Format string value according the ProductPresiont object built
     *
     * @param digits
     * @param data   Double value to format
     * @return String of formated double with up to $extendDigits extra decimal digits;
     * trailing zeros among the extra digits are removed
     */
    private static synchronized String format(int digits, int extendDigits, double data) {
        /**
         * Add a ProductPrecision object to mPrdPrecArray
         */
        int totalDigits = digits + extendDigits;
        // Keyed by the combined decimal count, this shares one cache with format(int, double),
        // since both build (0, n) objects.
        ProductPrecision prec = mPrdPrecArray.get(totalDigits);
        if (prec == null) {
            prec = new ProductPrecision(0, totalDigits);
            mPrdPrecArray.append(totalDigits, prec);
        }
        String formatValue = prec.format(data);
        char[] array = formatValue.toCharArray();

        // Check if there are extendDigits 0 at the end of string
        if (array != null && extendDigits > 0) {
            int zero_cnt = 0;
            int dot_cnt = 0;
            int arrayLen = array.length;
            // Count extendDigits 0 at the end of string
            for (int i = arrayLen - 1; i >= 0; i--) {
                if (array[i] == '0') {
                    ++zero_cnt;
                    // Match extendDigits 0 at most
                    if (zero_cnt > extendDigits) {
                        break;
                    }
                } else {
                    // Check if there is a decimal point in the end of string
                    if (array[i] == '.' || array[i] == ',') {
                        ++dot_cnt;
                    }
                    break;
                }
            }
            // More trailing zeros than extendDigits: trim only extendDigits zeros and keep the decimal point
            if (zero_cnt > extendDigits) {
                zero_cnt = extendDigits;
                // When the limit was hit, the character before the trimmed zeros is another zero,
                // so the dot must stay.
                dot_cnt = 0; // reset dot_cnt
            }
            formatValue = formatValue.substring(0, arrayLen - zero_cnt - dot_cnt);
        }
        return formatValue;
    }
}
