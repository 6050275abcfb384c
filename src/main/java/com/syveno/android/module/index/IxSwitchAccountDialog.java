/*
 * Shows a centered dialog that lists the signed-in user's accounts from the local account
 * database, followed by one extra "add new account" row. The constructor builds the window and the
 * list straight away. When a row is bound, the adapter looks up that account's group to choose a
 * simulation or real-account badge and caption, then decides which row shows the check mark. A
 * click sends the account id, or -1 for the extra row, to the registered DialogClickListener,
 * stores the row in checkPos and redraws the list so the check mark moves. One viewHolder field is
 * shared by all rows and is reassigned on every bind.
 */
package com.syveno.android.module.index;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syveno.android.R;
import com.syveno.android.core.api.db.ixdbimpl.IXDBAccountGroupMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBAccountMgr;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.utils.SharedPreferencesUtils;

import ix.IxItemAccount;
import ix.IxItemAccountGroup;

import java.util.ArrayList;
import java.util.List;

public class IxSwitchAccountDialog extends Dialog {

    Context mContext;
    private ListView lv;
    private ViewHolder viewHolder;
    /**
     * A value of -1 means no row has been clicked in this dialog yet, so the account id saved in
     * SharedPreferences decides which row is checked. After a click it holds the clicked row's
     * position.
     */
    private int checkPos = -1;
    /**
     * When true, the add-new-account content is hidden on every row. getCount still counts the
     * extra row, so that position is still bound and still clickable.
     */
    private boolean isMax = false;
    /**
     * Read at the end of initView and compared with "en_US" in getView to pick English or default
     * badge images, so it must not be null when rows are bound.
     */
    private String mCurrentLanguage;

    /**
     * The context must be an Activity, because initView casts it to reach the window manager. ism
     * is stored as isMax.
     */
    public IxSwitchAccountDialog(@NonNull Context context,boolean ism) {
        super(context, R.style.NoTitleDialog);
        this.mContext = context;
        this.isMax = ism;
        initView();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Receives the clicked account's id, or -1 when the trailing add row is clicked.
     */
    public interface DialogClickListener {
        void dialogClick(long accountId);
    }

    private DialogClickListener dialogClickListener;

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    private void initView() {
        Window dialogWindow = getWindow();
        final WindowManager.LayoutParams lp;
        DisplayMetrics d = new DisplayMetrics();
        // The display width sizes the dialog to 80% of the screen, so a 1080 px wide display gives
        // an 864 px wide dialog. The height wraps its content.
        Display display = ((Activity) mContext).getWindowManager()
                .getDefaultDisplay(); // 获取屏幕宽、高用
        lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        View inflate = View.inflate(mContext, R.layout.account_list_pop, null);
        dialogWindow.setContentView(inflate);
        dialogWindow.setGravity(Gravity.CENTER);
        lp.width = (int) (display.getWidth() * 0.8); // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(R.color.statusbar_bg);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        lv = (ListView) inflate.findViewById(R.id.lv);
        IXDBAccountMgr mgr = new IXDBAccountMgr(IXApplication.getIntance());
        long userId = SharedPreferencesUtils.getInstance().getUserId();
        // Accounts are fetched for the user id kept in SharedPreferences. A null or empty result
        // leaves the adapter with only the add row.
        List<IxItemAccount.item_account> itemAccountList = mgr.queryAccountInfoByUserId(userId);
        AccountListAdapter accountListAdapter = new AccountListAdapter(mContext, itemAccountList);
        lv.setAdapter(accountListAdapter);
        mCurrentLanguage = SharedPreferencesUtils.getInstance().getCurrentLanguage();
    }

    public class ViewHolder {
        private TextView currencyTypeTv;
        private TextView userRealTv;
        private ImageView checkIv;
        private ImageView ivtype;
        private RelativeLayout accountRl;
        private LinearLayout llRoot;
        private LinearLayout addNewAccountLl;
    }

    private class AccountListAdapter extends BaseAdapter {

        @NonNull
        private List<IxItemAccount.item_account> itemAccountList = new ArrayList<>();

        /**
         * The list is copied only when it is non-null and non-empty. Otherwise the adapter keeps
         * its empty list, so the null case needs no special handling later.
         */
        public AccountListAdapter(Context context, @Nullable List<IxItemAccount.item_account> item_Account) {
            if (item_Account != null && item_Account.size() > 0) {
                this.itemAccountList.clear();
                this.itemAccountList.addAll(item_Account);
            }
        }

        // 获取数据的条数，末尾多一条“添加新账户”
        @Override
        public int getCount() {
            // For example, 3 accounts give 4 rows: positions 0 to 2 are accounts and position 3 is
            // the add row.
            int size = itemAccountList.size();
            return size + 1;
        }

        @Nullable
        @Override
        public Object getItem(int i) {

            // getItem and getItemId return fixed placeholders. getView and the click handler read
            // accounts from itemAccountList by position instead.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }


        // 获取每个条目对应的view
        @Nullable
        @Override
        public View getView(final int position, @Nullable View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.account_list_item, null);
                viewHolder = new ViewHolder();
                viewHolder.currencyTypeTv = (TextView) convertView.findViewById(R.id.currency_type_tv);
                viewHolder.userRealTv = (TextView) convertView.findViewById(R.id.user_real_tv);
                viewHolder.checkIv = (ImageView) convertView.findViewById(R.id.check_iv);
                viewHolder.ivtype = (ImageView) convertView.findViewById(R.id.iv_type);
                viewHolder.accountRl = (RelativeLayout) convertView.findViewById(R.id.account_rl);
                viewHolder.llRoot = (LinearLayout) convertView.findViewById(R.id.ll_root);
                viewHolder.addNewAccountLl = (LinearLayout) convertView.findViewById(R.id.add_new_account_ll);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The position equal to the list size is the extra add row. Its root is re-enabled
            // because a recycled view may have been disabled as a checked account row.
            if (position == itemAccountList.size()) {
                viewHolder.accountRl.setVisibility(View.GONE);
                viewHolder.addNewAccountLl.setVisibility(View.VISIBLE);
                viewHolder.llRoot.setEnabled(true);
            } else {
                viewHolder.accountRl.setVisibility(View.VISIBLE);
                viewHolder.addNewAccountLl.setVisibility(View.GONE);
                IxItemAccount.item_account item_account = itemAccountList.get(position);
                long accountid = item_account.getId();
                IXDBAccountMgr accountMgr = new IXDBAccountMgr(IXApplication.getIntance());
                // Each account is queried again by id on every bind before its group is looked up.
                // If that query returns null, the badge and caption keep whatever the recycled
                // view last showed.
                IxItemAccount.item_account itemAccoune = accountMgr.queryAccountInfoByAccounId(accountid);
                IXDBAccountGroupMgr accountGroupMgr = new IXDBAccountGroupMgr(IXApplication.getIntance());
                if (itemAccoune != null) {
                    long accountgroupid = itemAccoune.getAccountGroupid();
                    IxItemAccountGroup.item_account_group itemAccountGroup = accountGroupMgr.queryAccountGroupByGroupId(accountgroupid);
                    // A missing group is shown the same way as a group whose type number is 0: a
                    // simulation badge, a simulation caption, and the real-account line hidden.
                    if (itemAccountGroup == null) {
                        if (mCurrentLanguage.equals("en_US")) {
                            viewHolder.ivtype.setBackgroundResource(R.mipmap.moni_en);
                        } else {
                            viewHolder.ivtype.setBackgroundResource(R.mipmap.moni);
                        }
                        viewHolder.userRealTv.setVisibility(View.GONE);
                        viewHolder.currencyTypeTv.setText(IXApplication.getIntance().getResources().getText(R.string.simulation_account));
                    } else {
                        IxItemAccountGroup.item_account_group.etype type = itemAccountGroup.getType();
                        int number = type.getNumber();
                        // Any non-zero type number counts as a real account. The view shows the
                        // real-user badge, the user_real text followed by the account id, and the
                        // group's currency after the currency label.
                        if (number == 0) {
                            if (mCurrentLanguage.equals("en_US")) {
                                viewHolder.ivtype.setBackgroundResource(R.mipmap.moni_en);
                            } else {
                                viewHolder.ivtype.setBackgroundResource(R.mipmap.moni);
                            }
                            viewHolder.userRealTv.setVisibility(View.GONE);
                            viewHolder.currencyTypeTv.setText(IXApplication.getIntance().getResources().getText(R.string.simulation_account));
                        } else {
                            if (mCurrentLanguage.equals("en_US")) {
                                viewHolder.ivtype.setBackgroundResource(R.mipmap.real_user_en);
                            } else {
                                viewHolder.ivtype.setBackgroundResource(R.mipmap.real_user);
                            }
                            viewHolder.userRealTv.setText(IXApplication.getIntance().getResources().getText(R.string.user_real) + "" + accountid);
                            viewHolder.userRealTv.setVisibility(View.VISIBLE);
                            String currency = itemAccountGroup.getCurrency();
                            viewHolder.currencyTypeTv.setText(IXApplication.getIntance().getResources().getText(R.string.user_currency_type) + currency);
                        }
                    }
                }

                long cuurentAccountId = SharedPreferencesUtils.getInstance().getAccountId();
                // Before any click, the row whose id equals the stored current account id is
                // checked. Once checkPos is set, only that position is checked. A checked row has
                // its root disabled, and every other row is re-enabled.
                if (checkPos == -1 && cuurentAccountId == accountid) {
                    viewHolder.checkIv.setBackgroundResource(R.mipmap.confirm_check_icon);
                    viewHolder.llRoot.setEnabled(false);
                } else if (checkPos == position) {
                    viewHolder.checkIv.setBackgroundResource(R.mipmap.confirm_check_icon);
                    viewHolder.llRoot.setEnabled(false);
                } else {
                    viewHolder.checkIv.setBackgroundResource(R.mipmap.confirm_unchecked_icon);
                    viewHolder.llRoot.setEnabled(true);
                }
            }
            // Applied after both branches, so with isMax set the add content stays hidden even on
            // the trailing row.
            if (isMax) {
                viewHolder.addNewAccountLl.setVisibility(View.GONE);
            }
            // The listener is replaced on every bind so the captured position always matches the
            // row that is now showing in the recycled view.
            viewHolder.llRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == itemAccountList.size()) {
                        if (dialogClickListener != null) {
                            dialogClickListener.dialogClick(-1);
                        }

                    } else {
                        IxItemAccount.item_account item_account = itemAccountList.get(position);
                        long item_accountId = item_account.getId();
                        if (dialogClickListener != null) {
                            dialogClickListener.dialogClick(item_accountId);
                        }
                        // The listener is called first, then the clicked position becomes the
                        // checked row and the list is redrawn. The dialog is not dismissed here.
                        checkPos = position;
                        AccountListAdapter.this.notifyDataSetChanged();
                    }
                }
            });
            return convertView;
        }
    }


}
