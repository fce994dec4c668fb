package app.remote

import app.net.ApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * courseId is handed to StudyHistoryFetcher in its userId position.
 */
class ClassCompleteUpdater(
    private val viewModel: AuthViewModel,
    private val remoteSource: ApiRepository,
    private val courseId: String,
    private val classId: String
) {

    /**
     * Suspends until the flow ends; progress is cleared in onCompletion even when the fetch fails.
     */
    suspend fun load() {
        // The token is read once at call time; "complete" is sent as a fixed argument with both
        // ids.
        remoteSource.fetchFilteredPagedList(
            viewModel.userDataSource.getToken(),
            "complete",
            courseId,
            classId
        )
            // here we can operate on the flow before collecting
            .flowOn(Dispatchers.IO)
            .onStart { viewModel.emitEvent(LoadingState()) }
            // handle termination
            .onCompletion { viewModel.emitEvent(StatePair.second) }
            .catch(ErrorEmitter(23, viewModel))
            // make actual subscription to the flow, will start collecting
            .collect(StudyHistoryFetcher(viewModel, courseId, classId))
    }

}
