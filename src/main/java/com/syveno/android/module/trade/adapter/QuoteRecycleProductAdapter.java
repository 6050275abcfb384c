/*
 * Shows a list of symbol quote rows in a RecyclerView. Rows use one of two layouts picked from a
 * saved style preference, and list type 0 adds a trailing footer row. Quote and previous-close
 * responses arrive through refresh(IXResponseParam), updateZuoShouModel and updateZuoShouJia. They
 * are cached per symbol id under a fair ReentrantLock and folded into a per-symbol ItemModel by
 * QuoteUtil.updateItemModel. A main-looper Handler then redraws one row or the whole list, but
 * only while the list is idle, and binding reads only the ItemModel, the trading-state map and the
 * row's IxHqModel. symbolIdToIndex maps each symbol id to its list position and must be rebuilt
 * after every change to productSymList. For type 0, a swiped row can be deleted over TCP and is
 * then removed on the UI thread.
 */
package com.syveno.android.module.trade.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syveno.android.R;
import com.syveno.android.core.api.db.ixdbimpl.IXDBLanguageMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolLabelMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolSubMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBZuoShouJiaMgr;
import com.syveno.android.core.api.net.IXTrade;
import com.syveno.android.core.api.util.IxToast;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.bean.tcp.struct.IXStkID;
import com.syveno.android.core.bean.tcp.struct.IXTagLastCloseRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteRsp;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.manage.IXDataManager;
import com.syveno.android.core.net.common.IXResponseParam;
import com.syveno.android.core.net.common.callback.IXTCPCallBack;
import com.syveno.android.core.utils.IXDBUtils;
import com.syveno.android.core.utils.IXLinkUtils;
import com.syveno.android.core.utils.QuoteUtil;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.index.StockMainActivity;
import com.syveno.android.module.trade.ProductItemFragment;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zhy.autolayout.utils.AutoUtils;

import ix.IxItemSymbolLabel;
import ix.IxItemSymbolSub;
import ix.IxProtoHeader;
import ix.IxProtoSymbolSub;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Extends the raw RecyclerView.Adapter type, so holders arrive as the base ViewHolder and
 * onBindViewHolder tells them apart with instanceof checks on their concrete classes.
 */
public class QuoteRecycleProductAdapter extends RecyclerView.Adapter {
    private StockMainActivity stockMainActivity;
    /**
     * Holds the row currently being bound. updateStyleOneViews, updateStyleTwoViews and their
     * helpers read the row from here instead of taking it as a parameter, so they give correct
     * results only right after onBindViewHolder assigns it.
     */
    private IxHqModel mItem;
    private LinearLayoutManager LinearLayoutManager;
    /**
     * View type of the trailing footer row, which exists only when quoteAdaptetType is 0. Being
     * negative, it cannot clash with the layout styles 0 and 1 returned by getItemViewType.
     */
    public final static int footView = -1;//TYPE_FOOT 尾巴
    private LayoutInflater mInflater;
    private RecyclerView recyclerView;
    /**
     * Backing rows, created once in the constructor and afterwards cleared and refilled or shrunk
     * in place. Every structural change is made under lock and followed by rebuildSymbolIndex, so
     * that symbolIdToIndex keeps pointing at the right rows.
     */
    public volatile List<IxHqModel> productSymList;
    /**
     * Only type 0 gets the footer row and swipe-to-delete. The constructor throws if the value is
     * still -1.
     */
    public  int quoteAdaptetType = -1;//0 自选 1美股 2外汇
    /**
     * True while onBindViewHolder runs. refreshData checks it and sends no row notification during
     * a bind.
     */
    private boolean onBind = false;
    private OnRefreshSubcribe onRefreshSubcribe;

    /**
     * Latest quote response per symbol id, written by checkCalculate. updateZuoShouJia reads it so
     * that a later previous close can be combined with the last known quote.
     */
    public  @NonNull ConcurrentHashMap<Long,IXTagQuoteRsp> cacheQuoteRsp = new ConcurrentHashMap<>();//key : symbolId
    private volatile @NonNull ConcurrentHashMap<Long, Integer> lastPriceQuote = new ConcurrentHashMap<>();        //key : symbolId
    //each key symbolId, value present index of mSymbolList each subject index;
    public @NonNull ConcurrentHashMap<Long, Integer> symbolIdToIndex = new ConcurrentHashMap<>();
    //添加标签
    private @NonNull HashMap<Long, List<IxItemSymbolLabel.item_symbol_label>> symbolLabelHashMap = new HashMap<>();

    /**
     * Created lazily on the first delete in deleteOptinalLogic.
     */
    @Nullable
    private IXDBSymbolSubMgr ixdbSymbolSubMgr;

    //昨日收盘价
    public @NonNull ConcurrentHashMap<Long, IXTagLastCloseRsp> zuoShouJiaHashMap = new ConcurrentHashMap<>();

    @Nullable
    private IXDBZuoShouJiaMgr ixdbZuoShouJiaMgr;
    @Nullable
    private IXDBLanguageMgr ixdbLanguageMgr;
    @Nullable
    private IXDBSymbolLabelMgr ixdbSymbolLabelMgr;
    private @NonNull DecimalFormat df = new DecimalFormat("0.0000");
    private @NonNull DecimalFormat dfRang = new DecimalFormat("0.00");
    /**
     * Display state per symbol id, which the bind methods read. Entries start empty when a symbol
     * is indexed and are filled by QuoteUtil.updateItemModel. A missing entry makes the row render
     * its no-quote placeholder.
     */
    public final ConcurrentHashMap<Long,ItemModel> itemModelHashMap = new ConcurrentHashMap<>();
    /**
     * Trading state per symbol id. Only the value 0 renders quote colours; a null or any other
     * value renders the disabled icon, colour and background.
     */
    public final ConcurrentHashMap<Long,Integer> isTradeHashMap = new ConcurrentHashMap<>();

    /**
     * Fair lock guarding productSymList, symbolIdToIndex and the caches, which network callbacks
     * and UI code both touch. refresh(List) depends on it being reentrant, because
     * rebuildSymbolIndex locks again while refresh already holds it.
     */
    ReentrantLock lock = new ReentrantLock(true);
    //刷新行情真正更新UI线程
    public @NonNull
    Handler mUIHandle = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case refreshHQItem:
                    // msg.obj is the boxed list index that checkCalculate put in the message.
                    Integer index = (Integer) msg.obj;
                    refreshData(index);
                    break;
                case refreshHQZuoShouJia:
                        // A whole-list redraw is dropped, not deferred, while the list scrolls.
                        // The models are already updated, so rows rebound afterwards still show
                        // the new values.
                        if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                            IXLog.d("没有刷新");
                            break;
                        }
                    notifyDataSetChanged();
                    IXLog.d("有刷新"+recyclerView.getScrollState()+"｜"+recyclerView.isComputingLayout());
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Message codes for mUIHandle: 0 redraws one row by index, and 1 redraws the whole list.
     */
    public static final int refreshHQItem = 0; //刷新行情

    public static final int refreshHQZuoShouJia = 1; //刷新昨收价

    //初始化构造方法
    public QuoteRecycleProductAdapter(Context context,@NonNull RecyclerView recyclerView, int quoteAdaptetType, @Nullable List<IxHqModel> mSymbolList,ConcurrentHashMap<Long,Integer> isTradeHashMap) {
        // The cast requires the context to be a StockMainActivity, otherwise a ClassCastException
        // is thrown. The activity is later used to open detail, order and search screens and to
        // run deletion results on the UI thread.
        stockMainActivity = (StockMainActivity) context;
        this.recyclerView = recyclerView;
        // Assumes the RecyclerView already has a LinearLayoutManager; any other manager type fails
        // this cast.
        this.LinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        mInflater = LayoutInflater.from(context);
        this.productSymList = new ArrayList<>();
        this.quoteAdaptetType = quoteAdaptetType;
        ixdbLanguageMgr = new IXDBLanguageMgr(IXApplication.getIntance());
        ixdbSymbolLabelMgr = new IXDBSymbolLabelMgr(IXApplication.getIntance());
        ixdbZuoShouJiaMgr =  new IXDBZuoShouJiaMgr(IXApplication.getIntance());

        //交易状态
        this.isTradeHashMap.putAll(isTradeHashMap);

        // Example: symbols with ids 7, 9 and 4 map to 0, 1 and 2, and each gets an empty
        // ItemModel. A duplicate id keeps the later index, because put overwrites the earlier one.
        if (mSymbolList != null && mSymbolList.size() > 0) {
            productSymList.addAll(mSymbolList);
            int size = productSymList.size();
            for (int i = 0;i < size;i++){
                IxHqModel ixHqModel = productSymList.get(i);
                long item_symbol_id = ixHqModel.getSymbolId();
                symbolIdToIndex.put(item_symbol_id, i);
                ItemModel itemModel = itemModelHashMap.get(item_symbol_id);
                if (itemModel == null){
                    ItemModel itemModel1 = new ItemModel();
                    itemModelHashMap.put(item_symbol_id,itemModel1);
                }
            }
        }
        // The check runs after the fields are filled, so an unset type still fails construction
        // with a RuntimeException.
        if (quoteAdaptetType == -1) throw new RuntimeException("QuoteProductAdapter quoteAdaptetType not equal -1");
    }

    //添加刷新监听
    public void setOnRefreshSubcribe(OnRefreshSubcribe onRefreshSubcribe) {
        this.onRefreshSubcribe = onRefreshSubcribe;
    }

    //刷新产品列表
    public void refresh(@Nullable List<IxHqModel> newItemSymbols) {
        // The list contents are replaced and symbolIdToIndex is rebuilt from the new list. New
        // symbols get an empty ItemModel, as in the constructor.
        lock.lock();
        try {
            productSymList.clear();
            if (newItemSymbols != null && newItemSymbols.size() > 0) {
                productSymList.addAll(newItemSymbols);
            }
            // Runs while the lock is held; rebuildSymbolIndex takes the same reentrant lock a
            // second time.
            rebuildSymbolIndex();
        } finally {
            lock.unlock();
        }
        // Called after unlocking. RecyclerView notifications must run on the main thread, so
        // callers of this overload need to be on it.
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the id-to-position map from productSymList and adds an empty ItemModel only for ids
     * that have none, so cached display values survive a reorder. Example: removing position 1
     * from ids [7, 9, 4] moves id 4 from index 2 to 1 and drops 9 from the map, but keeps 9's
     * ItemModel.
     */
    private void rebuildSymbolIndex() {
        lock.lock();
        try {
            symbolIdToIndex.clear();
            for (int i = 0; i < productSymList.size(); i++) {
                long symbolId = productSymList.get(i).getSymbolId();
                symbolIdToIndex.put(symbolId, i);
                itemModelHashMap.putIfAbsent(symbolId, new ItemModel());
            }
        } finally {
            lock.unlock();
        }
    }

    /*
     *确定一下item 的类型：尾巴，或者是List 样式还是Table样式
     */
    @Override
    public int getItemViewType(int position) {
        // For type 0 the last position is the footer. Every other row, in all types, follows the
        // saved style: 1 selects the second layout and any other value the first. The preference
        // is read on each call.
        if(quoteAdaptetType == 0){
            int itemCount = getItemCount();
            if (position == (itemCount-1)) return footView;
            int itemTipe = SharedPreferencesUtils.getInstance().getQuoteTypeStyle();
            if (itemTipe == 1){
                return 1;
            }else {
                return 0;
            }
        }else {
            int itemTipe = SharedPreferencesUtils.getInstance().getQuoteTypeStyle();
            if (itemTipe == 1){
                return 1;
            }else {
                return 0;
            }
        }
    }

    @Nullable
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the layout for the view type. It stays null only for a type that
        // getItemViewType never returns.
        RecyclerView.ViewHolder holder = null;
        if (viewType == 0) {
            View v = mInflater.inflate(R.layout.ix_mychoice_styleone_item, parent, false);
            holder = new QuoteProductStyleOneItemView(v);
        } else if(viewType == 1) {
            View v = mInflater.inflate(R.layout.ix_mychoice_styletwo_item, parent, false);
            holder = new QuoteProductStyleTwoItemView(v);
        }else if(viewType == footView) {
            View v = mInflater.inflate(R.layout.option_list_foot, parent, false);
            holder = new QuoteProductFootItemView(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onBind brackets the whole bind so that refreshData sends no notification in between.
        onBind = true;
        if (holder instanceof QuoteProductStyleOneItemView) {
            // Skips positions past the data, such as the footer slot.
            if(position<productSymList.size()) {
                final IxHqModel ixHqModel = productSymList.get(position);
                // mItem must be set before the update call, because every style helper reads the
                // current row from it.
                mItem = ixHqModel;
                QuoteProductStyleOneItemView viewholder = ((QuoteProductStyleOneItemView) holder);
                // The tag and the click listener are set again on every bind because holders are
                // recycled across rows.
                viewholder.itemRootview.setTag(position);
                updateStyleOneViews(viewholder,position);
                // This listener replaces any earlier one on the view. It captures ixHqModel rather
                // than mItem, so it opens the symbol this row was bound to.
                viewholder.itemRootview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProductItemFragment.mUIRefreshFlg.set(false);
                        long symbolId = ixHqModel.getSymbolId();
                        IXLinkUtils.linkToSimbolDetailActivity(stockMainActivity, symbolId);
                    }
                });
            }

        } else if (holder instanceof QuoteProductStyleTwoItemView) {
            if(position<productSymList.size()) {
                final IxHqModel ixHqModel = productSymList.get(position);
                mItem = ixHqModel;
                QuoteProductStyleTwoItemView viewholder = ((QuoteProductStyleTwoItemView) holder);
                viewholder.itemRootview.setTag(position);
                updateStyleTwoViews(viewholder,position);
                initStyleTwoListener(ixHqModel, viewholder);
            }
        }
        else if (holder instanceof QuoteProductFootItemView) {
            // The footer row has no data and only opens the search screen when tapped.
            QuoteProductFootItemView viewholder = ((QuoteProductFootItemView) holder);
            viewholder.footview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IXLinkUtils.linkToSearchActivity(stockMainActivity);
                }
            });
        }
        onBind = false;
    }

    /**
     * Wires the three tap targets of a style-two row. The header opens the detail screen, and the
     * sell and buy panels open the order screen with direction 2 and 1. Each listener captures the
     * model bound to this row.
     */
    private void initStyleTwoListener(@NonNull final IxHqModel ixHqModel, @NonNull final QuoteProductStyleTwoItemView viewholder) {
        viewholder.itemHeadLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductItemFragment.mUIRefreshFlg.set(false);
                long symbolId = ixHqModel.getSymbolId();
                IXLinkUtils.linkToSimbolDetailActivity(stockMainActivity, symbolId);
            }
        });
        viewholder.sellLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductItemFragment.mUIRefreshFlg.set(false);
                long symbolId = ixHqModel.getSymbolId();
                IXLinkUtils.linkToOrderActivity(stockMainActivity, symbolId,2);
            }
        });
        viewholder.buyLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductItemFragment.mUIRefreshFlg.set(false);
                long symbolId = ixHqModel.getSymbolId();
                IXLinkUtils.linkToOrderActivity(stockMainActivity, symbolId,1);

            }
        });

    }


    /**
     * Only type 0 enables swiping and installs the delete handler. Types 1 and 2 configure left
     * swipe but disable it. The captured position is the row's adapter position at bind time, and
     * deleteOptinalLogic removes that index.
     */
    private void initStyleOneSwapEnable(@NonNull final QuoteProductStyleOneItemView viewholder, final long symbolId, final int position) {
        switch (quoteAdaptetType){
            case 0://自选，全部打开 除了自选区分
                viewholder.stlyleOneMenu.setIos(true).setLeftSwipe(true).setSwipeEnable(true);
                viewholder.btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteOptinalLogic(viewholder,null,symbolId,position);
                    }
                });
                break;
            case 1://美股
                viewholder.stlyleOneMenu.setIos(true).setLeftSwipe(true).setSwipeEnable(false);
                break;
            case 2://外汇
                viewholder.stlyleOneMenu.setIos(true).setLeftSwipe(true).setSwipeEnable(false);
                break;
        }
    }

    /**
     * Same rules as initStyleOneSwapEnable; the style-two holder goes in the second slot of
     * deleteOptinalLogic and the first slot gets null.
     */
    private void initStyleTwoSwapEnable(@NonNull final QuoteProductStyleTwoItemView viewholder, final long symbolId, final int position) {
        switch (quoteAdaptetType){
            case 0://自选，全部打开 除了自选区分
                viewholder.stlyleOneMenu.setIos(true).setLeftSwipe(true).setSwipeEnable(true);
                viewholder.btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteOptinalLogic(null,viewholder,symbolId,position);
                    }
                });
                break;
            case 1://美股
                viewholder.stlyleOneMenu.setIos(true).setLeftSwipe(true).setSwipeEnable(false);
                break;
            case 2://外汇
                viewholder.stlyleOneMenu.setIos(true).setLeftSwipe(true).setSwipeEnable(false);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the footer in type 0 only. Example: five symbols give 6 rows in type 0
        // and 5 in other types, and an empty type-0 list still shows the footer alone.
        int size = productSymList == null?0:productSymList.size();
        if(quoteAdaptetType == 0) size+=1;
        return size;
    }
    @Override
    public long getItemId(int position) {
        // The position is returned as the id, so an id does not follow a symbol when rows move.
        return position;
    }


    //### standard quote style one update and init sub view////////////////////////////////////////////////////////
    public void updateStyleOneViews(@NonNull  QuoteProductStyleOneItemView viewholder,int position) {
        // Name, label and swipe setup come first, then the price section. A missing ItemModel
        // switches to the placeholder path; otherwise colours, price and change text are filled
        // from the model. The trading state looked up below only feeds the log.
        final long symbolId = mItem.getSymbolId();
        initSourceMarketName(viewholder);
        initStyleOneSwapEnable(viewholder, symbolId, position);
        // Sets a striped background by position parity. haveQuoteInitStyleOneFontColor and
        // styleOneNoQuote may replace it afterwards on the same view, so this call must come
        // before them.
        alternateBackgroud(position, viewholder.itemRootview);
        initItemLabel(viewholder, mItem);
        itemLanguageGuoJiHua(mItem, viewholder);
        Integer state = isTradeHashMap.get(symbolId);
        IXLog.d("oopp id="+symbolId+" state="+state);
        ItemModel itemModel = itemModelHashMap.get(symbolId);
        if (itemModel == null) {
            styleOneNoQuote(viewholder);
        } else {
            haveQuoteInitStyleOneFontColor(viewholder, itemModel);
            havaeQuoteInitRealPrice(viewholder, itemModel);
            haveQuoteInitRange(viewholder, itemModel);
        }
        initPositionInfor(viewholder, symbolId);
    }

    /**
     * Shows the row name and its market name joined by a colon, looking the market name up by the
     * row's market id.
     */
    private  void initSourceMarketName(@NonNull QuoteProductStyleOneItemView viewholder){
        int marketId = mItem.getMaketId();

        String marketName = Constant.marketMarketName.get(marketId);
        viewholder.stockIdTv.setText(mItem.getName() +":"+marketName);
    }

    /**
     * Holder for the first row layout. It finds its child views once, so each bind only sets
     * values.
     */
    public class QuoteProductStyleOneItemView extends RecyclerView.ViewHolder implements View.OnClickListener {
        private SwipeMenuLayout stlyleOneMenu;
        private Button btnDelete;
        private TextView stockNameTv;
        private LinearLayout itemRootview;
        private TextView newestPriceTv1;
        private TextView upDownPercentTv;
        private TextView upDownNumberTv;
        private ImageView upDownArrowIv;
        private TextView stkoptNameTv;
        private TextView optNametTv;
        private TextView stockNumberTv;
        private TextView stockIdTv;

        public QuoteProductStyleOneItemView(@NonNull View convertView) {
            super(convertView);
            AutoUtils.autoSize(convertView);
            stlyleOneMenu = ((SwipeMenuLayout) convertView.findViewById(R.id.style_one_item_menu));
            btnDelete = ((Button) convertView.findViewById(R.id.btnDelete));
            stockNameTv = (TextView) convertView.findViewById(R.id.stock_name_tv);
            itemRootview = (LinearLayout) convertView.findViewById(R.id.item_rootview);
            newestPriceTv1 = (TextView) convertView.findViewById(R.id.newest_price_tv1);
            upDownPercentTv = (TextView) convertView.findViewById(R.id.up_down_percent_tv);
            upDownNumberTv = (TextView) convertView.findViewById(R.id.up_down_number_tv);
            upDownArrowIv = (ImageView) convertView.findViewById(R.id.up_down_arrow_iv);
            stkoptNameTv = (TextView) convertView.findViewById(R.id.stkopt_name_tv);
            optNametTv = (TextView) convertView.findViewById(R.id.opt_namet_tv);
            stockNumberTv = (TextView) convertView.findViewById(R.id.stock_number_tv);
            stockIdTv = (TextView) convertView.findViewById(R.id.stock_id_tv);
            itemRootview.setOnClickListener(this);
        }

        @Override
        public void onClick(@NonNull View v) {
            switch (v.getId()) {
                case R.id.item_rootview:
                    long symbolId = mItem.getSymbolId();
                    IXLinkUtils.linkToSimbolDetailActivity(stockMainActivity, symbolId);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Holder for the second row layout, which has separate sell and buy panels with each price
     * split across three text views.
     */
    private class QuoteProductStyleTwoItemView extends RecyclerView.ViewHolder {
        private SwipeMenuLayout stlyleOneMenu;
        private Button btnDelete;
        private LinearLayout llRootRl;
        private TextView stkoptNameStytwoTv;
        private LinearLayout itemRootview;
        private TextView stpNameStytwoTv;
        private TextView stockNameStytwoTv;
        private TextView stockIdStytwoTv;
        private ImageView upDownArrowStytwoIv;
        private TextView dianchaTv;
        private TextView saleNumberTv1;
        private TextView saleNumberTv2;
        private TextView saleNumberTv3;
        private TextView spreadTv;
        private TextView saleTv;
        private TextView buyNumberTv1;
        private TextView buyNumberTv2;
        private TextView buyNumberTv3;
        private TextView buyTv;
        private RelativeLayout itemHeadLl;
        private LinearLayout buyLl;
        private LinearLayout sellLl;

        public QuoteProductStyleTwoItemView(@NonNull View convertView) {
            super(convertView);
            stlyleOneMenu = ((SwipeMenuLayout) convertView.findViewById(R.id.style_two_item_menu));
            llRootRl = (LinearLayout) convertView.findViewById(R.id.ll_root_rl);
            btnDelete = (Button) convertView.findViewById(R.id.btnDelete);
            stkoptNameStytwoTv = (TextView) convertView.findViewById(R.id.stkopt_name_stytwo_tv);
            itemRootview = (LinearLayout) convertView.findViewById(R.id.syle_two_rootview);
            stpNameStytwoTv = (TextView) convertView.findViewById(R.id.stp_name_stytwo_tv);
            stockNameStytwoTv = (TextView) convertView.findViewById(R.id.stock_name_stytwo_tv);
            stockIdStytwoTv = (TextView) convertView.findViewById(R.id.stock_id_stytwo_tv);
            upDownArrowStytwoIv = (ImageView) convertView.findViewById(R.id.up_down_arrow_stytwo_iv);
            dianchaTv = (TextView) convertView.findViewById(R.id.diancha_tv);
            saleNumberTv1 = (TextView) convertView.findViewById(R.id.sale_number_tv1);
            saleNumberTv2 = (TextView) convertView.findViewById(R.id.sale_number_tv2);
            saleNumberTv3 = (TextView) convertView.findViewById(R.id.sale_number_tv3);
            spreadTv = (TextView) convertView.findViewById(R.id.spread_tv);
            saleTv = (TextView) convertView.findViewById(R.id.sale_tv);
            buyNumberTv1 = (TextView) convertView.findViewById(R.id.buy_number_tv1);
            buyNumberTv2 = (TextView) convertView.findViewById(R.id.buy_number_tv2);
            buyNumberTv3 = (TextView) convertView.findViewById(R.id.buy_number_tv3);
            buyTv = (TextView) convertView.findViewById(R.id.buy_tv);
            itemHeadLl = (RelativeLayout) convertView.findViewById(R.id.item_head_ll);
            buyLl = (LinearLayout) convertView.findViewById(R.id.buy_ll);
            sellLl = (LinearLayout) convertView.findViewById(R.id.sell_ll);
        }
    }

    @SuppressLint("NewApi")
    public void updateStyleTwoViews(@NonNull  QuoteProductStyleTwoItemView viewholder,int position) {
        long id = mItem.getSymbolId();
        String name = mItem.getName();
        initStyleTwoLanguage(mItem, viewholder);
        initStyleTwoMarketName(viewholder);
        initStyleTwoSwapEnable(viewholder,id,position);
        Integer state = isTradeHashMap.get(id);
        IXLog.d("oopp id="+id+"  state="+state);
        ItemModel itemModel = itemModelHashMap.get(id);
        if (itemModel == null) {
            styleTwoNoQuote(viewholder);
        } else {
            haveQuoteInitStyleTwoFontColor(viewholder, itemModel);
            havaeQuoteInitSaleAndBuyPrice(viewholder, itemModel);
            havaeQuoteForamteTime(viewholder, itemModel);
            havaeQuoteInitSpread(viewholder, itemModel);
        }
        // These caption colours are set for every row, so they stay green and red even for rows
        // whose trading state is not 0.
        viewholder.buyTv.setTextColor(Constant.green);
        viewholder.saleTv.setTextColor(Constant.red);
        initStyleTwoItemLabel(viewholder, id,itemModel);

    }

    /**
     * Any exception during the market lookup falls back to showing the name alone, so the bind
     * carries on.
     */
    void  initStyleTwoMarketName(@NonNull  QuoteProductStyleTwoItemView viewholder){
        try {
            long symbolCataId  = mItem.getSymbolCataId();
            int maketId = mItem.getMaketId();
            String marketName = Constant.marketMarketName.get(maketId);
            viewholder.stockIdStytwoTv.setText(mItem.getName()+":"+marketName);
        }catch (Exception e){
            IXLog.d(""+e.getMessage());
            viewholder.stockIdStytwoTv.setText(mItem.getName());
        }
    }


    /**
     * Shows the precomputed spread text exactly as stored in the model.
     */
    private void havaeQuoteInitSpread(@NonNull QuoteProductStyleTwoItemView viewholder, @NonNull ItemModel itemModel) {
        viewholder.spreadTv.setText(itemModel.spreadStr);
    }

    /**
     * Puts the model's formatted time text into dianchaTv.
     */
    private void havaeQuoteForamteTime(@NonNull QuoteProductStyleTwoItemView viewholder, @NonNull ItemModel itemModel) {
        viewholder.dianchaTv.setText(itemModel.formateTime);
    }

    /**
     * Only the first label is shown. Its colour index is capped at the last entry of
     * Constant.colors, so index 9 with 4 colours uses index 3. With no labels the tag becomes
     * INVISIBLE and keeps its space, whereas style one uses GONE.
     */
    private void initStyleTwoItemLabel(@NonNull QuoteProductStyleTwoItemView viewholder, long id, ItemModel itemModel) {
        List<IxHqModel.Label> labels = mItem.getLabels();
        if (labels != null &&labels.size()>0){
            int size = labels.size();
            IxHqModel.Label label = labels.get(0);
            String symbolName = label.getSymbolName();
            viewholder.stkoptNameStytwoTv.setText(symbolName);
            int colourIndex = label.getColour();
            if (colourIndex > Constant.colors.length -1) colourIndex = Constant.colors.length-1;
            viewholder.stkoptNameStytwoTv.setBackgroundResource(Constant.colors[colourIndex]);
            viewholder.stkoptNameStytwoTv.setVisibility(View.VISIBLE);
            viewholder.stpNameStytwoTv.setVisibility(View.GONE);
        }else {
            IXLog.d("product adapter id="+id+" 没有label");
            viewholder.stkoptNameStytwoTv.setVisibility(View.INVISIBLE);
            viewholder.stpNameStytwoTv.setVisibility(View.GONE);

        }
    }

    /**
     * Each side shows a price split into normal text, bold text and pips-ratio text; the low
     * format fills the sell views and the high format the buy views. A null format, or all three
     * parts empty, shows "--" in the first view and blanks in the other two. Otherwise each empty
     * part is hidden with INVISIBLE so the remaining parts keep their positions.
     */
    private void havaeQuoteInitSaleAndBuyPrice(@NonNull QuoteProductStyleTwoItemView viewholder, @NonNull ItemModel itemModel) {
        PriceFormate lowpriceFormate = itemModel.lowpriceFormate;
        if(lowpriceFormate == null){
            viewholder.saleNumberTv1.setText("--");
            viewholder.saleNumberTv1.setVisibility(View.VISIBLE);
            viewholder.saleNumberTv2.setVisibility(View.VISIBLE);
            viewholder.saleNumberTv2.setText("");
            viewholder.saleNumberTv3.setVisibility(View.VISIBLE);
            viewholder.saleNumberTv3.setText("");
        }else {
            // equals is called on each getter's result, so all three parts must be non-null
            // strings.
            if(lowpriceFormate.getNormalStr().equals("")&& lowpriceFormate.getBoldString().equals("")&&lowpriceFormate.getPipsRatioStrx().equals("")) {
                viewholder.saleNumberTv1.setText("--");
                viewholder.saleNumberTv1.setVisibility(View.VISIBLE);
                viewholder.saleNumberTv2.setVisibility(View.VISIBLE);
                viewholder.saleNumberTv2.setText("");
                viewholder.saleNumberTv3.setVisibility(View.VISIBLE);
                viewholder.saleNumberTv3.setText("");
            } else {
                if(!lowpriceFormate.getNormalStr().equals("")) {
                    viewholder.saleNumberTv1.setText(lowpriceFormate.getNormalStr());
                    viewholder.saleNumberTv1.setVisibility(View.VISIBLE);
                } else {
                    viewholder.saleNumberTv1.setVisibility(View.INVISIBLE);
                }
                if(!lowpriceFormate.getBoldString().equals("")) {
                    viewholder.saleNumberTv2.setText(lowpriceFormate.getBoldString());
                    viewholder.saleNumberTv2.setVisibility(View.VISIBLE);
                } else {
                    viewholder.saleNumberTv2.setVisibility(View.INVISIBLE);
                }
                if(!lowpriceFormate.getPipsRatioStrx().equals("")) {
                    viewholder.saleNumberTv3.setText(lowpriceFormate.getPipsRatioStrx());
                    viewholder.saleNumberTv3.setVisibility(View.VISIBLE);
                } else {
                    viewholder.saleNumberTv3.setVisibility(View.INVISIBLE);
                }
            }
        }

        // Same rules as the sell side. The "" prefix below only turns the value into a String.
        PriceFormate highpriceFormate = itemModel.highpriceFormate;
        if(highpriceFormate == null){
            viewholder.buyNumberTv1.setText("--");
            viewholder.buyNumberTv1.setVisibility(View.VISIBLE);
            viewholder.buyNumberTv2.setVisibility(View.VISIBLE);
            viewholder.buyNumberTv2.setText("");
            viewholder.buyNumberTv3.setVisibility(View.VISIBLE);
            viewholder.buyNumberTv3.setText("");
        }else {
            if(highpriceFormate.getNormalStr().equals("")&& highpriceFormate.getBoldString().equals("")&&highpriceFormate.getPipsRatioStrx().equals("")) {
                viewholder.buyNumberTv1.setText("--");
                viewholder.buyNumberTv1.setVisibility(View.VISIBLE);
                viewholder.buyNumberTv2.setVisibility(View.VISIBLE);
                viewholder.buyNumberTv2.setText("");
                viewholder.buyNumberTv3.setVisibility(View.VISIBLE);
                viewholder.buyNumberTv3.setText("");
            } else {
                if(!highpriceFormate.getNormalStr().equals("")) {
                    viewholder.buyNumberTv1.setText(""+highpriceFormate.getNormalStr());
                    viewholder.buyNumberTv1.setVisibility(View.VISIBLE);
                } else {
                    viewholder.buyNumberTv1.setVisibility(View.INVISIBLE);
                }
                if(!highpriceFormate.getBoldString().equals("")) {
                    viewholder.buyNumberTv2.setText(""+highpriceFormate.getBoldString());
                    viewholder.buyNumberTv2.setVisibility(View.VISIBLE);
                } else {
                    viewholder.buyNumberTv2.setVisibility(View.INVISIBLE);
                }
                if(!highpriceFormate.getPipsRatioStrx().equals("")) {
                    viewholder.buyNumberTv3.setText(""+highpriceFormate.getPipsRatioStrx());
                    viewholder.buyNumberTv3.setVisibility(View.VISIBLE);
                } else {
                    viewholder.buyNumberTv3.setVisibility(View.INVISIBLE);
                }
            }
        }

    }

    /**
     * With state 0, the arrow icon and panel background follow the sign of dxHqPrice: negative
     * green, positive red, zero or no first price default. The price digits keep the default
     * colour in all four cases. Any other state, including a missing one, uses the disabled icon,
     * colour and background.
     */
    @SuppressLint("NewApi")
    private void haveQuoteInitStyleTwoFontColor(@NonNull QuoteProductStyleTwoItemView viewholder, @NonNull  ItemModel itemModel) {
        long id = mItem.getSymbolId();
        Integer state = isTradeHashMap.get(id);
        IXLog.d("istrade id+"+id+" 交易状态="+state);
        if (state != null&&state==0) {
            Integer dxHqPrice = itemModel.dxHqPrice;
            if (dxHqPrice == null) {
                IXLog.d("adpter 还没有第一口价");
                viewholder.upDownArrowStytwoIv.setBackgroundResource(Constant.default_icon);
                viewholder.saleNumberTv1.setTextColor(Constant.default_color);
                viewholder.saleNumberTv2.setTextColor(Constant.default_color);
                viewholder.saleNumberTv3.setTextColor(Constant.default_color);
                viewholder.buyNumberTv1.setTextColor(Constant.default_color);
                viewholder.buyNumberTv2.setTextColor(Constant.default_color);
                viewholder.buyNumberTv3.setTextColor(Constant.default_color);
                // setBackground and Context.getDrawable need API 21; older versions use
                // setBackgroundDrawable with Resources.getDrawable instead.
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){   //判断当前系统版本号是否满足要求
                    viewholder.llRootRl.setBackground(IXApplication.getIntance().getDrawable(Constant.quote_style_two__default_bg));
                }
                else{
                    viewholder.llRootRl.setBackgroundDrawable(IXApplication.getIntance().getResources().getDrawable(Constant.quote_style_two__default_bg));
                }
            } else if (dxHqPrice < 0) {
                viewholder.upDownArrowStytwoIv.setBackgroundResource(Constant.green_icon);
                viewholder.saleNumberTv1.setTextColor(Constant.default_color);
                viewholder.saleNumberTv2.setTextColor(Constant.default_color);
                viewholder.saleNumberTv3.setTextColor(Constant.default_color);
                viewholder.buyNumberTv1.setTextColor(Constant.default_color);
                viewholder.buyNumberTv2.setTextColor(Constant.default_color);
                viewholder.buyNumberTv3.setTextColor(Constant.default_color);
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){   //判断当前系统版本号是否满足要求
                    viewholder.llRootRl.setBackground(IXApplication.getIntance().getDrawable(Constant.quote_style_two__green_bg));
                }
                else{
                    viewholder.llRootRl.setBackgroundDrawable(IXApplication.getIntance().getResources().getDrawable(Constant.quote_style_two__green_bg));
                }
            } else if (dxHqPrice == 0) {
                viewholder.upDownArrowStytwoIv.setBackgroundResource(Constant.default_icon);
                viewholder.saleNumberTv1.setTextColor(Constant.default_color);
                viewholder.saleNumberTv2.setTextColor(Constant.default_color);
                viewholder.saleNumberTv3.setTextColor(Constant.default_color);
                viewholder.buyNumberTv1.setTextColor(Constant.default_color);
                viewholder.buyNumberTv2.setTextColor(Constant.default_color);
                viewholder.buyNumberTv3.setTextColor(Constant.default_color);
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){   //判断当前系统版本号是否满足要求
                    viewholder.llRootRl.setBackground(IXApplication.getIntance().getDrawable(Constant.quote_style_two__default_bg));
                }
                else{
                    viewholder.llRootRl.setBackgroundDrawable(IXApplication.getIntance().getResources().getDrawable(Constant.quote_style_two__default_bg));
                }
            } else {
                viewholder.upDownArrowStytwoIv.setBackgroundResource(Constant.red_icon);
                viewholder.saleNumberTv1.setTextColor(Constant.default_color);
                viewholder.saleNumberTv2.setTextColor(Constant.default_color);
                viewholder.saleNumberTv3.setTextColor(Constant.default_color);
                viewholder.buyNumberTv1.setTextColor(Constant.default_color);
                viewholder.buyNumberTv2.setTextColor(Constant.default_color);
                viewholder.buyNumberTv3.setTextColor(Constant.default_color);
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){   //判断当前系统版本号是否满足要求
                    viewholder.llRootRl.setBackground(IXApplication.getIntance().getDrawable(Constant.quote_style_two_red_bg));
                }
                else{
                    viewholder.llRootRl.setBackgroundDrawable(IXApplication.getIntance().getResources().getDrawable(Constant.quote_style_two_red_bg));
                }
            }
        } else {
            viewholder.upDownArrowStytwoIv.setBackgroundResource(Constant.enbale_icon);
            viewholder.saleNumberTv1.setTextColor(Constant.enbale_color);
            viewholder.saleNumberTv2.setTextColor(Constant.enbale_color);
            viewholder.saleNumberTv3.setTextColor(Constant.enbale_color);
            viewholder.buyNumberTv1.setTextColor(Constant.enbale_color);
            viewholder.buyNumberTv2.setTextColor(Constant.enbale_color);
            viewholder.buyNumberTv3.setTextColor(Constant.enbale_color);
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){   //判断当前系统版本号是否满足要求
                viewholder.llRootRl.setBackground(IXApplication.getIntance().getDrawable(Constant.quote_style_two__enable_bg));
            }
            else{
                viewholder.llRootRl.setBackgroundDrawable(IXApplication.getIntance().getResources().getDrawable(Constant.quote_style_two__enable_bg));
            }
        }
    }

    /**
     * Placeholder for a style-two row with no ItemModel. With state 0 both sides show "--" in
     * default colours. Otherwise only the disabled colours, icon and background are set, and the
     * price text is left as it was.
     */
    @SuppressLint("NewApi")
    private void styleTwoNoQuote(@NonNull QuoteProductStyleTwoItemView viewholder) {
        long id = mItem.getSymbolId();
        Integer state = isTradeHashMap.get(id);
        IXLog.d("istrade id+"+id+" 交易状态="+state);
        if (state != null&&state==0) {
            viewholder.upDownArrowStytwoIv.setBackgroundResource(Constant.default_icon);
            viewholder.saleNumberTv1.setTextColor(Constant.default_color);
            viewholder.saleNumberTv2.setTextColor(Constant.default_color);
            viewholder.saleNumberTv3.setTextColor(Constant.default_color);
            viewholder.saleNumberTv1.setText("--");
            viewholder.saleNumberTv1.setVisibility(View.VISIBLE);
            viewholder.saleNumberTv2.setText("");
            viewholder.saleNumberTv2.setVisibility(View.VISIBLE);
            viewholder.saleNumberTv3.setText("");
            viewholder.saleNumberTv3.setVisibility(View.VISIBLE);
            viewholder.buyNumberTv1.setTextColor(Constant.default_color);
            viewholder.buyNumberTv2.setTextColor(Constant.default_color);
            viewholder.buyNumberTv3.setTextColor(Constant.default_color);
            viewholder.buyNumberTv1.setText("--");
            viewholder.buyNumberTv1.setVisibility(View.VISIBLE);
            viewholder.buyNumberTv2.setText("");
            viewholder.buyNumberTv2.setVisibility(View.VISIBLE);
            viewholder.buyNumberTv3.setText("");
            viewholder.buyNumberTv3.setVisibility(View.VISIBLE);
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){   //判断当前系统版本号是否满足要求
                viewholder.llRootRl.setBackground(IXApplication.getIntance().getDrawable(Constant.quote_style_two__default_bg));
            }
            else{
                viewholder.llRootRl.setBackgroundDrawable(IXApplication.getIntance().getResources().getDrawable(Constant.quote_style_two__default_bg));
            }
        } else {
            viewholder.upDownArrowStytwoIv.setBackgroundResource(Constant.enbale_icon);
            viewholder.saleNumberTv1.setTextColor(Constant.enbale_color);
            viewholder.saleNumberTv2.setTextColor(Constant.enbale_color);
            viewholder.saleNumberTv3.setTextColor(Constant.enbale_color);
            viewholder.buyNumberTv1.setTextColor(Constant.enbale_color);
            viewholder.buyNumberTv2.setTextColor(Constant.enbale_color);
            viewholder.buyNumberTv3.setTextColor(Constant.enbale_color);
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){   //判断当前系统版本号是否满足要求
                viewholder.llRootRl.setBackground(IXApplication.getIntance().getDrawable(Constant.quote_style_two__enable_bg));
            }
            else{
                viewholder.llRootRl.setBackgroundDrawable(IXApplication.getIntance().getResources().getDrawable(Constant.quote_style_two__enable_bg));
            }
        }
    }

    /**
     * Shows the model's getLanguage() value as the row's display name.
     */
    private void initStyleTwoLanguage(IxHqModel mItem, @NonNull QuoteProductStyleTwoItemView viewholder) {
        String language = mItem.getLanguage();
        viewholder.stockNameStytwoTv.setText(language);
    }

    /**
     * Handles a batch of previous-close responses. Each entry with a stock id is cached, and if
     * its symbol is listed, its ItemModel is recomputed together with the cached quote. A single
     * whole-list redraw is posted afterwards instead of one per symbol, even when no symbol
     * matched.
     */
    public void updateZuoShouJia(@Nullable IXResponseParam params) {
        IXLog.d("ttoouu  rrr1 昨日收盘价 回来了");
        if (params != null) {
            Object object = params.getObject();
            if (object != null) {
                // Unchecked cast: the payload must be a list of IXTagLastCloseRsp, or a
                // ClassCastException is thrown here or when an element is read.
                ArrayList<IXTagLastCloseRsp> lists = (ArrayList<IXTagLastCloseRsp>) object;
                int size = 0;
                if(lists != null) {
                    size = lists.size();
                    // Held over the whole batch so that a concurrent list change cannot shift
                    // indexes between the index lookup and productSymList.get.
                    lock.lock();
                    try {
                    for (int i = 0; i < lists.size(); i++) {
                        IXTagLastCloseRsp ixTagLastCloseRsp = lists.get(i);
                        IXStkID stkID = ixTagLastCloseRsp.getStkID();

                        if (stkID != null) {

                            long symbolId = stkID.getnCodeID();
                            IXLog.d("zsj qzj 昨日收盘价 symbolId=" + symbolId + " ixTagLastCloseRsp=" + ixTagLastCloseRsp.getnLastClose());
                            zuoShouJiaHashMap.put(symbolId, ixTagLastCloseRsp);
                            Integer toIndex = symbolIdToIndex.get(symbolId);
                            // Skips ids not in the list; the size check also rejects an index that
                            // no longer fits.
                            if (toIndex != null && toIndex < productSymList.size()) {
                                ItemModel itemModel = itemModelHashMap.get(symbolId);
                                // A missing model is created and registered so the recompute has a
                                // model to write into.
                                if (itemModel == null) {
                                    synchronized (ItemModel.class) {
                                        if (itemModel == null) {
                                            itemModel = new ItemModel();
                                            itemModelHashMap.put(symbolId,itemModel);
                                        }
                                    }
                                }
                                IXLog.d("ggg toIndex != null  ="+Thread.currentThread().getName()+"params");
                                // toIndex comes from symbolIdToIndex and was checked against
                                // the list size above.
                                IxHqModel currentSymbol = productSymList.get(toIndex);
                                // Null until a quote for this symbol has arrived; it is passed to
                                // updateItemModel as is.
                                IXTagQuoteRsp ixTagQuoteRsp = cacheQuoteRsp.get(symbolId);
                                IXLog.d("ixTagLastCloseRsp 最新的="+ixTagLastCloseRsp);
                                QuoteUtil.updateItemModel(itemModel,ixTagQuoteRsp,currentSymbol,ixTagLastCloseRsp);
                            } else {
                                IXLog.d("昨日收盘价回来了 刷新行情，列表中不存在这个symbolId对应的Index" + symbolId);
                            }
                        }
                    }
                    } finally {
                        lock.unlock();
                    }
                }
                IXLog.d("ttoouu  rrr1 昨日收盘价 回来了" +" "+" size="+size);
                // Sent after the lock is released. The handler redraws only if the list is not
                // scrolling.
                Message message = mUIHandle.obtainMessage();
                message.what = refreshHQZuoShouJia;
                mUIHandle.sendMessage(message);
                IXLog.d("rrr2 昨日收盘价 size=" + zuoShouJiaHashMap.size());
            }
        }
    }

    /**
     * Asks for a whole-list redraw without changing any data; the same idle-scroll check in the
     * handler applies.
     */
    public void refreshZuoShou(){
        Message message = mUIHandle.obtainMessage();
        message.what = refreshHQZuoShouJia;
        mUIHandle.sendMessage(message);
        IXLog.d("rrr2 昨日收盘价 size=" + zuoShouJiaHashMap.size());
    }

    /**
     * Looks up the volume held for this symbol under the current account id. With no entry the
     * count is hidden with INVISIBLE, so the layout keeps its space; otherwise the number is
     * shown.
     */
    private void initPositionInfor(@NonNull QuoteProductStyleOneItemView viewholder, long id) {
        long accountId = SharedPreferencesUtils.getInstance().getAccountId();

        Integer aVolume = IXDataManager.getInstance().getSymbolVolume(accountId).get(id);
        if (aVolume == null) {
            viewholder.stockNumberTv.setVisibility(View.INVISIBLE);
        } else {
            viewholder.stockNumberTv.setVisibility(View.VISIBLE);
            Integer volume = aVolume;
            viewholder.stockNumberTv.setText(String.valueOf(volume));
        }


    }

    /**
     * A null or empty change string shows "--". Both views are made visible in every case, which
     * undoes any visibility left by a recycled holder.
     */
    private void haveQuoteInitRange(@NonNull QuoteProductStyleOneItemView viewholder, @NonNull ItemModel itemModel) {
        IXLog.d("haveQuoteInitRange 风格1涨跌幅 以及涨跌幅  "+itemModel.dPriceStr);
        IXLog.d("haveQuoteInitRange 风格1涨跌幅 以及涨跌幅  "+itemModel.rangePercentageStr);
        if(itemModel.dPriceStr == null||itemModel.dPriceStr.equals("")) {
            viewholder.upDownNumberTv.setText("--");
            viewholder.upDownNumberTv.setVisibility(View.VISIBLE);
        } else {
            viewholder.upDownNumberTv.setText(itemModel.dPriceStr);
            viewholder.upDownNumberTv.setVisibility(View.VISIBLE);
        }
        if(itemModel.rangePercentageStr == null||itemModel.rangePercentageStr.equals("")) {
            viewholder.upDownPercentTv.setText("--");
            viewholder.upDownPercentTv.setVisibility(View.VISIBLE);
        } else {
            viewholder.upDownPercentTv.setText(itemModel.rangePercentageStr);
            viewholder.upDownPercentTv.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void havaeQuoteInitRealPrice(@NonNull QuoteProductStyleOneItemView viewholder, @NonNull ItemModel itemModel) {
        String nPriceStr = itemModel.nPriceStr;
        if (nPriceStr == null || nPriceStr.equals("")) {
            viewholder.newestPriceTv1.setText("--");
            viewholder.newestPriceTv1.setVisibility(View.VISIBLE);
        } else {
            viewholder.newestPriceTv1.setText(nPriceStr);
            viewholder.newestPriceTv1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With state 0, the arrow, price colour and background follow dxHqPrice (negative green,
     * positive red, zero or null default). The change texts follow dPrice separately. Example:
     * dxHqPrice 1 and dPrice -0.5 give a red price and arrow with green change figures. Other
     * states grey the texts and leave the striped background in place.
     */
    @SuppressLint("NewApi")
    private void haveQuoteInitStyleOneFontColor(@NonNull QuoteProductStyleOneItemView viewholder, @NonNull  ItemModel itemModel) {
        long id = mItem.getSymbolId();
        Integer state = isTradeHashMap.get(id);
        IXLog.d("istrade id+"+id+" 交易状态="+state);
        if (state != null&&state==0) {
            Integer dxHqPrice = itemModel.dxHqPrice;
            IXLog.d("haveQuoteInitStyleOneFontColor dxHqPrice="+dxHqPrice);
            if (dxHqPrice == null) {
                IXLog.d("adpter 还没有第一口价");
                viewholder.upDownArrowIv.setBackgroundResource(Constant.default_icon);
                viewholder.upDownArrowIv.setVisibility(View.VISIBLE);
                viewholder.newestPriceTv1.setTextColor(Constant.default_color);
                // Before API 21 the background is set by resource id instead of by drawable.
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){   //判断当前系统版本号是否满足要求
                    viewholder.itemRootview.setBackground(IXApplication.getIntance().getDrawable(Constant.quote_default_bg));
                }
                else{
                    viewholder.itemRootview.setBackgroundResource(Constant.quote_default_bg);
                }
            } else if (dxHqPrice < 0) {
                viewholder.upDownArrowIv.setBackgroundResource(Constant.green_icon);
                viewholder.upDownArrowIv.setVisibility(View.VISIBLE);
                viewholder.newestPriceTv1.setTextColor(Constant.green);
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){   //判断当前系统版本号是否满足要求
                    viewholder.itemRootview.setBackground(IXApplication.getIntance().getDrawable(Constant.quote_green_bg));
                }
                else{
                    viewholder.itemRootview.setBackgroundResource(Constant.quote_green_bg);
                }
            } else if (dxHqPrice == 0) {
                viewholder.upDownArrowIv.setBackgroundResource(Constant.default_icon);
                viewholder.upDownArrowIv.setVisibility(View.VISIBLE);
                viewholder.newestPriceTv1.setTextColor(Constant.default_color);
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){   //判断当前系统版本号是否满足要求
                    viewholder.itemRootview.setBackground(IXApplication.getIntance().getDrawable(Constant.quote_default_bg));
                }
                else{
                    viewholder.itemRootview.setBackgroundResource(Constant.quote_default_bg);
                }
            } else {
                viewholder.upDownArrowIv.setBackgroundResource(Constant.red_icon);
                viewholder.upDownArrowIv.setVisibility(View.VISIBLE);
                viewholder.newestPriceTv1.setTextColor(Constant.red);
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){   //判断当前系统版本号是否满足要求
                    viewholder.itemRootview.setBackground(IXApplication.getIntance().getDrawable(Constant.quote_red_bg));
                }
                else{
                    viewholder.itemRootview.setBackgroundResource(Constant.quote_red_bg);
                }
            }
            // dPrice is compared exactly: above 0 is red, exactly 0.0 is default, anything below
            // is green.
            double dPrice = itemModel.dPrice;
            if (dPrice > 0) {
                viewholder.upDownNumberTv.setTextColor(Constant.red);
                viewholder.upDownPercentTv.setTextColor(Constant.red);
            } else if (dPrice == 0) {
                viewholder.upDownNumberTv.setTextColor(Constant.default_color);
                viewholder.upDownPercentTv.setTextColor(Constant.default_color);
            } else {
                viewholder.upDownNumberTv.setTextColor(Constant.green);
                viewholder.upDownPercentTv.setTextColor(Constant.green);
            }
        } else {
            IXLog.d("vbkl 不可交易");
            viewholder.upDownArrowIv.setBackgroundResource(Constant.enbale_icon);
            viewholder.upDownArrowIv.setVisibility(View.VISIBLE);
            viewholder.newestPriceTv1.setTextColor(Constant.enbale_color);
            viewholder.upDownNumberTv.setTextColor(Constant.enbale_color);
            viewholder.upDownPercentTv.setTextColor(Constant.enbale_color);
        }
    }
    /**
     * Placeholder for a style-one row with no ItemModel. Both branches show "--" for price and
     * change and differ only in colours, icon and background: default for state 0, disabled
     * otherwise.
     */
    @SuppressLint("NewApi")
    private void styleOneNoQuote(@NonNull  QuoteProductStyleOneItemView viewholder) {
        long id = mItem.getSymbolId();
        Integer state = isTradeHashMap.get(id);
        IXLog.d("istrade id+"+id+" 交易状态="+state);
        if (state != null&&state==0) {
            viewholder.upDownArrowIv.setBackgroundResource(Constant.default_icon);
            viewholder.upDownArrowIv.setVisibility(View.VISIBLE);
            viewholder.newestPriceTv1.setTextColor(Constant.default_color);
            viewholder.newestPriceTv1.setText("--");
            viewholder.newestPriceTv1.setVisibility(View.VISIBLE);
            viewholder.upDownNumberTv.setTextColor(Constant.default_color);
            viewholder.upDownPercentTv.setTextColor(Constant.default_color);
            viewholder.upDownNumberTv.setText("--");
            viewholder.upDownNumberTv.setVisibility(View.VISIBLE);
            viewholder.upDownPercentTv.setText("--");
            viewholder.upDownPercentTv.setVisibility(View.VISIBLE);
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){   //判断当前系统版本号是否满足要求
                viewholder.itemRootview.setBackground(IXApplication.getIntance().getDrawable(Constant.quote_default_bg));
            }
            else{
                viewholder.itemRootview.setBackgroundResource(Constant.quote_default_bg);
            }
        } else {
            viewholder.upDownArrowIv.setBackgroundResource(Constant.enbale_icon);
            viewholder.upDownArrowIv.setVisibility(View.VISIBLE);
            viewholder.newestPriceTv1.setTextColor(Constant.enbale_color);
            viewholder.newestPriceTv1.setText("--");
            viewholder.newestPriceTv1.setVisibility(View.VISIBLE);
            viewholder.upDownNumberTv.setTextColor(Constant.enbale_color);
            viewholder.upDownPercentTv.setTextColor(Constant.enbale_color);
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){   //判断当前系统版本号是否满足要求
                viewholder.itemRootview.setBackground(IXApplication.getIntance().getDrawable(Constant.quote_enable_bg));
            }
            else{
                viewholder.itemRootview.setBackgroundResource(Constant.quote_enable_bg);
            }
            viewholder.upDownNumberTv.setText("--");
            viewholder.upDownNumberTv.setVisibility(View.VISIBLE);
            viewholder.upDownPercentTv.setText("--");
            viewholder.upDownPercentTv.setVisibility(View.VISIBLE);
        }
    }

    //国家话和中文
    private void itemLanguageGuoJiHua(@NonNull IxHqModel mItem, @NonNull QuoteProductStyleOneItemView viewholder) {
        String language = mItem.getLanguage();
        viewholder.stockNameTv.setText(language);
    }

    /**
     * Applies the same first-label and colour-cap rules as initStyleTwoItemLabel. With no labels
     * the tag becomes GONE and frees its space.
     */
    private void initItemLabel(@NonNull QuoteProductStyleOneItemView viewholder, @NonNull IxHqModel mItem) {
            List<IxHqModel.Label> labels = mItem.getLabels();
            if (labels != null && labels.size() > 0) {
                int size = labels.size();
                IxHqModel.Label label = labels.get(0);
                String symbolName = label.getSymbolName();
                viewholder.stkoptNameTv.setText(symbolName);
                int colourIndex = label.getColour();
                if (colourIndex > Constant.colors.length - 1)
                    colourIndex = Constant.colors.length - 1;
                viewholder.stkoptNameTv.setBackgroundResource(Constant.colors[colourIndex]);
                viewholder.stkoptNameTv.setVisibility(View.VISIBLE);
                viewholder.optNametTv.setVisibility(View.GONE);
            } else {
                viewholder.stkoptNameTv.setVisibility(View.GONE);
                viewholder.optNametTv.setVisibility(View.GONE);
            }
    }


    /**
     * @param position
     * @param convertView 间隔背景改变
     */
    private void alternateBackgroud(int position, @NonNull View convertView) {
        // Even positions get white and odd positions the other tint; for example, rows 0, 2 and 4
        // share one background.
        final int index = position % 2;
        if (index == 0) {
            convertView.setBackgroundResource(R.drawable.white);
        } else {
            convertView.setBackgroundResource(R.drawable.cfafcfe);
        }
    }

    //########## update list quote dynamically
    //updateZuoShouModel 更新昨日收盘价
    public void updateZuoShouModel(Object object) {

        // Unlike updateZuoShouJia, sends each previous close through checkCalculate, which caches
        // it, recomputes the model and posts one single-row redraw per listed symbol. The object
        // must be a non-null list of IXTagLastCloseRsp, since size() is called on it directly.
        ArrayList<IXTagLastCloseRsp> ixTagLastCloseRsps = (ArrayList<IXTagLastCloseRsp>) object;
        int size = ixTagLastCloseRsps.size();
        IXLog.d("ttoouu rrr0 昨日收盘价1 size=" + size);
        for (int i = 0; i < size; i++) {
            IXTagLastCloseRsp ixTagLastCloseRsp = ixTagLastCloseRsps.get(i);
            IXStkID stkID = ixTagLastCloseRsp.getStkID();
            if (stkID != null) {
                long symbolId = stkID.getnCodeID();
                IXLog.d("ttoouu zsj qzj 昨日收盘价 symbolId=" + symbolId + " ixTagLastCloseRsp=" + ixTagLastCloseRsp.getnLastClose());
                checkCalculate(symbolId,ixTagLastCloseRsp,null);
            }
        }
        IXLog.d("ttoouu rrr0 昨日收盘价2 size=" + size);

    }

    /**
     * Entry point for a single live quote; only IXTagQuoteRsp payloads are handled. Any exception,
     * such as a null stock id, is logged here and does not reach the caller.
     */
    public void refresh(@Nullable IXResponseParam params) {
        try {
            IXLog.d("ggg refresh ="+Thread.currentThread().getName()+"params");
        if (params == null) {
            return;
        } else {
            Object object = params.getObject();
            if (object != null && object instanceof IXTagQuoteRsp) {
                IXTagQuoteRsp rsp = (IXTagQuoteRsp) object;
                IXStkID stk = rsp.getStk();
                long symbolID = stk.getnCodeID();
                // Passing null for the close keeps the previously cached close in checkCalculate.
                checkCalculate(symbolID,null,rsp);
                }
            }
        }catch (Exception e){
            IXLog.d("kk"+e.getMessage());
        }
    }

    /**
     * Stores whichever response is non-null, then recomputes the ItemModel from the latest cached
     * pair, so a quote and a close that arrive separately end up combined. Example: the close for
     * id 7 arrives first and the model is built with a null quote; when id 7's quote arrives, the
     * model is rebuilt with both. A row redraw is posted only for indexed symbols.
     */
    private void checkCalculate(long symbolID,IXTagLastCloseRsp ixTagLastCloseRsp, IXTagQuoteRsp rsp) {
        try {
            lock.lock();//获取锁
            //缓存昨日收盘价
            if(ixTagLastCloseRsp != null) zuoShouJiaHashMap.put(symbolID, ixTagLastCloseRsp);
            //缓存行情
            if(rsp != null) cacheQuoteRsp.put(symbolID, rsp);
            //从缓存中获取昨日收盘价
            IXTagLastCloseRsp rsp1 = zuoShouJiaHashMap.get(symbolID);
            //从缓存中获取行情
            IXTagQuoteRsp rsp2 = cacheQuoteRsp.get(symbolID);
            Integer toIndex = symbolIdToIndex.get(symbolID);
            if (toIndex != null && productSymList.size() >0 && toIndex<productSymList.size()) {
                int index = toIndex;
                IxHqModel ixHqModel = productSymList.get(index);
                // Expected to exist, because the constructor and rebuildSymbolIndex add a model
                // for every indexed id.
                ItemModel itemModel = itemModelHashMap.get(symbolID);
                IXLog.d("ttoouu  checkCalculate   ");
                QuoteUtil.updateItemModel(itemModel, rsp2, ixHqModel, rsp1);
                // The index is posted instead of notified directly because this method may run off
                // the main thread. The index is the one current while the lock was held.
                Message message = mUIHandle.obtainMessage();
                message.what = refreshHQItem;
                message.obj = index;
                mUIHandle.sendMessage(message);
            } else {
                IXLog.d("ttoouu 行情回来了，列表中不存在这个symbolId对应的Index" + symbolID);
            }
        }finally {
            lock.unlock();
        }
    }

    /**
     * Notifies one row only when no bind is running and the list is idle. A skipped update is not
     * retried here; the row shows the newer model the next time it is bound.
     */
    public synchronized void refreshData(int index){
        if (!onBind) {
            if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                notifyItemChanged(index);
                IXLog.d("有刷新"+ recyclerView.getScrollState()+"｜"+recyclerView.isComputingLayout());
            } else {
                IXLog.d("没有刷新");
            }
        }
    }


    /**
     * Removes a symbol from the optional list. It finds the local subscription record for the
     * symbol and sends a delete request built from the first record's id and account id. On
     * success it deletes the local records and removes the row. When no local record exists,
     * nothing is sent.
     */
    private void deleteOptinalLogic(@Nullable final QuoteRecycleProductAdapter.QuoteProductStyleOneItemView viewholderStyleOne,@Nullable final QuoteRecycleProductAdapter.QuoteProductStyleTwoItemView viewholderStyleTwo,final long symbolId, final int position) {
        if (ixdbSymbolSubMgr == null) {
            ixdbSymbolSubMgr = new IXDBSymbolSubMgr(IXApplication.getIntance());
        }
        List<IxItemSymbolSub.item_symbol_sub> itemSymbolSubs = ixdbSymbolSubMgr.querySymbolSubBySymbolId(symbolId);
        if (itemSymbolSubs != null && itemSymbolSubs.size() > 0) {
            IxItemSymbolSub.item_symbol_sub item_symbol_sub = itemSymbolSubs.get(0);
            long id = item_symbol_sub.getId();
            long accountid = item_symbol_sub.getAccountid();
            final IxProtoSymbolSub.proto_symbol_sub_delete.Builder deleteSymbolSub = IxProtoSymbolSub.proto_symbol_sub_delete.newBuilder();
            deleteSymbolSub.setId(id);
            deleteSymbolSub.setAccountid(accountid);
            //auth
            IxProtoHeader.item_header.Builder header = IxProtoHeader.item_header.newBuilder();
            String currentUserToken = SharedPreferencesUtils.getInstance().getUserToken();
            header.setToken(currentUserToken);
            IxProtoHeader.item_header head_build = header.build();
            deleteSymbolSub.setHeader(head_build);

            final IxProtoSymbolSub.proto_symbol_sub_delete build = deleteSymbolSub.build();
            byte[] bodys = build.toByteArray();
            // Changes to the list and toasts go through runOnUiThread, because this callback is
            // not assumed to run on the UI thread.
            IXTrade.deleteOptional(bodys, new IXTCPCallBack() {
                @Override
                public void onSuccess(@NonNull IXResponseParam params) {
                    String cmd = params.getCmd();
                    Object object = params.getObject();
                    // Only responses whose cmd equals "8403" are handled, so cmd must be non-null.
                    if (cmd.equals("8403")) {
                        final IxProtoSymbolSub.proto_symbol_sub_delete proto_symbol_sub_delete = (IxProtoSymbolSub.proto_symbol_sub_delete) object;
                        final int result = proto_symbol_sub_delete.getResult();
                        if (Constant.RESULT_OK == result) {
                            long id = proto_symbol_sub_delete.getId();
                            IXDBSymbolSubMgr ixdbSymbolSubMgr = new IXDBSymbolSubMgr(IXApplication.getIntance());
                            long accountid = proto_symbol_sub_delete.getAccountid();
                            // The local subscription records are deleted before the UI is updated.
                            ixdbSymbolSubMgr.deleteBatchSymbolSub(id, accountid);
                            stockMainActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        lock.lock();
                                        try {
                                            // Removes the position captured at bind time, then
                                            // rebuilds the index so that later quote updates find
                                            // the shifted rows.
                                            productSymList.remove(position);
                                            rebuildSymbolIndex();
                                        } finally {
                                            lock.unlock();
                                        }
                                        notifyItemRemoved(position);
                                        // Rebinding from the removed position onward refreshes the
                                        // stripe colours and the positions captured by the
                                        // remaining rows' delete handlers.
                                        notifyItemRangeChanged(position, getItemCount());
                                        // Tells the listener whether the list is now empty.
                                        if(onRefreshSubcribe!=null)
                                            onRefreshSubcribe.refreshUI(productSymList.size() == 0);
                                        IxToast.toast(IXApplication.getIntance(), IXApplication.getIntance().getResources().getString(R.string.delete_optional_success).toString() );
                                    }catch (Exception e){
                                        if(onRefreshSubcribe!=null)
                                            onRefreshSubcribe.refreshUI(productSymList.size() == 0 ? true : false);
                                    }
                                }
                            });


                        } else {
                            // A result other than OK shows a tip built from the result code and
                            // the response comment.
                            final String tips = IXDBUtils.getTips(IXApplication.getIntance(), String.valueOf(proto_symbol_sub_delete.getResult()), proto_symbol_sub_delete.getComment());
                            stockMainActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    IxToast.toast(IXApplication.getIntance(), tips);
                                }
                            });
                        }
                    }
                }

                @Override
                public void onFailure(IXResponseParam params) {

                }
            });


        }
    }

    /**
     * Callback to the list owner after a deletion; the flag is true when no symbols remain.
     */
    public interface OnRefreshSubcribe{
        public void refreshUI(boolean empty);
    }

    /**
     * Holder for the footer row; onBindViewHolder makes its view open the search screen.
     */
    private class QuoteProductFootItemView extends RecyclerView.ViewHolder{
        private LinearLayout footview;

        public QuoteProductFootItemView(@NonNull View convertView) {
            super(convertView);
            footview = (LinearLayout) convertView.findViewById(R.id.footview);
        }
    }
}
