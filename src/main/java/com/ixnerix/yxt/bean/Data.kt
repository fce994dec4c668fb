/*
 * Groups an AdminInfo and an ArticleInfo into one immutable value.
 */
package com.ixnerix.yxt.bean

data class Data (
    val admin_info: AdminInfo,
    val article_info: ArticleInfo
)
