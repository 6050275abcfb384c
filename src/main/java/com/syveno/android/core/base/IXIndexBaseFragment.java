/*
 * Combines the IXBaseFragment setup with a broadcast receiver that is registered in onResume and
 * unregistered in onPause. Subclasses therefore only get onNetXxx calls while the fragment is
 * resumed. The context saved in onAttach is what registers and unregisters the receiver, so both
 * calls must use the same object.
 */
package com.syveno.android.core.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * 首页各 Tab 的 Fragment 基类：与 IXBaseFragment 相同的初始化顺序，另外在可见期间接收
 * 行情/交易连接状态的广播（与 IXBaseActivity 相同的 action），回调 onNetXxx。
 */
public abstract class IXIndexBaseFragment extends Fragment {

    /**
     * Set in onAttach and used for receiver registration; it stays null until the fragment is
     * attached.
     */
    protected Context context;

    /**
     * Quote and trade actions lead to the same four callbacks. The receiver only looks at how the
     * action ends, not at the "t".
     */
    private final BroadcastReceiver netStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            String action = String.valueOf(intent.getAction());
            // "t" 开头的是交易连接，其它是行情连接
            if (action.endsWith("reconnecting")) {
                onNetReconnecting();
            } else if (action.endsWith("connecting")) {
                onNetConnecting();
            } else if (action.endsWith("success")) {
                onNetSuccess();
            } else if (action.endsWith("failure")) {
                onNetFailure();
            }
        }
    };
    /**
     * Guards against registering twice and against unregistering a receiver that is not
     * registered, which makes Android throw IllegalArgumentException.
     */
    private boolean isRegistered = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getResourceID(), container, false);
        ButterKnife.inject(this, view);
        initViews();
        initData();
        initListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isRegistered) {
            IntentFilter filter = new IntentFilter();
            // Registers eight actions, each status with and without the "t" prefix. For example,
            // "success" adds both "com.syveno.android.success" and "com.syveno.android.tsuccess".
            for (String status : new String[]{"connecting", "reconnecting", "success", "failure"}) {
                filter.addAction("com.syveno.android." + status);
                filter.addAction("com.syveno.android.t" + status);
            }
            context.registerReceiver(netStatusReceiver, filter);
            isRegistered = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isRegistered) {
            // Unregistering on pause pairs with the registration in onResume, so no callback
            // reaches a fragment whose views may be gone.
            context.unregisterReceiver(netStatusReceiver);
            isRegistered = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    public abstract int getResourceID();

    public void initViews() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void onNetConnecting() {
    }

    public void onNetReconnecting() {
    }

    public void onNetSuccess() {
    }

    public void onNetFailure() {
    }
}
