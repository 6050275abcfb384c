/*
 * Holds one page of trade report entries: the outer object wraps a Result whose collection lists
 * the deals, each with side, symbol, volume, prices, profit and execution time. Only getters are
 * shown, so callers read these values and never set them.
 */
package com.syveno.android.core.bean;

import java.util.ArrayList;

/**
 * Reply of /report/getAppTradeReport: one page of deals.
 */
public class IXTradeReportResp {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        /**
         * Nothing here initialises the list, so it stays null unless the reply supplies it.
         */
        private ArrayList<TradeReportUnit> collection;

        public ArrayList<TradeReportUnit> getCollection() {
            return collection;
        }
    }

    /**
     * One deal. direction is "BUY" or "SELL", reportType "OPEN" or "CLOSE"; exectime.time is in
     * milliseconds.
     */
    public static class TradeReportUnit {
        private String direction;
        private String symbol;
        private double execvolume;
        private double execprice;
        private double requestPrice;
        private String reportType;
        private String dealId;
        private String currency;
        /**
         * A primitive double, so a value missing from the reply reads as 0.0 rather than null.
         */
        private double profit;
        /**
         * An object wrapping the time rather than a plain long, matching the nested shape of the
         * reply, and null when that part is absent.
         */
        private ExecTime exectime;

        public String getDirection() {
            return direction;
        }

        public String getSymbol() {
            return symbol;
        }

        public double getExecvolume() {
            return execvolume;
        }

        public double getExecprice() {
            return execprice;
        }

        public double getRequestPrice() {
            return requestPrice;
        }

        public String getReportType() {
            return reportType;
        }

        public String getDealId() {
            return dealId;
        }

        public String getCurrency() {
            return currency;
        }

        public double getProfit() {
            return profit;
        }

        public ExecTime getExectime() {
            return exectime;
        }

        public static class ExecTime {
            /**
             * A long, so an absent value reads as 0.
             */
            private long time;

            public long getTime() {
                return time;
            }
        }
    }
}
