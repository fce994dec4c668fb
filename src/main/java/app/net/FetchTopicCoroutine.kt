/*
 * Fetches getKfConfig for a topic id and emits that single response.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Any?>.fetchTopicCoroutine(service: ApiRepository, topicId: String) {
    emit(service.apiService.getKfConfig(topicId))
}
