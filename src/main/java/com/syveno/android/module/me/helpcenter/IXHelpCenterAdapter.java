/*
 * Adapter for the help-center category grid. It inflates one item per model, binds the model's
 * label and icon, and forwards taps on an item's root layout to a listener registered by the
 * activity. The list is held by reference, so the adapter shows whatever the caller has put in it.
 */
package com.syveno.android.module.me.helpcenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syveno.android.R;

import java.util.ArrayList;

public class IXHelpCenterAdapter extends RecyclerView.Adapter<IXHelpCenterAdapter.IXHelpCenterViewHolder> {

    private Context mContext;
    private ArrayList<IXHelpCenterAdapterModel> mArrayList;
    private OnRecyclerItemClickListener mOnItemClickListener;

    public IXHelpCenterAdapter(Context context, ArrayList<IXHelpCenterAdapterModel> arrayList) {
        mContext = context;
        mArrayList = arrayList;
    }
    @NonNull
    @Override
    public IXHelpCenterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent but attachToRoot false lets the layout params come from the grid
        // while RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.ix_help_center_item, parent, false);
        IXHelpCenterViewHolder ixHelpCenterViewHolder = new IXHelpCenterViewHolder(view);
        return ixHelpCenterViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull IXHelpCenterViewHolder holder, int position) {
        holder.mTextView.setText(mArrayList.get(position).questionKinds);
        // Label and icon are read from the same model, so they stay paired as the activity built
        // them.
        holder.mImageView.setImageResource(mArrayList.get(position).imageViewID);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so RecyclerView asks for no items.
        return mArrayList == null ? 0 : mArrayList.size();
    }

    public void setOnItemClickListener(OnRecyclerItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    interface OnRecyclerItemClickListener {
        void onItemClick(View view, int position);
    }

    public class IXHelpCenterViewHolder extends  RecyclerView.ViewHolder implements View.OnClickListener{
        TextView mTextView;
        ImageView mImageView;
        LinearLayout mRootView;
        public IXHelpCenterViewHolder(@NonNull View itemView) {
            super(itemView);
            mTextView = (TextView) itemView.findViewById(R.id.help_center_tv);
            mImageView = (ImageView) itemView.findViewById(R.id.help_center_iv);
            mRootView = (LinearLayout) itemView.findViewById(R.id.rootview);
            // Taps are taken on the root LinearLayout with id rootview, so the item layout must
            // contain it or this call throws NullPointerException.
            mRootView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener registered, taps are ignored. getAdapterPosition() can be
            // RecyclerView.NO_POSITION (-1) while the item is being removed or rebound, and that
            // value is passed through unchanged.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(this.itemView,getAdapterPosition());
            }
        }
    }


}
