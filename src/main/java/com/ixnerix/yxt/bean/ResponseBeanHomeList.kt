package com.ixnerix.yxt.bean

import V3.j_2

/**
 * Data is nullable here, so the home payload must be null-checked before reading.
 */
data class ResponseBeanHomeList(
        @field:j_2(name = "code")
        var code: Int = -1,
        @field:j_2(name = "message")
        var message: String,
        @field:j_2(name = "data")
        var data: HomeData?
)
