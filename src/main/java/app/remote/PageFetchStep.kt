package app.remote

import app.net.ApiRepository
import app.net.KeyedIntLoad
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

internal class PageFetchStep(
    private val repo: AuthViewModel,
    private val store: ApiRepository,
    private val page: Int,
) {
    suspend fun run() {
        val token = repo.userDataSource.getToken()
        // The token is read once, before the flow is built. flowOn moves only the request to IO,
        // so onStart, catch and the collector run in the caller's context.
        flow { KeyedIntLoad(store, token, page)(this) }.flowOn(Dispatchers.IO)
            .onStart(ForwardResultCollectorFive(repo))
            .catch { repo.emitEvent(StatePair.second); repo.emitEvent(ErrorState(it.toString())) }
            .collect(NotificationDetailPageHandler(repo, page))
    }
}
