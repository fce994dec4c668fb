package app.flow

import app.flow2.NoopCollector

public final class EmitOnceLambda(
    private val flow: Flow<Any?>
) : suspend (V4.v_2) -> Unit {
    public override suspend fun invoke(scope: V4.v_2) {
        // Collects through NoopCollector, so this returns only after upstream completes or throws.
        flow.collect(NoopCollector)
    }
}
