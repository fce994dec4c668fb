/*
 * Moshi maps one page of home list results from the total, page, page_size and data keys.
 */
package com.ixnerix.yxt.bean

import com.squareup.moshi.Json

data class HomeData(
        @field:Json(name = "total")
        var total: Int = -1,
        @field:Json(name = "page")
        var page: Int = -1,
        @field:Json(name = "page_size")
        var page_size: Int = -1,
        @field:Json(name = "data")
        var data:List<HomeList>?
)
