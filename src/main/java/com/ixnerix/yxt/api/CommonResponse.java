package com.ixnerix.yxt.api;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every reply of the old API: {"error_code":0,"message":"OK","data":{...}}. Code 0
 * is success; ApiWrapper turns any other code into a ServiceException.
 */
public class CommonResponse<T> {

    @SerializedName(value = "code", alternate = {"error_code"})
    public int code;

    public String message;

    public T data;
}
