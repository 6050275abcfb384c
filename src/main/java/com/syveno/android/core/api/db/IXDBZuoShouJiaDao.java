/*
 * Declares saving IXTagLastCloseRsp replies, as an ArrayList or one at a time, with no result
 * returned, and reading the reply stored for one symbol id.
 */
package com.syveno.android.core.api.db;

import java.util.ArrayList;

/**
 * 功能：ZuoShouJia 的数据库接口，由 IXDBZuoShouJiaMgr 实现
 */
public interface IXDBZuoShouJiaDao {

    void saveZuoShouJia(ArrayList<com.syveno.android.core.bean.tcp.struct.IXTagLastCloseRsp> list);

    void saveZuoShouJia(com.syveno.android.core.bean.tcp.struct.IXTagLastCloseRsp ixTagLastCloseRsp);

    com.syveno.android.core.bean.tcp.struct.IXTagLastCloseRsp queryZuoShouJiaBySymbolId(long symbolId);
}
