package com.ixnerix.yxt.bean

import json.JsonName

/**
 * Every field has a default, so it can be built without arguments.
 */
data class RefreshToken(
        @field:JsonName(name = "access_token")
        var access_token: String = "",

        @field:JsonName(name = "refresh_token")
        var refresh_token: String = ""
)
