/*
 * Calls createAiWindow with the stored key and emits the returned value into the collector.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

class KeyedFetch(
    private val repository: ApiRepository,
    private val key: String
) {
    suspend operator fun invoke(result: FlowCollector<Any?>) {
        result.emit(repository.apiService.createAiWindow(key))
    }
}
