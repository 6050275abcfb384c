/*
 * Lets the user choose whether rising prices are drawn in red or in green. initViews shows the
 * check mark for the stored choice. A tap stores the new choice, rewrites the shared static
 * colours and drawable ids in Constant, and schedules a timer task 30 ms later. That task posts a
 * message to the main-thread handler, which restarts StockMainActivity as a fresh task and
 * finishes this screen, so screens are rebuilt from the new Constant values. onDestroy cancels the
 * timer so that no task still pending runs afterwards.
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
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.index.StockMainActivity;
import com.syveno.android.module.kayline.view.CommonParams;

import java.util.Timer;
import java.util.TimerTask;

public class IXColorStatusActivity extends IXBaseActivity implements CommonParams {

    /**
     * The message code the timer task sends and the handler matches on.
     */
    private static final int chage_red_green_style = 0;
    private final Timer timer = new Timer();
    @NonNull
    @InjectView(R.id.setting_back_ll)
    LinearLayout mBackLl;
    @NonNull
    @InjectView(R.id.red_rise_iv)
    ImageView mRedRiseIv;
    @NonNull
    @InjectView(R.id.red_rise_rl)
    RelativeLayout mRedRiseRl;
    @NonNull
    @InjectView(R.id.green_rise_iv)
    ImageView mGreenRiseIv;
    @NonNull
    @InjectView(R.id.green_rise_rl)
    RelativeLayout mGreenRiseRl;
    @Nullable
    private TimerTask task;
    @NonNull
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);


            switch (msg.what) {
                case chage_red_green_style:
                    // The task is one-shot; it is cancelled and its reference dropped before
                    // navigating away.
                    if (task != null) {
                        task.cancel();
                        task = null;
                    }
                    Intent intent = new Intent(IXColorStatusActivity.this, StockMainActivity.class);
                    // CLEAR_TASK together with NEW_TASK removes every activity already in the
                    // task. This means no older screen stays alive with the previous colours.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                    break;
            }

        }
    };

    @Override
    public int getResourceID() {
        return R.layout.ix_color_status;
    }

    @Override
    public void initViews() {
        super.initViews();

        int colorStatus = SharedPreferencesUtils.getInstance().getColorStatus();
        // A stored 0 means red for rises; any other value is treated as green for rises.
        if (colorStatus == 0) {
            mRedRiseIv.setVisibility(View.VISIBLE);
            mGreenRiseIv.setVisibility(View.GONE);
        } else {
            mRedRiseIv.setVisibility(View.GONE);
            mGreenRiseIv.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.red_rise_rl, R.id.green_rise_rl, R.id.setting_back_ll})
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.setting_back_ll:
                finish();
                break;
            case R.id.red_rise_rl:
                mRedRiseIv.setVisibility(View.VISIBLE);
                mGreenRiseIv.setVisibility(View.GONE);
                SharedPreferencesUtils.getInstance().setColorStatus(0);
                // The chained assignment gives K_RISE_COLOR and red the same colour int. The "red"
                // fields hold the rise style and the "green" fields the fall style.
                Constant.K_RISE_COLOR = Constant.red = getResources().getColor(R.color.ce3515b);
                Constant.red_icon = R.mipmap.red_up;
                Constant.K_FALL_COLOR = Constant.green = getResources().getColor(R.color.c11B873);
                Constant.green_icon = R.mipmap.green_down;
                Constant.text_red_bg = R.drawable.ask_bid_red_background;
                Constant.text_green_bg = R.drawable.ask_bid_green_background;
                Constant.quote_red_bg = R.drawable.quote_red_gradient;
                Constant.quote_green_bg = R.drawable.quote_green_gradient;
                // The enable and default backgrounds are the same in both branches; only the
                // rise/fall pairs swap.
                Constant.quote_enable_bg = R.drawable.white;
                Constant.quote_default_bg = R.drawable.quote_default_gradient;
                Constant.quote_style_two_red_bg = R.drawable.cfbf1f2;
                Constant.quote_style_two__green_bg = R.drawable.ce6f7f0;
                Constant.quote_style_two__enable_bg = R.drawable.white;
                Constant.quote_style_two__default_bg = R.drawable.cfafcfe;
                Constant.dom_bg_select_red_res = R.drawable.dom_item_red_bg_select;
                Constant.dom_bg_select_green_res = R.drawable.dom_item_green_bg_select;
                initTimerTask();
                break;
            case R.id.green_rise_rl:
                mRedRiseIv.setVisibility(View.GONE);
                mGreenRiseIv.setVisibility(View.VISIBLE);
                SharedPreferencesUtils.getInstance().setColorStatus(1);
                // Because the "red"-named fields are the rise slots, this branch fills them with
                // the green resources and the "green"-named fields with the red ones. This is the
                // exact mirror of the branch above.
                Constant.K_RISE_COLOR = Constant.red = getResources().getColor(R.color.c11B873);
                Constant.red_icon = R.mipmap.green_up;
                Constant.K_FALL_COLOR = Constant.green = getResources().getColor(R.color.ce3515b);
                Constant.green_icon = R.mipmap.red_down;
                Constant.text_red_bg = R.drawable.ask_bid_green_background;
                Constant.text_green_bg = R.drawable.ask_bid_red_background;
                Constant.quote_red_bg = R.drawable.quote_green_gradient;
                Constant.quote_green_bg = R.drawable.quote_red_gradient;
                Constant.quote_enable_bg = R.drawable.white;
                Constant.quote_default_bg = R.drawable.quote_default_gradient;

                Constant.quote_style_two_red_bg = R.drawable.ce6f7f0;
                Constant.quote_style_two__green_bg = R.drawable.cfbf1f2;
                Constant.quote_style_two__enable_bg = R.drawable.white;
                Constant.quote_style_two__default_bg = R.drawable.cfafcfe;
                Constant.dom_bg_select_red_res = R.drawable.dom_item_green_bg_select;
                Constant.dom_bg_select_green_res = R.drawable.dom_item_red_bg_select;
                initTimerTask();
                break;

            default:

                break;

        }

    }


    /**
     * Each call replaces the task field with a new one-shot task. The delay lets the check-mark
     * change draw before the app restarts.
     */
    public void initTimerTask() {
        task = new TimerTask() {


            @Override
            public void run() {
                handler.sendEmptyMessage(chage_red_green_style);
            }
        };
        // The delay is in milliseconds, so run fires about 30 ms later on the Timer's own thread.
        timer.schedule(task, 30);
    }

    @Override
    protected void onDestroy() {
        // Stops any pending task from firing after this screen is gone. After cancel, the timer
        // accepts no further schedule calls.
        timer.cancel();
        super.onDestroy();
    }
}
