/*
 * Sends a name and value pair to getConfig and emits the response to the collector.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Any?>.fetchPairSettingCoroutine(service: ApiRepository, name: String, value: String) {
    emit(service.apiService.getConfig(name, value))
}
