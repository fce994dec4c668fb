/*
 * Emits the version-check reply, passing id, platform, type and source through unchanged.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.fetchFiltered(repository: ApiRepository, id: String, platform: Int, type: String, source: Boolean){
    emit(repository.apiService.checkVersion(id,platform,type,source))
}
