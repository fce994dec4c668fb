/*
 * Emits the article info fetched with id and an integer argument.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.fetchDetail(repository: ApiRepository, id: String, any: Int) {
    emit(repository.apiService.getArticleInfo(id,any))
}
