/*
 * Lists bank accounts as rows showing the bank name and the last four digits of the account
 * number, with exactly one row index marked as selected. refresh copies a non-null list into the
 * adapter, and setOnSelect moves the check mark. Both trigger a redraw, after which getView
 * rebuilds each row's text and check icon.
 */
package com.syveno.android.module.asset.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syveno.android.R;
import com.syveno.android.module.asset.bean.CustomerInfoBankParams;

import java.util.ArrayList;

public class IXRujinBankAdapter extends BaseAdapter {
    @NonNull
    ArrayList<CustomerInfoBankParams> bankList = new ArrayList<>();
    private final Context mContext;
    /**
     * Index of the checked row; it defaults to 0, so the first row shows as checked until
     * setOnSelect is called, and an out-of-range value checks no row.
     */
    private int selection = 0;

    public IXRujinBankAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return bankList == null ? 0 : bankList.size();
    }

    @Override
    public Object getItem(int i) {
        return bankList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * A null argument is ignored and the current rows are kept; otherwise the entries are copied,
     * so later changes to the caller's list are not seen.
     */
    public synchronized void refresh(@Nullable ArrayList<CustomerInfoBankParams> results) {
        if (results != null) {
            bankList.clear();
            bankList.addAll(results);
            notifyDataSetChanged();
        }
    }
    public void setOnSelect(int select) {
        this.selection = select;
        notifyDataSetChanged();
    }
    @Nullable
    @Override
    public View getView(final int position, @Nullable View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        CustomerInfoBankParams bankDetail = bankList.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.ix_rujin_bank_item, viewGroup, false);
            holder.creditCardTv = (TextView) convertView.findViewById(R.id.credit_card_tv);
            holder.bankCheckStatusIv = (ImageView) convertView.findViewById(R.id.bank_check_status_iv);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        String bankNum;
        // Masks the account number down to its tail, e.g. length 16 takes substring(12, 16);
        // numbers shorter than four characters are shown whole.
        int length = bankDetail.getBankAccountNumber().length();
        if (length >= 4) {
            String substring = bankDetail.getBankAccountNumber().substring(length - 4, length);
            bankNum = substring;
        } else {
            bankNum = bankDetail.getBankAccountNumber();
        }
        // Produces text such as name(1234) from the Chinese bank name and the masked number.
        holder.creditCardTv.setText(bankDetail.getBankNameCN()+"("+bankNum+")");
        // Both icon states are set on every bind because row views are recycled.
        if (selection == position) {
            holder.bankCheckStatusIv.setBackgroundResource(R.mipmap.confirm_check_icon);
        } else {
            holder.bankCheckStatusIv.setBackgroundResource(R.mipmap.confirm_unchecked_icon);
        }
        return convertView;
    }

    class ViewHolder {
        TextView creditCardTv;
        ImageView bankCheckStatusIv;
    }
}
