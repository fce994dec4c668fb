package app.flow

import Y4.f_2
import Y4.g_2
import Z4.o_2
import kotlin.coroutines.coroutineContext

public class CoroutineRunner<T>(val block: suspend g_2<T>.() -> Unit) : f_2<T> {
    override suspend fun a(collector: g_2<T>) {
        val collectorContext = o_2(collector, coroutineContext)
        try {
            block(collectorContext)
        } finally {
            // Runs in finally, so it is reached even when block throws.
            collectorContext.k()
        }
    }
}
