package com.ixnerix.yxt.bean

import json.JsonName

/**
 * user has no default, so it must be passed, possibly as null.
 */
data class LoginData(
    @field:JsonName(name = "access_token")
    var access_token: String = "",
    @field:JsonName(name = "refresh_token")
    var refresh_token: String = "",
    @field:JsonName(name = "user")
    var user: UserData?
)
