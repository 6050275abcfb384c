/*
 * Shows a drop-down popup listing the current user's accounts and reports the tapped account to a
 * listener. `show` reads the user id from `SharedPreferencesUtils` and queries `IXDBAccountMgr`
 * for that user's accounts. It fills the list through the inner adapter and opens a new
 * `PopupWindow` below the anchor. `dismiss` closes and forgets only the window created by the
 * latest `show`.
 */
package com.syveno.android.module.index;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syveno.android.R;
import com.syveno.android.core.api.db.ixdbimpl.IXDBAccountMgr;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.utils.SharedPreferencesUtils;

import ix.IxItemAccount;

import java.util.ArrayList;
import java.util.List;

public class AccountListPop {
    private View popView;
    @Nullable
    private PopupWindow popupWindow;
    @NonNull
    private List<String> mDatas = new ArrayList<>();
    private Context context;
    private LinearLayout mPopAll;
    private ListView popLv;
    private LayoutInflater layoutInflater;
    /**
     * May be null, in which case taps on rows are ignored; it is read at tap time, so setting it
     * after `show` still takes effect.
     */
    private OnAccountPopItemCliclk onAccountPopItemCliclk;
    private ListView lv;
    /**
     * The context is kept for inflating rows in the adapter, while the inflater is looked up once
     * here for the popup's own layout.
     */
    public AccountListPop(@NonNull Context context){
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public interface OnAccountPopItemCliclk {
        void onItemClick(IxItemAccount.item_account itemAccount);
    }

    public void setOnAccountPopItemCliclk(OnAccountPopItemCliclk onAccountPopItemCliclk) {
        this.onAccountPopItemCliclk = onAccountPopItemCliclk;
    }

    /**
     * Each call inflates a fresh view, runs the database query on the calling thread and builds a
     * new window.
     */
    public void show(View anchor) {
        popView = layoutInflater.inflate(R.layout.account_list_pop, null);
        lv = (ListView) popView.findViewById(R.id.lv);

        IXDBAccountMgr ixdbAccountMgr = new IXDBAccountMgr(IXApplication.getIntance());
        long userId= SharedPreferencesUtils.getInstance().getUserId();
        // Kept final so the click handler can index the same list that the adapter copied in the
        // same order; a null or empty result gives zero rows, so no click can reach it.
        final List<IxItemAccount.item_account> itemAccountList = ixdbAccountMgr.queryAccountInfoByUserId(userId);

        AccountListAdapter accountListAdapter = new AccountListAdapter(context,itemAccountList);
        lv.setAdapter(accountListAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row position i maps to element i, because the adapter copied this list without
                // reordering.
                IxItemAccount.item_account itemAccount = itemAccountList.get(position);
                if (onAccountPopItemCliclk != null) {
                    onAccountPopItemCliclk.onItemClick(itemAccount);
                }
            }
        });
        // Width matches the parent and height wraps the rows; the last argument already makes the
        // window focusable.
        popupWindow =new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // On older platform releases a `PopupWindow` only closes on an outside touch or back key
        // when it has a background, hence the empty `BitmapDrawable`.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(anchor);
    }

    /**
     * Nulling the field makes repeat calls do nothing, and any exception thrown while dismissing
     * is printed rather than passed to the caller.
     */
    public void dismiss() {
        try {
            if (popupWindow != null) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds its own copy of the accounts, so later changes to the caller's list do not alter the
     * row count.
     */
    private class AccountListAdapter extends BaseAdapter {

        @NonNull
        private List<IxItemAccount.item_account> itemAccountList = new ArrayList<>();
        public  AccountListAdapter(Context context, @Nullable List<IxItemAccount.item_account> itemAccountList){

            if(null != itemAccountList && itemAccountList.size() > 0){
                this.itemAccountList.clear();
                this.itemAccountList.addAll(itemAccountList);
            }
        }
        @Override
        public int getCount() {
            return itemAccountList.size();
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
        public View getView(int position, @Nullable View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.account_list_item, null);
                viewHolder = new ViewHolder();

                viewHolder.ivType = (ImageView) convertView.findViewById(R.id.iv_type);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            return convertView;
        }
    }

    /**
     * Caches a row's child views so recycled rows skip repeated `findViewById` lookups.
     */
    public class ViewHolder {
        private ImageView ivType;
        private TextView accountTv;
    }
}
