package com.ixnerix.yxt.bean

/**
 * 说明: 提交课程学习记录的请求参数实体类
 */
data class RequestBeanClassRecord(
    val course_id: Int,   // 课程编号
    val material_id: Int, // 教材编号
    val study_time: Int   // 学习时长
)
