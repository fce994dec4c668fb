package com.ixnerix.yxt.bean

import json.JsonName

/**
 * Counts default to -1, which no real total or page size takes, and data may be null.
 */
data class HomeData(
        @field:JsonName(name = "total")
        var total: Int = -1,
        @field:JsonName(name = "page")
        var page: Int = -1,
        @field:JsonName(name = "page_size")
        var page_size: Int = -1,
        @field:JsonName(name = "data")
        var data:List<HomeList>?
)
