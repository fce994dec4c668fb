/*
 * Pairs a video's ids, sort value and title with its UserRecord and ClassVideo.
 */
package com.ixnerix.yxt.bean

data class VideoInfo(
    val course_id: Int,
    val id: Int,
    val sort: Int,
    val title: String,
    val user_record: UserRecord,
    val video: ClassVideo,
    val video_data: String
)
