package com.ixnerix.yxt.bean

import V3.j_2

/**
 * Login envelope; data may be null, so check it before reading LoginData.
 */
data class ResponseBeanLogin(
        @field:j_2(name = "code")
    var code: Int = -1,
        @field:j_2(name = "message")
    var message: String,
        @field:j_2(name = "data")
    var data: LoginData?
)
