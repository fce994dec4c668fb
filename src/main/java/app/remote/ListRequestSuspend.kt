package app.remote

import app.net.ApiRepository
import app.net.KeyedFetch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * Runs the token-only request and hands the response to [ResponseBeanCollector].
 */
internal class ListRequestSuspend(
    private val repository: AuthViewModel,
    private val api: ApiRepository,
) {
    suspend fun run() {
        val token = repository.userDataSource.getToken()
        // createAiWindow runs on IO via flowOn; the states and ResponseBeanCollector run in the
        // caller's context.
        val flow = flow { KeyedFetch(api, token)(this) }.flowOn(Dispatchers.IO)
            .onStart {
                repository.emitEvent(LoadingState())
            }
            .catch { e ->
                // Only a failed request or start action lands here; the collector catches its own.
                repository.emitEvent(StatePair.second)
                repository.emitEvent(ErrorState(e.toString()))
            }
        flow.collect(
            ResponseBeanCollector(repository)
        )
    }

}
