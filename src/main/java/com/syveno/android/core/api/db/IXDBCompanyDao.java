/*
 * Declares saving item_company records singly or as a list, lookup and deletion by company id, and
 * a query of the maximum UUID.
 */
package com.syveno.android.core.api.db;

import ix.IxItemCompany.item_company;

import java.util.List;

/**
 * 功能：Company 的数据库接口，由 IIXDBCompanyMgr 实现
 */
public interface IXDBCompanyDao {

    boolean saveCompanyInfo(item_company company);

    boolean saveCompanyInfo(List<item_company> companyList);

    item_company queryCompanyInfoById(long id);

    long queryCompanyUUIDMax();

    boolean deleteCompanyById(long companyId);
}
