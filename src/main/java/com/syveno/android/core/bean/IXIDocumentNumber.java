package com.syveno.android.core.bean;

/**
 * Identity document number, sent and read as {"value": ...}.
 */
public class IXIDocumentNumber {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
