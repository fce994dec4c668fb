/*
 * One page of SearchData results with page number, size and totals.
 */
package com.ixnerix.yxt.bean

data class PageData(
    val data: List<SearchData>,
    val page: Int,
    val page_size: Int,
    val total: Int,
    val total_pages: Int
)
