/*
 * Moshi maps the JSON keys code, message and data; data may be null, and code defaults to -1.
 */
package com.ixnerix.yxt.bean

import com.squareup.moshi.Json

data class ResponseBeanHomeList(
        @field:Json(name = "code")
        var code: Int = -1,
        @field:Json(name = "message")
        var message: String,
        @field:Json(name = "data")
        var data: HomeData?
)
