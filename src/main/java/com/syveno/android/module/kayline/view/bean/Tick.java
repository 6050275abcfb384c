package com.syveno.android.module.kayline.view.bean;

/**
 * 分笔成交
 */
public class Tick {
}
