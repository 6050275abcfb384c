/*
 * Maps depth quotes between the network bean IXTagQuoteRsp and the IxTagQuoteRspDB table. Prices,
 * volumes, time and tick are copied field by field, and the trade-item list is packed into a
 * single text column. Saving works two ways: a map of responses is written as one batch, or one
 * response is written through a single reused entity. The query rebuilds a bean from the first row
 * whose code id matches. It turns the text column back into items with the inverse of the same
 * format, so the writer and the reader must keep that format in step.
 */
package com.syveno.android.core.api.db.ixdbimpl;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.syveno.android.core.api.db.IXTagQuoteRspDao;
import com.syveno.android.core.bean.tcp.struct.IXStkID;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteTradeItem;
import com.syveno.android.core.common.IXLog;

import de.greenrobot.dao.query.QueryBuilder;

import ix.db.bean.IxTagQuoteRspDB;
import ix.db.bean.dao.IxTagQuoteRspDBDao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class IXDBTagQuoteRspMgr extends IXDBBaseDaoMgr<IxTagQuoteRspDB> implements IXTagQuoteRspDao {

    /**
     * Reused by every call of the single-response save, so each call overwrites every field that
     * the previous call set before writing it again.
     */
    private IxTagQuoteRspDB ixTagQuoteRspDB;
    private IxTagQuoteTradeItemMgr ixTagQuoteTradeItemMgr;

    public IXDBTagQuoteRspMgr(Context context) {
        super(context);
        ixTagQuoteRspDB = new IxTagQuoteRspDB();
        ixTagQuoteTradeItemMgr = new IxTagQuoteTradeItemMgr(context);
    }

    /**
     * Save Ixtagquoterespdb.
     *
     * @param cacheQuoteRsp  cacheQuoteRsp
     */
    @Override
    public void saveIXTagQuoteRsps( @Nullable ConcurrentHashMap<Long, IXTagQuoteRsp> cacheQuoteRsp){
        // A null or empty map returns without any database call.
        if(cacheQuoteRsp==null||cacheQuoteRsp.size()==0){
            return;
        }
        Iterator<Map.Entry<Long, IXTagQuoteRsp>> iter = cacheQuoteRsp.entrySet().iterator();
        List<IxTagQuoteRspDB> dbIxTagQuoteRspList=new ArrayList<>();
        while(iter.hasNext()){
            // A fresh entity for each entry keeps every list element a separate row object in the
            // batch.
            IxTagQuoteRspDB ixTagQuoteRspDB=new IxTagQuoteRspDB();
            Map.Entry<Long, IXTagQuoteRsp> entry = iter.next();
            IXTagQuoteRsp ixTagQuoteRsp = entry.getValue();
            IXStkID stk = ixTagQuoteRsp.getStk();
            long nCodeID = stk.getnCodeID();
            ixTagQuoteRspDB.setCodeId(nCodeID);
            int cExchID = stk.getcExchID();
            // The exchange id is kept as its decimal text, for example 3 becomes "3";
            // queryIXTagQuoteRsps parses it back with Integer.parseInt.
            ixTagQuoteRspDB.setExchID(cExchID+"");
            long n1970Time = ixTagQuoteRsp.getN1970Time();
            ixTagQuoteRspDB.setTime(n1970Time);
            int nOpen = ixTagQuoteRsp.getnOpen();
            ixTagQuoteRspDB.setOpen(nOpen);
            int nHigh = ixTagQuoteRsp.getnHigh();
            ixTagQuoteRspDB.setHigh(nHigh);
            int nLow = ixTagQuoteRsp.getnLow();
            ixTagQuoteRspDB.setLow(nLow);
            int nPrice = ixTagQuoteRsp.getnPrice();
            ixTagQuoteRspDB.setPrice(nPrice);
            long nVolume = ixTagQuoteRsp.getnVolume();
            ixTagQuoteRspDB.setVolume(nVolume);
            long nAmount = ixTagQuoteRsp.getnAmount();
            ixTagQuoteRspDB.setAmount(nAmount);
            int nTick = ixTagQuoteRsp.getnTick();
            ixTagQuoteRspDB.setTick(nTick);
            // Null when the response has no trade items; the query relies on that null to skip
            // parsing.
            String str = tradeItemToString(ixTagQuoteRsp);
            ixTagQuoteRspDB.setItemStr(str);
            dbIxTagQuoteRspList.add(ixTagQuoteRspDB);
        }
        // The batch result is only logged; callers get no signal of failure.
        boolean b = insertMultObject(dbIxTagQuoteRspList);
        IXLog.d("b="+b);
    }

    @Override
    public void saveIXTagQuoteRsps(@Nullable IXTagQuoteRsp ixTagQuoteRsp){
        // Unlike the map version, this one skips a response whose trade-item list is null or
        // empty, so nothing is written for it.
        if(ixTagQuoteRsp==null || ixTagQuoteRsp.getIxTagQuoteTradeItems()==null
                ||ixTagQuoteRsp.getIxTagQuoteTradeItems().size()==0){
            return;
        }
        IXStkID stk = ixTagQuoteRsp.getStk();
        long nCodeID = stk.getnCodeID();
        ixTagQuoteRspDB.setCodeId(nCodeID);
        int cExchID = stk.getcExchID();
        ixTagQuoteRspDB.setExchID(cExchID+"");
        long n1970Time = ixTagQuoteRsp.getN1970Time();
        ixTagQuoteRspDB.setTime(n1970Time);
        int nOpen = ixTagQuoteRsp.getnOpen();
        ixTagQuoteRspDB.setOpen(nOpen);
        int nHigh = ixTagQuoteRsp.getnHigh();
        ixTagQuoteRspDB.setHigh(nHigh);
        int nLow = ixTagQuoteRsp.getnLow();
        ixTagQuoteRspDB.setLow(nLow);
        int nPrice = ixTagQuoteRsp.getnPrice();
        ixTagQuoteRspDB.setPrice(nPrice);
        long nVolume = ixTagQuoteRsp.getnVolume();
        ixTagQuoteRspDB.setVolume(nVolume);
        long nAmount = ixTagQuoteRsp.getnAmount();
        ixTagQuoteRspDB.setAmount(nAmount);
        int nTick = ixTagQuoteRsp.getnTick();
        ixTagQuoteRspDB.setTick(nTick);
        String str = tradeItemToString(ixTagQuoteRsp);
        IXLog.d("kkrt saveIXTagQuoteRsps 深度价格str="+str);
        ixTagQuoteRspDB.setItemStr(str);
        // Writes the shared entity through the base manager's insertOrReplace rather than a plain
        // insert.
        insertOrReplace(ixTagQuoteRspDB);
    }

    /**
     * 将深度明细拼成字符串：每条明细的字段以;分隔，明细之间以%%分隔；没有明细时返回null
     * @param ixTagQuoteRsp
     * @return
     */
    private String tradeItemToString(@NonNull IXTagQuoteRsp ixTagQuoteRsp) {
        // Stays null unless at least one item exists, which tells a missing list apart from an
        // empty string.
        String str=null;
        List<IXTagQuoteTradeItem> ixTagQuoteTradeItems = ixTagQuoteRsp.getIxTagQuoteTradeItems();
        if(ixTagQuoteTradeItems!=null && ixTagQuoteTradeItems.size()>0){
            str="";
            int itemSize = ixTagQuoteTradeItems.size();
            for (int j = 0; j < itemSize; j++) {
                IXTagQuoteTradeItem ixTagQuoteTradeItem = ixTagQuoteTradeItems.get(j);
                int buyPrc = ixTagQuoteTradeItem.getBuyPrc();
                double buyVol = ixTagQuoteTradeItem.getBuyVol();
                int sellPrc = ixTagQuoteTradeItem.getSellPrc();
                double sellVol = ixTagQuoteTradeItem.getSellVol();
                // Example: an item with buy 100, vol 2.5, sell 101, vol 1.0 gives
                // "100;2.5;101;1.0"; the doubles always print with a decimal point.
                str+=buyPrc+";"+buyVol+";"+sellPrc+";"+sellVol;
                // The "%%" goes only between items, so two items give "a;b;c;d%%e;f;g;h" with no
                // trailing separator.
                if(j!=itemSize-1){
                    str+="%%";
                }
            }
        }
        return str;
    }

    @NonNull
    private String insertTradeItemToDB(@NonNull IXTagQuoteRsp ixTagQuoteRsp, long nCodeID) {
        String str = "";
        List<IXTagQuoteTradeItem> ixTagQuoteTradeItems = ixTagQuoteRsp.getIxTagQuoteTradeItems();
        int itemSize = ixTagQuoteTradeItems.size();
        for (int j = 0; j < itemSize; j++) {
            //每一个单位的深度明细
            IXTagQuoteTradeItem ixTagQuoteTradeItem = ixTagQuoteTradeItems.get(j);
            ixTagQuoteTradeItem.getBuyPrc();
            ixTagQuoteTradeItem.getBuyVol();
            ixTagQuoteTradeItem.getSellPrc();
            ixTagQuoteTradeItem.getSellVol();
        }
        return str;
    }

    /**
     * 当前的深度价格列表格式为 买价;买量;卖价;卖量%%买价;买量;卖价;卖量%%买价;买量;卖价;卖量
     * @param symbolId
     * @return
     */
    @Override
    @Nullable
    public IXTagQuoteRsp queryIXTagQuoteRsps(long symbolId) {
        long t1=System.currentTimeMillis();
        long nCodeid = symbolId;
        IXTagQuoteRsp ixTagQuoteRsp=null;
        IxTagQuoteRspDBDao ixTagQuoteRspDBDao = mDaoManagerImpl.getDaoSession().getIxTagQuoteRspDBDao();
        QueryBuilder<IxTagQuoteRspDB> qb = ixTagQuoteRspDBDao.queryBuilder();
        // The filter uses the code id alone; the exchange id is not part of the match, and when
        // several rows match only list.get(0) is used.
        qb.where(IxTagQuoteRspDBDao.Properties.CodeId.eq(nCodeid));
        List<IxTagQuoteRspDB> list = qb.list();
        if(list!=null && list.size()!=0){
            IxTagQuoteRspDB ixTagQuoteRspDB = list.get(0);
            long t2=System.currentTimeMillis();
            IXLog.d("ixTime DB t2="+(t2-t1));
            if(ixTagQuoteRspDB==null){
                return null;
            }
            ixTagQuoteRsp=new IXTagQuoteRsp();
            IXStkID ixStkID=new IXStkID();
            long codeId = ixTagQuoteRspDB.getCodeId();
            ixStkID.setnCodeID(codeId);
            String exchIDStr = ixTagQuoteRspDB.getExchID();
            // Reverses the save path: "3" parses to 3 and is cast to char code point 3 for
            // IXStkID.
            char exchID = (char) Integer.parseInt(exchIDStr);
            ixStkID.setcExchID(exchID);
            ixTagQuoteRsp.setStk(ixStkID);

            long time = ixTagQuoteRspDB.getTime();
            ixTagQuoteRsp.setN1970Time(time);

            int open = ixTagQuoteRspDB.getOpen();
            ixTagQuoteRsp.setnOpen(open);
            int high = ixTagQuoteRspDB.getHigh();
            ixTagQuoteRsp.setnHigh(high);
            int low = ixTagQuoteRspDB.getLow();
            ixTagQuoteRsp.setnLow(low);
            int price = ixTagQuoteRspDB.getPrice();
            ixTagQuoteRsp.setnPrice(price);
            long volume = ixTagQuoteRspDB.getVolume();
            ixTagQuoteRsp.setnVolume(volume);
            long amount = ixTagQuoteRspDB.getAmount();
            ixTagQuoteRsp.setnAmount(amount);
            int tick = ixTagQuoteRspDB.getTick();
            ixTagQuoteRsp.setnTick(tick);
            long t3=System.currentTimeMillis();
            IXLog.d("ixTime DB t2="+(t3-t2));
            String itemStr = ixTagQuoteRspDB.getItemStr();
            // 没有深度明细时保存的是null
            if(itemStr!=null ){
                ArrayList<IXTagQuoteTradeItem> ixTagQuoteTradeItems = dbStrToList(itemStr);
                ixTagQuoteRsp.setIxTagQuoteTradeItems(ixTagQuoteTradeItems);
            }
        }
        return ixTagQuoteRsp;
    }

    @NonNull
    private ArrayList<IXTagQuoteTradeItem> dbStrToList(@NonNull String itemStr) {
        ArrayList<IXTagQuoteTradeItem> ixTagQuoteTradeItems = new ArrayList<>();
        // String.split drops trailing empty pieces, so a stray final "%%" adds no item.
        String[] listStr = itemStr.split("%%");
        for (int i = 0; i < listStr.length; i++) {
            String s = listStr[i];
            IXTagQuoteTradeItem ixTagQuoteTradeItem=new IXTagQuoteTradeItem();
            // An empty piece still adds a default item, keeping positions in line with the stored
            // order.
            if(s!=null && !"".equals(s)){
                // Each piece must hold four ';' fields; fewer throws
                // ArrayIndexOutOfBoundsException and bad numbers throw NumberFormatException, and
                // both pass up out of the query.
                String[] datas = s.split(";");
                int buyPrc = Integer.parseInt(datas[0]);
                double buyVol = Double.parseDouble(datas[1]);
                int sellPrc = Integer.parseInt(datas[2]);
                double sellVol = Double.parseDouble(datas[3]);
                ixTagQuoteTradeItem.setBuyPrc(buyPrc);
                ixTagQuoteTradeItem.setBuyVol(buyVol);
                ixTagQuoteTradeItem.setSellPrc(sellPrc);
                ixTagQuoteTradeItem.setSellVol(sellVol);
            }
            ixTagQuoteTradeItems.add(ixTagQuoteTradeItem);
        }
        return ixTagQuoteTradeItems;
    }


}
