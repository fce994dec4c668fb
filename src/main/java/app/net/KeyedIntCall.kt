/*
 * Passes the key and the integer to getClassCourseList and emits the returned value once into the
 * collector.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

class KeyedIntCall(
    private val repository: ApiRepository,
    private val key: String,
    private val intValue: Int
) {
    suspend operator fun invoke(result: FlowCollector<Any?>) {
        result.emit(repository.apiService.getClassCourseList(key, intValue))
    }
}
