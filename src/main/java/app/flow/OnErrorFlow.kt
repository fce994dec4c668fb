package app.flow

public final class OnErrorFlow<T : Any?>(
    private val source: OnCompletionFlow<T>,
    private val handler: suspend (FlowCollector<T>, Throwable) -> Unit
) : Flow<T> {
    public override suspend fun collect(collector: FlowCollector<T>) {
        val error = M4.e_2.b(source, collector)
        // A null result means no error; the handler runs only otherwise.
        if (error != null) {
            handler(collector, error)
        }
    }
}
