/*
 * Declares saving IXTagKayLineRsp replies under an int kLineType, either as a list or as a single
 * reply, with no result returned.
 */
package com.syveno.android.core.api.db;

import com.syveno.android.core.bean.tcp.struct.IXTagKayLineRsp;

import java.util.List;

/**
 * 功能：SymbolKLine 的数据库接口，由 IXDBSymbolKLineMgr 实现
 */
public interface IXDBSymbolKLineDao {

    void saveKline(int kLineType,List<IXTagKayLineRsp> teps);

    void saveKline(int kLineType,IXTagKayLineRsp ixTagKayLineRsp);
}
