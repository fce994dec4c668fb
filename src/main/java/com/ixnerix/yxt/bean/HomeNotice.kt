package com.ixnerix.yxt.bean

import json.JsonName

/**
 * Every field has a default, so a no-argument constructor exists.
 */
data class HomeNotice(
    @field:JsonName(name = "id")
    var id: Int = -1,
    @field:JsonName(name = "notify_id")
    var notify_id: Int = -1,
    @field:JsonName(name = "user_id")
    var user_id: Int = -1,
    @field:JsonName(name = "type")
    var type: Int = -1,
    @field:JsonName(name = "is_read")
    var is_read: Int = -1,
    @field:JsonName(name = "title")
    var title: String = ""
)
