/*
 * Describes one uploaded document by id, file name, owning customer id, type and two paths, filled
 * field by field through setters before it is sent. Customer id and file type can be set but have
 * no getters.
 */
package com.syveno.android.core.bean;

/**
 * One uploaded document sent to /account/updateCustomerFiles.
 */
public class IXUpdateFile {

    private String id;
    private String fileName;
    private String gts2CustomerId;
    private String fileType;
    /**
     * filePath and ftpFilePath each have their own getter and setter, and neither is derived from
     * the other.
     */
    private String filePath;
    private String ftpFilePath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setGts2CustomerId(String gts2CustomerId) {
        this.gts2CustomerId = gts2CustomerId;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFtpFilePath() {
        return ftpFilePath;
    }

    public void setFtpFilePath(String ftpFilePath) {
        this.ftpFilePath = ftpFilePath;
    }
}
