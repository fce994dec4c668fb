package app.remote

import app.net.ApiRepository
import app.net.fetchByName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class TokenFetchStep(
    private val repo: AuthViewModel,
    private val store: ApiRepository,
) {
    suspend fun run() {
        val token = repo.userDataSource.getToken()
        // The token is read before the flow starts. flowOn keeps the fetch on IO, while the
        // handlers stay in the caller's context. No start action (FlowStartAction is an empty
        // lambda).
        flow { fetchByName(store, token) }.flowOn(Dispatchers.IO)
            .catch(ErrorHandlerContinuation(1, repo))
            .collect(PrescriptionWriteHandler(repo))
    }
}
