/*
 * Supplies the type names for the message centre's drop-down list, one centred TextView per name.
 * The row at indexOfSelect is blue and all other rows are dark grey.
 */
package com.syveno.android.module.me.messagecenter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 消息中心标题下拉框的类型列表，选中的一行高亮
 */
public class IXMessagePopAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<String> mTitles;
    /**
     * Read on each getView call, so after changing it the list must be redrawn, for example with
     * notifyDataSetChanged, before the colours move. The default of 0 highlights the first row.
     */
    public int indexOfSelect = 0;

    public IXMessagePopAdapter(Context context, List<String> titles) {
        this.mContext = context;
        this.mTitles = titles;
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public Object getItem(int position) {
        return mTitles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only if it is a TextView, and padding, gravity, text and colour
        // are all set again, so nothing from its earlier position carries over.
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        // Converts 12 dp to pixels, truncated; at density 2.0 this gives 24.
        int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        tv.setPadding(padding, padding, padding, padding);
        tv.setGravity(Gravity.CENTER);
        tv.setText(mTitles.get(position));
        tv.setTextColor(position == indexOfSelect ? Color.parseColor("#1e88e5") : Color.parseColor("#333333"));
        return tv;
    }
}
