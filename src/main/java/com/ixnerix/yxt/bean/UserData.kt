/*
 * Holds a user's profile as read from JSON with Moshi. Each property is bound to its JSON key
 * through @Json, and every property is a mutable var that has a default value.
 */
package com.ixnerix.yxt.bean

import com.squareup.moshi.Json

/**
 * Int properties default to -1 and String properties to an empty string, so UserData() can be
 * built with no arguments. The Kotlin names examine and doctor differ from their JSON keys
 * is_examine and is_doctor.
 */
data class UserData(
    @Json(name = "id")
    var id:Int=-1,

    @Json(name = "admin_id")
    var admin_id:Int=-1,

    @Json(name = "province_id")
    var province_id:Int=-1,

    @Json(name = "city_id")
    var city_id:Int=-1,

    @Json(name = "area_id")
    var area_id:Int=-1,

    @Json(name = "town_id")
    var town_id:Int=-1,

    @Json(name = "village_id")
    var village_id:Int=-1,

    @Json(name = "birthday")
    var birthday:String="",

    @Json(name = "name")
    var name:String="",

    @Json(name = "nick_name")
    var nick_name:String="",

    @Json(name = "avatar")
    var avatar:String="",

    @Json(name = "sex")
    var sex:Int=-1,

    @Json(name = "status")
    var status:Int=-1,

    @Json(name = "phone")
    var phone:String="",

    @Json(name = "level")
    var level:Int=-1,

    @Json(name = "vip_expire_time")
    var vip_expire_time:Int=-1,

    @Json(name = "is_examine")
    var examine:Int=-1,

    @Json(name = "wx_id")
    var wx_id:String="",

    @Json(name = "is_doctor")
    var doctor:Int=-1,

    @Json(name = "gold_num")
    var gold_num:Int=-1,

    @Json(name = "region_name")
    var region_name:String=""
)
