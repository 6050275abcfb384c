/*
 * Holds server addresses, ports, the API base, company identity and login name as mutable static
 * fields. Each field is copied from the matching IXEnvironment getter when the class is first
 * initialized. Because the fields are copies, later changes behind IXEnvironment are not seen
 * until reset() runs. The two catalogue IDs and the two default strings are fixed, and reset()
 * leaves them alone.
 */
package com.syveno.android.core.config;

import android.support.annotation.NonNull;

import com.syveno.android.core.common.IXEnvironment;

@SuppressWarnings("all")
public class IXConfig {
	public static final long IX_CATA_ID_HK = 2108;
	public static final long IX_CATA_ID_US = 6002;
	
	public static String Trade_Server_IP = IXEnvironment.getTrade_Server_IP();
	public static String HQ_Server_IP = IXEnvironment.getHQ_Server_IP();
	public static int HQ_Port = IXEnvironment.getHQ_Port();
	public static int Trade_Port = IXEnvironment.getTrade_Port();  //交易Socket接口
	public static String API_DOMAIN_URL = IXEnvironment.getAPI_DOMAIN_URL();
	public static String Front_URL = IXEnvironment.getFront_URL();
	public static String CompanyToken = IXEnvironment.getCompanyToken();
	public static long CompanyId = IXEnvironment.getCompanyId();
	public static String CompanyName = IXEnvironment.getCompanyName();
	public static String loginName =IXEnvironment.getApiName() ;

	@NonNull
	public static String SIT = "SIT";
	@NonNull
	public static String CompanyName_Default = "IX";

	/**
	 * Re-reads all ten environment-backed fields. Call it whenever IXEnvironment's answers may
	 * have changed, before other code reads these fields, because nothing else here refreshes
	 * them.
	 */
	public static void reset(){
		Trade_Server_IP = IXEnvironment.getTrade_Server_IP();
		HQ_Server_IP = IXEnvironment.getHQ_Server_IP();
		HQ_Port = IXEnvironment.getHQ_Port();
		Trade_Port = IXEnvironment.getTrade_Port();  //交易Socket接口
		API_DOMAIN_URL = IXEnvironment.getAPI_DOMAIN_URL();
		Front_URL = IXEnvironment.getFront_URL();
		CompanyToken = IXEnvironment.getCompanyToken();
		CompanyId = IXEnvironment.getCompanyId();
		CompanyName = IXEnvironment.getCompanyName();
		loginName = IXEnvironment.getApiName();
	}


}
