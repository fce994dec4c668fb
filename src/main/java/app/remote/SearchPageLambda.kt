/*
 * Runs a paged search as a suspend block taking a scope. The token is read first. A
 * FourStringPostCall built from keyword, page and pageSize then runs in a flow on Dispatchers.IO,
 * after LoadingState. Failures go to ErrorCatchingLambda with 21, and values go to
 * SearchResponseCollector.
 */
package app.remote

import app.net.ApiRepository
import app.net.FourStringPostCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class SearchPageLambda(private val repository: AuthViewModel, private val api: ApiRepository, private val keyword: String, private val page: String, private val pageSize: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The token is read in the invoking coroutine before the flow is built.
        val token = repository.userDataSource.getToken()
        // The call object is built first and then invoked with this flow's collector.
        flow { FourStringPostCall(api, token, keyword, page, pageSize)(this) }
            .flowOn(Dispatchers.IO)
            .onStart { repository.emitEvent(LoadingState()) }
            .catch(ErrorCatchingLambda(21, repository))
            .collect(SearchResponseCollector(repository, keyword, page, pageSize))
    }
}
