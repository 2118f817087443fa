/*
 * Holds one request outcome as an immutable value: a Status, an optional server code and message,
 * a typed payload, an encrypt flag, and optional img and uuid strings. The static factories fix
 * the status and fill only some fields, leaving the rest null or 0. isCompleted reads the status
 * alone, while isSuccessful, isCodeSuccess and isTokenInvalid compare code with strings held in
 * Constant, so status and code can disagree.
 */
package com.galtalin.baselibrary.net;

import com.galtalin.baselibrary.util.Constant;

import static com.galtalin.baselibrary.net.Status.ERROR;
import static com.galtalin.baselibrary.net.Status.LOADING;
import static com.galtalin.baselibrary.net.Status.SUCCESS;

public class Resource<T> {

    public final Status status;
    public final String code;
    public final String msg;
    public final T data;
    /**
     * img and uuid are set only by success(msg, img, uuid) and error(code, msg, img, uuid); every
     * other factory leaves them null.
     */
    public final String img;
    public final String uuid;
    /**
     * Every factory without an encrypt parameter stores 0 here.
     */
    public final int encrypt;

    public Status getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public int getEncrypt() {
        return encrypt;
    }

    /**
     * Argument order is status, code, msg, data, encrypt, img, uuid; the factories all pass values
     * by position, so reordering these parameters would silently swap same-typed strings such as
     * msg, img and uuid.
     */
    public Resource(Status status, String code, String msg, T data, int encrypt, String img, String uuid) {
        this.status = status;
        this.code = code;
        this.data = data;
        this.msg = msg;
        this.img = img;
        this.uuid = uuid;
        this.encrypt = encrypt;
    }

    public static <T> Resource<T> success(T data, int encrypt) {
        return new Resource<>(SUCCESS, null, null, data, encrypt, null, null);
    }

    public static <T> Resource<T> success(T data, String msg, int encrypt) {
        return new Resource<>(SUCCESS, null, msg, data, encrypt, null, null);
    }

    /**
     * Carries no data and leaves code null, so isSuccessful is false even though status is
     * SUCCESS.
     */
    public static <T> Resource<T> success(String msg, String img, String uuid) {
        return new Resource<>(SUCCESS, null, msg, null, 0, img, uuid);
    }

    /**
     * The only success factory that sets code, so it is the one whose isSuccessful result depends
     * on the code passed in.
     */
    public static <T> Resource<T> success(String code, String msg) {
        return new Resource<>(SUCCESS, code, msg, null, 0, null, null);
    }

    public static <T> Resource<T> error(String msg, T data) {
        return new Resource<>(ERROR, null, msg, data, 0, null, null);
    }

    public static <T> Resource<T> error(String code, String msg) {
        return new Resource<>(ERROR, code, msg, null, 0, null, null);
    }

    public static <T> Resource<T> error(String code, String msg, String img, String uuid) {
        return new Resource<>(ERROR, code, msg, null, 0, img, uuid);
    }

    public static <T> Resource<T> error(String code, String msg, T data) {
        return new Resource<>(ERROR, code, msg, data, 0, null, null);
    }

    /**
     * code is null here, so isCompleted and every code check return false for a loading value.
     */
    public static <T> Resource<T> loading(T data) {
        return new Resource<>(LOADING, null, null, data, 0, null, null);
    }

    /**
     * True for SUCCESS and ERROR, so false only for LOADING.
     */
    public boolean isCompleted() {
        return status == SUCCESS || status == ERROR;
    }

    /**
     * This checks the server code, not the status. The success factories that take data leave code
     * null, so isSuccessful() is false for them.
     */
    public boolean isSuccessful() {
        // equals is called on each constant, so a null code gives false instead of throwing.
        return Constant.SUCCESS_CODE.equals(code) || Constant.SUCCESS_CODE_1.equals(code) || Constant.SUCCESS_CODE_2.equals(code);
    }

    /**
     * Narrower than isSuccessful: a code of "0000" or "00000" passes isSuccessful but fails here.
     */
    public boolean isCodeSuccess() {
        return Constant.SUCCESS_CODE.equals(code);
    }

    public boolean isTokenInvalid() {
        return Constant.INVALID_TOKEN_CODE.equals(code);
    }

    @Override
    public int hashCode() {
        // The hash uses status, code, msg and data with the usual 31 multiplier; img, uuid and
        // encrypt are left out, so values differing only there hash alike, and a null status
        // throws.
        int result = status.hashCode();
        result = 31 * result + (code != null ? code.hashCode() : 0);
        result = 31 * result + (msg != null ? msg.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }
}
