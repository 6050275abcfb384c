/*
 * Drives a countdown on a TextView. While ticking, it disables clicks, shows the remaining seconds
 * and uses a pressed background. When finished, it restores the text, clickability and the
 * background captured at construction.
 */
package com.syveno.android.core.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.syveno.android.R;

public class CountDownTimerView extends CountDownTimer {

    private TextView mTextView;

    private Context context;

    private Drawable mNormalBackground;

    public CountDownTimerView(@NonNull TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        context = textView.getContext();
        mTextView = textView;
        mNormalBackground = textView.getBackground();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division truncates, so 59,800 ms left shows 59.
        mTextView.setText((millisUntilFinished / 1000) + "秒后可重新发送");
        mTextView.setBackgroundResource(R.drawable.bg_identify_code_press);
    }

    @Override
    public void onFinish() {
        mTextView.setText(context.getResources().getText(R.string.get_validate_again));
        mTextView.setClickable(true);
        mTextView.setBackgroundDrawable(mNormalBackground);
    }
}
