package com.ixnerix.yxt.bean

/**
 * 说明: 请求登录接口的参数实体类
 */
data class RequestLogin (
        val phone: String,
        val code: String
)
