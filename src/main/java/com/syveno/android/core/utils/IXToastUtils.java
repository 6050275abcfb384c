/*
 * Shows short toasts through the application context, from a string, a string resource, or the
 * shared data-error message.
 */
package com.syveno.android.core.utils;

import android.widget.Toast;

import com.syveno.android.R;
import com.syveno.android.core.application.IXApplication;

/**
 * 全局 Toast，使用 Application 的 Context，需在有 Looper 的线程（主线程）调用
 */
public class IXToastUtils {

    public static void showShort(String msg) {
        // The application context keeps the toast from holding a reference to any activity.
        Toast.makeText(IXApplication.getIntance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(int resId) {
        Toast.makeText(IXApplication.getIntance(), resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 数据错误的统一提示
     */
    public static void showDataError() {
        showShort(R.string.toast_data_error);
    }
}
