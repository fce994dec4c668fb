/*
 * Emits the user-info reply fetched for id into the collecting flow.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.fetchByKey(repository: ApiRepository, id: String) {
    emit(repository.apiService.getUserInfo(id))
}
