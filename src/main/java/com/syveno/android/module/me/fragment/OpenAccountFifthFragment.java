/*
 * Shows the customer-protocol step of account opening: a list of protocol titles fetched from the
 * server, and a button that asks the host OpenAccountActivity to open the account. initListener
 * wires the button and starts the request. The request payload is RSA-encrypted and sent through
 * IXSettingHttpOperate while a loading dialog is shown. A successful reply fills titles and
 * installs a ProtocolAdapter, and tapping a row opens IXProtocolDetailActivity for that protocol.
 * The titles list is the state shared between the network callback and the adapter.
 */
package com.syveno.android.module.me.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;

import com.syveno.android.R;
import com.syveno.android.core.base.IXBaseFragment;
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
import com.syveno.android.module.me.IXProtocolDetailActivity;
import com.syveno.android.module.me.IXSettingHttpOperate;
import com.syveno.android.module.me.OpenAccountActivity;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 协议页面
 */
@SuppressWarnings("VisibleForTests")
public class OpenAccountFifthFragment extends IXBaseFragment {

    /**
     * Both view fields are set by the generated injector.
     */
    @NonNull
    @InjectView(R.id.btn_go_next)
    Button btnGoNext;
    @NonNull
    @InjectView(R.id.recycler_protocol)
    RecyclerView mRecyclerView;
    /**
     * Shown just before the request, and dismissed on success, on failure, or when building the
     * request throws.
     */
    @Nullable
    private IXLoadingDialog tProgressDialog;
    /**
     * Stays null until a reply passes every check in onSuccess; the adapter treats null as an
     * empty list.
     */
    @Nullable
    ArrayList<IXProtocolListResp.Title> titles;

    @Override
    public void initListener() {
        super.initListener();
        btnGoNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((OpenAccountActivity) getActivity()).openAccount();
            }
        });
        // The fetch starts each time initListener runs, so every call issues a fresh request.
        getProtoclList();
    }

    @Override
    public int getResourceID() {
        return R.layout.ix_new_account_protocol;
    }

    private void getProtoclList() {
        // map holds the fields that get encrypted; params is the outer form that carries the
        // encrypted result.
        Map<String, String> map = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        try {
            // The backend path travels inside the encrypted payload as the URL-encoded "_url"
            // value, not as the request address.
            map.put("_url", URLEncoder.encode("/backoffice/getArticleList", "utf-8"));
            map.put("companyId", String.valueOf(IXConfig.CompanyId));
            map.put("infomationType", "CUSTOMER_PROTOCOL");
            map.put("lang",SharedPreferencesUtils.getInstance().getCurrentLanguage());
            // HttpUtils turns map into one string and IXRsaBCUtils encrypts it with the public
            // key; the result is sent as "param".
            String sign = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(), HttpUtils.buildParam(map));
            params.put("loginName", IXConfig.loginName);
            //这里面的参数是跟请求不一样的,
            params.put("param", sign);
            // 业务相关的信息都在该字段中,注意数据字典
            params.put("_token", "");
            tProgressDialog = IXLoadingDialog.show(getActivity(), getString(R.string.loading), true,
                    null);
            IXSettingHttpOperate.reuestServer(params, new IXHttpCallBack() {

                @Override
                public void onSuccess(final String data) {
                    // The dialog is closed before the activity check, so it closes even when the
                    // fragment is already detached.
                    if (tProgressDialog!=null){
                        tProgressDialog.dismiss();
                    }
                    // getActivity returns null once the fragment is detached; returning then skips
                    // parsing and any view update.
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                IXProtocolListResp checkVersionResp = IXJsonUtils.fromJson(data, IXProtocolListResp.class);
                                // The list is filled only when the reply parses, has a result, its
                                // newRet equals NEW_RET_OK, and it has a context; otherwise
                                // nothing changes and no message is shown.
                                if (checkVersionResp != null && checkVersionResp.getResult() != null && checkVersionResp.getResult().getNewRet() != null &&
                                        checkVersionResp.getResult().getNewRet().equals(Constant.NEW_RET_OK) && checkVersionResp.getResult().getContext() != null) {
                                    titles = checkVersionResp.getResult().getContext().getTitleList();
                                    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    mRecyclerView.setAdapter(new OpenAccountFifthFragment.ProtocolAdapter());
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
                    // When the fragment is detached, the failure is not reported.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (tProgressDialog != null) {
                                    tProgressDialog.dismiss();
                                }
                                IXToastUtils.showShort(errorMsg);
                            }
                        });
                    }
                }
            });
        } catch (Exception ex) {
            // Exceptions from encoding, encryption or sending close the dialog if it is open and
            // show no toast.
            if (tProgressDialog != null) {
                tProgressDialog.dismiss();
            }
            ex.printStackTrace();
        }
    }

    /**
     * Reads the fragment's titles on each bind, so it shows whatever list the latest successful
     * reply stored.
     */
    class ProtocolAdapter extends RecyclerView.Adapter<ProtocolAdapter.ProtocolHolder> {

        @NonNull
        @Override
        public ProtocolHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ProtocolHolder holder = new ProtocolHolder(LayoutInflater.from(getActivity()).inflate(R.layout.ix_item_protocol, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ProtocolHolder holder, int position) {
            if (titles != null) {
                final IXProtocolListResp.Title title = titles.get(position);
                holder.protolTitle.setText(title.getTitle());
                // The last row gets a plain white background and all other rows a bottom border;
                // with three titles, rows 0 and 1 are bordered and row 2 is white.
                if (position == titles.size() - 1) {
                    holder.itemView.setBackgroundResource(R.color.white);
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.border_bottom);
                }
                // Each bind sets a new listener that captures that position's title, so recycled
                // rows open the right protocol.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), IXProtocolDetailActivity.class);
                        // The detail screen receives the protocol's id and title under these two
                        // extra keys.
                        intent.putExtra("protocol_detail_id", title.getId());
                        intent.putExtra("protocol_title", title.getTitle());
                        startActivity(intent);
                    }
                });

            }
        }

        @Override
        public int getItemCount() {
            // Reports zero rows while titles is null, so the adapter binds nothing before a
            // successful reply.
            return titles == null ? 0 : titles.size();
        }

        class ProtocolHolder extends RecyclerView.ViewHolder {

            TextView protolTitle;

            private ProtocolHolder(@NonNull View itemView) {
                super(itemView);
                // The title view is looked up once per holder, not on every bind.
                protolTitle = (TextView) itemView.findViewById(R.id.tv_protocol_title);
            }
        }
    }
}
