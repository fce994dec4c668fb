/*
 * Emits one paged course-detail reply; id, key, token and type reach the service in that order.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.fetchPage(
    repository: ApiRepository,
    id: String,
    key: String,
    token: Int,
    type: Int,
){
    emit(repository.apiService.getCourseDetailPaged(id,key,token,type))
}
