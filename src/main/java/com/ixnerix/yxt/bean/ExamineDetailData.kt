/*
 * Groups a list of ExamineDetailCourse entries with exam and user details.
 */
package com.ixnerix.yxt.bean

data class ExamineDetailData (
    val course_list: List<ExamineDetailCourse>,
    val exam: ExamineDetailExamInfo,
    val user_info: ExamineDetailUserInfo
)
