/*
 * Emits one value: the result of apiService.getCourseDoctors with the token followed by a, b and
 * c.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend fun submitThreeCodes(flowCollector: FlowCollector<Any?>, apiRepository: ApiRepository, token: String, a: Int, b: Int, c: Int): Unit {
  flowCollector.emit(apiRepository.apiService.getCourseDoctors(token, a, b, c))
}
