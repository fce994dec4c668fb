/*
 * Holds one home-list entry mapped from JSON by Moshi, each field naming its JSON key.
 */
package com.ixnerix.yxt.bean

import com.squareup.moshi.Json

/**
 * Numbers default to -1 and title to empty; image has no default and must be passed.
 */
data class HomeList(
    @field:Json(name = "id")
    var id: Int = -1,
    @field:Json(name = "type")
    var type: Int = -1,
    @field:Json(name = "title")
    var title: String = "",
    @field:Json(name = "image")
    var image: List<String>,
    @field:Json(name = "gold_num")
    var gold_num: Int = -1,
    @field:Json(name = "get_gold_num")
    var get_gold_num: Int = -1,
    @field:Json(name = "question_config_id")
    var question_config_id: Int = -1,
    @field:Json(name = "created_at")
    var created_at: Int = -1
)
