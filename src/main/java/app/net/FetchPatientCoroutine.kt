/*
 * Emits getClassList's result for classId, using the given token.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.fetchPatient(api: ApiRepository, token: String, classId: String) {
    emit(api.apiService.getClassList(token, classId))
}
