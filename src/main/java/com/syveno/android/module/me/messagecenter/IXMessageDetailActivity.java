/*
 * Shows a single message. initData reads the id from the Intent, requests the detail through
 * IXMessageNetRequest, parses the reply as MessageBean, and puts the first message's title into a
 * TextView and its content into a WebView. initViews must run first, because the success callback
 * writes to the views that method finds. A reply with no messages leaves the screen unchanged, and
 * a failed request is ignored.
 */
package com.syveno.android.module.me.messagecenter;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.syveno.android.R;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.exception.IXJsonErrorException;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;
import com.syveno.android.core.utils.IXJsonUtils;
import com.syveno.android.core.utils.IXToastUtils;

import java.util.List;

/**
 * 消息详情：按 MESSAGE_ID 请求一条消息，显示标题和正文（正文可能是 HTML）
 */
public class IXMessageDetailActivity extends IXBaseActivity {

    private TextView mTitleTv;
    private WebView mContentWv;

    @Override
    public int getResourceID() {
        return R.layout.ix_protocol_detail;
    }

    @Override
    public void initViews() {
        mTitleTv = (TextView) findViewById(R.id.tv_protocol_title);
        mContentWv = (WebView) findViewById(R.id.detail_protocol_tv);
        findViewById(R.id.setting_back_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        // If the extra is missing, the id is -1, and that value is still sent to the server.
        long msgId = getIntent().getLongExtra("MESSAGE_ID", -1);
        IXMessageNetRequest.getInstance().reqMsgDetail(msgId, new IXHttpCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    MessageBean bean = IXJsonUtils.fromJson(data, MessageBean.class);
                    // A missing level anywhere in the reply, or an empty list, ends here without
                    // telling the user.
                    if (bean == null || bean.getResult() == null || bean.getResult().getCollection() == null
                            || bean.getResult().getCollection().isEmpty()) {
                        return;
                    }
                    final MessageBean.Result.Collection msg = bean.getResult().getCollection().get(0);
                    // The view updates are posted with runOnUiThread, so they run on the main
                    // thread whichever thread delivers the reply.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mTitleTv.setText(msg.getMsgTitle());
                            // String.valueOf turns null content into the text "null" rather than
                            // an empty page.
                            mContentWv.loadDataWithBaseURL(null, String.valueOf(msg.getMsgContent()), "text/html", "utf-8", null);
                        }
                    });
                } catch (IXJsonErrorException e) {
                    // A parse error shows the exception's error code as a short toast.
                    IXToastUtils.showShort(e.getErrorCode());
                }
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }
}
