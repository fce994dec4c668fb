package app.remote

import app.net.ApiRepository
import app.net.fetchUserCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TokenRequestCoroutine(
    private val viewModel: AuthViewModel,
    private val repository: ApiRepository
) {
    suspend fun run() {
        // Throws if the token is null or not a String.
        val token = viewModel.userDataSource.getToken() as String
        // Only the fetch runs on IO; later operators and the collector use the caller's context.
        // No start action (SubjectCoroutine is an empty lambda).
        val flow = flow { fetchUserCoroutine(repository, token) }.flowOn(Dispatchers.IO)
        val completionFlow = flow.catch(ErrorCatchingLambda(6, viewModel))
        completionFlow.collect(CertificationParser(viewModel))
    }
}
