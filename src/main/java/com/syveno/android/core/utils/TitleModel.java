/*
 * Mutable data holder: a name plus two numeric ids, all public fields.
 */
package com.syveno.android.core.utils;

/**
 * Description: title 封装类
 */

public class TitleModel {

    public String name;
    public int firstLevelMarketId;
    public long mCurrentCataId;
}
