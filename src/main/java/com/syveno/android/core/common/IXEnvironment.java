/*
 * Selects one of three deployment environments through the shared ENVIRONNMENT field and derives
 * server hosts, ports and base URLs from it on every call. Each switch method sets the field first
 * and then calls IXConfig.reset, so reset already sees the new value. Any value other than "UAT"
 * or "SIT" falls through to the production branch, and the comparisons are case-sensitive, so
 * "uat" counts as production.
 */
package com.syveno.android.core.common;

import com.syveno.android.core.config.IXConfig;

public class IXEnvironment {

    /**
     * Public and reassignable directly; set to null, every getter throws NullPointerException on
     * equals.
     */
    public static String ENVIRONNMENT = "PRD";

    static public void switchSIT() {
        ENVIRONNMENT = "SIT";
        IXConfig.reset();
    }

    static public void switchUat() {
        ENVIRONNMENT = "UAT";
        IXConfig.reset();
    }

    static public void switchPrd() {
        ENVIRONNMENT = "PRD";
        IXConfig.reset();
    }

    /**
     * 这是公司标识
     *
     * @return 公司标识
     */
    public static String getCompanyToken() {
        return "CFIX";
    }

    /**
     * 这是公司编号
     *
     * @return 公司编号
     */
    public static int getCompanyId() {
        return 11001;
    }

    /**
     * 这是公司名称
     *
     * @return 公司名称
     */
    public static String getCompanyName() {
        return "示例公司";
    }

    /**
     * 用来过滤出正确的实体名
     *
     * @return SERVER名称
     */
    public static String getApiName() {
        return "cfApi";
    }

    public static String getTrade_Server_IP() {
        return ENVIRONNMENT.equals("UAT") ? "192.168.35.197" : ENVIRONNMENT.equals("SIT") ? "192.168.35.217" : "proxy.broker.example";
    }

    public static String getHQ_Server_IP() {
        return ENVIRONNMENT.equals("UAT") ? "192.168.35.218" : ENVIRONNMENT.equals("SIT") ? "192.168.35.217" : "quote.broker.example";
    }

    /**
     * Each branch returns the same port, so switching environments changes only hosts and URLs.
     */
    public static int getHQ_Port() {
        if (ENVIRONNMENT.equals("UAT")) {
            return 10060;
        } else if (ENVIRONNMENT.equals("SIT")) {
            return 10060;
        } else {
            return 10060;
        }
    }

    public static int getTrade_Port() {
        if (ENVIRONNMENT.equals("UAT")) {
            return 10000;
        } else if (ENVIRONNMENT.equals("SIT")) {
            return 10000;
        } else {
            return 10000;
        }
    }

    /**
     * For example, with ENVIRONNMENT "SIT" the first test fails and the second picks the SIT
     * address.
     */
    public static String getAPI_DOMAIN_URL() {
        return ENVIRONNMENT.equals("UAT") ? "http://192.168.35.108:10850" : ENVIRONNMENT.equals("SIT") ? "http://192.168.35.179:10850" : "https://sso.broker.example:10850";
    }

    public static String getFront_URL() {
        return ENVIRONNMENT.equals("UAT") ? "http://192.168.35.108:10850/frontoffice_web/" : ENVIRONNMENT.equals("SIT") ? "http://192.168.35.179:10830/frontoffice_web/" : "https://sso.broker.example:10850/frontoffice_web/";
    }
}
