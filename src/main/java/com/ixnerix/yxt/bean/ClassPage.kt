/*
 * One page of ClassData results, with page index, page size and totals.
 */
package com.ixnerix.yxt.bean

data class ClassPage(
    val data: List<ClassData>,
    val page: Int,
    val page_size: Int,
    val total: Int,
    val total_pages: Int
)
