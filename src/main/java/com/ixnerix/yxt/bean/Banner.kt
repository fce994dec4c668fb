/*
 * Mutable banner record whose fields Moshi binds to JSON keys of the same names; every parameter
 * has a default, so a missing key leaves -1 or an empty string.
 */
package com.ixnerix.yxt.bean

import com.squareup.moshi.Json

data class Banner (
        @field:Json(name = "id")
        var id: Int = -1,
        @field:Json(name = "title")
        var title: String = "",
        @field:Json(name = "image")
        var image: String = "",
        @field:Json(name = "url_type")
        var url_type: Int = -1,
        @field:Json(name = "url_target")
        var url_target: String = "",
        @field:Json(name = "sort")
        var sort: Int = -1
)
