package app.remote

import app.net.ApiRepository
import app.net.FetchByName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class TokenFetchStep(
    private val repo: AuthViewModel,
    private val store: ApiRepository,
) {
    suspend fun run() {
        val token = repo.getUserDataSource().getToken()
        // The token is read before the flow starts. flowOn keeps the fetch on IO, while the
        // handlers stay in the caller's context.
        flow(FetchByName(store, token)).flowOn(Dispatchers.IO)
            .onStart(FlowStartAction())
            .onCompletion(ErrorHandlerContinuation(repo))
            .collect(PrescriptionWriteHandler(repo))
    }
}
