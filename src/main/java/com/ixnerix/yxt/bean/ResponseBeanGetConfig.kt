package com.ixnerix.yxt.bean

import V3.j_2

/**
 * Config arrives as a plain String in data; code falls back to -1 only when omitted.
 */
data class ResponseBeanGetConfig(
        @field:j_2(name = "code")
    var code: Int = -1,
        @field:j_2(name = "message")
    var message: String,
        @field:j_2(name = "data")
    var data: String
)
