package com.ixnerix.yxt.bean

// 提交意见反馈的请求参数实体类
data class RequestBeanSubmitFeedBack (
        val feedback_type: Int,
        val describe: String,
        val file: String
)
