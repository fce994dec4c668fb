package app.remote

import app.net.ApiRepository
import app.net.KeyedIntLoad
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class PageFetchStep(
    private val repo: AuthViewModel,
    private val store: ApiRepository,
    private val page: Int,
) {
    suspend fun run() {
        val token = repo.getUserDataSource().getToken()
        // The token is read once, before the flow is built. flowOn moves only the request to IO,
        // so onStart, onCompletion and the collector run in the caller's context.
        flow(KeyedIntLoad(store, token, page)).flowOn(Dispatchers.IO)
            .onStart(ForwardResultCollectorFive(repo))
            .onCompletion(ErrorCatchingLambda(repo))
            .collect(NotificationDetailPageHandler(repo, page))
    }
}
