package app.remote

import app.net.ApiRepository
import app.net.fetchCategoryCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * Runs the token-only request and hands the response to [QualificationInfoCollector].
 */
internal class TokenFetchSuspend(
    private val repository: AuthViewModel,
    private val api: ApiRepository,
) {
    suspend fun run() {
        val token = repository.userDataSource.getToken()
        // Only the request runs on IO; the start and error states and the collector use the
        // caller's context.
        val flow = flow { fetchCategoryCoroutine(api, token) }.flowOn(Dispatchers.IO)
            .onStart {
                repository.emitEvent(LoadingState())
            }
            .catch { e ->
                // Only a failed request or start action lands here; the collector catches its own.
                repository.emitEvent(StatePair.second)
                repository.emitEvent(ErrorState(e.toString()))
            }
        flow.collect(QualificationInfoCollector(repository))
    }
}
