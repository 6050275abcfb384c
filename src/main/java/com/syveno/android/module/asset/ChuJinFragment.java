/*
 * Shows a paged list of withdrawal records for the stored trade account, using pull-down refresh
 * and pull-up load more. loadData builds an encrypted request for one page and sends it through
 * IXSettingHttpOperate. Its callback parses the reply into ruJinList on the UI thread and hands it
 * to initUI. initUI either shows the empty placeholder or passes the page's records to
 * initAdapter, which creates MyListAdapter once and appends later pages to it. pageIndex is shared
 * by these steps: a refresh sets it to 1, a load-more raises it, and a failed load-more lowers it
 * again.
 */
package com.syveno.android.module.asset;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.syveno.android.R;
import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.base.IXBaseFragment;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.exception.IXJsonErrorException;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;
import com.syveno.android.core.utils.HttpUtils;
import com.syveno.android.core.utils.IXJsonUtils;
import com.syveno.android.core.utils.IXRsaBCUtils;
import com.syveno.android.core.utils.IXTimeUtil;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.view.IXLoadingDialog;
import com.syveno.android.module.asset.bean.ReportParam;
import com.syveno.android.module.asset.bean.RuJinList;
import com.syveno.android.module.asset.bean.RuJinList.Result;
import com.syveno.android.module.asset.bean.RuJinList.Result.Collection;
import com.syveno.android.module.me.IXSettingHttpOperate;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 出金
 */
public class ChuJinFragment extends IXBaseFragment {
    /**
     * Bound by ChuJinFragment$$ViewInjector. This pull-to-refresh wrapper holds the ListView that
     * shows the records.
     */
    @NonNull
    @InjectView(R.id.gloden_detail_lv)
    PullToRefreshListView mGlodenDetailListView;
    @NonNull
    @InjectView(R.id.search_nothing_ll)
    LinearLayout mSearchNothingLl;
    @NonNull
    @InjectView(R.id.search_tv)
    TextView mSearchTv;

    /**
     * Last parsed server reply. It is set in the success callback and read by initUI, so initUI
     * must run after it is assigned.
     */
    private RuJinList ruJinList;

    private int skipValue = 0;
    /**
     * Number of decimal places passed to IXNumberUtils.ixKeepPrecision when each amount is
     * formatted.
     */
    private int MONEYKEEPPRECISION = 2;// 常量
    /***
     * 当前列表开始的页码
     */
    private int pageIndex = 1;

    /***
     * 分页大小（单页展示的条数）
     */
    private int pageSize = 20;

    /***
     * 上拉加载和刷新标识
     */
    private int type = 0;

    private boolean isFirst = true;

    /**
     * Loading dialog shown in initData and dismissed by either request callback.
     */
    private IXLoadingDialog tProgressDialog;

    @Override
    public int getResourceID() {
        return R.layout.chu_jin_fragment;
    }

    /**
     * Both pull directions are enabled: pulling down reloads page 1 and pulling up asks for the
     * next page. The first page is requested as soon as the listeners are set, and a loading
     * dialog is then shown until a callback dismisses it.
     */
    @Override
    public void initData() {
        super.initData();
        mGlodenDetailListView.setMode(PullToRefreshBase.Mode.BOTH);
        mGlodenDetailListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The refresh indicator is stopped after 1000 ms whether or not the reload has
                // replied. The callbacks also stop it when they run.
                mGlodenDetailListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mGlodenDetailListView.onRefreshComplete();
                    }
                }, 1000);
                loadData(GoldenDetailActivity.IXGoldenDetailCommon.OPERATE_TYPE_REFRESH);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Load-more advances pageIndex inside loadData, so each pull-up asks for the page
                // after the last one requested.
                loadData(GoldenDetailActivity.IXGoldenDetailCommon.OPERATE_TYPE_LOADMORE);
            }
        });
        loadData(GoldenDetailActivity.IXGoldenDetailCommon.OPERATE_TYPE_REFRESH);
        tProgressDialog = IXLoadingDialog.show(getActivity(), getResources().getString(R.string.loading), true, null);

    }

    /**
     * 根据操作类型来请求数据
     *
     * @param operateType 操作类型，分为 {@link GoldenDetailActivity.IXGoldenDetailCommon#OPERATE_TYPE_REFRESH} 和
     *                    {@link GoldenDetailActivity.IXGoldenDetailCommon#OPERATE_TYPE_LOADMORE}
     */
    private void loadData(final int operateType) {
        // A refresh resets to page 1 and empties the current adapter on the UI thread. Any other
        // type advances pageIndex before sending, and a failed request rolls it back.
        if (operateType == GoldenDetailActivity.IXGoldenDetailCommon.OPERATE_TYPE_REFRESH) {
            pageIndex = 1;
            // Skipped when the fragment is detached, since getActivity() is then null.
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (listAdapter != null) {
                            listAdapter.clear();
                        }
                    }
                });
            }
        } else {
            // Example: with pages 1 and 2 loaded, pageIndex goes from 2 to 3 before the request is
            // built.
            ++pageIndex;
        }
        // The report parameter carries only the trade account id, read from SharedPreferencesUtils
        // and sent as a decimal string.
        ReportParam reportParam = new ReportParam();
        SharedPreferencesUtils.getInstance()
                .getCustomerNo();
        long accountId = SharedPreferencesUtils.getInstance().getAccountId();

        reportParam.setTradeAccountId(accountId + "");

        // The report parameter is serialized to JSON and sent as the inner param value, alongside
        // the paging fields.
        String paramA = IXJsonUtils.toJson(reportParam);
        HashMap<String, String> paramMap = new HashMap<>();
        try {
            paramMap.put("pageNo", pageIndex + "");
            paramMap.put("pageSize", pageSize + "");
            paramMap.put("param", paramA);
            // The endpoint path travels inside the encrypted payload as _url, URL-encoded as
            // UTF-8. The current time in milliseconds is sent as _timestamp.
            paramMap.put("_url", URLEncoder.encode(
                    "/app/getAppWithdrawProposalPage",
                    "utf-8"));
            paramMap.put("_timestamp",
                    String.valueOf(System.currentTimeMillis()));

            // HttpUtils.buildParam turns the inner map into one string, which is then encrypted
            // with the public key from IXRsaBCUtils. Only loginName stays outside the encryption.
            String paramString = HttpUtils.buildParam(paramMap);
            String params = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(),
                    paramString);

            HashMap<String, String> paramMap1 = new HashMap<String, String>();
            paramMap1.put("loginName", IXConfig.loginName);
            paramMap1.put("param", params);

            // Neither callback assumes it runs on the UI thread, so all view work is posted with
            // runOnUiThread.
            IXSettingHttpOperate.reuestServer(paramMap1,
                    new IXHttpCallBack() {
                        @Override
                        public void onSuccess(final String data) {
                            if (tProgressDialog != null) {
                                tProgressDialog.dismiss();
                            }
                            // If the fragment is no longer attached, the reply is dropped and
                            // pageIndex keeps the value already used.
                            Activity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // A null parse result shows the empty placeholder rather
                                        // than touching the list.
                                        ruJinList = IXJsonUtils.fromJson(data, RuJinList.class);
                                        if (ruJinList != null) {
                                            initUI();
                                        } else {
                                            initEmptyUI();
                                        }
                                    } catch (IXJsonErrorException ex) {
                                        // A JSON error shows its error code as a short toast. Any
                                        // other exception is printed only in debuggable builds.
                                        IXToastUtils.showShort(ex.getErrorCode());
                                    } catch (Exception e) {
                                        if (IXLog.isDebuggable()) {
                                            e.printStackTrace();
                                        }
                                    } finally {
                                        // The refresh indicator is stopped whether parsing
                                        // succeeded or threw.
                                        mGlodenDetailListView.onRefreshComplete();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFailure(String msg) {
                            IXLog.d("ixconfirm onFailure=" + msg);
                            if (tProgressDialog != null) {
                                tProgressDialog.dismiss();
                            }
                            // A failed load-more undoes the increment, so the next pull-up asks
                            // for the same page again. Example: pageIndex 3 becomes 4 for the
                            // request and returns to 3 on failure. A refresh already sits at 1 and
                            // is left alone.
                            if (operateType != GoldenDetailActivity.IXGoldenDetailCommon.OPERATE_TYPE_REFRESH) {
                                --pageIndex;
                            }
                            Activity activity = getActivity();
                            if (activity != null) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mGlodenDetailListView.onRefreshComplete();
                                    }
                                });
                            }
                        }
                    });

        } catch (Exception e) {
            // Any exception while the request is built or encrypted is only printed, and no
            // request is sent.
            e.printStackTrace();
        }
    }

    /**
     * Page 1 with no records shows the empty placeholder. A later page with no records leaves the
     * existing rows as they are; for example, an empty page 4 keeps pages 1 to 3 on screen. A
     * reply without a result object always shows the placeholder.
     */
    private void initUI() {
        if (ruJinList != null && ruJinList.getResult() != null) {
            // The list is made visible before the page checks, so a placeholder left by an earlier
            // empty reply is hidden again when records arrive.
            mGlodenDetailListView.setVisibility(View.VISIBLE);
            mSearchNothingLl.setVisibility(View.GONE);
            Result result = ruJinList.getResult();
            List<Collection> collections = result.getCollection();
            if (pageIndex == 1) {
                if (collections != null && collections.size() > 0) {
                    initAdapter(collections);
                } else {
                    initEmptyUI();
                }
            } else {
                if (collections != null && collections.size() > 0) {
                    initAdapter(collections);
                }
            }
        } else {
            initEmptyUI();
        }
    }

    /**
     * Null until the first non-empty page. After that it is kept and only cleared or appended to,
     * even across refreshes.
     */
    private MyListAdapter listAdapter;

    /**
     * A refresh clears the existing adapter instead of dropping it. Page 1 after a refresh is
     * therefore appended to an empty list here, and no new adapter is created.
     */
    private void initAdapter(@NonNull List<Collection> collections) {
        if (listAdapter == null) {
            listAdapter = new MyListAdapter(getActivity(), collections);
            mGlodenDetailListView.setAdapter(listAdapter);
        } else {
            listAdapter.addData(collections);
        }
    }

    /**
     * Hides the list and shows the placeholder with the chujin_record_none text.
     */
    private void initEmptyUI() {
        mGlodenDetailListView.setVisibility(View.GONE);
        mSearchNothingLl.setVisibility(View.VISIBLE);
        mSearchTv.setText(R.string.chujin_record_none);
    }

    /**
     * Binds each withdrawal record to a row of the rujin_item layout. It keeps its own list of
     * records, separate from the fragment's parsed collections.
     */
    private class MyListAdapter extends BaseAdapter {

        @NonNull
        private List<Collection> ruJinList = new ArrayList<Collection>();

        private Activity activity;

        /**
         * The given items are copied into the adapter's own ArrayList, so later changes to the
         * caller's list do not affect the rows.
         */
        public MyListAdapter(FragmentActivity activity, @NonNull List<Collection> ruJinList) {
            super();
            this.activity = activity;
            this.ruJinList.clear();
            this.ruJinList.addAll(ruJinList);
        }

        @Override
        public int getCount() {
            return ruJinList.size();
        }

        @Override
        @Nullable
        public Object getItem(int parent) {
            return null;
        }

        @Override
        public long getItemId(int arg0) {
            return 0;
        }

        /**
         * Row views are recycled through a ViewHolder stored as the view tag, so findViewById runs
         * only when a new row is inflated.
         */
        @Override
        @Nullable
        public View getView(int position, @Nullable View convertView, ViewGroup arg2) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = View.inflate(activity, R.layout.rujin_item, null);
                viewHolder = new ViewHolder();
                viewHolder.rujinState = (TextView) convertView.findViewById(R.id.rujin_state);
                viewHolder.rujinCount = (TextView) convertView.findViewById(R.id.rujin_count);
                viewHolder.recordDate = (TextView) convertView.findViewById(R.id.record_code_name_tv);
                // The view with id record_time_tv is held as currency and shows the account
                // currency. The date goes to record_code_name_tv.
                viewHolder.currency = (TextView) convertView.findViewById(R.id.record_time_tv);
                viewHolder.pno = (TextView) convertView.findViewById(R.id.pno);
                viewHolder.ruJinFail = (LinearLayout) convertView.findViewById(R.id.bottom_ll);
                viewHolder.line = convertView.findViewById(R.id.line);
                convertView.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            Collection collection = ruJinList.get(position);
            String accountCurrency = collection.getAccountCurrency();


            String pno = collection.getPno();
            collection.isSuccess();
            // The state label defaults to chujin_success0 and is replaced when agentCode matches
            // below. An agentCode other than success, fail, wait or cancel, including null, keeps
            // the default.
            viewHolder.rujinState
                    .setText(activity.getResources().getText(R.string.chujin_success0));
            viewHolder.ruJinFail.setBackgroundResource(R.drawable.down);

            String agentCode = collection.getAgentCode();
            if ("success".equals(agentCode)) {
                viewHolder.rujinState.setText(activity.getResources()
                        .getText(R.string.chujin_success2));
                viewHolder.ruJinFail.setBackgroundResource(R.drawable.down);
            } else if ("fail".equals(agentCode)) {
                viewHolder.rujinState.setText(activity.getResources()
                        .getText(R.string.chujin_success3));
                viewHolder.ruJinFail.setBackgroundResource(R.drawable.down);
            } else if ("wait".equals(agentCode)) {
                viewHolder.rujinState.setText(activity.getResources()
                        .getText(R.string.chujin_success0));
                viewHolder.ruJinFail.setBackgroundResource(R.drawable.down);
            } else if ("cancel".equals(agentCode)) {
                viewHolder.rujinState.setText(activity.getResources()
                        .getText(R.string.canceled));
                viewHolder.ruJinFail.setBackgroundResource(R.drawable.down);
            }


            // The approve date is used first and the create date second. If neither is present,
            // recordDate is cleared, so a recycled row does not keep another record's date.
            Collection.ApproveDate approveDate = collection.getApproveDate();
            if (approveDate != null) {
                // The stored time is divided by 1000 before IXTimeUtil.string2GTM8zone formats it.
                String string2GTM8zone = IXTimeUtil.string2GTM8zone(approveDate.getTime() / 1000);
                // A formatted string of at least 10 characters is split after its tenth character
                // onto two lines. Example: 19 characters become 10 on the first line and the
                // remaining 9 on the second. Shorter strings stay on one line.
                if (string2GTM8zone.length() < 10) {
                    viewHolder.recordDate.setText(string2GTM8zone);
                } else {
                    String mYear = string2GTM8zone.substring(0, 10);
                    String mTime = string2GTM8zone
                            .substring(10);
                    viewHolder.recordDate.setText(mYear + "\n" + mTime);
                }
            } else {
                Collection.CreateDate createDate = collection.getCreateDate();
                if (createDate != null) {
                    String string2GTM8zone = IXTimeUtil.string2GTM8zone(createDate.getTime() / 1000);
                    if (string2GTM8zone.length() < 10) {
                        viewHolder.recordDate.setText(string2GTM8zone);
                    } else {
                        String mYear = string2GTM8zone.substring(0, 10);
                        String mTime = string2GTM8zone
                                .substring(10);
                        viewHolder.recordDate.setText(mYear + "\n" + mTime);
                    }
                } else {
                    viewHolder.recordDate.setText("");
                }
            }

            // The line view is visible only on row 0. Every other row sets it to GONE, so a
            // recycled first-row view does not keep it.
            if (position == 0) {
                viewHolder.line.setVisibility(View.VISIBLE);
            } else {
                viewHolder.line.setVisibility(View.GONE);
            }


            // The amount is turned into text, passed to ixKeepPrecision with MONEYKEEPPRECISION
            // (2) and then to formateCurrency. The result is always shown with a leading minus
            // sign in the c11B873 color.
            String transAmount = IXNumberUtils.formateCurrency(IXNumberUtils.ixKeepPrecision(String.valueOf(collection.getTransAmount()), MONEYKEEPPRECISION));
            viewHolder.rujinCount.setText("-" + transAmount);
            viewHolder.rujinCount.setTextColor(activity.getResources().getColor(R.color.c11B873));

            viewHolder.pno.setText(""
                    + pno);
            viewHolder.currency.setText("" + accountCurrency);

            return convertView;
        }

        /**
         * Called from loadData on a refresh. notifyDataSetChanged makes the list redraw with no
         * rows.
         */
        public void clear() {
            ruJinList.clear();
            notifyDataSetChanged();
        }

        /**
         * Appends a further page after the existing rows and redraws.
         */
        public void addData(@NonNull List<Collection> collections) {
            ruJinList.addAll(collections);
            notifyDataSetChanged();
        }

        /**
         * Holds one row's child views so getView can rebind a recycled row without looking them up
         * again.
         */
        public class ViewHolder {
            private TextView rujinState;
            private TextView rujinCount;
            private TextView recordDate;
            private TextView pno;
            private LinearLayout ruJinFail;
            private TextView currency;
            private View line;
        }
    }


}
