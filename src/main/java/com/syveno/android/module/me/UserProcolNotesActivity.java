/*
 * Shows a list of customer protocol titles fetched from the server and opens a detail screen for
 * the tapped one. initViews starts the request, and the callback parses the JSON on the UI thread.
 * It stores the titles field and only then attaches a linear layout manager and a ProtocolAdapter,
 * which reads that shared field. A loading dialog is shown before the request and dismissed on
 * success, on failure, or when building the request throws. The back row and the cancel button
 * both close the screen.
 */
package com.syveno.android.module.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.bean.IXProtocolListResp;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UserProcolNotesActivity extends IXBaseActivity {


    @NonNull
    @InjectView(R.id.setting_back_ll)
    LinearLayout mSettingBackLl;
    @NonNull
    @InjectView(R.id.back_iv)
    ImageView backIv;
    @NonNull
    @InjectView(R.id.cancel_btn)
    Button cancelBtn;
    @NonNull
    @InjectView(R.id.recycler_protocol)
    RecyclerView mRecyclerView;

    /**
     * Set from the server response on the UI thread; it stays null until a successful reply, which
     * getItemCount treats as an empty list.
     */
    ArrayList<IXProtocolListResp.Title> titles;
    /**
     * Created just before the request is sent and dismissed by whichever path ends it.
     */
    private IXLoadingDialog tProgressDialog;

    @Override
    public int getResourceID() {
        return R.layout.ix_user_protocol;
    }

    @Override
    public void initViews() {
        super.initViews();
        getProtoclList();
    }

    private void getProtoclList() {
        // map holds the request fields that are encrypted into one value; params is what is passed
        // to reuestServer, carrying that value.
        Map<String, String> map = new HashMap<String, String>();
        Map<String, String> params = new HashMap<>();
        try {
            // URLEncoder.encode with a charset name declares a checked encoding exception, which
            // the outer catch absorbs.
            map.put("_url", URLEncoder.encode("/backoffice/getArticleList", "utf-8"));
            map.put("companyId", String.valueOf(IXConfig.CompanyId));
            map.put("infomationType", "CUSTOMER_PROTOCOL");
            map.put("lang", SharedPreferencesUtils.getInstance().getCurrentLanguage());

            // HttpUtils.buildParam flattens map into a single string, which is encrypted with the
            // key from IXRsaBCUtils.getPublicKey and sent as the param value.
            String sign = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(), HttpUtils.buildParam(map));
            params.put("loginName", IXConfig.loginName);
            params.put("param", sign);
            params.put("_token", "");
            // Shown before the call so both callbacks have a dialog to dismiss; the null checks
            // cover exceptions thrown before this line runs.
            tProgressDialog = IXLoadingDialog.show(this, getString(R.string.loading), true, null);
            IXSettingHttpOperate.reuestServer(params, new IXHttpCallBack() {
                @Override
                public void onSuccess(final String data) {
                    // The dialog and view work is posted with runOnUiThread so it runs on the UI
                    // thread whatever thread delivers the callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (tProgressDialog != null) {
                                tProgressDialog.dismiss();
                            }
                            try {
                                IXProtocolListResp checkVersionResp = IXJsonUtils.fromJson(data, IXProtocolListResp.class);
                                // Each level is null-checked; a missing result, newRet or context
                                // leaves the screen without a list and shows no message.
                                if (checkVersionResp != null && checkVersionResp.getResult() != null && checkVersionResp.getResult().getNewRet() != null) {
                                    String ret = checkVersionResp.getResult().getNewRet();
                                    // Any newRet other than Constant.NEW_RET_OK is ignored without
                                    // a message.
                                    if (ret.equals(Constant.NEW_RET_OK)) {
                                        if (checkVersionResp.getResult().getContext() != null) {
                                            // titles is assigned before the adapter is set,
                                            // because ProtocolAdapter reads this field directly
                                            // rather than holding its own list.
                                            titles = checkVersionResp.getResult().getContext().getTitleList();
                                            mRecyclerView.setLayoutManager(new LinearLayoutManager(UserProcolNotesActivity.this));
                                            mRecyclerView.setAdapter(new ProtocolAdapter());
                                        }
                                    }
                                }

                            } catch (IXJsonErrorException ex) {
                                // A JSON error shows its error code as the toast text; any other
                                // exception while parsing or binding shows the generic data error.
                                IXToastUtils.showShort(ex.getErrorCode());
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
                            if (tProgressDialog != null) {
                                tProgressDialog.dismiss();
                            }
                            IXToastUtils.showShort(errorMsg);
                        }
                    });
                }
            });
        } catch (Exception ex) {
            // Reached when building or encrypting the request throws; the dialog is dismissed if
            // it was already shown, and the user sees no message.
            if (tProgressDialog != null) {
                tProgressDialog.dismiss();
            }
            ex.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @OnClick({R.id.setting_back_ll, R.id.cancel_btn})
    public void onClick(@NonNull View view) {
        // Both ids close the screen; any other id does nothing.
        switch (view.getId()) {
            case R.id.setting_back_ll:
            case R.id.cancel_btn:
                finish();
                break;
        }
    }

    /**
     * Reads titles from the enclosing activity on every call, so replacing that field changes what
     * the list shows.
     */
    class ProtocolAdapter extends RecyclerView.Adapter<ProtocolAdapter.ProtocolHolder> {

        @Override
        @NonNull
        public ProtocolHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ProtocolHolder holder = new ProtocolHolder(LayoutInflater.from(UserProcolNotesActivity.this).inflate(R.layout.ix_item_protocol, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ProtocolHolder holder, int position) {
            final IXProtocolListResp.Title title = titles.get(position);
            holder.protolTitle.setText(title.getTitle());
            // The last row gets a plain white background and the others a bottom border, so
            // separators appear only between items; with 3 titles, positions 0 and 1 are bordered
            // and position 2 is white.
            if (position == titles.size() - 1) {
                holder.itemView.setBackgroundResource(R.color.white);
            } else {
                holder.itemView.setBackgroundResource(R.drawable.border_bottom);
            }
            // A new listener is set on each bind and captures this position's title, so a recycled
            // row opens the title it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    Intent intent = new Intent(UserProcolNotesActivity.this, IXProtocolDetailActivity.class);
                    // The detail screen reads the id and title under these two extra keys.
                    intent.putExtra("protocol_detail_id", title.getId());
                    intent.putExtra("protocol_title", title.getTitle());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // titles is null before a successful response or when the response has no title list,
            // which gives zero rows.
            return titles == null ? 0 : titles.size();
        }

        class ProtocolHolder extends RecyclerView.ViewHolder {

            TextView protolTitle;

            public ProtocolHolder(@NonNull View itemView) {
                super(itemView);
                protolTitle = (TextView) itemView.findViewById(R.id.tv_protocol_title);

            }
        }
    }
}
