/*
 * Emits the getCourseList reply; id, name, code and key pass through in that order.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.submitContent(
    repository: ApiRepository,
    id: String,
    name: String,
    code: String,
    key: String,
){
    emit(repository.apiService.getCourseList(id,name,code,key))
}
