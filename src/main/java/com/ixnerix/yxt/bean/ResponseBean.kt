package com.ixnerix.yxt.bean

import json.JsonName

/**
 * Code defaults to -1; each field is bound to its JSON key.
 */
data class ResponseBean(
        @field:JsonName(name = "code")
        var code: Int = -1,

        @field:JsonName(name = "message")
        var message: String = ""
)
