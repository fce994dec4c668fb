package com.ixnerix.yxt.bean

import json.JsonName

/**
 * Only code has a default; message and data must be passed in.
 */
data class ResponseBeanBanner(
        @field:JsonName(name = "code")
        var code: Int = -1,

        @field:JsonName(name = "message")
        var message: String,

        @field:JsonName(name = "data")
        var data: List<Banner>
)
