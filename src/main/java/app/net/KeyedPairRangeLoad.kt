/*
 * Passes the key, the text and both integers, in constructor order, to getPatientList and emits
 * the single returned value into the collector.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

class KeyedPairRangeLoad(
    private val repository: ApiRepository,
    private val key: String,
    private val text: String,
    private val firstInt: Int,
    private val secondInt: Int
) {
    suspend operator fun invoke(result: FlowCollector<Any?>) {
        result.emit(repository.apiService.getPatientList(key, text, firstInt, secondInt))
    }
}
