/*
 * One video's cover, duration and three alternative URLs: hd, ld and sd.
 */
package com.ixnerix.yxt.bean

data class ClassVideo(
    val cover: String,
    val duration: Int,
    val hd_url: String,
    val ld_url: String,
    val sd_url: String
)
