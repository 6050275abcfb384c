/*
 * Adapter for the question list that alternates between two item layouts by position. Even rows
 * use ix_help_center_item_one with IXHelpCenterQuestionHolder1, and odd rows use
 * ix_help_center_item_two with IXHelpCenterQuestionHolder2. getItemViewType picks the type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder sets the question text on
 * whichever holder it receives. Taps on either holder's RelativeLayout go to a single registered
 * listener along with the row position.
 */
package com.syveno.android.module.me.helpcenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syveno.android.R;

import java.util.ArrayList;

public class IXHelpCenterDetailAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder> {
    private Context mContext;
    private ArrayList<IXHelpCenterAdapterModel> mArrayList;
    private OnRecyclerItemClickListener mOnItemClickListener;
    public IXHelpCenterDetailAdapter(Context context, ArrayList<IXHelpCenterAdapterModel> arrayList) {
        mContext = context;
        mArrayList = arrayList;
    }

    @NonNull
    @Override
    //解析布局
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // The view type is the enum ordinal returned by getItemViewType; any value other than
        // ITEM_TYPE_ONE's ordinal falls through to the second layout.
        if (viewType == ITEM_TYPE.ITEM_TYPE_ONE.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.ix_help_center_item_one, parent, false);
            viewHolder = new IXHelpCenterQuestionHolder1(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.ix_help_center_item_two, parent, false);
            viewHolder = new IXHelpCenterQuestionHolder2(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both branches bind only questionKinds; the instanceof check chooses the cast because
        // each holder type declares its own mTextView field.
        if (holder instanceof IXHelpCenterQuestionHolder1) {
            ((IXHelpCenterQuestionHolder1) holder).mTextView.setText(mArrayList.get(position).questionKinds);
        } else if (holder instanceof IXHelpCenterQuestionHolder2) {
            ((IXHelpCenterQuestionHolder2) holder).mTextView.setText(mArrayList.get(position).questionKinds);

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Even positions give ITEM_TYPE_ONE's ordinal 0 and odd positions give ITEM_TYPE_TWO's
        // ordinal 1. With six questions, rows 0, 2 and 4 use the first layout and rows 1, 3 and 5
        // the second.
        return position % 2 == 0 ? ITEM_TYPE.ITEM_TYPE_ONE.ordinal() : ITEM_TYPE.ITEM_TYPE_TWO.ordinal();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mArrayList == null ? 0 : mArrayList.size();
    }

    public void setOnItemClickListener(OnRecyclerItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Only ordinals are passed to RecyclerView, so reordering these constants changes which layout
     * each row gets.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_ONE,
        ITEM_TYPE_TWO
    }

    interface OnRecyclerItemClickListener {
        /**
         * Receives the tapped item's root view and its adapter position.
         */
        void onItemClick(View view, int position);
    }

    //继承holder 相关
    public class IXHelpCenterQuestionHolder1 extends  RecyclerView.ViewHolder implements View.OnClickListener{
        /**
         * Holder for even rows. The item layout must contain help_center_item_one_rl, because the
         * constructor sets the click listener on it without a null check.
         */
        TextView mTextView;
        RelativeLayout mRelativeLayout;
        public IXHelpCenterQuestionHolder1(@NonNull View itemView) {
            super(itemView);
            mRelativeLayout = (RelativeLayout) itemView.findViewById(R.id.help_center_item_one_rl);
            mTextView = (TextView) itemView.findViewById(R.id.help_center_item_one_tv);
            mRelativeLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Passes itemView rather than the clicked RelativeLayout, together with the adapter
            // position, which can be RecyclerView.NO_POSITION (-1) during removal.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(this.itemView,getAdapterPosition());
            }
        }
    }

    public class IXHelpCenterQuestionHolder2 extends  RecyclerView.ViewHolder implements View.OnClickListener{
        /**
         * Holder for odd rows. It also looks up help_center_item_two_view into line, and its
         * layout must contain help_center_item_two_rl for the listener call in the constructor.
         */
        TextView mTextView;
        RelativeLayout mRelativeLayout;
        View line;
        public IXHelpCenterQuestionHolder2(@NonNull View itemView) {
            super(itemView);
            mRelativeLayout = (RelativeLayout) itemView.findViewById(R.id.help_center_item_two_rl);
            mTextView = (TextView) itemView.findViewById(R.id.help_center_item_two_tv);
            line = itemView.findViewById(R.id.help_center_item_two_view);
            mRelativeLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Same forwarding as the even-row holder: itemView and the adapter position.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(this.itemView,getAdapterPosition());
            }
        }
    }


}
