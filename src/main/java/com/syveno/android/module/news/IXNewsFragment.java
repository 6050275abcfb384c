/*
 * Loads news items ten at a time from the server into a pull-to-refresh list, and shows an
 * empty-state layout when nothing is there. initData, a pull down, or a tap on the empty state
 * reloads from offset 0 through loadData; a pull up asks for the next page. loadData builds the
 * paging and sort parameters, turns them into a string map and posts them through
 * IXNewsHttpOperate.getNewsList. Both callbacks do their UI work on the activity's main thread,
 * and the success path appends to the shared mDatas list the adapter displays. skipValue carries
 * the current offset between requests.
 */
package com.syveno.android.module.news;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.syveno.android.R;
import com.syveno.android.core.base.IXIndexBaseFragment;
import com.syveno.android.core.exception.IXJsonErrorException;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;
import com.syveno.android.core.utils.IXJsonUtils;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.module.news.adapter.IXNewsAdapter;
import com.syveno.android.module.news.bean.IXNewsListResp;
import com.syveno.android.module.news.bean.IXNewsRequest;
import com.syveno.android.module.news.bean.NewsBean;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p/>
 * <h3>新闻列表Fragment</h3>
 */
public class IXNewsFragment extends IXIndexBaseFragment {

    @SuppressWarnings("unused")
    private static final String TAG = "IXNewsFragment";

    @NonNull
    @InjectView(R.id.ix_news_listview)
    PullToRefreshListView mNewsListView;

    @NonNull
    @InjectView(R.id.rel_no_news)
    RelativeLayout relNoNews;

    private IXNewsAdapter mIXNewsAdapter;
    /**
     * Offset of the latest request: 0 on reload, raised by 10 per next-page request, and lowered
     * by 10 when that next-page request fails and no later request has moved it.
     */
    private int skipValue = 0;
    @NonNull
    private ArrayList<NewsBean> mDatas = new ArrayList<>();

    @Override
    public int getResourceID() {
        return R.layout.ix_news_fragment;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onNetSuccess() {

    }

    @Override
    public void onNetFailure() {

    }

    @Override
    public void onNetReconnecting() {

    }

    @Override
    public void onNetConnecting() {

    }

    /**
     * Mode BOTH lets a pull from the top reload and a pull from the bottom fetch the next page.
     */
    @Override
    public void initViews() {
        //设置下拉刷新模式
        mNewsListView.setMode(PullToRefreshBase.Mode.BOTH);
        //设置下拉刷新监听器
        mNewsListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A fixed 2-second timer hides the refresh indicator no matter when the response
                // comes; only the failure path also hides it directly.
                mNewsListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mNewsListView.onRefreshComplete();
                    }
                }, 2 * 1000);
                // Type 0 resets paging to offset 0.
                loadData(0);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                mNewsListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mNewsListView.onRefreshComplete();
                    }
                }, 2 * 1000);
                // Any nonzero type moves to the next page.
                loadData(1);
            }
        });
    }

    @Override
    public void initData() {
        loadData(0);
    }

    @OnClick(R.id.rel_no_news)
    public void onNoNewsClick() {
        loadData(0);
    }

    /**
     * 获取新闻列表
     *
     * @param type 0 重新加载, 其他 加载下一页
     */
    private void loadData(final int type) {
        IXNewsRequest request = new IXNewsRequest();
        // The page size of 10 must match the step of 10 used for skipValue here and in the failure
        // rollback.
        request.set_limit(String.valueOf(10));
        request.set_trunc("-1");
        if (type == 0) {
            skipValue = 0;
        } else {
            skipValue += 10;
        }
        request.set_skip(String.valueOf(skipValue));
        // Snapshot of this request's offset, so a failure can tell whether a later request has
        // already moved skipValue.
        final int requestSkip = skipValue;
        JSONObject jobj = new JSONObject();
        try {
            // Sent as the JSON text {"createtime":-1} in the sort parameter.
            jobj.put("createtime", -1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request.set_sort(jobj.toString());
        Map<String, String> map = null;
        // The request bean is serialized to JSON and parsed back into a map; if that fails, map
        // stays null and is still handed to getNewsList.
        try {
            map = IXJsonUtils.fromJson(IXJsonUtils.toJson(request), Map.class);
        } catch (IXJsonErrorException e) {
            e.printStackTrace();
        }
        IXNewsHttpOperate.getNewsList(map, new IXHttpCallBack() {
            @Override
            public void onSuccess(final String data) {
                // If the fragment has no activity when the response arrives, the result is
                // dropped.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            //获取到列表
                            final IXNewsListResp resp = IXJsonUtils.fromJson(data, IXNewsListResp.class);
                            // On reload the old items are cleared only once a response arrives, so
                            // the list stays filled while the request is pending.
                            // A null response or null data leaves the list and both views
                            // unchanged.
                            if (resp != null && resp.getData() != null) {
                                // Example: a reload returning 10 items and then a page returning 4
                                // leaves mDatas holding 14.
                                if (type == 0) {
                                    mDatas.clear();
                                }
                                mDatas.addAll(resp.getData());
                                // The size is checked after merging, so an empty next page keeps
                                // the list shown; only an empty total shows relNoNews.
                                if (mDatas.size() > 0) {
                                    // The adapter is created on the first non-empty result and
                                    // only notified after that.
                                    if (mIXNewsAdapter == null) {
                                        mIXNewsAdapter = new IXNewsAdapter(getActivity(), mDatas);
                                        mNewsListView.setAdapter(mIXNewsAdapter);
                                    } else {
                                        mIXNewsAdapter.notifyDataSetChanged();
                                    }
                                    mNewsListView.setVisibility(View.VISIBLE);
                                    relNoNews.setVisibility(View.GONE);
                                } else {
                                    mNewsListView.setVisibility(View.GONE);
                                    relNoNews.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (IXJsonErrorException e) {
                            // JSON errors show their error code; any other exception thrown while
                            // updating shows a generic data-error toast.
                            IXToastUtils.showShort(e.getErrorCode());
                        } catch (Exception e) {
                            IXToastUtils.showDataError();
                        }
                    }
                });
            }

            @Override
            public void onFailure(final String errorMsg) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Example: a page request at skip 20 fails after a reload already
                            // reset skipValue to 0; 0 is not 20, so nothing is rolled back.
                            if (type != 0 && skipValue == requestSkip) {
                                skipValue -= 10;
                            }
                            mNewsListView.onRefreshComplete();
                            IXToastUtils.showShort(errorMsg);
                        }
                    });
                }
            }
        });
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Same create-or-notify step as in the success callback of loadData.
        if (mIXNewsAdapter == null) {
            mIXNewsAdapter = new IXNewsAdapter(getActivity(), mDatas);
            mNewsListView.setAdapter(mIXNewsAdapter);
        } else {
            mIXNewsAdapter.notifyDataSetChanged();
        }
    }
}
