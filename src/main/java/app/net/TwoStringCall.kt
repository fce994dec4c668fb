/*
 * Passes the key and the text to searchMedicine and emits the returned value once into the
 * collector.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

class TwoStringCall(
    private val repository: ApiRepository,
    private val key: String,
    private val text: String
) {
    suspend operator fun invoke(result: FlowCollector<Any?>) {
        result.emit(repository.apiService.searchMedicine(key, text))
    }
}
