package com.ixnerix.yxt.bean

// 课程详情接口的应答实体类
data class ResponseBeanClassDetail (
    val code: Int,
    val data: ClassIntroduction,
    val message: String
)
