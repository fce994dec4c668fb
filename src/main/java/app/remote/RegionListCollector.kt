/*
 * Parses each region-list body with Gson and emits its data as a RegionListResponse. Unlike the
 * other collectors in this package it calls no checkResponse, so any body that parses reaches
 * emitResponse whatever its code.
 */
package app.remote

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.bean.ResponseRegionList
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class RegionListCollector(
    private val repository: AuthViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        repository.emitEvent(StatePair.second)
        val raw = (value as ResponseBody).string()
        try {
            val response = GsonUtils.fromJson(raw, ResponseRegionList::class.java)
            repository.emitResponse(RegionListResponse(response.data))
        } catch (error: Exception) {
            repository.emitEvent(ErrorState(error.toString()))
        }
    }
}
