package com.syveno.android.module.me.messagecenter;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.syveno.android.R;
import com.syveno.android.core.api.net.IXHttpBo;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.exception.IXJsonErrorException;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;
import com.syveno.android.core.utils.DipPxUtil;
import com.syveno.android.core.utils.IXJsonUtils;
import com.syveno.android.core.utils.IXLinkUtils;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.me.messagecenter.adapter.IXMessageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心
 */
public class IXMessageCenterActivity extends IXBaseActivity {

    /**
     * positionType is compared with ALL_MESSAGE, so popup row 0 must stay the "all" entry.
     */
    public static final int ALL_MESSAGE = 0;//全部消息

    public static final int TRADE_MESSAGE = 1;//交易消息
    public static final int CHU_RU_JIN_MESSAGE = 2;//出入金消息
    public static final int USER_MESSAGE = 3;//个人信息消息
    public static final int SYSTEM_MESSAGE = 4;//系统消息
    @NonNull
    public String allMsg = "";
    @NonNull
    public String tradeMsg = "";
    @NonNull
    public String chuRuJinMsg = "";
    @NonNull
    public String personMsg = "";
    @NonNull
    public String systemMsg = "";

    public static final String zh_CN = "zh_CN";//简体中文
    public static final String zh_TW = "zh_TW";//台湾
    public static final String en_US = "en_US";//美国英文

    @NonNull
    private List<String> centerTitle = new ArrayList<>();
    private MessageBean messageBean;//当前消息对象
    @Nullable
    private String msgType = null;//当前消息的分类
    /**
     * The page starts at 1, and updateUI treats page 1 as a full replacement of the list.
     */
    private int pageIndex = 1;//请求数据，从第1页开始请求数据
    private int pageSize = 20;//每页请求条数
    @Nullable
    private String mMsgType = null;//消息类型
    public static final int MESSAGE_CENTER_POP_W = 110;
    public static final int MESSAGE_CENTER_POP_H = 40;
    private IXMessageAdapter ixMessageAdapter;
    /**
     * This indexes centerTitle and is 0 for "all". Values n above 0 refer to mMessageTypeList n-1.
     */
    private int positionType = 0;//当前点击的是popWindow第几项按钮
    private ProgressDialog tProgressDialog;
    private MessageUpdateStateModel messageUpdateStateModel;
    private MessageUnReadModel messageUnReadModel;
    private List<IXMessageTypeListModel.Result.Results> mMessageTypeList = new ArrayList<>();

    /**
     * 消息中心(刷新)
     */
    public class IXMessageCenter {
        /**
         * loadData treats REFRESH as the only special value. LOADMORE and anything else advance
         * pageIndex.
         */
        public static final int OPERATE_TYPE_REFRESH = 0;
        public static final int OPERATE_TYPE_LOADMORE = 1;
        public static final int NEWS_LIST_SIZE = 20;
    }

    /**
     * 获取布局资源
     */
    @Override
    public int getResourceID() {
        return R.layout.ix_message_center_layout;
    }

    @Override
    public void initData() {
        super.initData();

        // BOTH enables pull-down to reload page 1 and pull-up to fetch the next page.
        mMessageCenterLv.setMode(PullToRefreshBase.Mode.BOTH);
        mMessageCenterLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            /**
             * 下拉刷新
             */
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //延迟1s，设置刷新完成
                mMessageCenterLv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mMessageCenterLv.onRefreshComplete();
                    }
                }, 1000);
                //刷新数据
                loadData(IXMessageCenter.OPERATE_TYPE_REFRESH);
            }

            /**
             * 上拉加载更多
             */
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(IXMessageCenter.OPERATE_TYPE_LOADMORE);
            }
        });

        mMessageCenterLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The pull-to-refresh list puts one header row ahead of the adapter's items, so
                // the clicked position is shifted down by one to index the adapter.
                MessageBean.Result.Collection item = ixMessageAdapter.getItem(position - 1);
                long msgId = item.getMsgId();
                IXLinkUtils.linkMessageItemDetail(IXMessageCenterActivity.this, msgId);
            }
        });
    }

    /**
     * 当前页面可见的时候，请求数据
     */
    @Override
    public void onResume() {
        super.onResume();

        IXMessageNetRequest.getInstance().getMessageTypeList(new IXHttpBo.CallBack() {
            @Override
            public void loadCacheOK(Object tResponseEntity) {

            }

            @Override
            public void loadInfoFailure(String errorMsg) {

            }

            @Override
            public void loadInfoOK(final Object response) {
                // Callbacks switch to the UI thread before touching views or the lists read by the
                // popup.
                if (response != null && response instanceof IXMessageTypeListModel) {
                    IXMessageCenterActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            IXMessageTypeListModel cacheModel = (IXMessageTypeListModel) response;
                            // Here "OK" is matched case-sensitively. The read-state and
                            // unread-count replies below use equalsIgnoreCase.
                            if (cacheModel != null && cacheModel.getResult() != null && cacheModel.getResult().getNewRet() != null && cacheModel.getResult().getNewRet().equals("OK")) {
                                List<IXMessageTypeListModel.Result.Results> results = cacheModel.getResult().getResults();
                                initMessageTypes(results);
                            } else {
                                IXToastUtils.showDataError();
                            }
                        }
                    });
                } else {
                    IXMessageCenterActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            IXToastUtils.showDataError();
                        }
                    });
                }
            }
        });
    }

    /**
     * 初始化类型
     */
    private void initMessageTypes(List<IXMessageTypeListModel.Result.Results> results) {
        if (results != null && results.size() > 0) {
            int size = results.size();
            //每次重新加载类型时清空旧数据
            centerTitle.clear();
            mMessageTypeList.clear();
            //默认第一个为全部消息
            centerTitle.add(getResources().getString(R.string.message_center_all_msg));
            for (int i = 0; i < size; i++) {
                IXMessageTypeListModel.Result.Results messageTypeItem = results.get(i);
                if (messageTypeItem != null) {
                    mMessageTypeList.add(messageTypeItem);
                    String nameCN = messageTypeItem.getNameCN();
                    String nameEN = messageTypeItem.getNameEN();
                    String nameTW = messageTypeItem.getNameTW();
                    String currentLanguage = SharedPreferencesUtils.getInstance().getCurrentLanguage();
                    // A title is added only for these three language codes. currentLanguage must
                    // be non-null, or equals throws.
                    if (currentLanguage.equals(zh_CN)) {//简体中文
                        centerTitle.add(nameCN);
                    } else if (currentLanguage.equals(zh_TW)) {//台湾
                        centerTitle.add(nameTW);
                    } else if (currentLanguage.equals(en_US)) {//英文
                        centerTitle.add(nameEN);
                    }
                }
            }
            // positionType survives reloads in onResume, so the previously chosen category keeps
            // its title after the types are fetched again.
            String titleStr = centerTitle.get(positionType);
            messageCenterTitle.setText(titleStr);
            //刷新数据
            refershData();
        } else {
            IXToastUtils.showDataError();
        }
    }

    /**
     * 请求数据列表
     */
    private void loadData(int operateType) {
        switch (operateType) {
            case IXMessageCenter.OPERATE_TYPE_REFRESH:
                //刷新操作,重新从第一页加载
                pageIndex = 1;
                IXMessageCenterActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (ixMessageAdapter != null) {
                            ixMessageAdapter.clear();
                        }
                    }
                });
                break;
            default:
                // Any operateType other than REFRESH advances the page. For example, after page 1,
                // a pull-up asks for page 2, items 21 to 40 at pageSize 20.
                pageIndex++;//加载下一页
                break;
        }
        //请求消息列表
        IXMessageNetRequest.getInstance().reqMsgList(pageIndex, pageSize, mMsgType, new IXHttpCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    // messageBean holds only the latest response and is overwritten on each reply.
                    messageBean = IXJsonUtils.fromJson(data, MessageBean.class);
                    if (messageBean != null && messageBean.getResult() != null) {
                        List<MessageBean.Result.Collection> collection = messageBean.getResult().getCollection();
                        IXMessageCenterActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateUI(collection);
                                // This is the only place a pull-up finishes. A parse failure, a
                                // null result or onFailure leaves the footer spinning until the 1
                                // s pull-down timer or another success.
                                mMessageCenterLv.onRefreshComplete();
                            }
                        });
                    }
                } catch (IXJsonErrorException ex) {
                    // A JSON error shows its error code as a toast. Any other exception is only
                    // printed, and the list stays unchanged.
                    IXToastUtils.showShort(ex.getErrorCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                IXMessageCenterActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (operateType != IXMessageCenter.OPERATE_TYPE_REFRESH) {
                            pageIndex--;
                        }
                        mMessageCenterLv.onRefreshComplete();
                    }
                });
            }
        });
    }

    /**
     * 更新UI
     */
    private void updateUI(@Nullable List<MessageBean.Result.Collection> collection) {
        if (collection != null) {//显示列表
            mMessageCenterLv.setVisibility(View.VISIBLE);
            mMessageCenterNothing.setVisibility(View.GONE);
            // On page 1 an empty collection shows the empty view. On later pages an empty
            // collection leaves the list as it is.
            if (pageIndex == 1) {//第一页数据需要重新刷新页面
                if (collection != null && collection.size() > 0) {
                    initAdapter(collection);
                } else {
                    //初始化空数据
                    initEmptyUI();
                }
            } else { //将数据追加到列表
                if (collection != null && collection.size() > 0) {
                    initAdapter(collection);
                }
            }
        } else {
            //初始化空数据
            initEmptyUI();
        }
    }

    /**
     * 初始化adapter
     */
    private void initAdapter(@NonNull List<MessageBean.Result.Collection> collection) {
        // The adapter is created on the first non-empty page and afterwards only appended to. A
        // refresh relies on the earlier clear() so that page 1 replaces the old rows.
        if (ixMessageAdapter == null) {
            ixMessageAdapter = new IXMessageAdapter(IXMessageCenterActivity.this, collection);
            mMessageCenterLv.setAdapter(ixMessageAdapter);
        } else {
            ixMessageAdapter.addData(collection);
        }
    }

    /**
     * 初始化页面为空
     */
    private void initEmptyUI() {
        // The list and the empty view are toggled together, so only one of them is ever visible.
        mMessageCenterLv.setVisibility(View.GONE);
        mMessageCenterNothing.setVisibility(View.VISIBLE);
    }

    /**
     * 创建popWindow
     */
    private PopupWindow creatPopupWindow(Context mContext) {
        //装载布局文件
        View view = LayoutInflater.from(mContext).inflate(R.layout.message_popupwindow, null);
        //得到listview
        CornerListView listview = (CornerListView) view.findViewById(R.id.message_center_pop_listview);
        //加适配器
        final IXMessagePopAdapter popAdapter = new IXMessagePopAdapter(mContext, centerTitle);
        listview.setAdapter(popAdapter);

        //计算列表总高度
        ListAdapter listAdapter = listview.getAdapter();
        int totalHeight = 0;
        // The list height is set to the sum of all row heights plus one divider per row, so every
        // category fits without scrolling. For example, 5 rows of 40 px with a 1 px divider give
        // 205 px.
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = popAdapter.getView(i, null, listview);
            // measure(0, 0) passes UNSPECIFIED for both sides, so each row reports its natural
            // size.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight() + listview.getDividerHeight();
        }
        ViewGroup.LayoutParams params = listview.getLayoutParams();
        //设置列表高度与宽度
        params.height = totalHeight;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        listview.setLayoutParams(params);

        //创建了popwindow
        popupWindow = new PopupWindow(IXMessageCenterActivity.this);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        //设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        popupWindow.setOutsideTouchable(true);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //当前点击的位置
                positionType = position;
                //更新title
                String titleStr = centerTitle.get(positionType);
                messageCenterTitle.setText(titleStr);

                popAdapter.indexOfSelect = position;
                //关闭
                popupWindow.dismiss();
                // A null mMsgType sends no type filter to reqMsgList. positionType is set above
                // before refershData, because getMessageUnReadCount reads it.
                if (position == 0) {//当前点击的是全部(所有消息类型,null)
                    mMsgType = null;
                } else {
                    // Popup row 0 is the "all" entry, so row n maps to mMessageTypeList entry n-1.
                    // For example, row 2 takes the code of the second loaded type.
                    IXMessageTypeListModel.Result.Results messageTypeItem = mMessageTypeList.get(position - 1);
                    mMsgType = messageTypeItem.getCode();
                }
                //请求网络进行更新
                if (ixMessageAdapter != null) {
                    ixMessageAdapter.clear();
                }
                refershData();
            }
        });

        return popupWindow;
    }

    /**
     * 刷新界面
     */
    private void refershData() {

        //获取未读消息数量
        getMessageUnReadCount();

        //刷新操作,重新从第一页加载
        loadData(IXMessageCenter.OPERATE_TYPE_REFRESH);

    }


    private PopupWindow popupWindow;

    /**
     * 获取消息类型
     */
    @Nullable
    private String getMessageType(@NonNull String msgTypeId) {

        // This maps a category id, compared case-insensitively against the five string fields in
        // order, to a JSON array of event codes. The first match wins. The all-message id or no
        // match returns null.
        String msgType = null;

        List<String> typeArrays = new ArrayList<>();
        if (msgTypeId.equalsIgnoreCase(allMsg)) {
            msgType = null;//全部消息
        } else if (msgTypeId.equalsIgnoreCase(tradeMsg)) {//交易消息
            typeArrays.clear();
            typeArrays.add("POSITION_OPEN");//开仓成功
            typeArrays.add("POSITION_CLOSE");//成功平仓
            typeArrays.add("POSITION_STOPOUT");
            typeArrays.add("POSITION_MAY_STOPOUT");
            // The server filter is the JSON text of the list, not a single code.
            msgType = IXJsonUtils.toJson(typeArrays);

        } else if (msgTypeId.equalsIgnoreCase(chuRuJinMsg)) {//出入金
            typeArrays.clear();
            typeArrays.add("CASH_IN");//入金
            typeArrays.add("CASH_IN_REFUSE");//入金拒绝
            typeArrays.add("CASH_OUT");//出金
            typeArrays.add("CASH_OUT_REFUSE");//出金拒绝
            typeArrays.add("CASH_IN_BO");
            typeArrays.add("CASH_OUT_SUCCESS");//出金成功
            msgType = IXJsonUtils.toJson(typeArrays);

        } else if (msgTypeId.equalsIgnoreCase(personMsg)) {//个人信息
            typeArrays.clear();
            typeArrays.add("UPDATE_CUSTOMER");//修改个人信息
            typeArrays.add("UPDATE_CUSTOMER_REFUSE");//修改个人信息拒绝
            typeArrays.add("UPDATE_PASSWORD");//修改密码
            typeArrays.add("OPEN_ACCOUNT");//账户开通
            typeArrays.add("RESET_PASSWORD");//重置密码
            typeArrays.add("RESET_PASSWORD_BO");//后台重置密码
            typeArrays.add("UPDATE_PASSWORD_FAIL");//修改密码失败
            typeArrays.add("OPEN_ACCOUNT_FAIL");//账户开通失败
            typeArrays.add("UPDATE_CUSTOMER_FAIL");//修改个人信息失败
            msgType = IXJsonUtils.toJson(typeArrays);

        } else if (msgTypeId.equalsIgnoreCase(systemMsg)) {//系统消息
            typeArrays.clear();
            typeArrays.add("BO_NOTICE");
            msgType = IXJsonUtils.toJson(typeArrays);

        }

        return msgType;

    }

    @InjectView(R.id.back_iv)
    @NonNull
    ImageView backIv;
    @InjectView(R.id.setting_back_ll)
    @NonNull
    LinearLayout settingBackLl;
    @InjectView(R.id.message_center_title)
    @NonNull
    TextView messageCenterTitle;
    @InjectView(R.id.message_center_choice_iv)
    @NonNull
    ImageView messageCenterChoiceIv;
    @InjectView(R.id.message_all_read_btn)
    @NonNull
    Button messageAllReadBtn;
    @InjectView(R.id.message_center_lv)
    @NonNull
    PullToRefreshListView mMessageCenterLv;
    @InjectView(R.id.message_center_nothing_ll)
    @NonNull
    LinearLayout mMessageCenterNothing;

    @OnClick({R.id.setting_back_ll, R.id.message_center_title, R.id.message_center_choice_iv, R.id.message_all_read_btn})
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.setting_back_ll://关闭界面
                finish();
                break;
            // This case has no break, so tapping the title falls through and opens the same popup
            // as the arrow icon.
            case R.id.message_center_title://选择消息分类：弹出pop
                //选择消息类型
            case R.id.message_center_choice_iv:
                // The popup and its measured height are built on the first click that finds rows,
                // and reused after that.
                if (popupWindow == null || popupWindow.getContentView().findViewById(R.id.message_center_pop_listview).getLayoutParams().height == 0) {
                    popupWindow = creatPopupWindow(IXMessageCenterActivity.this);
                }
                int itemHeigh = DipPxUtil.convertDIP2PX(this, 55);
                int itemWidth = DipPxUtil.convertDIP2PX(this, 10);
                // The x offset moves the popup left by 55 dp in px minus 10 px, and the y offset
                // moves it down by 10 dp. At density 2 that is 100 px left and 20 px down.
                popupWindow.showAsDropDown(messageCenterChoiceIv, -(itemHeigh - 10), itemWidth);
                break;
            case R.id.message_all_read_btn://设置已读状态,更新按钮状态
                updateMessageToAllReadState();//更新所有的已读状态
                break;
        }
    }


    /**
     * 更新全部已读状态
     */
    private void updateMessageToAllReadState() {
        //请求网络，更新已读状态
        IXMessageNetRequest.getInstance().reqUpdateReadState(new IXHttpCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    messageUpdateStateModel = IXJsonUtils.fromJson(data, MessageUpdateStateModel.class);
                    // Once everything is marked read, the unread count and page 1 are reloaded so
                    // the title and list show the new state.
                    if (messageUpdateStateModel != null && messageUpdateStateModel.getResult() != null && messageUpdateStateModel.getResult().getNewRet() != null && messageUpdateStateModel.getResult().getNewRet().equalsIgnoreCase("OK")) {

                        //获取未读消息数量
                        getMessageUnReadCount();

                        //刷新操作,重新从第一页加载
                        loadData(IXMessageCenter.OPERATE_TYPE_REFRESH);


                    }
                } catch (IXJsonErrorException e) {
                    IXToastUtils.showShort(e.getErrorCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    /**
     * 获取未读消息数量
     */
    private void getMessageUnReadCount() {
        String code;
        if (positionType == ALL_MESSAGE) {//全部消息
            code = null;

        } else {
            // Same mapping as the popup: positionType 0 (ALL_MESSAGE) sends no code, and any other
            // value n reads type n-1.
            IXMessageTypeListModel.Result.Results messageTypeItem = mMessageTypeList.get(positionType - 1);
            code = messageTypeItem.getCode();
        }
        //请求网络，获取未读消息数量
        IXMessageNetRequest.getInstance().reqUnReadMsgCount(code, new IXHttpCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    messageUnReadModel = IXJsonUtils.fromJson(data, MessageUnReadModel.class);
                    if (messageUnReadModel != null && messageUnReadModel.getResult() != null && messageUnReadModel.getResult().getNewRet() != null && messageUnReadModel.getResult().getNewRet().equalsIgnoreCase("OK")) {

                        final String unReadCount = messageUnReadModel.getResult().getResult();
                        IXMessageCenterActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The count is shown in parentheses unless it is exactly "0". For
                                // example, "3" gives "Title(3)".
                                if (unReadCount != null && unReadCount.equals("0")) {
                                    messageCenterTitle.setText(centerTitle.get(positionType));
                                } else {
                                    messageCenterTitle.setText(centerTitle.get(positionType) + "(" + unReadCount + ")");
                                }
                            }
                        });

                    }
                } catch (IXJsonErrorException e) {
                    IXToastUtils.showShort(e.getErrorCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }


}
