/*
 * Emits count down to zero into a flow, waiting one second after each value, so count 3 emits 3,
 * 2, 1, 0.
 */
package app.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

    class CountdownCoroutine(
    private val count: Int
) : suspend (FlowCollector<Int>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Int>) {
        var index = count
        // A negative count emits nothing.
        while (index > -1) {
            collector.emit(index)
            delay(1000)
            index--
        }
    }
}
