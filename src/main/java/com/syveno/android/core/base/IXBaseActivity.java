/*
 * Base class for the app's screens. It tracks each activity in AppActivities, applies the
 * language, inflates getResourceID, injects views with ButterKnife, then calls the initViews and
 * initData hooks. When resumed or restarted without receivers registered, it registers one
 * receiver for eight quote and trade connection-status actions and one for connectivity changes,
 * then shows the failure UI or starts and resumes the TCP manager. Status broadcasts push a static
 * NET_STATUS, shared by all activities, that only rises; each rise toggles the title views and a
 * status button looked up by id. onPause unregisters both receivers and, after a three-second
 * delay, pauses the connection if the app is in the background.
 */
package com.syveno.android.core.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.net.common.receiver.NetWorkBroadcastReceiver;
import com.syveno.android.core.net.ixtcp.IXTCPManager;
import com.syveno.android.core.utils.AppUitl;
import com.syveno.android.core.utils.IXUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.evmetra.x2sdk.util.AppActivities;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import skin.support.app.SkinCompatActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class IXBaseActivity extends SkinCompatActivity {
    //网络连接状态，只升不降，直到点击重连时重置为0
    public static final int STATUS_RE_CONNECTING = 1;
    public static final int STATUS_CONNECTING = 2;
    public static final int STATUS_SUCCESS = 3;
    public static final int STATUS_FAILURE = 4;

    /**
     * Shared by every subclass instance; 0 means no status yet. It is reset to 0 only by the
     * status-button click in netFailure. For example, once it is 4 (failure), later success
     * broadcasts no longer refresh the UI until that reset.
     */
    public static int NET_STATUS = 0;

    public SharedPreferencesUtils sp;
    /**
     * Keeps onResume and onRestart from registering the receivers twice; it is cleared in onPause
     * once they are unregistered.
     */
    private boolean isRegistered = false;//是否注册广播
    private BroadcastReceiver netStatusBroadCastReceiver;//网络监听广播
    private BroadcastReceiver netWorkBroadcastReceiver = new NetWorkBroadcastReceiver();//网络变化广播

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IXLog.d("123456       " + "IXBaseActivity onCreate()");
        // Applied before setContentView so the layout is inflated with strings in the stored
        // language.
        IXUtils.initLanguage(IXApplication.getIntance());
        //入栈
        AppActivities.getSingleton().pushActivity(this);
        setFullScreen();
        sp = SharedPreferencesUtils.getInstance();
        // The layout must be set before inject, which looks the annotated views up in the content
        // view.
        setContentView(getResourceID());
        //使用注解了解注入控件的方式
        ButterKnife.inject(this);
        // initViews runs before initData, so data set-up can rely on views that initViews has
        // prepared.
        initViews();
        initData();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy before the activity uses it.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    private void netWorkInit() {
        initNetCallBack();
    }


    /**
     * Empty hook called before setContentView, so a subclass can change window settings before the
     * layout is inflated.
     */
    public void setFullScreen() {
    }

    /**
     * 采用ButterKnife注入视图则直接在onCreate之后执行
     * 采用DataBinding则重写此方法执行
     */

    public void initViews() {
    }

    ;

    public void initData() {
    }

    ;

    /**
     * Layout resource that onCreate passes to setContentView.
     */
    public abstract int getResourceID();


    //连接成功时的回调，由子activity重写
    public void netSuccess() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // IXApplication's foreground listener reads this to check whether the gesture lock screen
        // is already in front.
        AppActivities.getSingleton().setCurrentActivity(this);
        IXLog.d("currentActivity=" + this.getClass().getSimpleName());
        // onRestart runs before onResume, so after a restart the registration happens there and
        // this check then skips it.
        if (!isRegistered) {
            isRegistered = true;
            netWorkInit();
            // When the TCP manager is shut down, the failure UI with its reconnect button is shown
            // instead of starting a connection.
            if (IXTCPManager.getInstance().isShutDown()) {
                netFailure();
            } else {
                IXTCPManager.getInstance().start();
                IXTCPManager.getInstance().resumeConnection();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (!isRegistered) {
            isRegistered = true;
            netWorkInit();
            if (IXTCPManager.getInstance().isShutDown()) {
                netFailure();
            } else {
                IXTCPManager.getInstance().start();
                IXTCPManager.getInstance().resumeConnection();
            }
        }
    }

    @Override
    protected void onPause() {

        super.onPause();
        try {
            //退出是注销网络变化监听广播
            if (netStatusBroadCastReceiver != null) {
                unregisterReceiver(netStatusBroadCastReceiver);
                unregisterReceiver(netWorkBroadcastReceiver);
                isRegistered = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new cached pool is created on each pause, and its single task waits 3000 ms before
        // checking.
        ExecutorService es = Executors.newCachedThreadPool();
        es.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Moving between this app's own screens also pauses an activity; the delay gives
                // the next one time to appear before the background check runs.
                if (AppUitl.isAppBackground()) {
                    IXApplication.getIntance().onDestroy();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with pushActivity in onCreate, so destroyed activities no longer appear in
        // AppActivities.
        AppActivities.getSingleton().removeActivity(this);
    }

    /**
     * Actions with the "t" prefix come from trade and the rest from quotes. Both receivers
     * registered here are unregistered together in onPause.
     */
    private void initNetCallBack() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.syveno.android.treconnecting");
        intentFilter.addAction("com.syveno.android.tsuccess");
        intentFilter.addAction("com.syveno.android.tfailure");
        intentFilter.addAction("com.syveno.android.tconnecting");
        intentFilter.addAction("com.syveno.android.connecting");
        intentFilter.addAction("com.syveno.android.failure");
        intentFilter.addAction("com.syveno.android.reconnecting");
        intentFilter.addAction("com.syveno.android.success");
        netStatusBroadCastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, @NonNull Intent intent) {
                String intentAction = intent.getAction();
                //行情
                if ("com.syveno.android.connecting".equals(intentAction)) {
                    // A quote "connecting" broadcast moves the status only from 0, to
                    // re-connecting (1), yet it shows the connecting UI.
                    if (NET_STATUS < STATUS_RE_CONNECTING) {
                        NET_STATUS = STATUS_RE_CONNECTING;
                        netConnecting();
                    }
                } else if ("com.syveno.android.failure".equals(intentAction)) {
                    if (NET_STATUS < STATUS_FAILURE) {
                        NET_STATUS = STATUS_FAILURE;
                        netFailure();
                    }
                } else if ("com.syveno.android.reconnecting".equals(intentAction)) {
                    if (NET_STATUS < STATUS_RE_CONNECTING) {
                        NET_STATUS = STATUS_RE_CONNECTING;
                        netReconnecting();
                    }
                } else if ("com.syveno.android.success".equals(intentAction)) {
                    // The success UI is shown only on the first rise to 3. After a failure (4),
                    // success only calls netSuccess.
                    netSuccess();//在子activity重新此方法 控件监听
                    if (NET_STATUS < STATUS_SUCCESS) {
                        NET_STATUS = STATUS_SUCCESS;
                        netSuccessRefreshUi();
                    }
                }
                //交易
                else if ("com.syveno.android.tconnecting".equals(intentAction)) {
                    // A trade "connecting" broadcast can raise the status from 0 or 1 to 2.
                    if (NET_STATUS < STATUS_CONNECTING) {
                        NET_STATUS = STATUS_CONNECTING;
                        netConnecting();
                    }
                } else if ("com.syveno.android.tfailure".equals(intentAction)) {
                    if (NET_STATUS < STATUS_FAILURE) {
                        NET_STATUS = STATUS_FAILURE;
                        netFailure();
                    }
                } else if ("com.syveno.android.treconnecting".equals(intentAction)) {
                    if (NET_STATUS < STATUS_RE_CONNECTING) {
                        NET_STATUS = STATUS_RE_CONNECTING;
                        netReconnecting();
                    }
                } else if ("com.syveno.android.tsuccess".equals(intentAction)) {
                    netSuccess();//在子activity重新此方法 控件监听
                    if (NET_STATUS < STATUS_SUCCESS) {
                        NET_STATUS = STATUS_SUCCESS;
                        netSuccessRefreshUi();
                    }
                }
            }
        };
        // Registered from onResume or onRestart through netWorkInit.
        registerReceiver(netStatusBroadCastReceiver, intentFilter);
        registerReceiver(netWorkBroadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void netSuccessRefreshUi() {
        // Even after a success broadcast, the titles stay hidden while the TCP manager reports it
        // is shut down.
        if (!IXTCPManager.getInstance().isShutDown()) {
            switchToSuccessUi();
        }
    }

    private void switchToSuccessUi() {

        // Each view is looked up by id and changed only when the current layout contains it; the
        // same applies in the three methods below.
        if (findViewById(R.id.ix_title_tv) != null) {
            TextView titleTv = (TextView) findViewById(R.id.ix_title_tv);
            titleTv.setVisibility(View.VISIBLE);
        }
        if (findViewById(R.id.choice_iv) != null) {
            ImageView imageView = (ImageView) findViewById(R.id.choice_iv);
            // choice_iv is shown only when the stored current tab page index is 1.
            if (sp.getCurrentTabPageIndex() == 1) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }

        if (findViewById(R.id.textView8) != null) {
            TextView titleTv = (TextView) findViewById(R.id.textView8);
            titleTv.setVisibility(View.VISIBLE);
        }
        if (findViewById(R.id.title_tv) != null) {
            TextView titleTv = (TextView) findViewById(R.id.title_tv);
            titleTv.setVisibility(View.VISIBLE);
        }
        if (findViewById(R.id.ix_net_status_tv) != null) {
            // A view with this id must be a Button, or the cast throws ClassCastException.
            Button netStatusButton = (Button) findViewById(R.id.ix_net_status_tv);
            netStatusButton.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the title views and shows the status button with the disconnect text and a reconnect
     * click handler.
     */
    public void netFailure() {
        if (findViewById(R.id.ix_title_tv) != null) {
            TextView titleTv = (TextView) findViewById(R.id.ix_title_tv);
            titleTv.setVisibility(View.GONE);
        }
        if (findViewById(R.id.choice_iv) != null) {
            ImageView imageView = (ImageView) findViewById(R.id.choice_iv);
            imageView.setVisibility(View.GONE);
        }
        if (findViewById(R.id.textView8) != null) {
            TextView titleTv = (TextView) findViewById(R.id.textView8);
            titleTv.setVisibility(View.GONE);
        }
        if (findViewById(R.id.title_tv) != null) {
            TextView titleTv = (TextView) findViewById(R.id.title_tv);
            titleTv.setVisibility(View.GONE);
        }
        if (findViewById(R.id.ix_net_status_tv) != null) {
            Button netStatusButton = (Button) findViewById(R.id.ix_net_status_tv);
            netStatusButton.setVisibility(View.VISIBLE);
            netStatusButton.setText(R.string.net_disconnect);
            netStatusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resetting to 0 lets the next status broadcasts pass the rising checks again,
                    // so the UI can return to success.
                    NET_STATUS = 0;
                    IXLog.d("onclick");
                    IXTCPManager.getInstance().start();
                    IXTCPManager.getInstance().resumeConnectionStatus();
                    IXTCPManager.getInstance().resumeConnection();
                }
            });
        }

    }

    /**
     * Shows the net_reconnect text but sets no click listener, so any listener that netFailure set
     * earlier stays on the button.
     */
    public void netReconnecting() {
        if (findViewById(R.id.choice_iv) != null) {
            ImageView imageView = (ImageView) findViewById(R.id.choice_iv);
            imageView.setVisibility(View.GONE);
        }
        if (findViewById(R.id.ix_title_tv) != null) {
            TextView titleTv = (TextView) findViewById(R.id.ix_title_tv);
            titleTv.setVisibility(View.GONE);
        }
        if (findViewById(R.id.textView8) != null) {
            TextView titleTv = (TextView) findViewById(R.id.textView8);
            titleTv.setVisibility(View.GONE);
        }
        if (findViewById(R.id.title_tv) != null) {
            TextView titleTv = (TextView) findViewById(R.id.title_tv);
            titleTv.setVisibility(View.GONE);
        }
        if (findViewById(R.id.ix_net_status_tv) != null) {
            Button netStatusButton = (Button) findViewById(R.id.ix_net_status_tv);
            netStatusButton.setVisibility(View.VISIBLE);
            netStatusButton.setText(R.string.net_reconnect);
        }
    }

    /**
     * Makes the same view changes as netReconnecting, including the net_reconnect text on the
     * status button.
     */
    public void netConnecting() {
        if (findViewById(R.id.ix_title_tv) != null) {
            TextView titleTv = (TextView) findViewById(R.id.ix_title_tv);
            titleTv.setVisibility(View.GONE);
        }
        if (findViewById(R.id.choice_iv) != null) {
            ImageView imageView = (ImageView) findViewById(R.id.choice_iv);
            imageView.setVisibility(View.GONE);
        }
        if (findViewById(R.id.textView8) != null) {
            TextView titleTv = (TextView) findViewById(R.id.textView8);
            titleTv.setVisibility(View.GONE);
        }
        if (findViewById(R.id.title_tv) != null) {
            TextView titleTv = (TextView) findViewById(R.id.title_tv);
            titleTv.setVisibility(View.GONE);
        }
        if (findViewById(R.id.ix_net_status_tv) != null) {
            Button netStatusButton = (Button) findViewById(R.id.ix_net_status_tv);
            netStatusButton.setVisibility(View.VISIBLE);
            netStatusButton.setText(R.string.net_reconnect);
        }
    }
}
