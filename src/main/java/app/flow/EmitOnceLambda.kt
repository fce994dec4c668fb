package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

public final class EmitOnceLambda(
    private val flow: Flow<Any?>
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        // Collects with no action, so this returns only after upstream completes or throws.
        flow.collect()
    }
}
