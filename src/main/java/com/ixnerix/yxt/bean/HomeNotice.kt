/*
 * Holds a home notice mapped from JSON keys by Moshi.
 */
package com.ixnerix.yxt.bean

import com.squareup.moshi.Json

/**
 * Every field has a default, -1 or an empty title, so it can be built without arguments.
 */
data class HomeNotice(
    @field:Json(name = "id")
    var id: Int = -1,
    @field:Json(name = "notify_id")
    var notify_id: Int = -1,
    @field:Json(name = "user_id")
    var user_id: Int = -1,
    @field:Json(name = "type")
    var type: Int = -1,
    @field:Json(name = "is_read")
    var is_read: Int = -1,
    @field:Json(name = "title")
    var title: String = ""
)
