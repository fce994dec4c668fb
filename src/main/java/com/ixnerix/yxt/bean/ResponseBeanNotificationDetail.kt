/*
 * Wraps one non-null NotificationDetail together with the response's numeric code and message.
 */
package com.ixnerix.yxt.bean

data class ResponseBeanNotificationDetail(
    val code: Int,
    val `data`: NotificationDetail,
    val message: String
)
