/*
 * When the system reports a connectivity change and the active network is available and is Wi‑Fi,
 * Ethernet or mobile, this receiver restarts the IXTCPManager singleton and resumes its
 * connection.
 */
package com.syveno.android.core.net.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;

import com.syveno.android.core.net.ixtcp.IXTCPManager;

/**
 * 网络变化广播接受者
 */

public class NetWorkBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(@NonNull Context context, @NonNull Intent intent) {

        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {//获得网络连接服务
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = mConnectivityManager.getActiveNetworkInfo();
            // If there is no active network or it is unavailable, nothing happens: a lost
            // connection triggers no teardown here.
            if (netInfo != null && netInfo.isAvailable()) {
                if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    // All three branches make the same calls in the same order: start, restore the
                    // connection status, then reconnect. Any other network type falls through
                    // without reconnecting.
                    IXTCPManager.getInstance().start();
                    IXTCPManager.getInstance().resumeConnectionStatus(); //恢复连接状态
                    IXTCPManager.getInstance().resumeConnection(); //用户连接到网络时恢复行情连接
                } else if (netInfo.getType() == ConnectivityManager.TYPE_ETHERNET) {
                    IXTCPManager.getInstance().start();
                    IXTCPManager.getInstance().resumeConnectionStatus(); //恢复连接状态
                    IXTCPManager.getInstance().resumeConnection(); //用户连接到网络时恢复行情连接
                } else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    IXTCPManager.getInstance().start();
                    IXTCPManager.getInstance().resumeConnectionStatus(); //恢复连接状态
                    IXTCPManager.getInstance().resumeConnection(); //用户连接到网络时恢复行情连接
                }
            }
        }
    }
}
