/*
 * Declares saving a groupid, symbolCataId and isAll flag, and querying a list of long ids by
 * groupid.
 */
package com.syveno.android.core.api.db;

import java.util.List;

/**
 * 功能：GroupSymbolCata 的数据库接口，由 IXDBGroupSymbolCataMgr 实现
 */
public interface IXDBGroupSymbolCataDao {

    void saveGroupSymbolCata(long groupid, long symbolCataId, boolean isAll);

    List<Long> query(long groupid);
}
