package com.syveno.android.core.api.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * Placeholder shown instead of a missing value.
     */
    public static final String NA_MSG = "---";

    /**
     * check sourcestring is has destStrArr
     * @param source
     * @param dest
     * @return
     */
    public static boolean isHasStrInArray(String source, @Nullable ArrayList<String> dest) {
        boolean returnVal = false;
        if (dest == null || dest.size() == 0)
        {
            return false;
        }

        // contains() compares with equals(), so a null source matches a null element.
        returnVal = dest.contains(source);

        return returnVal;
    }

    /**
     * convert stringArr to arrayList<String>
     * @param strArr
     * @return
     */
    @NonNull
    public static List<String> convertStringArrToList(@Nullable String[] strArr) {
        List<String> returnList = new ArrayList<String>();
        if (strArr != null && strArr.length > 0) {
            for (String arr : strArr) {
                returnList.add(arr);
            }
        }
        return returnList;
    }

    /**
     * 过滤StringArray中的空字符
     * @param strArr
     * @return an ArrayList without null or empty elements
     */
    @NonNull
    public static ArrayList<String> removeNullStrInStrArr(@Nullable String[] strArr)   {
        ArrayList<String> newStrArr = new ArrayList<String>();
        if (strArr != null && strArr.length > 0) {
            int len = strArr.length;
            for (int i = 0; i < len ; i++) {
                // Only null and "" are dropped. Whitespace-only strings are kept.
                if (strArr[i] != null && !"".equals(strArr[i]))   {
                    newStrArr.add(strArr[i]);
                }
            }
        }
        return newStrArr;
    }

    /**
     * Convert string to "0.00" if it is null, empty or 0. Display number with decimal digit
     * according to the given {@code mPrecision} otherwise.
     *
     * @param data String value to convert
     * @param mPrecision The decimal digit used to format number
     * @return String comes from the format {@code data}, or "0.00" if data is null,
     *         empty or 0.
     */
    public static String formatStr2CrossBar(@Nullable String data, @NonNull ProductPrecision mPrecision) {
        // Only the exact strings "" and "0" are special. "0.0" or "00" go through the formatter.
        // Double.valueOf trims surrounding whitespace and throws NumberFormatException on
        // non-numeric text.
        if (data == null || "".equals(data) || "0".equals(data)) {
            return "0.00";
        } else {
            return mPrecision.format(Double.valueOf(data));
        }
    }

    /**
     * Double data to string, 0 value to "0.00" unlike the below formatStrCrossBar method
     * that "0" value to crossBar (NA_MSG).
     *
     * @param data
     * @return String comes from the format {@code data}, or "0.00" if data is 0.
     */
    public static String formatStr2CrossBar(double data) {
        if(DoubleConverter.isZero(data)){
            return "0.00";
        }else {
            return StringFormatter.to2Decimal(data);
        }
    }

    /**
     * Convert string to crossBar if it is null or 0. Display number with decimal digit
     * according to the given {@code mPrecision} otherwise.
     *
     * @param data String value to convert
     * @param mPrecision The decimal digit used to format number
     * @return String comes from the format {@code data}, or constant crossBar to
     *         display if data is null or 0.
     */
    public static String formatStrTwoZeroWithAmount(@Nullable String data, @NonNull ProductPrecision mPrecision) {
        // Same rules as the String overload of formatStr2CrossBar, but a zero or empty value shows
        // NA_MSG instead of "0.00".
        if (data == null || "".equals(data) || "0".equals(data)) {
            return NA_MSG;
        } else {
            return mPrecision.format(Double.valueOf(data));
        }
    }

    /**
     * Double data to string with the given precision, 0 value to "0.00".
     *
     * @param data
     * @return String comes from the format {@code data}, or "0.00" if data is 0.
     */
    public static String formatStrTwoZeroWithAmoun(double data, @NonNull ProductPrecision mPrecision) {
        if(DoubleConverter.isZero(data)){
            return "0.00";
        }else {
            return mPrecision.format(data);
        }
    }

    /**
     * Convert string to crossBar if it is null or 0. Display number with 2 decimal digit
     * otherwise.
     * @param data String value to convert
     * @return String comes from the format {@code data}, or constant crossBar to
     *         display if data is null or 0.
     */
    public static String formatStrTwoZeroWithAmount2(@Nullable String data) {
        if (data == null || "".equals(data) || "0".equals(data)) {
            return NA_MSG;
        } else {
            return StringFormatter.to2Decimal(Double.valueOf(data));
        }
    }

    /**
     * If the {@code data} is null of empty, set it to crossBar
      * @param data String value to convert
     * @return crossBar itself if data is null or empty string, otherwise data itself
     */
    @Nullable
    public static String formatStr2CrossBar(@Nullable  String data) {
        if (data == null || "".equals(data)) {
            return NA_MSG;
        } else {
            return data;
        }
    }


    /**
     * Returns the given string unchanged.
     *
     * @param source String to return
     * @return String itself
     */
    public static String formatSixStr(String source) {
        return source;
    }


    /**
     * Checks if given {@code str} is a digit.
     * @param str The string to check.
     * @return true if string contains only digits.
     */
    public static boolean isDigit(@Nullable String str) {
        if (str != null && !str.isEmpty()) {
            // matches() needs the whole string to match. Only ASCII digits pass, so "-1" and "1.5"
            // are false, and the empty string is excluded by the guard above.
            return str.matches("[0-9]*");
        } else {
            return false;
        }
    }

    /**
     * Checks if given {@code str} has expected {@code len} digits.
     * @param str The string to check.
     * @return true if string contains only digits and has expected length.
     */
    public static boolean isSpecifiedLenDigit(@NonNull String str, int len) {
        return (isDigit(str) && str.length() == len);
    }

    /**
     * Return "0" + {@code Integer.toString(data)} with 0 to 9.
     * @param data Integer data to convert
     * @return "0" + {@code Integer.toString(data)} with 0 to 9, otherwise Integer.toString(data)
     */
    @NonNull
    public static String addZero(int data) {
        // Negative numbers and numbers from 10 upward are not padded, e.g. -5 gives "-5" and 12
        // gives "12".
        if (data >= 0 && data <= 9)
            return "0" + String.valueOf(data);
        else
            return String.valueOf(data);
    }

    /**
     * To check if any object is null or empty string.
     * @param value any subclass of object to check
     * @return true if is null or empty
     */
    public static boolean isEmpty(@Nullable Object value){
        // equals("") is true only for a String. The trim check catches whitespace-only text from
        // any object's toString(), e.g. "  ".
        return value == null || value.equals("") || value.toString().trim().equals("");
    }

    /**
     * check string is a valid number format
     * @param str the string to check
     * @return true if str is a valid number format,false otherwise
     */
    public static boolean isNumeric(String str){
        boolean isNumber = true;
        try {
            // Double.valueOf also accepts forms such as "NaN", "Infinity", "1e3", "1d" and
            // surrounding whitespace. Null throws and yields false.
            Double.valueOf(str);
        } catch (Exception e) {
            isNumber = false;
        }
        return isNumber;
    }

    /**
     * encrypt the card number to **** **** **** 1234
     * @param cardNumb
     * @return
     */
    @NonNull
    public static String encryptCardNumb(@NonNull String cardNumb) {
        if (cardNumb.length() > 4) {
            // Keeps the last 4 characters, e.g. "1234567890123456" gives "**** **** **** 3456".
            // Strings of 4 characters or fewer come back unmasked.
            return "**** **** **** " + cardNumb.substring(cardNumb.length() - 4);
        } else {
            return cardNumb;
        }
    }

    /**
     * encrypt the phone number to 853 **** 1234
     * @param phoneNumb
     * @return
     */
    @NonNull
    public static String encryptPhoneNumb(@NonNull String phoneNumb) {
        if (phoneNumb.length() > 8) {
            // Needs more than 8 characters so the first 3 and last 4 never overlap, e.g.
            // "85312345678" gives "853 **** 5678". Shorter input comes back unmasked.
            return phoneNumb.substring(0, 3) + " **** " + phoneNumb.substring(phoneNumb.length() - 4);
        } else {
            return phoneNumb;
        }
    }

    /**
     * Check if the string is a valid email.
     * @param email the string to check
     * @return true if it is a valid email string, false otherwise
     */
    public static boolean isEmail(@NonNull String email)   {
        String str="^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Pattern p=Pattern.compile(str);
        Matcher m=p.matcher(email);
        return m.matches();
    }

    /**
     * Always returns false; the pattern is compiled but its result is not used.
     */
    public static boolean hasSpecialChar(@NonNull String str){
        String regEx="[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？《》]";
        Pattern p = Pattern.compile(regEx);
        p.matcher(str);
        return false;
    }

    /**
     * Check if the input str is in correct password optional format:[0-9a-zA-Z] and has the length range of [6-18]
     * @param str the input string to check
     * @return true if the password has correct format, false otherwise
     */
    public static boolean  isPasswardValid(String str)   {
        // matches() needs the whole string, e.g. "abc123" passes, while "abc12" (too short) and
        // "abc_123" fail. A null argument throws.
        String pwdRegStr = "[0-9a-zA-Z]{6,18}";
        Pattern pwdPar = Pattern.compile(pwdRegStr);
        Matcher matcher = pwdPar.matcher(str);
        return matcher.matches();
    }

}
