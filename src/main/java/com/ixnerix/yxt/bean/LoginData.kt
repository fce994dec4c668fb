/*
 * Holds login tokens and an optional user, mapped from JSON keys by Moshi.
 */
package com.ixnerix.yxt.bean

import com.squareup.moshi.Json

data class LoginData(
    @field:Json(name = "access_token")
    var access_token: String = "",
    @field:Json(name = "refresh_token")
    var refresh_token: String = "",
    @field:Json(name = "user")
    var user: UserData?
)
