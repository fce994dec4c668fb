/*
 * Passes the key and the three strings, in constructor order, to searchHome and emits the single
 * returned value into the collector.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

class FourStringPostCall(
    private val repository: ApiRepository,
    private val key: String,
    private val textOne: String,
    private val textTwo: String,
    private val textThree: String
) {
    suspend operator fun invoke(result: FlowCollector<Any?>) {
        result.emit(repository.apiService.searchHome(key, textOne, textTwo, textThree))
    }
}
