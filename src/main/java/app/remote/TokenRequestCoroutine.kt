package app.remote

import app.net.ApiRepository
import app.net.FetchUserCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class TokenRequestCoroutine(
    private val viewModel: AuthViewModel,
    private val repository: ApiRepository
) {
    suspend fun run() {
        // Throws if the token is null or not a String.
        val token = viewModel.getUserDataSource().getToken() as String
        val fetchProfileCoroutineChild = FetchUserCoroutine(repository, token, null)
        // Only the fetch runs on IO; later operators and the collector use the caller's context.
        val flow = flow(fetchProfileCoroutineChild).flowOn(Dispatchers.IO)
        val startFlow = flow.onStart(SubjectCoroutine(2, null))
        val completionFlow = startFlow.onCompletion(ErrorMapLambda(6, viewModel, null))
        completionFlow.collect(CertificationParser(viewModel))
    }
}
