/*
 * Shows selectable bank entries under a name chosen by the stored app language, tracks one checked
 * entry, and reports choices to an optional listener. The constructor copies the given entries,
 * and no method shown replaces them afterwards. Tapping a row stores its position in checkPos,
 * redraws and notifies the listener. Rendering the checked row also notifies the listener, so the
 * listener can fire on redraws as well as on taps.
 */
package com.syveno.android.module.asset.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syveno.android.R;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.asset.bean.SupportMethodBeanChange;

import java.util.ArrayList;
import java.util.List;

public class MyBaseAdapter extends BaseAdapter {
    private Context context;
    @Nullable
    private ViewHolder parentViewHolder = null;

    @NonNull
    private List<SupportMethodBeanChange.Result.Results> results = new ArrayList<>();
    /**
     * Public index of the checked row, 0 by default; the value -1 switches to checking rows by
     * code instead of by position.
     */
    public int checkPos = 0;
    private OnItemClickLisener onItemClickLisener;

    public MyBaseAdapter(Context context, @NonNull List<SupportMethodBeanChange.Result.Results> results) {
        this.context = context;
        // Entries are copied, so later changes to the caller's list do not reach the adapter.
        this.results.clear();
        this.results.addAll(results);
    }

    public void setOnItemClickLisener(OnItemClickLisener onItemClickLisener) {
        this.onItemClickLisener = onItemClickLisener;
    }

    @Override
    public int getCount() {
        return results.size();
    }

    @Nullable
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Nullable
    @Override
    public View getView(final int position, @Nullable View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, so the layout's root layout parameters are not applied
            // from the ListView.
            convertView = View.inflate(context, R.layout.rank_parent_item, null);
            parentViewHolder = new ViewHolder();
            parentViewHolder.bankIv = (ImageView) convertView.findViewById(R.id.bank_iv);
            parentViewHolder.bankCheckStatusIv = (ImageView) convertView.findViewById(R.id.bank_check_status_iv);
            parentViewHolder.creditCardRl = (RelativeLayout) convertView.findViewById(R.id.credit_card_rl);
            parentViewHolder.creditCardTv = (TextView) convertView.findViewById(R.id.credit_card_tv);
            convertView.setTag(parentViewHolder);
        } else {
            parentViewHolder = (ViewHolder) convertView.getTag();
        }
        final SupportMethodBeanChange.Result.Results result = results.get(position);

        // Only zh_CN, zh_TW and en_US set the name text; any other language value leaves the text
        // view unchanged for this bind.
        String currentLanguage = SharedPreferencesUtils.getInstance().getCurrentLanguage();
        if (currentLanguage.equals("zh_CN")) {
            String zhCNBankName = result.getNameCN();
            parentViewHolder.creditCardTv.setText(zhCNBankName);
            parentViewHolder.creditCardTv.setText(zhCNBankName);
        } else if (currentLanguage.equals("zh_TW")) {
            String zhTWBankName = result.getNameTW();
            parentViewHolder.creditCardTv.setText(zhTWBankName);
        } else if (currentLanguage.equals("en_US")) {
            String enUSBankName = result.getNameEN();
            parentViewHolder.creditCardTv.setText(enUSBankName);
        }
        String code = result.getCode();
        IXLog.d("code " + code);
        // In -1 mode every row whose code equals "58" is checked, and the listener is called for
        // each of them as it is drawn.
        if (checkPos == -1 && code.equals("58")) {
            parentViewHolder.bankCheckStatusIv.setBackgroundResource(R.mipmap.confirm_check_icon);
            if (onItemClickLisener != null) {
                onItemClickLisener.onItemClickLisener(result);
            }
        } else if (checkPos != -1 && checkPos == position) {
            parentViewHolder.bankCheckStatusIv.setBackgroundResource(R.mipmap.confirm_check_icon);
            if (onItemClickLisener != null) {
                onItemClickLisener.onItemClickLisener(result);
            }
        } else {
            parentViewHolder.bankCheckStatusIv.setBackgroundResource(R.mipmap.confirm_unchecked_icon);
        }
        parentViewHolder.bankCheckStatusIv.setVisibility(View.VISIBLE);
        // A fresh listener on each bind captures this call's position and entry, so a recycled
        // view reports the row it currently shows.
        parentViewHolder.creditCardRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Overwrites -1 mode with a plain position, so code matching stops after the first
                // tap.
                checkPos = position;
                // The redraw renders the newly checked row, which calls the listener through
                // getView in addition to the direct call below.
                notifyDataSetChanged();
                if (onItemClickLisener != null) {
                    onItemClickLisener.onItemClickLisener(result);
                }
            }
        });
        return convertView;
    }

    public class ViewHolder {
        private ImageView bankIv;
        private ImageView bankCheckStatusIv;
        private RelativeLayout creditCardRl;
        private TextView creditCardTv;
    }

    /**
     * Receives the entry that was tapped or is currently rendered as checked.
     */
    public interface OnItemClickLisener {
        void onItemClickLisener(SupportMethodBeanChange.Result.Results result);
    }
}
