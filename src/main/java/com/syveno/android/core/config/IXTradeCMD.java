/*
 * Lists command codes as strings, one per operation on an entity such as user, account, order,
 * position, deal, symbol, schedule, holiday or language. Entries for one entity share a leading
 * prefix; for example, order add, update, cancel and list are 1701, 1702, 1703 and 1706. For most
 * codes, the digits match an int in IXTradeCMDInt written with 0x, such as "1307" here and 0x1307
 * there. Some fields are final and others are plain static. Only the final ones are compile-time
 * constants usable as switch case labels; any class can reassign the rest at run time. A few int
 * constants sit among the strings.
 */
package com.syveno.android.core.config;

import android.support.annotation.NonNull;

@SuppressWarnings("all")
public class IXTradeCMD {
	/**
	 * Starts as an empty string and is not final, so any other value it holds must be assigned at
	 * run time.
	 */
	public static String IX_PACKAGE = "";

	@NonNull
	public static String CMD_MAX = "8975";

	@NonNull
	public static String CMD_BALANCE_GET = "8914";
	/**
	 * Written with a lower-case letter. A code compared with String.equals must have the same
	 * letter case, so text built with upper-case hex digits will not match.
	 */
	@NonNull
	public static String CMD_USER_KICK_OUT = "130c";

	/**
	 * These three login codes, like the user codes below, have int counterparts in IXTradeCMDInt
	 * with the same digits.
	 */
	public static final String CMD_USER_LOGIN_INFO = "1309";
	public static final String CMD_USER_LOGIN_DATA_TOTAL = "1310";
	public static final String CMD_USER_LOGIN_DATA = "1311";

	public static final String CMD_USER_ADD = "1301";
	public static final String CMD_USER_LOGIN = "1307";
	public static final String CMD_USER_LOGIN_ACCOUNT = "130a";
	public static final String CMD_USER_LOGOUT = "1308";
	public static final String CMD_USER_KEEPALIVE = "130d";//保持连接

	//公司集合接口
	public static final String CMD_COMPANY_LIST = "2305";

	//交易商品目录列表接口
	public static final String CMD_SYMBOL_CATA_LIST = "8004";

	public static final String CMD_ACCOUNT_ADD = "1401";
	public static final String CMD_ACCOUNT_UPDATE = "1402";
	@NonNull
	public static final String CMD_ACCOUNT_LIST = "1405";
	public static final String CMD_ORDER_ADD = "1701";
	public static final String CMD_ORDER_UPDATE = "1702";
	public static final String CMD_ORDER_CANCEL = "1703";
	public static final String CMD_ORDER_LIST = "1706";
	public static final String CMD_POSITION_ADD = "1901";
	public static final String CMD_POSITION_UPDATE = "1902";
	public static final String CMD_POSITION_LIST = "1905";
	public static final String CMD_DEAL_ADD = "1801";
	public static final String CMD_DEAL_LIST = "1805";

	public static final String CMD_SYMBOL_SUB_ADD = "8401";
	public static final String CMD_SYMBOL_SUB_UPDATE = "8402";
	public static final String CMD_SYMBOL_SUB_DELETE = "8403";
	public static final String CMD_SYMBOL_SUB_LIST = "8404";
	/**
	 * Unlike the surrounding fields these are ints in hex, with no string form in this class and
	 * no counterpart in IXTradeCMDInt.
	 */
	public static final int CMD_KLINE_REPAIR_ADD = 0x9701;
	public static final int CMD_KLINE_REPAIR_UPDATE = 0x9702;
	public static final int CMD_KLINE_REPAIR_DELETE = 0x9703;
	public static final int CMD_KLINE_REPAIR_GET = 0x9704;
	public static final int CMD_KLINE_REPAIR_LIST = 0x9705;

	@NonNull
	//交易商品实体接口
	public static final String CMD_SYMBOL_LIST = "1105";

	//交易时段接口
	@NonNull
	public static String CMD_SCHEDULE_DELETE = "1e03";
	@NonNull
	public static String CMD_SCHEDULE_CATA_ADD = "8941";
	@NonNull
	public static String CMD_SCHEDULE_CATA_UPDATE = "8942";
	@NonNull
	public static String CMD_SCHEDULE_CATA_DELETE = "8943";
	@NonNull
	public static String CMD_SCHEDULE_CATA_LIST = "8944";

	/**
	 * The hot-symbol group uses consecutive codes, with the list code right after delete.
	 */
	@NonNull
	public static String CMD_SYMBOL_HOT_ADD = "8971";
	@NonNull
	public static String CMD_SYMBOL_HOT_UPDATE = "8972";
	@NonNull
	public static String CMD_SYMBOL_HOT_DELETE = "8973";
	@NonNull
	public static String CMD_SYMBOL_HOT_LIST = "8974";

	/**
	 * The schedule margin list code is declared before the rest of its group, which follows the
	 * next comment.
	 */
	@NonNull
	public static String CMD_SCHEDULE_MARGIN_LIST = "8955";

	//交易日程接口
	@NonNull
	public static String CMD_SCHEDULE_MARGIN_ADD = "8951";
	@NonNull
	public static String CMD_SCHEDULE_MARGIN_UPDATE = "8952";
	@NonNull
	public static String CMD_SCHEDULE_MARGIN_DELETE = "8953";

	@NonNull
	public static String CMD_SYMBOL_LABEL_ADD = "8981";
	@NonNull
	public static String CMD_SYMBOL_LABEL_UPDATE = "8982";
	@NonNull
	public static String CMD_SYMBOL_LABEL_DELETE = "8983";
	/**
	 * List codes follow no single offset from add: 8985 here, 8974 for hot symbols, 8944 for the
	 * schedule catalogue. Do not derive one code from another.
	 */
	@NonNull
	public static String CMD_SYMBOL_LABEL_LIST = "8985";

	//假日期实体接口
	@NonNull
	public static String CMD_HOLIDAY_MARGIN_ADD = "8931";
	@NonNull
	public static String CMD_HOLIDAY_MARGIN_UPDATE = "8932";
	@NonNull
	public static String CMD_HOLIDAY_MARGIN_DELETE = "8933";
	@NonNull
	public static String CMD_HOLIDAY_MARGIN_LIST = "8935";

	//账户分组名称对应金额单位接口
	@NonNull
	public static String CMD_ACCOUNTGROUPSYMBOLCATA_LIST = "8925";
	@NonNull
	public static String CMD_ACCOUNTGROUPSYMBOLCATA_ADD = "8921";
	@NonNull
	public static String CMD_ACCOUNTGROUPSYMBOLCATA_UPDATE = "8922";
	@NonNull
	public static String CMD_ACCOUNTGROUPSYMBOLCATA_DELETE = "8923";
	//交易服务器时间获取接口
	@NonNull
	public static String CMD_SERVER_GET_TIME = "1006";
	//假日期实体接口
	@NonNull
	public static String CMD_HOLIDAY_ADD = "1c01";
	@NonNull
	public static String CMD_HOLIDAY_UPDATE = "1c02";
	@NonNull
	public static String CMD_HOLIDAY_DELETE = "1c03";
	/**
	 * This list code is final while its add, update and delete siblings are not, so only it can
	 * serve as a switch label.
	 */
	@NonNull
	public static final String CMD_HOLIDAY_LIST = "1c05";
	//交易商品目录实体接口
	@NonNull
	public static String CMD_SYMBOL_CATA_ADD = "8001";
	@NonNull
	public static String CMD_SYMBOL_CATA_UPDATE = "8002";
	@NonNull
	public static String CMD_SYMBOL_CATA_DELETE = "8003";
	//语言实体接口
	@NonNull
	public static String CMD_LANGUAGE_ADD = "8101";
	@NonNull
	public static String CMD_LANGUAGE_UPDATE = "8102";
	@NonNull
	public static String CMD_LANGUAGE_DELETE = "8103";
	@NonNull
	public static String CMD_LANGUAGE_LIST = "8105";
	//假日期目录实体接口
	@NonNull
	public static String CMD_HOLIDAY_CATA_ADD = "8601";
	@NonNull
	public static String CMD_HOLIDAY_CATA_UPDATE = "8602";
	@NonNull
	public static String CMD_HOLIDAY_CATA_DELETE = "8603";
	@NonNull
	public static String CMD_HOLIDAY_CATA_LIST = "8604";
	//账户分组实体接口
	@NonNull
	public static String CMD_ACCOUNT_GROUP_ADD = "8961";
	@NonNull
	public static String CMD_ACCOUNT_GROUP_UPDATE = "8962";
	@NonNull
	public static String CMD_ACCOUNT_GROUP_DELETE = "8963";
	@NonNull
	public static String CMD_ACCOUNT_GROUP_LIST = "8965";
	//交易商品实体接口
	@NonNull
	public static String CMD_SYMBOL_UPDATE = "1102";
	@NonNull
	public static String CMD_SYMBOL_DELETE = "1103";
	@NonNull
	public static String CMD_SYMBOL_ADD = "1101";
	//商品保证金接口
	@NonNull
	public static String CMD_SYMBOL_MARGIN_SET_ADD = "8201";
	@NonNull
	public static String CMD_SYMBOL_MARGIN_SET_UPDATE = "8202";
	@NonNull
	public static String CMD_SYMBOL_MARGIN_SET_DELETE = "8203";
	@NonNull
	public static String CMD_SYMBOL_MARGIN_SET_LIST = "8205";

	//实时行情默认延时数据接口(
	@NonNull
	public static String CMD_QUOTE_DELAY_ADD = "9501";
	@NonNull
	public static String CMD_QUOTE_DELAY_UPDATE = "9502";
	@NonNull
	public static String CMD_QUOTE_DELAY_DELETE = "9503";
	@NonNull
	public static String CMD_QUOTE_DELAY_LIST = "9504";
	/**
	 * The schedule add, update, get and list codes are declared here, apart from
	 * CMD_SCHEDULE_DELETE, which appears earlier in the class.
	 */
	@NonNull
	public static String CMD_SCHEDULE_ADD = "1e01";
	@NonNull
	public static String CMD_SCHEDULE_UPDATE = "1e02";
	@NonNull
	public static String CMD_SCHEDULE_GET = "1e04";
	@NonNull
	public static String CMD_SCHEDULE_LIST = "1e05";
	/**
	 * Has the same digits as CMD_SCHEDULE_DELETE but an upper-case E. String.equals is
	 * case-sensitive, so "1E03" and "1e03" are not interchangeable in comparisons.
	 */
	@NonNull
	public static String item_schedule_delete = "1E03";
	//版本下载管理实体接口
	@NonNull
	public static String item_version_add = "2601";
	@NonNull
	public static String item_version_update = "2602";
	@NonNull
	public static String item_version_delete = "2603";
	/**
	 * A file name rather than a command code, kept in this class. It is final, so readers get the
	 * literal inlined at compile time.
	 */
	public static final String IXDB_NAME = "cfu_prd.db";
}
