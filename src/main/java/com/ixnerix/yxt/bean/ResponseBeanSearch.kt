/*
 * Wraps one non-null PageData together with the response's numeric code and message.
 */
package com.ixnerix.yxt.bean

data class ResponseBeanSearch(
    val code: Int,
    val data: PageData,
    val message: String
)
