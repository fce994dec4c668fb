package app.remote

import app.net.ApiRepository
import app.net.fetchConfigCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ClassTypeLoader(
    private val viewModel: AuthViewModel,
    private val remoteSource: ApiRepository,
    private val type: String
) {

    /**
     * Suspends until the flow finishes; onCompletion clears progress on success, failure or
     * cancellation.
     */
    suspend fun load() {
        // flowOn moves only the fetch to IO; onStart, onCompletion and the collector run in the
        // caller's context.
        flow { fetchConfigCoroutine(remoteSource, type) }
            // here we can operate on the flow before collecting
            .flowOn(Dispatchers.IO)
            .onStart { viewModel.emitEvent(LoadingState()) }
            // handle termination
            .onCompletion { viewModel.emitEvent(StatePair.second) }
            .catch(ErrorEmitter(23, viewModel))
            // make actual subscription to the flow, will start collecting
            .collect(TypeDataFlowCollector(viewModel, type))
    }

}
