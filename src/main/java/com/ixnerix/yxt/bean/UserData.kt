package com.ixnerix.yxt.bean

import V3.j_2

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor. -1 and empty
 * string are the values left when a field is never set. Only examine and doctor differ from their
 * annotation names (is_examine, is_doctor).
 */
data class UserData(
    @j_2(name = "id")
    var id:Int=-1,

    @j_2(name = "admin_id")
    var admin_id:Int=-1,

    @j_2(name = "province_id")
    var province_id:Int=-1,

    @j_2(name = "city_id")
    var city_id:Int=-1,

    @j_2(name = "area_id")
    var area_id:Int=-1,

    @j_2(name = "town_id")
    var town_id:Int=-1,

    @j_2(name = "village_id")
    var village_id:Int=-1,

    @j_2(name = "birthday")
    var birthday:String="",

    @j_2(name = "name")
    var name:String="",

    @j_2(name = "nick_name")
    var nick_name:String="",

    @j_2(name = "avatar")
    var avatar:String="",

    @j_2(name = "sex")
    var sex:Int=-1,

    @j_2(name = "status")
    var status:Int=-1,

    @j_2(name = "phone")
    var phone:String="",

    @j_2(name = "level")
    var level:Int=-1,

    @j_2(name = "vip_expire_time")
    var vip_expire_time:Int=-1,

    @j_2(name = "is_examine")
    var examine:Int=-1,

    @j_2(name = "wx_id")
    var wx_id:String="",

    @j_2(name = "is_doctor")
    var doctor:Int=-1,

    @j_2(name = "gold_num")
    var gold_num:Int=-1,

    @j_2(name = "region_name")
    var region_name:String=""
)
