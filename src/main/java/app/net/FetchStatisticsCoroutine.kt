/*
 * Emits one page from getDoctorCourseList, filtered by classId and paged by pageNo and pageSize.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.fetchStatistics(api: ApiRepository, token: String, pageNo: Int, pageSize: Int, classId: Int) {
    emit(api.apiService.getDoctorCourseList(token, pageNo, pageSize, classId))
}
