/*
 * Immutable per-user exam record holding three rule values and string created and updated
 * timestamps.
 */
package com.ixnerix.yxt.bean

data class ExamineUserInfo(
    val created_at: String,
    val exam_id: Int,
    val id: Int,
    val rule_one: Int,
    val rule_three: Int,
    val rule_two: Int,
    val updated_at: String,
    val users_id: Int
)
