/*
 * Wraps year, month and day in a RequestBeanClassRecord, sends it through recordCourseStudy, and
 * emits the response.
 */
package app.net

import com.ixnerix.yxt.bean.RequestBeanClassRecord
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.uploadRecord(api: ApiRepository, token: String, year: Int, month: Int, day: Int) {
    emit(api.apiService.recordCourseStudy(token, RequestBeanClassRecord(year, month, day)))
}
