/*
 * Passes query, start, end and limit straight through to getArticleList, then emits that response
 * once.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Any?>.fetchRangeCoroutine(
    service: ApiRepository, query: String, start: Int, end: Int, limit: Int
) {
    emit(service.apiService.getArticleList(query, start, end, limit))
}
