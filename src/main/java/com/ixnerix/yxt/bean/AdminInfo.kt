/*
 * Immutable admin record; equality and hashing compare id, nick_name, phone and header_img.
 */
package com.ixnerix.yxt.bean

data class AdminInfo(
    val header_img: String,
    val id: Int,
    val nick_name: String,
    val phone: String
)
