/*
 * Holds a response's status code, message and a list of ParentLevel entries.
 */
package com.ixnerix.yxt.bean

data class ResponseBeanClassTree(
        val code: Int,
        val data: List<ParentLevel>,
        val message: String
)
