/*
 * Emits the sendSmsCode reply for id into the collecting flow.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.fetchByCode(repository: ApiRepository, id: String) {
    emit(repository.apiService.sendSmsCode(id))
}
