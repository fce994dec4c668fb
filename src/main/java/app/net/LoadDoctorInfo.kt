/*
 * Emits one value: the result of apiService.getAiSessionList called with only the token.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend fun loadDoctorInfo(flowCollector: FlowCollector<Any?>, apiRepository: ApiRepository, token: String): Unit {
  flowCollector.emit(apiRepository.apiService.getAiSessionList(token))
}
