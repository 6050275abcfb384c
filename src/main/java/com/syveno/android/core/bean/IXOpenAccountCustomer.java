/*
 * Customer fields that callers fill through setters before the object is sent. There are no
 * getters or checks here, and unset fields keep Java defaults: null for text and the
 * document-number wrapper, 0 for gts2CustomerId.
 */
package com.syveno.android.core.bean;

/**
 * Customer data sent as JSON under "customer" to /account/updateCustomer and
 * /account/updateCustomerAndNewAccount.
 */
public class IXOpenAccountCustomer {

    private String chineseName;
    private String idDocument;
    /**
     * Wrapped in IXIDocumentNumber, so the number is carried as {"value": ...} rather than as a
     * bare string.
     */
    private IXIDocumentNumber idDocumentNumber;
    /**
     * Nothing here computes this hash from idDocumentNumber; the caller must set both so that they
     * match.
     */
    private String idDocumentNumberMd5;
    private String nationality;
    private String province;
    private String city;
    private String address;
    private String postalCode;
    private String platform;
    /**
     * Primitive long, so an unset id is 0, not null. IXCashOut keeps the same id as a String.
     */
    private long gts2CustomerId;
    private String email;

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public void setIdDocument(String idDocument) {
        this.idDocument = idDocument;
    }

    public void setIdDocumentNumber(IXIDocumentNumber idDocumentNumber) {
        this.idDocumentNumber = idDocumentNumber;
    }

    public void setIdDocumentNumberMd5(String idDocumentNumberMd5) {
        this.idDocumentNumberMd5 = idDocumentNumberMd5;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setGts2CustomerId(long gts2CustomerId) {
        this.gts2CustomerId = gts2CustomerId;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
