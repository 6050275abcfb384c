package com.syveno.android.module.asset.bean;

/**
 * The customer's deposit bank list. The deposit screen holds one but reads nothing from it.
 */
public class RankListBean {
}
