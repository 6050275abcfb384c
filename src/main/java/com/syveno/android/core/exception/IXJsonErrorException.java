/*
 * Checked exception carrying one string, passed both as the exception message and as errorCode, so
 * getMessage and getErrorCode return the same text.
 */
package com.syveno.android.core.exception;

/**
 * 返回的JSON无法解析时抛出，errorCode为解析错误的说明
 */
public class IXJsonErrorException extends Exception {
    private final String errorCode;

    public IXJsonErrorException(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
