package com.ixnerix.yxt.bean

import json.JsonName

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor on the JVM.
 */
data class Banner (
        @field:JsonName(name = "id")
        var id: Int = -1,
        @field:JsonName(name = "title")
        var title: String = "",
        @field:JsonName(name = "image")
        var image: String = "",
        @field:JsonName(name = "url_type")
        var url_type: Int = -1,
        @field:JsonName(name = "url_target")
        var url_target: String = "",
        @field:JsonName(name = "sort")
        var sort: Int = -1
)
