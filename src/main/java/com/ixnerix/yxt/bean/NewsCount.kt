/*
 * Carries one integer total for a news count.
 */
package com.ixnerix.yxt.bean

data class NewsCount(
    val total: Int
)
