/*
 * Gives command codes as int constants. All are final, so each can be used as a switch label. For
 * entries shared with IXTradeCMD, the hex digits equal that class's string, so Integer.parseInt(s,
 * 16) converts one to the other; for example, "130a" gives 0x130A, which is 4874. The two sets
 * differ. This class has no entries for kline repair, version, CMD_MAX or the file name. Its
 * ordering also differs, so look a code up by name rather than by position.
 */
package com.syveno.android.core.config;

@SuppressWarnings("all")
public class IXTradeCMDInt {

	/**
	 * These are hex literals: 0x1310 and 0x1311 are 4880 and 4881 in decimal. They keep the digits
	 * of the strings, not those strings' decimal value.
	 */
	public static final int CMD_USER_LOGIN_INFO = 0x1309;
	public static final int CMD_USER_LOGIN_DATA_TOTAL = 0x1310;
	public static final int CMD_USER_LOGIN_DATA = 0x1311;

	public static final int CMD_SERVER_GET_TIME = 0x1006;

	public static final int CMD_USER_ADD = 0x1301;
	public static final int CMD_USER_LOGIN = 0x1307;
	/**
	 * Written 0x130C here and "130c" in IXTradeCMD. Hex literals ignore letter case, so only the
	 * string form is case-sensitive.
	 */
	public static final int CMD_USER_KICK_OUT = 0x130C;
	public static final int CMD_USER_LOGIN_ACCOUNT = 0x130A;
	public static final int CMD_USER_LOGOUT = 0x1308;
	public static final int CMD_COMPANY_LIST = 0x2305;
	public static final int CMD_USER_KEEPALIVE = 0x130D;//保持连接

	//交易商品目录列表接口
	public static final int CMD_SYMBOL_CATA_ADD = 0x8001;
	public static final int CMD_SYMBOL_CATA_UPDATE = 0x8002;
	public static final int CMD_SYMBOL_CATA_DELETE = 0x8003;
	/**
	 * 0x8004 is 32772, which is above Short.MAX_VALUE. Storing it in a short gives -32764, so
	 * codes from 0x8000 upward need an int or an unsigned read.
	 */
	public static final int CMD_SYMBOL_CATA_LIST = 0x8004;

	public static final int CMD_ACCOUNT_ADD = 0x1401;
	public static final int CMD_ACCOUNT_UPDATE = 0x1402;
	public static final int CMD_ACCOUNT_LIST = 0x1405;
	public static final int CMD_ORDER_ADD = 0x1701;
	public static final int CMD_ORDER_UPDATE = 0x1702;
	public static final int CMD_ORDER_CANCEL = 0x1703;
	public static final int CMD_ORDER_LIST = 0x1706;
	public static final int CMD_POSITION_ADD = 0x1901;
	public static final int CMD_POSITION_UPDATE = 0x1902;
	public static final int CMD_POSITION_LIST = 0x1905;
	public static final int CMD_DEAL_ADD = 0x1801;
	public static final int CMD_DEAL_LIST = 0x1805;

	public static final int CMD_SYMBOL_SUB_ADD = 0x8401;
	public static final int CMD_SYMBOL_SUB_UPDATE = 0x8402;
	public static final int CMD_SYMBOL_SUB_DELETE = 0x8403;
	public static final int CMD_SYMBOL_SUB_LIST = 0x8404;


	//交易时段接口
	public static final int CMD_SCHEDULE_CATA_ADD = 0x8941;
	public static final int CMD_SCHEDULE_CATA_UPDATE = 0x8942;
	public static final int CMD_SCHEDULE_CATA_DELETE = 0x8943;
	public static final int CMD_SCHEDULE_CATA_LIST = 0x8944;

	public static final int CMD_SYMBOL_HOT_ADD = 0x8971;
	public static final int CMD_SYMBOL_HOT_UPDATE = 0x8972;
	public static final int CMD_SYMBOL_HOT_DELETE = 0x8973;
	public static final int CMD_SYMBOL_HOT_LIST = 0x8974;


	/**
	 * Declared ahead of its add, update and delete siblings, matching the order in IXTradeCMD.
	 */
	public static final int CMD_SCHEDULE_MARGIN_LIST = 0x8955;

	//交易日程接口
	public static final int CMD_SCHEDULE_MARGIN_ADD = 0x8951;
	public static final int CMD_SCHEDULE_MARGIN_UPDATE = 0x8952;
	public static final int CMD_SCHEDULE_MARGIN_DELETE= 0x8953;

	public static final int CMD_SYMBOL_LABEL_ADD= 0x8981;
	public static final int CMD_SYMBOL_LABEL_UPDATE= 0x8982;
	public static final int CMD_SYMBOL_LABEL_DELETE= 0x8983;
	public static final int CMD_SYMBOL_LABEL_LIST= 0x8985;

	//假日期实体接口
	public static final int CMD_HOLIDAY_MARGIN_ADD = 0x8931;
	public static final int CMD_HOLIDAY_MARGIN_UPDATE = 0x8932;
	public static final int CMD_HOLIDAY_MARGIN_DELETE = 0x8933;
	public static final int CMD_HOLIDAY_MARGIN_LIST = 0x8935;


	/**
	 * Sits apart from any group. Its string form "8914" is declared near the top of IXTradeCMD.
	 */
	public static final int CMD_BALANCE_GET = 0x8914;
	//账户分组名称对应金额单位接口
	public static final int CMD_ACCOUNTGROUPSYMBOLCATA_LIST=0x8925;
	public static final int CMD_ACCOUNTGROUPSYMBOLCATA_ADD = 0x8921;
	public static final int CMD_ACCOUNTGROUPSYMBOLCATA_UPDATE = 0x8922;
	public static final int CMD_ACCOUNTGROUPSYMBOLCATA_DELETE = 0x8923;

	//假日期目录实体接口
	public static final int  CMD_HOLIDAY_CATA_ADD = 0x8601;
	public static final int              CMD_HOLIDAY_CATA_UPDATE= 0x8602;
	public static final int              CMD_HOLIDAY_CATA_DELETE= 0x8603;
	public static final int              CMD_HOLIDAY_CATA_LIST= 0x8604;

	//交易时段接口
	public static final int CMD_SCHEDULE_ADD = 0x1e01;
	public static final int CMD_SCHEDULE_UPDATE = 0x1e02;
	public static final int CMD_SCHEDULE_DELETE = 0x1e03;
	public static final int CMD_SCHEDULE_GET = 0x1e04;
	public static final int CMD_SCHEDULE_LIST = 0x1e05;


	//实时行情默认延时数据接口(
	public static final int CMD_QUOTE_DELAY_ADD = 0x9501;
	public static final int CMD_QUOTE_DELAY_UPDATE = 0x9502;
	public static final int CMD_QUOTE_DELAY_DELETE = 0x9503;
	public static final int CMD_QUOTE_DELAY_LIST = 0x9504;


	//商品保证金接口
	public static final int CMD_SYMBOL_MARGIN_SET_ADD = 0x8201;
	public static final int CMD_SYMBOL_MARGIN_SET_UPDATE = 0x8202;
	public static final int CMD_SYMBOL_MARGIN_SET_DELETE = 0x8203;
	public static final int CMD_SYMBOL_MARGIN_SET_LIST = 0x8205;

	//语言实体接口
	public static final int CMD_LANGUAGE_ADD = 0x8101;
	public static final int CMD_LANGUAGE_UPDATE = 0x8102;
	public static final int CMD_LANGUAGE_DELETE = 0x8103;
	public static final int CMD_LANGUAGE_LIST= 0x8105;

	//账户分组实体接口
	public static final int CMD_ACCOUNT_GROUP_ADD = 0x8961;
	public static final int CMD_ACCOUNT_GROUP_UPDATE = 0x8962;
	public static final int CMD_ACCOUNT_GROUP_DELETE = 0x8963;
	public static final int CMD_ACCOUNT_GROUP_LIST = 0x8965;
	//假日期实体接口
	public static final int CMD_HOLIDAY_ADD = 0x1c01;
	public static final int CMD_HOLIDAY_UPDATE = 0x1c02;
	public static final int CMD_HOLIDAY_DELETE = 0x1c03;
	public static final int CMD_HOLIDAY_LIST = 0x1c05;
	//交易商品实体接口
	public static final int CMD_SYMBOL_ADD  = 0x1101;
	public static final int CMD_SYMBOL_UPDATE = 0x1102;
	public static final int CMD_SYMBOL_DELETE = 0x1103;
	/**
	 * In this group the list code ends in 5, but CMD_SYMBOL_CATA_LIST ends in 4, so the last digit
	 * alone does not identify a list operation.
	 */
	public static final int CMD_SYMBOL_LIST	 = 0x1105;
}
