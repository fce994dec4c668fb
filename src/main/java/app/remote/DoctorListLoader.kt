/*
 * Submits one request with string id, page and page size on the IO dispatcher, wrapped in
 * LoadingState and StatePair.second events, sending failures to ErrorEmitter and results to a
 * DoctorListFetcher built from the same three strings.
 */
package app.remote

import app.net.ApiRepository
import app.net.submitFeedback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class DoctorListLoader(
    private val viewModel: AuthViewModel,
    private val remoteSource: ApiRepository,
    private val id: String,
    private val page: String,
    private val pageSize: String
) {

    suspend fun load() {
        // The token is read once, before the flow starts, in the caller's context rather than on
        // IO.
        val token = viewModel.userDataSource.getToken()
        flow { submitFeedback(remoteSource, token, id, page, pageSize) }
            // here we can operate on the flow before collecting
            .flowOn(Dispatchers.IO)
            .onStart { viewModel.emitEvent(LoadingState()) }
            // handle termination
            .onCompletion { viewModel.emitEvent(StatePair.second) }
            .catch(ErrorEmitter(23, viewModel))
            // make actual subscription to the flow, will start collecting
            .collect(DoctorListFetcher(viewModel, id, page, pageSize))
    }

}
