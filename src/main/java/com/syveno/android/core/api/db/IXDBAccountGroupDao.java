/*
 * Declares saving item_account_group records one at a time or as a list, plus lookups by group id,
 * by company id, and of the maximum UUID.
 */
package com.syveno.android.core.api.db;

import ix.IxItemAccountGroup.item_account_group;

import java.util.List;

/**
 * 功能：AccountGroup 的数据库接口，由 IXDBAccountGroupMgr 实现
 */
public interface IXDBAccountGroupDao {

    boolean saveAccountGroup(item_account_group item_account_group);

    boolean saveAccountGroup(List<item_account_group> accountGroups);

    long queryAccountGroupUUIDMax();

    item_account_group queryAccountGroupByGroupId(long accountGroupId);

    List<item_account_group> queryAccountGroupByCompanyId(long companyId);
}
