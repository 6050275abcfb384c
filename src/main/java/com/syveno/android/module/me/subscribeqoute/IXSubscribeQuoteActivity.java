/*
 * Screen for subscribing to or unsubscribing from delayed quotes in one of two categories, with an
 * auto-renew toggle. On start, queryQuote reads each category's stored expiry from the local
 * quote-delay database to set statusHK or statusUS and the expiry texts. refreshViews then derives
 * the visibility of the status views and the button label from those flags and the selected
 * symbolCataId. onClick changes the selection or the toggle. The main button calls subscribeQuote
 * or unSubscribeQuote according to the selected category's flag, and on success each updates the
 * flag, writes the database and reruns refreshViews on the UI thread.
 */
package com.syveno.android.module.me.subscribeqoute;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.api.db.ixdbimpl.IXDBQuoteDelayMgr;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.bean.IXUpdateResp;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.exception.IXJsonErrorException;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;
import com.syveno.android.core.utils.HttpUtils;
import com.syveno.android.core.utils.IXJsonUtils;
import com.syveno.android.core.utils.IXRsaBCUtils;
import com.syveno.android.core.utils.IXTimeUtil;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.view.IXLoadingDialog;
import com.syveno.android.module.me.IXSettingHttpOperate;

import ix.IxItemQuoteDelay;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IXSubscribeQuoteActivity extends IXBaseActivity {
    @NonNull
    @InjectView(R.id.setting_back_ll)
    LinearLayout mSettingBackLl;//返回
    @NonNull
    @InjectView(R.id.sub_hk_ll)
    LinearLayout mSubHkLl;//选择港股订阅
    @NonNull
    @InjectView(R.id.sub_usd_ll)
    LinearLayout mSubUsdLl;//选择美股订阅
    @NonNull
    @InjectView(R.id.auto_sub_iv)
    ImageView mAutoSubIv;//设置是否自动续约
    @NonNull
    @InjectView(R.id.auto_sub_rl)
    RelativeLayout mAutoSubRl;
    @NonNull
    @InjectView(R.id.sub_quote_bt)
    Button mSubQuoteBt;//立即订阅
    @NonNull
    @InjectView(R.id.sub_free_policy)
    TextView mSubFreePolicy;//免费申请政策
    @NonNull
    @InjectView(R.id.sub_record_tv)
    TextView mSubRecordTv;//订阅记录
    @NonNull
    @InjectView(R.id.subed_quote_rl)
    RelativeLayout mSubedQuoteRl;
    @NonNull
    @InjectView(R.id.subed_hk_quote_tv)
    TextView subHKQuoteTv;//已订阅港股权限的提示内容
    @NonNull
    @InjectView(R.id.subed_usd_quote_tv)
    TextView subUSQuoteTv;//已订阅美股权限的提示内容
    @NonNull
    @InjectView(R.id.subed_hk_time_tv)
    TextView subHKQuoteTimeTv;//已订阅港股时间
    @NonNull
    @InjectView(R.id.subed_usd_time_tv)
    TextView subUSQuoteTimeTv;//已订阅美股时间
    /**
     * Bound to the same id as mSubQuoteBt, so both fields hold one Button; every label change in
     * this class goes through subQuoteBt.
     */
    @NonNull
    @InjectView(R.id.sub_quote_bt)
    Button subQuoteBt;
    /**
     * Set to true in initViews. subscribeQuote sends it as "type" 0 when true and 1 when false,
     * but stores it in the database as 1 when true and 0 when false.
     */
    private boolean autoSubChecked;
    /**
     * Holds the loading dialog of the latest request; each subscribe or unsubscribe call replaces
     * it, and the callbacks dismiss whichever dialog the field holds at that moment.
     */
    private IXLoadingDialog tProgressDialog;
    /**
     * Selected category. It starts at 2108, the same value that tapping sub_hk_ll sets, and only
     * 2108 and 6002 are ever assigned.
     */
    private long symbolCataId = 2108;
    /**
     * True while this category has a stored expiry later than the current time. queryQuote and a
     * successful subscribe set it, and a successful unsubscribe clears it; statusUS follows the
     * same rules for 6002.
     */
    private boolean statusHK = false;
    private boolean statusUS = false;

    @Override
    public int getResourceID() {
        return R.layout.ix_subscribe_quote_activity;
    }

    @Override
    public void initViews() {
        super.initViews();
        autoSubChecked = true;
        // Both database reads run synchronously before refreshViews, so the flags are final by the
        // time visibility and the label are computed; with refreshViews first, every status view
        // would stay hidden.
        queryQuote(2108);
        queryQuote(6002);
        refreshViews();
    }

    /**
     * Example: statusHK true, statusUS false, symbolCataId 2108 gives visible HK texts, hidden US
     * texts, a visible container and the un_sub_service label.
     */
    private void refreshViews() {
        //港股
        if (statusHK) {
            subHKQuoteTimeTv.setVisibility(View.VISIBLE);
            subHKQuoteTv.setVisibility(View.VISIBLE);
        } else {
            subHKQuoteTimeTv.setVisibility(View.GONE);
            subHKQuoteTv.setVisibility(View.GONE);
        }
        //美股
        if (statusUS) {
            subUSQuoteTimeTv.setVisibility(View.VISIBLE);
            subUSQuoteTv.setVisibility(View.VISIBLE);
        } else {
            subUSQuoteTimeTv.setVisibility(View.GONE);
            subUSQuoteTv.setVisibility(View.GONE);
        }
        //港美股
        if (!statusUS && !statusHK) {
            mSubedQuoteRl.setVisibility(View.GONE);
        } else {
            mSubedQuoteRl.setVisibility(View.VISIBLE);
        }
        // The label follows only the selected category's flag. For an id other than 2108 or 6002,
        // the label is left unchanged.
        if (symbolCataId == 2108) {
            if (statusHK) {
                subQuoteBt.setText(R.string.un_sub_service);
            } else {
                subQuoteBt.setText(R.string.sub_service);
            }
        } else if (symbolCataId == 6002) {
            if (statusUS) {
                subQuoteBt.setText(R.string.un_sub_service);
            } else {
                subQuoteBt.setText(R.string.sub_service);
            }
        }
    }

    @OnClick({R.id.setting_back_ll, R.id.sub_hk_ll, R.id.sub_usd_ll, R.id.sub_quote_bt, R.id.sub_record_tv, R.id.auto_sub_rl, R.id.auto_sub_iv, R.id.sub_free_policy})
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.setting_back_ll:
                onBackPressed();
                break;
            case R.id.sub_hk_ll:
                //香港设置
                mSubHkLl.setBackgroundResource(R.drawable.sub_quete_checked_bg);
                mSubUsdLl.setBackgroundResource(R.drawable.sub_quete_uncheck_bg);
                symbolCataId = 2108;
                if (statusHK) {
                    subQuoteBt.setText(R.string.un_sub_service);
                } else {
                    subQuoteBt.setText(R.string.sub_service);
                }
                break;
            case R.id.sub_usd_ll:
                //美股设置
                mSubUsdLl.setBackgroundResource(R.drawable.sub_quete_checked_bg);
                mSubHkLl.setBackgroundResource(R.drawable.sub_quete_uncheck_bg);
                symbolCataId = 6002;
                if (statusUS) {
                    subQuoteBt.setText(R.string.un_sub_service);
                } else {
                    subQuoteBt.setText(R.string.sub_service);
                }
                break;
            case R.id.auto_sub_rl:
            case R.id.auto_sub_iv:
                //设置是否自动续约
                autoSubChecked = !autoSubChecked;
                if (autoSubChecked) {
                    mAutoSubIv.setBackgroundResource(R.mipmap.confirm_check_icon);
                } else {
                    mAutoSubIv.setBackgroundResource(R.mipmap.confirm_unchecked_icon);
                }
                break;
            case R.id.sub_quote_bt:
                //点击立即订阅
                if (symbolCataId == 2108) {
                    if (statusHK) {
                        unSubscribeQuote();
                    } else {
                        subscribeQuote();
                    }
                } else if (symbolCataId == 6002) {
                    if (statusUS) {
                        unSubscribeQuote();
                    } else {
                        subscribeQuote();
                    }
                }
                break;
            case R.id.sub_record_tv:
                //点击查看订阅记录
                Intent intentubQuoteRecord = new Intent(this, IXSubQuoteRecordActivity.class);
                startActivity(intentubQuoteRecord);
                break;
        }
    }

    /**
     * 从数据库查询该行情分类的订阅是否仍在有效期内
     *
     * @param symbolCataId 行情分类id
     */
    private void queryQuote(long symbolCataId) {
        // Only the first row returned for the current user and this category is checked. It counts
        // as active only if its limitDate is greater than IXTimeUtil.getTime(). This method can
        // only set a flag to true; both flags start as false from their field initialisers.
        IXDBQuoteDelayMgr ixdbQuoteDelayMgr = new IXDBQuoteDelayMgr(IXApplication.getIntance());
        List<IxItemQuoteDelay.item_quote_delay> itemQuoteDelays = ixdbQuoteDelayMgr.queryQuoteDelayBySymbolCataId(sp.getUserId(), symbolCataId);
        if (itemQuoteDelays != null && itemQuoteDelays.size() > 0 && itemQuoteDelays.get(0).getLimitDate() > IXTimeUtil.getTime()) {
            if (symbolCataId == 2108) {
                // limitDate is divided by 1000 before formatting, so a stored 1500000 is passed on
                // as 1500.
                subHKQuoteTimeTv.setText(IXTimeUtil.string2GTM8zone(itemQuoteDelays.get(0).getLimitDate() / 1000));
                statusHK = true;
            } else if (symbolCataId == 6002) {
                subUSQuoteTimeTv.setText(IXTimeUtil.string2GTM8zone(itemQuoteDelays.get(0).getLimitDate() / 1000));
                statusUS = true;
            }
        }
    }

    /**
     * 订阅延迟行情
     */
    private void subscribeQuote() {
        // Copies the selection at request time so the callbacks act on the category that was
        // requested, even if the user picks the other one while the request is pending.
        final long symbolCataId = this.symbolCataId;
        Map<String, String> map = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        try {
            map.put("platform", Constant.platform);
            map.put("symbolCataId", String.valueOf(symbolCataId));
            map.put("customerNumber", String.valueOf(sp.getCustomerNo()));
            map.put("accountId", String.valueOf(sp.getAccountId()));
            // Sends 0 when auto-renew is on and 1 when it is off.
            map.put("type", autoSubChecked ? String.valueOf(0) : String.valueOf(1));
            // The request path is URL-encoded and placed inside the map, so it is encrypted along
            // with the other values.
            map.put("_url", URLEncoder.encode("/cash/subscribe", "utf-8"));
            // HttpUtils.buildParam turns the whole map into one string, which IXRsaBCUtils
            // encrypts with the key from getPublicKey. Only loginName, that encrypted string and
            // _token are sent as params.
            String sign = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(), HttpUtils.buildParam(map));
            params.put("loginName", IXConfig.loginName);
            params.put("param", sign);
            params.put("_token", "");
            // The dialog appears before the request starts and is dismissed in both the success
            // and the failure callback.
            tProgressDialog = IXLoadingDialog.show(this, getString(R.string.date_submitting), true, null);
            IXSettingHttpOperate.reuestServer(params, new IXHttpCallBack() {
                @Override
                public void onSuccess(final String data) {
                    // The dialog is dismissed before switching threads, while the parsing and all
                    // view and flag updates run inside runOnUiThread.
                    if (tProgressDialog != null) {
                        tProgressDialog.dismiss();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                IXUpdateResp resp = IXJsonUtils.fromJson(data, IXUpdateResp.class);
                                // Success requires the response, its result and newRet to be
                                // non-null and newRet to equal Constant.NEW_RET_OK. Any other
                                // newRet shows the server's newComment, and a missing part shows
                                // the generic data error.
                                if (resp != null && resp.getResult() != null && resp.getResult().getNewRet() != null) {
                                    if (resp.getResult().getNewRet().equals(Constant.NEW_RET_OK)) {
                                        // The expiry from the response context is saved with the
                                        // auto-renew flag, then shown in the same /1000 format
                                        // that queryQuote uses, so a reopened screen displays it
                                        // the same way.
                                        long timeStamp = resp.getResult().getContext().getLimitDate();
                                        IXDBQuoteDelayMgr ixdbQuoteDelayMgr = new IXDBQuoteDelayMgr(IXApplication.getIntance());
                                        ixdbQuoteDelayMgr.saveQuoteDelay(sp.getUserId(), symbolCataId, timeStamp, autoSubChecked ? 1 : 0);
                                        String time = IXTimeUtil.string2GTM8zone(timeStamp / 1000);
                                        if (symbolCataId == 2108) {
                                            subHKQuoteTimeTv.setText(time);
                                            statusHK = true;
                                        } else if (symbolCataId == 6002) {
                                            subUSQuoteTimeTv.setText(time);
                                            statusUS = true;
                                        }
                                        refreshViews();
                                        IXToastUtils.showShort(R.string.success);
                                    } else {
                                        IXToastUtils.showShort(resp.getResult().getNewComment());
                                    }
                                } else {
                                    IXToastUtils.showDataError();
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
                    // Only the toast is posted to the UI thread; the dialog is dismissed directly
                    // in this callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            IXToastUtils.showShort(errorMsg);
                        }
                    });
                    tProgressDialog.dismiss();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 退订延迟行情
     */
    private void unSubscribeQuote() {
        // Copies the selection so the result applies to the category that was requested.
        final long symbolCataId = this.symbolCataId;
        Map<String, String> map = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        try {
            map.put("platform", Constant.platform);
            map.put("symbolCataId", String.valueOf(symbolCataId));
            map.put("customerNumber", String.valueOf(sp.getCustomerNo()));
            map.put("accountId", String.valueOf(sp.getAccountId()));
            // The map matches subscribeQuote's except that there is no "type" entry and the path
            // is /cash/unsubscribe.
            map.put("_url", URLEncoder.encode("/cash/unsubscribe", "utf-8"));
            String sign = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(), HttpUtils.buildParam(map));
            params.put("loginName", IXConfig.loginName);
            params.put("param", sign);
            params.put("_token", "");
            tProgressDialog = IXLoadingDialog.show(this, getString(R.string.date_submitting), true, null);
            IXSettingHttpOperate.reuestServer(params, new IXHttpCallBack() {
                @Override
                public void onSuccess(final String data) {
                    if (tProgressDialog != null) {
                        tProgressDialog.dismiss();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                IXUpdateResp resp = IXJsonUtils.fromJson(data, IXUpdateResp.class);
                                if (resp != null && resp.getResult() != null) {
                                    if (resp.getResult().getNewRet().equals(Constant.NEW_RET_OK)) {
                                        // The flag is cleared before the database write and the
                                        // refresh, so refreshViews hides this category's texts and
                                        // sets the label back to sub_service.
                                        if (symbolCataId == 2108) {
                                            statusHK = false;
                                        } else if (symbolCataId == 6002) {
                                            statusUS = false;
                                        }
                                        IXDBQuoteDelayMgr ixdbQuoteDelayMgr = new IXDBQuoteDelayMgr(IXApplication.getIntance());
                                        // Overwrites this user's and category's stored expiry and
                                        // auto-renew flag with 0.
                                        ixdbQuoteDelayMgr.saveQuoteDelay(sp.getUserId(), symbolCataId, 0, 0);
                                        refreshViews();
                                        IXToastUtils.showShort(R.string.success);
                                    } else {
                                        IXToastUtils.showShort(resp.getResult().getNewComment());
                                    }
                                } else {
                                    IXToastUtils.showDataError();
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
                    // As in subscribeQuote, the failure message is shown on the UI thread and the
                    // current dialog is dismissed.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            IXToastUtils.showShort(errorMsg);
                        }
                    });
                    tProgressDialog.dismiss();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
