/*
 * Immutable summary of one course; ClassPage carries a list of these.
 */
package com.ixnerix.yxt.bean

data class ClassData(
    val class_id: Int,
    val course_name: String,
    val id: Int,
    val image: String,
    val is_exam: Int,
    val video_total_num: Int,
    val vip: Int,
    val video_total_time: Int
)
