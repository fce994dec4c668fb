/*
 * Banner list reply mapped by Moshi; only code has a default, -1.
 */
package com.ixnerix.yxt.bean

import com.squareup.moshi.Json

data class ResponseBeanBanner(
        @field:Json(name = "code")
        var code: Int = -1,

        @field:Json(name = "message")
        var message: String,

        @field:Json(name = "data")
        var data: List<Banner>
)
