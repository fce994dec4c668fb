/*
 * Immutable record of one doctor, with an integer id and four string fields.
 */
package com.ixnerix.yxt.bean

data class Doctor (
    val head_image: String,
    val hospital: String,
    val id: Int,
    val name: String,
    val position: String
)
