package com.syveno.android.module.me.helpcenter;

/**
 * One help-centre row: the question kind and, in the kinds grid, its icon.
 */
public class IXHelpCenterAdapterModel {
    public int imageViewID;
    public String questionKinds;
}
