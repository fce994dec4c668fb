/*
 * Groups an ExamineInfo with an ExamineUserInfo in one immutable value.
 */
package com.ixnerix.yxt.bean

data class ExamineData (
    val exam: ExamineInfo,
    val user_info: ExamineUserInfo
)
