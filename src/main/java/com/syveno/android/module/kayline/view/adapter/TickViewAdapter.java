package com.syveno.android.module.kayline.view.adapter;

/**
 * 分笔成交列表适配器
 */
public class TickViewAdapter {
}
