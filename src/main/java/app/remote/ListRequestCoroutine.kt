package app.remote

import app.net.ApiRepository
import app.net.FetchByToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ListRequestCoroutine(
    private val viewModel: AuthViewModel,
    private val repository: ApiRepository
) {
    suspend fun run() {
        // Throws if the token is null or not a String.
        val token = viewModel.getUserDataSource().getToken() as String
        val fetchProfileCoroutineChild = FetchByToken(repository, token, null)
        // flowOn covers only the upstream fetch; onStart, onCompletion and BannerParser run in the
        // caller's context.
        val flow = flow(fetchProfileCoroutineChild).flowOn(Dispatchers.IO)
        val startFlow = flow.onStart(ClassListCoroutine(2, null))
        val completionFlow = startFlow.onCompletion(ErrorCatchingLambda(0, viewModel, null))
        completionFlow.collect(BannerParser(viewModel))
    }
}
