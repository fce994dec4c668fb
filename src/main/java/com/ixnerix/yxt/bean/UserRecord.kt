/*
 * Groups a user's record ids and timings; study_time is the only property that can be reassigned.
 */
package com.ixnerix.yxt.bean

data class UserRecord(
    val course_id: Int,
    val exam_id: Int,
    val id: Int,
    val material_id: Int,
    val study_status: Int,
    var study_time: Int,
    val users_id: Int,
    val video_time: Int
)
