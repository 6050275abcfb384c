package com.syveno.android.core.base;

/**
 * 不检查连接状态的界面基类，与 IXSimpleBaseActivity 相同
 */
public abstract class IXBaseNoCheckConnectionActivity extends IXSimpleBaseActivity {
}
