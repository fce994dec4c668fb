package com.ixnerix.yxt.bean

import V3.j_2

/**
 * Carries no data field; code is -1 unless a value is passed.
 */
data class ResponseBeanVerifyCode(
    @j_2(name = "code") var code: Int = -1,
    @j_2(name = "message") var message: String
)
