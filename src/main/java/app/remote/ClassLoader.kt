package app.remote

import app.net.ApiRepository
import app.net.fetchPatientById
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * id is passed to AllClassFetcher as its type argument.
 */
class ClassLoader(
    private val viewModel: AuthViewModel,
    private val remoteSource: ApiRepository,
    private val id: Int
) {

    /**
     * Suspends until collection ends; onCompletion clears progress whether the flow succeeds,
     * fails or is cancelled.
     */
    suspend fun load() {
        // The token is read once, when load() is called, not per emission.
        val token = viewModel.userDataSource.getToken()
        flow { fetchPatientById(this, remoteSource, token, id) }
            // here we can operate on the flow before collecting
            .flowOn(Dispatchers.IO)
            .onStart { viewModel.emitEvent(LoadingState()) }
            // handle termination
            .onCompletion { viewModel.emitEvent(StatePair.second) }
            .catch(ErrorEmitter(23, viewModel))
            // make actual subscription to the flow, will start collecting
            .collect(AllClassFetcher(viewModel, id))
    }

}
