/*
 * Emits the result of getAppInfo for the given key as one flow value.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Any?>.fetchConfigCoroutine(service: ApiRepository, key: String) {
    emit(service.apiService.getAppInfo(key))
}
