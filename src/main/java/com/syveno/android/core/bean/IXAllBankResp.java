package com.syveno.android.core.bean;

import java.util.ArrayList;

/**
 * Reply of /backoffice/getBankList: every bank the back office knows, not per country.
 */
public class IXAllBankResp {

    private String code;
    private ArrayList<Bank> result;

    public String getCode() {
        return code;
    }

    public ArrayList<Bank> getResult() {
        return result;
    }

    /**
     * One bank: its code and its name in each language.
     */
    public static class Bank {
        private String code;
        private String nameCN;
        private String nameEN;
        private String nameTW;

        public String getCode() {
            return code;
        }

        public String getNameCN() {
            return nameCN;
        }

        public String getNameEN() {
            return nameEN;
        }

        public String getNameTW() {
            return nameTW;
        }
    }
}
