package app.remote

/**
 * Flow `catch` handler that reports the caught [Throwable] to [collector] as an [ErrorMessage].
 */
class ErrorCatchingLambda(
    private val index: Int,
    private val collector: ApiRepository,
) : suspend (Y4.g_2<Any?>, Throwable) -> Unit {

    /**
     * The message holds the throwable's toString().
     */
    override suspend fun invoke(ignored: Y4.g_2<Any?>, exception: Throwable) {
        when (index) {
            // Only indexes 0, 1, 2 and 10 skip PendingState; every other value, including negative
            // ones, takes the else branch.
            0, 1, 2, 10 -> collector.handleRequest(ErrorMessage(exception.toString()))
            else -> {
                // These variants publish PendingState before the error message.
                collector.handleRequest(PendingState)
                collector.handleRequest(ErrorMessage(exception.toString()))
            }
        }
    }
}
