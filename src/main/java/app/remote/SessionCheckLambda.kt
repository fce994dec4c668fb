package app.remote

import androidx.media3.session.a0_2
import kotlinx.coroutines.flow.FlowCollector

class SessionCheckLambda(private val repository: AuthViewModel) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        // The collector stays unused; the value goes straight to repository.
        repository.handleRequest(a0_2.g(Unit))
    }
}
