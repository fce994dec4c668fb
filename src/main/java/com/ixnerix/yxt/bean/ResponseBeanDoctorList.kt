/*
 * Holds a status code, message and a single DoctorPage as its data.
 */
package com.ixnerix.yxt.bean

data class ResponseBeanDoctorList(
        val code: Int,
        val data: DoctorPage,
        val message: String
)
