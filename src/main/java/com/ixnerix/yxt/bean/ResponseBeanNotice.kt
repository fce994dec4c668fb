/*
 * Holds a status code, message and a non-null CommonData payload.
 */
package com.ixnerix.yxt.bean

data class ResponseBeanNotice(
        val code: Int,
        val data: CommonData,
        val message: String
)
