/*
 * Immutable record of one course entry; its generated equals and hashCode cover all eleven fields.
 */
package com.ixnerix.yxt.bean

data class ExamineDetailCourse (
    val course_id: Int,
    val course_name: String,
    val id: Int,
    val image: String,
    val is_exam: Int,
    val rule_one: Int,
    val rule_three: Int,
    val rule_two: Int,
    val updated_at: String,
    val video_total_num: Int,
    val video_total_time: Int
)
