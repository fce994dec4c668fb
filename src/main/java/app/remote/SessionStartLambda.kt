/*
 * Passes the result of a0_2.g(Unit) to the view model's handleRequest each time the block is
 * invoked, as SessionRefreshLambda does.
 */
package app.remote

import androidx.media3.session.a0_2
import kotlinx.coroutines.flow.FlowCollector

class SessionStartLambda(private val repository: AuthViewModel) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        val state = a0_2.g(Unit)
        repository.handleRequest(state)
    }
}
