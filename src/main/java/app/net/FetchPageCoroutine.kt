/*
 * Emits getDoctorDetail's result for bizId, passed on unchanged with the token.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.fetchPage(api: ApiRepository, token: String, bizId: Int) {
    emit(api.apiService.getDoctorDetail(token, bizId))
}
