package com.ixnerix.yxt.api;

/**
 * A reply whose envelope code is not success. The screens read code: 5 is no data, 8 is no
 * permission, ApiWrapper.CODE_LOGIN asks for a new login.
 */
public class ServiceException extends RuntimeException {

    public int code;

    public ServiceException(int code, String message) {
        super(message);
        this.code = code;
    }
}
