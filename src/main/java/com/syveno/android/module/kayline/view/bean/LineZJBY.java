package com.syveno.android.module.kayline.view.bean;

/**
 * 资金博弈
 */
public class LineZJBY {
}
