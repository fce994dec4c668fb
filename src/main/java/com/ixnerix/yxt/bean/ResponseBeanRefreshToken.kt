package com.ixnerix.yxt.bean

import V3.j_2

/**
 * Only code has a default of -1; message and data must be supplied.
 */
data class ResponseBeanRefreshToken(
    @j_2(name = "code") var code: Int = -1,
    @j_2(name = "message") var message: String,
    @j_2(name = "data") var data: RefreshToken?
)
