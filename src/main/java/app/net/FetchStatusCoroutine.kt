/*
 * Emits the getNewNotifyList response for the given key as one value.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Any?>.fetchStatusCoroutine(service: ApiRepository, key: String) {
    emit(service.apiService.getNewNotifyList(key))
}
