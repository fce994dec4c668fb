/*
 * Emits one page of getExamCourseList, with pageNo, pageSize and sortType passed through as
 * integers.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.submitScore(api: ApiRepository, token: String, pageNo: Int, pageSize: Int, sortType: Int) {
    emit(api.apiService.getExamCourseList(token, pageNo, pageSize, sortType))
}
