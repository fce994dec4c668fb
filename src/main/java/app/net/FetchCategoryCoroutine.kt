/*
 * Looks up getQualificationInfo for one category id and emits that one response to the collector.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Any?>.fetchCategoryCoroutine(service: ApiRepository, categoryId: String) {
    emit(service.apiService.getQualificationInfo(categoryId))
}
