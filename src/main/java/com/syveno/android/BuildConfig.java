package com.syveno.android;

public final class BuildConfig {
    /**
     * 配置 | 开发环境 | 在系统角度上区分，生产环境为false
     */
    public static final boolean DEBUG = false;
    /**
     * 配置 | 包名 | 内容为应用的包名
     */
    public static final String APPLICATION_ID = "com.syveno.cfu";
    /**
     * 配置 | 构建类型
     */
    public static final String BUILD_TYPE = "release";
    /**
     * 配置 | 产品风味
     */
    public static final String FLAVOR = "CFU_PRD";
    /**
     * 配置 | 版本代码 | 整型
     */
    public static final int VERSION_CODE = 1806021;
    /**
     * 配置 | 版本名称
     */
    public static final String VERSION_NAME = "1.8.06.02.1";
    /**
     * 配置 | 版本代码 | 字符串
     */
    public static final String VersionCode = "180";
    /**
     * 配置 | 运行环境名称
     */
    public static final String ENVIRONNMENT = "PRD";
    /**
     * 配置 | SIT环境 | 接口域名
     */
    public static final String API_DOMAIN_URL_SIT = "http://192.168.35.179:10850";
    /**
     * 配置 | UAT环境 | 接口域名
     */
    public static final String API_DOMAIN_URL_UAT = "http://192.168.35.108:10850";
    /**
     * 配置 | 生产环境 | 接口域名
     */
    public static final String API_DOMAIN_URL_PRD = "https://sso.broker.example:10850";
    /**
     * 配置 | SIT环境 | Web地址
     */
    public static final String Front_URL_SIT = "http://192.168.35.179:10830/frontoffice_web/";
    /**
     * 配置 | UAT环境 | Web地址
     */
    public static final String Front_URL_UAT = "http://192.168.35.108:10850/frontoffice_web/";
    /**
     * 等同做为公司标识
     */
    public static final String CompanyToken = "CFIX";
    /**
     * 等同做为公司标识
     */
    public static final int CompanyId = 11001;
    /**
     * 等同做为公司标识
     */
    public static final String CompanyName = "示例公司";
    /**
     * 配置 | Web地址
     */
    public static final String Web_Url = "http://www.platform.example/index.html";
    /**
     * 配置 | Web是否可用
     */
    public static final boolean WebIsEnable = false;
    /**
     * 配置 | SIT环境 | 行情ip地址
     */
    public static final String QUOTE_IP_SIT = "192.168.35.217";
    /**
     * 配置 | SIT环境 | 行情端口
     */
    public static final int QUOTE_PORT_SIT = 10060;
    /**
     * 配置 | SIT环境 | 交易ip地址
     */
    public static final String TRADE_IP_SIT = "192.168.35.217";
    /**
     * 配置 | SIT环境 | 交易端口
     */
    public static final int TRADE_PORT_SIT = 10000;
    /**
     * 配置 | 数据库名称
     */
    public static final String DBName = "cfu_prd.db";
    /**
     * 配置 | Api名称
     */
    public static final String ApiName = "cfApi";
    /**
     * 配置 | 公钥
     */
    public static final String PublicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCm7QaFbkZejacAIHcFrDNe9kbbHF+XK6OXw3lv//yuKo3i70ajijxakPYJTXqXPpAwA9+cbv5kSgq7EgQDjRBvt67PpTW9sgADa/syvE8Q1xpqjVNydq0uCVoucrGdUlnWHTrWXmayc6kPrjo+0TDZIvqhMICuapmRfICYfv9WbQIDAQAB";
    /**
     * 配置 | UAT环境 | 交易ip地址
     */
    public static final String TRADE_IP_UAT = "192.168.35.197";
    /**
     * 配置 | UAT环境 | 行情ip地址
     */
    public static final String QUOTE_IP_UAT = "192.168.35.218";
    /**
     * 配置 | 生产环境 | 交易ip地址，正式的时候
     */
    public static final String TRADE_IP_PRD = "proxy.broker.example";
    /**
     * 配置 | 生产环境 | 行情ip地址，正式的时候
     */
    public static final String QUOTE_IP_PRD = "quote.broker.example";
    /**
     * 配置 | 生产环境 | 行情端口，正式的时候
     */
    public static final int QUOTE_PORT_PRD = 10060;
    /** 配置 | 生产环境 | 交易端口，正式的时候
     *
     */
    public static final int TRADE_PORT_PRD = 10000;
    /**
     * 配置 | 生产环境 | Web地址
     */
    public static final String Front_URL_PRD = "https://sso.broker.example:10850/frontoffice_web/";
    /**
     * 配置 | UAT环境 | 行情端口
     */
    public static final int QUOTE_PORT_UAT = 10060;
    /**
     * 配置 | UAT环境 | 交易端口
     */
    public static final int TRADE_PORT_UAT = 10000;
}
