/*
 * Runs one paged fetch on the IO dispatcher, wrapped in loading and completion events, sending
 * failures to ErrorEmitter and results to a ClassDetailFetcher with the same id, page and page
 * size.
 */
package app.remote

import app.net.ApiRepository
import app.net.fetchPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ClassDetailLoader(
    private val viewModel: AuthViewModel,
    private val remoteSource: ApiRepository,
    private val id: Int,
    private val page: Int,
    private val pageSize: Int
) {

    suspend fun load() {
        val token = viewModel.userDataSource.getToken()
        // The Int id is passed as text, e.g. 42 becomes "42"; on failure onCompletion still emits
        // StatePair.second before catch runs.
        flow { fetchPage(remoteSource, token, id.toString(), page, pageSize) }
            // here we can operate on the flow before collecting
            .flowOn(Dispatchers.IO)
            .onStart { viewModel.emitEvent(LoadingState()) }
            // handle termination
            .onCompletion { viewModel.emitEvent(StatePair.second) }
            .catch(ErrorEmitter(23, viewModel))
            // make actual subscription to the flow, will start collecting
            .collect(ClassDetailFetcher(viewModel, id, page, pageSize))
    }

}
