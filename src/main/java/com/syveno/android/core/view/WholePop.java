/*
 * Shows a market picker popup with ten fixed text entries: one "whole" entry and nine markets.
 * `show()` inflates `whole_pop_new`, attaches one shared `OnClickListenerImpl` to every entry and
 * opens a focusable, full-width window below the anchor. A click maps the tapped view's id to a
 * `MarketType` constant, passes it to the registered listener and closes the window. Callers can
 * also close it through `dismiss()`, which clears the held window so repeat calls do nothing.
 */
package com.syveno.android.core.view;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syveno.android.R;

import java.util.ArrayList;
import java.util.List;

public class WholePop {
    @Nullable
    private PopupWindow popupWindow;
    private View popView;
    private Context context;
    private LayoutInflater layoutInflater;
    @NonNull
    private List<String> mDatas = new ArrayList<>();
    private onPopItemClickListener onPopItemClickListener;
    private ListView popLv;
    private LinearLayout mPopAll;
    private TextView wholeTv;
    private TextView enshLl;
    private TextView enszLl;
    private TextView enhkLl;
    private TextView ensfLl;
    private TextView enscLl;
    private TextView endcLl;
    private TextView enzcLl;
    private TextView engwLl;
    private TextView enfgLl;


    public WholePop(@NonNull Context context) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Optional; each click case checks it for null before calling it.
     */
    public void setOnPopItemClickListener(WholePop.onPopItemClickListener onPopItemClickListener) {
        this.onPopItemClickListener = onPopItemClickListener;
    }

    /**
     * Each call inflates a new view and creates a new window. The ten `findViewById` results must
     * be `TextView`s in the layout, or the casts throw.
     */
    public void show(View anchor) {
        popView = layoutInflater.inflate(R.layout.whole_pop_new, null);
        wholeTv = (TextView) popView.findViewById(R.id.whole_tv);
        enshLl = (TextView) popView.findViewById(R.id.ensh_ll);
        enszLl = (TextView) popView.findViewById(R.id.ensz_ll);
        enhkLl = (TextView) popView.findViewById(R.id.enhk_ll);
        ensfLl = (TextView) popView.findViewById(R.id.ensf_ll);
        enscLl = (TextView) popView.findViewById(R.id.ensc_ll);
        endcLl = (TextView) popView.findViewById(R.id.endc_ll);
        enzcLl = (TextView) popView.findViewById(R.id.enzc_ll);
        engwLl = (TextView) popView.findViewById(R.id.engw_ll);
        enfgLl = (TextView) popView.findViewById(R.id.enfg_ll);
        // A single listener instance serves every entry and tells them apart by view id.
        View.OnClickListener onClickListener = new OnClickListenerImpl();
        wholeTv.setOnClickListener(onClickListener);
        enshLl.setOnClickListener(onClickListener);
        enszLl.setOnClickListener(onClickListener);
        enhkLl.setOnClickListener(onClickListener);
        ensfLl.setOnClickListener(onClickListener);
        enscLl.setOnClickListener(onClickListener);
        endcLl.setOnClickListener(onClickListener);
        enzcLl.setOnClickListener(onClickListener);
        engwLl.setOnClickListener(onClickListener);
        enfgLl.setOnClickListener(onClickListener);

        // The final `true` already makes the window focusable, so the `setFocusable` call below
        // repeats that setting. Width fills the parent, and height wraps the content.
        popupWindow = new PopupWindow(popView, MATCH_PARENT, WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Gives the window a background drawable, which `PopupWindow` uses when handling outside
        // touches.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // With no offsets, the window's top-left corner sits at the anchor's bottom-left corner.
        popupWindow.showAsDropDown(anchor);
    }

    public interface onPopItemClickListener {
        void onItemClick(int index);
    }

    /**
     * Any exception from closing the window is caught and printed instead of reaching the caller.
     * Clearing the field makes a second call a no-op.
     */
    public void dismiss() {
        try {
            if (popupWindow != null) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * `INDEX_Whole` is -1 so it cannot collide with the market values 0 to 8, which follow the
     * order of the entries after `whole_tv` in `show()`.
     */
    public class MarketType {
        public static final int INDEX_Whole = -1;
        public static final int INDEX_SH = 0;
        public static final int INDEX_SZ = 1;
        public static final int INDEX_HK = 2;
        public static final int INDEX_SF = 3;
        public static final int INDEX_SC = 4;
        public static final int INDEX_DC = 5;
        public static final int INDEX_ZC = 6;
        public static final int INDEX_GW = 7;
        public static final int INDEX_FG = 8;

    }

    /**
     * Every case follows the same steps: notify the listener if one is set, then close the window.
     * Unlike `dismiss()`, this leaves `popupWindow` set.
     */
    public class OnClickListenerImpl implements View.OnClickListener {

        @Override
        public void onClick(@NonNull View view) {
            // For example, a tap on `enhk_ll` sends `INDEX_HK`, which is 2, to the listener. A
            // view id not listed here matches no case, so nothing happens and the window stays
            // open.
            switch (view.getId()) {
                // The "whole" entry reports -1 rather than a market index.
                case R.id.whole_tv:
                    if (onPopItemClickListener != null) {
                        onPopItemClickListener.onItemClick(MarketType.INDEX_Whole);
                    }
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    break;
                case R.id.ensh_ll:
                    if (onPopItemClickListener != null) {
                        onPopItemClickListener.onItemClick(MarketType.INDEX_SH);
                    }
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    break;
                case R.id.ensz_ll:
                    if (onPopItemClickListener != null) {
                        onPopItemClickListener.onItemClick(MarketType.INDEX_SZ);
                    }
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    break;
                case R.id.enhk_ll:
                    if (onPopItemClickListener != null) {
                        onPopItemClickListener.onItemClick(MarketType.INDEX_HK);
                    }
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    break;
                case R.id.ensf_ll:
                    if (onPopItemClickListener != null) {
                        onPopItemClickListener.onItemClick(MarketType.INDEX_SF);
                    }
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    break;
                case R.id.ensc_ll:
                    if (onPopItemClickListener != null) {
                        onPopItemClickListener.onItemClick(MarketType.INDEX_SC);
                    }
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    break;
                case R.id.endc_ll:
                    if (onPopItemClickListener != null) {
                        onPopItemClickListener.onItemClick(MarketType.INDEX_DC);
                    }
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    break;
                case R.id.enzc_ll:
                    if (onPopItemClickListener != null) {
                        onPopItemClickListener.onItemClick(MarketType.INDEX_ZC);
                    }
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    break;
                case R.id.engw_ll:
                    if (onPopItemClickListener != null) {
                        onPopItemClickListener.onItemClick(MarketType.INDEX_GW);
                    }
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    break;
                // The last entry maps to 8, the highest market value.
                case R.id.enfg_ll:
                    if (onPopItemClickListener != null) {
                        onPopItemClickListener.onItemClick(MarketType.INDEX_FG);
                    }
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    break;
            }
        }

    }

}
