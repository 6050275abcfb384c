/*
 * Currency step of the account-opening flow: it offers the currencies of the company's account
 * groups that the user does not already hold and records the choice in currency. initData reads
 * the user's accounts and the company's groups from the local database and fills currencyList. It
 * hands that list to an adapter that shows one checkable row per currency. The adapter writes the
 * selection back to the fragment's checkPos and currency, and the next button asks the host
 * OpenAccountActivity to go to step 4.
 */
package com.syveno.android.module.me.fragment;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.api.db.ixdbimpl.IXDBAccountGroupMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBAccountMgr;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXBaseFragment;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.me.OpenAccountActivity;

import ix.IxItemAccount;
import ix.IxItemAccountGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OpenAccountFourthFragment extends IXBaseFragment {
    @NonNull
    @InjectView(R.id.currency_lv)
    ListView currencyLv;
    @NonNull
    @InjectView(R.id.btn_go_next)
    Button btnGoNext;
    @NonNull
    @InjectView(R.id.currency_reason_tv)
    TextView reasonInfoTv;
    @NonNull
    @InjectView(R.id.currency_iv)
    ImageView mInformationIv;
    @NonNull
    @InjectView(R.id.currency_explan_tv)
    TextView mInfoExplanTv;
    private int mCurrentSelection = 1;
    /**
     * Starts as USD and is overwritten with the first listed currency when the adapter receives a
     * non-empty list; if no currency is listed, it stays USD.
     */
    public String currency = "USD";
    /**
     * Currencies to offer, keyed and valued by the same code, so duplicates collapse into one
     * entry.
     */
    @NonNull
    HashMap<String, String> data = new HashMap<>();
    /**
     * Currencies of account groups the user already has accounts in; these are left out of data.
     */
    @NonNull
    HashMap<String, String> filterData = new HashMap<>();
    @NonNull
    List<String> currencyList = new ArrayList<>();
    /**
     * Index of the checked row; 0 matches the adapter making the first item the initial currency.
     */
    private int checkPos = 0;
    private boolean infoMore = false;

    @Override
    public int getResourceID() {
        return R.layout.ix_new_account_money;
    }

    @Override
    public void initData() {
        super.initData();
        initCurrencyList();
    }

    private void initCurrencyList() {
        IXDBAccountMgr ixdbAccountMgr = new IXDBAccountMgr(IXApplication.getIntance());
        IXDBAccountGroupMgr ixdbAccountGroupMgr = new IXDBAccountGroupMgr(IXApplication.getIntance());
        // Each of the user's accounts is mapped to its account group's currency; accounts whose
        // group is not found are skipped.
        long userId = SharedPreferencesUtils.getInstance().getUserId();
        List<IxItemAccount.item_account> item_accountList = ixdbAccountMgr.queryAccountInfoByUserId(userId);
        if (item_accountList != null && item_accountList.size() > 0) {
            int size = item_accountList.size();
            for (int i = 0; i < size; i++) {
                long accountGroupid = item_accountList.get(i).getAccountGroupid();
                IxItemAccountGroup.item_account_group item_account_group = ixdbAccountGroupMgr.queryAccountGroupByGroupId(accountGroupid);
                if (item_account_group != null) {
                    String currency = item_account_group.getCurrency();
                    filterData.put(currency, currency);
                }
            }
        }

        // 获取对应的账户组获取币种
        List<IxItemAccountGroup.item_account_group> item_account_groups = ixdbAccountGroupMgr.queryAccountGroupByCompanyId(IXConfig.CompanyId);
        // With no groups for the company, USD is offered even if the user already holds it, since
        // filterData is not consulted in this branch.
        if (item_account_groups == null || item_account_groups.size() == 0) {
            // 如果币种列表为空，则默认添加美元
            data.put("USD", "USD");

        } else {
            int size = item_account_groups.size();
            for (int i = 0; i < size; i++) {
                IxItemAccountGroup.item_account_group item_account_group = item_account_groups.get(i);
                String target = item_account_group.getCurrency();
                // Example: the user holds a USD account and the company groups use USD, EUR and
                // EUR; USD is filtered out and EUR is added once, so the list holds only EUR. If
                // every company currency is already held, the list is empty.
                if (filterData.get(target) == null) {
                    String currency = item_account_group.getCurrency();
                    String existingValue = data.get(currency);
                    if (existingValue == null || existingValue.equals("")) {
                        data.put(currency, currency);
                    }
                }
            }
        }
        // HashMap iteration order is unspecified, so the row order, and therefore which currency
        // becomes the default, does not follow the order of the groups.
        Iterator<Map.Entry<String, String>> iter = data.entrySet().iterator();
        currencyList.clear();
        while (iter.hasNext()) {
            Map.Entry<String, String> entry = iter.next();
            String val = entry.getValue();
            currencyList.add(val);
        }
        // Building the adapter also sets currency to the first row, which is the row at checkPos
        // 0.
        CurrencyListAdapter currencyListAdapter = new CurrencyListAdapter(getActivity(), currencyList);
        currencyLv.setAdapter(currencyListAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        btnGoNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OpenAccountActivity) getActivity()).goStep(4);
            }
        });
    }

    @OnClick({R.id.currency_reason_tv, R.id.currency_iv})
    public void onClick(@NonNull View view) {
        // Either info view toggles infoMore between a shown explanation with an up arrow and a
        // hidden one with a down arrow.
        switch (view.getId()) {
            case R.id.currency_reason_tv:
            case R.id.currency_iv:
                infoMore = !infoMore;
                if (infoMore) {
                    mInfoExplanTv.setVisibility(View.VISIBLE);
                    mInformationIv.setBackgroundResource(R.mipmap.triangle_up);
                } else {
                    mInfoExplanTv.setVisibility(View.GONE);
                    mInformationIv.setBackgroundResource(R.mipmap.triangle_down);
                }
                break;
        }
    }

    class ViewHolder {
        private ImageView checkIv;
        private RelativeLayout rlCurrency2;
        private TextView currencyNameTv;
    }

    /**
     * Keeps its own copy of the list; its data field hides the fragment's map of the same name.
     */
    private class CurrencyListAdapter extends BaseAdapter {
        @NonNull
        private List<String> data = new ArrayList<>();
        private Activity activity;

        private CurrencyListAdapter(Activity activity, @Nullable List<String> data) {
            this.activity = activity;
            this.data.clear();
            if (data != null && data.size() > 0) {
                this.data.addAll(data);
                currency = this.data.get(0);
            }
        }

        @Override
        public int getCount() {
            return data.size();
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
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = View.inflate(activity, R.layout.currency_list_item, null);
                viewHolder = new ViewHolder();
                viewHolder.checkIv = (ImageView) convertView.findViewById(R.id.check_iv);
                viewHolder.rlCurrency2 = (RelativeLayout) convertView.findViewById(R.id.rl_currency_2);
                viewHolder.currencyNameTv = (TextView) convertView.findViewById(R.id.currency_name_tv);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The row at checkPos shows the check mark and has its clickable area disabled, so
            // tapping the selected row again does nothing; other rows hide the mark. Rows are
            // recycled, so both branches must set visibility and enabled state.
            final String currencyName = data.get(position);
            if (checkPos == position) {
                viewHolder.checkIv.setVisibility(View.VISIBLE);
                viewHolder.checkIv.setBackgroundResource(R.mipmap.confirm_check_icon);
                viewHolder.rlCurrency2.setEnabled(false);
            } else {
                viewHolder.checkIv.setVisibility(View.GONE);
                viewHolder.rlCurrency2.setEnabled(true);
            }
            // A tap stores the row as checkPos and its name as currency, then redraws the list so
            // the check mark moves.
            viewHolder.rlCurrency2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkPos = position;
                    currency = currencyName;
                    notifyDataSetChanged();
                }
            });
            viewHolder.currencyNameTv.setText(currencyName);

            return convertView;
        }
    }
}
