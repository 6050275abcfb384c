/*
 * Lets the user pick one of two quote display styles, saves the choice and then restarts the app
 * at the main stock screen. A row tap swaps the two check icons and calls changeStyle, which
 * stores the style number (0 or 1) and broadcasts a change notice. Then initTimerTask schedules a
 * one-shot task 30 ms later that posts a message to handler, which relaunches StockMainActivity in
 * a cleared task and finishes this screen.
 */
package com.syveno.android.module.me;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.utils.IXUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.index.StockMainActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 行情样式设置界面
 */
public class IXAppQuoteStyleActivity extends IXBaseActivity {
    @NonNull
    @InjectView(R.id.ordinary_style_iv)
    ImageView mOrdinaryStyleIv;
    @NonNull
    @InjectView(R.id.ordinary_style_rl)
    RelativeLayout mOrdinaryStyleRl;
    @NonNull
    @InjectView(R.id.fast_style_iv)
    ImageView mFastStyleIv;
    @NonNull
    @InjectView(R.id.fast_style_rl)
    RelativeLayout mFastStyleRl;
    @NonNull
    @InjectView(R.id.setting_back_ll)
    LinearLayout mBackLl;

    /**
     * Message code shared by the timer task and the handler; the handler ignores any other code.
     */
    private static final int app_quote_type_style = 0;
    /**
     * One timer for the activity's life; once cancelled in onDestroy it can no longer schedule
     * tasks.
     */
    private final Timer timer = new Timer();
    @Nullable
    private TimerTask task;
    /**
     * 瞬时更新UI
     */
    @NonNull
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == app_quote_type_style) {
                if (task != null) {
                    task.cancel();
                    task = null;
                }
                Intent intent = new Intent(IXAppQuoteStyleActivity.this, StockMainActivity.class);
                // NEW_TASK with CLEAR_TASK drops every activity in the current task, so the main
                // screen starts fresh and Back does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        }
    };

    @Override
    public int getResourceID() {
        return R.layout.ix_app_trade_style;
    }

    @Override
    public void initViews() {
        super.initViews();
        // A stored style of 1 shows the fast check icon; any other value, including 0, shows the
        // ordinary one.
        if (SharedPreferencesUtils.getInstance().getQuoteTypeStyle() == 1) {
            mFastStyleIv.setVisibility(View.VISIBLE);
        } else {
            mOrdinaryStyleIv.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.setting_back_ll, R.id.fast_style_rl, R.id.ordinary_style_rl})
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.setting_back_ll:
                finish();
                break;
            case R.id.ordinary_style_rl:
                mOrdinaryStyleIv.setVisibility(View.VISIBLE);
                mFastStyleIv.setVisibility(View.GONE);
                changeStyle(0);
                initTimerTask();
                break;
            case R.id.fast_style_rl:
                mOrdinaryStyleIv.setVisibility(View.GONE);
                mFastStyleIv.setVisibility(View.VISIBLE);
                changeStyle(1);
                initTimerTask();
                break;
        }
    }

    public void initTimerTask() {
        task = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(app_quote_type_style);
            }
        };
        // The task runs on the timer's own thread after 30 ms, which is why it hands off to
        // handler instead of touching views or starting activities.
        timer.schedule(task, 30);
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    private void changeStyle(int style) {
        SharedPreferencesUtils.getInstance().setQuoteTypeStyle(style);
        IXUtils.notifyUI(getApplicationContext(), "com.syveno.android.type_style_change");
    }
}
