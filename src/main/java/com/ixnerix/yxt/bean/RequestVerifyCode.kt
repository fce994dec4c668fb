package com.ixnerix.yxt.bean

/**
 * 说明: 请求验证码接口的参数实体类
 */
data class RequestVerifyCode (
        val phone: String
)
