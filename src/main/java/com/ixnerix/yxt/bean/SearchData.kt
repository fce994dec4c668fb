/*
 * Holds one course record, keeping snake_case property names as they are and storing every count
 * and flag as Int.
 */
package com.ixnerix.yxt.bean

data class SearchData(
    val class_id: Int,
    val course_name: String,
    val id: Int,
    val image: String,
    val video_total_num: Int,
    val video_total_time: Int,
    val vip: Int,
    val is_exam: Int
)
