/*
 * Holds one page of Notice items alongside its paging and total counts.
 */
package com.ixnerix.yxt.bean

data class CommonData (
    val data: List<Notice>,
    val page: Int,
    val page_size: Int,
    val total: Int,
    val total_pages: Int
)
