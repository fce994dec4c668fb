/*
 * Holds a status code, message and a non-null NewsCount payload.
 */
package com.ixnerix.yxt.bean

data class ResponseBeanNewsCount(
        val code: Int,
        val data: NewsCount,
        val message: String
)
