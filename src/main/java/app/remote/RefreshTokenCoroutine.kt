package app.remote

import app.flow.CoroutineRunner
import app.flow.OnCompletionFlow
import app.flow.OnErrorFlow
import app.net.ApiRepository
import app.net.FetchDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class RefreshTokenCoroutine(
    private val repository: AuthViewModel,
    private val dataSource: ApiRepository,
    private val requestId: Int,
) {

    suspend fun refreshTokenAndFetch() {
        // The token is read once, before the request flow exists.
        val token = repository.getUserDataSource().getToken()
        // flowOn applies only upstream, so the fetch runs on Dispatchers.IO.
        val flow = CoroutineRunner(FetchDetail(dataSource, token, requestId, null)).flowOn(Dispatchers.IO)
        OnErrorFlow(
            OnCompletionFlow(ArticleForwardResultCollector(repository, null), flow),
            ErrorEmitter(5, repository, null),
        ).collect(
            ArticleDetailHandler(repository, requestId),
        )
    }
}
