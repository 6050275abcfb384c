/*
 * Shows symbol categories as a RecyclerView of name chips that can be toggled on and off, with
 * each chip's checked state kept in a position-keyed map supplied by the caller. onBindViewHolder
 * picks the background from that map. A tap flips the map entry, swaps the background directly and
 * then reports the position to the optional OnClickListener. Because the map is shared by
 * reference, the caller reads the selection straight from it and must keep its keys in step with
 * list positions.
 */
package com.syveno.android.module.search;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syveno.android.R;

import ix.IxItemSymbolCata;

import java.util.HashMap;
import java.util.List;

public class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.ViewHolder> {
    private Context context;
    /**
     * Keyed by adapter position; a missing or null entry counts as unchecked.
     */
    private HashMap<Integer,Boolean> itemCheckStatus;
    private LayoutInflater mInflater;
    private List<IxItemSymbolCata.item_symbol_cata> mDatas;
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public TypeAdapter(Context context, List<IxItemSymbolCata.item_symbol_cata> datats,HashMap<Integer,Boolean> itemCheckStatus) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mDatas = datats;
        this.itemCheckStatus=itemCheckStatus;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero items.
        return (null != mDatas && mDatas.size() > 0) ? mDatas.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.search_type_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The TextView is looked up once here so that onBindViewHolder only sets its text,
        // background and listener.
        viewHolder.mTypeName = (TextView) view.findViewById(R.id.type_name);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {

        IxItemSymbolCata.item_symbol_cata itemSymbolCata = mDatas.get(position);
        String name = itemSymbolCata.getName();
        Boolean checkStatus = itemCheckStatus.get(position);
        if (null!=checkStatus&&checkStatus) {
            viewHolder.mTypeName.setBackgroundResource(R.drawable.serach_type_check_bg);
        } else {
            viewHolder.mTypeName.setBackgroundResource(R.drawable.serach_type_bg);
        }
        // The listener is set again on every bind and captures that bind's position, so a recycled
        // holder toggles the entry for its current row.
        viewHolder.mTypeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean checkStatus=itemCheckStatus.get(position);
                // Flips the state: true becomes false, while false or a missing entry becomes
                // true. The background is changed in place, with no call to notifyItemChanged.
                if (null!=checkStatus&&checkStatus) {
                    itemCheckStatus.put(position,false);
                    viewHolder.mTypeName.setBackgroundResource(R.drawable.serach_type_bg);
                } else {
                    itemCheckStatus.put(position,true);
                    viewHolder.mTypeName.setBackgroundResource(R.drawable.serach_type_check_bg);
                }
                // Fires after the map and background are updated, so the listener sees the new
                // state.
                if (onClickListener!=null){
                    onClickListener.onClick(position);
                }
            }
        });
        // Appending "" makes a null name render as the text "null".
        viewHolder.mTypeName.setText(name + "");

    }



    /**
     * Receives the position of the tapped chip.
     */
    public interface OnClickListener {
        public void onClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTypeName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
