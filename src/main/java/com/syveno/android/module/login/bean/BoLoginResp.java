/*
 * Holds the login reply as private fields read through getters, with no constructor to fill them,
 * so values come from deserialisation. The profile sits three levels deep: user, then its Result,
 * then Result2. A caller must check each step for null, since an absent part of the reply leaves
 * its field null. Only Result2's document and bank card lists and InfoFileParam's path and name
 * fields have setters, so those parts can be replaced after parsing.
 */
package com.syveno.android.module.login.bean;

import com.syveno.android.core.bean.IXIDocumentNumber;
import com.syveno.android.module.asset.bean.CustomerInfoBankParams;

import java.util.ArrayList;

/**
 * Reply of /loginApi: the session and the customer's profile, documents and bank cards. Cached as
 * JSON in ACache and checked by IXHttpBo.checkLoginInfoValid.
 */
public class BoLoginResp {

    /**
     * Most top-level fields have no setter, so their values are whatever the parsed reply carried,
     * or null and 0 when it left them out.
     */
    private String code;
    private String error;
    private long gts2CustomerId;
    private String sid;
    private User user;
    private String headImgUrl;
    private String userId;
    private String companyId;

    public String getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public long getGts2CustomerId() {
        return gts2CustomerId;
    }

    public String getSid() {
        return sid;
    }

    public User getUser() {
        return user;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getCompanyId() {
        return companyId;
    }

    /**
     * Carries its own code next to the wrapped Result, separate from the top-level code.
     */
    public static class User {
        private String code;
        private Result result;

        public String getCode() {
            return code;
        }

        public Result getResult() {
            return result;
        }
    }

    /**
     * Adds one level of wrapping: the profile itself is in Result2.
     */
    public static class Result {
        private Result2 result;

        public Result2 getResult() {
            return result;
        }
    }

    /**
     * The customer's profile.
     */
    public static class Result2 {
        private String province;
        private String city;
        private String nationality;
        private String chineseName;
        private String idDocument;
        /**
         * Held as an IXIDocumentNumber object, unlike idDocument, which is plain text.
         */
        private IXIDocumentNumber idDocumentNumber;
        private String address;
        private String postalCode;
        private String mobilePhone;
        private String email;
        /**
         * Both lists stay null when the reply has none.
         */
        private ArrayList<InfoFileParam> customerInfoFileParams;
        private ArrayList<CustomerInfoBankParams> customerInfoBankParams;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getNationality() {
            return nationality;
        }

        public String getChineseName() {
            return chineseName;
        }

        public String getIdDocument() {
            return idDocument;
        }

        public IXIDocumentNumber getIdDocumentNumber() {
            return idDocumentNumber;
        }

        public String getAddress() {
            return address;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getEmail() {
            return email;
        }

        public ArrayList<InfoFileParam> getCustomerInfoFileParams() {
            return customerInfoFileParams;
        }

        /**
         * Stores the given list reference itself, so later changes made through that list show
         * here.
         */
        public void setCustomerInfoFileParams(ArrayList<InfoFileParam> customerInfoFileParams) {
            this.customerInfoFileParams = customerInfoFileParams;
        }

        public ArrayList<CustomerInfoBankParams> getCustomerInfoBankParams() {
            return customerInfoBankParams;
        }

        /**
         * Replaces the whole bank card list, including with null.
         */
        public void setCustomerInfoBankParams(ArrayList<CustomerInfoBankParams> customerInfoBankParams) {
            this.customerInfoBankParams = customerInfoBankParams;
        }
    }

    /**
     * One document the customer uploaded; fileType is one of FILE_TYPE_IDCARD_FRONT,
     * FILE_TYPE_IDCARD_BACK and FILE_TYPE_ADDRESS.
     */
    public static class InfoFileParam {
        /**
         * fileType and id have no setters and keep their parsed values; only the path and name
         * fields can change.
         */
        private String fileType;
        private long id;
        private String ftpFilePath;
        private String filePath;
        private String fileName;

        public String getFileType() {
            return fileType;
        }

        public long getId() {
            return id;
        }

        public String getFtpFilePath() {
            return ftpFilePath;
        }

        public void setFtpFilePath(String ftpFilePath) {
            this.ftpFilePath = ftpFilePath;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }
}
