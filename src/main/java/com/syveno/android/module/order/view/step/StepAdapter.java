/*
 * Shows a list of Double values as text rows in a list view, reusing each row through a holder
 * kept in the view's tag. setData must be called before the list asks for its count, because
 * getCount reads the stored list directly.
 */
package com.syveno.android.module.order.view.step;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syveno.android.R;

import java.util.ArrayList;

public class StepAdapter extends BaseAdapter {
    private ArrayList<Double> mList;
    private final Context mContext;

    public StepAdapter(Context ctx){
        this.mContext = ctx;
    }

    /**
     * Stores the caller's list reference itself, so getCount, getItem and getView all read that
     * same list.
     */
    public void setData(ArrayList<Double> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Nullable
    @Override
    public View getView(int position, @Nullable View view, ViewGroup viewGroup) {
        ViewHolder hold;
        // A row is inflated only when the list offers no recycled view; a recycled view already
        // carries its holder in the tag.
        if (view == null) {
            hold = new ViewHolder();
            view = View.inflate(mContext, R.layout.ix_step_item, null);
            hold.item = (TextView) view.findViewById(R.id.step_tv);
            view.setTag(hold);
        } else {
            hold = (ViewHolder) view.getTag();
        }
        hold.item.setText("" + mList.get(position));
        return view;
    }

    private class ViewHolder {
        TextView item;
    }
}
