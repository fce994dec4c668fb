package app.net

import kotlinx.coroutines.flow.FlowCollector

/**
 * The call finishes before emit, so its exceptions reach the collector uncaught.
 */
suspend inline fun FlowCollector<Any?>.fetchUserCoroutine(service: ApiHolder, userId: String) {
    emit(service.apiService.getCertification(userId))
}
