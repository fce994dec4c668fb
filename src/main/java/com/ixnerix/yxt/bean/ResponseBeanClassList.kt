package com.ixnerix.yxt.bean

// 课程列表接口的应答实体类
data class ResponseBeanClassList (
        val code: Int,
        val data: ClassPage,
        val message: String
)
