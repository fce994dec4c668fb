package com.ixnerix.yxt.bean

import com.squareup.moshi.Json

/**
 * @Description 首页消息公告实体类
 */
data class ResponseBeanHomeNotice(
        @field:Json(name = "code")
    var code: Int = -1,
        @field:Json(name = "message")
    var message: String,
        @field:Json(name = "data")
    var data: List<HomeNotice>
)
