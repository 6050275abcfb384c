/*
 * Stores candlestick rows in the SQLite table SYMBOL_KLINE, one series per symbol id and kline
 * type, and keeps a chain through them. Each row's LAST_TIME_MUNITE holds the LONG1970_MUNITE of
 * the row before it in a contiguous run, and -1 marks the row where a run starts. A batch save
 * links the oldest incoming row to stored data and relinks the stored row just after the newest
 * incoming row, then writes every row in one transaction. Paged reads walk backwards from a time
 * and stop at a run start. Range deletes and expiry first mark the surviving row after the cut as
 * a run start, then remove the rows.
 */
package com.syveno.android.core.api.db.ixdbimpl;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.syveno.android.core.api.db.IXDBSymbolKLineDao;
import com.syveno.android.core.bean.tcp.struct.IXTagKayLineRsp;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.utils.IXTimeUtil;
import com.syveno.android.module.kayline.view.util.StockHandler;

import ix.db.bean.SymbolKLine;

import java.util.ArrayList;
import java.util.List;

public class IXDBSymbolKLineMgr extends IXDBBaseDaoMgr<SymbolKLine> implements IXDBSymbolKLineDao
{
    /**
     * Holds the single instance that getIxdbSymbolKLineMgr creates; it stays null until that
     * method is first called.
     */
    public static IXDBSymbolKLineMgr ixdbSymbolKLineMgr = null;

    //超过一周的 删除
    public static long CACHE_TIME = 60 * 60 * 24 * 7;


    /**
     * The column order here fixes the parameter indexes used by bindValues (1 = SYMBOL_ID through
     * 16 = N1970_TIME), so adding or moving a column means changing both places. OR REPLACE makes
     * a write that conflicts with a stored row on a table constraint overwrite that row, which is
     * how updateRight and the delete paths rewrite an existing row with a new LAST_TIME_MUNITE.
     */
    private String insertKlineSqlStatement = "INSERT OR REPLACE INTO SYMBOL_KLINE " +
            "('SYMBOL_ID','N_OPEN','N_HIGH','N_LOW','N_CLOSE','N_VOLUME','N_AMOUNT','LONG1970_TIME','LONG1970_MUNITE','LAST_TIME_MUNITE','N_NOW','N_AVERGE_PRICE','POSITION','DIGIT','K_LINE_TYPE','N1970_TIME') VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";


    public IXDBSymbolKLineMgr(Context mContext)
    {
        super(mContext);
    }

    /**
     * Synchronized so that concurrent first callers build only one manager; the context comes from
     * StockHandler, which must already hold one at that moment.
     */
    public static synchronized IXDBSymbolKLineMgr getIxdbSymbolKLineMgr()
    {
        if (ixdbSymbolKLineMgr == null)
        {
            ixdbSymbolKLineMgr = new IXDBSymbolKLineMgr(StockHandler.getInstance().getContext());
        }
        return ixdbSymbolKLineMgr;
    }


    //查询 数据库 kline 最大时间
    public long querySymbolKlineMaxTime(int kType,long symbolId)
    {
        // 0 is returned when the query throws.
        long maxTime = 0;
        Cursor cursor = null;
        try
        {
            // An aggregate returns one row even when nothing matches, so moveToFirst succeeds in
            // that case as well. saveKline only logs this value.
            String sql = " select Max(LONG1970_TIME) AS MaxTime  from SYMBOL_KLINE where SYMBOL_KLINE.SYMBOL_ID='" + symbolId + "' And SYMBOL_KLINE.K_LINE_TYPE='" + kType + "';";
            cursor = mDaoManagerImpl.getDaoSession().getDatabase().rawQuery(sql, null);
            boolean hasReocrd = cursor.moveToFirst();
            if (hasReocrd)
            {
                maxTime = cursor.getLong(cursor.getColumnIndex("MaxTime"));
                IXLog.d("klineDB    查询本地数据库 最大时间戳：" + maxTime);

            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }
        return maxTime;
    }

    //查询 kline 最小的时间戳
    public long querySymbolKlineMinTime(int kType,long symbolId)
    {
        long minTime = 0;
        Cursor cursor = null;
        try
        {
            // Same lookup as the maximum query above, but for the oldest stored time of this
            // symbol and type, with the same fallback to 0 on error.
            String sql = " select Min(LONG1970_TIME) AS MinTime  from SYMBOL_KLINE where  SYMBOL_KLINE.SYMBOL_ID='" + symbolId + "'  And SYMBOL_KLINE.K_LINE_TYPE='" + kType + "';";
            cursor = mDaoManagerImpl.getDaoSession().getDatabase().rawQuery(sql, null);
            boolean hasReocrd = cursor.moveToFirst();
            if (hasReocrd)
            {
                minTime = cursor.getLong(cursor.getColumnIndex("MinTime"));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }
        return minTime;
    }

    //查询倒数pageNum条数据
    public ArrayList<IXTagKayLineRsp> queryKlineData(long time, long symbolId,int KLineType, int pageNum)
    {
        Cursor cursor = null;
        // An empty list comes back when nothing matches or the query throws.
        ArrayList<IXTagKayLineRsp> ixTagKayLineRsps = new ArrayList<>();
        try
        {
            // The strict < leaves out the row at time itself. Descending order plus the limit
            // gives the pageNum rows just older than time, newest first.
            String sql = " select  SYMBOL_KLINE.* from SYMBOL_KLINE  where " +
                    "SYMBOL_KLINE.SYMBOL_ID='" + symbolId + "' " +
                    " And SYMBOL_KLINE.LONG1970_TIME<" + time +
                    " And SYMBOL_KLINE.K_LINE_TYPE='" + KLineType + "' "
                    + " order by SYMBOL_KLINE.LONG1970_TIME desc " +
                    "  limit " + pageNum + " ; ";
            cursor = mDaoManagerImpl.getDaoSession().getDatabase().rawQuery(sql, null);

            // Reading stops after adding a row whose link is -1, the start of a contiguous run, so
            // a page never reaches past a gap. Example: pageNum 3 and rows t5, t4 (link -1), t3
            // give [t5, t4].
            while (cursor.moveToNext())
            {
                IXTagKayLineRsp ixTagKayLineRsp = parseCursor(cursor);
                long lastTimeMunite = ixTagKayLineRsp.getLastTimeMunite();
                ixTagKayLineRsps.add(ixTagKayLineRsp);
                if (lastTimeMunite == -1)
                {
                    break;
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }

        }
        IXLog.d("klineDB queryKlineData  读取DB " + ixTagKayLineRsps.size() + "  需要拉取大小=" + pageNum );
        return ixTagKayLineRsps;
    }

    //删除 start --- end 之间的数据
    public void deleteRecord(long start, long end, int KlineType, long symbold)
    {
        // Order matters here. The first row after end gets link -1 before the range is removed, so
        // it no longer points at a minute that is about to disappear, and queryKlineData then
        // treats it as a run start.
        IXTagKayLineRsp ixTagKayLineRsp = queryMin(KlineType, end, symbold);
        if (ixTagKayLineRsp != null)
        {
            ixTagKayLineRsp.setLastTimeMunite(-1);
            saveKline(KlineType,ixTagKayLineRsp);
        }
        deleteBach(start, end, symbold, KlineType);
    }

    /**
     * Both bounds are inclusive, so rows at start and at end are removed too. An SQL error is
     * printed and nothing is deleted.
     */
    private void deleteBach(long start, long end, long symbolId, int klineType)
    {
        String sql = "delete from SYMBOL_KLINE  where " +
                "SYMBOL_KLINE.SYMBOL_ID='" + symbolId + "'" +
                " And SYMBOL_KLINE.K_LINE_TYPE='" + klineType + "'" +
                " And SYMBOL_KLINE.LONG1970_TIME>=" + start + "  " +
                "And  SYMBOL_KLINE.LONG1970_TIME<=" + end + ";";
        try
        {
            mDaoManagerImpl.getDaoSession().getDatabase().execSQL(sql);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    //查询 start 前面 紧邻的值的分钟数
    public long queryMax(int KlineType, long start, long symbolId)
    {
        // -1 is returned when no earlier row exists or the query fails, the same value used as the
        // run-start marker in LAST_TIME_MUNITE.
        long long1970_munite = -1;
        // The subquery finds the greatest LONG1970_TIME below start for this symbol and type. The
        // outer query fetches that row so that its minute number can be read.
        String sql = "select SYMBOL_KLINE.* from SYMBOL_KLINE  where " +
                "SYMBOL_KLINE.SYMBOL_ID='" + symbolId + "'" +
                " And SYMBOL_KLINE.LONG1970_TIME =  (select Max(LONG1970_TIME) AS MinTime  from SYMBOL_KLINE where  " +
                "SYMBOL_KLINE.SYMBOL_ID='" + symbolId + "' And " +
                "SYMBOL_KLINE.K_LINE_TYPE='" + KlineType + "' And " +
                "SYMBOL_KLINE.LONG1970_TIME<" + start + ")  And " +
                "SYMBOL_KLINE.K_LINE_TYPE='" + KlineType + "';";

        Cursor cursor = null;
        try
        {
            cursor = mDaoManagerImpl.getDaoSession().getDatabase().rawQuery(sql, null);
            boolean hasReocrd = cursor.moveToFirst();
            if (hasReocrd)
            {
                long1970_munite = cursor.getLong(cursor.getColumnIndex("LONG1970_MUNITE"));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }
        return long1970_munite;
    }

    /**
     * Same lookup as queryMax, but it returns the row's LONG1970_TIME instead of its minute, and 0
     * rather than -1 when there is no earlier row.
     */
    public long query(int KlineType, long start, long symbolId)
    {
        long long1970_time = 0;
        String sql = "select SYMBOL_KLINE.* from SYMBOL_KLINE  where " +
                "SYMBOL_KLINE.SYMBOL_ID='" + symbolId + "'" +
                " And SYMBOL_KLINE.LONG1970_TIME =  (select Max(LONG1970_TIME) AS MinTime  from SYMBOL_KLINE where  " +
                "SYMBOL_KLINE.SYMBOL_ID='" + symbolId + "' And " +
                "SYMBOL_KLINE.K_LINE_TYPE='" + KlineType + "' And " +
                "SYMBOL_KLINE.LONG1970_TIME<" + start + ")  And " +
                "SYMBOL_KLINE.K_LINE_TYPE='" + KlineType + "';";

        Cursor cursor = null;
        try
        {
            cursor = mDaoManagerImpl.getDaoSession().getDatabase().rawQuery(sql, null);
            boolean hasReocrd = cursor.moveToFirst();
            if (hasReocrd)
            {
                long1970_time = cursor.getLong(cursor.getColumnIndex("LONG1970_TIME"));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }
        return long1970_time;
    }

    //查询 end 后面 紧邻的值
    public IXTagKayLineRsp queryMin(int KlineType, long end, long symbold)
    {
        IXTagKayLineRsp ixTagKayLineRsp = null;
        // Picks the row with the smallest LONG1970_TIME strictly greater than end. It returns null
        // if there is none or the query fails. deleteRecord and checkKlineCache use it to find the
        // row that becomes a new run start.
        String sql = " select SYMBOL_KLINE.* from SYMBOL_KLINE where " +
                "SYMBOL_KLINE.SYMBOL_ID='" + symbold + "'" +
                " And SYMBOL_KLINE.LONG1970_TIME = (select Min(LONG1970_TIME) AS MinTime  from SYMBOL_KLINE where " +
                "SYMBOL_KLINE.SYMBOL_ID='" + symbold + "'" +
                " And SYMBOL_KLINE.K_LINE_TYPE='" + KlineType + "' And " +
                "SYMBOL_KLINE.LONG1970_TIME>" + end + ")  And SYMBOL_KLINE.K_LINE_TYPE='" + KlineType + "';";

        Cursor cursor = null;

        try
        {
            cursor = mDaoManagerImpl.getDaoSession().getDatabase().rawQuery(sql, null);
            boolean hasReocrd = cursor.moveToFirst();
            if (hasReocrd)
            {
                ixTagKayLineRsp = parseCursor(cursor);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }
        return ixTagKayLineRsp;
    }

    //接受kline 保存到 db ， 其中查找了串联关系  紧邻的一条关系
    @Override
    public synchronized void saveKline(int kLineType,List<IXTagKayLineRsp> teps)
    {
        // A null or empty list writes nothing and looks nothing up.
        if (teps == null || teps.size() == 0)
        {
            return;
        }
        int sx = teps.size();
        // Index 0 is treated as the oldest item and the last element as the newest, so callers
        // must pass items in ascending time order. Only these two ends get their links adjusted;
        // every other item's LAST_TIME_MUNITE is written exactly as given.
        IXTagKayLineRsp item = teps.get(0);
        long id = item.getId();
        int type = item.getType();
        // These bounds use the first item's id and type and are only logged. The link lookups
        // below use each item's own id and type.
        long maxTime = querySymbolKlineMaxTime(type,id);
        long minTime = querySymbolKlineMinTime(type,id);
        IXLog.d("klineDB  -------------------------------------------插入的数据开始 size="+sx+"    maxTime="+maxTime+"     minTime="+minTime);
        for (int i = 0; i < sx; i++)
        {
            IXTagKayLineRsp ixTagKayLineRsp = teps.get(i);
            long long1970Time = ixTagKayLineRsp.getLong1970Time();
            String n1970Time = ixTagKayLineRsp.getN1970Time();
            long lastTimeMunite = ixTagKayLineRsp.getLastTimeMunite();
            IXLog.d("klineDB  long1970Time=" + long1970Time + "  ---->  n1970Time=" + n1970Time + "      lastTimeMunite=" + lastTimeMunite);
        }
        IXLog.d("klineDB  -------------------------------------------插入的数据结束 ");

        IXTagKayLineRsp zuiyuan = teps.get(0);
        long long1970Time = zuiyuan.getLong1970Time();
        IXLog.d("klineDB  " + zuiyuan.getId() + "  最远的时间点=" + long1970Time);
        // If the oldest item's time is already stored, that row's link is kept, so saving a page
        // again does not cut the chain. A stored link of -1 also comes back as -1, so that case
        // falls through to the neighbour search as well.
        long lastMinu = queryZuiyuan(zuiyuan);
        //最远的点  存在已经有的关系 关系迁移到第0条
        if(lastMinu != -1)
        {
            IXLog.d("klineDB 最远的点 存在已经有的关系 关系迁移到第0条");
            zuiyuan.setLastTimeMunite(lastMinu);
        }
        else
        {
            IXLog.d("klineDB 最远的点 不存在查找 相邻点");
            //最远的点不存在已有的关系 查找小于最远点  并且数字分钟紧邻的关系（可能有  也可能不存在）
            lastMinu = queryXiangLin(zuiyuan);
            if(lastMinu != -1)
            {
                IXLog.d("klineDB 最远点 存在相邻的关系 最远点 zuiyuan.setLastTimeMunite(xinalin)");
                zuiyuan.setLastTimeMunite(lastMinu);
            }
            else
            {
                IXLog.d("klineDB 最远点 不存在相邻的关系  zuiyuan.setLastTimeMunite(-1)");
                zuiyuan.setLastTimeMunite(-1);
            }
        }

        IXTagKayLineRsp zuijin = teps.get(teps.size() - 1);
        long long1970Time1 = zuijin.getLong1970Time();
        IXLog.d("klineDB  " + zuiyuan.getId() + "  最近的时间点=" + long1970Time1);
        //最近的点 如果存在大的关系 设置最小关系
        updateRight(zuijin);

        int size = teps.size();

        SQLiteDatabase db = mDaoManagerImpl.getDaoSession().getDatabase();
        // One compiled statement is reused for every row. bindValues clears the bindings each
        // time, so no value carries over from the previous row.
        SQLiteStatement sqLiteStatement = db.compileStatement(insertKlineSqlStatement);
        // All rows are written together, or none are if an insert throws. The exception then
        // reaches the caller after the finally block has ended the transaction and closed the
        // statement.
        db.beginTransaction();
        long s1 = System.currentTimeMillis();
        try
        {
            for (int i = 0; i < size; i++)
            {
                IXTagKayLineRsp ixTagKayLineRsp = teps.get(i);
                long id1 = ixTagKayLineRsp.getId();
                int i1 = ixTagKayLineRsp.getnHigh();
                String n1970Time = ixTagKayLineRsp.getN1970Time();
                IXLog.d("klinesymbolid" + id1+" nhigh="+i1+" n1970Time="+n1970Time);
                bindValues(sqLiteStatement, ixTagKayLineRsp);
                sqLiteStatement.executeInsert();
            }
            db.setTransactionSuccessful();
        }
        finally
        {
            db.endTransaction();
            sqLiteStatement.close();
        }
        long s2 = System.currentTimeMillis();
        IXLog.d("123456    写入本地数据库  kline save time=" + (s2 - s1)+"   size:"+size);
    }

    //相邻的最远点 是否已经有存在
    private long queryXiangLin(IXTagKayLineRsp zuiyuan)
    {
        IXLog.d("klineDB 最远点 是否存在相邻的关系 " + zuiyuan.getId() + "  1970time=" + zuiyuan.getLong1970Time());
        long long1970Time = zuiyuan.getLong1970Time();
        long long1970Munite = zuiyuan.getLong1970Munite();
        long symbolId = zuiyuan.getId();
        int kType = zuiyuan.getType();
        long lastMinu = -1;
        // A neighbour means exactly one minute number earlier, matched on LONG1970_MUNITE rather
        // than on time.
        long xinglin = long1970Munite - 1;
        Cursor cursor = null;
        try
        {
            String sql = " Select SYMBOL_KLINE.* from SYMBOL_KLINE  where  " +
                    "SYMBOL_KLINE.SYMBOL_ID='" + symbolId + "' " +
                    "  And SYMBOL_KLINE.K_LINE_TYPE='" + kType + "' " +
                    " And SYMBOL_KLINE.LONG1970_MUNITE=" + xinglin + ";";
            cursor = mDaoManagerImpl.getDaoSession().getDatabase().rawQuery(sql, null);
            boolean hasReocrd = cursor.moveToFirst();
            if (hasReocrd)
            {
                IXLog.d("klineDB 最远点 存在相邻的关系  ");
                // The neighbour's own minute becomes the link, not the neighbour's stored link.
                lastMinu = xinglin;
            }
            else
            {
                IXLog.d("klineDB 最远点 不存在相邻的关系  ");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }
        return lastMinu;
    }


    //最远点  是否已经有存在 关系
    private long queryZuiyuan(IXTagKayLineRsp zuiyuan)
    {
        IXLog.d("klineDB  查找最远的点 是否有已经存在的关系" + zuiyuan.getId() + "  1970time=" + zuiyuan.getLong1970Time());
        long long1970Time = zuiyuan.getLong1970Time();
        long long1970Munite = zuiyuan.getLong1970Munite();
        long symbolId = zuiyuan.getId();
        int kType = zuiyuan.getType();
        long lastMinu = -1;
        Cursor cursor = null;
        try
        {
            // This is an exact match on LONG1970_TIME. A hit means the item is already stored and
            // part of a chain.
            String sql = " Select SYMBOL_KLINE.* from SYMBOL_KLINE    where  " +
                    "SYMBOL_KLINE.SYMBOL_ID='" + symbolId + "' " +
                    "    And SYMBOL_KLINE.K_LINE_TYPE='" + kType + "' " +
                    "   And SYMBOL_KLINE.LONG1970_TIME=" + long1970Time + ";";
            cursor = mDaoManagerImpl.getDaoSession().getDatabase().rawQuery(sql, null);
            boolean hasReocrd = cursor.moveToFirst();
            if (hasReocrd)
            {
                IXLog.d("klineDB 最远的点 已经有存在的关系 取出LAST_TIME_MUNITE 赋值给最远的点lastMinu");
                // The stored link is returned unchanged, including -1.
                lastMinu = cursor.getLong(cursor.getColumnIndex("LAST_TIME_MUNITE"));
            }
            else
            {
                IXLog.d("klineDB 最远的点 不存在已有的关系");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }
        return lastMinu;
    }

    //驶入的最后一条 要作为零起点 是否设置一些关系
    private void updateRight(IXTagKayLineRsp zuiJin)
    {
        IXLog.d("klineDB 查看最近的点是否存在连续  即 比最近点大但是最小的点是否存在？ " + zuiJin.getId() + "  1970time=" + zuiJin.getLong1970Time());
        long long1970Time = zuiJin.getLong1970Time();
        long long1970Munite = zuiJin.getLong1970Munite();
        long symbolId = zuiJin.getId();
        int kType = zuiJin.getType();
        Cursor cursor = null;
        try
        {
            // The subquery finds the smallest stored LONG1970_TIME above the newest item. If there
            // is none, the item is the latest in the table and nothing changes.
            String sql = " Select SYMBOL_KLINE.* from SYMBOL_KLINE  where  " +
                    "SYMBOL_KLINE.SYMBOL_ID='" + symbolId + "' " +
                    "  And SYMBOL_KLINE.K_LINE_TYPE='" + kType + "' " +
                    " And SYMBOL_KLINE.LONG1970_TIME= ( Select Min(LONG1970_TIME) As LONG1970_TIME  " +
                    "from SYMBOL_KLINE  where SYMBOL_KLINE.SYMBOL_ID='" + symbolId + "' " +
                    " And SYMBOL_KLINE.K_LINE_TYPE='" + kType + "' " +
                    " And SYMBOL_KLINE.LONG1970_TIME>" + long1970Time + ");";

            cursor = mDaoManagerImpl.getDaoSession().getDatabase().rawQuery(sql, null);
            boolean hasReocrd = cursor.moveToFirst();
            if (hasReocrd)
            {

                IXLog.d("klineDB 存在 比最近点 大但是最小 的点 那么修改该点的 setLastTimeMunite( 最近的点的 long1970Munite_179  )");
                IXTagKayLineRsp ixTagKayLineRsp = parseCursor(cursor);
                ixTagKayLineRsp.setLastTimeMunite(long1970Munite);
                // The single-row overload rewrites the stored row with its new link through INSERT
                // OR REPLACE. It runs while the synchronized batch save already holds the lock.
                saveKline(kType,ixTagKayLineRsp);
            }
            else
            {
                IXLog.d("klineDB 不存在 比最近点 大但是最小 的点  说明最近的点是 最新的一条记录 ");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }
    }

    /**
     * Writes one row in its own transaction, using the same statement as the batch save. A null
     * row is ignored. Unlike the batch overload, this one is not synchronized.
     */
    @Override
    public void saveKline(int kLineType,IXTagKayLineRsp ixTagKayLineRsp)
    {

        if (ixTagKayLineRsp == null)
        {
            return;
        }

        SQLiteDatabase db = mDaoManagerImpl.getDaoSession().getDatabase();
        SQLiteStatement sqLiteStatement = db.compileStatement(insertKlineSqlStatement);
        db.beginTransaction();
        long s1 = System.currentTimeMillis();
        try
        {
            bindValues(sqLiteStatement, ixTagKayLineRsp);
            sqLiteStatement.executeInsert();
            db.setTransactionSuccessful();
        }
        finally
        {
            db.endTransaction();
            sqLiteStatement.close();
        }
        long s2 = System.currentTimeMillis();
        IXLog.d("kline save time=" + (s2 - s1));
    }


    /**
     * Binds by position in insertKlineSqlStatement, so each index must match the column order
     * there.
     */
    protected void bindValues(SQLiteStatement stmt, IXTagKayLineRsp entity)
    {
        // Clearing is needed because the statement is reused. A nullable field that is null is
        // left unbound, and after clearing it is written as SQL NULL instead of the previous row's
        // value.
        stmt.clearBindings();

        long symbolId = entity.getId();
        stmt.bindLong(1, symbolId);

        int nOpen = entity.getnOpen();
        stmt.bindLong(2, nOpen);

        int nHigh = entity.getnHigh();
        stmt.bindLong(3, nHigh);

        int nLow = entity.getnLow();
        stmt.bindLong(4, nLow);

        int nClose = entity.getnClose();
        stmt.bindLong(5, nClose);

        long nVolume = entity.getnVolume();
        stmt.bindLong(6, nVolume);

        long nAmount = entity.getnAmount();
        stmt.bindLong(7, nAmount);

        long long1970Time = entity.getLong1970Time();
        stmt.bindLong(8, long1970Time);

        long long1970Munite = entity.getLong1970Munite();

        stmt.bindLong(9, long1970Munite);
        // last_time_munite
        long lastTimeMunite = entity.getLastTimeMunite();
        // -1 here marks the row as the start of a contiguous run.
        stmt.bindLong(10, lastTimeMunite);
        int nNow = entity.getnNow();
        stmt.bindLong(11, nNow);

        Integer nAvergePrice = entity.getnAvergePrice();
        if (nAvergePrice != null)
        {
            stmt.bindLong(12, nAvergePrice);
        }

        Float position = entity.getPosition();
        if (position != null)
        {
            // POSITION is the only column bound as a floating value; the others are bound as
            // integers or as a string.
            stmt.bindDouble(13, position);
        }
        Integer digit = entity.getDigit();
        if (digit != null)
        {
            stmt.bindLong(14, digit);
        }

        Integer kLineTYPE = entity.getType();

        if (kLineTYPE != null)
        {
            stmt.bindLong(15, kLineTYPE);
        }

        String n1970Time = entity.getN1970Time();
        if (n1970Time != null)
        {
            // parseCursor does not read this stored text back; it rebuilds it from LONG1970_TIME.
            stmt.bindString(16, n1970Time);
        }

    }


    //清除 CACHE_TIME 之前的 kline 数据
    public void checkKlineCache(long currentServerTime)
    {
        // One entry per stored symbol and type pair. An empty result means there is nothing to
        // expire.
        List<SymbolKlineGroup> symbolKlineGroups = querySymbolKlineGroup();
        if (symbolKlineGroups == null || symbolKlineGroups.size() <= 0)
        {
            return;
        }
        // Example: a server time of 1,000,000 gives a deadline of 395,200, and rows at or before
        // it are removed.
        long deadlineTime = currentServerTime - CACHE_TIME;
        int size = symbolKlineGroups.size();
        for (int i = 0; i < size; i++)
        {
            SymbolKlineGroup symbolKlineGroup = symbolKlineGroups.get(i);
            // The first row after the deadline survives, so it is marked as a run start before the
            // older rows, including its predecessor, are deleted.
            IXTagKayLineRsp ixTagKayLineRsp = queryMin(symbolKlineGroup.klineType,deadlineTime,symbolKlineGroup.symbolId);
            if(ixTagKayLineRsp!=null)
            {
                ixTagKayLineRsp.setLastTimeMunite(-1);
                saveKline(symbolKlineGroup.klineType,ixTagKayLineRsp);
            }
            delteRecords(symbolKlineGroup.symbolId,symbolKlineGroup.klineType,deadlineTime);
        }

    }

    private void delteRecords(long symbolId, int klineType, long deadlineTime)
    {
        // The comparison is inclusive, so a row exactly at the deadline is deleted too. An SQL
        // error is printed and ignored.
        String sql = " delete from SYMBOL_KLINE"
                + "    where  SYMBOL_KLINE.SYMBOL_ID=" + symbolId
                + "  And SYMBOL_KLINE.K_LINE_TYPE=" + klineType
                + "  And  SYMBOL_KLINE.LONG1970_TIME<=" + deadlineTime + ";";
        try
        {
            mDaoManagerImpl.getDaoSession().getDatabase().execSQL(sql);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private List<SymbolKlineGroup> querySymbolKlineGroup()
    {
        ArrayList<SymbolKlineGroup> symbolKlineGroups = new ArrayList<>();
        Cursor cursor = null;
        try
        {
            // Distinct plus group by yields one row per pair. An error leaves an empty or partial
            // list, and checkKlineCache processes only what was gathered.
            String sql = " select distinct SYMBOL_KLINE.SYMBOL_ID,SYMBOL_KLINE.K_LINE_TYPE  " +
                    "from SYMBOL_KLINE  " +
                    "group by  SYMBOL_KLINE.SYMBOL_ID,SYMBOL_KLINE.K_LINE_TYPE;";
            cursor = mDaoManagerImpl.getDaoSession().getDatabase().rawQuery(sql, null);
            while (cursor.moveToNext())
            {
                long symbol_id = cursor.getLong(cursor.getColumnIndex("SYMBOL_ID"));
                int k_line_type = cursor.getInt(cursor.getColumnIndex("K_LINE_TYPE"));
                SymbolKlineGroup symbolKlineGroup = new SymbolKlineGroup();
                symbolKlineGroup.symbolId = symbol_id;
                symbolKlineGroup.klineType = k_line_type;
                symbolKlineGroups.add(symbolKlineGroup);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }

        return symbolKlineGroups;
    }

    /**
     * A plain holder for one symbol and kline type pair, filled by querySymbolKlineGroup.
     */
    class SymbolKlineGroup
    {
        public long symbolId;
        public int klineType;
    }


    /**
     * Maps one SYMBOL_KLINE row by column name, so any select of SYMBOL_KLINE.* works regardless
     * of column order. Every caller wraps this in a try block that catches exceptions.
     */
    private IXTagKayLineRsp parseCursor(Cursor cursor)
    {
        long symbolId = cursor.getLong(cursor.getColumnIndex("SYMBOL_ID"));

        int nOpen = cursor.getInt(cursor.getColumnIndex("N_OPEN"));

        int nHigh = cursor.getInt(cursor.getColumnIndex("N_HIGH"));

        int n_low = cursor.getInt(cursor.getColumnIndex("N_LOW"));

        int n_close = cursor.getInt(cursor.getColumnIndex("N_CLOSE"));

        long n_volume = cursor.getLong(cursor.getColumnIndex("N_VOLUME"));

        long n_amount = cursor.getLong(cursor.getColumnIndex("N_AMOUNT"));

        long long1970_time = cursor.getLong(cursor.getColumnIndex("LONG1970_TIME"));

        long long1970_munite = cursor.getLong(cursor.getColumnIndex("LONG1970_MUNITE"));

        // last_time_munite
        long last_time_munite = cursor.getLong(cursor.getColumnIndex("LAST_TIME_MUNITE"));


        int n_now = cursor.getInt(cursor.getColumnIndex("N_NOW"));

        int n_averge_price = cursor.getInt(cursor.getColumnIndex("N_AVERGE_PRICE"));

        float position = cursor.getFloat(cursor.getColumnIndex("POSITION"));
        int digit = cursor.getInt(cursor.getColumnIndex("DIGIT"));

        int k_line_type = cursor.getInt(cursor.getColumnIndex("K_LINE_TYPE"));

        // N1970_TIME is rebuilt from LONG1970_TIME with IXTimeUtil.string2GTM8zone rather than
        // read from its stored column.
        String n1970_time = IXTimeUtil.string2GTM8zone(long1970_time);

        IXTagKayLineRsp ixTagKayLineRsp = new IXTagKayLineRsp();

        ixTagKayLineRsp.setId(symbolId);
        ixTagKayLineRsp.setnOpen(nOpen);
        ixTagKayLineRsp.setLastTimeMunite(last_time_munite);
        ixTagKayLineRsp.setnLow(n_low);
        ixTagKayLineRsp.setnClose(n_close);
        ixTagKayLineRsp.setnHigh(nHigh);
        ixTagKayLineRsp.setnVolume(n_volume);
        ixTagKayLineRsp.setnAmount(n_amount);
        ixTagKayLineRsp.setLong1970Time(long1970_time);
        ixTagKayLineRsp.setLong1970Munite(long1970_munite);
        ixTagKayLineRsp.setLastTimeMunite(last_time_munite);
        ixTagKayLineRsp.setnNow(n_now);
        ixTagKayLineRsp.setnAvergePrice(n_averge_price);
        ixTagKayLineRsp.setPosition(position);
        ixTagKayLineRsp.setDigit(digit);
        ixTagKayLineRsp.setType(k_line_type);
        ixTagKayLineRsp.setN1970Time(n1970_time);
        return ixTagKayLineRsp;

    }

}
