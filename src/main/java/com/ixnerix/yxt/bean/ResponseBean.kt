/*
 * Moshi-mapped reply status: code defaults to -1, message to empty.
 */
package com.ixnerix.yxt.bean

import com.squareup.moshi.Json

data class ResponseBean(
        @field:Json(name = "code")
        var code: Int = -1,

        @field:Json(name = "message")
        var message: String = ""
)
