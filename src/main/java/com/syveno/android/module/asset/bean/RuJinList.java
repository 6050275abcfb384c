/*
 * Gson shape of one page of deposit or withdrawal records. Gson maps the reply onto nested static
 * classes whose field names match the JSON keys. The classes have no setters, so parsed values are
 * read-only.
 */
package com.syveno.android.module.asset.bean;

import java.util.ArrayList;

/**
 * Reply of /app/getAppDepositProposalDealPage and /app/getAppWithdrawProposalPage: one page of
 * deposits or withdrawals. The dates are {"time": ms}.
 */
public class RuJinList {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        /**
         * Null when the reply has no collection field.
         */
        private ArrayList<Collection> collection;

        public ArrayList<Collection> getCollection() {
            return collection;
        }

        public static class Collection {
            private String accountCurrency;
            private String pno;
            private String status;
            /**
             * Null when the record has no approveDate, so a null check is needed before calling
             * getTime().
             */
            private ApproveDate approveDate;
            private CreateDate createDate;
            /**
             * Absent numeric and boolean keys leave transAmount at 0 and success false, with no
             * error from Gson.
             */
            private double transAmount;
            private boolean success;
            private String agentCode;

            public String getAccountCurrency() {
                return accountCurrency;
            }

            public String getPno() {
                return pno;
            }

            public String getStatus() {
                return status;
            }

            public ApproveDate getApproveDate() {
                return approveDate;
            }

            public CreateDate getCreateDate() {
                return createDate;
            }

            public double getTransAmount() {
                return transAmount;
            }

            public boolean isSuccess() {
                return success;
            }

            public String getAgentCode() {
                return agentCode;
            }

            /**
             * ApproveDate and CreateDate have the same single field but are separate classes; each
             * maps an object such as {"time": 1000}.
             */
            public static class ApproveDate {
                private long time;

                public long getTime() {
                    return time;
                }
            }

            public static class CreateDate {
                private long time;

                public long getTime() {
                    return time;
                }
            }
        }
    }
}
