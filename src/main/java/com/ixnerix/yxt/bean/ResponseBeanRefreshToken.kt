/*
 * Pairs a response code, which defaults to -1, and a message with a RefreshToken that may be null.
 */
package com.ixnerix.yxt.bean

import com.squareup.moshi.Json

data class ResponseBeanRefreshToken(
    @Json(name = "code") var code: Int = -1,
    @Json(name = "message") var message: String,
    @Json(name = "data") var data: RefreshToken?
)
