package app.remote

import app.net.ApiRepository
import app.net.fetchByToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ListRequestCoroutine(
    private val viewModel: AuthViewModel,
    private val repository: ApiRepository
) {
    suspend fun run() {
        // Throws if the token is null or not a String.
        val token = viewModel.userDataSource.getToken() as String
        // flowOn covers only the upstream fetch; catch and BannerParser run in the caller's
        // context. No start action (ClassListCoroutine is an empty lambda).
        val flow = flow { fetchByToken(repository, token) }.flowOn(Dispatchers.IO)
        val completionFlow = flow.catch(ErrorCatchingLambda(0, viewModel))
        completionFlow.collect(BannerParser(viewModel))
    }
}
