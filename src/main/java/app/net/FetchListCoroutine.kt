/*
 * Emits the one result of getExamDetail for the given token.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.fetchList(api: ApiRepository, token: String) {
    emit(api.apiService.getExamDetail(token))
}
