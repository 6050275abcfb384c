/*
 * Shows a tick list and, when the network is connected and StockHelper.CONNECT_RESULT is true,
 * registers with StockHelper.mHandler and starts one background thread that wakes once per refresh
 * interval. Each pass reads the interval in seconds from StockUtils, ends the loop when it is 0,
 * stores DataUtils.checktime(timearray) in pflag and waits on lockObj. destroyThread, called from
 * onDestroyView, stops the loop by clearing threadflag and notifying the lock; onPause and
 * onResume also set pflag.
 */
package com.syveno.android.module.kayline.view.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.syveno.android.R;
import com.syveno.android.module.kayline.view.adapter.TickViewAdapter;
import com.syveno.android.module.kayline.view.bean.Tick;
import com.syveno.android.module.kayline.view.util.DataUtils;
import com.syveno.android.module.kayline.view.util.StockHelper;
import com.syveno.android.module.kayline.view.util.StockUtils;

import java.util.ArrayList;

public class TradeListFragment extends Fragment {

    public boolean pflag = true;
    public TickViewAdapter adapter;
    private ListView ticklistview;
    @NonNull
	public ArrayList<Tick> mTicks = new ArrayList<>();
    public boolean TICK_DOWN_REQ = true;
    private String[][] timearray;
    /**
     * Null means no worker is recorded; reqdata creates one only while it is null, so repeated
     * calls do not start a second thread alongside it.
     */
    @Nullable
    public Thread mthread;
    private boolean threadflag;
    private View view;
    /**
     * Monitor for wait and notify; both calls must hold it or they throw
     * IllegalMonitorStateException.
     */
    private final Object lockObj = new Object();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        threadflag = true;
        pflag = true;
        view = inflater.inflate(R.layout.stock_trade_list_fragment, container, false);
        ticklistview = (ListView) view.findViewById(R.id.stock_tick_list);
        // Returning false leaves the event unconsumed, so the list still handles its own touches.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            ticklistview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        }
        reqdata();
        return view;
    }

    public void reqdata() {
        // Unless both conditions hold, neither the handler registration nor the worker thread
        // happens.
        if (StockUtils.isNetWorkConnected(getActivity()) && StockHelper.CONNECT_RESULT) {
            StockHelper.mHandler.setListFragment(this);
            if (mthread == null) {
                mthread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        while (threadflag) {
                            synchronized (lockObj) {
                                if (pflag) {
                                }
                                try {
                                    int timeinterval = StockUtils.getRefreshInterval(getActivity());
                                    if (timeinterval == 0) {
                                        break;
                                    }
                                    pflag = DataUtils.checktime(timearray);
                                    // The interval is in seconds, so 3 waits 3000 ms; wait
                                    // releases lockObj, letting destroyThread take it and wake the
                                    // thread early.
                                    lockObj.wait(timeinterval * 1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
                mthread.start();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        destroyThread();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        pflag = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        pflag = true;
    }

    /**
     * Clears the flag before notifying so the woken thread sees false at its loop check and exits.
     */
    public void destroyThread() {
        threadflag = false;
        synchronized (lockObj) {
            lockObj.notify();
        }
        mthread = null;
    }
}
