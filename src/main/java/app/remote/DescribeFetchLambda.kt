/*
 * Runs one feedback submission as a suspend block taking a scope. The token is read first; then
 * SubmitFeedback runs inside a flow on Dispatchers.IO, LoadingState is emitted before it starts,
 * failures go to ErrorHandlerContinuation with 1, and values go to BeanResponseCollector3.
 */
package app.remote

import app.net.ApiRepository
import app.net.SubmitFeedback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class DescribeFetchLambda(private val repository: AuthViewModel, private val api: ApiRepository, private val type: Int, private val describe: String, private val pathJson: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The token is fetched in the invoking coroutine, not on IO, before the flow is built.
        val token = repository.userDataSource.getToken()
        // flowOn moves only this upstream block to IO; onStart, catch and collect stay in the
        // caller's context.
        flow { SubmitFeedback(this, api, token, type, describe, pathJson) }
            .flowOn(Dispatchers.IO)
            .onStart { repository.emitEvent(LoadingState()) }
            .catch(ErrorHandlerContinuation(1, repository))
            .collect(BeanResponseCollector3(type, repository, describe, pathJson))
    }
}
