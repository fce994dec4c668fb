/*
 * Emits the course detail fetched with id and a string argument.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.fetchByTitle(repository: ApiRepository, id: String, any: String){
    emit(repository.apiService.getCourseDetail(id,any))
}
