/*
 * Shows the time zone names from the time_zone_list string array as radio-button rows, checking
 * the one equal to the current selection. Rows are recycled, and each row's views are found once
 * and kept in a ViewHolder stored as the row's tag. After construction the selected string is the
 * only state that changes: updateViews replaces it and asks the list to redraw.
 */
package com.syveno.android.module.me;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.syveno.android.R;

public class IXChangeTimezoneAdapter extends BaseAdapter {
    private Activity mContext;
    @NonNull
    private String[] mList = new String[]{};
    /**
     * Must not be null, because getView calls equals on it for every row.
     */
    private String selectTimeZone = "";

    public IXChangeTimezoneAdapter(@NonNull Activity context, String selectTimeZone) {
        this.mContext = context;
        this.selectTimeZone = selectTimeZone;
        this.mList = context.getResources().getStringArray(R.array.time_zone_list);
    }

    @Override
    public int getCount() {
        return mList.length;
    }

    @Override
    public Object getItem(int position) {
        return mList[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Nullable
    @Override
    public View getView(final int position, @Nullable View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // The inflated layout must contain rb_time_zone and partition_view, since later rows
            // rely on the cached holder and never look them up again.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_timezone, parent, false);
            holder.mRadioButton = convertView.findViewById(R.id.rb_time_zone);
            holder.mView = convertView.findViewById(R.id.partition_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only the row at index 1 shows the partition view. Visibility is set in both branches
        // because a recycled row keeps whatever its previous position set.
        if (position == 1) {
            holder.mView.setVisibility(View.VISIBLE);
        } else {
            holder.mView.setVisibility(View.GONE);
        }

        final String timezone = getItem(position).toString();

        holder.mRadioButton.setText(timezone);



        // Both the checked flag and the right-hand icon are reset on every bind, because a reused
        // row may still carry the previous row's selection.
        if (selectTimeZone.equals(timezone)) {
            holder.mRadioButton.setChecked(true);
            holder.mRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.check_green_icon_selected, 0);
        } else {
            holder.mRadioButton.setChecked(false);
            holder.mRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.confirm_unchecked_icon, 0);
        }


        return convertView;
    }

    /**
     * Nothing is reloaded here: the same array is redrawn, and only the row whose text equals the
     * new string gets marked.
     */
    public void updateViews(String selectTimeZone) {
        this.selectTimeZone = selectTimeZone;
        notifyDataSetChanged();
    }

    public class ViewHolder {
        RadioButton mRadioButton;
        LinearLayout mView;
    }
}
