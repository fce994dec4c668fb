/*
 * Moshi maps the JSON keys code, message and data; the LoginData payload may be null.
 */
package com.ixnerix.yxt.bean

import com.squareup.moshi.Json

data class ResponseBeanLogin(
        @field:Json(name = "code")
    var code: Int = -1,
        @field:Json(name = "message")
    var message: String,
        @field:Json(name = "data")
    var data: LoginData?
)
