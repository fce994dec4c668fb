/*
 * Immutable article record; equality, hashing and copy cover all ten fields, including the tags
 * list.
 */
package com.ixnerix.yxt.bean

data class ArticleInfo(
    val admin_id: Int,
    val article_info: String,
    val gold_num: Int,
    val id: Int,
    val is_show_question: Int,
    val title: String,
    val type: Int,
    val context_type: Int,
    val forward: String,
    val tags: List<String>
)
