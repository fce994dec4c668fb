package com.ixnerix.yxt.bean

// 查看文章详情接口的应答实体类
data class ResponseBeanArticleDetail (
        val code: Int,
        val data: Data,
        val message: String
)
