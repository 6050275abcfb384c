package com.syveno.android.module.kayline.view.bean;

/**
 * 资金流向
 */
public class LineZJLX {
}
