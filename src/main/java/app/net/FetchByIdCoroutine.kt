/*
 * Forwards a name and integer id to getHealthCommissionInfo and emits the single response into the
 * collecting flow.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Any?>.fetchByIdCoroutine(service: ApiRepository, name: String, id: Int) {
    emit(service.apiService.getHealthCommissionInfo(name, id))
}
