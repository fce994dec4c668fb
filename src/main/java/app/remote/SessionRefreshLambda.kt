/*
 * Each time the block is invoked, it passes the result of a0_2.g(Unit) straight to the view
 * model's handleRequest.
 */
package app.remote

import androidx.media3.session.a0_2
import kotlinx.coroutines.flow.FlowCollector

class SessionRefreshLambda(private val repository: AuthViewModel) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        repository.handleRequest(a0_2.g(Unit))
    }
}
