/*
 * Declares saving item_language records singly or as a list, lookup of one record by its nameSpace
 * string, and the maximum UUID.
 */
package com.syveno.android.core.api.db;

import ix.IxItemLanguage;

import java.util.List;

/**
 * 功能：Language 的数据库接口，由 IXDBLanguageMgr 实现
 */
public interface IXDBLanguageDao {

    boolean saveLanguage(IxItemLanguage.item_language languageItem);

    boolean saveLanguage(List<IxItemLanguage.item_language> languages);

    IxItemLanguage.item_language queryLanguageByName(String nameSpace);

    long queryLanguageUUIDMax();
}
