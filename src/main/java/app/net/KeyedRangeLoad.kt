/*
 * Passes the key and both integers, in constructor order, to getNotifyList and emits the returned
 * value into the collector.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

class KeyedRangeLoad(
    private val repository: ApiRepository,
    private val key: String,
    private val firstInt: Int,
    private val secondInt: Int
) {
    suspend operator fun invoke(result: FlowCollector<Any?>) {
        result.emit(repository.apiService.getNotifyList(key, firstInt, secondInt))
    }
}
