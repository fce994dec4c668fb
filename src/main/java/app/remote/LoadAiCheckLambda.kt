/*
 * Runs the AI-check request: the token is read, the submit call runs on Dispatchers.Default,
 * StatusForwarder runs when collection starts, ErrorEmitter with 13 handles failures, and
 * AiCheckCollector collects what the flow emits.
 */
package app.remote

import app.net.ApiRepository
import app.net.submitAiCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

internal class LoadAiCheckLambda(
    private val repository: AuthViewModel,
    private val tokenStore: ApiRepository,
) {
    suspend fun invoke() {
        val token = repository.userDataSource.getToken()
        val upstream = flow { submitAiCheck(tokenStore, token) }
            .flowOn(Dispatchers.Default)
        val completionFlow = upstream.onStart(StatusForwarder(repository))
        // catch sees only exceptions from upstream and onStart, not ones thrown by
        // AiCheckCollector downstream.
        val errorFlow = completionFlow.catch(ErrorEmitter(13, repository))
        errorFlow.collect(AiCheckCollector(repository))
    }
}
