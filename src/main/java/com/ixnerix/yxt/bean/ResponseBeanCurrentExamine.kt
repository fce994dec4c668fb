/*
 * Holds a status code, message and an optional ExamineData payload, null by default.
 */
package com.ixnerix.yxt.bean

data class ResponseBeanCurrentExamine(
        val code: Int,
        val data: ExamineData? = null,
        val message: String
)
