/*
 * Carries a list of SearchHistory entries together with the response's code and message.
 */
package com.ixnerix.yxt.bean

data class ResponseBeanSearchHistory(
    val code: Int,
    val `data`: List<SearchHistory>,
    val message: String
)
