/*
 * Emits the getKfInfo reply for id once into the collecting flow.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.fetchByName(repository: ApiRepository, id: String) {
    emit(repository.apiService.getKfInfo(id))
}
