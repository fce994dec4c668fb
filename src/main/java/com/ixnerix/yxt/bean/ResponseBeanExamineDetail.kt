/*
 * Holds a status code, message and one non-null ExamineDetailData payload.
 */
package com.ixnerix.yxt.bean

data class ResponseBeanExamineDetail(
        val code: Int,
        val data: ExamineDetailData,
        val message: String
)
