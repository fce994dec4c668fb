/*
 * Emits one value: the result of apiService.getChildClassList called with the token and patientId.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend fun fetchPatientById(flowCollector: FlowCollector<Any?>, apiRepository: ApiRepository, token: String, patientId: Int): Unit {
  flowCollector.emit(apiRepository.apiService.getChildClassList(token, patientId))
}
