/*
 * Holds one notice record; is_read alone can be reassigned after creation.
 */
package com.ixnerix.yxt.bean

data class Notice(
    val created_at:Int,
    val data:String,
    val id:Int,
    var is_read:Int,
    val notify_id:Int,
    val title:String,
    val type:Int,
    val user_id:Int
)
