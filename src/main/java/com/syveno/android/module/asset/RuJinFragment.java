/*
 * Lists the user's deposit records page by page in a pull-to-refresh list. initData maps pull-down
 * to loadData(0) and pull-up to loadData(1), then loads the first page. loadData builds the paging
 * parameters, encrypts them and posts them through IXSettingHttpOperate. The callbacks move to the
 * UI thread, where a parsed RuJinList goes through initUI into initAdapter, and an empty first
 * page shows the empty-state layout instead. pageIndex is the shared cursor: it is reset to 1 on
 * refresh, raised before each load-more and lowered again if that request fails.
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
import com.syveno.android.module.me.IXSettingHttpOperate;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RuJinFragment extends IXBaseFragment {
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
     * Created by the first non-empty response and then reused. A refresh clears it instead of
     * replacing it, so later pages and a refreshed page 1 both arrive through addData.
     */
    private MyListAdapter listAdapter;
    private int skipValue = 0;
    /**
     * Number of decimal places passed to IXNumberUtils.ixKeepPrecision for each amount.
     */
    private int MONEYKEEPPRECISION = 2;
    private RuJinList ruJinList;
    private IXLoadingDialog tProgressDialog;
    /**
     * 1-based page number sent as pageNo; each request asks for pageSize (20) rows.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private int type = 0;
    private boolean isFirst = false;

    @Override
    public int getResourceID() {
        return R.layout.ru_jin_fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // Mode.BOTH enables both the pull-down and the pull-up gesture, which the listener maps to
        // refresh and load-more.
        mGlodenDetailListView.setMode(PullToRefreshBase.Mode.BOTH);
        mGlodenDetailListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The pull-down indicator is closed after one second whatever the request does.
                // Pull-up relies on the response or a failure to close it.
                mGlodenDetailListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mGlodenDetailListView.onRefreshComplete();
                    }
                }, 1000);
                loadData(0);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(1);
            }
        });
        // Initial load; whichever callback answers a request dismisses the loading dialog shown
        // next.
        loadData(0);
        tProgressDialog = IXLoadingDialog.show(getActivity(), getResources().getString(R.string.loading), true, null);
    }

    //operateTypeRefresh(0:下拉刷新,1:上拉加载)
    private void loadData(final int operateTypeRefresh) {
        // A value of 0 resets to page 1 and empties the existing adapter. Any other value advances
        // pageIndex before the request is sent, and a failed request moves it back.
        if (operateTypeRefresh == 0) {
            pageIndex = 1;
            // Clearing goes through runOnUiThread because the adapter notifies the list. Called
            // from initData or the pull listener on the UI thread, it runs at once, before the
            // response arrives, so page 1 replaces the old rows instead of being added to them.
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
            pageIndex++;   //加载更多
        }
        //发送请求，获取入金记录
        ReportParam reportParam = new ReportParam();
        String customerNo = SharedPreferencesUtils.getInstance().getCustomerNo();
        long tradeAccountId = SharedPreferencesUtils.getInstance().getAccountId();
        // The account id is sent as a decimal string inside the JSON form of ReportParam, which
        // becomes the param entry of the map.
        reportParam.setTradeAccountId(tradeAccountId + "");
        String paramJson = IXJsonUtils.toJson(reportParam);
        final HashMap<String, String> map = new HashMap<String, String>();

        try {
            // Plain request fields are the page, the page size, the JSON filter, the URL-encoded
            // endpoint path and the current time in milliseconds. HttpUtils.buildParam turns them
            // into one string, which is RSA-encrypted with IXRsaBCUtils's public key; the server
            // receives only loginName and that ciphertext.
            map.put("pageNo", pageIndex + "");
            map.put("pageSize", pageSize + "");
            map.put("param", paramJson);
            map.put("_url", URLEncoder.encode("/app/getAppDepositProposalDealPage", "utf-8"));
            map.put("_timestamp", String.valueOf(System.currentTimeMillis()));
            String paramStr = HttpUtils.buildParam(map);
            String encodedString = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(), paramStr);
            final HashMap<String, String> body = new HashMap<String, String>();
            body.put("loginName", IXConfig.loginName);
            body.put("param", encodedString);

            // Both callbacks dismiss the loading dialog and then post their UI work to the
            // activity's UI thread. If the fragment has no activity by then, the UI work is
            // skipped, including the refresh completion.
            IXSettingHttpOperate.reuestServer(body, new IXHttpCallBack() {
                @Override
                public void onSuccess(final String data) {
                    if (tProgressDialog != null) {
                        tProgressDialog.dismiss();
                    }
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // A non-null list is handed to initUI, which still checks
                                    // getResult. A null parse shows the empty state only on
                                    // refresh, because a load-more must keep the rows already
                                    // shown.
                                    ruJinList = IXJsonUtils.fromJson(data, RuJinList.class);
                                    if (ruJinList != null) {
                                        initUI();
                                        mGlodenDetailListView.onRefreshComplete();
                                    } else {
                                        if (operateTypeRefresh == 0) {
                                            initEmptyUI();
                                        }
                                        mGlodenDetailListView.onRefreshComplete();
                                    }
                                } catch (IXJsonErrorException e) {
                                    // A parse error carrying an error code is shown as a toast;
                                    // any other exception is printed only when IXLog reports a
                                    // debuggable build.
                                    IXToastUtils.showShort(e.getErrorCode());
                                } catch (Exception e) {
                                    if (IXLog.isDebuggable()) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    }
                }

                @Override
                public void onFailure(final String errorMsg) {
                    IXLog.d("ixconfirm onFailure=" + errorMsg);
                    if (tProgressDialog != null) {
                        tProgressDialog.dismiss();
                    }
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Undoes the increment made before a load-more, so the same page
                                // is asked for again. For example, if page 3 fails, pageIndex
                                // returns to 2 and the next pull-up requests 3 again. A refresh
                                // already starts at 1.
                                if (operateTypeRefresh != 0) {
                                    pageIndex--;
                                }
                                mGlodenDetailListView.onRefreshComplete();
                                IXToastUtils.showShort(errorMsg);
                            }
                        });
                    }
                }
            });

        } catch (Exception e) {
            // Failures while building or encrypting the request land here before anything is sent,
            // so neither callback runs.
            e.printStackTrace();
        }
    }

    /**
     * Reached only from the success path. Any result makes the list visible first. Then page 1
     * with no rows switches to the empty state, while a later page with no rows leaves the current
     * list untouched.
     */
    private void initUI() {
        if (ruJinList == null || ruJinList.getResult() == null) {
            initEmptyUI();
            return;
        }
        mGlodenDetailListView.setVisibility(View.VISIBLE);
        mSearchNothingLl.setVisibility(View.GONE);

        RuJinList.Result result = ruJinList.getResult();
        List<RuJinList.Result.Collection> collections = result.getCollection();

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
    }

    /**
     * The first call builds the adapter around a copy of collections and attaches it; every later
     * call appends to that same adapter, which notifies the list.
     */
    private void initAdapter(@NonNull List<RuJinList.Result.Collection> collections) {
        if (listAdapter == null) {
            listAdapter = new MyListAdapter(getActivity(), collections);
            mGlodenDetailListView.setAdapter(listAdapter);
        } else {
            listAdapter.addData(collections);
        }
    }

    /**
     * Hides the list and shows the empty-state layout with the no-deposit message; initUI reverses
     * this on the next non-null result.
     */
    private void initEmptyUI() {
        mGlodenDetailListView.setVisibility(View.GONE);
        mSearchNothingLl.setVisibility(View.VISIBLE);
        mSearchTv.setText(R.string.rujin_record_none);
    }

    /**
     * 转入记录adapter
     */
    private class MyListAdapter extends BaseAdapter {

        /**
         * The adapter's own list. The constructor copies the incoming rows in, so later changes go
         * through clear and addData, and both notify the list.
         */
        @NonNull
        private List<RuJinList.Result.Collection> ruJinList = new ArrayList<>();
        private Activity activity;

        public MyListAdapter(FragmentActivity activity, @NonNull List<RuJinList.Result.Collection> ruJinList) {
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
            // View-holder pattern: a new row is inflated and its child views are looked up once,
            // then cached in the tag. A recycled convertView reuses that holder, so a field not
            // set below keeps the value from the row it showed before.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = View.inflate(activity, R.layout.rujin_item, null);
                viewHolder = new ViewHolder();
                viewHolder.rujinState = (TextView) convertView.findViewById(R.id.rujin_state);
                viewHolder.rujinCount = (TextView) convertView.findViewById(R.id.rujin_count);
                viewHolder.recordDate = (TextView) convertView.findViewById(R.id.record_code_name_tv);

                viewHolder.currency = (TextView) convertView.findViewById(R.id.record_time_tv);
                viewHolder.pno = (TextView) convertView.findViewById(R.id.pno);

                viewHolder.ruJinFail = (LinearLayout) convertView.findViewById(R.id.bottom_ll);
                viewHolder.line = convertView.findViewById(R.id.line);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            RuJinList.Result.Collection collection = ruJinList.get(position);
            String accountCurrency = collection.getAccountCurrency();
            String pno = collection.getPno();
            String status = collection.getStatus();
            // Status is compared ignoring case. success uses rujin_success with the down
            // background, fail uses rujin_fail with down_one, and null, empty or wait use
            // chujin_success0 with down_one. Any other value changes neither the text nor the
            // background.
            if (status != null && status.equalsIgnoreCase("success")) {
                viewHolder.rujinState.setText(activity.getResources().getText(R.string.rujin_success));
                viewHolder.ruJinFail.setBackgroundResource(R.drawable.down);
            } else if (status != null && status.equalsIgnoreCase("fail")) {
                viewHolder.rujinState.setText(activity.getResources().getText(R.string.rujin_fail));
                viewHolder.ruJinFail.setBackgroundResource(R.drawable.down_one);
            } else if (status == null || status.equalsIgnoreCase("") || status.equalsIgnoreCase("wait")) {
                viewHolder.rujinState.setText(activity.getResources().getText(R.string.chujin_success0));
                viewHolder.ruJinFail.setBackgroundResource(R.drawable.down_one);
            }
            //取approveDate或者createDate数据
            RuJinList.Result.Collection.ApproveDate approveDate = collection.getApproveDate();
            // The date comes from approveDate when present, otherwise from createDate, otherwise
            // it is blank. getTime() is divided by 1000 with integer division before formatting.
            String dateStr;
            if (approveDate != null) { //approveDate！=空，取approveDate创建时间
                dateStr = IXTimeUtil.string2GTM8zone(approveDate.getTime() / 1000);
                // Strings of 10 or more characters are split after the tenth. A 19-character
                // result prints 10 characters, a line break, then the remaining 9. Shorter strings
                // are shown whole.
                if (dateStr.length() < 10) {
                    viewHolder.recordDate.setText(dateStr);
                } else {
                    String sub1 = dateStr.substring(0, 10);
                    String sub2 = dateStr.substring(10);
                    viewHolder.recordDate.setText(sub1 + "\n" + sub2);
                }
            }else {
                RuJinList.Result.Collection.CreateDate createDate = collection.getCreateDate();
                if (createDate != null) {
                    dateStr = IXTimeUtil.string2GTM8zone(createDate.getTime() / 1000);
                    if (dateStr.length() < 10) {
                        viewHolder.recordDate.setText(dateStr);
                    } else {
                        String sub1 = dateStr.substring(0, 10);
                        String sub2 = dateStr.substring(10);
                        viewHolder.recordDate.setText(sub1 + "\n" + sub2);
                    }
                } else {
                    viewHolder.recordDate.setText("");
                }
            }

            // Only the first row shows the separator line. Every other row hides it, which also
            // resets recycled rows.
            if (position == 0) {
                viewHolder.line.setVisibility(View.VISIBLE);
            } else {
                viewHolder.line.setVisibility(View.GONE);
            }
            // The amount is trimmed to MONEYKEEPPRECISION places, passed through formateCurrency
            // and shown with a leading plus in the ce3515b colour.
            String s = IXNumberUtils.ixKeepPrecision(String.valueOf(collection.getTransAmount()), MONEYKEEPPRECISION);
            s = IXNumberUtils.formateCurrency(s);

            viewHolder.rujinCount.setText("+" + s);
            viewHolder.rujinCount.setTextColor(activity.getResources().getColor(R.color.ce3515b));

            // Concatenating with an empty string turns a null pno or currency into the text null.
            viewHolder.pno.setText("" + pno);

            viewHolder.currency.setText("" + accountCurrency);

            return convertView;
        }

        public class ViewHolder {
            private TextView rujinState;
            private TextView rujinCount;
            private TextView recordDate;
            private TextView currency;
            private TextView pno;
            private LinearLayout ruJinFail;
            private View line;
        }

        /**
         * Used on refresh; the adapter instance stays attached to the list.
         */
        public void clear() {
            ruJinList.clear();
            this.notifyDataSetChanged();
        }   //list清空并刷新数据

        public void addData(@NonNull List<RuJinList.Result.Collection> collections) {
            ruJinList.addAll(collections);
            this.notifyDataSetChanged();
        }

    }
}
