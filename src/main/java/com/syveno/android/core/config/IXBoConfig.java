/*
 * Holds the server request paths used by the back end as string constants. They cover trade,
 * deposit and withdrawal records, bank and cash operations, event tracking, messages, account and
 * profile changes, reference lists, login, registration and verification codes. Each value starts
 * with a slash and has no scheme, host or query, so a caller has to join it to a base address
 * itself. All fields are public static final String literals, which the compiler inlines into
 * every class that reads them. Changing a path here therefore means rebuilding those classes as
 * well.
 */
package com.syveno.android.core.config;

@SuppressWarnings("all")
public class IXBoConfig {
	public static final String URL_TRADE_REPORT = "/report/getAppTradeReport"; // 交易记录

	/**
	 * These two names do not use the URL_ prefix that most fields here share, so searching by
	 * prefix will miss them.
	 */
	public static final String ChuJinDetal = "/app/getAppWithdrawProposalPage";// 出金记录
	public static final String RuJinDetal = "/app/getAppDepositProposalDealPage";// 入金记录

	// Bo账户信息
	public static final String BRANK_LIST = "/cash/getEnableBankList";// 启用的银行账户，同时可以获取到所验证的银行账户信息
	/**
	 * Sits under /sso rather than /account, unlike the other login-related paths further down.
	 */
	public static final String SSO_Author = "/sso/register";

	public static final String URL_CASH_SUBSCRIBE = "/cash/subscribe";// 订阅入金处理返回
	public static final String URL_CASH_UNSUBSCRIBE = "/cash/unsubscribe";// 退订入金处理
	public static final String URL_WITH_DRAW = "/cash/addWithdraw";// 提款接口

	public static final String URL_POST_STATISTICAL_ACTION = "/app/addEventTrack"; // 统计用户操作

	public static final String URL_MESSAGE_LIST = "/app/getAppMessageTypeList"; // 消息类型列表
	public static final String URL_POST_MESSAGE_LIST = "/app/getAppMessageByParentTypePage"; // 消息列表
	public static final String URL_POST_MESSAGE_UN_READ = "/app/getAppUnreadCountByParentType"; // 未读消息数量
	public static final String URL_POST_MESSAGE_DETAIL = "/app/getAppMessageDetail"; // 消息详情
	/**
	 * The path segment begins with an upper-case letter, unlike its neighbours; keep the exact
	 * case when editing.
	 */
	public static final String URL_UPDATE_MESSAGE_READ ="/app/UpdateAllMsgStatusToRead"; //  一键读取所有


	public static final String URL_CUSTOMER_ACCOUNT_INFO = "/account/getCustomerAccountViewNew";// 获取账户信息
	public static final String URL_UPDATE_PASSWORD = "/account/updateCustomerPwd"; // 更新登录密码
	public static final String URL_NEW_ACCOUNT = "/account/updateCustomerAndNewAccount"; // 新建账户
	public static final String URL_GET_DICT = "/backoffice/getDictChildListNew"; // 字典表
	public static final String URL_UPDATE_CUSTOMER = "/account/updateCustomer"; // 修改个人信息
	public static final String URL_RESET_PASSWORD = "/account/changeCustomerPwd"; // 修改密码

	public static final String URL_UPLOAD_AVATAR = "/uploadCustomerFiles/save"; // 上传个人头像
	public static final String URL_UPLOAD_FILE = "/account/uploadFileForApp"; // 上传图片
	public static final String URL_UPDATE_CUSTOMER_BANK = "/account/updateCustomerBanks"; // 添加银行卡接口
	public static final String URL_UNBIND_BANKS = "/account/cancelCustomerBanks"; // 解绑银行卡接口
	public static final String URL_CHECK_EMAIL = "/account/validatePhoneAndEmail"; // 校验手机和邮箱
	public static final String URL_UPDATE_CUSTOMER_FILE = "/account/updateCustomerFiles"; // 上传头像信息接口

	public static final String URL_GET_ALL_BANK = "/backoffice/getBankList"; // 获取所有银行列表
	public static final String URL_GET_CITY_PROVINCE = "/backoffice/getCityAndProvinceList"; // 获取城市和省份
	/**
	 * The name does not identify the target; this is the /cash route that returns a deposit URL,
	 * so trace its callers by value rather than by name.
	 */
	public static final String URL_GET = "/cash/getAppDepositUrl";

	/**
	 * These four /backoffice paths have no comment of their own and are grouped with the login
	 * routes only by position.
	 */
	public static final String URL_GET_COUNTRY_LIST = "/backoffice/getOpenAccountCountryList";
	public static final String URL_GET_VERSION = "/backoffice/getVersion";
	public static final String URL_GET_PROTOCOL_LIST = "/backoffice/getArticleList";
	public static final String URL_GET_PROTOCOL_DETAIL = "/backoffice/getArticleDetail";
	public static final String URL_BO_LOGIN = "/loginApi";// BO登录接口
	public static final String URL_BO_REGIST = "/account/newCustomer";// BO注册接口


	/**
	 * A single generic route under /invokeApi, separate from the feature-specific paths above.
	 */
	public static final String API_INVOKE = "/invokeApi/invoke";

	//验证码
	public static final String API_CHECK_VERIFICODE = "/verificode/checkVerifiCode"; // 手机注册更新接口中验证码的校验
	public static final String API_GET_VERIFICODE = "/verificode/getVerifiCode"; // 获取验证码
	public static final String API_GET_EMAIL_VERIFICODE = "/verificode/getEmailVerifiCode"; // 获取Email验证码
}
