package app.remote

import app.net.ApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Runs the token-only request and hands the response to [ResponseBeanCollector].
 */
internal class ListRequestSuspend(
    private val repository: AuthViewModel,
    private val api: ApiRepository,
) {
    suspend fun run() {
        val token = repository.getUserDataSource().getToken()
        // createAiCheck runs on IO via flowOn; the states and ResponseBeanCollector run in the
        // caller's context.
        val flow = api.createAiCheck(token).flowOn(Dispatchers.IO)
            .onStart {
                repository.emitResult(ShowLoadingState())
            }
            .onCompletion {
                // Emitted however the flow ends, including on error or cancellation.
                repository.emitResult(ResultState.onCompletion())
            }
        flow.collect(
            ResponseBeanCollector(repository)
        )
    }

}
