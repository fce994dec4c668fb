/*
 * Holds a full notification record with Notice's fields, all read-only.
 */
package com.ixnerix.yxt.bean

data class NotificationDetail(
    val created_at: Int,
    val data: String,
    val id: Int,
    val is_read: Int,
    val notify_id: Int,
    val title: String,
    val type: Int,
    val user_id: Int
)
