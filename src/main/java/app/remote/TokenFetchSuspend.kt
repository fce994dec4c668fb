package app.remote

import app.net.ApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Runs the token-only request and hands the response to [QualificationInfoCollector].
 */
internal class TokenFetchSuspend(
    private val repository: AuthViewModel,
    private val api: ApiRepository,
) {
    suspend fun run() {
        val token = repository.getUserDataSource().getToken()
        // Only the request runs on IO; the start and completion states and the collector use the
        // caller's context.
        val flow = api.fetchCategory(token).flowOn(Dispatchers.IO)
            .onStart {
                repository.emitResult(ShowLoadingState())
            }
            .onCompletion {
                // Emitted on success, failure or cancellation.
                repository.emitResult(ResultState.onCompletion())
            }
        flow.collect(QualificationInfoCollector(repository))
    }
}
