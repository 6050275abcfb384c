/*
 * Binds a list of symbols to ListView rows that show the localized name, the name with its market
 * name, the symbol's first watchlist label in its colour, and an icon that adds the symbol to or
 * removes it from the watchlist. Whether a symbol is in the watchlist is read from the local
 * symbol-subscription table on each bind. A tap builds a protobuf add or delete request and sends
 * it through IXTrade. On a successful result the local table is updated and notifyDataSetChanged
 * is posted to the UI thread, so getView rereads the table and redraws the icon. The holder of the
 * row being bound is kept in a shared field that initlabel and the click handlers read.
 */
package com.syveno.android.module.search;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syveno.android.R;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolCataMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolSubMgr;
import com.syveno.android.core.api.net.IXTrade;
import com.syveno.android.core.api.util.IxToast;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.net.common.IXResponseParam;
import com.syveno.android.core.net.common.callback.IXTCPCallBack;
import com.syveno.android.core.utils.IXDBUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;

import ix.IxItemSymbol;
import ix.IxItemSymbolCata;
import ix.IxItemSymbolLabel;
import ix.IxItemSymbolSub;

import java.util.List;

public class SearchRecordAdapter extends BaseAdapter {
    /**
     * Held by reference and never copied, so later changes to the caller's list appear once
     * notifyDataSetChanged runs.
     */
    private List<IxItemSymbol.item_symbol> mDatas;
    private LayoutInflater mInflater;
    /**
     * Used only for runOnUiThread inside the network callbacks.
     */
    private SearchActivity activity;
    @NonNull
    private IXDBSymbolSubMgr ixdbSymbolSubMgr = new IXDBSymbolSubMgr(IXApplication.getIntance());
    @NonNull
    private IXDBSymbolMgr ixdbSymbolMgr = new IXDBSymbolMgr(IXApplication.getIntance());
    @Nullable
    private ViewHolder viewHolder = null;
    @NonNull
    private IXDBSymbolCataMgr ixdbSymbolCataMgr = new IXDBSymbolCataMgr(IXApplication.getIntance());

    public SearchRecordAdapter(SearchActivity activity, List<IxItemSymbol.item_symbol> datats) {
        this.activity = activity;
        mInflater = LayoutInflater.from(activity);
        this.mDatas = datats;
    }

    @Override
    public int getCount() {
        // A null or empty list yields zero rows, so getView is never asked for a position in that
        // case.
        return (null != mDatas && mDatas.size() > 0) ? mDatas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this expects mDatas to be non-null and position to be in range.
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Nullable
    @Override
    public View getView(final int position, @Nullable View convertView, ViewGroup parent) {
        // A recycled view with no tag is inflated afresh just like a null one, so the else branch
        // always gets a ViewHolder back from the tag.
        if (convertView == null || convertView.getTag() == null) {
            convertView = mInflater.inflate(R.layout.search_record_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.symbolName = (TextView) convertView.findViewById(R.id.item_name);//名称
            viewHolder.symbolLabel = (TextView) convertView.findViewById(R.id.stkopt_name_tv);
            viewHolder.optNametTv = (TextView) convertView.findViewById(R.id.opt_namet_tv);
            viewHolder.symbolCode = (TextView) convertView.findViewById(R.id.symbol_code);
            viewHolder.status_iv = (ImageView) convertView.findViewById(R.id.status_iv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        IxItemSymbol.item_symbol itemSymbol = mDatas.get(position);
        final long id = itemSymbol.getId();
        // Runs after the holder assignment above because initlabel reads the shared field rather
        // than taking the holder as an argument.
        initlabel(id);
        long symbolCataid = itemSymbol.getSymbolCataid();
        // Any stored subscription row for this symbol marks it as in the watchlist; the check icon
        // then wires a delete, otherwise the add icon wires an add. Listeners are replaced on
        // every bind and capture the final id, so a recycled row never acts on the symbol it
        // showed before.
        List<IxItemSymbolSub.item_symbol_sub> itemSymbolSubs = ixdbSymbolSubMgr.querySymbolSubBySymbolId(id);
        if (null != itemSymbolSubs && itemSymbolSubs.size() > 0) {
            if (viewHolder != null) {
                viewHolder.status_iv.setBackgroundResource(R.mipmap.check);
                viewHolder.status_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (viewHolder != null) {
                            delteOptinalLogic(viewHolder.status_iv, id);
                        }
                    }
                });
            }

        } else {
            if (viewHolder != null) {
                viewHolder.status_iv.setBackgroundResource(R.mipmap.add_option);
                viewHolder.status_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (viewHolder != null) {
                            addOptinalLogic(viewHolder.status_iv, id);
                        }
                    }
                });
            }

        }
        //名称
        String name = itemSymbol.getName();
        // The stored name is passed through getLanguageGuoJiHua to get the display text; the raw
        // name is still used for the code line below.
        String languageGuoJiHua = IXDBUtils.getLanguageGuoJiHua(name);
        viewHolder.symbolName.setText(languageGuoJiHua);
        //代码
        try {
            // The code line reads "name:marketName", for example "EURUSD:FX" when the category's
            // market id maps to "FX". A missing category, or an exception during the lookup, falls
            // back to the bare name, and the exception message is logged.
            IxItemSymbolCata.item_symbol_cata itemSymbolCata = ixdbSymbolCataMgr.querySymbolCataById(symbolCataid);
            if (itemSymbolCata != null) {
                int marketid = itemSymbolCata.getMarketid();
                String marketName = Constant.marketMarketName.get(marketid);
                viewHolder.symbolCode.setText(name + ":" + marketName);
            } else {
                viewHolder.symbolCode.setText(name);
            }
        } catch (Exception e) {
            IXLog.d("" + e.getMessage());
            viewHolder.symbolCode.setText(name);
        }

        return convertView;
    }

    /**
     * @methodname initlabel
     * @params long symbolId
     * @description 初始化显示自选标签
     */
    void initlabel(long symbolId) {
        if (viewHolder != null) {
            List<IxItemSymbolLabel.item_symbol_label> labels = IXDBUtils.getLabels(symbolId);
            if (null != labels && labels.size() > 0) {
                if (labels.size() >= 1) {
                    // Only the first label is shown, even when the symbol has several.
                    IxItemSymbolLabel.item_symbol_label item_symbol_label = labels.get(0);
                    String symbolName = item_symbol_label.getSymbolName();
                    viewHolder.symbolLabel.setText(symbolName);
                    int colourIndex = item_symbol_label.getColour();
                    // Indexes past the end of Constant.colors are clamped to the last entry; with
                    // 5 colours an index of 7 becomes 4.
                    if (colourIndex > Constant.colors.length - 1) {
                        colourIndex = Constant.colors.length - 1;
                    }
                    viewHolder.symbolLabel.setBackgroundResource(Constant.colors[colourIndex]);
                    viewHolder.symbolLabel.setVisibility(View.VISIBLE);
                }
            } else {
                // Hiding the tag when there are no labels keeps a recycled row from showing the
                // previous symbol's label.
                viewHolder.symbolLabel.setVisibility(View.GONE);
            }
        }

    }

    /**
     * @methodname addOptinalLogic
     * @params
     * @description 添加自选
     */
    private void addOptinalLogic(final ImageView status_iv, final long symbolId) {
        ixdbSymbolMgr.querySymbolById(symbolId);
        // The add request carries the account id from preferences, the symbol id and a
        // sub-category id of 0.
        ix.IxProtoSymbolSub.proto_symbol_sub_add.Builder builder = ix.IxProtoSymbolSub.proto_symbol_sub_add.newBuilder();
        ix.IxItemSymbolSub.item_symbol_sub.Builder item_symbol_sub = ix.IxItemSymbolSub.item_symbol_sub.newBuilder();
        long accountid = SharedPreferencesUtils.getInstance().getAccountId();
        item_symbol_sub.setAccountid(accountid);
        item_symbol_sub.setSymbolid(symbolId);
        item_symbol_sub.setSymbolSubCataid(0L);
        ix.IxItemSymbolSub.item_symbol_sub build = item_symbol_sub.build();
        builder.setSymbolSub(build);
        ix.IxProtoSymbolSub.proto_symbol_sub_add proto_symbol_sub_add = builder.build();
        byte[] bodys = proto_symbol_sub_add.toByteArray();
        // Toasts and notifyDataSetChanged are posted through activity.runOnUiThread so they run on
        // the main thread, whatever thread delivers the response.
        IXTrade.addOptionSymbol(bodys, new IXTCPCallBack() {
            @Override
            public void onSuccess(@NonNull IXResponseParam param) {
                String cmd = param.getCmd();
                Object object = param.getObject();
                // Only responses whose command is "8401" and that carry a payload are acted on;
                // all others are ignored.
                if (cmd.equals("8401")) {
                    if (object != null) {
                        ix.IxProtoSymbolSub.proto_symbol_sub_add proto_symbol_sub_add = (ix.IxProtoSymbolSub.proto_symbol_sub_add) object;
                        int result = proto_symbol_sub_add.getResult();
                        IXLog.d("OptionSymbol add result=" + result);
                        // On RESULT_OK the subscription returned by the server is saved locally,
                        // so the next getView finds it and switches the icon to the check mark.
                        if (Constant.RESULT_OK == result) {
                            ix.IxItemSymbolSub.item_symbol_sub symbolSub = proto_symbol_sub_add.getSymbolSub();
                            ixdbSymbolSubMgr.saveSymbolSub(symbolSub);
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    IxToast.toast(IXApplication.getIntance(), IXApplication.getIntance().getResources().getString(R.string.add_optional_success).toString());
                                    // 通知界面刷新
                                    notifyDataSetChanged();
                                }
                            });

                        } else {
                            // On any other result, the numeric code (as a string) and the server
                            // comment are turned into a message by getTips and shown as a toast.
                            String tips = IXDBUtils.getTips(IXApplication.getIntance(), "" + result, proto_symbol_sub_add.getComment());
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    IxToast.toast(IXApplication.getIntance(), tips);
                                }
                            });
                        }

                    }

                }
            }

            @Override
            public void onFailure(IXResponseParam param) {

            }
        });
    }


    /**
     * @methodname delteOptinalLogic
     * @params long symbolId
     * @description 删除自选
     */
    private void delteOptinalLogic(final ImageView status_iv, long symbolId) {
        // The delete uses the first local subscription row's id and account id; if the table has
        // no row for the symbol, no request is sent.
        List<IxItemSymbolSub.item_symbol_sub> itemSymbolSubs = ixdbSymbolSubMgr.querySymbolSubBySymbolId(symbolId);
        if (null != itemSymbolSubs && itemSymbolSubs.size() > 0) {
            IxItemSymbolSub.item_symbol_sub item_symbol_sub = itemSymbolSubs.get(0);
            long id = item_symbol_sub.getId();
            long accountid = item_symbol_sub.getAccountid();
            ix.IxProtoSymbolSub.proto_symbol_sub_delete.Builder proto_symbol_sub_delete = ix.IxProtoSymbolSub.proto_symbol_sub_delete.newBuilder();
            proto_symbol_sub_delete.setId(id);
            proto_symbol_sub_delete.setAccountid(accountid);
            // Unlike the add request, the delete carries a header holding the current user token
            // from preferences.
            ix.IxProtoHeader.item_header.Builder builder1 = ix.IxProtoHeader.item_header.newBuilder();
            String currentUserToken = SharedPreferencesUtils.getInstance().getUserToken();
            builder1.setToken(currentUserToken);
            ix.IxProtoHeader.item_header head_build = builder1.build();
            proto_symbol_sub_delete.setHeader(head_build);
            final ix.IxProtoSymbolSub.proto_symbol_sub_delete build = proto_symbol_sub_delete.build();
            byte[] bodys = build.toByteArray();
            IXTrade.deleteOptional(bodys, new IXTCPCallBack() {
                @Override
                public void onSuccess(@NonNull IXResponseParam param) {
                    String cmd = param.getCmd();
                    Object object = param.getObject();
                    // The delete reply is matched on command "8403" before its payload is cast.
                    if (cmd.equals("8403")) {
                        ix.IxProtoSymbolSub.proto_symbol_sub_delete proto_symbol_sub_delete1 = (ix.IxProtoSymbolSub.proto_symbol_sub_delete) object;
                        int result = proto_symbol_sub_delete1.getResult();
                        IXLog.d("OptionSymbol delete result=" + result);
                        if (Constant.RESULT_OK == result) {
                            // Rows are deleted by the id and account id echoed in the reply, after
                            // which getView finds no subscription and shows the add icon again.
                            long id = proto_symbol_sub_delete1.getId();
                            long accountid = proto_symbol_sub_delete1.getAccountid();
                            IXDBSymbolSubMgr ixdbSymbolSubMgr = new IXDBSymbolSubMgr(IXApplication.getIntance());
                            ixdbSymbolSubMgr.deleteBatchSymbolSub(id, accountid);
                            //通知界面刷新
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    notifyDataSetChanged();
                                    IxToast.toast(IXApplication.getIntance(), IXApplication.getIntance().getResources().getString(R.string.delete_optional_success).toString());
                                }
                            });

                        } else {
                            String tips = IXDBUtils.getTips(IXApplication.getIntance(), "" + proto_symbol_sub_delete1.getResult(), proto_symbol_sub_delete1.getComment());
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    IxToast.toast(IXApplication.getIntance(), tips);
                                }
                            });
                        }
                    }
                }

                @Override
                public void onFailure(IXResponseParam param) {

                }
            });

        }


    }

    /**
     * The child views are looked up once per inflated row and kept as the view's tag for reuse.
     */
    public class ViewHolder {
        public TextView symbolName;
        public TextView symbolLabel;
        public TextView optNametTv;
        public TextView symbolCode;
        public ImageView status_iv;
    }
}
