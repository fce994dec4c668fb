/*
 * Passes the key and the integer to setNotifyRead and emits the returned value once into the
 * collector.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

class KeyedIntFetch(
    private val repository: ApiRepository,
    private val key: String,
    private val intValue: Int
) {
    suspend operator fun invoke(result: FlowCollector<Any?>) {
        result.emit(repository.apiService.setNotifyRead(key, intValue))
    }
}
