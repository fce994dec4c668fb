package com.ixnerix.yxt.bean

import json.JsonName

/**
 * Only image has no default, so it must always be supplied. Other fields left unset keep -1 or an
 * empty title.
 */
data class HomeList(
    @field:JsonName(name = "id")
    var id: Int = -1,
    @field:JsonName(name = "type")
    var type: Int = -1,
    @field:JsonName(name = "title")
    var title: String = "",
    @field:JsonName(name = "image")
    var image: List<String>,
    @field:JsonName(name = "gold_num")
    var gold_num: Int = -1,
    @field:JsonName(name = "get_gold_num")
    var get_gold_num: Int = -1,
    @field:JsonName(name = "question_config_id")
    var question_config_id: Int = -1,
    @field:JsonName(name = "created_at")
    var created_at: Int = -1
)
