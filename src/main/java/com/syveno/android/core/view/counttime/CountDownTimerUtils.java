package com.syveno.android.core.view.counttime;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.syveno.android.R;

/**
 * Shows a countdown in the given TextView. While it runs, the view is not clickable and shows the
 * send label with the seconds left. When it finishes, the plain label, clickability and the other
 * color come back.
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;
    private long totalTime;
    private Context context;
    /**
     * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
     *                          until the countdown is done and {@link #onFinish()} is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CountDownTimerUtils(Context context,TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.totalTime=millisInFuture;
        this.context=context;
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division drops the remainder, so 59,500 ms left shows "(59)" and the last tick
        // can show "(0)".
        mTextView.setText(context.getString(R.string.format_send) + "(" + millisUntilFinished / 1000 + ")");
        mTextView.setTextColor(context.getResources().getColor(R.color.cA3AEBB));
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        mTextView.setText(spannableString);
    }

    @Override
    public void onFinish() {
        mTextView.setText(context.getString(R.string.format_send));
        mTextView.setClickable(true);
        mTextView.setTextColor(context.getResources().getColor(R.color.c4C6072));
    }
}
