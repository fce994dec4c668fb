/*
 * Requests one page (pageNumber, pageSize) for itemName: a cold flow runs KeyedPairRangeLoad on
 * Dispatchers.IO, ResponseEmitLambda runs when collection starts, ErrorCatchingLambda handles
 * upstream failures, and PatientListResponseHandler receives each value along with the same page
 * parameters.
 */
package app.remote

import app.net.ApiRepository
import app.net.KeyedPairRangeLoad
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class DetailFetchCoroutine(
    private val pageNumber: Int,
    private val pageSize: Int,
    private val repository: AuthViewModel,
    private val dataSource: ApiRepository,
    private val itemName: String,
) {

    suspend fun fetchDetail() {
        val token = repository.userDataSource.getToken()
        val flow =
            flow {
                // The load object is invoked with this flow's collector, so whatever it emits
                // reaches the downstream operators.
                KeyedPairRangeLoad(dataSource, token, itemName, pageNumber, pageSize)(this)
            }.flowOn(Dispatchers.IO)
        flow.onStart(ResponseEmitLambda(repository))
            .catch(ErrorCatchingLambda(24, repository))
            .collect(
            PatientListResponseHandler(
                pageNumber,
                pageSize,
                repository,
                itemName,
            ),
        )
    }
}
