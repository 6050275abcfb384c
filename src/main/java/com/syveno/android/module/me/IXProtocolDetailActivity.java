/*
 * Shows one protocol article. initData reads the article id and title from the launching Intent.
 * getProtocolDetail then builds an encrypted request, sends it through
 * IXSettingHttpOperate.reuestServer, and loads the returned HTML into the WebView. A loading
 * dialog kept in tProgressDialog is shown just before sending and dismissed by whichever path ends
 * the request: success, failure, or an exception while building it. The back row, wired by the
 * view injector, calls onBackPressed.
 */
package com.syveno.android.module.me;

import android.support.annotation.NonNull;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.bean.IXProtocolDetailResp;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.exception.IXJsonErrorException;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;
import com.syveno.android.core.utils.HttpUtils;
import com.syveno.android.core.utils.IXJsonUtils;
import com.syveno.android.core.utils.IXRsaBCUtils;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.view.IXLoadingDialog;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class IXProtocolDetailActivity extends IXBaseActivity {
    /**
     * Assigned only when the request is about to be sent, so it stays null if building the
     * parameters throws; every dismiss checks for null first.
     */
    private IXLoadingDialog tProgressDialog;
    public static final String PROTOCOL_DETAIL_ID="protocol_detail_id";
    public static final String PROTOCOL_TITLE="protocol_title";

    @NonNull
    @InjectView(R.id.detail_protocol_tv)
    WebView tvProtoclDetail;
    @NonNull
    @InjectView(R.id.tv_protocol_title)
    TextView tvProtocolTitle;

    @Override
    public int getResourceID() {
        return R.layout.ix_protocol_detail;
    }

    @OnClick(R.id.setting_back_ll)
    public void onClick() {
        onBackPressed();
    }

    @Override
    public void initData() {
        super.initData();
        WebSettings settings = tvProtoclDetail.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // A missing id extra reads as -1 and is sent unchanged as the article id.
        getProtocolDetail(getIntent().getLongExtra(PROTOCOL_DETAIL_ID,-1));
        tvProtocolTitle.setText(getIntent().getStringExtra(PROTOCOL_TITLE));
    }
    /**
     * 获取协议详情
     * @param id
     */
    private void getProtocolDetail(long id) {
        Map<String, String> map = new HashMap<>();
        Map<String, String> tParams = new HashMap<>();
        try {
            // The backend path travels URL-encoded inside the encrypted payload, while the outer
            // request always goes to the shared invoke endpoint.
            map.put("_url", URLEncoder.encode("/backoffice/getArticleDetail", "utf-8"));
            map.put("id", String.valueOf(id));
            map.put("lang", SharedPreferencesUtils.getInstance().getCurrentLanguage());
            // Only the string HttpUtils.buildParam makes from map is encrypted; loginName below is
            // sent beside it as is.
            String param = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(), HttpUtils.buildParam(map));
            tParams.put("loginName", IXConfig.loginName);
            tParams.put("param", param);
            tParams.put("_token", "");
            tProgressDialog = IXLoadingDialog
                    .show(this, getString(R.string.loading), true, null);
            IXSettingHttpOperate.reuestServer(tParams, new IXHttpCallBack() {
                @Override
                public void onSuccess(final String data) {
                    // Switches to the UI thread because the dialog, WebView and toasts are touched
                    // here, whatever thread the callback arrives on.
                    IXProtocolDetailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (tProgressDialog != null)
                                tProgressDialog.dismiss();
                            try {
                                IXProtocolDetailResp tResp = IXJsonUtils.fromJson(data, IXProtocolDetailResp.class);
                                // Content loads only when the parsed response, its result, a
                                // newRet equal to Constant.NEW_RET_OK, its context and its
                                // contentView are all non-null; any gap shows the generic
                                // data-error toast.
                                if (tResp != null && tResp.getResult() != null && tResp.getResult().getNewRet() != null && tResp.getResult().getNewRet().equals(Constant.NEW_RET_OK)
                                        && tResp.getResult().getContext() != null && tResp.getResult().getContext().getContentView() != null) {

                                    // Base and history URLs are null, and the HTML string is
                                    // rendered as UTF-8 text/html.
                                    tvProtoclDetail.loadDataWithBaseURL(null,tResp.getResult().getContext().getContentView().getContent(),"text/html", "utf-8",null);
                                }else{// 数据错误
                                    IXToastUtils.showDataError();
                                }
                            } catch (IXJsonErrorException e) {
                                // A JSON error reports its own error code; any other exception,
                                // such as one thrown inside the check chain, falls to the generic
                                // toast.
                                IXToastUtils.showShort(e.getErrorCode());
                            } catch (Exception e) {
                                IXToastUtils.showDataError();
                            }
                        }
                    });
                }

                @Override
                public void onFailure(final String errorMsg) {
                    IXProtocolDetailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (tProgressDialog != null)
                                tProgressDialog.dismiss();
                            IXToastUtils.showShort(errorMsg);
                        }
                    });
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            if (tProgressDialog != null)
                tProgressDialog.dismiss();
        }
    }
}
