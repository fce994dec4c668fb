package com.ixnerix.yxt.bean

/**
 * 说明: 上级分类的详情实体类
 */
data class ParentLevel (
        val children: List<ChildrenLevel>,
        val id: Int,
        val image: String,
        val name: String,
        val pid: Int,
        val sort: Int
)
