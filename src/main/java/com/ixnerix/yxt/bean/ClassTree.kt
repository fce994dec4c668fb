/*
 * Category node whose level, order and parentName can be reassigned, which changes equals and
 * hashCode.
 */
package com.ixnerix.yxt.bean

data class ClassTree(
        val id: Int,
        val image: String,
        val name: String,
        val pid: Int,
        val sort: Int,
        var level: Int,
        var order: Int,
        var parentName: String?
)
