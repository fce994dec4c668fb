/*
 * Requests one page of getHealthCommissionList, passing query, page and pageSize unchanged, and
 * emits that page as a single flow value.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Any?>.fetchPagedListCoroutine(
    service: ApiRepository, query: String, page: Int, pageSize: Int
) {
    emit(service.apiService.getHealthCommissionList(query, page, pageSize))
}
