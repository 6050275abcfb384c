package com.syveno.android.core.bean;

import java.io.Serializable;

/**
 * One country of /backoffice/getOpenAccountCountryList. Kept in ACache and passed in Intents, so it
 * is Serializable. countryCode is the phone prefix without "+".
 */
public class IXCountry implements Serializable {

    private int id;
    private String code;
    private String nameCN;
    private String nameEN;
    private String nameTW;
    private String countryCode;

    public int getId() {
        return id;
    }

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

    public String getCountryCode() {
        return countryCode;
    }
}
