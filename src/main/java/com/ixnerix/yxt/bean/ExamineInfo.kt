/*
 * Exam record with an image string; start_time and end_time are var, so they can be reassigned
 * after construction.
 */
package com.ixnerix.yxt.bean

data class ExamineInfo(
    val course_ids: String,
    val description: String,
    var end_time: Int,
    val id: Int,
    val rule_one: Int,
    val rule_three: Int,
    val rule_two: Int,
    var start_time: Int,
    val title: String,
    val image: String
)
