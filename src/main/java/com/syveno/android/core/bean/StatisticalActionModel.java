/*
 * Carries one statistics event record: app type, company, user and account ids, phone type, a
 * time, an event key and a free-text option. Every field is public and also has a getter and
 * setter, so callers may read or write it either way with the same effect.
 */
package com.syveno.android.core.bean;

import java.io.Serializable;

/**
 * Implements Serializable, so instances can go through Java serialization; every field is a long
 * or a String.
 */
public class StatisticalActionModel implements Serializable {

	/**
	 * Android
	 */
    public String AppType = "Android";

	/**
	 * 公司Id
	 */
	public long CompanyId;

	/**
	 * userid
	 */
	public long UserId;

	/**
     * 登陆账户
     */
    public long AccountId;

	/**
	 * android P8
	 */
	public String PhoneType;

	/**
	 * 时间
	 */
	public long Time;

	/**
	 * addToListSuccess
	 */
	public String Key;

	/**
	 * 备注
	 */
	public String Option;


	public String getAppType() {
		return AppType;
	}

	/**
	 * Replaces the "Android" value set by the field initializer.
	 */
	public void setAppType(String appType) {
		AppType = appType;
	}

	public long getCompanyId() {
		return CompanyId;
	}

	public void setCompanyId(long companyId) {
		CompanyId = companyId;
	}

	public long getUserId() {
		return UserId;
	}

	public void setUserId(long userId) {
		UserId = userId;
	}

	public long getAccountId() {
		return AccountId;
	}

	public void setAccountId(long accountId) {
		AccountId = accountId;
	}

	public String getPhoneType() {
		return PhoneType;
	}

	public void setPhoneType(String phoneType) {
		PhoneType = phoneType;
	}

	public long getTime() {
		return Time;
	}

	/**
	 * Stores the time as a raw long; nothing here converts or checks the unit the caller supplies.
	 */
	public void setTime(long time) {
		Time = time;
	}

	public String getKey() {
		return Key;
	}

	public void setKey(String key) {
		Key = key;
	}

	public String getOption() {
		return Option;
	}

	public void setOption(String option) {
		Option = option;
	}
}
