/*
 * Emits the banners reply fetched for id into the collecting flow.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.fetchByToken(repository: ApiRepository, id: String) {
    emit(repository.apiService.getBanners(id))
}
