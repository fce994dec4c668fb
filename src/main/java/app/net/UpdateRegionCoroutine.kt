/*
 * Builds a RequestModifyRegion body from the region ids and emits the saveUserRegion response,
 * with prefValue as the separate first argument.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector
import com.ixnerix.yxt.bean.RequestModifyRegion

suspend inline fun FlowCollector<Any?>.updateRegionCoroutine(
    service: ApiRepository, prefValue: String, prefKey: String,
    provinceId: Int, prefIndex1: Int, userId: Int, innerId: Int
) {
    // The fields are mapped by position, not by name: prefKey becomes name, prefIndex1 city_id,
    // userId area_id and innerId town_id.
    val body = RequestModifyRegion()
    body.name = prefKey
    body.province_id = provinceId
    body.city_id = prefIndex1
    body.area_id = userId
    body.town_id = innerId
    emit(service.apiService.saveUserRegion(prefValue, body))
}
