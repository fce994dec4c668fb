/*
 * Builds and collects the paged prescription list request. The token is read first, the request
 * flow runs on the IO dispatcher and a result sender fires on start. Errors are caught by
 * ErrorCatchingLambda, and each body goes to a PrescriptionListCollector with the same paging
 * values.
 */
package app.remote

import app.net.ApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class PrescriptionListFlow(
    private val repository: AuthViewModel,
    private val api: ApiRepository,
    private val pageNo: Int,
    private val pageSize: Int,
    private val kind: Int
) {
    suspend fun run() {
        val token = repository.userDataSource.getToken()
        val upstream = api.fetchPagedList(token, pageNo.toString(), pageSize.toString(), kind.toString()).flowOn(Dispatchers.IO)
        val completed = upstream.onStart { repository.secondResultSender() }
        val withError = completed.catch(ErrorCatchingLambda(18, repository))
        withError.collect(PrescriptionListCollector(repository, pageNo, pageSize, kind))
    }
}
