/*
 * Hosts the main tab fragment and a left drawer whose items open settings screens, switch the
 * trading account or log out. initViews publishes the static instance, wires every drawer item to
 * onClick and installs MainFragment; initData then gives the fragment an avatar URL from the
 * cached back-office login. Switching sends a login-account protobuf over TCP. On success it saves
 * the reply, logs into the back office over HTTP, clears cached data for other accounts,
 * resubscribes quotes for the new positions and broadcasts a UI refresh. Logout notifies the
 * server but clears the cache, connection and activities without waiting for the reply.
 */
package com.syveno.android.module.index;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.syveno.android.R;
import com.syveno.android.core.api.net.IXHttpBo;
import com.syveno.android.core.api.net.IXQuote;
import com.syveno.android.core.api.net.IXTrade;
import com.syveno.android.core.api.net.IXUser;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.bean.author.IxAuthor;
import com.syveno.android.core.bean.tcp.struct.IXStkID;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.exception.IXJsonErrorException;
import com.syveno.android.core.manage.IXBOCacheManager;
import com.syveno.android.core.manage.IXDataManager;
import com.syveno.android.core.manage.IXPositionManager;
import com.syveno.android.core.net.common.IXResponseParam;
import com.syveno.android.core.net.common.callback.IXTCPCallBack;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;
import com.syveno.android.core.net.ixtcp.IXTCPManager;
import com.syveno.android.core.utils.IXDBUtils;
import com.syveno.android.core.utils.IXJsonUtils;
import com.syveno.android.core.utils.IXTimeUtil;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.utils.IXUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.login.IxLoginActivity;
import com.syveno.android.module.login.bean.BoLoginResp;
import com.syveno.android.module.me.IXAccountSecurityActivity;
import com.syveno.android.module.me.IXAppQuoteStyleActivity;
import com.syveno.android.module.me.IXChangeTimezoneActivity;
import com.syveno.android.module.me.IXColorStatusActivity;
import com.syveno.android.module.me.OpenAccountActivity;
import com.syveno.android.module.me.ViewHistoryActivity;
import com.syveno.android.module.me.helpcenter.IXHelpCenterActivity;
import com.syveno.android.module.me.ixappabout.IXAppAboutActivity;
import com.syveno.android.module.me.messagecenter.IXMessageCenterActivity;
import com.syveno.android.module.me.subscribeqoute.IXSubscribeQuoteActivity;
import com.evmetra.x2sdk.util.AppActivities;

import java.util.ArrayList;

import ix.IxProtoHeader;
import ix.IxProtoUser;

/**
 * 主界面：承载 MainFragment（底部各 Tab）和左侧抽屉菜单（个人资料、切换账户、安全、消息中心、设置、退出登录）
 */
public class StockMainActivity extends IXBaseActivity implements View.OnClickListener {

    /**
     * Boolean intent extra read in initData; when it is true, the account-opening screen is
     * started on top of this one as soon as data is set up.
     */
    public static final String EXTRA_WELCOME_OPEN_ACCOUNT = "extra.welcome.openaccount";

    /**
     * onResume 置 true、onPause 置 false；ProductItemFragment 只在可见时订阅行情
     */
    public static boolean stockMainIsVisble = false;

    /**
     * Set in initViews and cleared in onDestroy only if it still points at this activity, so a
     * newer instance created before the old one is destroyed is not wiped out; getInstance can
     * therefore return null.
     */
    private static StockMainActivity instance;

    /**
     * Public so other code can reach the tab fragment; initData writes its imgUrl, which relies on
     * initViews having created it first.
     */
    public MainFragment mMainFragment;
    public DrawerLayout mDrawerlayout;
    private TextView mMessageCountTv;

    @Nullable
    public static StockMainActivity getInstance() {
        return instance;
    }

    @Override
    public int getResourceID() {
        return R.layout.activity_stock_main;
    }

    @Override
    public void initViews() {
        // Published before anything else so getInstance works from the start of view setup.
        instance = this;
        mDrawerlayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mMessageCountTv = (TextView) findViewById(R.id.drawer_message_count_tv);
        // Every id here must exist in the layout, since a null from findViewById would throw on
        // setOnClickListener; onClick switches on these same ids.
        int[] items = {R.id.drawer_account_info_tv, R.id.drawer_switch_account_tv, R.id.drawer_security_tv,
                R.id.drawer_message_ll, R.id.drawer_subscribe_tv, R.id.drawer_history_tv, R.id.drawer_quote_style_tv,
                R.id.drawer_color_status_tv, R.id.drawer_timezone_tv, R.id.drawer_help_tv, R.id.drawer_about_tv,
                R.id.drawer_logout_tv};
        for (int id : items) {
            findViewById(id).setOnClickListener(this);
        }
        mMainFragment = new MainFragment();
        // replace rather than add, so main_content_fl never holds two MainFragments when views are
        // set up again.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content_fl, mMainFragment).commit();
    }

    @Override
    public void initData() {
        // The cached login may be missing or have no avatar path, and then imgUrl is left
        // unchanged; otherwise the relative path is appended to the API domain, e.g. "/img/a.png"
        // becomes API_DOMAIN_URL + "/img/a.png".
        BoLoginResp resp = IXBOCacheManager.getLoginCache();
        if (resp != null && !TextUtils.isEmpty(resp.getHeadImgUrl())) {
            mMainFragment.imgUrl = IXConfig.API_DOMAIN_URL + resp.getHeadImgUrl();
        }
        //注册欢迎页点击“真实账户”进来时，直接去开户
        if (getIntent().getBooleanExtra(EXTRA_WELCOME_OPEN_ACCOUNT, false)) {
            startActivity(new Intent(this, OpenAccountActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        stockMainIsVisble = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        stockMainIsVisble = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * 未读消息数，心跳回调线程里调用
     */
    public void updateMsg(final String msgCount) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The badge is hidden for null, empty or "0" and shown for any other text, e.g.
                // "3"; the text is set even when the badge is hidden.
                boolean show = !TextUtils.isEmpty(msgCount) && !"0".equals(msgCount);
                mMessageCountTv.setText(msgCount);
                mMessageCountTv.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onClick(@NonNull View v) {
        // The drawer closes on every click, the default branch included, before the chosen action
        // runs.
        mDrawerlayout.closeDrawer(Gravity.LEFT);
        switch (v.getId()) {
            case R.id.drawer_account_info_tv:
                startActivity(new Intent(this, IXAccountInfoActivity.class));
                break;
            case R.id.drawer_switch_account_tv:
                showSwitchAccountDialog();
                break;
            case R.id.drawer_security_tv:
                startActivity(new Intent(this, IXAccountSecurityActivity.class));
                break;
            case R.id.drawer_message_ll:
                startActivity(new Intent(this, IXMessageCenterActivity.class));
                break;
            case R.id.drawer_subscribe_tv:
                startActivity(new Intent(this, IXSubscribeQuoteActivity.class));
                break;
            case R.id.drawer_history_tv:
                startActivity(new Intent(this, ViewHistoryActivity.class));
                break;
            case R.id.drawer_quote_style_tv:
                startActivity(new Intent(this, IXAppQuoteStyleActivity.class));
                break;
            case R.id.drawer_color_status_tv:
                startActivity(new Intent(this, IXColorStatusActivity.class));
                break;
            case R.id.drawer_timezone_tv:
                startActivity(new Intent(this, IXChangeTimezoneActivity.class));
                break;
            case R.id.drawer_help_tv:
                startActivity(new Intent(this, IXHelpCenterActivity.class));
                break;
            case R.id.drawer_about_tv:
                startActivity(new Intent(this, IXAppAboutActivity.class));
                break;
            case R.id.drawer_logout_tv:
                logout();
                break;
            default:
                break;
        }
    }

    /**
     * The dialog reports the picked account id. An id of -1 opens the account-opening screen
     * instead of switching.
     */
    private void showSwitchAccountDialog() {
        IxSwitchAccountDialog dialog = new IxSwitchAccountDialog(this, false);
        dialog.setDialogClickListener(new IxSwitchAccountDialog.DialogClickListener() {
            @Override
            public void dialogClick(long accountId) {
                if (accountId == -1) {
                    startActivity(new Intent(StockMainActivity.this, OpenAccountActivity.class));
                } else if (accountId != SharedPreferencesUtils.getInstance().getAccountId()) {
                    switchAccountLogic(accountId);
                }
            }
        });
        dialog.show();
    }

    /**
     * 切换账户：130a 成功后保存登录信息、重新登录 BO、清其余账户缓存、重新订阅持仓行情，再广播刷新界面
     */
    private void switchAccountLogic(long newAccountId) {
        // The request reuses the stored session: the token goes in both the header and the body,
        // along with the user id and name, the new account id and the current account as the
        // previous one.
        SharedPreferencesUtils sp = SharedPreferencesUtils.getInstance();
        IxProtoUser.proto_user_login_account.Builder builder = IxProtoUser.proto_user_login_account.newBuilder();
        builder.setHeader(IxProtoHeader.item_header.newBuilder().setToken(sp.getUserToken()).build());
        builder.setToken(sp.getUserToken());
        builder.setUserid(sp.getUserId());
        builder.setName(sp.getUserName());
        builder.setAccountid(newAccountId);
        builder.setPreviousAccountid(sp.getAccountId());
        builder.setCompanyToken(IXConfig.CompanyToken);
        builder.setSessionType(2);
        builder.setCompanyid(IXConfig.CompanyId);
        builder.setType(3);
        // If the package lookup fails, the version field is left unset and the request is still
        // sent.
        try {
            PackageManager pm = getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            builder.setVersion(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        builder.setLogintime(IXTimeUtil.getTime());
        // The data version is looked up for the new account, not the current one.
        builder.setDataVersion(IXUtils.getDataVersion(newAccountId));

        // The position, order and deal flags are reset to 0 before sending, whatever the switch's
        // outcome; startSwitchAccountAction is matched by startSwitchAccountSucess only on the
        // success path.
        IXDataManager.getInstance().positionFlag.set(0);
        IXDataManager.getInstance().orderFlag.set(0);
        IXDataManager.getInstance().dealFlag.set(0);
        IxAuthor.getInstance().startSwitchAccountAction();
        // The callback may run off the UI thread, which is why each view change below goes through
        // runOnUiThread.
        IXTrade.switchAccount(builder.build().toByteArray(), new IXTCPCallBack() {
            @Override
            public void onSuccess(@Nullable IXResponseParam params) {
                // A null reply, or a reply of another type, is dropped without any message to the
                // user.
                if (params == null || !(params.getObject() instanceof IxProtoUser.proto_user_login_info)) {
                    return;
                }
                IxProtoUser.proto_user_login_info info = (IxProtoUser.proto_user_login_info) params.getObject();
                // A non-OK result shows a tip built from the result code and the server comment,
                // and returns before any account state is saved.
                if (info.getResult() != Constant.RESULT_OK) {
                    final String tips = IXDBUtils.getTips(IXApplication.getIntance(), info.getResult() + "", info.getComment());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            IXToastUtils.showShort(tips);
                        }
                    });
                    return;
                }
                // The account id used below is read back from preferences after saveUserInfor
                // rather than taken from newAccountId. The cache clearing, the position list to
                // subscribe and the broadcast all use what the save stored.
                IXDBUtils.saveUserInfor(info);
                IxAuthor.getInstance().startSwitchAccountSucess("stockMainActivity");
                // The back-office login is asynchronous and is not awaited, so quote subscription
                // and the refresh broadcast go ahead whatever its result.
                loginBoAction();
                long accountId = SharedPreferencesUtils.getInstance().getAccountId();
                IXDataManager.getInstance().clearPreviousCache(accountId);
                ArrayList<IXStkID> nStkIDs = IXPositionManager.getInstance().getPositionStkIDs(accountId);
                IXQuote.subscribe("stockMainActivity switchAccount ok ", nStkIDs, null);
                Bundle bundle = new Bundle();
                bundle.putLong("newAccountId", accountId);
                // Receivers get the new id under the key "newAccountId".
                IXUtils.notifyUI(StockMainActivity.this, "com.syveno.android.switch_account_refresh_ui", bundle);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Refreshing the fragment's account type is the last step and runs on the
                        // UI thread.
                        mMainFragment.initMainFragmentAccountType();
                    }
                });
            }

            @Override
            public void onFailure(@Nullable IXResponseParam params) {
                // A failed switch is only logged; the flags reset before sending stay at 0 and the
                // user sees no message.
                IXLog.d("stockMainActivity switchAccount failure " + params);
            }
        });
    }

    /**
     * Logs into the back office over HTTP. Only if the parsed reply passes checkLoginInfoValid
     * does it store the customer id and cache the raw JSON, which initData later reads for the
     * avatar. Parse errors and request failures are only logged.
     */
    private void loginBoAction() {
        IXHttpBo.loginBoAction(new IXHttpCallBack() {
            @Override
            public void onSuccess(@NonNull String data) {
                try {
                    BoLoginResp resp = IXJsonUtils.fromJson(data, BoLoginResp.class);
                    if (IXHttpBo.checkLoginInfoValid(resp)) {
                        sp.setGts2CustomerId(resp.getGts2CustomerId());
                        IXBOCacheManager.saveLoginCache(data);
                    }
                } catch (IXJsonErrorException e) {
                    IXLog.d("stockMainActivity loginBo " + e.getErrorCode());
                }
            }

            @Override
            public void onFailure(String msg) {
                IXLog.d("stockMainActivity loginBo failure " + msg);
            }
        });
    }

    /**
     * 退出登录：1308 通知服务器，清缓存、断开连接，回到登录页
     */
    private void logout() {
        // The logout body carries the stored token, user id and account id.
        SharedPreferencesUtils sp = SharedPreferencesUtils.getInstance();
        IxProtoUser.proto_user_logout body = IxProtoUser.proto_user_logout.newBuilder()
                .setHeader(IxProtoHeader.item_header.newBuilder().setToken(sp.getUserToken()).build())
                .setUserid(sp.getUserId())
                .setAccountid(sp.getAccountId())
                .build();
        // The reply is not awaited: success does nothing, failure is logged, and the local
        // teardown below runs right after sending.
        new IXUser().logout(body.toByteArray(), new IXTCPCallBack() {
            @Override
            public void onSuccess(@Nullable IXResponseParam params) {
            }

            @Override
            public void onFailure(@Nullable IXResponseParam params) {
                IXLog.d("stockMainActivity logout no reply");
            }
        });
        // The cache is cleared and the TCP connection destroyed before all activities are
        // finished, and the login screen is then started from this finishing activity.
        IXDataManager.getInstance().clearAppCache();
        IXTCPManager.getInstance().destroyConnection();
        AppActivities.getSingleton().finishAllActivities();
        startActivity(new Intent(this, IxLoginActivity.class));
    }
}
