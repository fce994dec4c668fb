/*
 * Moshi maps the JSON keys code, message and data onto these fields; data is a plain string.
 */
package com.ixnerix.yxt.bean

import com.squareup.moshi.Json

data class ResponseBeanGetConfig(
        @field:Json(name = "code")
    var code: Int = -1,
        @field:Json(name = "message")
    var message: String,
        @field:Json(name = "data")
    var data: String
)
