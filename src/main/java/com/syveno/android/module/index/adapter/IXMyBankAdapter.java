/*
 * Supplies rows for a list of bank cards. Each row is a swipe menu showing the bank's Chinese name
 * and the account number as transformed by StringUtils.encryptCardNumb. The row's delete button
 * passes its position to OnItemDeleteListener, and the adapter does not remove anything itself.
 * New data replaces the whole list through refresh, which also redraws the view.
 */
package com.syveno.android.module.index.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.syveno.android.R;
import com.syveno.android.core.api.util.StringUtils;
import com.syveno.android.module.asset.bean.CustomerInfoBankParams;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;

public class IXMyBankAdapter extends BaseAdapter {

    @NonNull
    ArrayList<CustomerInfoBankParams> bankList = new ArrayList<>();
    /**
     * May be null, in which case delete clicks do nothing.
     */
    OnItemDeleteListener listener;

    private final Context mContext;


    public IXMyBankAdapter(Context mContext, OnItemDeleteListener onItemDeleteListener) {
        this.mContext = mContext;
        this.listener = onItemDeleteListener;
    }

    @Override
    public int getCount() {
        return bankList == null ? 0 : bankList.size();
    }

    @Override
    public Object getItem(int position) {
        return bankList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable across refreshes.
        return position;
    }

    /**
     * A null list is ignored and the current rows stay as they are. A non-null list, even an empty
     * one, replaces the contents and redraws.
     */
    public synchronized void refresh(@Nullable ArrayList<CustomerInfoBankParams> models) {
        if (models != null) {
            bankList.clear();
            bankList.addAll(models);
            notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public View getView(final int position, @Nullable View convertView, ViewGroup parent) {

        CustomerInfoBankParams bankParams = this.bankList.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.ix_my_bank_card_item, parent, false);
            viewHolder.bankName = (TextView) convertView.findViewById(R.id.bank_card_name_tv);
            viewHolder.bankCardNumb = (TextView) convertView.findViewById(R.id.bank_card_number_tv);
            viewHolder.btnDelete = (Button) convertView.findViewById(R.id.btn_delete);
            viewHolder.styleOneItemMenu = (SwipeMenuLayout) convertView.findViewById(R.id.style_one_item_menu);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Recycled rows may still have their swipe menu open from an earlier item, so each bind
        // closes it first.
        viewHolder.styleOneItemMenu.quickClose();
        viewHolder.bankName.setText(bankParams.getBankNameCN());
        viewHolder.bankCardNumb.setText(StringUtils.encryptCardNumb(bankParams.getBankAccountNumber()));

        // The listener is re-attached on every bind so the reported position matches the current
        // item. The receiver has to drop the item and call refresh for the row to go away.
        viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDelete(position);
                }
            }
        });

        return convertView;
    }

    public interface OnItemDeleteListener {
        void onDelete(int position);
    }

    class ViewHolder {
        TextView bankName;
        TextView bankCardNumb;
        Button btnDelete;
        SwipeMenuLayout styleOneItemMenu;
    }
}
