/*
 * Holds only a code, which defaults to -1, and a message, with no data field at all.
 */
package com.ixnerix.yxt.bean

import com.squareup.moshi.Json

data class ResponseBeanVerifyCode(
    @Json(name = "code") var code: Int = -1,
    @Json(name = "message") var message: String
)
