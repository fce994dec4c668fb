/*
 * Pairs an id with its search text, and is the element type of ResponseBeanSearchHistory's data
 * list.
 */
package com.ixnerix.yxt.bean

data class SearchHistory(
    val id: Int,
    val search: String
)
