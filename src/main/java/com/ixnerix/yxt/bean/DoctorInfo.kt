/*
 * Has the same five fields as Doctor, and its generated equality compares all five.
 */
package com.ixnerix.yxt.bean

data class DoctorInfo(val head_image: String,
                      val hospital: String,
                      val id: Int,
                      val name: String,
                      val position: String){
}
