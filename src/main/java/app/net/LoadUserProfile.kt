/*
 * Emits one value: the result of apiService.getExamList called with only the token.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend fun loadUserProfile(flowCollector: FlowCollector<Any?>, apiRepository: ApiRepository, token: String): Unit {
  flowCollector.emit(apiRepository.apiService.getExamList(token))
}
