/*
 * Immutable exam record: title, description, course ids string, integer start and end times, three
 * rule values.
 */
package com.ixnerix.yxt.bean

data class ExamineDetailExamInfo(
    val course_ids: String,
    val description: String,
    val end_time: Int,
    val id: Int,
    val rule_one: Int,
    val rule_three: Int,
    val rule_two: Int,
    val start_time: Int,
    val title: String
)
