/*
 * Immutable category entry that refers to its parent entry through pid.
 */
package com.ixnerix.yxt.bean

data class ChildrenLevel(
    val id: Int,
    val image: String,
    val name: String,
    val pid: Int,
    val sort: Int
)
