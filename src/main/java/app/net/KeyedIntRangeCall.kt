/*
 * Passes the key and both integers, in constructor order, to getRegionList and emits the returned
 * value into the collector.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

class KeyedIntRangeCall(
    private val repository: ApiRepository,
    private val key: String,
    private val firstInt: Int,
    private val secondInt: Int
) {
    suspend operator fun invoke(result: FlowCollector<Any?>) {
        result.emit(repository.apiService.getRegionList(key, firstInt, secondInt))
    }
}
