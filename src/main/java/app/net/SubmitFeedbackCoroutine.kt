/*
 * Emits one page from getDoctorList, passing the string paging and sortType arguments on
 * unchanged.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.submitFeedback(api: ApiRepository, token: String, pageNo: String, pageSize: String, sortType: String) {
    emit(api.apiService.getDoctorList(token, pageNo, pageSize, sortType))
}
