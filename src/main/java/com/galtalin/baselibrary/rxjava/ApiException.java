/*
 * Unchecked exception carrying a message and an int error code that the observers branch on; the
 * one-argument constructor leaves the code 0.
 */
package com.galtalin.baselibrary.rxjava;

/**
 * 自定义异常处理
 */
public class ApiException extends RuntimeException {

    int mErrorCode;

    public ApiException(String errorMsg) {
        super(errorMsg);
    }

    public ApiException(String errorMsg, int errorCode) {
        super(errorMsg);
        this.mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }

}
