/*
 * Shows a dropdown list of title names, each taken from a `TitleModel` in `IXDataManager`'s list.
 * The constructor copies those names once, so the list stays as it was at construction. `show()`
 * inflates the layout, binds `PopAdapter` to the names and places a new `PopupWindow` below the
 * anchor, using a different method on API 24 and up. Tapping a row sends its position, the row
 * count, its name and the data manager's current first-level catalog list to the registered
 * listener, then closes the window. The row whose position equals the stored last page index gets
 * a check icon and a darker text colour.
 */
package com.syveno.android.core.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syveno.android.R;
import com.syveno.android.core.api.db.ixdbimpl.IXDBLanguageMgr;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.manage.IXDataManager;
import com.syveno.android.core.utils.DipPxUtil;
import com.syveno.android.core.utils.QuoteUtil;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.utils.TitleModel;

import ix.IxItemSymbolCata;

import java.util.ArrayList;
import java.util.List;

public class TitlePopWindow {
    @Nullable
    private PopupWindow popupWindow;
    private View popView;
    private Context context;
    private LayoutInflater layoutInflater;
    @NonNull
    private List<String> mDatas = new ArrayList<>();
    private onPopItemClickListener onPopItemClickListener;
    List<IxItemSymbolCata.item_symbol_cata> firstLevelSymbolCatas;
    private ListView popLv;
    private LinearLayout outPopLl;
    private IXDBLanguageMgr ixdbLanguageMgr;

    /**
     * Calls `QuoteUtil.initSymbolCataType` before reading the names, then appends them in list
     * order, so position i here matches position i in `IXDataManager`'s list. An empty source list
     * gives a popup with no rows.
     */
    public TitlePopWindow(@NonNull Context context) {
        this.context = context;
        ixdbLanguageMgr = new IXDBLanguageMgr(IXApplication.getIntance());
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        QuoteUtil.initSymbolCataType("TitlePopWindow", IXApplication.getIntance(), true);
        List<TitleModel> mTitleModelData = IXDataManager.getInstance().mDatas;
        for (int i = 0; i < mTitleModelData.size(); i++) {
            TitleModel item = mTitleModelData.get(i);
            String name = item.name;
            mDatas.add(name);
        }
        IXLog.d("mDatas " + mDatas);
    }

    /**
     * May be left unset; both the click handler and the interface call check for null first.
     */
    public void setOnPopItemClickListener(TitlePopWindow.onPopItemClickListener onPopItemClickListener) {
        this.onPopItemClickListener = onPopItemClickListener;
    }

    /**
     * Each call inflates a fresh view and builds a new `PopupWindow`, replacing the one held in
     * `popupWindow`.
     */
    public void show(@NonNull View anchor) {
        popView = layoutInflater.inflate(R.layout.title_pop, null);
        popLv = (ListView) popView.findViewById(R.id.pop_lv);
        outPopLl = (LinearLayout) popView.findViewById(R.id.out_pop_ll);
        // The cast requires `pop_lv`'s parent in `title_pop` to be a `LinearLayout`; any other
        // parent throws `ClassCastException` here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) popLv.getLayoutParams();
        int itemHeigh = DipPxUtil.convertDIP2PX(context, 36);
        int i = itemHeigh * 5;
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        popLv.setLayoutParams(layoutParams);
        // A touch anywhere on the outer container closes the window and clears the field.
        // Returning false lets the touch keep passing on to other handlers.
        outPopLl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });
        PopAdapter popAdapter = new PopAdapter();
        //绑定数据源
        popLv.setAdapter(popAdapter);

        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // `poptop` stays 0 and is read only on the API 24+ path, where it is the anchor's bottom
        // edge on screen.
        int poptop = 0;
        int h = 0;
        //版本大于等于7.0 需要进行动态设置
        if (Build.VERSION.SDK_INT < 24) {
            h = FrameLayout.LayoutParams.MATCH_PARENT;
        } else {
            poptop = location[1] + anchor.getHeight();
            // For example, an anchor at screen y 200 that is 100 px tall gives `poptop` 300; on a
            // 1920 px display, `h` is 1620, so the window fills the space below the anchor.
            h = manager.getDefaultDisplay().getHeight() - poptop;
        }

        popupWindow = new PopupWindow(popView, FrameLayout.LayoutParams.MATCH_PARENT, h);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Gives the window a background drawable, which `PopupWindow` uses when handling outside
        // touches.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //获取xoff
        int popWidth = popupWindow.getWidth() == FrameLayout.LayoutParams.MATCH_PARENT
                ? manager.getDefaultDisplay().getWidth() : popupWindow.getWidth();
        int xPos = manager.getDefaultDisplay().getWidth() / 2 - popWidth / 2;
        IXLog.d("coder xPos:" + xPos);
        //适配
        if (Build.VERSION.SDK_INT < 24) {
            // Below API 24, the anchor itself places the window, offset horizontally by `xPos`. On
            // 24+, the window is placed at the absolute `poptop` computed above.
            popupWindow.showAsDropDown(anchor, xPos, 0);
        } else {
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, poptop);
        }
        //listview点击事件
        popLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes `mDatas` directly because the adapter shows that same list
                // in the same order.
                String name = mDatas.get(i);
                //回调按钮点击事件
                if (onPopItemClickListener != null) {
                    // The catalog list is read from `IXDataManager` at the moment of the click,
                    // not from this class's own `firstLevelSymbolCatas` field.
                    onPopItemClickListener.onItemClick(i, mDatas.size(), name, IXDataManager.getInstance().firstLevelSymbolCatas);
                }
                //隐藏popupWindow
                if (popupWindow != null) {
                    // This closes the window but leaves the field set, unlike the outer-container
                    // touch handler.
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * listview的数据源
     * popListView的Adapter
     */
    private class PopAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public Object getItem(int i) {
            return mDatas.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Nullable
        @Override
        public View getView(int i, @Nullable View view, ViewGroup viewGroup) {

            ViewHolder viewHolder;
            if (view == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.pop_item, viewGroup, false);
                viewHolder.tv = (TextView) view.findViewById(R.id.item_name);
                viewHolder.checkIv = (ImageView) view.findViewById(R.id.checkIv);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            String s = mDatas.get(i);
            viewHolder.tv.setText(s);
            int userLastPageIndex = SharedPreferencesUtils.getInstance().getUserLastPageIndex();

            if (userLastPageIndex == i) {
                viewHolder.checkIv.setVisibility(View.VISIBLE);
                viewHolder.tv.setTextColor(context.getResources().getColor(R.color.c4C6072));
            } else {
                viewHolder.checkIv.setVisibility(View.GONE);
                viewHolder.tv.setTextColor(context.getResources().getColor(R.color.c99abba));
            }
            return view;
        }

    }

    /**
     * `position` and `itemName` refer to the tapped row, and `mDatasSize` is the total number of
     * rows.
     */
    public interface onPopItemClickListener {
        void onItemClick(int position, int mDatasSize, String itemName, List<IxItemSymbolCata.item_symbol_cata> allMarketIndices);
    }

    /**
     * Caches the row's text and check views so recycled rows skip `findViewById`.
     */
    public class ViewHolder {
        private TextView tv;
        private ImageView checkIv;
    }

}
