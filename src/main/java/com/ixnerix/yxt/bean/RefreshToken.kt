/*
 * Moshi-mapped access and refresh token pair; each field defaults to an empty string.
 */
package com.ixnerix.yxt.bean

import com.squareup.moshi.Json

data class RefreshToken(
        @field:Json(name = "access_token")
        var access_token: String = "",

        @field:Json(name = "refresh_token")
        var refresh_token: String = ""
)
