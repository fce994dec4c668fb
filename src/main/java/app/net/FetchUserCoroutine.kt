/*
 * Emits the getCertification response for the given user id once.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Any?>.fetchUserCoroutine(service: ApiRepository, userId: String) {
    emit(service.apiService.getCertification(userId))
}
