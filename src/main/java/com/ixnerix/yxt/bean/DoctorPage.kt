/*
 * Holds one page of Doctor entries alongside its paging and total counts.
 */
package com.ixnerix.yxt.bean

data class DoctorPage (
    val data: List<Doctor>,
    val page: Int,
    val page_size: Int,
    val total: Int,
    val total_pages: Int
)
