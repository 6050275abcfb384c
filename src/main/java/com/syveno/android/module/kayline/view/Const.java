package com.syveno.android.module.kayline.view;

/**
 * K线常量，具体数值在CommonParams中
 */
public interface Const {
}
