package com.ixnerix.yxt.bean

import V3.j_2

/**
 * @Description 首页消息公告实体类
 */
data class ResponseBeanHomeNotice(
        @field:j_2(name = "code")
    var code: Int = -1,
        @field:j_2(name = "message")
    var message: String,
        @field:j_2(name = "data")
    var data: List<HomeNotice>
)
