/*
 * Draws one cell of a two-sided depth row: a red cell (TYPE_LEFT) or a green cell (any other
 * type), with a volume label and a proportional bar. setType resizes the bar by animating its
 * horizontal scale from the last percent shown. setOnSelect, cancelSelect and setEmpty switch the
 * cell between the volume-and-bar state and a selected state that shows only the order-type label.
 * A touch listener counts two presses within 400 ms as a double click and reports it to the
 * registered listener.
 */
package com.syveno.android.module.order.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syveno.android.R;
import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.common.Constant;

public class IXDomPercentView extends RelativeLayout {

    /**
     * TYPE_LEFT chooses the red styling and a right-anchored bar; every other value, not only
     * TYPE_RIGHT, takes the green branch.
     */
    public static final int TYPE_LEFT = 0;
    public static final int TYPE_RIGHT = 1;
    View viewPercent;
    TextView tvVolume, tvType;
    private Context mContext;

    public IXDomPercentView(Context context) {
        super(context);
        initView(context);
    }

    public IXDomPercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        inflate(mContext, R.layout.ix_dom_percent_view, this);
        viewPercent = findViewById(R.id.view_percent);
        tvVolume = (TextView) findViewById(R.id.tv_volumn);
        tvType = (TextView) findViewById(R.id.tv_type);

        // Only ACTION_DOWN is timed, so a double click is two presses whose start times are under
        // DOUBLE_CLICK_INTERVAL apart, whatever happens between them.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The previous press time shifts into mLastTime. The first press compares
                    // against the initial 0, so it never fires: presses at 1000 and 1300 ms give
                    // 300 < 400 and fire once.
                    mLastTime = mCurTime;
                    mCurTime = System.currentTimeMillis();
                    if (mCurTime - mLastTime < DOUBLE_CLICK_INTERVAL) {
                        if (null != listener) {
                            listener.onDoubleClick();
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs after the timing check.
                return false;
            }
        });
    }

    /**
     * Applies the same selected or normal styling as setType without touching text or scale.
     * Whatever clickStatus is, the bar ends up hidden.
     */
    public void setEmpty(int type, boolean clickStatus) {
        if (type == TYPE_LEFT) {
            if (clickStatus) {
                tvType.setVisibility(View.VISIBLE);
                tvVolume.setVisibility(View.GONE);
                viewPercent.setVisibility(View.GONE);
                setBackgroundResource(R.drawable.dom_item_red_bg_select);
            } else {
                tvType.setVisibility(View.GONE);
                tvVolume.setVisibility(View.VISIBLE);
                viewPercent.setVisibility(View.VISIBLE);
                setBackgroundResource(R.drawable.dom_item_red_bg_normal);
            }
            viewPercent.setVisibility(View.GONE);
        } else {
            if (clickStatus) {
                tvType.setVisibility(View.VISIBLE);
                tvVolume.setVisibility(View.GONE);
                viewPercent.setVisibility(View.GONE);
                setBackgroundResource(R.drawable.dom_item_green_bg_select);
            } else {
                tvType.setVisibility(View.GONE);
                tvVolume.setVisibility(View.VISIBLE);
                viewPercent.setVisibility(View.VISIBLE);
                setBackgroundResource(R.drawable.dom_item_green_bg_normal);
            }
            viewPercent.setVisibility(View.GONE);
        }
    }

    /**
     * Bar width comes from scaleX rather than layout width, so percent is read as a fraction of
     * the full bar, where 1 means the whole cell.
     */
    public void setType(int type, float percent, double volume, boolean clickStatus) {
        LayoutParams layoutParams = (LayoutParams) viewPercent.getLayoutParams();
        if (type == TYPE_LEFT) {
            if (clickStatus) {
                tvType.setVisibility(View.VISIBLE);
                tvVolume.setVisibility(View.GONE);
                viewPercent.setVisibility(View.GONE);
                setBackgroundResource(R.drawable.dom_item_red_bg_select);
            } else {
                tvType.setVisibility(View.GONE);
                tvVolume.setVisibility(View.VISIBLE);
                viewPercent.setVisibility(View.VISIBLE);
                setBackgroundResource(R.drawable.dom_item_red_bg_normal);
            }

            viewPercent.setBackgroundColor(Constant.red);
            // The red bar is pinned to the right edge, and the pivot at this view's width makes it
            // grow leftward. The green bar keeps its default alignment and grows rightward from
            // pivot 0.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            viewPercent.setLayoutParams(layoutParams);
            viewPercent.setPivotX(getWidth());
            // The animation starts at mLastScale, the value left by the previous call on this
            // cell, whichever side that call was. For example, 0.3 followed by 0.6 grows the bar
            // from 30% to 60% over 150 ms.
            ObjectAnimator.ofFloat(viewPercent, "scaleX", mLastScale, percent).setDuration(150).start();
            mLastScale = percent;
            // Above 0.98 the bar takes the full-width drawable, so 0.99 uses dom_red_all and 0.98
            // keeps the partial drawable.
            if (percent > 0.98) {
                viewPercent.setBackgroundResource(R.drawable.dom_red_all);
            } else {
                viewPercent.setBackgroundResource(R.drawable.dom_red_precent);
            }
        } else {
            if (clickStatus) {
                tvType.setVisibility(View.VISIBLE);
                tvVolume.setVisibility(View.GONE);
                viewPercent.setVisibility(View.GONE);
                setBackgroundResource(R.drawable.dom_item_green_bg_select);
            } else {
                tvType.setVisibility(View.GONE);
                tvVolume.setVisibility(View.VISIBLE);
                viewPercent.setVisibility(View.VISIBLE);
                setBackgroundResource(R.drawable.dom_item_green_bg_normal);
            }
            viewPercent.setBackgroundColor(Constant.green);
            viewPercent.setPivotX(0);
            ObjectAnimator.ofFloat(viewPercent, "scaleX", mLastScale, percent).setDuration(150).start();
            mLastScale = percent;
            if (percent > 0.98) {
                viewPercent.setBackgroundResource(R.drawable.dom_green_all);
            } else {
                viewPercent.setBackgroundResource(R.drawable.dom_green_percent);
            }
        }

        // Above 0.8 the bar covers most of the label, so the text turns white. At 0.8 or less it
        // keeps the dark grey.
        if (percent > 0.8) {
            tvVolume.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tvVolume.setTextColor(mContext.getResources().getColor(R.color.c4C6072));
        }
        tvVolume.setText(IXNumberUtils.formatNumberToKMG(volume));
    }


    /**
     * 选中下单状态
     */
    public void setOnSelect(int type, int orderType) {
        if (type == TYPE_LEFT) {
            tvType.setTextColor(mContext.getResources().getColor(R.color.cE3515B));
            tvType.setVisibility(View.VISIBLE);
            tvVolume.setVisibility(View.GONE);
            viewPercent.setVisibility(View.GONE);
            setBackgroundResource(R.drawable.dom_item_red_bg_select);
        } else {
            tvType.setTextColor(mContext.getResources().getColor(R.color.c11B873));
            tvType.setVisibility(View.VISIBLE);
            tvVolume.setVisibility(View.GONE);
            viewPercent.setVisibility(View.GONE);
            setBackgroundResource(R.drawable.dom_item_green_bg_select);
        }

        // Only 2 and 3 change the label, to limit and stop. Any other orderType keeps whatever
        // text tvType already had.
        if (orderType == 2) {

            tvType.setText(mContext.getString(R.string.limit_value));
        } else if (orderType == 3) {
            tvType.setText(mContext.getString(R.string.stop_value));
        }
    }

    /**
     * Restores the volume-and-bar state. The tvType color set by setOnSelect stays until the next
     * selection.
     */
    public void cancelSelect(int type) {
        tvType.setVisibility(View.GONE);
        tvVolume.setVisibility(View.VISIBLE);
        viewPercent.setVisibility(View.VISIBLE);
        if (type == TYPE_LEFT)
            setBackgroundResource(R.drawable.dom_item_red_bg_normal);
        else
            setBackgroundResource(R.drawable.dom_item_green_bg_normal);
    }

    OnDoubleClickListener listener;
    /**
     * Press times in milliseconds from System.currentTimeMillis, shared across presses by the
     * touch listener.
     */
    private long mCurTime = 0;
    private long mLastTime = 0;

    /**
     * Starting scale for the next setType animation, 0 before the first call.
     */
    private float mLastScale = 0f;
    /**
     * Maximum gap in milliseconds between two presses that still counts as a double click.
     */
    private long DOUBLE_CLICK_INTERVAL = 400;

    public void setOnDoubleClickListener(OnDoubleClickListener l) {
        listener = l;
    }

    public interface OnDoubleClickListener {
        void onDoubleClick();
    }

}
