package app.remote

import app.flow.CoroutineRunner
import app.flow.OnCompletionFlow
import app.flow.OnErrorFlow
import app.net.ApiRepository
import app.net.KeyedPairRangeLoad
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DetailFetchCoroutine(
    private val pageNumber: Int,
    private val pageSize: Int,
    private val repository: AuthViewModel,
    private val dataSource: ApiRepository,
    private val itemName: String,
) {

    suspend fun fetchDetail() {
        // The token is read once per call, before the flow is built.
        val token = repository.getUserDataSource().getToken()
        // flowOn moves only the upstream request onto Dispatchers.IO. Collection stays in the
        // caller's context.
        val flow =
            CoroutineRunner(
                KeyedPairRangeLoad(dataSource, token, itemName, pageNumber, pageSize, null),
            ).flowOn(Dispatchers.IO)
        OnErrorFlow(
            OnCompletionFlow(ResponseEmitLambda(repository, null), flow),
            ErrorCatchingLambda(24, repository, null),
        ).collect(
            PatientListResponseHandler(
                pageNumber,
                pageSize,
                repository,
                itemName,
            ),
        )
    }
}
