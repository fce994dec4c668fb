package app.remote

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow `catch` handler that reports the caught [Throwable] to [collector] as an [ErrorState].
 */
class ErrorCatchingLambda(
    private val index: Int,
    private val collector: AuthViewModel,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    /**
     * The message holds the throwable's toString().
     */
    override suspend fun invoke(ignored: FlowCollector<Any?>, exception: Throwable) {
        when (index) {
            // Only indexes 0, 1, 2 and 10 skip the hide state; every other value, including negative
            // ones, takes the else branch.
            0, 1, 2, 10 -> collector.emitEvent(ErrorState(exception.toString()))
            else -> {
                // These variants publish the hide state before the error message.
                collector.emitEvent(StatePair.second)
                collector.emitEvent(ErrorState(exception.toString()))
            }
        }
    }
}
