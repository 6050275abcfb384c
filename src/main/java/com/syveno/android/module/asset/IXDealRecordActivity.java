/*
 * Shows the user's trade report as a paged list. Pulling down or tapping the empty panel calls
 * loadData(0), which restarts at page 1 and replaces the rows. Pulling up calls loadData(1), which
 * asks for the next page and appends it. pageIndex is the shared page cursor and is stepped back
 * when a load-more fails, so the same page is requested again next time. A loading dialog opened
 * in initViews covers the first load and is dismissed when a response arrives.
 */
package com.syveno.android.module.asset;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.syveno.android.R;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.bean.IXTradeReportResp;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.exception.IXJsonErrorException;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;
import com.syveno.android.core.utils.HttpUtils;
import com.syveno.android.core.utils.IXJsonUtils;
import com.syveno.android.core.utils.IXRsaBCUtils;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.view.IXLoadingDialog;
import com.syveno.android.module.asset.adapter.IXDealRecordAdapter;
import com.syveno.android.module.me.IXSettingHttpOperate;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class IXDealRecordActivity extends IXBaseActivity {
    @NonNull
    @InjectView(R.id.deal_record_lv)
    PullToRefreshListView mDealRecordListView;
    private IXDealRecordAdapter mIXDealRecordAdapter;
    @NonNull
    @InjectView(R.id.rel_no_record)
    RelativeLayout relNoRecord;
    /**
     * Opened once in initViews. Later loads call dismiss on the same already closed dialog and
     * show nothing new.
     */
    IXLoadingDialog tProgressDialog;


    @Override
    public int getResourceID() {
        return R.layout.ix_deal_record;
    }

    @NonNull
    private ArrayList<IXTradeReportResp.TradeReportUnit> mDatas = new ArrayList<>();
    /**
     * Page last requested, starting at 1; loadData sets it before each request.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    @Override
    public void initViews() {
        // BOTH enables pull-down to refresh and pull-up to load the next page.
        mDealRecordListView.setMode(PullToRefreshBase.Mode.BOTH);
        mDealRecordListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The refresh indicator closes after a fixed 2000 ms, whether or not the request
                // has answered.
                mDealRecordListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDealRecordListView.onRefreshComplete();
                    }
                }, 2000);
                loadData(0);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                mDealRecordListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDealRecordListView.onRefreshComplete();
                    }
                }, 2000);
                loadData(1);
            }
        });
        mIXDealRecordAdapter = new IXDealRecordAdapter(this);
        mDealRecordListView.setAdapter(mIXDealRecordAdapter);
        tProgressDialog= IXLoadingDialog.show(this,getResources().getString(R.string.loading), true, null);
        super.initViews();
    }

    @Override
    public void initData() {
        super.initData();
        loadData(0);
    }

    @OnClick(R.id.deal_back_ll)
    public void onBack() {
        onBackPressed();
    }

    private void loadData(final int type) {
        // type 0 resets to page 1; any other value moves one page on. Starting from 1, two
        // pull-ups request pages 2 and 3, and a failed page-3 request returns pageIndex to 2.
        if (type == 0) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        Map<String, String> map = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        try {
            // reportParam carries the account id as a JSON string inside the map, which is then
            // RSA-encrypted as a whole.
            JSONObject obj = new JSONObject();
            obj.put("gts2AccountId", sp.getAccountId());
            map.put("_timestamp", String.valueOf(System.currentTimeMillis()));
            map.put("_url", URLEncoder.encode("/report/getAppTradeReport", "utf-8"));
            map.put("pageNo", String.valueOf(pageIndex));
            map.put("pageSize", String.valueOf(pageSize));
            map.put("reportParam", obj.toString());
            String data = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(), HttpUtils.buildParam(map));
            params.put("loginName", IXConfig.loginName);
            params.put("param", data);
            params.put("_token", "");

            IXSettingHttpOperate.reuestServer(params, new IXHttpCallBack() {
                @Override
                public void onSuccess(final String data) {
                    // Dismissed on the callback thread before parsing, so the dialog closes even
                    // when the reply turns out to be malformed.
                    if(tProgressDialog!=null)
                    {
                        tProgressDialog.dismiss();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                IXTradeReportResp resp = IXJsonUtils.fromJson(data, IXTradeReportResp.class);

                                if (resp.getResult() != null && resp.getResult().getCollection() != null) {
                                    // A refresh drops the old rows only once a valid collection
                                    // arrives, so a refresh that gets no collection leaves them in
                                    // mDatas.
                                    if (type == 0) {
                                        mDatas.clear();
                                    }
                                    mDatas.addAll(resp.getResult().getCollection());
                                    // An empty first page shows the no-record panel; an empty
                                    // later page leaves the earlier rows on screen.
                                    if (mDatas != null && mDatas.size() > 0) {
                                        mIXDealRecordAdapter.refreshList(mDatas);
                                        mDealRecordListView.setVisibility(View.VISIBLE);
                                        relNoRecord.setVisibility(View.GONE);
                                    } else {
                                        mDealRecordListView.setVisibility(View.GONE);
                                        relNoRecord.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    IXToastUtils.showDataError();
                                    // No collection: a load-more steps pageIndex back, while a
                                    // refresh switches to the no-record panel.
                                    if (type != 0) {
                                        pageIndex--;
                                    }
                                    if (type == 0) {
                                        mDealRecordListView.setVisibility(View.GONE);
                                        relNoRecord.setVisibility(View.VISIBLE);
                                    }

                                }
                            } catch (IXJsonErrorException e) {
                                IXToastUtils.showShort(e.getErrorCode());
                            } catch (Exception e) {
                                IXToastUtils.showDataError();
                            }

                        }
                    });

                }

                @Override
                public void onFailure(final String errorMsg) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Steps back so the next pull-up asks for the failed page again. A
                            // refresh needs no rollback because it always restarts at 1.
                            if (type != 0) {
                                pageIndex--;
                            }
                            IXToastUtils.showShort(errorMsg);
                        }
                    });
                    if(tProgressDialog!=null)
                    {
                        tProgressDialog.dismiss();
                    }
                }

            });
        } catch (Exception e) {
            // Errors while building or encrypting the request are only printed, and pageIndex
            // keeps the value set above.
            e.printStackTrace();

        }
    }

    /**
     * Tapping the no-record panel retries from page 1.
     */
    @OnClick(R.id.rel_no_record)
    public void noRecordClick() {
        loadData(0);
    }
}
