/*
 * Immutable course detail that repeats the summary fields of ClassData and adds a description, a
 * creation time, doctor_id and nested DoctorInfo and VideoInfo lists.
 */
package com.ixnerix.yxt.bean

data class ClassIntroduction(
    val admin_id: Int,
    val class_id: Int,
    val course_name: String,
    val created_at: String,
    val description: String,
    val doctor_id: String,
    val doctor_info: List<DoctorInfo>,
    val id: Int,
    val image: String,
    val video_list: List<VideoInfo>,
    val video_total_num: Int,
    val vip: Int,
    val video_total_time: Int
)
