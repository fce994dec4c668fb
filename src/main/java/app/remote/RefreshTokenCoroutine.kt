/*
 * Takes the token from userDataSource, fetches the detail for requestId on Dispatchers.IO, emits
 * LoadingState when collection starts, and parses the body with ArticleDetailHandler, which also
 * gets requestId as its requestCode.
 */
package app.remote

import app.net.ApiRepository
import app.net.fetchDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class RefreshTokenCoroutine(
    private val repository: AuthViewModel,
    private val dataSource: ApiRepository,
    private val requestId: Int,
) {

    suspend fun refreshTokenAndFetch() {
        // The token is read once, before the flow is built, and that value is used for the
        // request.
        val token = repository.userDataSource.getToken()
        val flow = flow { fetchDetail(dataSource, token, requestId) }.flowOn(Dispatchers.IO)
        flow.onStart { repository.emitEvent(LoadingState()) }
            .catch(ErrorEmitter(5, repository))
            .collect(
                ArticleDetailHandler(repository, requestId),
            )
    }
}
