/*
 * Inflates a list row once and caches the child views looked up in it by id; get reuses the holder
 * kept in a recycled row's tag, so inflation and findViewById run only on first use.
 */
package com.syveno.android.module.trade.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * CommonAdapter 的行缓存：按 id 缓存一行里找过的控件
 */
public class ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // Storing the holder in the row's tag is what lets get recover it when the list hands the
        // row back.
        mConvertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId);
        }
        // Precondition: convertView must have been built here from the same layoutId, or the cast
        // fails or views of another layout come back.
        return (ViewHolder) convertView.getTag();
    }

    public View getConvertView() {
        return mConvertView;
    }

    public View getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            // A null lookup is stored too but reads as a miss, so an absent id is searched again
            // on each call.
            mViews.put(viewId, view);
        }
        return view;
    }
}
